package org.ballerinalang.observe.nativeimpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.ballerinalang.jvm.values.ArrayValue;

/**
 * A gauge: a double, and one rolling statistic per statistic config, each fed the gauge's value after every
 * setValue, increment and decrement.
 */
final class GaugeMetric extends ObservedMetric {
    /** The configs the gauge was made with (kept to make more Gauge objects over this gauge). */
    final ArrayValue statisticConfigs;
    final List<RollingStatistic> statistics;
    private double value;

    GaugeMetric(String name, String description, Map<String, String> tags, ArrayValue statisticConfigs,
                List<RollingStatistic> statistics) {
        super(name, description, tags);
        this.statisticConfigs = statisticConfigs;
        this.statistics = Collections.unmodifiableList(new ArrayList<>(statistics));
    }

    synchronized void set(double newValue) {
        value = newValue;
        long now = System.currentTimeMillis();
        for (RollingStatistic statistic : statistics) {
            statistic.record(newValue, now);
        }
    }

    synchronized void add(double amount) {
        set(value + amount);
    }

    synchronized double get() {
        return value;
    }

    @Override
    String kind() {
        return "gauge";
    }

    @Override
    Object value() {
        return get();
    }
}
