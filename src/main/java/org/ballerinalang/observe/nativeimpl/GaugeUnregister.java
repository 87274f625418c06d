package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Gauge.unregister: takes the gauge out of the registry.
 */
public class GaugeUnregister {

    public static void unregister(Strand strand, ObjectValue gauge) {
        MetricRegistry.unregister(MetricRegistry.gauge(gauge));
    }
}
