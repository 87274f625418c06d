/*
 * Calls the function once per member in index order, passing the strand, the member and true as
 * its provided flag. Members for which it returns true are added at the end of a new array that
 * keeps the source element type. Example: [1,2,3] with an odd test gives [1,3].
 */
package org.ballerinalang.langlib.array;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.FPValue;

/**
 * lang.array:filter: a new array of the members for which the function returns true, in order.
 */
public class Filter {

    @SuppressWarnings("unchecked")
    public static ArrayValue filter(Strand strand, ArrayValue arr, FPValue func) {
        ArrayValue result = new ArrayValueImpl(new BArrayType(arr.getElementType(), -1), 0);
        for (int i = 0; i < arr.size(); i++) {
            Object member = arr.get(i);
            // The return value is cast and unboxed as Boolean, so a non-boolean return throws
            // ClassCastException and a null return throws NullPointerException.
            if ((Boolean) func.call(new Object[]{strand, member, true})) {
                result.add(result.size(), member);
            }
        }
        return result;
    }
}
