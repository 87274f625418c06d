/*
 * Builds the Ballerina values the observe natives return: Metric and Snapshot records, arrays of
 * them, tag maps, and new Counter or Gauge objects. Each record comes fresh from the observe
 * module's value creator, and fields are written through MapUtils.handleMapStore. Array types are
 * taken from the records' own types, so they follow the module's declarations. metricObject also
 * binds each new object to the registered metric through MetricRegistry.
 */
package org.ballerinalang.observe.nativeimpl;

import java.util.Map;

import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * The records and objects the natives hand back, made through observe's value creator.
 */
final class ObserveValues {

    private static ValueCreator creator() {
        return ValueCreator.getValueCreator("ballerina", "observe", "");
    }

    static MapValue<String, Object> record(String typeName) {
        return creator().createRecordValue(typeName);
    }

    static void store(MapValue<String, Object> record, String field, Object value) {
        MapUtils.handleMapStore(record, field, value);
    }

    /** An empty open array of the given record's type. */
    static ArrayValue arrayOf(String recordTypeName) {
        // A throwaway record is made only to get its type; the -1 size makes the array type open.
        return new ArrayValueImpl(new BArrayType(record(recordTypeName).getType(), -1), 0);
    }

    /** The type of a field of the given record. */
    static BType fieldType(MapValue<String, Object> record, String field) {
        // Used to type the percentileValues array by the Snapshot record's own field type.
        return ((BRecordType) record.getType()).getFields().get(field).type;
    }

    /** A Metric record for a registered metric. */
    static MapValue<String, Object> metricRecord(ObservedMetric metric) {
        MapValue<String, Object> record = record("Metric");
        store(record, "name", metric.name);
        store(record, "desc", metric.description);
        store(record, "tags", tagMap(metric.tags));
        store(record, "metricType", metric.kind());
        store(record, "value", metric.value());
        // Counters get no summary; a gauge without statistic configs also gets nil here.
        store(record, "summary", metric instanceof GaugeMetric ? snapshots((GaugeMetric) metric) : null);
        return record;
    }

    /** One Snapshot record per statistic config of the gauge, or nil when it has none. */
    static ArrayValue snapshots(GaugeMetric gauge) {
        if (gauge.statistics.isEmpty()) {
            return null;
        }
        // One timestamp is shared, so all of a gauge's statistics are summarized at the same
        // instant.
        long now = System.currentTimeMillis();
        ArrayValue result = arrayOf("Snapshot");
        for (RollingStatistic statistic : gauge.statistics) {
            RollingStatistic.Summary summary = statistic.summarize(now);
            MapValue<String, Object> snapshot = record("Snapshot");
            store(snapshot, "timeWindow", statistic.timeWindow);
            store(snapshot, "mean", summary.mean);
            store(snapshot, "max", summary.max);
            store(snapshot, "min", summary.min);
            store(snapshot, "stdDev", summary.stdDev);
            ArrayValue percentileValues = new ArrayValueImpl((BArrayType) fieldType(snapshot, "percentileValues"), 0);
            // PercentileValue i pairs the configured percentile at index i with the summary value
            // at the same index.
            for (int i = 0; i < statistic.percentiles.length; i++) {
                MapValue<String, Object> percentileValue = record("PercentileValue");
                store(percentileValue, "percentile", statistic.percentiles[i]);
                store(percentileValue, "value", summary.percentileValues[i]);
                percentileValues.add(i, percentileValue);
            }
            store(snapshot, "percentileValues", percentileValues);
            result.add(result.size(), snapshot);
        }
        return result;
    }

    /** A new Counter or Gauge object over the registered metric. */
    static ObjectValue metricObject(Strand strand, ObservedMetric metric) {
        Object tags = tagMap(metric.tags);
        ObjectValue object;
        if (metric instanceof GaugeMetric) {
            // Constructor arguments are passed with each value followed by true; a gauge also gets
            // back the statistic configs it was made with.
            object = creator().createObjectValue("Gauge", strand.scheduler, strand, null, new Object[]{
                    metric.name, true, metric.description, true, tags, true,
                    ((GaugeMetric) metric).statisticConfigs, true});
        } else {
            object = creator().createObjectValue("Counter", strand.scheduler, strand, null, new Object[]{
                    metric.name, true, metric.description, true, tags, true});
        }
        // Binding after construction makes the object's native calls reach the registered metric,
        // replacing any metric bound to it during construction.
        MetricRegistry.bind(object, metric);
        return object;
    }

    private static MapValue<String, Object> tagMap(Map<String, String> tags) {
        // A string-constrained map holding a copy of the tags.
        MapValue<String, Object> map = new MapValueImpl<>(new BMapType(BTypes.typeString));
        map.putAll(tags);
        return map;
    }
}
