/*
 * Holds three ObjectValue slots, a string with its flag, an Object and a state. Field numbering
 * skips from _3 to _7.
 */
package ballerina.lang_string;

import org.ballerinalang.jvm.values.ObjectValue;

public class iteratorFrame {
    public ObjectValue _0;
    public String _1;
    public boolean _syn0;
    public ObjectValue _2;
    public ObjectValue _3;
    public Object _7;
    public int state;
}
