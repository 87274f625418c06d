package org.ballerinalang.langlib.internal;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * stream_utils:getReturnType: the typedesc of a function value's return type (any|error when the function value
 * carries no function type).
 */
public class GetReturnType {

    public static TypedescValue getReturnType(Strand strand, Object func) {
        BType type = ((FPValue<?, ?>) func).getType();
        if (type instanceof BFunctionType) {
            return new TypedescValue(((BFunctionType) type).retType);
        }
        return new TypedescValue(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
    }
}
