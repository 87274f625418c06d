/*
 * Plain holder with Object, XMLValue, String and boolean slots, three _syn flags and a state.
 */
package ballerina.lang___internal;

import org.ballerinalang.jvm.values.XMLValue;

public class getAttributeFrame {
    public Object _0;
    
    public XMLValue _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public boolean _3;
    public boolean _syn2;
    public int state;
    
}
