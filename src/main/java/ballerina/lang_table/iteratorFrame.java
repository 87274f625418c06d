/*
 * Holds each local and parameter of table.iterator plus its state, so a call that yielded resumes
 * where it stopped.
 */
package ballerina.lang_table;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TableValue;

public class iteratorFrame {
    public ObjectValue result;
    public TableValue tbl;
    public boolean tblProvided;
    public ObjectValue cached;
    public ObjectValue iterator;
    public Object callResult;
    public int state;
}
