/*
 * Plain holder with an Object, two TableValues, a boolean, a String and an int state, and no
 * methods.
 */
package ballerina.lang_table;

import org.ballerinalang.jvm.values.TableValue;

public class TableIterator___initFrame {
    public Object _1;
    public TableValue _2;
    public boolean _syn0;
    public TableValue _3;
    public String _6;
    public int state;
}
