/*
 * Holds an Object, strings and longs, with flags after the first three data fields, and a state.
 * All fields are public and start at zero, false or null.
 */
package ballerina.lang_string;

public class lastIndexOfFrame {
    public Object _0;
    public String _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public long _3;
    public boolean _syn2;
    public long _4;
    public String _5;
    public long _6;
    public long _7;
    public String _8;
    public long _9;
    public int state;
}
