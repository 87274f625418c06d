/*
 * Defines the runtime types and value factory for the ballerina lang.__internal module, and runs
 * that module's init, start and stop steps on a scheduler. $createTypes first allocates every
 * record and object type and then fills in their fields and attached functions, so types that
 * refer to each other can be linked. $currentModuleInit runs that step and registers an ___init
 * instance as the module's ValueCreator, so createRecordValue and createObjectValue can build
 * values by name. main schedules $moduleInit and then $moduleStart, and each runs the
 * lang.annotations step before this module's own. The strand-taking functions save their locals to
 * a frame on the strand when they yield and restore them on the next call.
 */
package ballerina.lang___internal;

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
 * Static fields hold the module's type objects and annotation map and are shared by every
 * instance; an instance only acts as the factory that turns a type name into a new value.
 */
public class ___init extends ValueCreator {
    /**
     * Each type field is null until $createTypeInstances assigns it, so the factory methods and
     * the annotation pass depend on $createTypes having run first.
     */
    public static BType $type$$anonType$0;
    public static BType $type$$anonType$1;
    public static BType $type$$anonType$2;
    public static BType $type$IntRange;
    public static BType $type$$anonType$3;
    public static BType $type$$anonType$4;
    public static BType $type$$anonType$5;
    public static BType $type$$anonType$6;
    public static BType $type$$anonType$7;
    public static BType $type$$anonType$8;
    public static BType $type$$anonType$9;
    public static BType $type$$anonType$10;
    public static BType $type$$anonType$11;
    public static BType $type$$anonType$12;
    public static BType $type$$anonType$13;
    public static BType $type$$anonType$14;
    /**
     * Assigned a new map of any-typed values in ballerina_lang___internal__init_ and then passed,
     * together with each type, to AnnotationUtils.processAnnotations; it is null before that step.
     */
    public static MapValue $annotation_data;
    public static final BLockStore LOCK_STORE = new BLockStore();
    public static boolean serviceEPAvailable = false;

    /**
     * Builds a record by name. Each case wraps the matching static type in a new value object,
     * runs that value's $init on a new Strand with a null scheduler, and returns the value. Only
     * the nine record names listed here are accepted. The object names ($anonType$2, 4, 5, 9, 11,
     * 13 and IntRange) and any unknown name reach the exception below.
     */
    @Override
    public MapValue<String,Object> createRecordValue(String recordName) {
        switch (recordName) {
            case "$anonType$0": {
                $value$_anonType_0 record = new $value$_anonType_0<>($type$$anonType$0);
                // A separate Strand is made for each record, so the record's $init does not touch
                // the caller's strand frames or resume index.
                $value$_anonType_0.$init(new Strand(null), record);
                return record;
            }
            case "$anonType$1": {
                $value$_anonType_1 record = new $value$_anonType_1<>($type$$anonType$1);
                $value$_anonType_1.$init(new Strand(null), record);
                return record;
            }
            case "$anonType$3": {
                $value$_anonType_3 record = new $value$_anonType_3<>($type$$anonType$3);
                $value$_anonType_3.$init(new Strand(null), record);
                return record;
            }
            case "$anonType$6": {
                $value$_anonType_6 record = new $value$_anonType_6<>($type$$anonType$6);
                $value$_anonType_6.$init(new Strand(null), record);
                return record;
            }
            case "$anonType$7": {
                $value$_anonType_7 record = new $value$_anonType_7<>($type$$anonType$7);
                $value$_anonType_7.$init(new Strand(null), record);
                return record;
            }
            case "$anonType$8": {
                $value$_anonType_8 record = new $value$_anonType_8<>($type$$anonType$8);
                $value$_anonType_8.$init(new Strand(null), record);
                return record;
            }
            case "$anonType$10": {
                $value$_anonType_10 record = new $value$_anonType_10<>($type$$anonType$10);
                $value$_anonType_10.$init(new Strand(null), record);
                return record;
            }
            case "$anonType$12": {
                $value$_anonType_12 record = new $value$_anonType_12<>($type$$anonType$12);
                $value$_anonType_12.$init(new Strand(null), record);
                return record;
            }
            case "$anonType$14": {
                $value$_anonType_14 record = new $value$_anonType_14<>($type$$anonType$14);
                $value$_anonType_14.$init(new Strand(null), record);
                return record;
            }
            // A name with no case leaves the switch and falls to the throw. For example,
            // "IntRange" passed here throws, because it is handled only by createObjectValue.
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }
    
    /**
     * Only "IntRange" is supported. It allocates a $value$IntRange for $type$IntRange and calls
     * "$__init$" by name with the caller's fieldValues. The call runs on a new strand bound to the
     * given scheduler, parent and properties. $populate$type$IntRange declares $__init$ with two
     * int parameters, so fieldValues is expected to carry two values.
     */
    @Override
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parent, Map properties, Object[] fieldValues) {
        switch (objectName) {
        case "IntRange":
            ObjectValue object = new $value$IntRange((BObjectType) $type$IntRange);
            Object initResult = object.call(new Strand(scheduler, parent, properties), "$__init$", fieldValues);
            // When $__init$ returns an error value, that value is thrown instead of the object
            // being returned, so a caller never gets an object whose init failed.
            if (initResult instanceof ErrorValue) {
                throw (ErrorValue) initResult;
            }
            return object;
        default:
            break;
        }
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }
    
