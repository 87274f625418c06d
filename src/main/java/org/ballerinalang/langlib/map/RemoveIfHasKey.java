package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * lang.map removeIfHasKey: removes and returns the member with the key, or nil when there is none.
 */
public class RemoveIfHasKey {

    public static Object removeIfHasKey(Strand strand, MapValue<?, ?> map, String key) {
        return map.containsKey(key) ? map.remove(key) : null;
    }
}
