/*
 * Holds only an object slot and a state number for resuming.
 */
package ballerina.observe;

public class ballerina_observe__stop_Frame {

    public Object _0;
    public int state;
}
