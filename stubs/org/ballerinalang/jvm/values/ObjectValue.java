// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;

/**
 * An object value: its methods called by name, its fields read and written by name.
 */
public interface ObjectValue {

    Object call(Strand strand, String funcName, Object... args);

    Object get(String fieldName);

    void set(String fieldName, Object value);

    BObjectType getType();
}
