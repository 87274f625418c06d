/*
 * Holds the locals of init_0 across a yield: result, config, listener, service and step.
 */
package ballerina.prometheus;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class ballerina_prometheus__init_0Frame {

    public Object _0;
    public MapValue _1;
    public ObjectValue _2;
    public ObjectValue _3;
    public int state;
}
