/*
 * Same layout as toLowerAsciiFrame: two strings, one flag, and a state.
 */
package ballerina.lang_string;

public class toUpperAsciiFrame {
    public String _0;
    public String _1;
    public boolean _syn0;
    public int state;
}
