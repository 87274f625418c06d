/*
 * Calls the function on each member from index 0, passing the member with a true provided flag,
 * and throws away the results.
 */
package org.ballerinalang.langlib.array;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;

/**
 * lang.array:forEach: calls the function on each member in order.
 */
public class ForEach {

    @SuppressWarnings("unchecked")
    public static void forEach(Strand strand, ArrayValue arr, FPValue func) {
        for (int i = 0; i < arr.size(); i++) {
            // The size is read again on every pass, so members the function appends are visited
            // too.
            func.call(new Object[]{strand, arr.get(i), true});
        }
    }
}
