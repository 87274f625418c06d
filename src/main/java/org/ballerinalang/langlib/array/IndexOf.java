package org.ballerinalang.langlib.array;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * lang.array:indexOf: the first index from startIndex whose member equals the value, or nil.
 */
public class IndexOf {

    public static Object indexOf(Strand strand, ArrayValue arr, Object val, long startIndex) {
        for (long i = Math.max(startIndex, 0); i < arr.size(); i++) {
            if (TypeChecker.isEqual(arr.get(i), val)) {
                return i;
            }
        }
        return null;
    }
}
