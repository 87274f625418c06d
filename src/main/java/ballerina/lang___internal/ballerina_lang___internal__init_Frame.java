/*
 * Plain holder with an Object slot, a MapValue slot and a state.
 */
package ballerina.lang___internal;

import org.ballerinalang.jvm.values.MapValue;

public class ballerina_lang___internal__init_Frame {
    public Object _0;
    
    public MapValue _1;
    
    public int state;
    
}
