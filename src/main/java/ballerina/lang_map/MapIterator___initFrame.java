/*
 * Plain holder with an Object, a MapValue, a boolean, a String and an int state.
 */
package ballerina.lang_map;

import org.ballerinalang.jvm.values.MapValue;

public class MapIterator___initFrame {

    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public String _5;
    public int state;
}
