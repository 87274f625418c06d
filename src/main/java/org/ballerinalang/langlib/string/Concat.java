/*
 * Joins every string of the array in index order with nothing between them, so an empty array
 * gives the empty string.
 */
package org.ballerinalang.langlib.string;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * lang.string concat: the strings joined with nothing between.
 */
public class Concat {

    public static String concat(Strand strand, ArrayValue strs) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < strs.size(); i++) {
            sb.append((String) strs.get(i));
        }
        return sb.toString();
    }
}
