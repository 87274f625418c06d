package org.ballerinalang.langlib.array;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * lang.array:toBase16: the bytes of a byte array as lower-case hex text, two digits a byte.
 */
public class ToBase16 {

    public static String toBase16(Strand strand, ArrayValue arr) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arr.size(); i++) {
            sb.append(String.format("%02x", TypeChecker.anyToInt(arr.get(i)) & 0xff));
        }
        return sb.toString();
    }
}
