// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.types;

/**
 * typedesc&lt;constraint&gt;.
 */
public class BTypedescType extends BType {
    public BTypedescType(BType constraint) {
        super("typedesc<" + constraint + ">", null);
    }
}
