package org.ballerinalang.langlib.array;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;

/**
 * lang.array:slice: a new array of the members from startIndex up to (not including) endIndex; a range outside
 * the array panics.
 */
public class Slice {

    public static ArrayValue slice(Strand strand, ArrayValue arr, long startIndex, long endIndex) {
        if (startIndex < 0 || endIndex > arr.size() || startIndex > endIndex) {
            throw BallerinaErrors.createError("{ballerina/lang.array}IndexOutOfRange", "array index out of range: "
                    + "start: " + startIndex + ", end: " + endIndex + ", size: " + arr.size());
        }
        ArrayValue result = new ArrayValueImpl(new BArrayType(arr.getElementType(), -1), 0);
        for (long i = startIndex; i < endIndex; i++) {
            result.add(i - startIndex, arr.get(i));
        }
        return result;
    }
}
