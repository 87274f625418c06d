package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * addTagToSpan: nil, or an error value when the span is unknown or finished.
 */
public class AddTagToSpan {

    public static Object addTagToSpan(Strand strand, String tagKey, String tagValue, long spanId) {
        return Spans.addTag(spanId, tagKey, tagValue);
    }
}
