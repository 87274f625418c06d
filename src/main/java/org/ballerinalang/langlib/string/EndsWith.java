/*
 * Tests whether the string ends with substr using String.endsWith, which returns true for an empty
 * substr.
 */
package org.ballerinalang.langlib.string;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.string endsWith.
 */
public class EndsWith {

    public static boolean endsWith(Strand strand, String str, String substr) {
        return str.endsWith(substr);
    }
}
