/*
 * Returns a Counter object's count, read from the native metric bound to it, which is created on
 * first use.
 */
package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Counter.getValue: the count.
 */
public class CounterGetValue {

    public static long getValue(Strand strand, ObjectValue counter) {
        return MetricRegistry.counter(counter).get();
    }
}
