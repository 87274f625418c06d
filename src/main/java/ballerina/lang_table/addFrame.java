/*
 * Mutable holder for an object, a table, a map, two flags and a resume state.
 */
package ballerina.lang_table;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TableValue;

public class addFrame {
    public Object _0;
    public TableValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public int state;
}
