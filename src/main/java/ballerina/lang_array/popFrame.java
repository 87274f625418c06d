/*
 * Public fields and an int state, stored as one saved frame on a strand.
 */
package ballerina.lang_array;

import org.ballerinalang.jvm.values.ArrayValue;

public class popFrame {
    public ArrayValue _1;
    public boolean _syn0;
    public int state;
    public Object _0;
}
