// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.types;

/**
 * stream&lt;constraint&gt;.
 */
public class BStreamType extends BType {
    public final BType constraint;

    public BStreamType(BType constraint) {
        super("stream<" + constraint + ">", null);
        this.constraint = constraint;
    }
}
