package org.ballerinalang.langlib.array;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.FPValue;

/**
 * lang.array:map: a new array of the function's results, one per member; its element type is the function's
 * return type (any when the function value carries no type).
 */
public class Map {

    @SuppressWarnings("unchecked")
    public static ArrayValue map(Strand strand, ArrayValue arr, FPValue func) {
        BType type = func.getType();
        BType elementType = type instanceof BFunctionType ? ((BFunctionType) type).retType : BTypes.typeAny;
        ArrayValue result = new ArrayValueImpl(new BArrayType(elementType, -1), 0);
        for (int i = 0; i < arr.size(); i++) {
            result.add(i, func.call(new Object[]{strand, arr.get(i), true}));
        }
        return result;
    }
}
