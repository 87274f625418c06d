// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.values;

import java.util.function.Function;

import org.ballerinalang.jvm.types.BType;

/**
 * A function value: calling it applies the function and returns the callee's value.
 */
public class FPValue<T, R> {
    private final Function<T, R> function;
    private final BType type;

    public FPValue(Function<T, R> function, BType type, boolean isConcurrent) {
        this.function = function;
        this.type = type;
    }

    public R call(T t) {
        return function.apply(t);
    }

    public BType getType() {
        return type;
    }
}
