package org.ballerinalang.langlib.array;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * lang.array:pop: takes out the last member and returns it; an empty array panics.
 */
public class Pop {

    public static Object pop(Strand strand, ArrayValue arr) {
        return arr.shift(arr.size() - 1);
    }
}
