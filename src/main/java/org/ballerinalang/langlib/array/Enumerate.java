/*
 * Pairs each member with its index. Entry i is a two-member array [i, arr[i]], and the pair type
 * is a union of int and the source element type. Example: ["a","b"] gives [[0,"a"],[1,"b"]]. An
 * empty array gives an empty result.
 */
package org.ballerinalang.langlib.array;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;

/**
 * lang.array:enumerate: an array of [index, member] pairs.
 */
public class Enumerate {

    public static ArrayValue enumerate(Strand strand, ArrayValue arr) {
        BArrayType pairType = new BArrayType(new BUnionType(new BType[]{BTypes.typeInt, arr.getElementType()}, 0), 2);
        ArrayValue result = new ArrayValueImpl(new BArrayType(pairType, -1), 0);
        for (int i = 0; i < arr.size(); i++) {
            ArrayValue pair = new ArrayValueImpl(pairType, 0);
            // The index is stored as a long, because a Ballerina int is a Java long.
            pair.add(0, (long) i);
            pair.add(1, arr.get(i));
            result.add(i, pair);
        }
        return result;
    }
}
