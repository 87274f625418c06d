// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.types;

import java.util.Set;

/**
 * A finite type: the set of values that belong to it.
 */
public class BFiniteType extends BType {
    public final Set<Object> valueSpace;

    public BFiniteType(String typeName, Set<Object> valueSpace, int typeFlags) {
        super(typeName, null);
        this.valueSpace = valueSpace;
    }
}
