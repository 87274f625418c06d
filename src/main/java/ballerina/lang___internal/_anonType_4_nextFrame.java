/*
 * Plain holder with one Object slot and an int state.
 */
package ballerina.lang___internal;

public class _anonType_4_nextFrame {
    public Object _1;
    
    public int state;
    
}
