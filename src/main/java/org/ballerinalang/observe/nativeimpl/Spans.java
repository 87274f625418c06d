package org.ballerinalang.observe.nativeimpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.values.ErrorValue;

/**
 * The spans started and not yet finished, by id. Ids count up from 1; -1 stands for "no parent".
 */
final class Spans {
    static final long NO_PARENT = -1L;
    static final String SPAN_ERROR = "{ballerina/observe}SpanError";

    private static final AtomicLong LAST_ID = new AtomicLong();
    private static final Map<Long, Span> OPEN = new ConcurrentHashMap<>();

    /** The new span's id (a Long), or an error value when the parent is unknown or finished. */
    static Object start(Object tags, long parentId) {
        if (parentId != NO_PARENT && !OPEN.containsKey(parentId)) {
            return noSpan(parentId);
        }
        Span span = new Span(LAST_ID.incrementAndGet(), MetricRegistry.tags(tags));
        OPEN.put(span.id, span);
        return span.id;
    }

    static Object addTag(long id, String key, String value) {
        Span span = OPEN.get(id);
        if (span == null) {
            return noSpan(id);
        }
        synchronized (span.tags) {
            span.tags.put(key, value);
        }
        return null;
    }

    static Object finish(long id) {
        Span span = OPEN.remove(id);
        if (span == null) {
            return noSpan(id);
        }
        return null;
    }

    private static ErrorValue noSpan(long id) {
        boolean issued = id > 0 && id <= LAST_ID.get();
        return BallerinaErrors.createError(SPAN_ERROR, issued ? "span " + id + " is already finished"
                : "no span with id " + id);
    }

    /** A span: its id and tags. */
    static final class Span {
        final long id;
        final Map<String, String> tags;

        Span(long id, Map<String, String> tags) {
            this.id = id;
            this.tags = tags;
        }
    }
}
