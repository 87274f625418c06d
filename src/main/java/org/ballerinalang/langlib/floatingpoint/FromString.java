package org.ballerinalang.langlib.floatingpoint;

import java.util.regex.Pattern;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;

/**
 * lang.float fromString: the float written in decimal in s (also NaN and signed Infinity), or an error value
 * when s is not such text.
 */
public class FromString {

    private static final Pattern DECIMAL =
            Pattern.compile("[+-]?((\\d+(\\.\\d*)?|\\.\\d+)([eE][+-]?\\d+)?|Infinity)|NaN");

    public static Object fromString(Strand strand, String s) {
        if (!DECIMAL.matcher(s).matches()) {
            return BallerinaErrors.createError("{ballerina/lang.float}NumberParsingError",
                    "'string' value '" + s + "' cannot be converted to 'float'");
        }
        return Double.parseDouble(s);
    }
}
