package org.ballerinalang.langlib.future;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FutureValue;

/**
 * lang.future cancel(): marks the future's strand cancelled; the next function run on it panics.
 */
public class Cancel {

    public static void cancel(Strand strand, FutureValue future) {
        future.strand.cancel = true;
    }
}
