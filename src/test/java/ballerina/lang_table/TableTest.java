/*
 * Exercises the table library against small in-memory tables of Person rows: adding rows, removing
 * them by predicate, walking them with an iterator object and with the hasNext/getNext cursor, and
 * running SQL-like queries with and without a join. The helpers build a record type with an int
 * field then a string field, rows that fill those two fields by position, a table whose rows are
 * numbered from 1, one field's values across result rows, and an anydata parameter array. Each
 * library call passes a boolean after every argument, true throughout this file.
 */
package ballerina.lang_table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BTableType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TableValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.junit.Before;
import org.junit.Test;

public class TableTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own strand and record
     * types.
     */
    private final Strand strand = new Strand(null);
    /**
     * Person and Place have the same field layout and differ only in record name, so a Place row
     * does not match a Person table (see the rejected add below).
     */
    private final BRecordType person = record("Person", "id", "name");
    private final BRecordType place = record("Place", "id", "city");

    @Before
    public void init() {
        // Runs before every test, so the module's init has run on this test's strand before any
        // table function is called.
        ___init.$moduleInit(strand);
    }

    /**
     * The LinkedHashMap keeps the int key field first and the string field second; row() depends
     * on that order to know which field takes the id.
     */
    private static BRecordType record(String name, String key, String text) {
        BRecordType type = new BRecordType(name, new BPackage("test", "rows", ""), 0, true, 0);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put(key, new BField(BTypes.typeInt, key, 257));
        fields.put(text, new BField(BTypes.typeString, text, 257));
        type.setFields(fields);
        return type;
    }

    /**
     * Fills fields by position in the type's field order, e.g. row(place, 5, "Rome") gives id = 5
     * and city = "Rome", so one helper serves both record types.
     */
    private static MapValue<String, Object> row(BRecordType type, long id, String text) {
        MapValue<String, Object> row = new MapValueImpl<>(type);
        List<String> keys = new ArrayList<>(type.getFields().keySet());
        row.put(keys.get(0), id);
        row.put(keys.get(1), text);
        return row;
    }

    /**
     * people("ann", "bob", "cy") gives rows with ids 1, 2 and 3 in that order.
     */
    private TableValue people(String... names) {
        List<MapValue<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            rows.add(row(person, i + 1, names[i]));
        }
        return new TableValue(person, rows);
    }

    /**
     * Keeps getRows order, so assertions on query results also check row order.
     */
    private static List<Object> column(TableValue table, String field) {
        List<Object> values = new ArrayList<>();
        table.getRows().forEach(row -> values.add(row.get(field)));
        return values;
    }

    /**
     * The values become the query's ? parameters, in argument order.
     */
    private static ArrayValue params(Object... values) {
        ArrayValue array = new ArrayValueImpl(new BArrayType(BTypes.typeAnydata, -1), 0);
        for (int i = 0; i < values.length; i++) {
            array.add(i, values[i]);
        }
        return array;
    }

    @Test
    public void addRemoveAndWalk() {
        TableValue t = people("ann", "bob", "cy");
        // add returns null when the row is accepted; the Place row on the next line is expected to
        // come back as an ErrorValue, not thrown.
        assertNull(unstable.add(strand, t, true, row(person, 4, "dee"), true));
        assertTrue(unstable.add(strand, t, true, row(place, 5, "Rome"), true) instanceof ErrorValue);
        ObjectValue iterator = table.iterator(strand, t, true);
        List<Object> names = new ArrayList<>();
        // Each next result is a map whose "value" entry holds the row; a null result ends the
        // walk, and the four names show that the Place row was not added.
        for (Object next = iterator.call(strand, "next"); next != null; next = iterator.call(strand, "next")) {
            names.add(((MapValue<?, ?>) ((MapValue<?, ?>) next).get("value")).get("name"));
        }
        assertEquals(List.of("ann", "bob", "cy", "dee"), names);

        // The predicate reads the row from a[1] and ignores a[0]; it matches cy (id 3) and dee (id
        // 4), so remove should report 2 and leave ann and bob.
        FPValue<Object[], Object> idAbove2 = new FPValue<>(a -> (Long) ((MapValue<?, ?>) a[1]).get("id") > 2, null, false);
        assertEquals(2L, unstable.remove(strand, t, true, idAbove2, true));
        assertTrue(unstable.hasNext(strand, t, true));
        assertEquals("ann", unstable.getNext(strand, t, true).get("name"));
        // close resets the cursor, so the next getNext starts again at ann rather than going on to
        // bob.
        unstable.close(strand, t, true);
        assertEquals("ann", unstable.getNext(strand, t, true).get("name"));
        assertEquals("bob", unstable.getNext(strand, t, true).get("name"));
        assertFalse(unstable.hasNext(strand, t, true));
        // Past the last row getNext throws an ErrorValue, while add and remove return errors.
        assertThrows(ErrorValue.class, () -> unstable.getNext(strand, t, true));
    }

    @Test
    public void queryWithoutJoin() {
        TableValue t = people("ann", "bob");
        TypedescValue ret = new TypedescValue(new BTableType(person));
        // The table is named in the SQL through getTableName; with parameter 1, WHERE id > ? keeps
        // only bob (id 2), and the selected id and name land in the Person-typed result.
        TableValue result = unstable.queryTableWithoutJoinClause(strand, "SELECT id, name FROM " + t.getTableName()
                + " WHERE id > ?", true, t, true, params(1L), true, ret, true);
        assertEquals(List.of("bob"), column(result, "name"));
        assertEquals(List.of(2L), column(result, "id"));
        // Selecting a column the table lacks is expected to throw rather than return an error.
        assertThrows(ErrorValue.class, () -> unstable.queryTableWithoutJoinClause(strand,
                "SELECT nothing FROM " + t.getTableName(), true, t, true, params(), true, ret, true));
    }

    @Test
    public void queryWithJoin() {
        TableValue t = people("ann", "bob");
        TableValue places = new TableValue(place, List.of(row(place, 2, "Oslo")));
        // Built from id and city, then given a name field, so the result type holds all three
        // selected columns.
        BRecordType nameCity = record("NameCity", "id", "city");
        nameCity.getFields().put("name", new BField(BTypes.typeString, "name", 257));
        // Only person id 2 (bob) matches the place with id 2, so the join yields the single row
        // bob / Oslo.
        TableValue result = unstable.queryTableWithJoinClause(strand, "SELECT p.id, p.name, c.city FROM "
                + t.getTableName() + " p JOIN " + places.getTableName() + " c ON p.id = c.id", true, t, true,
                places, true, params(), true, new TypedescValue(new BTableType(nameCity)), true);
        assertEquals(List.of("bob"), column(result, "name"));
        assertEquals(List.of("Oslo"), column(result, "city"));
    }
}
