package org.ballerinalang.langlib.string;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;

/**
 * lang.string fromCodePointInt: the one-character string of a code point; an error value if it is not a valid code point.
 */
public class FromCodePointInt {

    public static Object fromCodePointInt(Strand strand, long codePoint) {
        ErrorValue error = StringUtils.checkCodePoint(codePoint);
        if (error != null) {
            return error;
        }
        return new String(Character.toChars((int) codePoint));
    }
}