    /**
     * Runs module init to completion and then module start on the same scheduler. A panic in
     * either step is reported and main returns early, which skips the later steps, stopListeners
     * and the exit call.
     */
    public static void main(String[] args) {
        // The version check runs before configuration is read or listeners are started.
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        // register the shutdown hook
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        // invoke package initialization
        Scheduler scheduler = new Scheduler(false);
        // The one-element argument array matches the lambda, which reads its strand from args[0];
        // BTypes.typeAny is passed as the result type.
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        // Gives the strand room for 100 saved frames. The state-machine functions push one frame
        // each when they yield, so deeper nesting than that would run past this array.
        future.strand.frames = new Object[100];
        // The future's panic and result fields are read right after start returns.
        future.strand.scheduler.start();
        // A panic from init means module start never runs.
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        }
        // Any returned value, including an error that $moduleInit hands back without throwing, is
        // passed to handleRuntimeReturnValues.
        RuntimeUtils.handleRuntimeReturnValues(future.result);
        // Start is scheduled as a new future on the same scheduler and only after init has
        // finished without a panic.
        future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(future.result);
        // The listeners started at the top are stopped only on this success path, before the
        // process exits with status 0.
        LaunchUtils.stopListeners(false);
        Runtime.getRuntime().exit(0);
    }
    
    /**
     * Each lambda adapts the FPValue calling convention, an Object[] of arguments, to a function
     * that takes a Strand, by casting args[0].
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }
    
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_lang___internal__stop_(Object[] args) {
        return ballerina_lang___internal__stop_((Strand) args[0]);
    }
    
    /**
     * Delegates to the lang.annotations module's stop function, so $moduleStop can schedule both
     * modules' stop steps in the same way.
     */
    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args[0]);
    }
    
    /**
     * Only allocates each type with its name, package and flag values, and leaves fields and
     * attached functions empty. This split lets types refer to each other: for example, IntRange's
     * next returns $anonType$0 and its __iterator returns $anonType$2, and both must already exist
     * when IntRange is populated.
     */
    public static void $createTypeInstances() {
        $type$$anonType$0 = new BRecordType("$anonType$0", new BPackage("ballerina", "lang.__internal", ""), 2049, true, 6);
        $type$$anonType$1 = new BRecordType("$anonType$1", new BPackage("ballerina", "lang.__internal", ""), 2049, true, 6);
        $type$$anonType$2 = new BObjectType("$anonType$2", new BPackage("ballerina", "lang.__internal", ""), 6145);
        $type$IntRange = new BObjectType("IntRange", new BPackage("ballerina", "lang.__internal", ""), 0);
        $type$$anonType$3 = new BRecordType("$anonType$3", new BPackage("ballerina", "lang.__internal", ""), 2049, true, 6);
        $type$$anonType$4 = new BObjectType("$anonType$4", new BPackage("ballerina", "lang.__internal", ""), 6145);
        $type$$anonType$5 = new BObjectType("$anonType$5", new BPackage("ballerina", "lang.__internal", ""), 6145);
        $type$$anonType$6 = new BRecordType("$anonType$6", new BPackage("ballerina", "lang.__internal", ""), 2049, true, 0);
        $type$$anonType$7 = new BRecordType("$anonType$7", new BPackage("ballerina", "lang.__internal", ""), 2049, true, 0);
        $type$$anonType$8 = new BRecordType("$anonType$8", new BPackage("ballerina", "lang.__internal", ""), 2049, true, 0);
        $type$$anonType$9 = new BObjectType("$anonType$9", new BPackage("ballerina", "lang.__internal", ""), 6145);
        $type$$anonType$10 = new BRecordType("$anonType$10", new BPackage("ballerina", "lang.__internal", ""), 2049, true, 0);
        $type$$anonType$11 = new BObjectType("$anonType$11", new BPackage("ballerina", "lang.__internal", ""), 6145);
        $type$$anonType$12 = new BRecordType("$anonType$12", new BPackage("ballerina", "lang.__internal", ""), 2049, true, 0);
        $type$$anonType$13 = new BObjectType("$anonType$13", new BPackage("ballerina", "lang.__internal", ""), 6145);
        $type$$anonType$14 = new BRecordType("$anonType$14", new BPackage("ballerina", "lang.__internal", ""), 2049, true, 6);
    }
    
    /**
     * Gives the record one int field, value, and sets restFieldType to null, so the record has no
     * rest field type. next on IntRange returns this type or nil.
     */
    public static void $populate$type$$anonType$0() {
        BRecordType recordType = (BRecordType) $type$$anonType$0;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(BTypes.typeInt, "value", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    
    /**
     * Has the same shape as $anonType$0. This is the record that $anonType$2's next returns.
     */
    public static void $populate$type$$anonType$1() {
        BRecordType recordType = (BRecordType) $type$$anonType$1;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(BTypes.typeInt, "value", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    
    /**
     * An object with no fields and one attached function, next, which returns $anonType$1 or nil.
     * IntRange's __iterator returns this type.
     */
    public static void $populate$type$$anonType$2() {
        BObjectType objectType = (BObjectType) $type$$anonType$2;
        objectType.setFields(new LinkedHashMap<>());
        AttachedFunction[] attachedFunctions = new AttachedFunction[1];
        attachedFunctions[0] = new AttachedFunction("next", (BObjectType) $type$$anonType$2, new BFunctionType(new BType[0], null, new BUnionType(new BType[]{$type$$anonType$1, BTypes.typeNull}, 7)), 8388745);
        objectType.setAttachedFunctions(attachedFunctions);
    }
    
    /**
     * IntRange has three int fields: iStart, iEnd and iCurrent. Both the generated $__init$ and
     * the __init initializer take two ints and return nil. Its attached functions are hasNext,
     * which returns boolean; next, which returns $anonType$0 or nil; and __iterator, which returns
     * $anonType$2.
     */
    public static void $populate$type$IntRange() {
        BObjectType objectType = (BObjectType) $type$IntRange;
        // LinkedHashMap keeps insertion order, so the fields are stored in the order iStart, iEnd,
        // iCurrent.
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("iStart", new BField(BTypes.typeInt, "iStart", 1024));
        fields.put("iEnd", new BField(BTypes.typeInt, "iEnd", 1024));
        fields.put("iCurrent", new BField(BTypes.typeInt, "iCurrent", 1024));
        objectType.setFields(fields);
        // createObjectValue looks up and calls this generated initializer by the name "$__init$".
        objectType.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType) $type$IntRange, new BFunctionType(new BType[] { BTypes.typeInt, BTypes.typeInt }, null, BTypes.typeNull), 9));
        objectType.setInitializer(new AttachedFunction("__init", (BObjectType) $type$IntRange, new BFunctionType(new BType[] { BTypes.typeInt, BTypes.typeInt }, null, BTypes.typeNull), 8388617));
        AttachedFunction[] attachedFunctions = new AttachedFunction[3];
        attachedFunctions[0] = new AttachedFunction("hasNext", (BObjectType) $type$IntRange, new BFunctionType(new BType[0], null, BTypes.typeBoolean), 8388617);
        attachedFunctions[1] = new AttachedFunction("next", (BObjectType) $type$IntRange, new BFunctionType(new BType[0], null, new BUnionType(new BType[]{$type$$anonType$0, BTypes.typeNull}, 7)), 8388617);
        attachedFunctions[2] = new AttachedFunction("__iterator", (BObjectType) $type$IntRange, new BFunctionType(new BType[0], null, $type$$anonType$2), 8388617);
        objectType.setAttachedFunctions(attachedFunctions);
    }
    
    /**
     * Holds one int value field, like $anonType$0. $anonType$4's next returns this record.
     */
    public static void $populate$type$$anonType$3() {
        BRecordType recordType = (BRecordType) $type$$anonType$3;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(BTypes.typeInt, "value", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    
    /**
     * An object whose next returns $anonType$3 or nil. $anonType$5's __iterator returns this type,
     * which gives the chain 5 → 4 → 3. That chain matches IntRange → 2 → 1 in shape.
     */
    public static void $populate$type$$anonType$4() {
        BObjectType objectType = (BObjectType) $type$$anonType$4;
        objectType.setFields(new LinkedHashMap<>());
        AttachedFunction[] attachedFunctions = new AttachedFunction[1];
        attachedFunctions[0] = new AttachedFunction("next", (BObjectType) $type$$anonType$4, new BFunctionType(new BType[0], null, new BUnionType(new BType[]{$type$$anonType$3, BTypes.typeNull}, 7)), 8388745);
        objectType.setAttachedFunctions(attachedFunctions);
    }
    
    /**
     * Has no fields and only __iterator, so $anonType$4 must already be allocated when this runs.
     */
    public static void $populate$type$$anonType$5() {
        BObjectType objectType = (BObjectType) $type$$anonType$5;
        objectType.setFields(new LinkedHashMap<>());
        AttachedFunction[] attachedFunctions = new AttachedFunction[1];
        attachedFunctions[0] = new AttachedFunction("__iterator", (BObjectType) $type$$anonType$5, new BFunctionType(new BType[0], null, $type$$anonType$4), 8388745);
        objectType.setAttachedFunctions(attachedFunctions);
    }
    
    /**
     * The value field is an any|error union. $anonType$7, 8, 10 and 12 carry the same single
     * field.
     */
    public static void $populate$type$$anonType$6() {
        BRecordType recordType = (BRecordType) $type$$anonType$6;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1), "value", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    
    public static void $populate$type$$anonType$7() {
        BRecordType recordType = (BRecordType) $type$$anonType$7;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1), "value", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    
    public static void $populate$type$$anonType$8() {
        BRecordType recordType = (BRecordType) $type$$anonType$8;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1), "value", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    
    /**
     * next returns $anonType$8, a nested error|nil union, or nil. A caller therefore has to tell a
     * record, an error and nil apart.
     */
    public static void $populate$type$$anonType$9() {
        BObjectType objectType = (BObjectType) $type$$anonType$9;
        objectType.setFields(new LinkedHashMap<>());
        AttachedFunction[] attachedFunctions = new AttachedFunction[1];
        attachedFunctions[0] = new AttachedFunction("next", (BObjectType) $type$$anonType$9, new BFunctionType(new BType[0], null, new BUnionType(new BType[]{$type$$anonType$8, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5), BTypes.typeNull}, 1)), 8388745);
        objectType.setAttachedFunctions(attachedFunctions);
    }
    
    /**
     * Has the same any|error value field as $anonType$6. $anonType$11's next returns this record.
     */
    public static void $populate$type$$anonType$10() {
        BRecordType recordType = (BRecordType) $type$$anonType$10;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1), "value", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    
    /**
     * Has the same shape as $anonType$9, except that next returns $anonType$10 instead of
     * $anonType$8.
     */
    public static void $populate$type$$anonType$11() {
        BObjectType objectType = (BObjectType) $type$$anonType$11;
        objectType.setFields(new LinkedHashMap<>());
        AttachedFunction[] attachedFunctions = new AttachedFunction[1];
        attachedFunctions[0] = new AttachedFunction("next", (BObjectType) $type$$anonType$11, new BFunctionType(new BType[0], null, new BUnionType(new BType[]{$type$$anonType$10, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5), BTypes.typeNull}, 1)), 8388745);
        objectType.setAttachedFunctions(attachedFunctions);
    }
    
    public static void $populate$type$$anonType$12() {
        BRecordType recordType = (BRecordType) $type$$anonType$12;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1), "value", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    
    /**
     * next follows the $anonType$9 pattern with $anonType$12. close returns a union that nests
     * error|nil inside another union with nil.
     */
    public static void $populate$type$$anonType$13() {
        BObjectType objectType = (BObjectType) $type$$anonType$13;
        objectType.setFields(new LinkedHashMap<>());
        AttachedFunction[] attachedFunctions = new AttachedFunction[2];
        attachedFunctions[0] = new AttachedFunction("next", (BObjectType) $type$$anonType$13, new BFunctionType(new BType[0], null, new BUnionType(new BType[]{$type$$anonType$12, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5), BTypes.typeNull}, 1)), 8388745);
        attachedFunctions[1] = new AttachedFunction("close", (BObjectType) $type$$anonType$13, new BFunctionType(new BType[0], null, new BUnionType(new BType[]{new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5), BTypes.typeNull}, 5)), 8388745);
        objectType.setAttachedFunctions(attachedFunctions);
    }
    
    /**
     * Holds one int value field, like $anonType$0, and is created with the same flag arguments as
     * $anonType$0, $anonType$1 and $anonType$3.
     */
    public static void $populate$type$$anonType$14() {
        BRecordType recordType = (BRecordType) $type$$anonType$14;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(BTypes.typeInt, "value", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    
    /**
     * Order matters here: every instance must exist before any populate call. The populate methods
     * read other static type fields, such as $populate$type$IntRange reading $type$$anonType$0 and
     * $type$$anonType$2. Populating one of them first would embed a null type.
     */
    public static void $createTypes() {
        // Create type instances
        $createTypeInstances();
        
        // Populate members of types
        $populate$type$$anonType$0();
        $populate$type$$anonType$1();
        $populate$type$$anonType$2();
        $populate$type$IntRange();
        $populate$type$$anonType$3();
        $populate$type$$anonType$4();
        $populate$type$$anonType$5();
        $populate$type$$anonType$6();
        $populate$type$$anonType$7();
        $populate$type$$anonType$8();
        $populate$type$$anonType$9();
        $populate$type$$anonType$10();
        $populate$type$$anonType$11();
        $populate$type$$anonType$12();
        $populate$type$$anonType$13();
        $populate$type$$anonType$14();
    }
    
    /**
     * Builds all types and then registers this class as the value creator for package
     * ballerina/lang.__internal. Registration comes after type creation, so any value built
     * through the factory gets a fully populated type. This method always returns null.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "lang.__internal", "", new ___init());
        return null;
    }
    
    /**
     * Uses a separate scheduler built with the arguments 1 and false. It stops this module first
     * and lang.annotations second, the reverse of the init order. A panic in either step is passed
     * to silentlyLogBadSad instead of ending the sequence, so the annotations stop still runs
     * after this module's stop panics.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang___internal__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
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
     * Runs module init in a form that can be resumed. A fresh call starts at state 0. State 1 runs
     * $currentModuleInit; if that yields, the function saves a frame with state 1, so the next
     * call runs it again. Otherwise the function falls through to create the annotation map, runs
     * the annotation pass over the module's types and returns $result, which is null.
     */
    public static Object ballerina_lang___internal__init_(Strand __strand) {
        // A cancelled strand raises an error before any work is done or any frame is popped.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        
        // Function local variables
        Object $result = null;
        MapValue annotationMap = null;
        int state = 0;
        // resumeIndex counts the frames that earlier yields pushed. The pre-decrement pops the top
        // frame, and the cast assumes that frame is this function's own, because frames are pushed
        // and popped in stack order.
        if (__strand.resumeIndex > 0) {
            ballerina_lang___internal__init_Frame __frame = (ballerina_lang___internal__init_Frame) __strand.frames[--__strand.resumeIndex];
            $result = __frame._0;
            annotationMap = __frame._1;
            state = __frame.state;
        }
        
        label_a_state: {
            switch (state) {
                case 0:
                case 1:
                    // state is set before the call, so a yield inside $currentModuleInit is saved
                    // as state 1.
                    state = 1;
                    $currentModuleInit(__strand);
                    if (__strand.isYielded()) {
                        break label_a_state;
                    }
                // This case has no break, so a normal run continues straight from state 1 into
                // creating the map.
                case 2:
                    $annotation_data = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    $result = null;
                // A resumed state 3, 4 or 5 skips map creation and goes directly to the annotation
                // pass with the restored $result.
                case 3:
                case 4:
                case 5:
                    break;
                // Any other state leaves the labelled block and goes to the frame-saving code
                // below.
                default:
                    break label_a_state;
            }
            // Reached for states 0 through 5 when nothing yielded. $annotation_data is paired with
            // each type, including union types that are built inline for this call.
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$0);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$1);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$2);
            AnnotationUtils.processAnnotations($annotation_data, $type$IntRange);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$3);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$4);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$5);
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5));
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1));
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$6);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$7);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$8);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$9);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$10);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$11);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$12);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$13);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$14);
            return $result;
        }
        // Reached only by breaking out of label_a_state. The locals and state go into a new frame
        // stored at resumeIndex, which then grows by one, the reverse of the pop at the top.
        ballerina_lang___internal__init_Frame __frame = new ballerina_lang___internal__init_Frame();
        __frame._0 = $result;
        __frame._1 = annotationMap;
        __frame.state = state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        
        return $result;
    }
    
    /**
     * Follows the same resume pattern as the init function but has no work of its own. States 0
     * through 3 return $result (null when starting from state 0), and any other state pushes a
     * frame.
     */
    public static Object ballerina_lang___internal__start_(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        
        // Function local variables
        Object $result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ballerina_lang___internal__start_Frame __frame = (ballerina_lang___internal__start_Frame) __strand.frames[--__strand.resumeIndex];
            $result = __frame._0;
            state = __frame.state;
        }
        
        label_a_state: {
            switch (state) {
                case 0:
                    $result = null;
                case 1:
                case 2:
                case 3:
                    break;
                default:
                    break label_a_state;
            }
            return $result;
        }
        ballerina_lang___internal__start_Frame __frame = new ballerina_lang___internal__start_Frame();
        __frame._0 = $result;
        __frame.state = state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        
        return $result;
    }
    
    /**
     * Has the same shape as the start function. $moduleStop schedules it through its lambda and
     * logs any panic it raises.
     */
    public static Object ballerina_lang___internal__stop_(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        
        // Function local variables
        Object $result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ballerina_lang___internal__stop_Frame __frame = (ballerina_lang___internal__stop_Frame) __strand.frames[--__strand.resumeIndex];
            $result = __frame._0;
            state = __frame.state;
        }
        
        label_a_state: {
            switch (state) {
                case 0:
                    $result = null;
                case 1:
                case 2:
                case 3:
                    break;
                default:
                    break label_a_state;
            }
            return $result;
        }
        ballerina_lang___internal__stop_Frame __frame = new ballerina_lang___internal__stop_Frame();
        __frame._0 = $result;
        __frame.state = state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        
        return $result;
    }
    
    /**
     * Chains the two modules' init steps: lang.annotations at state 1, then this module at state
     * 2. For example, a yield inside this module's init at state 2 saves that function's frame
     * first and this frame on top of it. On resume, this function pops its own frame and calls
     * init again, which then pops the frame below.
     */
    public static Object $moduleInit(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        
        // Function local variables
        boolean hasError = false;
        Object $result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $moduleInitFrame __frame = ($moduleInitFrame) __strand.frames[--__strand.resumeIndex];
            $result = __frame._ret;
            hasError = __frame._0;
            state = __frame.state;
        }
        
        label_a_state: {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // The lang.annotations result is not kept; only this module's result decides
                    // the return value.
                    ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(__strand);
                    if (__strand.isYielded()) {
                        break label_a_state;
                    }
                case 2:
                    state = 2;
                    $result = ballerina_lang___internal__init_(__strand);
                    if (__strand.isYielded()) {
                        break label_a_state;
                    }
                    // hasError is saved in the frame as _0, so a call resumed at state 3 can still
                    // branch on it.
                    hasError = TypeChecker.checkIsType($result, BTypes.typeError);
                case 3:
                    // The error and non-error paths both return $result, so an error is handed
                    // back to main as a value rather than thrown.
                    if (hasError) {
                        return $result;
                    }
                case 6:
                    return $result;
                case 4:
                case 5:
                    return $result;
                // Only a state outside 0–6 falls past the switch and saves a frame without doing
                // any work.
                default:
                    break;
            }
        }
        // _ret, _0 and state are restored in that form by the pop at the top of this method.
        $moduleInitFrame __frame = new $moduleInitFrame();
        __frame._ret = $result;
        __frame._0 = hasError;
        __frame.state = state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        
        return $result;
    }
    
    /**
     * Has the same structure as $moduleInit but calls the start steps: lang.annotations first,
     * then this module. On a first run this module's start returns null, so the error check is
     * false and main receives null.
     */
    public static Object $moduleStart(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        
        // Function local variables
        boolean hasError = false;
        Object $result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $moduleStartFrame __frame = ($moduleStartFrame) __strand.frames[--__strand.resumeIndex];
            $result = __frame._ret;
            hasError = __frame._0;
            state = __frame.state;
        }
        
        label_a_state: {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(__strand);
                    if (__strand.isYielded()) {
                        break label_a_state;
                    }
                case 2:
                    state = 2;
                    $result = ballerina_lang___internal__start_(__strand);
                    if (__strand.isYielded()) {
                        break label_a_state;
                    }
                    // The type check lets an error returned by start pass back to main as the
                    // result.
                    hasError = TypeChecker.checkIsType($result, BTypes.typeError);
                case 3:
                    if (hasError) {
                        return $result;
                    }
                case 6:
                    return $result;
                case 4:
                case 5:
                    return $result;
                default:
                    break;
            }
        }
        // Saves the frame exactly like $moduleInit, so a call resumed at state 1 or 2 reruns that
        // start step.
        $moduleStartFrame __frame = new $moduleStartFrame();
        __frame._ret = $result;
        __frame._0 = hasError;
        __frame.state = state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        
        return $result;
    }
    
}
