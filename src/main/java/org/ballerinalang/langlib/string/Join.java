/*
 * Concatenates the array's strings in index order with the separator only between neighbours, so a
 * single element comes back as itself and an empty array gives the empty string.
 */
package org.ballerinalang.langlib.string;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * lang.string join: the strings with the separator between each two.
 */
public class Join {

    public static String join(Strand strand, String separator, ArrayValue strs) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < strs.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append((String) strs.get(i));
        }
        return sb.toString();
    }
}
