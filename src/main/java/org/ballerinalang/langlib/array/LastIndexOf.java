package org.ballerinalang.langlib.array;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * lang.array:lastIndexOf: the last index at or before startIndex whose member equals the value, or nil.
 */
public class LastIndexOf {

    public static Object lastIndexOf(Strand strand, ArrayValue arr, Object val, long startIndex) {
        for (long i = Math.min(startIndex, arr.size() - 1); i >= 0; i--) {
            if (TypeChecker.isEqual(arr.get(i), val)) {
                return i;
            }
        }
        return null;
    }
}
