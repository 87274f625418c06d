package org.ballerinalang.langlib.string;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.string lastIndexOf: the code point index of the last substr starting at or before startIndex, or nil.
 */
public class LastIndexOf {

    public static Object lastIndexOf(Strand strand, String str, String substr, long startIndex) {
        if (startIndex < 0) {
            return null;
        }
        int length = str.codePointCount(0, str.length());
        int from = startIndex >= length ? str.length() : str.offsetByCodePoints(0, (int) startIndex);
        int found = str.lastIndexOf(substr, from);
        return found < 0 ? null : (Object) (long) str.codePointCount(0, found);
    }
}
