/*
 * Boots the lang.string module on the Ballerina JVM runtime and builds its record and object
 * values by type name. main checks Java compatibility, loads configuration, registers a shutdown
 * hook that runs $moduleStop, and then schedules $moduleInit and $moduleStart in turn on a
 * Scheduler, stopping at the first panic. $moduleInit runs the annotations module's init before
 * this module's init. That init builds and fills the static type fields, registers this class as
 * the value creator, and processes annotations for each type. When a strand yields, a module
 * function pushes a frame object onto the strand, and on resume it pops the frame back, with the
 * state number choosing where to continue.
 */
package ballerina.lang_string;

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
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Initializer class to register value creator mapper and values.
 */
public class ___init extends ValueCreator {

    /**
     * Type descriptors created empty by $createTypeInstances and filled by the $populate methods.
     * They stay null until $createTypes runs from $currentModuleInit, and both createRecordValue
     * and createObjectValue read them.
     */
    public static BType $type$$anonType$0;
    public static BType $type$StringIterator;
    public static BType $type$$anonType$1;
    public static BType $type$$anonType$2;
    /**
     * Set to a new map of any-typed values during ballerina_lang_string__init_, then passed to
     * AnnotationUtils.processAnnotations with each of the four types.
     */
    public static MapValue $annotation_data;
    public static final BLockStore LOCK_STORE = new BLockStore();
    public static boolean serviceEPAvailable = false;

