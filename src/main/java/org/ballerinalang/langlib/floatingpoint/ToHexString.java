package org.ballerinalang.langlib.floatingpoint;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float toHexString: x as hexadecimal floating point text (fromHexString reads it back).
 */
public class ToHexString {

    public static String toHexString(Strand strand, double x) {
        return Double.toHexString(x);
    }
}
