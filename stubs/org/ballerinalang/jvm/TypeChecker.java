// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.types.BStreamType;
import org.ballerinalang.jvm.types.BTableType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypedescType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.DecimalValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.ballerinalang.jvm.values.TableValue;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * Type tests, casts, numeric conversions and deep equality over the values of this runtime.
 */
public class TypeChecker {

    public static boolean checkIsType(Object value, BType type) {
        if (type == BTypes.typeAny) {
            return !(value instanceof ErrorValue);
        } else if (type == BTypes.typeAnydata) {
            return isAnydata(value);
        } else if (type == BTypes.typeNull) {
            return value == null;
        } else if (type == BTypes.typeInt) {
            return value instanceof Long;
        } else if (type == BTypes.typeByte) {
            return value instanceof Long && (Long) value >= 0 && (Long) value <= 255;
        } else if (type == BTypes.typeFloat) {
            return value instanceof Double;
        } else if (type == BTypes.typeBoolean) {
            return value instanceof Boolean;
        } else if (type == BTypes.typeString) {
            return value instanceof String;
        } else if (type == BTypes.typeError || type instanceof BErrorType) {
            return value instanceof ErrorValue;
        } else if (type == BTypes.typeAnyService) {
            return value instanceof ObjectValue && ((ObjectValue) value).getType() instanceof BServiceType;
        } else if (type instanceof BUnionType) {
            return Arrays.stream(((BUnionType) type).memberTypes).anyMatch(member -> checkIsType(value, member));
        } else if (type instanceof BFiniteType) {
            return ((BFiniteType) type).valueSpace.stream().anyMatch(member -> isEqual(member, value));
        } else if (type instanceof BRecordType) {
            return value instanceof MapValue && isRecord((MapValue<?, ?>) value, (BRecordType) type);
        } else if (type instanceof BMapType) {
            // Each member is tested against the constraint, so a map passes by its contents here,
            // while the real runtime goes by the map's inherent type: a map<anydata> holding only
            // ints is a map<int> here but not there.
            return value instanceof MapValue && ((MapValue<?, ?>) value).values().stream()
                    .allMatch(member -> checkIsType(member, ((BMapType) type).constraint));
        } else if (type instanceof BArrayType) {
            // Arrays are likewise judged by their length and elements here, not by their declared
            // element type.
            return value instanceof ArrayValue && isArray((ArrayValue) value, (BArrayType) type);
        } else if (type instanceof BObjectType) {
            return value instanceof ObjectValue && isObject(((ObjectValue) value).getType(), (BObjectType) type);
        } else if (type instanceof BFunctionType) {
            // Any function pointer matches any function type here, with no check of parameter or
            // return types as in the real runtime.
            return value instanceof FPValue;
        } else if (type instanceof BStreamType) {
            // Stream, table and typedesc types ignore their constraint here.
            return value instanceof StreamValue;
        } else if (type instanceof BTableType) {
            return value instanceof TableValue;
        } else if (type instanceof BTypedescType) {
            return value instanceof TypedescValue;
        }
        return false;
    }

