/*
 * Copies each member of the byte array into a Java byte array, then base64-encodes it with the
 * standard Java encoder.
 */
package org.ballerinalang.langlib.array;

import java.util.Base64;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * lang.array:toBase64: the bytes of a byte array as base64 text.
 */
public class ToBase64 {

    public static String toBase64(Strand strand, ArrayValue arr) {
        byte[] bytes = new byte[arr.size()];
        for (int i = 0; i < bytes.length; i++) {
            // The cast keeps only the low eight bits, so 255 is stored as byte -1.
            bytes[i] = (byte) TypeChecker.anyToInt(arr.get(i));
        }
        return Base64.getEncoder().encodeToString(bytes);
    }
}
