/*
 * Public fields only: a long, two strings with flags, and a state. Each starts at its Java
 * default.
 */
package ballerina.lang_string;

public class codePointCompareFrame {
    public long _0;
    public String _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public int state;
}
