/*
 * Sets the Gauge object's native metric to the value, which also feeds it to each rolling
 * statistic.
 */
package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Gauge.setValue: sets and records the value.
 */
public class GaugeSetValue {

    public static void setValue(Strand strand, ObjectValue gauge, double value) {
        MetricRegistry.gauge(gauge).set(value);
    }
}
