/*
 * Holds a result, a record map and a resume state.
 */
package ballerina.lang___internal;

import org.ballerinalang.jvm.values.MapValue;

public class $anonType$7__init_Frame {

    public Object _1;
    public MapValue $__self;
    public int state;
}
