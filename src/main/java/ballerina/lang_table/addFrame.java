package ballerina.lang_table;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TableValue;

public class addFrame {
    public Object result;
    public TableValue tbl;
    public boolean savedFlag0;
    public MapValue data;
    public boolean savedFlag1;
    public int state;
}
