/*
 * Bootstraps the lang.table module: builds its runtime type descriptors, registers itself as the
 * factory for the module's records and objects, and drives init, start and stop on schedulers.
 * Types are built in two passes, empty instances first and fields and functions second, so
 * descriptors can refer to each other. main runs $moduleInit and then $moduleStart, and each calls
 * the lang.annotations counterpart before this module's own. A shutdown hook runs $moduleStop.
 * Resumable functions keep a numeric state, and when the strand yields they push their locals as a
 * frame on strand.frames, which the next call pops.
 */
package ballerina.lang_table;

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
import org.ballerinalang.jvm.types.BTableType;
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

public class ___init extends ValueCreator {
    public static final BLockStore LOCK_STORE = new BLockStore();
    public static boolean serviceEPAvailable = false;

    /**
     * Type descriptors shared by every method here. They are null until $createTypeInstances
     * assigns them and have no fields or functions until the matching populate method runs, so
     * $createTypes must complete before any value is created.
     */
    public static BType $type$$anonType$0;
    public static BType $type$TableIterator;
    public static BType $type$RowType;
    public static BType $type$$anonType$1;
    public static BType $type$$anonType$2;

    /**
     * Annotation map created in state 2 of ballerina_lang_table__init_ and filled by
     * processAnnotations for each of the five module types; it is null before that init runs.
     */
    public static MapValue $annotation_data;

    /**
     * Creates a new record value of the named record type of this module.
     *
     * @param recordName record type name
     * @return new record value
     * @throws BLangRuntimeException if this module has no record type of that name
     */
    @Override
    public MapValue<String, Object> createRecordValue(String recordName) {
        // Each record case wraps the new value around its static descriptor and runs that record's
        // $init on a fresh strand, created with a null argument, before returning it. $anonType$2
        // and TableIterator are object types and have no case here.
        switch (recordName) {
            case "$anonType$0":
                $value$_anonType_0 $value$__anonType_0 = new $value$_anonType_0<>($type$$anonType$0);
                $value$_anonType_0.$init(new Strand(null), $value$__anonType_0);
                return $value$__anonType_0;
            case "$anonType$1":
                $value$_anonType_1 $value$__anonType_1 = new $value$_anonType_1<>($type$$anonType$1);
                $value$_anonType_1.$init(new Strand(null), $value$__anonType_1);
                return $value$__anonType_1;
            case "RowType":
                $value$RowType $value$__RowType = new $value$RowType<>($type$RowType);
                $value$RowType.$init(new Strand(null), $value$__RowType);
                return $value$__RowType;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    /**
     * Creates a new object value of the named object type of this module and runs its
     * generated initializer.
     *
     * @param objectName object type name
     * @return new object value
     * @throws BLangRuntimeException if this module has no object type of that name
     */
    @Override
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand $strand, Map properties,
                            Object[] args) {
        switch (objectName) {
            case "TableIterator":
                // The initializer runs on a new strand built from the given scheduler, the
                // caller's strand and the properties map, and it receives args unchanged. An
                // ErrorValue result is thrown rather than returned, so callers get either an
                // initialized TableIterator or an exception. Any other name, the record type names
                // included, reaches the throw below.
                $value$TableIterator $value$__TableIterator = new $value$TableIterator((BObjectType) $type$TableIterator);
                Object retVal = $value$__TableIterator.call(new Strand(scheduler, $strand, properties), "$__init$", args);
                if (retVal instanceof ErrorValue) {
                    throw (ErrorValue) retVal;
                }
                return $value$__TableIterator;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    /**
     * Adapters with the Object[] shape that FPValue takes; each casts args[0] to the strand the
     * function runs on. main and $moduleStop schedule them with a one-element array, leaving that
     * slot for the scheduler.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_table__stop_(Object[] args) {
        return ballerina_lang_table__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args[0]);
    }

    /**
     * The first pass only allocates descriptors with their names, package and flags. The populate
     * methods then read these static fields; for example, $anonType$0's value field uses
     * $type$RowType, which is why every instance must exist before any populate call.
     */
    public static void $createTypeInstances() {
        $type$$anonType$0 = new BRecordType("$anonType$0", new BPackage("ballerina", "lang.table", ""), 2049, true, 6);
        $type$TableIterator = new BObjectType("TableIterator", new BPackage("ballerina", "lang.table", ""), 0);
        $type$RowType = new BRecordType("RowType", new BPackage("ballerina", "lang.table", ""), 4194304, false, 6);
        $type$$anonType$1 = new BRecordType("$anonType$1", new BPackage("ballerina", "lang.table", ""), 2049, true, 6);
        $type$$anonType$2 = new BObjectType("$anonType$2", new BPackage("ballerina", "lang.table", ""), 6145);
    }

    /**
     * Gives $anonType$0 one field, value, of type RowType, and a null rest type, so no extra
     * fields are declared. TableIterator.next returns this type or nil.
     */
    public static void $populate$type$$anonType$0() {
        BType $$objField = $type$$anonType$0;
        ((BRecordType) $$objField).setFields(new LinkedHashMap<String, BField>() {{
            put("value", new BField($type$RowType, "value", 257));
        }});
        ((BRecordType) $$objField).restFieldType = null;
    }

    /**
     * Sets TableIterator's one field, m, to a table whose rows are anydata or error. It then
     * records two initializers, $__init$ and __init, each taking such a table and returning nil,
     * and one method, next, returning $anonType$0 or nil. createObjectValue and table.iterator
     * call $__init$ by name.
     */
    public static void $populate$type$TableIterator() {
        BType $$objField = $type$TableIterator;
        ((BObjectType) $$objField).setFields(new LinkedHashMap<String, BField>() {{
            put("m", new BField(new BTableType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeError}, 5)), "m", 1024));
        }});
        ((BObjectType) $type$TableIterator).setGeneratedInitializer(new AttachedFunction(
                        "$__init$",
                        ((BObjectType) $type$TableIterator),
                        new BFunctionType(
                                new BType[]{new BTableType(
                                        new BUnionType(
                                                new BType[]{BTypes.typeAnydata, BTypes.typeError}, 5))}, null, BTypes.typeNull), 9));
        ((BObjectType) $type$TableIterator).setInitializer(new AttachedFunction(
                        "__init",
                        ((BObjectType) $type$TableIterator),
                        new BFunctionType(
                                new BType[]{new BTableType(
                                        new BUnionType(
                                                new BType[]{BTypes.typeAnydata, BTypes.typeError}, 5))}, null, BTypes.typeNull), 8388617));
        ((BObjectType) $type$TableIterator).setAttachedFunctions(new AttachedFunction[]{new AttachedFunction(
                "next",
                ((BObjectType) $type$TableIterator),
                new BFunctionType(
                        new BType[]{}, null, new BUnionType(
                                new BType[]{$type$$anonType$0, BTypes.typeNull}, 7)), 8388619)});
    }

