/*
 * Holds a long, a string with its flag, and a state, all defaulting.
 */
package ballerina.lang_string;

public class lengthFrame {
    public long _0;
    public String _1;
    public boolean _syn0;
    public int state;
}
