package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.TableValue;

/**
 * Runs a query joining two tables (each named in the SQL by its table name) and returns the result rows as a new
 * table of the record type that retType (a typedesc) describes.
 */
public class QueryTableWithJoinClause {

    public static TableValue queryTableWithJoinClause(Strand strand, String sqlQuery, TableValue fromTable,
                                                      TableValue joinTable, Object parameters, Object retType) {
        return TableQuery.execute(sqlQuery, new TableValue[]{fromTable, joinTable}, parameters, retType);
    }
}
