// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.types;

/**
 * A function attached to an object type.
 */
public class AttachedFunction {
    public final String funcName;

    public AttachedFunction(String funcName, BObjectType parent, BFunctionType type, int flags) {
        this.funcName = funcName;
    }
}
