package org.ballerinalang.langlib.string;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;

/**
 * lang.string fromCodePointInts: the string of the code points; an error value if one is not a valid code point.
 */
public class FromCodePointInts {

    public static Object fromCodePointInts(Strand strand, ArrayValue codePoints) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < codePoints.size(); i++) {
            long codePoint = TypeChecker.anyToInt(codePoints.get(i));
            ErrorValue error = StringUtils.checkCodePoint(codePoint);
            if (error != null) {
                return error;
            }
            sb.appendCodePoint((int) codePoint);
        }
        return sb.toString();
    }
}
