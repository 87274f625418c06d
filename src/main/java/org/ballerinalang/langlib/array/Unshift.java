/*
 * Shifts every member up by the number of new values, then writes the values into the freed front
 * slots.
 */
package org.ballerinalang.langlib.array;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * lang.array:unshift: puts the values, in order, before the first member.
 */
public class Unshift {

    public static void unshift(Strand strand, ArrayValue arr, ArrayValue vals) {
        int count = vals.size();
        // Runs from the last index down so no member is overwritten before it moves.
        for (int i = arr.size() - 1; i >= 0; i--) {
            arr.add(i + count, arr.get(i));
        }
        for (int i = 0; i < count; i++) {
            arr.add(i, vals.get(i));
        }
    }
}
