// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.values;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BTableType;

/**
 * A table value: record rows of one record type, in insertion order, with its own cursor for a walk over them and a
 * name (unique, a plain SQL identifier) under which queries refer to it.
 */
public class TableValue {
    private static final AtomicInteger COUNT = new AtomicInteger();
    private final BTableType type;
    private final String tableName;
    private final List<MapValue<String, Object>> rows = new ArrayList<>();
    private int cursor;

    public TableValue(BRecordType recordType, List<? extends MapValue<String, Object>> rows) {
        this.type = new BTableType(recordType);
        this.tableName = "TABLE_" + COUNT.incrementAndGet();
        this.rows.addAll(rows);
    }

    public BRecordType getRecordType() {
        return (BRecordType) type.constraint;
    }

    public String getTableName() {
        return tableName;
    }

    /** The rows, in order; not to be changed through this list. */
    public List<MapValue<String, Object>> getRows() {
        return Collections.unmodifiableList(rows);
    }

    public void addData(MapValue<String, Object> row) {
        rows.add(row);
    }

    /** Removes the row at the index; a walk under way keeps its place. */
    public void removeRow(int index) {
        rows.remove(index);
        if (index < cursor) {
            cursor--;
        }
    }

    public boolean hasNext() {
        return cursor < rows.size();
    }

    /** The next row of the walk, or null past the last row. */
    public MapValue<String, Object> getNext() {
        return hasNext() ? rows.get(cursor++) : null;
    }

    /** Ends the walk: the next one starts from the first row. */
    public void close() {
        cursor = 0;
    }

    @Override
    public String toString() {
        return "table " + tableName + " " + rows;
    }
}
