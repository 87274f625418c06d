package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Gauge.getSnapshot: one Snapshot record per statistic config, or nil when the gauge has none.
 */
public class GaugeGetSnapshot {

    public static Object getSnapshot(Strand strand, ObjectValue gauge) {
        return ObserveValues.snapshots(MetricRegistry.gauge(gauge));
    }
}
