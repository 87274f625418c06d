// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.types;

/**
 * A field of a record or object type. Flag 256 marks a required field.
 */
public class BField {
    public static final int REQUIRED = 256;
    public final BType type;
    public final String name;
    public final int flags;

    public BField(BType type, String name, int flags) {
        this.type = type;
        this.name = name;
        this.flags = flags;
    }

    public boolean isRequired() {
        return (flags & REQUIRED) != 0;
    }
}
