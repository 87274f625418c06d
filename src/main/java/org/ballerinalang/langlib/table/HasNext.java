package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.TableValue;

/**
 * table.hasNext: whether the table's walk has a row left.
 */
public class HasNext {

    public static boolean hasNext(Strand strand, TableValue tbl) {
        return tbl.hasNext();
    }
}
