/*
 * Saved state, object result, error argument and flag of the resumable stackTrace function when
 * its strand yields.
 */
package ballerina.lang_error;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class stackTraceFrame {
    public int state;
    public ObjectValue _0;

    public ErrorValue _1;
    public boolean _syn0;
}
