/*
 * Plain holder with an Object slot, an XMLValue slot, one flag and a state.
 */
package ballerina.lang___internal;

import org.ballerinalang.jvm.values.XMLValue;

public class getElementNameNilLiftingFrame {
    public Object _0;
    
    public XMLValue _1;
    public boolean _syn0;
    public int state;
    
}
