package ballerina.lang_table;

import org.ballerinalang.jvm.values.TableValue;

public class hasNextFrame {
    public boolean result;
    public TableValue tbl;
    public boolean savedFlag0;
    public int state;
}
