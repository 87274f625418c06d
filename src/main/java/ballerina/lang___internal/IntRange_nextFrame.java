/*
 * Saves next's pending result and phase while its strand is suspended.
 */
package ballerina.lang___internal;

public class IntRange_nextFrame {
    public Object _1;
    
    public int state;
    
}
