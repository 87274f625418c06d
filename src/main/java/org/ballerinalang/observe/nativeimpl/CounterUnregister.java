package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Counter.unregister: takes the counter out of the registry.
 */
public class CounterUnregister {

    public static void unregister(Strand strand, ObjectValue counter) {
        MetricRegistry.unregister(MetricRegistry.counter(counter));
    }
}
