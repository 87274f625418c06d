/*
 * Copies the members from last to first into a new array that keeps the source element type, and
 * leaves the source unchanged.
 */
package org.ballerinalang.langlib.array;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;

/**
 * lang.array:reverse: a new array of the members in reverse order.
 */
public class Reverse {

    public static ArrayValue reverse(Strand strand, ArrayValue arr) {
        ArrayValue result = new ArrayValueImpl(new BArrayType(arr.getElementType(), -1), 0);
        for (int i = arr.size() - 1; i >= 0; i--) {
            // Example: [1,2,3] gives [3,2,1]. An empty array skips the loop and gives an empty
            // array.
            result.add(result.size(), arr.get(i));
        }
        return result;
    }
}
