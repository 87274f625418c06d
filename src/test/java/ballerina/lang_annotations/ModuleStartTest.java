/*
 * Runs the init and start lambdas of the lang.int module on a scheduler and then checks that a
 * record can be created through the value creator looked up for lang.annotations. The ArgsData
 * record it creates must start with an empty args field that is a string array.
 */
package ballerina.lang_annotations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.Test;

public class ModuleStartTest {

    @Test
    public void moduleInitAndStartRegisterTheValueCreator() {
        Scheduler scheduler = new Scheduler(false);
        // Each call is scheduled and then run by its own scheduler.start(), so init finishes
        // before the start lambda is scheduled.
        FutureValue init = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(ballerina.lang_int.___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        scheduler.start();
        FutureValue start = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(ballerina.lang_int.___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);
        scheduler.start();
        // A null panic on each future means both lambdas completed without panicking.
        assertNull(init.panic);
        assertNull(start.panic);

        MapValue<String, Object> argsData = ValueCreator.getValueCreator("ballerina", "lang.annotations", "")
                .createRecordValue("ArgsData");
        ArrayValue args = (ArrayValue) argsData.get("args");
        assertEquals(0, args.size());
        assertTrue(TypeChecker.checkIsType(args, new BArrayType(BTypes.typeString, -1)));
        assertTrue(TypeChecker.checkIsType(argsData, ___init.$type$ArgsData));
    }
}
