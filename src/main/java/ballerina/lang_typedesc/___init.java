/*
 * Boots and shuts down the lang.typedesc module on the Ballerina JVM runtime. main checks Java
 * compatibility, loads configuration, starts listeners and registers ShutdownSignalListener. It
 * then runs $moduleInit and $moduleStart one after the other, each on a fresh strand with a
 * 100-slot frame stack, and stops at the first panic. $moduleInit and $moduleStart run the
 * lang.annotations module's init or start before this module's own, while $moduleStop runs this
 * module's stop before lang.annotations'. The init and start bodies follow the strand resume
 * protocol: restore a popped frame, advance through numbered states, and push a frame whenever a
 * call leaves the strand yielded.
 */
package ballerina.lang_typedesc;

import java.util.Map;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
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
 * $currentModuleInit registers an instance of this class as the module's ValueCreator. Both
 * factory switches have no cases, so every requested record or object type name throws.
 */
public class ___init extends ValueCreator {
    /**
     * Set by ballerina_lang_typedesc__init_ to an empty map of any values, then read by
     * AnnotationUtils.processAnnotations.
     */
    public static MapValue $annotation_data;

    public static final BLockStore LOCK_STORE = new BLockStore();

    public static boolean serviceEPAvailable = false;

    @Override
    public MapValue<String,Object> createRecordValue(String recType) {
        switch (recType) {

        }
        throw new BLangRuntimeException("No such field or method: " + recType);
    }

    @Override
    public ObjectValue createObjectValue(String objType, Scheduler scheduler, Strand schedulerStrand, Map<String,Object> globalVarsCopy, Object[] fieldValues) {
        switch (objType) {

        }
        throw new BLangRuntimeException("No such field or method: " + objType);
    }

    public static void main(String args[]) {
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        // Registering the hook before anything is scheduled means $moduleStop also runs on the
        // exit(0) at the end of main, since Runtime.exit starts shutdown hooks.
        Runtime.getRuntime().addShutdownHook(new ShutdownSignalListener());
        Scheduler scheduler = new Scheduler(false);

        // The argument array has a single slot, which the scheduled lambda reads as its Strand.
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        // The frame stack must exist before start, because the resumable functions push frames
        // into strand.frames whenever they yield. With 100 slots, at most 100 frames can be saved
        // at once.
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        // A panic during init skips module start altogether, and main returns without stopping
        // listeners or calling exit.
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(future.result);

        // Start runs on a new future from the same scheduler, and only after init finished without
        // a panic.
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(future.result);

        // Listeners are stopped before exit(0), which then triggers the registered shutdown hook.
        LaunchUtils.stopListeners(false);
        Runtime.getRuntime().exit(0);
    }

    /**
     * Adapters that fit the FPValue function shape: each casts args[0] to Strand and calls the
     * named function.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_typedesc__stop_(Object[] args) {
        return ballerina_lang_typedesc__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args[0]);
    }

    public static void $createTypeInstances() {

    }

    public static void $createTypes() {
        $createTypeInstances();
    }

    /**
     * Builds this module's type instances (there are none) and registers a new ___init as the
     * ValueCreator for ballerina lang.typedesc.
     */
    public static Object $currentModuleInit(Strand __strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "lang.typedesc", "", new ___init());

