/*
 * Reports whether the map holds the key, without reading the member or panicking when it is
 * absent.
 */
package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * lang.map hasKey.
 */
public class HasKey {

    public static boolean hasKey(Strand strand, MapValue<?, ?> map, String key) {
        return map.containsKey(key);
    }
}
