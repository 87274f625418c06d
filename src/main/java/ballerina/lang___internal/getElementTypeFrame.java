/*
 * Saved locals of stream_utils.getElementType: _0 result, _1 td, _syn0 its flag, and state.
 */
package ballerina.lang___internal;

import org.ballerinalang.jvm.values.TypedescValue;

public class getElementTypeFrame {
    public TypedescValue _0;
    
    public Object _1;
    public boolean _syn0;
    public int state;
    
}
