package ballerina.lang_table;

import org.ballerinalang.jvm.values.TableValue;

public class queryTableWithoutJoinClauseFrame {
    public TableValue tbl;
    public String alias;
    public boolean savedFlag0;
    public TableValue source;
    public boolean savedFlag1;
    public Object row;
    public boolean savedFlag2;
    public Object result;
    public boolean savedFlag3;
    public int state;
}
