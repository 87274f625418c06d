/*
 * Tests the observe module's counters, gauges and spans. Metric objects are built through
 * ValueCreator with constructor arguments each followed by a flag, false where null is passed,
 * then registered, updated and read back both directly and through the registry natives
 * (lookupMetric, getAllMetrics). Spans are started, tagged and finished by the long ids that the
 * natives return. The strand, with its scheduler, and the single $moduleInit call are made once
 * for the class in @BeforeClass, so all tests share that state, and each test uses its own metric
 * names.
 */
package ballerina.observe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.BeforeClass;
import org.junit.Test;

public class ObserveTest {
    private static Strand strand;

    @BeforeClass
    public static void init() {
        strand = new Strand(new Scheduler(false));
        // Module init is expected to return null; an ErrorValue here would fail every test.
        assertNull(___init.$moduleInit(strand));
    }

    /**
     * Builds an observe object of the named type; args are the constructor's arguments, each
     * followed by its flag.
     */
    private static ObjectValue make(String type, Object... args) {
        return ValueCreator.getValueCreator("ballerina", "observe", "")
                .createObjectValue(type, strand.scheduler, strand, null, args);
    }

    private static MapValue<String, Object> tags(String key, String value) {
        MapValue<String, Object> tags = new MapValueImpl<>(new BMapType(BTypes.typeString));
        tags.put(key, value);
        return tags;
    }

    /**
     * Scans the registry listing for the first entry with this name and returns null if none, so
     * it also shows when a metric has left the registry.
     */
    private static MapValue<?, ?> listed(String name) {
        ArrayValue all = natives.getAllMetrics(strand);
        for (int i = 0; i < all.size(); i++) {
            if (name.equals(((MapValue<?, ?>) all.get(i)).get("name"))) {
                return (MapValue<?, ?>) all.get(i);
            }
        }
        return null;
    }

    @Test
    public void counter() {
        // Name "requests", no description (null, false), and the tag method=GET, which is also
        // used for the lookups below.
        $value$Counter counter = ($value$Counter) make("Counter", "requests", true, null, false,
                tags("method", "GET"), true);
        assertNull(counter.register(strand));
        counter.increment(strand, 1L, true);
        // The amount is not given here (flag false); a total of 5 = 1 + 1 + 3 means the default
        // step is 1.
        counter.increment(strand, 0L, false);
        counter.increment(strand, 3L, true);
        assertEquals(5L, counter.getValue(strand));
        // Found by name and an equal tag map; getValue 5 shows it is the registered counter
        // itself.
        ObjectValue found = (ObjectValue) natives.lookupMetric(strand, "requests", true, tags("method", "GET"), true);
        assertEquals(5L, found.call(strand, "getValue"));
        MapValue<?, ?> metric = listed("requests");
        assertEquals(5L, metric.get("value"));
        assertEquals("counter", metric.get("metricType"));
        counter.reset(strand);
        // The reset made through counter is seen through found, so both refer to one registered
        // counter.
        assertEquals(0L, found.call(strand, "getValue"));
        counter.unregister(strand);
        assertNull(natives.lookupMetric(strand, "requests", true, tags("method", "GET"), true));
        // After unregister, neither lookup nor listing finds the counter.
        assertNull(listed("requests"));
    }

    @Test
    public void gaugeAndSnapshots() {
        // With null tags and null statistic configs, the gauge takes default statistics, which the
        // snapshot checks below expect.
        $value$Gauge gauge = ($value$Gauge) make("Gauge", "queue", true, null, false, null, false, null, false);
        assertNull(gauge.register(strand));
        gauge.setValue(strand, 10.0, true);
        gauge.increment(strand, 5.0, true);
        gauge.decrement(strand, 3.0, true);
        // 10 + 5 - 3 = 12.
        assertEquals(12.0, gauge.getValue(strand), 0.0);
        ArrayValue snapshots = (ArrayValue) gauge.getSnapshot(strand);
        assertEquals(1, snapshots.size());
        MapValue<?, ?> snapshot = (MapValue<?, ?>) snapshots.get(0);
        // The default statistics give one snapshot with a 600000 window.
        assertEquals(600000L, snapshot.get("timeWindow"));
        assertEquals(15.0, snapshot.get("max"));
        // The gauge took the values 10, 15 and 12, so max 15, min 10 and mean (10 + 15 + 12) / 3 =
        // 37/3.
        assertEquals(10.0, snapshot.get("min"));
        assertEquals(37.0 / 3, (Double) snapshot.get("mean"), 1e-9);
        ArrayValue percentiles = (ArrayValue) snapshot.get("percentileValues");
        // The defaults give seven percentile entries; the second is expected to be 12.0.
        assertEquals(7, percentiles.size());
        assertEquals(12.0, ((MapValue<?, ?>) percentiles.get(1)).get("value"));
        // The registry listing carries the same summary, one snapshot long.
        assertEquals(1, ((ArrayValue) listed("queue").get("summary")).size());

        // no statistic config: no snapshot
        ArrayValue none = new ArrayValueImpl(new BArrayType(___init.$type$StatisticConfig, -1), 0);
        // An empty config array passed with flag true turns statistics off, so getSnapshot gives
        // null, unlike the default gauge above.
        $value$Gauge plain = ($value$Gauge) make("Gauge", "plain", true, null, false, null, false, none, true);
        plain.setValue(strand, 1.0, true);
        assertNull(plain.getSnapshot(strand));
    }

    @Test
    public void registryKeyClash() {
        $value$Counter counter = ($value$Counter) make("Counter", "clash", true, "a", true, tags("k", "v"), true);
        assertNull(counter.register(strand));
        // Same name and tags as the registered counter but of another kind, so registering is
        // expected to fail with an ErrorValue.
        $value$Gauge gauge = ($value$Gauge) make("Gauge", "clash", true, null, false, tags("k", "v"), true,
                null, false);
        assertTrue(gauge.register(strand) instanceof ErrorValue);
        // the description is not part of the key: a second counter takes over the registered one
        $value$Counter again = ($value$Counter) make("Counter", "clash", true, "b", true, tags("k", "v"), true);
        counter.increment(strand, 2L, true);
        assertNull(again.register(strand));
        // again was never incremented, yet reads 2, the count added to the first counter before
        // again was registered.
        assertEquals(2L, again.getValue(strand));
    }

    @Test
    public void spans() {
        // startRootSpan returns the id as a long; startSpan returns Object, a Long on success and
        // an ErrorValue otherwise.
        long root = natives.startRootSpan(strand, "root", true, null, false);
        Object child = natives.startSpan(strand, "child", true, null, false, root, true);
        assertTrue(child instanceof Long);
        long id = (Long) child;
        assertNull(natives.addTagToSpan(strand, "k", true, "v", true, id, true));
        assertNull(natives.finishSpan(strand, id, true));
        // Once a span is finished, finishing it again, tagging it and starting a child under it
        // all return ErrorValues.
        assertTrue(natives.finishSpan(strand, id, true) instanceof ErrorValue);
        assertTrue(natives.addTagToSpan(strand, "k", true, "v", true, id, true) instanceof ErrorValue);
        assertTrue(natives.startSpan(strand, "orphan", true, null, false, id, true) instanceof ErrorValue);
        // 1 << 40 is an id no span was given, so finishing it also returns an error.
        assertTrue(natives.finishSpan(strand, 1L << 40, true) instanceof ErrorValue);
    }
}
