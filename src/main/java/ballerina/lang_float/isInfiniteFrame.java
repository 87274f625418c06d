/*
 * Plain holder with a boolean, a double, another boolean and an int state.
 */
package ballerina.lang_float;

public class isInfiniteFrame {

    public boolean _0;
    public double _1;
    public boolean _syn0;
    public int state;
}
