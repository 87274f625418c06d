/*
 * Returns the array's current size as a Ballerina int, which is a Java long.
 */
package org.ballerinalang.langlib.array;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * lang.array:length: the number of members.
 */
public class Length {

    public static long length(Strand strand, ArrayValue arr) {
        return arr.size();
    }
}
