package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * getAllMetrics: a Metric record for each registered metric, in the order they were registered.
 */
public class GetAllMetrics {

    public static ArrayValue getAllMetrics(Strand strand) {
        ArrayValue result = ObserveValues.arrayOf("Metric");
        for (ObservedMetric metric : MetricRegistry.all()) {
            result.add(result.size(), ObserveValues.metricRecord(metric));
        }
        return result;
    }
}
