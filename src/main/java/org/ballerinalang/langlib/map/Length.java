package org.ballerinalang.langlib.map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * lang.map length: the number of members.
 */
public class Length {

    public static long length(Strand strand, MapValue<?, ?> map) {
        return map.size();
    }
}
