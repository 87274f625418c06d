package org.ballerinalang.langlib.map;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * lang.map MapIterator.next: the iterator's map member by member, in key order, as {value: member} records,
 * then nil. The object has only the field m, so the cursor (over the members as at the first call) is kept here.
 */
public class Next {
    private static final Map<ObjectValue, Iterator<Object>> CURSORS = new WeakHashMap<>();

    public static Object next(Strand strand, ObjectValue iterator) {
        Object value;
        synchronized (CURSORS) {
            Iterator<Object> cursor = CURSORS.computeIfAbsent(iterator,
                    it -> new ArrayList<Object>(((MapValue<?, ?>) it.get("m")).values()).iterator());
            if (!cursor.hasNext()) {
                return null;
            }
            value = cursor.next();
        }
        MapValue<String, Object> record = ValueCreator.getValueCreator("ballerina", "lang.map", "")
                .createRecordValue("$anonType$0");
        record.put("value", value);
        return record;
    }
}
