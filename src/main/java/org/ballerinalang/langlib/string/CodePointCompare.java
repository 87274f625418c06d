/*
 * Compares two strings one Unicode code point at a time and returns -1 or 1 at the first code
 * point that differs; when one string is a prefix of the other, the longer one sorts after it.
 */
package org.ballerinalang.langlib.string;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.string codePointCompare: compares code point by code point; negative, 0 or positive.
 */
public class CodePointCompare {

    public static long codePointCompare(Strand strand, String first, String second) {
        int i = 0;
        int j = 0;
        while (i < first.length() && j < second.length()) {
            int a = first.codePointAt(i);
            int b = second.codePointAt(j);
            if (a != b) {
                return a < b ? -1 : 1;
            }
            i += Character.charCount(a);
            j += Character.charCount(b);
        }
        // If the first string has code points left, it is longer: "ab" against "a" ends with i = 1
        // < 2 and returns 1.
        if (i < first.length()) {
            return 1;
        }
        return j < second.length() ? -1 : 0;
    }
}
