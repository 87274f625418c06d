/*
 * Holds public fields and has no behaviour: one Object and an int state.
 */
package ballerina.observe;

public class Gauge_initializeFrame {

    public Object _1;
    public int state;
}
