package org.ballerinalang.langlib.internal;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.StreamValue;

/**
 * stream_utils:getIteratorObj: the iterator object a stream was made over.
 */
public class GetIteratorObj {

    public static Object getIteratorObj(Strand strand, StreamValue strm) {
        return strm.getIteratorObj();
    }
}
