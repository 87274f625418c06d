/*
 * Saved locals of createIntRange: result, start, end, their flags, pending, rangeObj, initResult
 * in _9, and state.
 */
package ballerina.lang___internal;

import org.ballerinalang.jvm.values.ObjectValue;

public class createIntRangeFrame {
    public ObjectValue _0;
    
    public long _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public ObjectValue _3;
    public ObjectValue _4;
    public Object _9;
    public int state;
    
}
