/*
 * Uppercases only ASCII a-z by subtracting 32 from each such char, so 'z' (122) becomes 'Z' (90);
 * every other char is copied unchanged.
 */
package org.ballerinalang.langlib.string;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.string toUpperAscii: only a-z change.
 */
public class ToUpperAscii {

    public static String toUpperAscii(Strand strand, String str) {
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            sb.append(c >= 'a' && c <= 'z' ? (char) (c - 32) : c);
        }
        return sb.toString();
    }
}
