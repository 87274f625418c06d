package ballerina.lang_table;

import org.ballerinalang.jvm.values.TableValue;

public class closeFrame {
    public Object result;
    public TableValue tbl;
    public boolean savedFlag0;
    public int state;
}
