/*
 * Serves metrics for scraping. getMetrics pulls every metric from natives.getAllMetrics, renders
 * it with text, and sends the string through the caller's respond. text groups metrics by
 * sanitised name, and header, summary, tags, label, name and number each format one piece of a
 * line. getMetrics can be resumed: when either of its calls yields the strand, its locals and step
 * go into a PrometheusReporter__service_0_getMetricsFrame, and the next entry restores them. call
 * dispatches by function name, and the object has no fields, so get and set always throw.
 */
package ballerina.prometheus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ballerina.observe.natives;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The PrometheusReporter service: its one resource, getMetrics, answers with every registered metric in the
 * Prometheus text format. Each metric name gets one # HELP and one # TYPE line, then a line per tag set; a gauge's
 * snapshots follow as a summary (name_summary) block per time window: a line per percentile, tagged with the
 * window and the quantile, and the mean, max, min and stdDev lines of that window.
 */
public class $value$PrometheusReporter__service_0 extends AbstractObjectValue implements ObjectValue {

    public $value$PrometheusReporter__service_0(BObjectType type) {
        super(type);
    }

    /**
     * The service has no fields to set up.
     */
    public Object $__init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    /**
     * The steps are: state 1 fetches the metrics and builds the payload, state 2 sends it, and
     * state 3 checks what respond returned. The cases fall through, so a run that never yields
     * goes from 0 to 3 in one pass. A yield breaks out to the save code, and the saved state makes
     * the next entry call again the function that yielded.
     */
    public Object getMetrics(Strand strand, ObjectValue caller, boolean callerProvided, ObjectValue request,
                             boolean requestProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ArrayValue metrics = null;
        String payload = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if (strand.resumeIndex > 0) {
            PrometheusReporter__service_0_getMetricsFrame frame =
                    (PrometheusReporter__service_0_getMetricsFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            caller = frame._2;
            callerProvided = frame._syn0;
            request = frame._3;
            requestProvided = frame._syn1;
            metrics = frame._4;
            payload = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // The state is recorded before the call, so a yield inside getAllMetrics saves
                // step 1 as the point to resume at.
                state = 1;
                metrics = natives.getAllMetrics(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The payload is built only after getAllMetrics has returned without yielding. On
                // a resume at state 2, it comes from the frame instead.
                payload = text(metrics);
            case 2:
                state = 2;
                // The payload goes to respond with true as its provided flag. The value respond
                // returns is kept for the check in case 3.
                result = caller.call(strand, "respond", payload, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                // a failed respond panics: the resource returns nil
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return null;
            default:
                break;
        }
        // save the state so the strand can resume here
        PrometheusReporter__service_0_getMetricsFrame frame = new PrometheusReporter__service_0_getMetricsFrame();
        frame._1 = result;
        frame._2 = caller;
        frame._syn0 = callerProvided;
        frame._3 = request;
        frame._syn1 = requestProvided;
        frame._4 = metrics;
        frame._5 = payload;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // On a yield this returns result as it stands, which is still null when the yield came
        // from getAllMetrics.
        return result;
    }

    /**
     * Works in two passes. The first groups metrics by sanitised name in first-seen order, which
     * the LinkedHashMap keeps. The second writes each group. Example: "http.requests" tagged {a:1}
     * and {a:2} becomes one family, http_requests, with the lines http_requests{a="1"} v1 and
     * http_requests{a="2"} v2 under a single header.
     */
    private static String text(ArrayValue metrics) {
        // all lines of one metric name go together, under one # HELP and one # TYPE line
        Map<String, List<MapValue<?, ?>>> byName = new LinkedHashMap<>();
        for (int i = 0; i < metrics.size(); i++) {
            MapValue<?, ?> metric = (MapValue<?, ?>) metrics.get(i);
            byName.computeIfAbsent(name((String) metric.get("name")), k -> new ArrayList<>()).add(metric);
        }
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, List<MapValue<?, ?>>> family : byName.entrySet()) {
            String name = family.getKey();
            // A group is never empty, because computeIfAbsent created it and one metric was added
            // at once. The family's type and description come from this first metric.
            MapValue<?, ?> first = family.getValue().get(0);
            String type = (String) first.get("metricType");
            header(out, name, (String) first.get("desc"),
                    "counter".equals(type) || "gauge".equals(type) ? type : "untyped");
            for (MapValue<?, ?> metric : family.getValue()) {
                out.append(name).append(tags((MapValue<?, ?>) metric.get("tags"), null, null)).append(' ')
                        .append(number(metric.get("value"))).append('\n');
            }
            // This flag makes the name_summary HELP and TYPE pair appear once per family, and only
            // when at least one of its metrics has snapshots.
            boolean summaryHeader = false;
            for (MapValue<?, ?> metric : family.getValue()) {
                ArrayValue snapshots = (ArrayValue) metric.get("summary");
                // A metric with no summary array, or an empty one, adds only its value line.
                if (snapshots == null || snapshots.size() == 0) {
                    continue;
                }
                if (!summaryHeader) {
                    header(out, name + "_summary", (String) metric.get("desc"), "summary");
                    summaryHeader = true;
                }
                for (int i = 0; i < snapshots.size(); i++) {
                    // Each snapshot is written with the tags of the metric it belongs to, so every
                    // tag set gets its own summary lines.
                    summary(out, name + "_summary", (MapValue<?, ?>) metric.get("tags"),
                            (MapValue<?, ?>) snapshots.get(i));
                }
            }
        }
        return out.toString();
    }

    /**
     * Writes a HELP line, which has no description when the description is null or empty, and then
     * a TYPE line. Example: name x, description "a", newline, "b", and type gauge give "# HELP x
     * a\nb" and "# TYPE x gauge".
     */
    private static void header(StringBuilder out, String name, String desc, String type) {
        out.append("# HELP ").append(name);
        if (desc != null && !desc.isEmpty()) {
            // Backslashes are doubled before newlines become \n, so the backslash that a newline
            // adds is not doubled a second time.
            out.append(' ').append(desc.replace("\\", "\\\\").replace("\n", "\\n"));
        }
        out.append('\n').append("# TYPE ").append(name).append(' ').append(type).append('\n');
    }

    /**
     * Example: with window 60000, tags {a:"1"} and a percentile 0.5 of value 12.0, the line is
     * name{a="1",timeWindow="60000",quantile="0.5"} 12.0. The stat lines that follow look like
     * name_mean{a="1",timeWindow="60000"} and so on; because name already ends in _summary, this
     * gives x_summary_mean.
     */
    private static void summary(StringBuilder out, String name, MapValue<?, ?> tags, MapValue<?, ?> snapshot) {
        String window = String.valueOf(snapshot.get("timeWindow"));
        ArrayValue percentiles = (ArrayValue) snapshot.get("percentileValues");
        // A missing percentileValues array counts as empty. The four stat lines are still written.
        for (int i = 0; percentiles != null && i < percentiles.size(); i++) {
            MapValue<?, ?> percentile = (MapValue<?, ?>) percentiles.get(i);
            out.append(name).append(tags(tags, window, number(percentile.get("percentile")))).append(' ')
                    .append(number(percentile.get("value"))).append('\n');
        }
        for (String stat : new String[]{"mean", "max", "min", "stdDev"}) {
            out.append(name).append('_').append(stat).append(tags(tags, window, null)).append(' ')
                    .append(number(snapshot.get(stat))).append('\n');
        }
    }

    /**
     * {k="v",...} of the metric's tags, then timeWindow and quantile when given; empty when there are none.
     */
    private static String tags(MapValue<?, ?> tags, String window, String quantile) {
        StringBuilder out = new StringBuilder();
        if (tags != null) {
            for (Map.Entry<?, ?> tag : tags.entrySet()) {
                // Tag keys go through name() and then have ':' replaced with '_', because label
                // names do not take ':'. Values stay as text and are escaped by label.
                label(out, name(String.valueOf(tag.getKey())).replace(':', '_'), String.valueOf(tag.getValue()));
            }
        }
        if (window != null) {
            label(out, "timeWindow", window);
        }
        if (quantile != null) {
            label(out, "quantile", quantile);
        }
        // With no tags, window or quantile, no braces are written, and the line is just the name,
        // a space and the value.
        return out.length() == 0 ? "" : "{" + out + "}";
    }

    /**
     * A comma goes before every label except the first, decided by whether the builder is still
     * empty. This works because tags starts a new builder for each label set.
     */
    private static void label(StringBuilder out, String key, String value) {
        // Backslashes are escaped first, then quotes, then newlines. Example: the value a"b
        // becomes a\"b.
        out.append(out.length() == 0 ? "" : ",").append(key).append("=\"")
                .append(value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n")).append('"');
    }

    /**
     * A metric name with every character outside [a-zA-Z0-9_:] made '_', and '_' before a leading digit.
     */
    private static String name(String name) {
        String valid = name.replaceAll("[^a-zA-Z0-9_:]", "_");
        // Example: "9lives.count" becomes "9lives_count" and then "_9lives_count". An empty name
        // becomes "_".
        return valid.isEmpty() || Character.isDigit(valid.charAt(0)) ? "_" + valid : valid;
    }

    /**
     * NaN and the infinities are spelled NaN, +Inf and -Inf, where String.valueOf would give NaN,
     * Infinity and -Infinity. Every other value, including a Long or null, goes through
     * String.valueOf; for example 3.0 gives "3.0", 7L gives "7" and null gives "null".
     */
    private static String number(Object value) {
        if (value instanceof Double) {
            double d = (Double) value;
            if (Double.isNaN(d)) {
                return "NaN";
            } else if (Double.isInfinite(d)) {
                return d > 0 ? "+Inf" : "-Inf";
            }
        }
        return String.valueOf(value);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$__init$":
                return $__init$(strand);
            case "getMetrics":
                // arguments: caller, callerProvided, request, requestProvided
                return getMetrics(strand, (ObjectValue) args[0], (boolean) args[1], (ObjectValue) args[2],
                        (boolean) args[3]);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(String fieldName) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
