/*
 * Sets up the lang.error module at run time. It builds the module's record, error and object type
 * descriptors, registers itself as the creator of values of those types, and drives the init,
 * start and stop phases. main runs $moduleInit and then $moduleStart as futures on one scheduler,
 * and returns at the first phase that panics. The shutdown hook later calls $moduleStop. Each
 * phase runs lang.annotations before lang.error, and stop runs them in the opposite order. The
 * phase functions are resumable state machines: on a yield they push a frame onto the strand's
 * frames array, and when re-entered with resumeIndex above zero they pop it and jump back to the
 * saved state.
 */
package ballerina.lang_error;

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
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BErrorType;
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
 * Module initializer and value creator for the lang.error module.
 */
public class ___init extends ValueCreator {
    /**
     * Type descriptors shared by this module. They are null until $createTypes runs, so a value
     * created before module init would be bound to a null type.
     */
    public static BType $type$Detail;
    public static BType $type$DetailType;
    public static BType $type$$anonType$0;
    public static BType $type$$anonType$1;
    public static BType $type$CallStackElement;
    public static BType $type$CallStack;
    /**
     * Annotation map created in state 2 of ballerina_lang_error__init_ and then passed to
     * processAnnotations for each module type; it is null before that state runs.
     */
    public static MapValue $annotation_data;

