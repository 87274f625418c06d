package ballerina.lang_map;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Frame class for $anonType$0__init_ function.
 */
public class $anonType$0__init_Frame {

    /**
     * Saved across a yield: result, the record itself, and resume state.
     */
    public Object _1;
    public MapValue $__self;
    public int state;
}
