// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Hands a type the annotations that its module keeps for it under the type's name.
 */
public class AnnotationUtils {

    private AnnotationUtils() {
    }

    public static void processAnnotations(MapValue globalAnnotMap, BType type) {
        Object annotations = globalAnnotMap.get(type.getName());
        if (annotations != null) {
            type.annotations = annotations;
        }
    }
}
