package org.ballerinalang.langlib.string;

import java.util.Map;
import java.util.WeakHashMap;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * lang.string StringIterator.next: the iterator's string one character (code point) at a time as a
 * {value: character} record, then nil. The object has only the field m, so the cursor is kept here.
 */
public class Next {
    private static final Map<ObjectValue, Integer> CURSORS = new WeakHashMap<>();

    public static Object next(Strand strand, ObjectValue iterator) {
        String str = (String) iterator.get("m");
        int cursor;
        synchronized (CURSORS) {
            cursor = CURSORS.getOrDefault(iterator, 0);
            if (cursor >= str.length()) {
                return null;
            }
            CURSORS.put(iterator, cursor + Character.charCount(str.codePointAt(cursor)));
        }
        MapValue<String, Object> record = ValueCreator.getValueCreator("ballerina", "lang.string", "")
                .createRecordValue("$anonType$0");
        record.put("value", new String(Character.toChars(str.codePointAt(cursor))));
        return record;
    }
}
