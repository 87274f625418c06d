// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Annotation processing: this stand-in keeps no annotations on types.
 */
public class AnnotationUtils {

    public static void processAnnotations(MapValue globalAnnotMap, BType type) {
    }
}