        return null;
    }

    /**
     * Uses its own new Scheduler and stops this module before lang.annotations, the reverse of the
     * init order.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);

        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_typedesc__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        // A panic during stop is only passed to RuntimeUtils.silentlyLogBadSad, so the
        // lang.annotations stop still runs afterward.
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
    }

    /**
     * Runs $currentModuleInit, then creates the annotation map and processes it against anydata,
     * returning null when no yield occurs.
     */
    public static Object ballerina_lang_typedesc__init_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        Object result = null;
        MapValue mapping = null;
        // resume from the frame saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            ballerina_lang_typedesc__init_Frame currentFrame = (ballerina_lang_typedesc__init_Frame) strand.frames[--strand.resumeIndex];

            result = currentFrame._0;
            mapping = currentFrame._1;
            state = currentFrame.state;
        }

        switch (state) {
            // Case 0 falls into case 1, so a fresh call and a call resumed at state 1 both run
            // $currentModuleInit.
            case 0:

            case 1:
                state = 1;
                $currentModuleInit( strand );
            // A yield here saves state 1, so the resumed call runs $currentModuleInit again before
            // going on.
            if (strand.isYielded()) break;
            case 2:
                // The map is typed map of any and starts empty. Storing it in the static field
                // makes it the data the processing step below reads.
                mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $annotation_data = mapping;

                result = null;
            case 3:
                // processAnnotations reads the static field, so it must come after the assignment
                // above.
                AnnotationUtils.processAnnotations($annotation_data, BTypes.typeAnydata);
                return result;
            case 4:
                AnnotationUtils.processAnnotations($annotation_data, BTypes.typeAnydata);
                return result;
            case 5:
                AnnotationUtils.processAnnotations($annotation_data, BTypes.typeAnydata);
                return result;
            default:
                break;
        }
        // save the state so the strand can resume here
        ballerina_lang_typedesc__init_Frame currentFrame = new ballerina_lang_typedesc__init_Frame();

        currentFrame._0 = result;
        currentFrame._1 = mapping;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * The module has no start work: states 0 to 3 return result, which is null on a fresh call,
     * and any other state saves a frame.
     */
    public static Object ballerina_lang_typedesc__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        Object result = null;
        if (strand.resumeIndex > 0) {
            ballerina_lang_typedesc__start_Frame currentFrame = (ballerina_lang_typedesc__start_Frame) strand.frames[--strand.resumeIndex];

            result = currentFrame._0;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
                result = null;
            case 1:

            case 2:

            case 3:
                return result;
            default:
                break;
        }
        ballerina_lang_typedesc__start_Frame currentFrame = new ballerina_lang_typedesc__start_Frame();

        currentFrame._0 = result;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Stop body scheduled by $moduleStop. States 0 to 3 return result, which is null on a fresh
     * call, and any other state saves a frame.
     */
    public static Object ballerina_lang_typedesc__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        Object result = null;
        if (strand.resumeIndex > 0) {
            ballerina_lang_typedesc__stop_Frame currentFrame = (ballerina_lang_typedesc__stop_Frame) strand.frames[--strand.resumeIndex];

            result = currentFrame._0;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
                result = null;
            case 1:

            case 2:

            case 3:
                return result;
            default:
                break;
        }
        ballerina_lang_typedesc__stop_Frame currentFrame = new ballerina_lang_typedesc__stop_Frame();

        currentFrame._0 = result;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Runs the lang.annotations init and then this module's init on one strand, returning the
     * second call's result.
     */
    public static Object $moduleInit(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        Object result = null;
        boolean hasError = false;
        // resume from the frame saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            $moduleInitFrame currentFrame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];

            result = currentFrame._ret;
            hasError = currentFrame._0;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:

            case 1:
                // The state is set before each call to record where a resume restarts. For
                // example, a yield inside the annotations init saves state 1, and the resume
                // re-enters at that call.
                state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_( strand );
            if (strand.isYielded()) break;
            case 2:
                state = 2;
                // Only this module's init result is kept; the lang.annotations init result is
                // discarded.
                result = ballerina_lang_typedesc__init_( strand );
            if (strand.isYielded()) break;
                // hasError is computed only when the call did not yield, and it is saved in the
                // frame with the state.
                hasError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                // A non-error result returns here. An error result falls through to case 6 and is
                // returned too, so the caller receives either outcome as the return value.
                if (!hasError) {
                    return result;
                }
            case 4:

            case 5:

            case 6:
                return result;
            default:
                break;
        }
        // save the state so the strand can resume here
        $moduleInitFrame currentFrame = new $moduleInitFrame();

        currentFrame._ret = result;
        currentFrame._0 = hasError;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Mirrors $moduleInit with the start functions: the lang.annotations start runs first, then
     * this module's start, whose result is returned.
     */
    public static Object $moduleStart(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        Object result = null;
        boolean hasError = false;
        // resume from the frame saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            $moduleStartFrame currentFrame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];

            result = currentFrame._ret;
            hasError = currentFrame._0;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:

            case 1:
                state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_( strand );
            if (strand.isYielded()) break;
            case 2:
                state = 2;
                result = ballerina_lang_typedesc__start_( strand );
            if (strand.isYielded()) break;
                hasError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                if (!hasError) {
                    return result;
                }
            case 4:

            case 5:

            case 6:
                return result;
            default:
                break;
        }
        // save the state so the strand can resume here
        $moduleStartFrame currentFrame = new $moduleStartFrame();

        currentFrame._ret = result;
        currentFrame._0 = hasError;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

}
