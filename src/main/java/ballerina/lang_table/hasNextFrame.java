/*
 * Mutable holder for a boolean, a table, one flag and a resume state.
 */
package ballerina.lang_table;

import org.ballerinalang.jvm.values.TableValue;

public class hasNextFrame {
    public boolean _0;
    public TableValue _1;
    public boolean _syn0;
    public int state;
}
