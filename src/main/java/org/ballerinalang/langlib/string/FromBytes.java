/*
 * Decodes an array of byte values as UTF-8 into a string, and returns an error value instead of
 * panicking when the bytes are not valid UTF-8.
 */
package org.ballerinalang.langlib.string;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * lang.string fromBytes: decodes UTF-8; returns an error value on bytes that are not UTF-8.
 */
public class FromBytes {

    public static Object fromBytes(Strand strand, ArrayValue bytes) {
        byte[] raw = new byte[bytes.size()];
        for (int i = 0; i < raw.length; i++) {
            // Each element is read as an int and narrowed to a Java byte, so 255 becomes -1 with
            // the same bit pattern.
            raw[i] = (byte) TypeChecker.anyToInt(bytes.get(i));
        }
        try {
            // A new CharsetDecoder reports malformed input by throwing by default, so invalid
            // sequences reach the catch and are not replaced.
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(raw)).toString();
        } catch (CharacterCodingException e) {
            return BallerinaErrors.createError("{ballerina/lang.string}StringOperationError",
                    "invalid UTF-8 byte sequence: " + e.getMessage());
        }
    }
}
