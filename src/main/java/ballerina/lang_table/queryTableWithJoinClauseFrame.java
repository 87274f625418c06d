package ballerina.lang_table;

import org.ballerinalang.jvm.values.TableValue;

public class queryTableWithJoinClauseFrame {
    public TableValue tbl;
    public String alias;
    public boolean savedFlag0;
    public TableValue left;
    public boolean savedFlag1;
    public TableValue right;
    public boolean savedFlag2;
    public Object leftRow;
    public boolean savedFlag3;
    public Object rightRow;
    public boolean savedFlag4;
    public int state;
}
