package org.ballerinalang.langlib.string;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.string toCodePointInt: the code point of a one-character string.
 */
public class ToCodePointInt {

    public static long toCodePointInt(Strand strand, String ch) {
        return ch.codePointAt(0);
    }
}
