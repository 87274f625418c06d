/*
 * Saved by getIteratorObj: _0 result, _1 strm, _syn0 strmProvided, and state.
 */
package ballerina.lang___internal;

import org.ballerinalang.jvm.values.StreamValue;

public class getIteratorObjFrame {
    public Object _0;
    
    public StreamValue _1;
    public boolean _syn0;
    public int state;
    
}
