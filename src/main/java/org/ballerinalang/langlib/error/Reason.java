package org.ballerinalang.langlib.error;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;

/**
 * lang.error reason(): the reason string of an error value.
 */
public class Reason {

    public static String reason(Strand strand, ErrorValue value) {
        return value.getReason();
    }
}
