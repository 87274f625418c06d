/*
 * Plain holder with two XMLValue slots, one flag and a state.
 */
package ballerina.lang___internal;

import org.ballerinalang.jvm.values.XMLValue;

public class childrenFrame {
    public XMLValue _0;
    
    public XMLValue _1;
    public boolean _syn0;
    public int state;
    
}
