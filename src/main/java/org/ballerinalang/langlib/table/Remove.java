package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.TableValue;

/**
 * table.remove: removes the rows for which the predicate function returns true; returns how many it removed.
 */
public class Remove {

    @SuppressWarnings("unchecked")
    public static Object remove(Strand strand, TableValue tbl, FPValue func) {
        long removed = 0;
        int i = 0;
        while (i < tbl.getRows().size()) {
            if ((Boolean) func.call(new Object[]{strand, tbl.getRows().get(i), true})) {
                tbl.removeRow(i);
                removed++;
            } else {
                i++;
            }
        }
        return removed;
    }
}
