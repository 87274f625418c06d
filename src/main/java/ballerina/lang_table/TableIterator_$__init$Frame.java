/*
 * Holds an Object, a TableValue, a boolean and an int state as public fields.
 */
package ballerina.lang_table;

import org.ballerinalang.jvm.values.TableValue;

public class TableIterator_$__init$Frame {
    public Object _1;
    public TableValue _2;
    public boolean _syn0;
    public int state;
}
