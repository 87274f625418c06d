/*
 * Holds two longs, a string, a flag for each of the last two, and a state.
 */
package ballerina.lang_string;

public class getCodePointFrame {
    public long _0;
    public String _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public int state;
}
