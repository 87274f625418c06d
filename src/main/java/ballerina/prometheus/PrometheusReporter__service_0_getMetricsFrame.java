/*
 * Holds getMetrics' locals across a yield: result, caller, request, their flags, metrics, payload
 * and step.
 */
package ballerina.prometheus;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class PrometheusReporter__service_0_getMetricsFrame {

    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public ArrayValue _4;
    public String _5;
    public int state;
}
