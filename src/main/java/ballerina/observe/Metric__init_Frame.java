/*
 * Holds public fields and has no behaviour: an Object, a MapValue $__self and an int state.
 */
package ballerina.observe;

import org.ballerinalang.jvm.values.MapValue;

public class Metric__init_Frame {

    public Object _1;
    public MapValue $__self;
    public int state;
}
