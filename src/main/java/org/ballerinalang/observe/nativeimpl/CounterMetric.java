/*
 * Counter metric keeping a long count in an AtomicLong, so concurrent increments and resets need
 * no lock; its kind and boxed value feed registry error messages and Metric records.
 */
package org.ballerinalang.observe.nativeimpl;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A counter: a long, changed by increment and reset.
 */
final class CounterMetric extends ObservedMetric {
    private final AtomicLong count = new AtomicLong();

    CounterMetric(String name, String description, Map<String, String> tags) {
        super(name, description, tags);
    }

    void increment(long amount) {
        count.addAndGet(amount);
    }

    void reset() {
        count.set(0L);
    }

    long get() {
        return count.get();
    }

    @Override
    String kind() {
        return "counter";
    }

    @Override
    Object value() {
        return get();
    }
}
