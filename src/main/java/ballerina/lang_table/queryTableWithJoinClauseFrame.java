/*
 * Mutable holder for three tables, a string, two objects, five boolean flags and a resume state,
 * all public fields.
 */
package ballerina.lang_table;

import org.ballerinalang.jvm.values.TableValue;

public class queryTableWithJoinClauseFrame {
    public TableValue _0;
    public String _1;
    public boolean _syn0;
    public TableValue _2;
    public boolean _syn1;
    public TableValue _3;
    public boolean _syn2;
    public Object _4;
    public boolean _syn3;
    public Object _5;
    public boolean _syn4;
    public int state;
}
