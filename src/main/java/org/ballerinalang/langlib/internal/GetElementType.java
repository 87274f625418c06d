/*
 * Reads the type that the typedesc describes and returns a new typedesc for its member type: the
 * element type of an array, or the constraint of a stream.
 */
package org.ballerinalang.langlib.internal;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BStreamType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * stream_utils:getElementType: the typedesc of the member type of an array or stream typedesc.
 */
public class GetElementType {

    public static TypedescValue getElementType(Strand strand, Object td) {
        BType type = ((TypedescValue) td).getDescribingType();
        if (type instanceof BArrayType) {
            return new TypedescValue(((BArrayType) type).getElementType());
        } else if (type instanceof BStreamType) {
            return new TypedescValue(((BStreamType) type).constraint);
        }
        // Any other type, such as a map type, is not returned but thrown as a TypeError error
        // whose message names that type.
        throw BallerinaErrors.createError("{ballerina/lang.__internal}TypeError",
                "'" + type + "' is neither an array nor a stream type");
    }
}
