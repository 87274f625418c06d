package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Gauge.decrement: takes off the amount and records the new value.
 */
public class GaugeDecrement {

    public static void decrement(Strand strand, ObjectValue gauge, double amount) {
        MetricRegistry.gauge(gauge).add(-amount);
    }
}
