package ballerina.lang_table;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.TableValue;

public class removeFrame {
    public Object result;
    public TableValue tbl;
    public boolean savedFlag0;
    public FPValue predicate;
    public boolean savedFlag1;
    public int state;
}
