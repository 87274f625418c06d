// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.types;

/**
 * A type: its name and the module it belongs to. The basic types are the instances in {@link BTypes}.
 */
public class BType {
    protected final String typeName;
    protected final BPackage pkg;

    public BType(String typeName, BPackage pkg) {
        this.typeName = typeName;
        this.pkg = pkg;
    }

    public String getName() {
        return typeName;
    }

    public BPackage getPackage() {
        return pkg;
    }

    @Override
    public String toString() {
        return typeName;
    }
}
