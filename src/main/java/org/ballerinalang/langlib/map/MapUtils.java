package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * What the lang.map natives share: the missing-key error and the member type of a map.
 */
final class MapUtils {
    static final BType ANY_OR_ERROR = new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 0);

    static ErrorValue keyNotFound(String key) {
        return BallerinaErrors.createError("{ballerina/lang.map}KeyNotFound", "cannot find key '" + key + "'");
    }

    /**
     * The constraint of a map type; any|error for a record or an untyped map.
     */
    static BType memberType(MapValue<?, ?> map) {
        return map.getType() instanceof BMapType ? ((BMapType) map.getType()).constraint : ANY_OR_ERROR;
    }
}
