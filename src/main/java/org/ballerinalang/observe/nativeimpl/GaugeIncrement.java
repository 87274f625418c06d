package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Gauge.increment: adds the amount and records the new value.
 */
public class GaugeIncrement {

    public static void increment(Strand strand, ObjectValue gauge, double amount) {
        MetricRegistry.gauge(gauge).add(amount);
    }
}
