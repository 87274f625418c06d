/*
 * Boots the lang.object module on the Ballerina JVM runtime. main schedules $moduleInit and then
 * $moduleStart on a Scheduler, and each of them first runs the matching lang.annotations step and
 * then this module's own. Module init builds the Listener object type, registers this class as the
 * module's value creator, and processes annotation data against that type. Every resumable
 * function follows one pattern: a state number drives a fall-through switch, and when a callee
 * yields, the locals are pushed as a frame onto the strand so the next call can pop it and resume.
 * Shutdown runs the stop steps through a JVM shutdown hook.
 */
package ballerina.lang_object;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Value creator registered in $currentModuleInit so the runtime can look up this module's record
 * and object constructors by name.
 */
public class ___init extends ValueCreator {

    public static final BLockStore LOCK_STORE = new BLockStore();

    public static boolean serviceEPAvailable = false;

    /**
     * Runtime descriptor of the Listener object type: null until $createTypeInstances runs, and
     * without methods until $populate$type$Listener runs.
     */
    public static BType $type$Listener;
    /**
     * Replaced with a fresh map of any each time ballerina_lang_object__init_ reaches its
     * annotation step, then read by AnnotationUtils.processAnnotations.
     */
    public static MapValue $annotation_data;

    @Override
    public MapValue<String, Object> createRecordValue(String recordName) {
        // The switch has no cases, so every record name falls through to the exception; this
        // creator builds no records.
        switch (recordName) {
        }
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    @Override
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand strand, Map valueMap, Object[] args) {
        // Likewise empty, so any object name ends in a BLangRuntimeException.
        switch (objectName) {
        }
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    public static void main(String[] args) {
        // Checks the running JVM against the given Java version string before any runtime setup.
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);

        // Registered before anything is scheduled, so $moduleStop runs at JVM shutdown, including
        // the shutdown caused by the exit(0) at the end of main.
        Runtime.getRuntime().addShutdownHook(new ModuleInitSignalListener());

        Scheduler scheduler = new Scheduler(false);

        // args[0] is left null here, but the lambda casts it to Strand, so the scheduler must fill
        // that slot with the strand it creates; the future then carries the result or the panic.
        FutureValue futureModuleInit = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);

        // Room for 100 saved frames; a yield nested deeper than that would overflow the array when
        // frames are pushed.
        futureModuleInit.strand.frames = new Object[100];

        // panic and result are read right after start() returns, so this relies on start() running
        // the scheduled function to completion.
        futureModuleInit.strand.scheduler.start();

        // A panic in init skips start entirely and returns without stopping listeners or calling
        // exit.
        if (futureModuleInit.panic != null) {
            RuntimeUtils.handleRuntimeErrors(futureModuleInit.panic);
            return;
        } else {
            RuntimeUtils.handleRuntimeReturnValues(futureModuleInit.result);
        }

