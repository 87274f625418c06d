// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

/**
 * A member store into a map or record, checked against the map's type.
 */
public class MapUtils {

    @SuppressWarnings("unchecked")
    public static void handleMapStore(MapValue mapValue, String fieldName, Object value) {
        BType type = mapValue.getType();
        BType expected = null;
        if (type instanceof BMapType) {
            expected = ((BMapType) type).constraint;
        } else if (type instanceof BRecordType) {
            BRecordType recordType = (BRecordType) type;
            BField field = recordType.getFields().get(fieldName);
            if (field != null) {
                expected = field.type;
            } else if (recordType.sealed && recordType.restFieldType == null) {
                throw BallerinaErrors.createError("{ballerina/lang.map}KeyNotFound",
                        "invalid field access: field '" + fieldName + "' not found in record type '" + type + "'");
            } else {
                expected = recordType.restFieldType;
            }
        }
        if (expected != null && !TypeChecker.checkIsType(value, expected)) {
            throw BallerinaErrors.createError("{ballerina/lang.map}InherentTypeViolation",
                    "invalid value for field '" + fieldName + "': expected value of type '" + expected
                            + "', found '" + TypeChecker.getType(value) + "'");
        }
        mapValue.put(fieldName, value);
    }
}
