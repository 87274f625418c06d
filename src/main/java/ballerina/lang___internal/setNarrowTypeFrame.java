/*
 * Saved by setNarrowType: _0 result, _1 td, _2 val, _syn0 and _syn1 their provided flags, and
 * state.
 */
package ballerina.lang___internal;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;

public class setNarrowTypeFrame {
    public MapValue _0;
    
    public TypedescValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public int state;
    
}
