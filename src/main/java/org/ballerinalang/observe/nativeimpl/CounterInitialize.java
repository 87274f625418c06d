package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Counter.initialize: makes the counter's native metric, at 0, from its name, description and tags.
 */
public class CounterInitialize {

    public static void initialize(Strand strand, ObjectValue counter) {
        MetricRegistry.counter(counter);
    }
}
