/*
 * Plain holder with one Object slot and an int state.
 */
package ballerina.lang___internal;

public class ballerina_lang___internal__stop_Frame {
    public Object _0;
    
    public int state;
    
}
