/*
 * Holds a state number plus an object slot and a map slot.
 */
package ballerina.observe;

import org.ballerinalang.jvm.values.MapValue;

public class ballerina_observe__init_0Frame {

    public Object _0;
    public MapValue _1;
    public int state;
}
