package org.ballerinalang.langlib.floatingpoint;

import java.util.regex.Pattern;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float fromHexString: the float written in hexadecimal in s (0x digits, optional binary exponent p;
 * also NaN and signed Infinity, as toHexString writes them), or an error value when s is not such text.
 */
public class FromHexString {

    private static final Pattern HEX = Pattern.compile(
            "[+-]?(0[xX]([0-9a-fA-F]+(\\.[0-9a-fA-F]*)?|\\.[0-9a-fA-F]+)([pP][+-]?\\d+)?|Infinity)|NaN");

    public static Object fromHexString(Strand strand, String s) {
        if (!HEX.matcher(s).matches()) {
            return BallerinaErrors.createError("{ballerina/lang.float}NumberParsingError",
                    "'string' value '" + s + "' is not a hexadecimal floating point number");
        }
        // Java requires the binary exponent in hexadecimal text.
        boolean hasExponent = s.indexOf('p') >= 0 || s.indexOf('P') >= 0;
        return Double.parseDouble(hasExponent || !s.contains("x") && !s.contains("X") ? s : s + "p0");
    }
}