    /**
     * RowType declares no fields and takes anydata as its rest type, so a row may carry any number
     * of named fields whose values are anydata.
     */
    public static void $populate$type$RowType() {
        BType $$objField = $type$RowType;
        ((BRecordType) $$objField).setFields(new LinkedHashMap<String, BField>() {{
        }});
        ((BRecordType) $$objField).restFieldType = BTypes.typeAnydata;
    }

    /**
     * Same shape as $anonType$0, with one value field of RowType and no rest type, but it is a
     * separate descriptor and serves as the result of $anonType$2.next.
     */
    public static void $populate$type$$anonType$1() {
        BType $$objField = $type$$anonType$1;
        ((BRecordType) $$objField).setFields(new LinkedHashMap<String, BField>() {{
            put("value", new BField($type$RowType, "value", 257));
        }});
        ((BRecordType) $$objField).restFieldType = null;
    }

    /**
     * $anonType$2 is an object type with no fields and one method, next, which returns $anonType$1
     * or nil; no initializer is set for it here.
     */
    public static void $populate$type$$anonType$2() {
        BType $$objField = $type$$anonType$2;
        ((BObjectType) $$objField).setFields(new LinkedHashMap<String, BField>() {{
        }});
        ((BObjectType) $$objField).setAttachedFunctions(new AttachedFunction[] {new AttachedFunction(
                "next",
                ((BObjectType) $type$$anonType$2),
                new BFunctionType(
                        new BType[]{}, null, new BUnionType(
                                new BType[]{$type$$anonType$1, BTypes.typeNull}, 7)), 8388745)});
    }
  
