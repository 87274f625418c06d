package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TableValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * TableIterator.next: {value: row} for the next row of the iterated table (field "m"), or nil at the end, where the
 * walk is closed so that a new one starts from the first row.
 */
public class Next {

    public static Object next(Strand strand, ObjectValue iterator) {
        TableValue tbl = (TableValue) iterator.get("m");
        if (!tbl.hasNext()) {
            tbl.close();
            return null;
        }
        MapValue<String, Object> record = ValueCreator.getValueCreator("ballerina", "lang.table", "")
                .createRecordValue("$anonType$0");
        record.put("value", tbl.getNext());
        return record;
    }
}
