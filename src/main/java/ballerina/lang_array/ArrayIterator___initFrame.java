/*
 * Holds a result, an array with its flag, a string and state.
 */
package ballerina.lang_array;

import org.ballerinalang.jvm.values.ArrayValue;

public class ArrayIterator___initFrame {

    public Object _1;
    public ArrayValue _2;
    public boolean _syn0;
    public String _5;
    public int state;
}
