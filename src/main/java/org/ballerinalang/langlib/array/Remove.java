package org.ballerinalang.langlib.array;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * lang.array:remove: takes out the member at the index and returns it; a bad index panics.
 */
public class Remove {

    public static Object remove(Strand strand, ArrayValue arr, long index) {
        return arr.shift(index);
    }
}
