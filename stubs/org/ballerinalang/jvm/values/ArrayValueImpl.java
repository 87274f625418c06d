// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.values;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

/**
 * A list of members of one array type; a gap left by an add past the end is filled with the element type's
 * zero value.
 */
public class ArrayValueImpl implements ArrayValue {
    private final BArrayType type;
    protected final List<Object> values = new ArrayList<>();

    public ArrayValueImpl(BArrayType type, long size) {
        this.type = type;
        while (values.size() < size) {
            values.add(zeroValue(type.getElementType()));
        }
    }

    @Override
    public void add(long index, Object value) {
        if (index < 0) {
            throw indexOutOfRange(index);
        }
        while (values.size() <= index) {
            values.add(zeroValue(type.getElementType()));
        }
        values.set((int) index, value);
    }

    @Override
    public void add(long index, long value) {
        add(index, (Object) value);
    }

    @Override
    public void add(long index, double value) {
        add(index, (Object) value);
    }

    @Override
    public Object get(long index) {
        if (index < 0 || index >= values.size()) {
            throw indexOutOfRange(index);
        }
        return values.get((int) index);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public Object shift(long index) {
        get(index);
        return values.remove((int) index);
    }

    @Override
    public void setLength(long length) {
        if (length < 0) {
            throw BallerinaErrors.createError("{ballerina/lang.array}IndexOutOfRange",
                    "array length must not be negative: " + length);
        }
        while (values.size() > length) {
            values.remove(values.size() - 1);
        }
        while (values.size() < length) {
            values.add(zeroValue(type.getElementType()));
        }
    }

    @Override
    public BArrayType getType() {
        return type;
    }

    @Override
    public String toString() {
        return values.toString();
    }

    private ErrorValue indexOutOfRange(long index) {
        return BallerinaErrors.createError("{ballerina/lang.array}IndexOutOfRange",
                "array index out of range: index: " + index + ", size: " + values.size());
    }

    /**
     * This stub gives a zero value only to int, byte, float, boolean and string elements and null
     * to every other element type, whereas Ballerina fills a gap in a decimal list with 0.
     */
    private static Object zeroValue(BType type) {
        if (type == BTypes.typeInt || type == BTypes.typeByte) {
            return 0L;
        } else if (type == BTypes.typeFloat) {
            return 0.0;
        } else if (type == BTypes.typeBoolean) {
            return false;
        } else if (type == BTypes.typeString) {
            return "";
        }
        return null;
    }
}
