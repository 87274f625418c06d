package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * startRootSpan: the id of a new span without a parent.
 */
public class StartRootSpan {

    public static long startRootSpan(Strand strand, String spanName, Object tags) {
        return (Long) Spans.start(tags, Spans.NO_PARENT);
    }
}
