/*
 * Plain holder with a long and an int state, and no methods.
 */
package ballerina.observe;

public class Counter_getValueFrame {

    public long _1;
    public int state;
}
