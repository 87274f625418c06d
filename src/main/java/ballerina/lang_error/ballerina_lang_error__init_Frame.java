/*
 * Saved state, result and mapping of the module init function while its strand is suspended.
 */
package ballerina.lang_error;

import org.ballerinalang.jvm.values.MapValue;

public class ballerina_lang_error__init_Frame {
    public int state;
    public Object _0;

    public MapValue _1;
}
