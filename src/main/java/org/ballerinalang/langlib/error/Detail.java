package org.ballerinalang.langlib.error;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * lang.error detail(): the detail mapping of an error value.
 */
public class Detail {

    public static MapValue detail(Strand strand, ErrorValue value) {
        return (MapValue) value.getDetails();
    }
}
