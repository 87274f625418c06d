package org.ballerinalang.langlib.string;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.string equalsIgnoreCaseAscii: equal once A-Z are folded to a-z.
 */
public class EqualsIgnoreCaseAscii {

    public static boolean equalsIgnoreCaseAscii(Strand strand, String first, String second) {
        return ToLowerAscii.toLowerAscii(strand, first).equals(ToLowerAscii.toLowerAscii(strand, second));
    }
}
