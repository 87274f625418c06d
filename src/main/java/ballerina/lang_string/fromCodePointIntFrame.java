/*
 * Holds an Object, a long, one flag and a state, each starting at its Java default.
 */
package ballerina.lang_string;

public class fromCodePointIntFrame {
    public Object _0;
    public long _1;
    public boolean _syn0;
    public int state;
}
