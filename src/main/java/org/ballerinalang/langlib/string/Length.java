package org.ballerinalang.langlib.string;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.string length: the number of code points.
 */
public class Length {

    public static long length(Strand strand, String str) {
        return str.codePointCount(0, str.length());
    }
}
