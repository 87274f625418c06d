package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * lang.map forEach: calls the function on each member in order.
 */
public class ForEach {

    public static void forEach(Strand strand, MapValue<?, ?> map, FPValue<Object[], Object> func) {
        for (Object value : map.values().toArray()) {
            func.call(new Object[]{strand, value, true});
        }
    }
}
