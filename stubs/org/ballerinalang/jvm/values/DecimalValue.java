// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.values;

import java.math.BigDecimal;

/**
 * A decimal value over BigDecimal.
 */
public class DecimalValue {
    public final BigDecimal value;

    public DecimalValue(BigDecimal value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DecimalValue && value.compareTo(((DecimalValue) o).value) == 0;
    }

    @Override
    public int hashCode() {
        return value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        return value.toPlainString();
    }
}
