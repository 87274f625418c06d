// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BArrayType;

/**
 * A list value: members by index, growing as members are added past its end.
 */
public interface ArrayValue {

    void add(long index, Object value);

    void add(long index, long value);

    void add(long index, double value);

    Object get(long index);

    int size();

    /** Removes the member at the index and moves the later members down; a bad index panics. */
    Object shift(long index);

    /** Cuts the array to the length, or grows it with the element type's zero value. */
    void setLength(long length);

    BArrayType getType();

    default org.ballerinalang.jvm.types.BType getElementType() {
        return getType().getElementType();
    }
}
