package org.ballerinalang.langlib.array;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * lang.array:setLength: cuts or grows the array to the length.
 */
public class SetLength {

    public static void setLength(Strand strand, ArrayValue arr, long length) {
        arr.setLength(length);
    }
}
