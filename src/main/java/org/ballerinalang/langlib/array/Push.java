/*
 * Appends each member of vals in order at the current end of arr, so arr grows by vals.size().
 */
package org.ballerinalang.langlib.array;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * lang.array:push: adds the values at the end.
 */
public class Push {

    public static void push(Strand strand, ArrayValue arr, ArrayValue vals) {
        for (int i = 0; i < vals.size(); i++) {
            arr.add(arr.size(), vals.get(i));
        }
    }
}
