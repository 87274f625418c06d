package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * lang.map remove: removes and returns the member with the key; panics when there is none.
 */
public class Remove {

    public static Object remove(Strand strand, MapValue<?, ?> map, String key) {
        if (!map.containsKey(key)) {
            throw MapUtils.keyNotFound(key);
        }
        return map.remove(key);
    }
}
