package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TableValue;

/**
 * table.add: appends a row of the table's record type; a row of another type is left out and an error returned.
 */
public class Add {

    @SuppressWarnings("unchecked")
    public static Object add(Strand strand, TableValue tbl, MapValue data) {
        if (!TypeChecker.checkIsType(data, tbl.getRecordType())) {
            return BallerinaErrors.createError("{ballerina/lang.table}TableError", "incompatible types: row of type '"
                    + TypeChecker.getType(data) + "' cannot be added to a table of '" + tbl.getRecordType() + "'");
        }
        tbl.addData(data);
        return null;
    }
}
