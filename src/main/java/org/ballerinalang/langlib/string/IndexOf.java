package org.ballerinalang.langlib.string;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.string indexOf: the code point index of the first substr at or after startIndex, or nil.
 */
public class IndexOf {

    public static Object indexOf(Strand strand, String str, String substr, long startIndex) {
        int length = str.codePointCount(0, str.length());
        if (startIndex > length) {
            return null;
        }
        int from = startIndex <= 0 ? 0 : str.offsetByCodePoints(0, (int) startIndex);
        int found = str.indexOf(substr, from);
        return found < 0 ? null : (Object) (long) str.codePointCount(0, found);
    }
}
