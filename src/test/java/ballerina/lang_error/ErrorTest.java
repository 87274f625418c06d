/*
 * Reads the reason, detail and stack trace of an error value built with
 * BallerinaErrors.createError. The stack-trace test initialises the module first because it checks
 * the result against the module's CallStack and CallStackElement types.
 */
package ballerina.lang_error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.Test;

public class ErrorTest {

    @Test
    public void reasonAndDetailReadTheErrorValue() {
        Strand strand = new Strand(null);
        ErrorValue e = BallerinaErrors.createError("Timeout", "slow");
        assertEquals("Timeout", error.reason(strand, e, true));
        MapValue detail = error.detail(strand, e, true);
        // assertSame shows that detail returns the error's own details map.
        assertSame(e.getDetails(), detail);
        assertEquals("slow", detail.get("message"));
    }

    @Test
    public void stackTraceListsTheJavaFrames() {
        Strand strand = new Strand(null);
        ___init.$moduleInit(strand);
        ErrorValue e = BallerinaErrors.createError("Timeout", "slow");
        ObjectValue callStack = error.stackTrace(strand, e, true);
        assertTrue(TypeChecker.checkIsType(callStack, ___init.$type$CallStack));
        ArrayValue elements = (ArrayValue) callStack.get("callStack");
        // There is one call-stack element for each Java stack frame of the error.
        assertEquals(e.getStackTrace().length, elements.size());
        MapValue top = (MapValue) elements.get(0);
        assertTrue(TypeChecker.checkIsType(top, ___init.$type$CallStackElement));
        // The top element is the frame where the error was built, createError, given with its Java
        // class as the module name and its Java source file as the file name.
        assertEquals("createError", top.get("callableName"));
        assertEquals("org.ballerinalang.jvm.BallerinaErrors", top.get("moduleName"));
        assertEquals("BallerinaErrors.java", top.get("fileName"));
        assertTrue((Long) top.get("lineNumber") > 0);
    }
}
