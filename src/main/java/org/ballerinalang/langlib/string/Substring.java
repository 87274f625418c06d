package org.ballerinalang.langlib.string;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.string substring: code points startIndex (inclusive) to endIndex (exclusive); panics on an index out of range.
 */
public class Substring {

    public static String substring(Strand strand, String str, long startIndex, long endIndex) {
        int length = str.codePointCount(0, str.length());
        if (startIndex < 0 || startIndex > length) {
            throw StringUtils.indexOutOfRange(startIndex, length);
        }
        if (endIndex < startIndex || endIndex > length) {
            throw StringUtils.indexOutOfRange(endIndex, length);
        }
        int start = str.offsetByCodePoints(0, (int) startIndex);
        int end = str.offsetByCodePoints(start, (int) (endIndex - startIndex));
        return str.substring(start, end);
    }
}
