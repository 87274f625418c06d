// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.types;

/**
 * elementType[size]; size -1 is an open array.
 */
public class BArrayType extends BType {
    public final BType elementType;
    public final int size;

    public BArrayType(BType elementType, int size) {
        super(elementType + "[]", null);
        this.elementType = elementType;
        this.size = size;
    }

    public BType getElementType() {
        return elementType;
    }
}