    /**
     * Only the first call's position is fixed. The populate methods read the static descriptors,
     * so they must follow $createTypeInstances, while each of them only mutates an instance that
     * already exists.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$$anonType$0();
        $populate$type$TableIterator();
        $populate$type$RowType();
        $populate$type$$anonType$1();
        $populate$type$$anonType$2();
    }
  

    /**
     * Types are built before the factory is registered under ballerina/lang.table, so values
     * created through it get populated descriptors. It returns null, and
     * ballerina_lang_table__init_ does not use that value.
     */
    public static Object $currentModuleInit(Strand $strand) {
        ___init.$createTypes();
        ValueCreator.addValueCreator("ballerina", "lang.table", "", new ___init());
        return null;
    }

    /**
     * Called from the shutdown hook. It schedules this module's stop and then the lang.annotations
     * stop, the reverse of the order $moduleInit uses, on one new scheduler that is started after
     * each scheduling. A panic in either is only logged, so the second stop still runs when the
     * first fails.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
    
        FutureValue $ballerina_lang_table__stop__futureValue = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_table__stop_, null, false), null, BTypes.typeNull);
        // The strand gets a 100-slot frame array, which is the most frames it can hold while
        // suspended; main uses the same size.
        $ballerina_lang_table__stop__futureValue.strand.frames = new Object[100];
        $ballerina_lang_table__stop__futureValue.strand.scheduler.start();
        if ($ballerina_lang_table__stop__futureValue.panic != null) {
            RuntimeUtils.silentlyLogBadSad($ballerina_lang_table__stop__futureValue.panic);
        }
    
        FutureValue $ballerina_lang_annotations__stop__futureValue = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null, false), null, BTypes.typeNull);
        $ballerina_lang_annotations__stop__futureValue.strand.frames = new Object[100];
        $ballerina_lang_annotations__stop__futureValue.strand.scheduler.start();
        if ($ballerina_lang_annotations__stop__futureValue.panic != null) {
            RuntimeUtils.silentlyLogBadSad($ballerina_lang_annotations__stop__futureValue.panic);
        }
    }
  
    /**
     * Init body as a resumable state machine. On resume, the top frame is popped by decrementing
     * resumeIndex, and it restores state, result and annotations. States 0 and 1 run
     * $currentModuleInit, state 2 creates the annotation map, and states 3 to 5 go straight to
     * processing. Leaving the labelled block by break saves a frame. Falling out of the switch
     * instead processes the annotations of all five types and returns.
     */
    public static Object ballerina_lang_table__init_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $annotData = null;
        Object $returnValue = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            ballerina_lang_table__init_Frame $currentFrame = (ballerina_lang_table__init_Frame) $strand.frames[--$strand.resumeIndex];
            $returnValue = $currentFrame.result;
            $annotData = $currentFrame.annotations;
            state = $currentFrame.state;
        }
    
        // leaving this block by break saves the frame so the strand can resume later
        suspend: {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    ___init.$currentModuleInit($strand);
                    // state stays 1 when the strand yields, so a resume reruns $currentModuleInit
                    // and the type creation inside it.
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    $annotation_data = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    $returnValue = null;
                case 3:
                    break;
                case 4:
                    break;
                case 5:
                    break;
                // Any state above 5 skips annotation processing and pushes the frame back with its
                // state unchanged.
                default:
                    break suspend;
            }
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$0);
            AnnotationUtils.processAnnotations($annotation_data, $type$TableIterator);
            AnnotationUtils.processAnnotations($annotation_data, $type$RowType);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$1);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$2);
            return $returnValue;
        }
        ballerina_lang_table__init_Frame $newFrame = new ballerina_lang_table__init_Frame();
        $newFrame.result = $returnValue;
        $newFrame.annotations = $annotData;
        $newFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $newFrame;
        return $returnValue;
    }
    

    /**
     * Start body with no work. States 0 to 3 return null. Any other state pushes a new frame with
     * the same state and result back onto the strand before returning.
     */
    public static Object ballerina_lang_table__start_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $returnValue = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            ballerina_lang_table__start_Frame $currentFrame = (ballerina_lang_table__start_Frame) $strand.frames[--$strand.resumeIndex];
            $returnValue = $currentFrame.result;
            state = $currentFrame.state;
        }
        switch (state) {
            case 0:
                $returnValue = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                ballerina_lang_table__start_Frame $newFrame = new ballerina_lang_table__start_Frame();
                $newFrame.result = $returnValue;
                $newFrame.state = state;
                $strand.frames[$strand.resumeIndex++] = $newFrame;
                return $returnValue;
        }
        return $returnValue;
    }
  
    /**
     * Same shape as ballerina_lang_table__start_: states 0 to 3 return null, and any other state
     * re-saves its frame.
     */
    public static Object ballerina_lang_table__stop_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $returnValue = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            ballerina_lang_table__stop_Frame $currentFrame = (ballerina_lang_table__stop_Frame) $strand.frames[--$strand.resumeIndex];
            $returnValue = $currentFrame.result;
            state = $currentFrame.state;
        }
        switch (state) {
            case 0:
                $returnValue = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                ballerina_lang_table__stop_Frame $newFrame = new ballerina_lang_table__stop_Frame();
                $newFrame.result = $returnValue;
                $newFrame.state = state;
                $strand.frames[$strand.resumeIndex++] = $newFrame;
                return $returnValue;
        }
        return $returnValue;
    }

    /**
     * Runs the lang.annotations init and then this module's init, setting state before each call
     * so a yield resumes at that call. An error-typed result is returned from state 3. Otherwise
     * control falls into state 6 and returns the same value, which is null from a completed init.
     * Only a yield or an unknown state reaches the frame save below.
     */
    public static Object $moduleInit(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        Object $returnValue = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            $moduleInitFrame $currentFrame = ($moduleInitFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue = $currentFrame._ret;
            isError = $currentFrame._0;
            state = $currentFrame.state;
        }
    
        switch (state) {
            case 0:
            case 1:
                state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($strand);
                // break leaves state at the step in progress, which the frame below stores.
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                $returnValue = ___init.ballerina_lang_table__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 3:
                if (isError) {
                    return $returnValue;
                }
            case 6:
                return $returnValue;
            case 4:
                return $returnValue;
            case 5:
                return $returnValue;
            default:
                break;
        }
        $moduleInitFrame $newFrame = new $moduleInitFrame();
        $newFrame._ret = $returnValue;
        $newFrame._0 = isError;
        $newFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $newFrame;
        return $returnValue;
    }
    
    /**
     * Same sequence as $moduleInit, using the start functions of lang.annotations and then of this
     * module.
     */
    public static Object $moduleStart(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        Object $returnValue = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            $moduleStartFrame $currentFrame = ($moduleStartFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue = $currentFrame._ret;
            isError = $currentFrame._0;
            state = $currentFrame.state;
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
                $returnValue = ___init.ballerina_lang_table__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType($returnValue, BTypes.typeError);
            case 3:
                if (isError) {
                    return $returnValue;
                }
            case 6:
                return $returnValue;
            case 4:
                return $returnValue;
            case 5:
                return $returnValue;
            default:
                break;
        }
        $moduleStartFrame $newFrame = new $moduleStartFrame();
        $newFrame._ret = $returnValue;
        $newFrame._0 = isError;
        $newFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $newFrame;
        return $returnValue;
    }

    /**
     * Checks the running Java version against a fixed version string, loads configuration from
     * args, starts listeners and registers the hook that calls $moduleStop. It then runs init and
     * start one after the other, each on a strand of one shared scheduler that is started to run
     * it.
     */
    public static void main(String[] args) {
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
    
        Scheduler scheduler = new Scheduler(false);
        FutureValue $moduleInitFutureValue = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        $moduleInitFutureValue.strand.frames = new Object[100];
        $moduleInitFutureValue.strand.scheduler.start();
        // A panic in init goes to handleRuntimeErrors, and main returns before start is scheduled.
        // A returned value, including an error, goes to handleRuntimeReturnValues before start
        // runs.
        if ($moduleInitFutureValue.panic != null) {
            RuntimeUtils.handleRuntimeErrors($moduleInitFutureValue.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues($moduleInitFutureValue.result);
    
        FutureValue $moduleStartFutureValue = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);
        $moduleStartFutureValue.strand.frames = new Object[100];
        $moduleStartFutureValue.strand.scheduler.start();
        if ($moduleStartFutureValue.panic != null) {
            RuntimeUtils.handleRuntimeErrors($moduleStartFutureValue.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues($moduleStartFutureValue.result);
        // Listeners stop only after start finishes without a panic. Runtime.exit(0) then runs the
        // registered shutdown hooks, so $moduleStop also runs on this path.
        LaunchUtils.stopListeners(false);
        Runtime.getRuntime().exit(0);
    }
}
