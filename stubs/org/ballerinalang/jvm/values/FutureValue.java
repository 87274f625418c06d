// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;

/**
 * The future of a scheduled function: its strand, then its result or its panic.
 */
public class FutureValue {
    public Strand strand;
    public Object result;
    public Throwable panic;

    public FutureValue(Strand strand, BType type) {
        this.strand = strand;
    }
}
