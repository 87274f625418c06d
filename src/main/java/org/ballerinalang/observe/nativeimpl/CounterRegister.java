package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Counter.register: nil, or an error value when a gauge holds the counter's name and tags.
 */
public class CounterRegister {

    public static Object register(Strand strand, ObjectValue counter) {
        return MetricRegistry.register(counter, MetricRegistry.counter(counter));
    }
}
