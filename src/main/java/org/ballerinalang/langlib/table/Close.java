package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.TableValue;

/**
 * table.close: ends the table's walk; the next walk starts from the first row.
 */
public class Close {

    public static void close(Strand strand, TableValue tbl) {
        tbl.close();
    }
}
