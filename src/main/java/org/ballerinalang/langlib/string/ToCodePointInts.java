/*
 * Lists a string's Unicode code points in order as a new int array, with one element per code
 * point.
 */
package org.ballerinalang.langlib.string;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;

/**
 * lang.string toCodePointInts: the code points as int[].
 */
public class ToCodePointInts {

    public static ArrayValue toCodePointInts(Strand strand, String str) {
        ArrayValue result = new ArrayValueImpl(new BArrayType(BTypes.typeInt, -1), 0);
        // codePoints() combines each surrogate pair into one code point, so a supplementary
        // character gives one element, not two UTF-16 units.
        int[] codePoints = str.codePoints().toArray();
        for (int i = 0; i < codePoints.length; i++) {
            result.add(i, (long) codePoints[i]);
        }
        return result;
    }
}
