/*
 * Plain holder with one Object and an int state, and nothing else.
 */
package ballerina.observe;

public class Counter_initializeFrame {

    public Object _1;
    public int state;
}
