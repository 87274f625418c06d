package org.ballerinalang.langlib.internal;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;

/**
 * stream_utils:getFilterFunc: the filter function that a filtering iterator object holds, as a function value.
 */
public class GetFilterFunc {

    public static FPValue getFilterFunc(Strand strand, Object func) {
        return (FPValue) func;
    }
}
