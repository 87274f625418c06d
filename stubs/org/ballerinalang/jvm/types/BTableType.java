// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.types;

/**
 * table&lt;constraint&gt;.
 */
public class BTableType extends BType {
    public final BType constraint;

    public BTableType(BType constraint) {
        super("table<" + constraint + ">", null);
        this.constraint = constraint;
    }
}
