package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * startSpan: the id of a new span, a child of the given span (-1: none), or an error value when that span is unknown or finished.
 */
public class StartSpan {

    public static Object startSpan(Strand strand, String spanName, Object tags, long parentSpanId) {
        return Spans.start(tags, parentSpanId);
    }
}
