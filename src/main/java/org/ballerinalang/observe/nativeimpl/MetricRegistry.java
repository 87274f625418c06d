/*
 * Keeps two process-wide maps: REGISTERED holds one metric per name-and-tags key, and BOUND ties
 * each Counter or Gauge object to its native metric. counter and gauge find an object's metric or
 * build one from the object's fields and bind it, so native calls work even before register;
 * register and ObserveValues.metricObject rebind objects so several objects share one registered
 * metric. Access to REGISTERED is guarded by locking on the map itself, and all() hands out a
 * copy.
 */
package org.ballerinalang.observe.nativeimpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The one registry of metrics, keyed by name and tags, and the native metric behind each Counter and Gauge
 * object (set by initialize; an object found by lookupMetric shares the registered one).
 */
final class MetricRegistry {
    /**
     * Error type used when a name and tags are already held by the other kind of metric.
     */
    static final String REGISTRATION_ERROR = "{ballerina/observe}MetricRegistrationError";

    /**
     * Insertion order is kept so all(), and through it getAllMetrics, lists metrics in
     * registration order.
     */
    private static final Map<ObservedMetric.Key, ObservedMetric> REGISTERED = new LinkedHashMap<>();
    /**
     * Weak keys let a binding vanish once its object is unreachable; the wrapper makes single map
     * calls thread safe.
     */
    private static final Map<ObjectValue, ObservedMetric> BOUND = Collections.synchronizedMap(new WeakHashMap<>());

    static void bind(ObjectValue object, ObservedMetric metric) {
        BOUND.put(object, metric);
    }

    static CounterMetric counter(ObjectValue counter) {
        ObservedMetric metric = BOUND.get(counter);
        if (metric == null) {
            // Built from the object's name, description and metricTags fields, without being
            // registered.
            metric = new CounterMetric(name(counter), description(counter), tags(counter.get("metricTags")));
            bind(counter, metric);
        }
        return (CounterMetric) metric;
    }

    static GaugeMetric gauge(ObjectValue gauge) {
        ObservedMetric metric = BOUND.get(gauge);
        if (metric == null) {
            ArrayValue configs = (ArrayValue) gauge.get("statisticConfigs");
            List<RollingStatistic> statistics = new ArrayList<>();
            // A nil statisticConfigs field gives a gauge with no statistics.
            for (int i = 0; configs != null && i < configs.size(); i++) {
                statistics.add(statistic((MapValue<?, ?>) configs.get(i)));
            }
            metric = new GaugeMetric(name(gauge), description(gauge), tags(gauge.get("metricTags")), configs,
                    statistics);
            bind(gauge, metric);
        }
        return (GaugeMetric) metric;
    }

    /**
     * Registers the object's metric under its name and tags. Another metric of the same kind already there is
     * taken over by the object; one of the other kind makes an error value.
     */
    static Object register(ObjectValue object, ObservedMetric metric) {
        synchronized (REGISTERED) {
            ObservedMetric existing = REGISTERED.get(metric.key);
            if (existing == null) {
                REGISTERED.put(metric.key, metric);
            } else if (existing.getClass() == metric.getClass()) {
                bind(object, existing);
            } else {
                // For example, registering a counter over a gauge named 'requests' with no tags
                // gives "a gauge named 'requests' with tags {} is already registered".
                return BallerinaErrors.createError(REGISTRATION_ERROR, "a " + existing.kind() + " named '"
                        + metric.name + "' with tags " + metric.tags + " is already registered");
            }
            return null;
        }
    }

    static void unregister(ObservedMetric metric) {
        synchronized (REGISTERED) {
            // Removes the key only while it still maps to this very metric, so one object never
            // removes another metric registered under the same name and tags.
            REGISTERED.remove(metric.key, metric);
        }
    }

    static ObservedMetric lookup(String name, Object tags) {
        synchronized (REGISTERED) {
            // Tags are normalized as at creation, so nil and an empty map find the same metric.
            return REGISTERED.get(new ObservedMetric.Key(name, tags(tags)));
        }
    }

    static List<ObservedMetric> all() {
        synchronized (REGISTERED) {
            return new ArrayList<>(REGISTERED.values());
        }
    }

    /** The tags of a map of strings, or none for nil. */
    static Map<String, String> tags(Object tags) {
        // Keys and values are turned into strings with String.valueOf, in the map's iteration
        // order.
        Map<String, String> result = new LinkedHashMap<>();
        if (tags != null) {
            for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) tags).entrySet()) {
                result.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        return result;
    }

    private static String name(ObjectValue metric) {
        return (String) metric.get("name");
    }

    private static String description(ObjectValue metric) {
        Object description = metric.get("description");
        // A nil description becomes an empty description.
        return description == null ? "" : (String) description;
    }

    private static RollingStatistic statistic(MapValue<?, ?> config) {
        // timeWindow and buckets are read as ints, buckets then narrowed by a cast; a nil
        // percentiles field gives no percentile points.
        long timeWindow = TypeChecker.anyToInt(config.get("timeWindow"));
        long buckets = TypeChecker.anyToInt(config.get("buckets"));
        ArrayValue percentiles = (ArrayValue) config.get("percentiles");
        double[] points = new double[percentiles == null ? 0 : percentiles.size()];
        for (int i = 0; i < points.length; i++) {
            points[i] = TypeChecker.anyToFloat(percentiles.get(i));
        }
        return new RollingStatistic(timeWindow, (int) buckets, points);
    }
}
