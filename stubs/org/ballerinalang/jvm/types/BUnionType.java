// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.types;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * A union of member types.
 */
public class BUnionType extends BType {
    public final BType[] memberTypes;

    public BUnionType(BType[] memberTypes, int typeFlags) {
        super(Arrays.stream(memberTypes).map(String::valueOf).collect(Collectors.joining("|")), null);
        this.memberTypes = memberTypes;
    }
}
