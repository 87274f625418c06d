/*
 * Decodes hex text two characters at a time into a byte array whose members are stored as long
 * values from 0 to 255. At the first bad pair it returns a DecodeError value instead of panicking,
 * and upper- and lower-case digits are both accepted.
 */
package org.ballerinalang.langlib.array;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;

/**
 * lang.array:fromBase16: the byte array that hex text (two digits a byte) stands for, or an error value for
 * other text.
 */
public class FromBase16 {

    public static Object fromBase16(Strand strand, String str) {
        // Odd length is rejected before any decoding. An empty string passes this check and gives
        // an empty array.
        if (str.length() % 2 != 0) {
            return BallerinaErrors.createError("{ballerina/lang.array}DecodeError",
                    "invalid base16 string: odd number of digits");
        }
        ArrayValue result = new ArrayValueImpl(new BArrayType(BTypes.typeByte, -1), 0);
        for (int i = 0; i < str.length(); i += 2) {
            int high = hexDigit(str.charAt(i));
            int low = hexDigit(str.charAt(i + 1));
            if (high < 0 || low < 0) {
                return BallerinaErrors.createError("{ballerina/lang.array}DecodeError",
                        "invalid base16 string: '" + str.substring(i, i + 2) + "' is not a hex byte");
            }
            // Example: "1F" gives high 1 and low 15, so the byte stored is 1*16+15 = 31.
            result.add(i / 2, (long) (high * 16 + low));
        }
        return result;
    }

    private static int hexDigit(char c) {
        // Character.digit also accepts non-ASCII Unicode digits, so any character at or above 128
        // is turned away first as -1.
        return c < 128 ? Character.digit(c, 16) : -1;
    }
}
