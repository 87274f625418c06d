package org.ballerinalang.langlib.array;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * ArrayIterator.next: the next member of the iterator's array `m` as a {| value |} record, or nil past the end.
 * Each iterator's position is kept here, keyed by the iterator object.
 */
public class Next {
    private static final Map<ObjectValue, Integer> POSITIONS = Collections.synchronizedMap(new WeakHashMap<>());

    public static Object next(Strand strand, ObjectValue iterator) {
        ArrayValue arr = (ArrayValue) iterator.get("m");
        int position = POSITIONS.getOrDefault(iterator, 0);
        if (position >= arr.size()) {
            return null;
        }
        POSITIONS.put(iterator, position + 1);
        MapValue<String, Object> entry = ValueCreator.getValueCreator("ballerina", "lang.array", "")
                .createRecordValue("$anonType$2");
        entry.put("value", arr.get(position));
        return entry;
    }
}
