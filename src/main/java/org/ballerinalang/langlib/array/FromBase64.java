/*
 * Decodes with the basic java.util.Base64 decoder and copies each byte out as an unsigned value
 * from 0 to 255. Text the decoder rejects becomes a DecodeError value that carries the decoder's
 * message.
 */
package org.ballerinalang.langlib.array;

import java.util.Base64;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;

/**
 * lang.array:fromBase64: the byte array that base64 text stands for, or an error value for text that is not base64.
 */
public class FromBase64 {

    public static Object fromBase64(Strand strand, String str) {
        byte[] bytes;
        try {
            // The basic decoder rejects line breaks and any character outside the standard
            // alphabet by throwing IllegalArgumentException.
            bytes = Base64.getDecoder().decode(str);
        } catch (IllegalArgumentException e) {
            return BallerinaErrors.createError("{ballerina/lang.array}DecodeError",
                    "invalid base64 string: " + e.getMessage());
        }
        ArrayValue result = new ArrayValueImpl(new BArrayType(BTypes.typeByte, -1), 0);
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xff turns a signed Java byte such as -1 into 255.
            result.add(i, (long) (bytes[i] & 0xff));
        }
        return result;
    }
}
