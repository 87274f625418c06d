package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Gauge.initialize: makes the gauge's native metric, at 0.0, with one rolling statistic per statistic config.
 */
public class GaugeInitialize {

    public static void initialize(Strand strand, ObjectValue gauge) {
        MetricRegistry.gauge(gauge);
    }
}
