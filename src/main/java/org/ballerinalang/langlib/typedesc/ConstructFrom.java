/*
 * Converts a value to the type a typedesc describes, recursing through maps, records, arrays and
 * unions, and returns a ConversionError value when no conversion fits. constructFrom calls
 * convert, which reports failure with the private FAIL marker rather than null, since nil is
 * itself a valid converted value; only constructFrom turns FAIL into an error. Records go through
 * toRecord, which converts each field and then builds the record through its package's value
 * creator when one is found. Numbers pass through toBigDecimal, so int and float targets accept
 * only conversions that lose nothing.
 */
package org.ballerinalang.langlib.typedesc;

import java.math.BigDecimal;
import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.DecimalValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * lang.typedesc constructFrom(): a new value of the typedesc's type built from the given value (maps into records
 * or maps, lists into arrays, numbers into the numeric type they convert to exactly), or an error value.
 */
public class ConstructFrom {

    /**
     * Sentinel for a failed conversion, compared by identity; it never reaches Ballerina code.
     */
    private static final Object FAIL = new Object();

    public static Object constructFrom(Strand strand, TypedescValue typedesc, Object value) {
        BType type = typedesc.getDescribingType();
        Object result = convert(value, type);
        if (result == FAIL) {
            // The message names the source value's runtime type and the target type.
            return BallerinaErrors.createError("{ballerina/lang.typedesc}ConversionError", "'"
                    + TypeChecker.getType(value) + "' value cannot be converted to '" + type + "'");
        }
        return result;
    }

    /**
     * Picks a branch by the pair of value and target type; a pair no branch handles is kept as is
     * only if it already belongs to the type. A failure anywhere inside a map or array fails the
     * whole value.
     */
    private static Object convert(Object value, BType type) {
        if (value instanceof MapValue && type instanceof BRecordType) {
            return toRecord((MapValue<?, ?>) value, (BRecordType) type);
        } else if (value instanceof MapValue && type instanceof BMapType) {
            // The new map carries the target map type; keys are kept and each member is converted
            // to the constraint type.
            MapValueImpl<Object, Object> map = new MapValueImpl<>(type);
            for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) value).entrySet()) {
                Object member = convert(entry.getValue(), ((BMapType) type).constraint);
                if (member == FAIL) {
                    return FAIL;
                }
                map.put(entry.getKey(), member);
            }
            return map;
        } else if (value instanceof ArrayValue && type instanceof BArrayType) {
            ArrayValue source = (ArrayValue) value;
            // Starts empty; add(i, ...) appends members in source order.
            ArrayValueImpl array = new ArrayValueImpl((BArrayType) type, 0);
            for (int i = 0; i < source.size(); i++) {
                Object member = convert(source.get(i), ((BArrayType) type).elementType);
                if (member == FAIL) {
                    return FAIL;
                }
                array.add(i, member);
            }
            // The filled array must still pass a type check against the target before it is
            // returned.
            return TypeChecker.checkIsType(array, type) ? array : FAIL;
        } else if (type instanceof BUnionType) {
            // First pass: a member type the value already belongs to wins, and the value is
            // converted to that member only, without trying the others.
            for (BType member : ((BUnionType) type).memberTypes) {
                if (TypeChecker.checkIsType(value, member)) {
                    return convert(value, member);
                }
            }
            // Second pass: when no member holds the value as is, the first member in order that a
            // conversion succeeds for decides.
            for (BType member : ((BUnionType) type).memberTypes) {
                Object result = convert(value, member);
                if (result != FAIL) {
                    return result;
                }
            }
            return FAIL;
        } else if (type == BTypes.typeInt || type == BTypes.typeFloat) {
            BigDecimal number = toBigDecimal(value);
            if (number == null) {
                // Non-numbers, and NaN or infinite floats, convert only if already of the type, so
                // a NaN float stays a float but never becomes an int.
                return TypeChecker.checkIsType(value, type) ? value : FAIL;
            }
            if (type == BTypes.typeInt) {
                try {
                    // Fails on any fraction or overflow: 3.0 gives 3, while 3.5 or a decimal of
                    // 1e19 gives FAIL.
                    return number.longValueExact();
                } catch (ArithmeticException e) {
                    return FAIL;
                }
            }
            double d = number.doubleValue();
            // Exact if the double equals the number as its exact binary value or as its shortest
            // decimal form: decimal 0.1 gives a double whose binary expansion differs from 0.1 but
            // whose BigDecimal.valueOf is 0.1, so it passes; decimal 0.12345678901234567891
            // matches neither and fails.
            boolean exact = new BigDecimal(d).compareTo(number) == 0 || BigDecimal.valueOf(d).compareTo(number) == 0;
            return exact ? (Object) d : FAIL;
        }
        return TypeChecker.checkIsType(value, type) ? value : FAIL;
    }

    /**
     * Each source field is converted to its declared field type, or to the rest field type when
     * the record has no such field; with neither, the value is copied unconverted and left to the
     * whole-record type check.
     */
    private static Object toRecord(MapValue<?, ?> source, BRecordType type) {
        // A scratch map of any values collects the converted fields so the type check runs before
        // the real record is made.
        MapValueImpl<String, Object> fields = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        for (Map.Entry<?, ?> entry : source.entrySet()) {
            BField field = type.getFields().get(entry.getKey());
            BType fieldType = field != null ? field.type : type.restFieldType;
            Object member = fieldType == null ? entry.getValue() : convert(entry.getValue(), fieldType);
            if (member == FAIL) {
                return FAIL;
            }
            fields.put((String) entry.getKey(), member);
        }
        // The converted fields as a whole must belong to the record type; otherwise the conversion
        // fails before any record is created.
        if (!TypeChecker.checkIsType(fields, type)) {
            return FAIL;
        }
        MapValue<String, Object> record = null;
        BPackage pkg = type.getPackage();
        if (pkg != null) {
            try {
                // Asks the record's own package for the value, so the result is that package's
                // record value.
                record = ValueCreator.getValueCreator(pkg.org, pkg.name, pkg.version).createRecordValue(type.getName());
            } catch (BLangRuntimeException e) {
                // no value creator knows this record: a plain copy of the checked fields
            }
        }
        // Without a package, or when creation threw, a plain map value of the record type holds
        // the fields.
        if (record == null) {
            record = new MapValueImpl<>(type);
        }
        // Fields are copied after creation, so they replace any values the created record already
        // had for the same keys.
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            record.put(entry.getKey(), entry.getValue());
        }
        return record;
    }

    /**
     * Exact BigDecimal of an int, float or decimal; null for every other value and for NaN or
     * infinite floats. new BigDecimal(double) keeps the full binary value, so float 0.1 becomes
     * 0.1000000000000000055..., not 0.1.
     */
    private static BigDecimal toBigDecimal(Object value) {
        if (value instanceof Long) {
            return BigDecimal.valueOf((Long) value);
        } else if (value instanceof Double && !((Double) value).isNaN() && !((Double) value).isInfinite()) {
            return new BigDecimal((Double) value);
        } else if (value instanceof DecimalValue) {
            return ((DecimalValue) value).value;
        }
        return null;
    }
}
