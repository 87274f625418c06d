/*
 * Mutable holder for an object, a table, a function value, two boolean flags and a resume state.
 */
package ballerina.lang_table;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.TableValue;

public class removeFrame {
    public Object _0;
    public TableValue _1;
    public boolean _syn0;
    public FPValue _2;
    public boolean _syn1;
    public int state;
}
