/*
 * Strips leading and trailing chars for which Character.isWhitespace holds, scanning inward from
 * both ends; a string made only of whitespace yields the empty string.
 */
package org.ballerinalang.langlib.string;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.string trim: drops leading and trailing whitespace.
 */
public class Trim {

    public static String trim(Strand strand, String str) {
        int start = 0;
        int end = str.length();
        while (start < end && Character.isWhitespace(str.charAt(start))) {
            start++;
        }
        // The end > start guard stops the backward scan at the point where the forward scan
        // stopped.
        while (end > start && Character.isWhitespace(str.charAt(end - 1))) {
            end--;
        }
        return str.substring(start, end);
    }
}
