package org.ballerinalang.langlib.internal;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;

/**
 * stream_utils:getMapFunc: the mapping function that a mapping iterator object holds, as a function value.
 */
public class GetMapFunc {

    public static FPValue getMapFunc(Strand strand, Object func) {
        return (FPValue) func;
    }
}
