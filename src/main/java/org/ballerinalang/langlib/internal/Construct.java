package org.ballerinalang.langlib.internal;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BStreamType;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * stream_utils:construct: a stream of the typedesc's type over the iterator object.
 */
public class Construct {

    public static StreamValue construct(Strand strand, TypedescValue td, ObjectValue iteratorObj) {
        return new StreamValue(new BStreamType(td.getDescribingType()), iteratorObj);
    }
}
