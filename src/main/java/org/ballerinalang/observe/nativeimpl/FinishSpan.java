package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * finishSpan: nil, or an error value when the span is unknown or already finished.
 */
public class FinishSpan {

    public static Object finishSpan(Strand strand, long spanId) {
        return Spans.finish(spanId);
    }
}
