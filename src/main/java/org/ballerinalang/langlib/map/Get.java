package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * lang.map get: the member with the key; panics when there is none.
 */
public class Get {

    public static Object get(Strand strand, MapValue<?, ?> map, String key) {
        if (!map.containsKey(key)) {
            throw MapUtils.keyNotFound(key);
        }
        return map.get(key);
    }
}
