/*
 * Mutable holder for two tables, a string, two objects, four boolean flags and a resume state.
 */
package ballerina.lang_table;

import org.ballerinalang.jvm.values.TableValue;

public class queryTableWithoutJoinClauseFrame {
    public TableValue _0;
    public String _1;
    public boolean _syn0;
    public TableValue _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public Object _4;
    public boolean _syn3;
    public int state;
}
