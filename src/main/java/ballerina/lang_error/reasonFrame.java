/*
 * Saved state, string result, error argument and flag of the resumable reason function.
 */
package ballerina.lang_error;

import org.ballerinalang.jvm.values.ErrorValue;

public class reasonFrame {
    public int state;
    public String _0;

    public ErrorValue _1;
    public boolean _syn0;
}
