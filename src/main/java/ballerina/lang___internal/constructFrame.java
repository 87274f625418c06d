/*
 * Saved locals of stream_utils.construct: _0 result, _1 td, _2 iteratorObj, _syn0 and _syn1 their
 * provided flags, and state.
 */
package ballerina.lang___internal;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.ballerinalang.jvm.values.TypedescValue;

public class constructFrame {
    public StreamValue _0;
    
    public TypedescValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public int state;
    
}
