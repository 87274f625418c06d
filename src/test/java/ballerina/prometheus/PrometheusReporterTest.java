/*
 * Tests the prometheus reporter: it should serve every registered observe metric in Prometheus
 * text format over HTTP at /PrometheusReporter/getMetrics on the configured host and port, lay out
 * a gauge's summary block in a set order, and report a taken port as an ErrorValue at start. Host
 * and port are set as --key=value arguments through LaunchUtils.initConfigurations before
 * $moduleInit, and the config stub reads them from there. Metrics come from the observe module
 * through ValueCreator and are registered at creation. The first test expects $moduleStart to
 * start serving and $moduleStop to end it.
 */
package ballerina.prometheus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.Test;

public class PrometheusReporterTest {

    private final Strand strand = new Strand(null);

    /**
     * Creates and registers a metric in one step, failing the test if register returns an error;
     * args are constructor arguments with their flags.
     */
    private ObjectValue metric(String kind, Object... args) {
        ObjectValue metric = ValueCreator.getValueCreator("ballerina", "observe", "")
                .createObjectValue(kind, null, strand, null, args);
        assertNull(metric.call(strand, "register"));
        return metric;
    }

    private static int freePort() throws Exception {
        // Port 0 lets the system pick a free loopback port; the socket is closed at once so the
        // reporter can bind it.
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    @Test
    public void servesEveryMetricOverHttpUntilStopped() throws Exception {
        int port = freePort();
        // Configuration must be in place before module init.
        LaunchUtils.initConfigurations(new String[] {"--b7a.observability.metrics.prometheus.host=127.0.0.1",
                "--b7a.observability.metrics.prometheus.port=" + port});
        assertNull(___init.$moduleInit(strand));
        MapValue<String, Object> tags = new MapValueImpl<>(new BMapType(BTypes.typeString));
        tags.put("method", "GET");
        // A counter with a description and the tag method=GET, raised by 3, and a gauge without
        // configs set to 7.5, so the output should have HELP, TYPE, labelled and plain sample
        // lines and a default summary.
        metric("Counter", "requests_total", true, "Requests served.", true, tags, true)
                .call(strand, "increment", 3L, true);
        metric("Gauge", "queue_size", true, null, false, null, false, null, false).call(strand, "setValue", 7.5, true);
        assertNull(___init.$moduleStart(strand));
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(
                    "http://127.0.0.1:" + port + "/PrometheusReporter/getMetrics").openConnection();
            assertEquals(200, http.getResponseCode());
            // The Caller stub sends text/plain with a charset, hence startsWith rather than
            // equals.
            assertTrue(http.getContentType().startsWith("text/plain"));
            String text;
            try (InputStream in = http.getInputStream()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            for (String line : new String[] {"# HELP requests_total Requests served.", "# TYPE requests_total counter",
                    "requests_total{method=\"GET\"} 3", "# TYPE queue_size gauge", "queue_size 7.5",
                    "# TYPE queue_size_summary summary", "queue_size_summary_mean{timeWindow=\"600000\"} 7.5"}) {
                // Putting "\n" before the text and around each line makes every expected line
                // match a whole line, the first one included; the final output line needs a
                // trailing newline to match.
                assertTrue(line + " in\n" + text, ("\n" + text).contains("\n" + line + "\n"));
            }
            // The default quantile lines are only checked to start like this, since their values
            // are not fixed here.
            assertTrue(text, text.contains("queue_size_summary{timeWindow=\"600000\",quantile=\""));
        } finally {
            // Stops the module even when an assertion fails, so the listener does not outlive the
            // test.
            ___init.$moduleStop();
        }
        // Binding the same port again succeeds only if the stop released it; otherwise this throws
        // and fails the test.
        new ServerSocket(port, 0, InetAddress.getByName("127.0.0.1")).close();
    }

    @Test
    public void gaugeSummaryBlockHasQuantileLinesThenWindowStatistics() {
        assertNull(___init.$moduleInit(strand));
        // A statistic config with two percentiles, 0.5 and 0.99, a 60000 window and 5 buckets
        // replaces the defaults.
        MapValue<String, Object> config = ValueCreator.getValueCreator("ballerina", "observe", "")
                .createRecordValue("StatisticConfig");
        ArrayValue percentiles = new ArrayValueImpl(new BArrayType(BTypes.typeFloat, -1), 0);
        percentiles.add(0, 0.5);
        percentiles.add(1, 0.99);
        config.put("percentiles", percentiles);
        config.put("timeWindow", 60000L);
        config.put("buckets", 5L);
        ArrayValue configs = new ArrayValueImpl(new BArrayType(ballerina.observe.___init.$type$StatisticConfig, -1), 0);
        configs.add(0, config);
        ObjectValue gauge = metric("Gauge", "latency", true, null, false, null, false, configs, true);
        // The gauge takes 2, 4 and 6, so the expected mean is 4.0, max 6.0, min 2.0, and the gauge
        // line shows the last value, 6.0.
        for (double value : new double[] {2, 4, 6}) {
            gauge.call(strand, "setValue", value, true);
        }
        MapValue<?, ?> snapshot = (MapValue<?, ?>) ((ArrayValue) gauge.call(strand, "getSnapshot")).get(0);
        ArrayValue values = (ArrayValue) snapshot.get("percentileValues");
        String[] payload = new String[1];
        // Stands in for the http Caller and records the called function's name and first argument
        // as "name:payload", so the response text is checked without any HTTP traffic.
        ObjectValue caller = new AbstractObjectValue((BObjectType) ballerina.http.___init.$type$Caller) {
            public Object call(Strand strand, String name, Object... args) {
                payload[0] = name + ":" + args[0];
                return null;
            }

            public Object get(String name) {
                return null;
            }

            public void set(String name, Object value) {
            }
        };
        // Calls the getMetrics resource straight on the reporter service with the recording caller
        // and a Request stub; null means it returned no error.
        assertNull(___init.PrometheusReporter.call(strand, "getMetrics", caller, true,
                new ballerina.http.$value$Request((BObjectType) ballerina.http.___init.$type$Request), true));
        // The expected block: TYPE line, one quantile line per configured percentile in config
        // order with the snapshot's values, then mean, max, min and stdDev lines, all labelled
        // with the 60000 window.
        String block = String.join("\n", "# TYPE latency_summary summary",
                "latency_summary{timeWindow=\"60000\",quantile=\"0.5\"} " + ((MapValue<?, ?>) values.get(0)).get("value"),
                "latency_summary{timeWindow=\"60000\",quantile=\"0.99\"} " + ((MapValue<?, ?>) values.get(1)).get("value"),
                "latency_summary_mean{timeWindow=\"60000\"} 4.0", "latency_summary_max{timeWindow=\"60000\"} 6.0",
                "latency_summary_min{timeWindow=\"60000\"} 2.0",
                "latency_summary_stdDev{timeWindow=\"60000\"} " + snapshot.get("stdDev"));
        // The "respond:" prefix shows the resource answered through respond; the block must be
        // followed by a newline.
        assertTrue(payload[0], payload[0].startsWith("respond:") && payload[0].contains("\nlatency 6.0\n")
                && payload[0].contains(block + "\n"));
    }

    @Test
    public void takenPortGivesAnErrorValueAtStart() throws Exception {
        // The socket keeps the port bound for the whole block, so the reporter's listener cannot
        // take it.
        try (ServerSocket taken = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"))) {
            LaunchUtils.initConfigurations(new String[] {"--b7a.observability.metrics.prometheus.host=127.0.0.1",
                    "--b7a.observability.metrics.prometheus.port=" + taken.getLocalPort()});
            assertNull(___init.$moduleInit(strand));
            // The failed bind is expected as a returned ErrorValue, not a thrown one.
            assertTrue(___init.$moduleStart(strand) instanceof ErrorValue);
        }
    }
}
