/*
 * Encodes a string as UTF-8 and copies each byte into a new byte array value.
 */
package org.ballerinalang.langlib.string;

import java.nio.charset.StandardCharsets;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;

/**
 * lang.string toBytes: the UTF-8 bytes, each a Long 0..255 in a byte[].
 */
public class ToBytes {

    public static ArrayValue toBytes(Strand strand, String str) {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        ArrayValue result = new ArrayValueImpl(new BArrayType(BTypes.typeByte, -1), 0);
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns the signed Java byte into its unsigned value, so -61 becomes
            // 195, which is stored as a long.
            result.add(i, (long) (bytes[i] & 0xFF));
        }
        return result;
    }
}
