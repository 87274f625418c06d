/*
 * execute resolves the result record type, opens an unnamed in-memory H2 database, loads each
 * source with load, binds the parameters and turns the result set into rows with readRows. Values
 * going into the database pass through toSql, and values coming out pass through fromSql and then
 * convert. The database lives only as long as the connection, so each query starts empty and
 * leaves nothing behind. Every SQLException becomes a TableError panic.
 */
package org.ballerinalang.langlib.table;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BTableType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.DecimalValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.TableValue;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * Runs a query over tables on a private in-memory H2 database: each source table is loaded under its table name (a
 * column per field of its record type), the query runs as given with the parameters bound as values, and the result
 * rows become a new table of the return type's record type. Identifiers match regardless of case.
 */
final class TableQuery {

    /**
     * An unnamed mem: database is private to the connection that opens it, so separate calls do
     * not share tables.
     */
    private static final String URL = "jdbc:h2:mem:;CASE_INSENSITIVE_IDENTIFIERS=TRUE";

    static TableValue execute(String sqlQuery, TableValue[] sources, Object parameters, Object retType) {
        // retType may describe either a table type, whose constraint is used, or a record type,
        // which is used directly.
        BType described = ((TypedescValue) retType).getDescribingType();
        BRecordType resultType = (BRecordType) (described instanceof BTableType
                ? ((BTableType) described).constraint : described);
        // try-with-resources closes the connection on both return and error, which discards the
        // in-memory database and everything loaded into it.
        try (Connection connection = DriverManager.getConnection(URL)) {
            for (TableValue source : sources) {
                // Every source is created and filled before the query is prepared, so the tables
                // the query names already exist.
                load(connection, source);
            }
            try (PreparedStatement statement = connection.prepareStatement(sqlQuery)) {
                // A parameters value that is not an array binds nothing; array element i binds to
                // placeholder i + 1 because JDBC counts from 1.
                if (parameters instanceof ArrayValue) {
                    ArrayValue values = (ArrayValue) parameters;
                    for (int i = 0; i < values.size(); i++) {
                        statement.setObject(i + 1, toSql(values.get(i)));
                    }
                }
                try (ResultSet resultSet = statement.executeQuery()) {
                    // The rows are read fully into a list before the result set and connection
                    // close, so the returned table does not depend on the database.
                    return new TableValue(resultType, readRows(resultSet, resultType));
                }
            }
        } catch (SQLException e) {
            // Failures while loading, preparing or running the query all come out as a TableError
            // panic that carries the driver's message.
            throw BallerinaErrors.createError("{ballerina/lang.table}TableError",
                    "error in executing the table query: " + e.getMessage());
        }
    }

