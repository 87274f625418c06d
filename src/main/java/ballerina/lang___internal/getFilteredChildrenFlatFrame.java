/*
 * Plain holder with two XMLValue slots, a long, an ArrayValue, three boolean flags and an int
 * state.
 */
package ballerina.lang___internal;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.XMLValue;

public class getFilteredChildrenFlatFrame {
    public XMLValue _0;
    
    public XMLValue _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public ArrayValue _3;
    public boolean _syn2;
    public int state;
    
}