    /**
     * Builds a record value by type name: the value is bound to the matching type descriptor, its
     * $init runs on a new Strand with a null scheduler, and the filled value is returned. Names
     * must match exactly, so for example "detail" reaches the BLangRuntimeException.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String typeName) {
        switch (typeName) {
            case "DetailType":
                $value$DetailType recordValue = new $value$DetailType<>($type$DetailType);
                $value$DetailType.$init(new Strand(null), recordValue);
                return recordValue;
            case "CallStackElement":
                $value$CallStackElement recordValue0 = new $value$CallStackElement<>($type$CallStackElement);
                $value$CallStackElement.$init(new Strand(null), recordValue0);
                return recordValue0;
            case "Detail":
                $value$Detail recordValue1 = new $value$Detail<>($type$Detail);
                $value$Detail.$init(new Strand(null), recordValue1);
                return recordValue1;
        }
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    /**
     * Only CallStack is known. The object is built from $type$CallStack, then its "$__init$"
     * function (the one registered by $populate$type$CallStack) runs on a new strand tied to the
     * caller's scheduler, parent and properties. An ErrorValue result is thrown, so callers get
     * the object back only when init did not return an error.
     */
    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand parent, Map
                                              properties, Object[] initValues) {
        switch (typeName) {
            case "CallStack":
                BObjectType objectType = (BObjectType) $type$CallStack;
                ObjectValue objectValue = new $value$CallStack(objectType);
                Strand strand = new Strand(scheduler, parent, properties);
                Object returnValue = objectValue.call(strand, "$__init$", initValues);
                if (returnValue instanceof ErrorValue) {
                    throw (ErrorValue) returnValue;
                }
                return objectValue;
        }
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    public static final BLockStore LOCK_STORE = new BLockStore();
    /**
     * Program entry: the shutdown hook is registered before either phase runs, then init and start
     * run in order on one Scheduler, and each is checked for a panic before the next step.
     */
    public static void main(String[] args) {
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
    Runtime.getRuntime().addShutdownHook(new ShutdownHook());

        FutureValue initFuture;
        Scheduler scheduler = new Scheduler(false);
        // $lambda$$moduleInit$ reads its strand from slot 0 of this one-slot argument array.
        initFuture = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleInit$,
                null, false), null, BTypes.typeAny);
        // This sets the resume depth: each yielding function pushes one frame, so more than 100
        // pending frames would overrun the array.
        initFuture.strand.frames = new Object[100];
        initFuture.strand.scheduler.start();
        // panic is read right after start(), so a panic in init skips the start phase, listener
        // shutdown and the explicit exit.
        if (initFuture.panic != null) {
            RuntimeUtils.handleRuntimeErrors(initFuture.panic);
            return;
        }
        // A normal return, including an error value returned by $moduleInit, is handed to the
        // runtime here.
        RuntimeUtils.handleRuntimeReturnValues(initFuture.result);
        

        FutureValue startFuture;
        startFuture = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleStart$,
                null, false), null, BTypes.typeAny);
        startFuture.strand.frames = new Object[100];
        startFuture.strand.scheduler.start();
        if (startFuture.panic != null) {
            RuntimeUtils.handleRuntimeErrors(startFuture.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(startFuture.result);


        LaunchUtils.stopListeners(false);

    // Explicit exit after a successful start; the registered ShutdownHook runs $moduleStop during
    // this exit.
    Runtime.getRuntime().exit(0);

    }

    /**
     * These adapters let FPValue call the strand-taking functions. Each one casts args[0] to
     * Strand, which fails if that slot holds anything else.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_error__stop_(Object[] args) {
        return ballerina_lang_error__stop_((Strand) args[0]);
    }

    /**
     * Stop adapter for the lang.annotations module, kept here so $moduleStop can schedule the stop
     * functions of both modules.
     */
    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args[0]);
    }

    /**
     * First pass of type building. Only empty descriptors are created here, so the populate
     * methods can link types to each other; for example, the field array of $type$CallStack and
     * the detail of $type$$anonType$1 both point at instances made here.
     */
    public static void $createTypeInstances() {
        $type$Detail = new BRecordType("Detail", new BPackage("ballerina", "lang.error", ""), 1, false, 6);
        $type$DetailType = new BRecordType("DetailType", new BPackage("ballerina", "lang.error", ""), 4194304, false, 6);
        $type$$anonType$0 = new BErrorType("$anonType$0", new BPackage("ballerina", "lang.error", ""), BTypes.typeString);
        $type$$anonType$1 = new BErrorType("$anonType$1", new BPackage("ballerina", "lang.error", ""), BTypes.typeString);
        $type$CallStackElement = new BRecordType("CallStackElement", new BPackage("ballerina", "lang.error", ""), 1, true, 6);
        $type$CallStack = new BObjectType("CallStack", new BPackage("ballerina", "lang.error", ""), 1);
    }

    /**
     * Fields go in a LinkedHashMap so they keep the order message, cause. The rest type
     * anydata|error covers any extra detail entries.
     */
    public static void $populate$type$Detail() {
        BRecordType type = (BRecordType) $type$Detail;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("message", new BField(BTypes.typeString, "message", 8193));
        fields.put("cause", new BField(BTypes.typeError, "cause", 8193));
        type.setFields(fields);
        BType[] tupleTypes = new BType[2];
        tupleTypes[0] = BTypes.typeAnydata;
        tupleTypes[1] = BTypes.typeError;
        type.restFieldType = new BUnionType(tupleTypes, 5);
    }

    /**
     * Same fields and rest type as Detail; the two descriptors differ only in the constructor
     * arguments given in $createTypeInstances.
     */
    public static void $populate$type$DetailType() {
        BRecordType type = (BRecordType) $type$DetailType;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("message", new BField(BTypes.typeString, "message", 8193));
        fields.put("cause", new BField(BTypes.typeError, "cause", 8193));
        type.setFields(fields);
        BType[] tupleTypes = new BType[2];
        tupleTypes[0] = BTypes.typeAnydata;
        tupleTypes[1] = BTypes.typeError;
        type.restFieldType = new BUnionType(tupleTypes, 5);
    }

    /**
     * The detail type comes from lang.annotations, so that module's type must exist before this
     * runs; $moduleInit calls the lang.annotations init first.
     */
    public static void $populate$type$$anonType$0() {
        ((BErrorType) $type$$anonType$0).setDetailType(ballerina.lang_annotations.___init.$type$$anonType$builtin$0);
    }

    /**
     * Links this error type to the DetailType record made in $createTypeInstances.
     */
    public static void $populate$type$$anonType$1() {
        ((BErrorType) $type$$anonType$1).setDetailType($type$DetailType);
    }

    /**
     * Record of exactly four fields; restFieldType is set to null, so no rest type is described.
     */
    public static void $populate$type$CallStackElement() {
        BRecordType type = (BRecordType) $type$CallStackElement;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("callableName", new BField(BTypes.typeString, "callableName", 257));
        fields.put("moduleName", new BField(BTypes.typeString, "moduleName", 257));
        fields.put("fileName", new BField(BTypes.typeString, "fileName", 257));
        fields.put("lineNumber", new BField(BTypes.typeInt, "lineNumber", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * The single field is an array of CallStackElement, so $type$CallStackElement must already
     * exist. The generated initializer is named "$__init$", takes no parameters and returns nil,
     * and createObjectValue calls it by that name. The type has no other attached functions.
     */
    public static void $populate$type$CallStack() {
        BObjectType type = (BObjectType) $type$CallStack;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("callStack", new BField(new BArrayType($type$CallStackElement, -1), "callStack", 1));
        type.setFields(fields);
        type.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType) $type$CallStack, new BFunctionType(new BType[0], null, BTypes.typeNull), 9));
        type.setAttachedFunctions(new AttachedFunction[0]);
    }

    /**
     * Order matters: all instances are created before any populate call, because the populate
     * methods read other $type$ fields.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$Detail();
        $populate$type$DetailType();
        $populate$type$$anonType$0();
        $populate$type$$anonType$1();
        $populate$type$CallStackElement();
        $populate$type$CallStack();
    }

    /**
     * Types are built before the creator is registered, so any record or object made through the
     * registered ValueCreator sees filled descriptors.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "lang.error", "", new ___init());
        return null;
    }

    /**
     * Runs the stop function of each module on a fresh Scheduler, lang.error first and then
     * lang.annotations, the reverse of init. A panic from the first stop is only passed to
     * silentlyLogBadSad, so the second stop still runs.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        FutureValue future;
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_error__stop_,
                null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
           RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_,
                null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
           RuntimeUtils.silentlyLogBadSad(future.panic);
        }
    }

    public static boolean serviceEPAvailable = false;

    /**
     * Resumable init of this module. State 1 builds the types and registers the value creator; if
     * that yields, the frame is saved with state 1 and the same call runs again on resume. State 2
     * creates the annotation map. State 5 applies annotations to each listed descriptor plus the
     * plain string type, then returns null.
     */
    public static Object ballerina_lang_error__init_(Strand _strand) {
        if (_strand.cancel) {throw BallerinaErrors.createCancelledFutureError();}
        Object result = null;
        MapValue mapping = null;
        int state = 0;
        if (_strand.resumeIndex > 0) {
            ballerina_lang_error__init_Frame f = (ballerina_lang_error__init_Frame)_strand.frames[--_strand.resumeIndex];
            result = f._0;
            mapping = f._1;
            state = f.state;
        }
        
     //scheduling
        switch (state) {
            case 0:
            case 1:
                state = 1;
                $currentModuleInit(_strand);
                if (_strand.isYielded()) {break;}
            case 2:
                state = 2;
                $annotation_data = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                result = (null);
            case 3:
            case 4:
            case 5:
                state = 5;
                AnnotationUtils.processAnnotations($annotation_data, $type$Detail);
                AnnotationUtils.processAnnotations($annotation_data, $type$DetailType);
                AnnotationUtils.processAnnotations($annotation_data, BTypes.typeString);
                AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$0);
                AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$1);
                AnnotationUtils.processAnnotations($annotation_data, $type$CallStackElement);
                AnnotationUtils.processAnnotations($annotation_data, $type$CallStack);
                return result;
        }
        
        // yielded or unknown state: keep the frame so the strand can resume here
        ballerina_lang_error__init_Frame f = new ballerina_lang_error__init_Frame();
        f._0 = result;
        f._1 = mapping;
        f.state = state;
        _strand.frames[_strand.resumeIndex++] = f;
        return result;
    }

    /**
     * Nothing here can yield, so a call from state 0 falls through to state 3 and returns null.
     * The frame-saving tail is reached only if a restored state lies outside 0 to 3.
     */
    public static Object ballerina_lang_error__start_(Strand _strand) {
        if (_strand.cancel) {throw BallerinaErrors.createCancelledFutureError();}
        Object result = null;
        int state = 0;
        if (_strand.resumeIndex > 0) {
            ballerina_lang_error__start_Frame f = (ballerina_lang_error__start_Frame)_strand.frames[--_strand.resumeIndex];
            result = f._0;
            state = f.state;
        }
        
      //scheduling
        switch (state) {
            case 0:
                result = (null);
            case 1:
            case 2:
            case 3:
                state = 3;
                return result;
        }
        
        ballerina_lang_error__start_Frame f = new ballerina_lang_error__start_Frame();
        f._0 = result;
        f.state = state;
        _strand.frames[_strand.resumeIndex++] = f;
        return result;
    }

    /**
     * Same shape as the start function: it falls through to return null, and the frame tail is
     * reached only for a restored state outside 0 to 3.
     */
    public static Object ballerina_lang_error__stop_(Strand _strand) {
        if (_strand.cancel) {throw BallerinaErrors.createCancelledFutureError();}
        Object result = null;
        int state = 0;
        if (_strand.resumeIndex > 0) {
            ballerina_lang_error__stop_Frame f = (ballerina_lang_error__stop_Frame)_strand.frames[--_strand.resumeIndex];
            result = f._0;
            state = f.state;
        }
        
      //scheduling
        switch (state) {
            case 0:
                result = (null);
            case 1:
            case 2:
            case 3:
                state = 3;
                return result;
        }
        
        ballerina_lang_error__stop_Frame f = new ballerina_lang_error__stop_Frame();
        f._0 = result;
        f.state = state;
        _strand.frames[_strand.resumeIndex++] = f;
        return result;
    }

    /**
     * Init phase of the program: lang.annotations init runs first, then this module's init, whose
     * result is tested against the error type. States 5 and 6 both return the result and only
     * record whether it was an error; for example, an error value from ballerina_lang_error__init_
     * sets isError true and state 5.
     */
    public static Object $moduleInit(Strand _strand) {
        if (_strand.cancel) {throw BallerinaErrors.createCancelledFutureError();}
        Object result = null;
        boolean isError = false;
        int state = 0;
        // Worked resume: if the lang.annotations init pushes its frame at index 0 when it yields,
        // this method then pushes its own at index 1, leaving resumeIndex 2. On re-entry this
        // method pops index 1 first and goes back to state 1, and the callee then pops index 0.
        if (_strand.resumeIndex > 0) {
            $moduleInitFrame f = ($moduleInitFrame)_strand.frames[--_strand.resumeIndex];
            result = f._ret;
            isError = f._0;
            state = f.state;
        }
    
      //scheduling
        switch (state) {
            case 0:
            case 1:
                state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(_strand);
                // On a yield, break skips the rest and saves state 1, so the lang.annotations init
                // is called again on resume.
                if (_strand.isYielded()) {break;}
            case 2:
                state = 2;
                result = ballerina_lang_error__init_(_strand);
                if (_strand.isYielded()) {break;}
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
            case 4:
            case 5:
            case 6:
                if(isError) {
                    state = 5;
                    return result;
                }
                state = 6;
                return result;
        }
        
        $moduleInitFrame f = new $moduleInitFrame();
        f._ret = result;
        f._0 = isError;
        f.state = state;
        _strand.frames[_strand.resumeIndex++] = f;
        return result;
    }

    /**
     * Start phase, in the same order as init: lang.annotations start runs, then this module's
     * start, with the same error check and the same states 5 and 6.
     */
    public static Object $moduleStart(Strand _strand) {
        if (_strand.cancel) {throw BallerinaErrors.createCancelledFutureError();}
        Object result = null;
        boolean isError = false;
        int state = 0;
        if (_strand.resumeIndex > 0) {
            $moduleStartFrame f = ($moduleStartFrame)_strand.frames[--_strand.resumeIndex];
            result = f._ret;
            isError = f._0;
            state = f.state;
        }
    
      //scheduling
        switch (state) {
            case 0:
            case 1:
                state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(_strand);
                if (_strand.isYielded()) {break;}
            case 2:
                state = 2;
                result = ballerina_lang_error__start_(_strand);
                if (_strand.isYielded()) {break;}
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
            case 4:
            case 5:
            case 6:
                if(isError) {
                    state = 5;
                    return result;
                }
                state = 6;
                return result;
        }
        
        $moduleStartFrame f = new $moduleStartFrame();
        f._ret = result;
        f._0 = isError;
        f.state = state;
        _strand.frames[_strand.resumeIndex++] = f;
        return result;
    }
}
