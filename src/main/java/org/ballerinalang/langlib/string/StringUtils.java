package org.ballerinalang.langlib.string;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.values.ErrorValue;

/**
 * Errors shared by the lang.string natives.
 */
final class StringUtils {

    static ErrorValue indexOutOfRange(long index, int length) {
        return BallerinaErrors.createError("{ballerina/lang.string}IndexOutOfRange",
                "string index out of range: index: " + index + ", size: " + length);
    }

    /**
     * An error value when the int is not a Unicode scalar value (out of range or a surrogate), else null.
     */
    static ErrorValue checkCodePoint(long codePoint) {
        if (codePoint < 0 || codePoint > Character.MAX_CODE_POINT
                || (codePoint >= Character.MIN_SURROGATE && codePoint <= Character.MAX_SURROGATE)) {
            return BallerinaErrors.createError("{ballerina/lang.string}StringOperationError",
                    "invalid code point: " + codePoint);
        }
        return null;
    }
}
