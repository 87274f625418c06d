// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

/**
 * A typedesc value: the type it describes.
 */
public class TypedescValue {
    private final BType describingType;

    public TypedescValue(BType describingType) {
        this.describingType = describingType;
    }

    public BType getDescribingType() {
        return describingType;
    }

    @Override
    public String toString() {
        return "typedesc " + describingType;
    }
}
