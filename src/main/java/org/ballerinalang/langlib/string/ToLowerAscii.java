/*
 * Lowercases only ASCII A-Z by adding 32 to each such char, so 'A' (65) becomes 'a' (97); every
 * other char is copied unchanged.
 */
package org.ballerinalang.langlib.string;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.string toLowerAscii: only A-Z change.
 */
public class ToLowerAscii {

    public static String toLowerAscii(Strand strand, String str) {
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            sb.append(c >= 'A' && c <= 'Z' ? (char) (c + 32) : c);
        }
        return sb.toString();
    }
}
