/*
 * A saved-frame record of public fields, two of them long and boolean, plus an int state.
 */
package ballerina.lang_array;

import org.ballerinalang.jvm.values.ArrayValue;

public class removeFrame {
    public ArrayValue _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public int state;
    public Object _0;
}
