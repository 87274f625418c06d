/*
 * Holds public fields and has no behaviour: an Object, a double, a flag and an int state.
 */
package ballerina.observe;

public class Gauge_decrementFrame {

    public Object _1;
    public double _2;
    public boolean _syn0;
    public int state;
}
