/*
 * Saved state, result, error argument and flag of the resumable detail function.
 */
package ballerina.lang_error;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class detailFrame {
    public int state;
    public MapValue _0;
    public ErrorValue _1;
    public boolean _syn0;
}
