/*
 * Returns the current double of the Gauge object's native metric, created and bound on first use.
 */
package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Gauge.getValue: the value.
 */
public class GaugeGetValue {

    public static double getValue(Strand strand, ObjectValue gauge) {
        return MetricRegistry.gauge(gauge).get();
    }
}
