package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TableValue;

/**
 * table.getNext: the next row of the table's walk; panics past the last row.
 */
public class GetNext {

    public static MapValue getNext(Strand strand, TableValue tbl) {
        if (!tbl.hasNext()) {
            throw BallerinaErrors.createError("{ballerina/lang.table}TableError", "no more rows in the table");
        }
        return tbl.getNext();
    }
}
