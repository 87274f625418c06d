/*
 * Plain holder with a long, a double, a boolean and an int state.
 */
package ballerina.lang_float;

public class toBitsIntFrame {

    public long _0;
    public double _1;
    public boolean _syn0;
    public int state;
}
