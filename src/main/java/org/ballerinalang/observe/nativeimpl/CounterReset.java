/*
 * Sets the count of the Counter object's native metric, created if unbound, back to zero.
 */
package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Counter.reset: sets the counter to 0.
 */
public class CounterReset {

    public static void reset(Strand strand, ObjectValue counter) {
        MetricRegistry.counter(counter).reset();
    }
}
