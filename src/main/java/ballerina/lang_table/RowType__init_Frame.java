/*
 * Plain holder with an Object, a MapValue named $__self and an int state.
 */
package ballerina.lang_table;

import org.ballerinalang.jvm.values.MapValue;

public class RowType__init_Frame {
    public Object _1;
    public MapValue $__self;
    public int state;
}
