/*
 * Holds one Object and an int state, with no methods.
 */
package ballerina.observe;

public class Counter_registerFrame {

    public Object _1;
    public int state;
}
