/*
 * Bootstraps the lang.map module on the Ballerina JVM runtime. It builds and fills the module's
 * runtime types, registers itself as the module's value creator, and drives the init, start and
 * stop phases. main schedules $moduleInit and then $moduleStart on one Scheduler and stops at the
 * first panic, and the shutdown hook runs $moduleStop. Each phase method is resumable: when its
 * strand yields, it pushes a frame holding its locals and state onto strand.frames, and on the
 * next call it pops that frame and continues from the saved state. The static type fields are
 * shared state that $createTypes must fill before values are created or annotations processed.
 */
package ballerina.lang_map;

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
 * Map Lib.
 */
public class ___init extends ValueCreator {

    /**
     * Type handles created by $createTypeInstances and filled by the $populate methods. They stay
     * null until $createTypes has run.
     */
    public static BType $type$$anonType$0;
    public static BType $type$MapIterator;
    public static BType $type$$anonType$1;
    public static BType $type$$anonType$2;

    public static final BLockStore LOCK_STORE = new BLockStore();
    public static boolean serviceEPAvailable = false;

    /**
     * Builds a record by name and runs its initializer on a new Strand that has no scheduler
     * before returning it. Any name other than the two listed raises BLangRuntimeException.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String recordName) {
        switch (recordName) {
            case "$anonType$0":
                $value$_anonType_0 anonType0Value = new $value$_anonType_0<>($type$$anonType$0);
                $value$_anonType_0.$init(new Strand(null), anonType0Value);
                return anonType0Value;
            case "$anonType$1":
                $value$_anonType_1 anonType1Value = new $value$_anonType_1<>($type$$anonType$1);
                $value$_anonType_1.$init(new Strand(null), anonType1Value);
                return anonType1Value;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    /**
     * Builds a MapIterator and calls its generated "$__init$" on a new strand made from the
     * caller's scheduler, strand and listener config. An ErrorValue result is thrown rather than
     * returned.
     */
    @Override
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand strand,
                                         Map listenerConfigMap, Object[] args) {
        switch (objectName) {
            case "MapIterator":
                ObjectValue iterator = new $value$MapIterator((BObjectType) $type$MapIterator);
                Object initResult = iterator.call(new Strand(scheduler, strand, listenerConfigMap), "$__init$", args);
                if (initResult instanceof ErrorValue) {
                    throw (ErrorValue) initResult;
                }
                return iterator;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    /**
     * Runs init and then start, each on its own strand with a 100-slot frame stack, and then stops
     * the listeners and exits with status 0. A panic in either phase is reported and main returns
     * early, which skips stopListeners and the explicit exit.
     */
    public static void main(String[] args) {
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        // start all the listeners
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        // Registered before any module code runs, so $moduleStop also runs on the exit(0) below
        // and on the early returns after a panic.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        Scheduler scheduler = new Scheduler(false);
        // The lambda reads its strand from p[0], so the single slot of this argument array must
        // hold the strand when the function runs.
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        // Each resumable method on the call path that yields pushes one frame here, so up to 100
        // suspended levels fit.
        future.strand.frames = new Object[100];
        // panic and result are read as soon as start returns.
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        } else {
            RuntimeUtils.handleRuntimeReturnValues(future.result);
        }

        // Reuses the same scheduler, and runs only after init finished without a panic.
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        } else {
            RuntimeUtils.handleRuntimeReturnValues(future.result);
        }

        LaunchUtils.stopListeners(false);
        Runtime.getRuntime().exit(0);
    }

    /**
     * Adapters that fit FPValue's Object[] to Object shape: each one takes its strand from p[0]
     * and calls the matching phase method.
     */
    public static Object $lambda$$moduleInit$(Object[] p) {
        return $moduleInit((Strand) p[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] p) {
        return $moduleStart((Strand) p[0]);
    }

    public static Object $lambda$ballerina_lang_map__stop_(Object[] p) {
        return ballerina_lang_map__stop_((Strand) p[0]);
    }

    /**
     * Stops lang.annotations, which $moduleInit initialises ahead of this module.
     */
    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] p) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) p[0]);
    }

    /**
     * Creates empty type shells first so the populate steps can refer to any type. For example,
     * the next methods of MapIterator and $anonType$2 refer to $anonType$0 and $anonType$1.
     */
    public static void $createTypeInstances() {
        $type$$anonType$0 = new BRecordType("$anonType$0", new BPackage("ballerina", "lang.map", ""), 2049, true, 0);
        $type$MapIterator = new BObjectType("MapIterator", new BPackage("ballerina", "lang.map", ""), 0);
        $type$$anonType$1 = new BRecordType("$anonType$1", new BPackage("ballerina", "lang.map", ""), 2049, true, 0);
        $type$$anonType$2 = new BObjectType("$anonType$2", new BPackage("ballerina", "lang.map", ""), 6145);
    }

    /**
     * Gives the record one field, "value", of type any|error, and sets restFieldType to null.
     */
    public static void $populate$type$$anonType$0() {
        BRecordType type = (BRecordType) $type$$anonType$0;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1), "value", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * Defines field m as a map of any|error, two initializers that take such a map and return nil,
     * and next, which returns $anonType$0 or nil.
     */
    public static void $populate$type$MapIterator() {
        BObjectType type = (BObjectType) $type$MapIterator;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("m", new BField(new BMapType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1)), "m", 1024));
        type.setFields(fields);
        // Init Function
        type.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType) $type$MapIterator, new BFunctionType(
            new BType[]{new BMapType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1))}, null, BTypes.typeNull), 9));
        type.setInitializer(new AttachedFunction("__init", (BObjectType) $type$MapIterator, new BFunctionType(
            new BType[]{new BMapType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1))}, null, BTypes.typeNull), 8388617));
        // Defining attached functions
        type.setAttachedFunctions(new AttachedFunction[]{
            new AttachedFunction("next", (BObjectType) $type$MapIterator, new BFunctionType(
                new BType[]{}, null, new BUnionType(new BType[]{$type$$anonType$0, BTypes.typeNull}, 1)), 8388619)
        });
    }

    /**
     * Same layout as $anonType$0. This is the type that createRecordValue passes to
     * $value$_anonType_1, whose Java field holds "value".
     */
    public static void $populate$type$$anonType$1() {
        BRecordType type = (BRecordType) $type$$anonType$1;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1), "value", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * An object type with no fields whose single method next returns the $anonType$1 instance or
     * nil.
     */
    public static void $populate$type$$anonType$2() {
        BObjectType type = (BObjectType) $type$$anonType$2;
        Map<String, BField> fields = new LinkedHashMap<>();
        type.setFields(fields);
        type.setAttachedFunctions(new AttachedFunction[]{
            new AttachedFunction("next", (BObjectType) $type$$anonType$2, new BFunctionType(
                new BType[]{}, null, new BUnionType(new BType[]{$type$$anonType$1, BTypes.typeNull}, 1)), 8388745)
        });
    }

    /**
     * All instances must exist before any populate call, because the populate steps refer to one
     * another's type objects.
     */
    public static void $createTypes() {
        $createTypeInstances();

        //Populate Type Definitions
        $populate$type$$anonType$0();
        $populate$type$MapIterator();
        $populate$type$$anonType$1();
        $populate$type$$anonType$2();
    }

    /**
     * Builds the types before registering, so any value created through this creator receives
     * filled types.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        addValueCreator("ballerina", "lang.map", "", new ___init());
        return null;
    }

    /**
     * Stops lang.map and then lang.annotations, the reverse of init order, on a new scheduler. A
     * panic in either is only logged, so the second stop still runs.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        FutureValue stopLangMapFuture = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_map__stop_, null, false), null, BTypes.typeNull);
        stopLangMapFuture.strand.frames = new Object[100];
        stopLangMapFuture.strand.scheduler.start();
        if (stopLangMapFuture.panic != null) {
            RuntimeUtils.silentlyLogBadSad(stopLangMapFuture.panic);
        }

        FutureValue stopAnnotationsFuture = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null, false), null, BTypes.typeNull);
        stopAnnotationsFuture.strand.frames = new Object[100];
        stopAnnotationsFuture.strand.scheduler.start();
        if (stopAnnotationsFuture.panic != null) {
            RuntimeUtils.silentlyLogBadSad(stopAnnotationsFuture.panic);
        }
    }

    /**
     * Annotation map created during module init and passed to AnnotationUtils for each type. It is
     * null before init reaches state 2.
     */
    public static MapValue $annotation_data;
    /**
     * Resumable init body. State 1 builds and registers the types, state 2 creates the annotation
     * map, and then annotations are processed. If $currentModuleInit yields, the frame is saved
     * with state 1, so a resumed call repeats it. States 3 to 5 skip straight to annotation
     * processing with the existing map.
     */
    public static Object ballerina_lang_map__init_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue mapValue = null;
        Object $result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_map__init_Frame $frame = (ballerina_lang_map__init_Frame) strand.frames[--strand.resumeIndex];
            $result = $frame._0;
            mapValue = $frame._1;
            state = $frame.state;
        }
        OUTER:
        {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    $currentModuleInit(strand);
                    if (strand.isYielded()) {
                        break OUTER;
                    }
                case 2:
                    $annotation_data = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    $result = null;
                case 3:
                case 4:
                case 5:
                    break;

                default:
                    break OUTER;
            }
            // Covers each populated type and the any|error union used by their fields, so the
            // types must already be filled.
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$0);
            AnnotationUtils.processAnnotations($annotation_data, $type$MapIterator);
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$1);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$2);
            return $result;
        }
        // yielded or unknown state: save the frame so the strand can resume later
        ballerina_lang_map__init_Frame $frame = new ballerina_lang_map__init_Frame();
        $frame._0 = $result;
        $frame._1 = mapValue;
        $frame.state = state;
        strand.frames[strand.resumeIndex++] = $frame;
        return $result;
    }

    /**
     * Start body with no work. States 0 to 3 return the result, which is null on a first call, and
     * any other state saves a frame.
     */
    public static Object ballerina_lang_map__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_map__start_Frame $frame = (ballerina_lang_map__start_Frame) strand.frames[--strand.resumeIndex];
            $result1 = $frame._0;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $result1 = null;
            case 1:
            case 2:
            case 3:
                break;

            default:
                ballerina_lang_map__start_Frame $frame = new ballerina_lang_map__start_Frame();
                $frame._0 = $result1;
                $frame.state = state;
                strand.frames[strand.resumeIndex++] = $frame;
                return $result1;
        }
        return $result1;
    }

    /**
     * Same shape as the start body: states 0 to 3 return at once.
     */
    public static Object ballerina_lang_map__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_map__stop_Frame $frame = (ballerina_lang_map__stop_Frame) strand.frames[--strand.resumeIndex];
            $result = $frame._0;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $result = null;
            case 1:
            case 2:
            case 3:
                break;

            default:
                ballerina_lang_map__stop_Frame $frame = new ballerina_lang_map__stop_Frame();
                $frame._0 = $result;
                $frame.state = state;
                strand.frames[strand.resumeIndex++] = $frame;
                return $result;
        }
        return $result;
    }

    /**
     * Initialises lang.annotations and then lang.map, storing the step in $state before each call
     * so that a yield resumes at the step in progress. An error result from lang.map init is
     * returned, not thrown, so main sends it to handleRuntimeReturnValues rather than down the
     * panic path.
     */
    public static Object $moduleInit(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        boolean isError = false;
        int $state = 0;
        if (strand.resumeIndex > 0) {
            $moduleInitFrame $frame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            $result = $frame._ret;
            isError = $frame._0;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
            case 1:
                $state = 1;
                // The annotations init result is not kept; only a yield is checked.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                $state = 2;
                // Resuming at state 2 skips the annotations init that already completed.
                $result = ballerina_lang_map__init_(strand);
                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType($result, BTypes.typeError);

            case 3:
                if (isError) {
                    return $result;
                }
            case 6:
            case 4:
            case 5:
                return $result;

            default:
                break;
        }
        // yielded or unknown state: save the frame so the strand can resume later
        $moduleInitFrame $frame = new $moduleInitFrame();
        $frame._ret = $result;
        $frame._0 = isError;
        $frame.state = $state;
        strand.frames[strand.resumeIndex++] = $frame;
        return $result;
    }


    /**
     * Mirrors $moduleInit for the start phase: lang.annotations start runs first, then lang.map
     * start, with the same state and resume scheme.
     */
    public static Object $moduleStart(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        boolean isError = false;
        int $state = 0;
        if (strand.resumeIndex > 0) {
            $moduleStartFrame $frame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            $result = $frame._ret;
            isError = $frame._0;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
            case 1:
                $state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                $state = 2;
                $result = ballerina_lang_map__start_(strand);
                if (strand.isYielded()) {
                    break;
                }

                isError = TypeChecker.checkIsType($result, BTypes.typeError);

            case 3:
                if (isError) {
                    return $result;
                }
            case 6:
            case 4:
            case 5:
                return $result;

            default:
                break;
        }
        // yielded or unknown state: save the frame so the strand can resume later
        $moduleStartFrame $frame = new $moduleStartFrame();
        $frame._ret = $result;
        $frame._0 = isError;
        $frame.state = $state;
        strand.frames[strand.resumeIndex++] = $frame;
        return $result;
    }
}
