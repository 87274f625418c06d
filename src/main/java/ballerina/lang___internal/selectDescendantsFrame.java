/*
 * Plain holder with two XMLValue slots, an ArrayValue slot, two boolean flags and a state.
 */
package ballerina.lang___internal;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.XMLValue;

public class selectDescendantsFrame {
    public XMLValue _0;
    
    public XMLValue _1;
    public boolean _syn0;
    public ArrayValue _2;
    public boolean _syn1;
    public int state;
    
}
