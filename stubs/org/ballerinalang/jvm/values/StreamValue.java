// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BStreamType;

/**
 * A stream value: its stream type (the constraint type of its members) and the iterator object whose next()
 * gives each member as a {| T value; |} record, an error, or nil at the end.
 */
public class StreamValue {
    private final BStreamType type;
    private final ObjectValue iteratorObj;

    public StreamValue(BStreamType type, ObjectValue iteratorObj) {
        this.type = type;
        this.iteratorObj = iteratorObj;
    }

    public BStreamType getType() {
        return type;
    }

    public ObjectValue getIteratorObj() {
        return iteratorObj;
    }

    @Override
    public String toString() {
        return "stream " + type;
    }
}
