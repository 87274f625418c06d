/*
 * Mutable holder of map and flag locals plus an int resume state.
 */
package ballerina.lang_map;

import org.ballerinalang.jvm.values.MapValue;

public class entriesFrame {

    public MapValue _0;
    public MapValue _1;
    public boolean _syn0;
    public int state;
}
