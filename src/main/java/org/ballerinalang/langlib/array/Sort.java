package org.ballerinalang.langlib.array;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;

/**
 * lang.array:sort: sorts the array in place (stable) by the sign of the comparator's int result, and returns it.
 */
public class Sort {

    @SuppressWarnings("unchecked")
    public static ArrayValue sort(Strand strand, ArrayValue arr, FPValue func) {
        List<Object> members = new ArrayList<>();
        for (int i = 0; i < arr.size(); i++) {
            members.add(arr.get(i));
        }
        members.sort((a, b) -> Long.signum(TypeChecker.anyToInt(func.call(new Object[]{strand, a, true, b, true}))));
        for (int i = 0; i < members.size(); i++) {
            arr.add(i, members.get(i));
        }
        return arr;
    }
}
