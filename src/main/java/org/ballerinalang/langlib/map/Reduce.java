package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * lang.map reduce: folds the members in order with the function, starting from initial.
 */
public class Reduce {

    public static Object reduce(Strand strand, MapValue<?, ?> map, FPValue<Object[], Object> func, Object initial) {
        Object acc = initial;
        for (Object value : map.values().toArray()) {
            acc = func.call(new Object[]{strand, acc, true, value, true});
        }
        return acc;
    }
}
