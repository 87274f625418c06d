/*
 * Mutable holder for an object, a table, one flag and a resume state.
 */
package ballerina.lang_table;

import org.ballerinalang.jvm.values.TableValue;

public class closeFrame {
    public Object _0;
    public TableValue _1;
    public boolean _syn0;
    public int state;
}
