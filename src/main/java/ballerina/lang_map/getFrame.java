/*
 * Mutable holder of object, map, string and flag locals plus an int resume state, in strand frame
 * shape.
 */
package ballerina.lang_map;

import org.ballerinalang.jvm.values.MapValue;

public class getFrame {

    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public int state;
}
