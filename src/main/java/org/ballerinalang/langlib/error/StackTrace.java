/*
 * Builds a lang.error CallStack object and fills its callStack array with one CallStackElement
 * record per Java stack frame of the error, in getStackTrace order.
 */
package org.ballerinalang.langlib.error;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * lang.error stackTrace(): a CallStack object holding one CallStackElement per frame of the error's Java stack.
 */
public class StackTrace {

    public static ObjectValue stackTrace(Strand strand, ErrorValue value) {
        ValueCreator creator = ValueCreator.getValueCreator("ballerina", "lang.error", "");
        // The object is created with an empty argument array, and the frames are added afterwards
        // to the array read from its callStack field.
        ObjectValue callStack = creator.createObjectValue("CallStack", strand.scheduler, strand, null, new Object[0]);
        ArrayValue elements = (ArrayValue) callStack.get("callStack");
        StackTraceElement[] frames = value.getStackTrace();
        for (int i = 0; i < frames.length; i++) {
            MapValue<String, Object> element = creator.createRecordValue("CallStackElement");
            element.put("callableName", frames[i].getMethodName());
            element.put("moduleName", frames[i].getClassName());
            // Java gives a null file name for some frames, so an empty string is stored instead.
            element.put("fileName", frames[i].getFileName() == null ? "" : frames[i].getFileName());
            // Widened to long, the form a Ballerina int takes here; a frame without line
            // information reports a negative number.
            element.put("lineNumber", (long) frames[i].getLineNumber());
            elements.add(i, element);
        }
        return callStack;
    }
}
