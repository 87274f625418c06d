/*
 * Drives a handful of library calls from plain Java after first initialising the modules they
 * depend on. main schedules the observe module's init on a Scheduler and stops if that init
 * panicked. It then makes one Strand that every later call shares. Each library call passes that
 * strand first and follows each argument with true. The sort comparator, the int array, the map,
 * the decimal array and a Counter object are all built by hand from runtime value types.
 */
import java.math.BigDecimal;

import ballerina.lang_array.array;
import ballerina.lang_decimal.decimal;
import ballerina.lang_float.float_;
import ballerina.lang_map.map;
import ballerina.lang_string.string;
import ballerina.observe.___init;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.DecimalValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Calls the library as a compiled program does: a strand, and each argument followed by true.
 * Run after the build: java -cp target/classes examples/Example.java
 */
public class Example {

    public static void main(String[] args) {
        // Init every module that observe imports (all the lang modules), as a module's main does.
        Scheduler scheduler = new Scheduler(false);
        // The init is wrapped in an FPValue so the scheduler can run it as a function, and the
        // returned future records any panic it raised.
        FutureValue init = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        scheduler.start();
        // A panic during init is rethrown here, so no call below runs against modules that did not
        // finish initialising.
        if (init.panic != null) {
            throw new IllegalStateException(init.panic);
        }
        Strand strand = new Strand(scheduler);

        System.out.println("string length of \"héllo\": " + string.length(strand, "héllo", true));

        ArrayValue numbers = new ArrayValueImpl(new BArrayType(BTypes.typeInt, -1), 0);
        numbers.add(0, 3L);
        numbers.add(1, 1L);
        numbers.add(2, 2L);
        // Reads the two compared ints from indices 1 and 3, the slots left between the strand and
        // true flags; a negative result orders the first value before the second, e.g. 1 - 3 = -2.
        FPValue<Object[], Object> ascending = new FPValue<>(a -> (Long) a[1] - (Long) a[3], null, false);
        System.out.println("array sort [3, 1, 2]: " + array.sort(strand, numbers, true, ascending, true));

        MapValue<String, Object> scores = new MapValueImpl<>(new BMapType(BTypes.typeInt));
        scores.put("ann", 7L);
        scores.put("bob", 9L);
        System.out.println("map keys: " + map.keys(strand, scores, true));

        System.out.println("float pow(2.0, 10.0): " + float_.pow(strand, 2.0, true, 10.0, true));

        // The element type is any, so the array holds DecimalValue objects rather than Java
        // numbers, here 1.10 and 2.20.
        ArrayValue amounts = new ArrayValueImpl(new BArrayType(BTypes.typeAny, -1), 0);
        amounts.add(0, new DecimalValue(new BigDecimal("1.10")));
        amounts.add(1, new DecimalValue(new BigDecimal("2.20")));
        System.out.println("decimal sum [1.10, 2.20]: " + decimal.sum(strand, amounts, true));

        // The Counter arguments come in value and flag pairs: "requests" with true, then two nulls
        // flagged false, so those parameters count as not provided.
        ObjectValue counter = ValueCreator.getValueCreator("ballerina", "observe", "")
                .createObjectValue("Counter", scheduler, strand, null,
                        new Object[]{"requests", true, null, false, null, false});
        counter.call(strand, "register");
        // The amount 2 is followed by true, the same value-then-flag layout the library functions
        // use.
        counter.call(strand, "increment", 2L, true);
        System.out.println("counter requests: " + counter.call(strand, "getValue"));
    }
}