    private static boolean isAnydata(Object value) {
        if (value instanceof MapValue) {
            return ((MapValue<?, ?>) value).values().stream().allMatch(TypeChecker::isAnydata);
        } else if (value instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) value;
            for (int i = 0; i < array.size(); i++) {
                if (!isAnydata(array.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return !(value instanceof ErrorValue || value instanceof ObjectValue || value instanceof FPValue
                || value instanceof FutureValue || value instanceof TypedescValue || value instanceof StreamValue);
    }

    private static boolean isRecord(MapValue<?, ?> map, BRecordType type) {
        if (map.getType() == type) {
            return true;
        }
        for (BField field : type.getFields().values()) {
            if (map.containsKey(field.name) ? !checkIsType(map.get(field.name), field.type) : field.isRequired()) {
                return false;
            }
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (type.getFields().containsKey(entry.getKey())) {
                continue;
            }
            if (type.restFieldType == null ? type.sealed : !checkIsType(entry.getValue(), type.restFieldType)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isArray(ArrayValue array, BArrayType type) {
        if (type.size >= 0 && array.size() != type.size) {
            return false;
        }
        for (int i = 0; i < array.size(); i++) {
            if (!checkIsType(array.get(i), type.elementType)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isObject(BObjectType source, BObjectType target) {
        if (source == target) {
            return true;
        }
        Set<String> functions = new HashSet<>();
        for (AttachedFunction function : source.getAttachedFunctions()) {
            functions.add(function.funcName);
        }
        for (AttachedFunction function : target.getAttachedFunctions()) {
            if (!functions.contains(function.funcName)) {
                return false;
            }
        }
        // Members match by name only; field and function types go uncompared here, unlike the real
        // runtime.
        return source.getFields().keySet().containsAll(target.getFields().keySet());
    }

    public static Object checkCast(Object value, BType type) {
        if (checkIsType(value, type)) {
            return value;
        }
        // Only int and float targets get a numeric conversion here; the real runtime also converts
        // a cast to decimal.
        if (isNumber(value)) {
            if (type == BTypes.typeInt) {
                return anyToInt(value);
            } else if (type == BTypes.typeFloat) {
                return anyToFloat(value);
            }
        }
        throw BallerinaErrors.createError("{ballerina}TypeCastError",
                "incompatible types: '" + getType(value) + "' cannot be cast to '" + type + "'");
    }

    private static boolean isNumber(Object value) {
        return value instanceof Long || value instanceof Double || value instanceof DecimalValue;
    }

    public static long anyToInt(Object value) {
        if (value instanceof Long) {
            return (Long) value;
        } else if (value instanceof Double) {
            // A float beyond the long range ends in Java's ArithmeticException from longValueExact
            // here, not a NumberConversionError as in the real runtime.
            return anyToDecimal(value).value.setScale(0, RoundingMode.HALF_EVEN).longValueExact();
        } else if (value instanceof DecimalValue) {
            return ((DecimalValue) value).value.setScale(0, RoundingMode.HALF_EVEN).longValueExact();
        } else if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        throw BallerinaErrors.createError("{ballerina}NumberConversionError",
                "'" + getType(value) + "' cannot be converted to 'int'");
    }

    public static double anyToFloat(Object value) {
        if (value instanceof Long) {
            return (Long) value;
        } else if (value instanceof Double) {
            return (Double) value;
        } else if (value instanceof DecimalValue) {
            return ((DecimalValue) value).value.doubleValue();
        } else if (value instanceof Boolean) {
            return (Boolean) value ? 1.0 : 0.0;
        }
        throw BallerinaErrors.createError("{ballerina}NumberConversionError",
                "'" + getType(value) + "' cannot be converted to 'float'");
    }

    public static DecimalValue anyToDecimal(Object value) {
        if (value instanceof Long) {
            return new DecimalValue(BigDecimal.valueOf((Long) value));
        } else if (value instanceof Double) {
            double d = (Double) value;
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw BallerinaErrors.createError("{ballerina}NumberConversionError",
                        "'float' value '" + d + "' cannot be converted to 'decimal'");
            }
            return new DecimalValue(BigDecimal.valueOf(d));
        } else if (value instanceof DecimalValue) {
            return (DecimalValue) value;
        } else if (value instanceof Boolean) {
            return new DecimalValue((Boolean) value ? BigDecimal.ONE : BigDecimal.ZERO);
        }
        throw BallerinaErrors.createError("{ballerina}NumberConversionError",
                "'" + getType(value) + "' cannot be converted to 'decimal'");
    }

    public static boolean isEqual(Object lhs, Object rhs) {
        if (lhs == rhs) {
            return true;
        } else if (lhs == null || rhs == null) {
            return false;
        } else if (lhs instanceof MapValue && rhs instanceof MapValue) {
            MapValue<?, ?> left = (MapValue<?, ?>) lhs;
            MapValue<?, ?> right = (MapValue<?, ?>) rhs;
            return left.size() == right.size() && left.entrySet().stream().allMatch(entry ->
                    right.containsKey(entry.getKey()) && isEqual(entry.getValue(), right.get(entry.getKey())));
        } else if (lhs instanceof ArrayValue && rhs instanceof ArrayValue) {
            ArrayValue left = (ArrayValue) lhs;
            ArrayValue right = (ArrayValue) rhs;
            if (left.size() != right.size()) {
                return false;
            }
            for (int i = 0; i < left.size(); i++) {
                if (!isEqual(left.get(i), right.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return lhs.equals(rhs);
    }

    public static TypedescValue getTypedesc(Object value) {
        return new TypedescValue(getType(value));
    }

    public static BType getType(Object value) {
        if (value == null) {
            return BTypes.typeNull;
        } else if (value instanceof Long) {
            return BTypes.typeInt;
        } else if (value instanceof Double) {
            return BTypes.typeFloat;
        } else if (value instanceof Boolean) {
            return BTypes.typeBoolean;
        } else if (value instanceof String) {
            return BTypes.typeString;
        } else if (value instanceof ErrorValue) {
            // Every error reports the generic error type here, not its own type as in the real
            // runtime.
            return BTypes.typeError;
        } else if (value instanceof MapValue) {
            return ((MapValue<?, ?>) value).getType();
        } else if (value instanceof ArrayValue) {
            return ((ArrayValue) value).getType();
        } else if (value instanceof ObjectValue) {
            return ((ObjectValue) value).getType();
        } else if (value instanceof FPValue) {
            return ((FPValue<?, ?>) value).getType();
        } else if (value instanceof TypedescValue) {
            return new BTypedescType(((TypedescValue) value).getDescribingType());
        } else if (value instanceof StreamValue) {
            return ((StreamValue) value).getType();
        }
        // Decimals, futures and tables fall through to any here; the real runtime gives each its
        // own type.
        return BTypes.typeAny;
    }
}
