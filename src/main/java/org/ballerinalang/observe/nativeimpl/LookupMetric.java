package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lookupMetric: a Counter or Gauge object over the metric registered under the name and tags (nil: no tags), or nil.
 */
public class LookupMetric {

    public static Object lookupMetric(Strand strand, String name, Object tags) {
        ObservedMetric metric = MetricRegistry.lookup(name, tags);
        return metric == null ? null : ObserveValues.metricObject(strand, metric);
    }
}
