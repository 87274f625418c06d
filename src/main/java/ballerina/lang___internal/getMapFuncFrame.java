/*
 * Saved by getMapFunc: _0 result, _1 func, _syn0 funcProvided, and state.
 */
package ballerina.lang___internal;

import org.ballerinalang.jvm.values.FPValue;

public class getMapFuncFrame {
    public FPValue _0;
    
    public Object _1;
    public boolean _syn0;
    public int state;
    
}
