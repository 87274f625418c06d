package ballerina.lang_map;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Frame class for $anonType$1__init_ function.
 */
public class $anonType$1__init_Frame {

    /**
     * Saved across a yield: result, the record itself, and resume state.
     */
    public Object _1;
    public MapValue $__self;
    public int state;
}
