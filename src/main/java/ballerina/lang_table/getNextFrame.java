/*
 * Mutable holder for a map, a table, one boolean flag and a resume state.
 */
package ballerina.lang_table;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TableValue;

public class getNextFrame {
    public MapValue _0;
    public TableValue _1;
    public boolean _syn0;
    public int state;
}
