package org.ballerinalang.langlib.array;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * lang.array:shift: takes out the first member and returns it; an empty array panics.
 */
public class Shift {

    public static Object shift(Strand strand, ArrayValue arr) {
        return arr.shift(0);
    }
}
