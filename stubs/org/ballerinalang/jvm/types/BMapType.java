// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.types;

/**
 * map&lt;constraint&gt;.
 */
public class BMapType extends BType {
    public final BType constraint;

    public BMapType(BType constraint) {
        super("map<" + constraint + ">", null);
        this.constraint = constraint;
    }
}
