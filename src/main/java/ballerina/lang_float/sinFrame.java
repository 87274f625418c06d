/*
 * Plain holder with two doubles, a boolean and an int state, and no methods.
 */
package ballerina.lang_float;

public class sinFrame {

    public double _0;
    public double _1;
    public boolean _syn0;
    public int state;
}