    private static void load(Connection connection, TableValue table) throws SQLException {
        // Column order follows the record type's field iteration, and the same list drives CREATE,
        // INSERT and each row's bindings, which keeps names and values aligned.
        List<String> columns = new ArrayList<>(table.getRecordType().getFields().keySet());
        StringBuilder create = new StringBuilder("CREATE TABLE ").append(quote(table.getTableName())).append(" (");
        StringBuilder insert = new StringBuilder("INSERT INTO ").append(quote(table.getTableName())).append(" (");
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < columns.size(); i++) {
            String column = columns.get(i);
            String separator = i == 0 ? "" : ", ";
            create.append(separator).append(quote(column)).append(' ').append(sqlType(table, column));
            insert.append(separator).append(quote(column));
            marks.append(separator).append('?');
        }
        // For a table named emp with fields id:int and name:string, this runs CREATE TABLE "emp"
        // ("id" BIGINT, "name" VARCHAR).
        try (PreparedStatement statement = connection.prepareStatement(create.append(')').toString())) {
            statement.execute();
        }
        // With no fields the INSERT would have an empty column list, so no rows are inserted and
        // the table stays empty.
        if (columns.isEmpty()) {
            return;
        }
        insert.append(") VALUES (").append(marks).append(')');
        try (PreparedStatement statement = connection.prepareStatement(insert.toString())) {
            for (MapValue<String, Object> row : table.getRows()) {
                for (int i = 0; i < columns.size(); i++) {
                    // Each row binds one value per column, in the same order as the column list.
                    statement.setObject(i + 1, toSql(row.get(columns.get(i))));
                }
                // One INSERT runs per row, and the CREATE declares no key, so duplicate rows are
                // all kept.
                statement.executeUpdate();
            }
        }
    }

    /** The SQL type of a column: from the field type, else from the first value the rows hold for it. */
    private static String sqlType(TableValue table, String column) {
        // The field type is unwrapped from T|() first, so an optional int field still maps to
        // BIGINT.
        BType type = basicType(table.getRecordType().getFields().get(column).type);
        Object sample = null;
        for (MapValue<String, Object> row : table.getRows()) {
            // The sample is the first non-null value in row order; with no rows, or only nulls, it
            // stays null and the field type alone decides.
            if (row.get(column) != null) {
                sample = row.get(column);
                break;
            }
        }
        // Each test checks the field type or the sample, so a field typed any whose first value is
        // 7L becomes BIGINT.
        if (type == BTypes.typeInt || sample instanceof Long) {
            return "BIGINT";
        } else if (type == BTypes.typeFloat || sample instanceof Double) {
            return "DOUBLE PRECISION";
        } else if (type == BTypes.typeBoolean || sample instanceof Boolean) {
            return "BOOLEAN";
        } else if (sample instanceof DecimalValue) {
            // DECFLOAT comes only from a DecimalValue sample; no field type check here selects it.
            return "DECFLOAT";
        }
        // Strings, and every column not matched above, get a text column, which fits toSql's
        // toString fallback.
        return "VARCHAR";
    }

    /** The type itself, or the one member of an optional type (T|()). */
    private static BType basicType(BType type) {
        if (type instanceof BUnionType) {
            BType[] members = ((BUnionType) type).memberTypes;
            // Only a two-member union that includes nil is unwrapped; int|string|() stays a union
            // and falls back to the sample or VARCHAR.
            if (members.length == 2 && (members[0] == BTypes.typeNull || members[1] == BTypes.typeNull)) {
                return members[0] == BTypes.typeNull ? members[1] : members[0];
            }
        }
        return type;
    }

    private static Object toSql(Object value) {
        if (value instanceof DecimalValue) {
            // A decimal binds its wrapped value instead of its text.
            return ((DecimalValue) value).value;
        } else if (value == null || value instanceof Long || value instanceof Double || value instanceof Boolean
                || value instanceof String) {
            // Nil, int, float, boolean and string values are passed to setObject unchanged.
            return value;
        }
        // Any other value is stored as its toString text.
        return value.toString();
    }

    private static List<MapValue<String, Object>> readRows(ResultSet resultSet, BRecordType type)
            throws SQLException {
        ResultSetMetaData meta = resultSet.getMetaData();
        List<MapValue<String, Object>> rows = new ArrayList<>();
        while (resultSet.next()) {
            // Each result row becomes a record of the result type, filled column by column.
            MapValue<String, Object> row = new MapValueImpl<>(type);
            for (int i = 1; i <= meta.getColumnCount(); i++) {
                String label = meta.getColumnLabel(i);
                BField field = null;
                // The loop does not stop at a match, so when two fields differ only in case, the
                // last one iterated wins.
                for (Map.Entry<String, BField> entry : type.getFields().entrySet()) {
                    if (entry.getKey().equalsIgnoreCase(label)) {
                        field = entry.getValue();
                    }
                }
                // For a record with no rest field type, a column with no matching field is
                // dropped; an open record keeps it under the column label.
                if (field == null && type.restFieldType == null) {
                    continue;
                }
                Object value = fromSql(resultSet.getObject(i));
                // A matched column uses the field's declared spelling and is converted to that
                // field's type; an unmatched column keeps the value fromSql returned.
                row.put(field == null ? label : field.name, field == null ? value : convert(value, field.type));
            }
            rows.add(row);
        }
        return rows;
    }

    private static Object fromSql(Object value) {
        // Narrower integer and float results are widened, so an Integer 5 becomes 5L and a Float
        // becomes a double; a BigDecimal is wrapped as a decimal.
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        } else if (value instanceof Float) {
            return ((Float) value).doubleValue();
        } else if (value instanceof BigDecimal) {
            return new DecimalValue((BigDecimal) value);
        }
        return value;
    }

    private static Object convert(Object value, BType fieldType) {
        BType type = basicType(fieldType);
        // Only long, double and decimal values are converted; nulls, strings and booleans pass
        // through whatever the field type is.
        if (value == null || !(value instanceof Long || value instanceof Double || value instanceof DecimalValue)) {
            return value;
        } else if (type == BTypes.typeInt) {
            // A numeric value read for an int or int|() field, such as a decimal from a DECFLOAT
            // column, is turned into an int with anyToInt.
            return TypeChecker.anyToInt(value);
        } else if (type == BTypes.typeFloat) {
            return TypeChecker.anyToFloat(value);
        }
        // For a decimal or any other field type, the value keeps the numeric kind the database
        // returned.
        return value;
    }

    private static String quote(String identifier) {
        // Wraps the identifier in double quotes and doubles any quotes inside it, so a name like
        // my"col becomes "my""col" and cannot end the identifier early.
        return '"' + identifier.replace("\"", "\"\"") + '"';
    }
}
