/*
 * Empties the array in place by setting its length to zero.
 */
package org.ballerinalang.langlib.array;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * lang.array:removeAll: empties the array.
 */
public class RemoveAll {

    public static void removeAll(Strand strand, ArrayValue arr) {
        arr.setLength(0);
    }
}