    /**
     * Only the two anonymous record type names are accepted. Each new value gets its $init run on
     * a fresh strand with no scheduler before it is returned. Any other name throws
     * BLangRuntimeException, including $anonType$2, which is built as an object type.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String typeName) {
        switch (typeName) {
            case "$anonType$0":
                $value$_anonType_0 recordValueAnonType0 = new $value$_anonType_0($type$$anonType$0);
                $value$_anonType_0.$init(new Strand(null), recordValueAnonType0);
                return recordValueAnonType0;
            case "$anonType$1":
                $value$_anonType_1 recordValueAnonType1 = new $value$_anonType_1($type$$anonType$1);
                $value$_anonType_1.$init(new Strand(null), recordValueAnonType1);
                return recordValueAnonType1;
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }

    /**
     * Only StringIterator can be created. Its $__init$ method runs on a strand built from the
     * caller's scheduler, parent strand and properties, with values as the arguments. If that call
     * returns an ErrorValue, the error is thrown instead of the object being returned. Any other
     * name throws BLangRuntimeException.
     */
    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand parentStrand,
                                         Map properties, Object[] values) {
        switch (typeName) {
            case "StringIterator":
                ObjectValue iterator =
                        new $value$StringIterator((BObjectType) $type$StringIterator);
                Object initResult = iterator.call(new Strand(scheduler, parentStrand,
                                                                                             properties),
                                                                                  "$__init$", values);
                if (initResult instanceof ErrorValue) {
                    throw (ErrorValue) initResult;
                }
                return iterator;
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }

    /**
     * Runs init and then start, each on the same scheduler. If init panics, the panic is reported
     * and main returns without running start or stopping the listeners. The exit with status 0 is
     * reached only after both phases finish without a panic.
     */
    public static void main(String[] args) {
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        // Runtime.exit starts the JVM shutdown sequence, so this hook also runs $moduleStop after
        // the exit(0) at the end of main, not only on an external signal.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());

        Scheduler scheduler = new Scheduler(false);
        FutureValue future;
        // The one-slot argument array carries the strand into the $lambda wrapper, which casts
        // slot 0 back to a Strand.
        future = scheduler.scheduleFunction(new Object[1],
                                            new FPValue<>(___init::$lambda$$moduleInit$, null,
                                                          false), null, BTypes.typeAny);
        // This array is the resume stack that the module functions push frames onto when a strand
        // yields. A yield that needs more than 100 nested frames would overflow it.
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        }
        // The init result is handed to the runtime before start is scheduled, so the start phase
        // only begins after init has completed.
        RuntimeUtils.handleRuntimeReturnValues(future.result);
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$$moduleStart$, null,
                              false), null, BTypes.typeAny);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(future.result);
        LaunchUtils.stopListeners(false);
        Runtime.getRuntime().exit(0);
    }

    // Scheduler entry points: the strand is passed as the first argument
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Entry points used by $moduleStop. The second one forwards to the stop function of the
     * imported annotations module.
     */
    public static Object $lambda$ballerina_lang_string__stop_(Object[] args) {
        return ballerina_lang_string__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args[0]);
    }

    /**
     * All four type objects are created empty first so the populate steps can refer to one
     * another. For example, StringIterator's next returns a union that contains $anonType$0, and
     * $anonType$2's next returns one that contains $anonType$1.
     */
    public static void $createTypeInstances() {
        $type$$anonType$0 = new BRecordType("$anonType$0", new BPackage("ballerina", "lang.string", ""), 2049, true, 6);
        $type$StringIterator = new BObjectType("StringIterator", new BPackage("ballerina", "lang.string", ""), 0);
        $type$$anonType$1 = new BRecordType("$anonType$1", new BPackage("ballerina", "lang.string", ""), 2049, true, 6);
        $type$$anonType$2 = new BObjectType("$anonType$2", new BPackage("ballerina", "lang.string", ""), 6145);

    }

    /**
     * Gives $anonType$0 a single string field named value and no rest field type.
     * $populate$type$$anonType$1 builds the same shape for $anonType$1.
     */
    public static void $populate$type$$anonType$0() {
        BRecordType type = (BRecordType) $type$$anonType$0;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(BTypes.typeString, "value", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * StringIterator gets one string field m, a generated initializer $__init$ and an __init that
     * each take one string and return nil, and a single next method that returns $anonType$0 or
     * nil.
     */
    public static void $populate$type$StringIterator() {
        BObjectType type = (BObjectType) $type$StringIterator;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("m", new BField(BTypes.typeString, "m", 1024));
        type.setFields(fields);
        type.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType) $type$StringIterator,
                new BFunctionType(new BType[]{BTypes.typeString}, null, BTypes.typeNull), 9));
        type.setInitializer(new AttachedFunction("__init", (BObjectType) $type$StringIterator,
                new BFunctionType(new BType[]{BTypes.typeString}, null, BTypes.typeNull), 8388617));
        AttachedFunction[] attachedFunctions = new AttachedFunction[1];
        attachedFunctions[0] = new AttachedFunction("next", (BObjectType) $type$StringIterator,
                new BFunctionType(new BType[0], null, new BUnionType(
                        new BType[]{$type$$anonType$0, BTypes.typeNull}, 7)), 8388619);
        type.setAttachedFunctions(attachedFunctions);
    }

    public static void $populate$type$$anonType$1() {
        BRecordType type = (BRecordType) $type$$anonType$1;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(BTypes.typeString, "value", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * $anonType$2 has no fields and one next method returning $anonType$1 or nil. That matches
     * StringIterator's next, but with the other record type.
     */
    public static void $populate$type$$anonType$2() {
        BObjectType type = (BObjectType) $type$$anonType$2;
        Map<String, BField> fields = new LinkedHashMap<>();
        type.setFields(fields);
        AttachedFunction[] attachedFunctions = new AttachedFunction[1];
        attachedFunctions[0] = new AttachedFunction("next", (BObjectType) $type$$anonType$2,
                new BFunctionType(new BType[0], null, new BUnionType(
                        new BType[]{$type$$anonType$1, BTypes.typeNull}, 7)), 8388745);
        type.setAttachedFunctions(attachedFunctions);
    }

    /**
     * Order matters: every instance must exist before any populate call reads another type field,
     * or the union member types built there would be null.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$$anonType$0();
        $populate$type$StringIterator();
        $populate$type$$anonType$1();
        $populate$type$$anonType$2();
    }

    /**
     * Types are built before this class is registered as the value creator, so record and object
     * creation through it finds the type fields already set. This step always returns null.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "lang.string", "", new ___init());
        return null;
    }

    /**
     * Stops this module first and then the annotations module it imports, which is the reverse of
     * the init order. A panic in either step is passed to RuntimeUtils.silentlyLogBadSad and does
     * not prevent the second step from running.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        /**
         * Execute the module stop function
         */
        {
            FutureValue future = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>(___init::$lambda$ballerina_lang_string__stop_, null,
                                  false), null, BTypes.typeNull);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                RuntimeUtils.silentlyLogBadSad(future.panic);
            }
        }
        /**
         * Execute the stop functions of imported modules
         */
        {
            FutureValue future = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null,
                                  false), null, BTypes.typeNull);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                RuntimeUtils.silentlyLogBadSad(future.panic);
            }
        }
    }

    /**
     * The init() function of ballerina.lang.string lang module.
     */
    public static Object ballerina_lang_string__init_(Strand strand) {
        // A cancelled strand is rejected with a cancelled-future error before any frame is popped
        // or any state is changed.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue savedMap = null;
        Object ret = null;
        int state = 0;
        // A positive resumeIndex means an earlier call yielded and pushed a frame. Decrementing
        // the index pops that frame, restoring ret, the saved map and the state so the switch
        // re-enters at the step that was interrupted.
        if (strand.resumeIndex > 0) {
            ballerina_lang_string__init_Frame popped = (ballerina_lang_string__init_Frame) strand.frames[--strand
                                                                                                                .resumeIndex];
            ret = popped._0;
            savedMap = popped._1;
            state = popped.state;
        }
        // The cases fall through in order. For example, a fresh call with state 0 sets state 1 and
        // runs $currentModuleInit. If it did not yield, the call falls into case 2, creates the
        // annotation map and sets ret to null, then breaks to the annotation processing and
        // returns null. States 3 to 5 go straight to annotation processing, and any other state
        // jumps out to the frame save.
        suspend: {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    $currentModuleInit(strand);
                    // On a yield, state 1 is saved, so the resumed call runs $currentModuleInit
                    // again from the start.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    $annotation_data = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    ret = null;
                case 3:
                case 4:
                case 5:
                    break;
                default:
                    break suspend;
            }
            // Each of the four module types is processed against $annotation_data after the switch
            // exits normally.
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$0);
            AnnotationUtils.processAnnotations($annotation_data, $type$StringIterator);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$1);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$2);
            return ret;
        }
        // Save the state so the call can be resumed
        ballerina_lang_string__init_Frame newFrame = new ballerina_lang_string__init_Frame();
        newFrame._0 = ret;
        newFrame._1 = savedMap;
        newFrame.state = state;
        // The post-increment leaves resumeIndex pointing past this frame, which is the slot the
        // next call's pre-decrement pops.
        strand.frames[strand.resumeIndex++] = newFrame;
        return ret;
    }

    /**
     * The start() function of ballerina.lang.string lang module.
     */
    public static Object ballerina_lang_string__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ret = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_string__start_Frame popped = (ballerina_lang_string__start_Frame) strand.frames[--strand
                                                                                                                    .resumeIndex];
            ret = popped._0;
            state = popped.state;
        }
        // Nothing runs here: states 0 to 3 return ret, which is null on a fresh call. Any other
        // state is pushed back as a frame and returned unchanged.
        switch (state) {
            case 0:
                ret = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                ballerina_lang_string__start_Frame newFrame = new ballerina_lang_string__start_Frame();
                newFrame._0 = ret;
                newFrame.state = state;
                strand.frames[strand.resumeIndex++] = newFrame;
                return ret;
        }
        return ret;
    }

    /**
     * The stop() function of ballerina.lang.string lang module.
     */
    public static Object ballerina_lang_string__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ret = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_string__stop_Frame popped = (ballerina_lang_string__stop_Frame) strand.frames[--strand
                                                                                                                  .resumeIndex];
            ret = popped._0;
            state = popped.state;
        }
        // Same shape as the start function: states 0 to 3 return ret, and any other state is saved
        // on the strand's frame stack before returning.
        switch (state) {
            case 0:
                ret = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                ballerina_lang_string__stop_Frame newFrame = new ballerina_lang_string__stop_Frame();
                newFrame._0 = ret;
                newFrame.state = state;
                strand.frames[strand.resumeIndex++] = newFrame;
                return ret;
        }
        return ret;
    }

    /**
     * Runs the annotations module's init and then this module's init on the same strand. Each step
     * stores its state number before the call, so a yield inside that call resumes at the same
     * step.
     */
    public static Object $moduleInit(Strand strand) {

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        boolean voidCheckFlag = false;
        Object ret = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $moduleInitFrame popped = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            ret = popped._ret;
            voidCheckFlag = popped._0;
            state = popped.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                ret = ballerina_lang_string__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                // voidCheckFlag records whether ret is an error and is saved with ret in the
                // frame. On either outcome the method returns ret, from case 3 when it is an error
                // or by falling into case 6 otherwise.
                voidCheckFlag = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 3:
                if (voidCheckFlag) {
                    return ret;
                }
            case 6:
                return ret;
            case 4:
                return ret;
            case 5:
                return ret;
            // Unknown states leave the switch here. The yield breaks also leave here, and both
            // reach the frame save below.
            default:
                break;
        }
        // The strand yielded: save the state so the call can be resumed
        $moduleInitFrame newFrame = new $moduleInitFrame();
        newFrame._ret = ret;
        newFrame._0 = voidCheckFlag;
        newFrame.state = state;
        strand.frames[strand.resumeIndex++] = newFrame;
        return ret;
    }

    /**
     * Mirrors $moduleInit for the start phase: the annotations module starts before this one, on
     * the same strand, with the same state numbering and frame save on a yield.
     */
    public static Object $moduleStart(Strand strand) {

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        boolean voidCheckFlag = false;
        Object ret = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $moduleStartFrame popped = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            ret = popped._ret;
            voidCheckFlag = popped._0;
            state = popped.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                ret = ballerina_lang_string__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                voidCheckFlag = TypeChecker.checkIsType(ret, BTypes.typeError);
            case 3:
                if (voidCheckFlag) {
                    return ret;
                }
            case 6:
                return ret;
            case 4:
                return ret;
            case 5:
                return ret;
            default:
                break;
        }
        // The strand yielded: save the state so the call can be resumed
        $moduleStartFrame newFrame = new $moduleStartFrame();
        newFrame._ret = ret;
        newFrame._0 = voidCheckFlag;
        newFrame.state = state;
        strand.frames[strand.resumeIndex++] = newFrame;
        return ret;
    }
}