        // Start is scheduled only after init finished without a panic, and on the same scheduler.
        FutureValue futureModuleStart = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);

        futureModuleStart.strand.frames = new Object[100];

        futureModuleStart.strand.scheduler.start();

        if (futureModuleStart.panic != null) {
            RuntimeUtils.handleRuntimeErrors(futureModuleStart.panic);
            return;
        } else {
            RuntimeUtils.handleRuntimeReturnValues(futureModuleStart.result);
        }
        // Listeners are stopped only when both init and start completed without a panic.
        LaunchUtils.stopListeners(false);

        // Exiting fires the shutdown hook, so the stop functions run after start.
        Runtime.getRuntime().exit(0);
    }

    /**
     * Each $lambda$ adapts a strand-taking function to the FPValue calling shape, where args[0]
     * holds the strand.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_object__stop_(Object[] args) {
        return ballerina_lang_object__stop_((Strand) args[0]);
    }

    /**
     * Delegates to the lang.annotations module so $moduleStop can schedule its stop the same way
     * as this module's.
     */
    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args[0]);
    }

    public static void $createTypeInstances() {
        // Creates the Listener type without members so it exists before $populate$type$Listener
        // fills it in.
        $type$Listener = new BObjectType("Listener", new BPackage("ballerina", "lang.object", ""),
                0x1001);
    }

    /**
     * Gives the Listener type an empty field map and then sets its attached functions.
     */
    public static void $populate$type$Listener() {
        ((BObjectType) $type$Listener).setFields(new LinkedHashMap<>());
        // Five methods make up the Listener type, each returning a union of error and nil; only
        // __attach and __detach take parameters, a service plus, for __attach, a string or nil.
        AttachedFunction[] attachedFunctions = new AttachedFunction[5];
        attachedFunctions[0] =
                new AttachedFunction("__attach", ((BObjectType) $type$Listener), new BFunctionType(
                new BType[]{BTypes.typeAnyService, new BUnionType(
                new BType[]{BTypes.typeString, BTypes.typeNull}, 7)}, null, new BUnionType(
                new BType[]{BTypes.typeError, BTypes.typeNull}, 5)), 8388745);
        attachedFunctions[1] =
                new AttachedFunction("__detach", ((BObjectType) $type$Listener), new BFunctionType(
                new BType[]{BTypes.typeAnyService}, null, new BUnionType(
                new BType[]{BTypes.typeError, BTypes.typeNull}, 5)), 8388745);
        attachedFunctions[2] =
                new AttachedFunction("__start", ((BObjectType) $type$Listener), new BFunctionType(
                new BType[]{}, null, new BUnionType(
                new BType[]{BTypes.typeError, BTypes.typeNull}, 5)), 8388745);
        attachedFunctions[3] =
                new AttachedFunction("__gracefulStop", ((BObjectType) $type$Listener), new BFunctionType(
                new BType[]{}, null, new BUnionType(
                new BType[]{BTypes.typeError, BTypes.typeNull}, 5)), 8388745);
        attachedFunctions[4] =
                new AttachedFunction("__immediateStop", ((BObjectType) $type$Listener), new BFunctionType(
                new BType[]{}, null, new BUnionType(
                new BType[]{BTypes.typeError, BTypes.typeNull}, 5)), 8388745);
        ((BObjectType) $type$Listener).setAttachedFunctions(attachedFunctions);

    }

    public static void $createTypes() {
        // Order matters: populate casts $type$Listener, which stays null until the instance is
        // created.
        $createTypeInstances();
        $populate$type$Listener();

    }

    /**
     * Builds the types and registers this value creator; it never touches the strand and returns
     * nil.
     */
    public static Object $currentModuleInit(Strand $strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "lang.object", "", new ___init());
        return null;
    }

    public static void $moduleStop() {
        // Creates its own scheduler, since the one built in main is a local there and not
        // reachable from the shutdown hook.
        Scheduler scheduler = new Scheduler(1, false);
        // This module's stop runs before the lang.annotations stop, the reverse of the init order
        // in $moduleInit.
        FutureValue f1 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_object__stop_, null, false), null, BTypes.typeNull);
        f1.strand.frames = new Object[100];
        f1.strand.scheduler.start();

        if (f1.panic != null) {
            // Panics are only logged, so a failing first stop still lets the second one run.
            RuntimeUtils.silentlyLogBadSad(f1.panic);
        }

        FutureValue f2 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null, false), null, BTypes.typeNull);
        f2.strand.frames = new Object[100];
        f2.strand.scheduler.start();

        if (f2.panic != null) {
            RuntimeUtils.silentlyLogBadSad(f2.panic);
        }
    }

    public static Object ballerina_lang_object__init_(Strand $strand) {
        // A cancelled strand fails with a cancelled-future error before any state is read or
        // saved.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        Object ret = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded.
        if ($strand.resumeIndex > 0) {
            // --resumeIndex pops the top frame. Callers push their frames after their callees do,
            // so each function on the resume path pops exactly its own frame in LIFO order.
            ballerina_lang_object__init_Frame frame = ((ballerina_lang_object__init_Frame) $strand.frames[--$strand.resumeIndex]);
            ret = frame._0;
            annotations = frame._1;
            state = frame.state;
        }
        // Cases fall through on purpose: a fresh call runs step 1, then the map creation and the
        // annotation step, in order, while a saved state re-enters at the step whose call yielded.
        switch (state) {
            case 0:
            case 1:
                // state is recorded before the call, so a yield saves 1 and resuming repeats
                // $currentModuleInit.
                state = 1;
                $currentModuleInit($strand);
                if ($strand.isYielded()) {
                    // break leaves the switch to save a frame below instead of running the later
                    // steps.
                    break;
                }
            case 2:
                $annotation_data = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                ret = null;
            case 3:
            case 4:
            case 5:
                // Processes annotations for the Listener type using $annotation_data, then returns
                // nil on a fresh run.
                AnnotationUtils.processAnnotations($annotation_data, $type$Listener);
                return ret;
            default:
                break;
        }

        // Reached after a yield or an unknown state: it stores ret, annotations and state, pushes
        // the frame at resumeIndex and then increments the index.
        ballerina_lang_object__init_Frame frame = new ballerina_lang_object__init_Frame();
        frame._0 = ret;
        frame._1 = annotations;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return ret;
    }

    public static Object ballerina_lang_object__start_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ret = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            ballerina_lang_object__start_Frame frame = ((ballerina_lang_object__start_Frame) $strand.frames[--$strand.resumeIndex]);
            ret = frame._0;
            state = frame.state;
        }
        // State 0 resets ret to nil and falls through to the break, so a fresh call returns nil
        // without saving a frame; only states outside 0 to 3 push a frame.
        switch (state) {
            case 0:
                ret = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                ballerina_lang_object__start_Frame frame = new ballerina_lang_object__start_Frame();
                frame._0 = ret;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return ret;
        }
        return ret;
    }

    public static Object ballerina_lang_object__stop_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ret = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            ballerina_lang_object__stop_Frame frame = ((ballerina_lang_object__stop_Frame) $strand.frames[--$strand.resumeIndex]);
            ret = frame._0;
            state = frame.state;
        }
        // Same shape as ballerina_lang_object__start_: states 0 to 3 return ret, and any other
        // state pushes its frame back.
        switch (state) {
            case 0:
                ret = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                ballerina_lang_object__stop_Frame frame = new ballerina_lang_object__stop_Frame();
                frame._0 = ret;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return ret;
        }
        return ret;
    }

    /**
     * Initializes lang.annotations first, then this module, and returns this module's init result.
     */
    public static Object $moduleInit(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ret = null;
        boolean $is_error = false;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            $moduleInitFrame frame = (($moduleInitFrame) $strand.frames[--$strand.resumeIndex]);
            ret = frame._ret;
            $is_error = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // A yield here saves state 1, so resuming reruns the annotations init and lets it
                // pop its own frame.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // Example: if this call yields, state 2 is saved with $is_error false; the next
                // call pops that frame, re-enters case 2 and calls init again.
                ret = ballerina_lang_object__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }

                // Computed only after a non-yielding return; when resuming at state 3, the flag
                // comes from the frame instead.
                $is_error = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 3:
                // An error result is returned as it is, and a non-error result reaches the same
                // return below.
                if ($is_error) {
                    return ret;
                }
            case 4:
            case 5:
            case 6:
                return ret;
            default:
                break;
        }

        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = ret;
        frame._0 = $is_error;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return ret;
    }

    /**
     * Mirrors $moduleInit but runs the start step of lang.annotations and then this module's
     * start.
     */
    public static Object $moduleStart(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ret = null;
        boolean $is_error = false;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            $moduleStartFrame frame = (($moduleStartFrame) $strand.frames[--$strand.resumeIndex]);
            ret = frame._ret;
            $is_error = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                ret = ballerina_lang_object__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }

                // On a fresh run ballerina_lang_object__start_ returns nil, so $is_error is false
                // and nil is returned.
                $is_error = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 3:
                if ($is_error) {
                    return ret;
                }
            case 4:
            case 5:
            case 6:
                return ret;
            default:
                break;
        }

        // Saved only when a callee yielded or the state was unknown; the saved state tells the
        // next call which step to repeat.
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = ret;
        frame._0 = $is_error;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return ret;
    }
}
