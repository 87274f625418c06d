/*
 * Adds the amount to the Counter object's native metric, bound on first use; a negative amount
 * lowers the count.
 */
package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Counter.increment: adds the amount.
 */
public class CounterIncrement {

    public static void increment(Strand strand, ObjectValue counter, long amount) {
        MetricRegistry.counter(counter).increment(amount);
    }
}
