package org.ballerinalang.langlib.array;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;

/**
 * lang.array:reduce: folds the members from the first, starting with the initial value.
 */
public class Reduce {

    @SuppressWarnings("unchecked")
    public static Object reduce(Strand strand, ArrayValue arr, FPValue func, Object initial) {
        Object accumulator = initial;
        for (int i = 0; i < arr.size(); i++) {
            accumulator = func.call(new Object[]{strand, accumulator, true, arr.get(i), true});
        }
        return accumulator;
    }
}
