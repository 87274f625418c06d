// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.values;

import java.util.Map;

import org.ballerinalang.jvm.types.BType;

/**
 * A map or record value: an ordered map that knows its type.
 */
public interface MapValue<K, V> extends Map<K, V> {

    V get(Object key);

    K[] getKeys();

    BType getType();
}
