/*
 * Tests whether the string begins with substr using String.startsWith, which returns true for an
 * empty substr.
 */
package org.ballerinalang.langlib.string;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.string startsWith.
 */
public class StartsWith {

    public static boolean startsWith(Strand strand, String str, String substr) {
        return str.startsWith(substr);
    }
}
