/*
 * Empties the given map in place by clearing every member; the map object itself remains the same.
 */
package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * lang.map removeAll: removes every member.
 */
public class RemoveAll {

    public static void removeAll(Strand strand, MapValue<?, ?> map) {
        map.clear();
    }
}
