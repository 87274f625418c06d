package ballerina.lang_table;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TableValue;

public class getNextFrame {
    public MapValue result;
    public TableValue tbl;
    public boolean savedFlag0;
    public int state;
}
