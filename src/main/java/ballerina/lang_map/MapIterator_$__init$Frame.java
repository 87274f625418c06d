/*
 * Holds an Object, a MapValue, a boolean and an int state as public fields.
 */
package ballerina.lang_map;

import org.ballerinalang.jvm.values.MapValue;

public class MapIterator_$__init$Frame {

    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public int state;
}
