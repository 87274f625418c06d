package org.ballerinalang.langlib.string;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.string getCodePoint: the code point at a code point index; panics on an index out of range.
 */
public class GetCodePoint {

    public static long getCodePoint(Strand strand, String str, long index) {
        int length = str.codePointCount(0, str.length());
        if (index < 0 || index >= length) {
            throw StringUtils.indexOutOfRange(index, length);
        }
        return str.codePointAt(str.offsetByCodePoints(0, (int) index));
    }
}
