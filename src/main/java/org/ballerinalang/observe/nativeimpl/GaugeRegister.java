package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Gauge.register: nil, or an error value when a counter holds the gauge's name and tags.
 */
public class GaugeRegister {

    public static Object register(Strand strand, ObjectValue gauge) {
        return MetricRegistry.register(gauge, MetricRegistry.gauge(gauge));
    }
}
