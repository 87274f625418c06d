/*
 * Holds a result, an array, its provided flag and state.
 */
package ballerina.lang_array;

import org.ballerinalang.jvm.values.ArrayValue;

public class ArrayIterator_$__init$Frame {

    public Object _1;
    public ArrayValue _2;
    public boolean _syn0;
    public int state;
}
