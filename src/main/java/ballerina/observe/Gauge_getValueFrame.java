/*
 * Holds public fields and has no behaviour: one double and an int state.
 */
package ballerina.observe;

public class Gauge_getValueFrame {

    public double _1;
    public int state;
}
