/*
 * Sets up and runs the lang.stream module of the Ballerina runtime: it builds the module's
 * anonymous record and object types, registers itself as the factory that creates values of those
 * types, and drives the init, start and stop phases of this module and its two dependencies. main
 * schedules $moduleInit and then $moduleStart on one Scheduler, each on a strand with a 100-slot
 * frame array. The phase methods are resumable state machines. When a called function leaves the
 * strand yielded, they push a frame holding their locals and current state onto strand.frames; on
 * re-entry they pop it and jump back to that state. Types must be created before they are
 * populated, and both must be done before values are built, which $currentModuleInit arranges.
 */
package ballerina.lang_stream;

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
import org.ballerinalang.jvm.types.BStreamType;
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
 * Acts as the value factory for this module once $currentModuleInit registers an instance; the
 * static members hold the module's types and run its lifecycle.
 */
public class ___init extends ValueCreator {

    /**
     * Type handles for the module's anonymous types. Each stays null until $createTypeInstances
     * assigns it, and has no fields or functions until its $populate method runs. Numbers 0, 2, 3,
     * 4, 6 and 7 are object types; the rest are record types.
     */
    public static BType $type$$anonType$0;
    public static BType $type$$anonType$1;
    public static BType $type$$anonType$2;
    public static BType $type$$anonType$3;
    public static BType $type$$anonType$4;
    public static BType $type$$anonType$5;
    public static BType $type$$anonType$6;
    public static BType $type$$anonType$7;
    public static BType $type$$anonType$8;
    public static BType $type$$anonType$11;
    public static BType $type$$anonType$9;
    public static BType $type$$anonType$10;
    public static BType $type$$anonType$12;
    /**
     * Map filled by annotation processing in ballerina_lang_stream__init_; that method replaces it
     * with a fresh empty map of any each time it passes state 2.
     */
    public static MapValue $annotation_data;

    /**
     * One lock store for the whole class, created when the class loads.
     */
    public static final BLockStore LOCK_STORE = new BLockStore();
    public static boolean serviceEPAvailable = false;

    @Override
    public MapValue<String, Object> createRecordValue(String typeName) {
        Strand st;

        switch (typeName) {
            case "$anonType$1": {
                // The seven cases differ only in the value class and type handle they use; the
                // strand is made just for this $init call and is not kept.
                $value$_anonType_1 recordValue = new $value$_anonType_1<>($type$$anonType$1);
                st = new Strand((Scheduler) null);
                $value$_anonType_1.$init(st, recordValue);
                return recordValue;
            }
            case "$anonType$5": {
                $value$_anonType_5 recordValue = new $value$_anonType_5<>($type$$anonType$5);
                st = new Strand((Scheduler) null);
                $value$_anonType_5.$init(st, recordValue);
                return recordValue;
            }
            case "$anonType$8": {
                $value$_anonType_8 recordValue = new $value$_anonType_8<>($type$$anonType$8);
                st = new Strand((Scheduler) null);
                $value$_anonType_8.$init(st, recordValue);
                return recordValue;
            }
            case "$anonType$9": {
                $value$_anonType_9 recordValue = new $value$_anonType_9<>($type$$anonType$9);
                st = new Strand((Scheduler) null);
                $value$_anonType_9.$init(st, recordValue);
                return recordValue;
            }
            case "$anonType$10": {
                $value$_anonType_10 recordValue = new $value$_anonType_10<>($type$$anonType$10);
                st = new Strand((Scheduler) null);
                $value$_anonType_10.$init(st, recordValue);
                return recordValue;
            }
            case "$anonType$11": {
                $value$_anonType_11 recordValue = new $value$_anonType_11<>($type$$anonType$11);
                st = new Strand((Scheduler) null);
                $value$_anonType_11.$init(st, recordValue);
                return recordValue;
            }
            case "$anonType$12": {
                $value$_anonType_12 recordValue = new $value$_anonType_12<>($type$$anonType$12);
                st = new Strand((Scheduler) null);
                $value$_anonType_12.$init(st, recordValue);
                return recordValue;
            }
        }
        // Reached for any name with no case, e.g. "$anonType$0", which is an object type and is
        // built by createObjectValue instead.
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    /**
     * Only object types 0 and 4 can be built here; types 2, 3, 6 and 7 have no case and throw like
     * any unknown name. The object is created with its type, then "$__init$" runs on a new strand
     * tied to the given scheduler, parent strand and properties. args is passed through unchanged,
     * so it must match the stream-and-function parameters set for that type in its $populate
     * method.
     */
    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler sched, Strand strand, Map properties,
                                         Object[] args) {

        Object objRetVal;
        ObjectValue objectValue;
        Strand newStrand;
        switch (typeName) {
            case "$anonType$0":
                objectValue = new $value$_anonType_0((BObjectType) $type$$anonType$0);
                newStrand = new Strand(sched, strand, properties);
                objRetVal = objectValue.call(newStrand, "$__init$", args);
                // An error returned by initialization is thrown rather than returned, so callers
                // never receive an object whose initializer failed.
                if (objRetVal instanceof ErrorValue) {
                    throw (ErrorValue) objRetVal;
                }
                return objectValue;
            case "$anonType$4":
                objectValue = new $value$_anonType_4((BObjectType) $type$$anonType$4);
                newStrand = new Strand(sched, strand, properties);
                objRetVal = objectValue.call(newStrand, "$__init$", args);
                if (objRetVal instanceof ErrorValue) {
                    throw (ErrorValue) objRetVal;
                }
                return objectValue;
        }
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }


    /**
     * Checks the running Java against the given minimum, loads configuration from args, starts
     * listeners and registers the shutdown hook before any module code runs. Init and start then
     * each run to completion on the scheduler in turn. A panic in either is reported and main
     * returns early. After a successful start, listeners are stopped and the JVM exits with status
     * 0.
     */
    public static void main(String[] args) {
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        Scheduler scheduler = new Scheduler(false);
        // The lambda reads slot 0 of this one-element array as the Strand. The result type is any,
        // so whatever $moduleInit returns, null or an error value, ends up in future.result.
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$$moduleInit$, null, false),
                                                      null, BTypes.typeAny);
        // This array is the strand's resume stack; its 100 slots bound how many suspended frames
        // can be pushed at once, since each phase method writes at frames[resumeIndex++].
        future.strand.frames = new Object[100];
        // start runs the scheduled work before returning, so panic and result are read only
        // afterwards.
        future.strand.scheduler.start();
        // A panic during init ends main here, so $moduleStart is never scheduled.
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(future.result);
        // Start reuses the same scheduler and runs only after init has finished without a panic.
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$$moduleStart$, null, false),
                                                      null, BTypes.typeAny);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(future.result);
        LaunchUtils.stopListeners(false);
        // Unlike returning from main, exit also runs the shutdown hook registered above.
        Runtime.getRuntime().exit(0);
    }

    /**
     * Adapter from the Object[] calling form used by FPValue to the typed method; the lambdas
     * below do the same for module start and for the stop functions.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return ___init.$moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return ___init.$moduleStart((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_stream__stop_(Object[] args) {
        return ballerina_lang_stream__stop_((Strand) args[0]);
    }

    /**
     * The two dependencies' stop functions live in their own modules' classes; these adapters let
     * $moduleStop schedule them the same way as this module's own stop.
     */
    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang___internal__stop_(Object[] args) {
        return ballerina.lang___internal.___init.ballerina_lang___internal__stop_((Strand) args[0]);
    }


    /**
     * Creates every type object first, with only its name and package, because populated members
     * refer to other types. The next function of anonType$0, for instance, returns
     * $type$$anonType$8. Populating a type before all instances exist would embed null types.
     */
    public static void $createTypeInstances() {
        $type$$anonType$0 = new BObjectType("$anonType$0", new BPackage("ballerina", "lang.stream", ""),
                2049);
        $type$$anonType$1 = new BRecordType("$anonType$1", new BPackage("ballerina", "lang.stream", ""),
                2049, true, 0);
        $type$$anonType$2 = new BObjectType("$anonType$2", new BPackage("ballerina", "lang.stream", ""),
                6145);
        $type$$anonType$3 = new BObjectType("$anonType$3", new BPackage("ballerina", "lang.stream", ""),
                6145);
        $type$$anonType$4 = new BObjectType("$anonType$4", new BPackage("ballerina", "lang.stream", ""),
                2049);
        $type$$anonType$5 = new BRecordType("$anonType$5", new BPackage("ballerina", "lang.stream", ""),
                2049, true, 0);
        $type$$anonType$6 = new BObjectType("$anonType$6", new BPackage("ballerina", "lang.stream", ""),
                6145);
        $type$$anonType$7 = new BObjectType("$anonType$7", new BPackage("ballerina", "lang.stream", ""),
                6145);
        $type$$anonType$8 = new BRecordType("$anonType$8", new BPackage("ballerina", "lang.stream", ""),
                2049, true, 0);
        $type$$anonType$11 = new BRecordType("$anonType$11", new BPackage("ballerina", "lang.stream", ""),
                2049, true, 0);
        $type$$anonType$9 = new BRecordType("$anonType$9", new BPackage("ballerina", "lang.stream", ""),
                2049, true, 0);
        $type$$anonType$10 = new BRecordType("$anonType$10", new BPackage("ballerina", "lang.stream", ""),
                2049, true, 0);
        $type$$anonType$12 = new BRecordType("$anonType$12", new BPackage("ballerina", "lang.stream", ""),
                2049, true, 0);
    }

    /**
     * Object type 0 holds a stream of any|error in strm and a value of type any in func. Both of
     * its initializers take such a stream plus a function from any|error to boolean, and return
     * nil. Its next returns record type 8, error or nil.
     */
    public static void $populate$type$$anonType$0() {
        BObjectType bType = (BObjectType) $type$$anonType$0;
        Map<String, BField> fields = new LinkedHashMap<>();
        // The inner union is the element type any|error, built in the same form by every field and
        // parameter in this class.
        fields.put("strm", new BField(new BStreamType(new BUnionType(new BType[]{BTypes.typeAny,
                BTypes.typeError}, 1)),
                "strm", 1));
        fields.put("func", new BField(BTypes.typeAny,
                "func", 1));
        bType.setFields(fields);
        // bType2, bType3 and bType4 all refer to the same object as bType; each re-cast only
        // rebinds the name.
        BObjectType bType2 = (BObjectType) $type$$anonType$0;
        bType2.setGeneratedInitializer(new AttachedFunction(
                "$__init$", bType2, new BFunctionType(new BType[]{new BStreamType(new BUnionType(new BType[]{
                BTypes.typeAny, BTypes.typeError}, 1)), new BFunctionType(new BType[]{
                new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1)},
                null, BTypes.typeBoolean)}, null, BTypes.typeNull), 9));
        BObjectType bType3 = (BObjectType) $type$$anonType$0;
        bType3.setInitializer(new AttachedFunction(
                "__init", bType3, new BFunctionType(new BType[]{new BStreamType(new BUnionType(new BType[]{
                BTypes.typeAny, BTypes.typeError}, 1)), new BFunctionType(new BType[]{
                new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1)},
                null, BTypes.typeBoolean)}, null, BTypes.typeNull), 8388617));
        BObjectType bType4 = (BObjectType) $type$$anonType$0;
        AttachedFunction[] attachedFunctions = new AttachedFunction[1];
        // The return union nests error|() inside an outer union that also lists nil, so next can
        // return a record of type 8, an error, or nil.
        attachedFunctions[0] = new AttachedFunction(
                "next", bType4, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{$type$$anonType$8,
                new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5), BTypes.typeNull}, 1)),
                8388617);
        bType4.setAttachedFunctions(attachedFunctions);
    }

    public static void $populate$type$$anonType$1() {
        // Record types 1, 5, 8, 9, 10, 11 and 12 are populated identically: a single field named
        // value of type any|error, and restFieldType set to null.
        BRecordType bType = (BRecordType) $type$$anonType$1;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(new BUnionType(new BType[]{BTypes.typeAny,
                BTypes.typeError}, 1),
                "value", 257));

        bType.setFields(fields);
        // With restFieldType null, no rest field type is attached to the record.
        bType.restFieldType = null;
    }

    public static void $populate$type$$anonType$2() {
        // Object types 2, 3 and 6 have no fields and a single next function. They differ only in
        // the record type next returns: 9, 10 and 5 respectively.
        BObjectType bType = (BObjectType) $type$$anonType$2;
        Map<String, BField> fields = new LinkedHashMap<>();
        bType.setFields(fields);
        BObjectType bType2 = (BObjectType) $type$$anonType$2;
        AttachedFunction[] attachedFunctions = new AttachedFunction[1];
        attachedFunctions[0] = new AttachedFunction(
                "next", bType2, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{$type$$anonType$9,
                new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5), BTypes.typeNull}, 1)),
                8388745);
        bType2.setAttachedFunctions(attachedFunctions);
    }

    public static void $populate$type$$anonType$3() {
        BObjectType bType = (BObjectType) $type$$anonType$3;
        Map<String, BField> fields = new LinkedHashMap<>();
        bType.setFields(fields);
        BObjectType bType2 = (BObjectType) $type$$anonType$3;
        AttachedFunction[] attachedFunctions = new AttachedFunction[1];
        attachedFunctions[0] = new AttachedFunction(
                "next", bType2, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{$type$$anonType$10,
                new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5), BTypes.typeNull}, 1)),
                8388745);
        bType2.setAttachedFunctions(attachedFunctions);
    }

    /**
     * Same layout as object type 0, except that the function parameter returns any|error instead
     * of boolean, and next returns record type 11.
     */
    public static void $populate$type$$anonType$4() {
        BObjectType bType = (BObjectType) $type$$anonType$4;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("strm", new BField(new BStreamType(new BUnionType(new BType[]{BTypes.typeAny,
                BTypes.typeError}, 1)),
                "strm", 1));
        fields.put("func", new BField(BTypes.typeAny,
                "func", 1));
        bType.setFields(fields);
        BObjectType bType2 = (BObjectType) $type$$anonType$4;
        bType2.setGeneratedInitializer(new AttachedFunction(
                "$__init$", bType2, new BFunctionType(new BType[]{new BStreamType(new BUnionType(new BType[]{
                BTypes.typeAny, BTypes.typeError}, 1)), new BFunctionType(new BType[]{
                new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1)},
                null, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1))}, null, BTypes.typeNull),
                9));
        BObjectType bType3 = (BObjectType) $type$$anonType$4;
        bType3.setInitializer(new AttachedFunction(
                "__init", bType3, new BFunctionType(new BType[]{new BStreamType(new BUnionType(new BType[]{
                BTypes.typeAny, BTypes.typeError}, 1)), new BFunctionType(new BType[]{
                new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1)},
                null, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1))}, null, BTypes.typeNull),
                8388617));
        BObjectType bType4 = (BObjectType) $type$$anonType$4;
        AttachedFunction[] attachedFunctions = new AttachedFunction[1];
        attachedFunctions[0] = new AttachedFunction(
                "next", bType4, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{$type$$anonType$11,
                new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5), BTypes.typeNull}, 1)),
                8388617);
        bType4.setAttachedFunctions(attachedFunctions);
    }

    public static void $populate$type$$anonType$5() {
        BRecordType bType = (BRecordType) $type$$anonType$5;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(new BUnionType(new BType[]{BTypes.typeAny,
                BTypes.typeError}, 1),
                "value", 257));

        bType.setFields(fields);
        bType.restFieldType = null;
    }

    public static void $populate$type$$anonType$6() {
        BObjectType bType = (BObjectType) $type$$anonType$6;
        Map<String, BField> fields = new LinkedHashMap<>();
        bType.setFields(fields);
        BObjectType bType2 = (BObjectType) $type$$anonType$6;
        AttachedFunction[] attachedFunctions = new AttachedFunction[1];
        attachedFunctions[0] = new AttachedFunction(
                "next", bType2, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{$type$$anonType$5,
                new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5), BTypes.typeNull}, 1)),
                8388745);
        bType2.setAttachedFunctions(attachedFunctions);
    }

    public static void $populate$type$$anonType$7() {
        // Object type 7 is the only one with two functions. next returns record type 12, error or
        // nil, and close returns error or nil.
        BObjectType bType = (BObjectType) $type$$anonType$7;
        Map<String, BField> fields = new LinkedHashMap<>();
        bType.setFields(fields);
        BObjectType bType2 = (BObjectType) $type$$anonType$7;
        AttachedFunction[] attachedFunctions = new AttachedFunction[2];
        attachedFunctions[0] = new AttachedFunction(
                "next", bType2, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{$type$$anonType$12,
                new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5), BTypes.typeNull}, 1)),
                8388745);
        attachedFunctions[1] = new AttachedFunction(
                "close", bType2, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{
                new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5), BTypes.typeNull}, 5)),
                8388745);
        bType2.setAttachedFunctions(attachedFunctions);
    }

    public static void $populate$type$$anonType$8() {
        BRecordType bType = (BRecordType) $type$$anonType$8;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(new BUnionType(new BType[]{BTypes.typeAny,
                BTypes.typeError}, 1),
                "value", 257));

        bType.setFields(fields);
        bType.restFieldType = null;
    }

    public static void $populate$type$$anonType$11() {
        BRecordType bType = (BRecordType) $type$$anonType$11;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(new BUnionType(new BType[]{BTypes.typeAny,
                BTypes.typeError}, 1),
                "value", 257));

        bType.setFields(fields);
        bType.restFieldType = null;
    }

    public static void $populate$type$$anonType$9() {
        BRecordType bType = (BRecordType) $type$$anonType$9;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(new BUnionType(new BType[]{BTypes.typeAny,
                BTypes.typeError}, 1),
                "value", 257));

        bType.setFields(fields);
        bType.restFieldType = null;
    }

    public static void $populate$type$$anonType$10() {
        BRecordType bType = (BRecordType) $type$$anonType$10;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(new BUnionType(new BType[]{BTypes.typeAny,
                BTypes.typeError}, 1),
                "value", 257));

        bType.setFields(fields);
        bType.restFieldType = null;
    }

    public static void $populate$type$$anonType$12() {
        BRecordType bType = (BRecordType) $type$$anonType$12;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(new BUnionType(new BType[]{BTypes.typeAny,
                BTypes.typeError}, 1),
                "value", 257));

        bType.setFields(fields);
        bType.restFieldType = null;
    }



    /**
     * All instances are created before any population, for the cross-reference reason given on
     * $createTypeInstances. After that, each populate step only reads handles that already exist.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$$anonType$0();
        $populate$type$$anonType$1();
        $populate$type$$anonType$2();
        $populate$type$$anonType$3();
        $populate$type$$anonType$4();
        $populate$type$$anonType$5();
        $populate$type$$anonType$6();
        $populate$type$$anonType$7();
        $populate$type$$anonType$8();
        $populate$type$$anonType$11();
        $populate$type$$anonType$9();
        $populate$type$$anonType$10();
        $populate$type$$anonType$12();
    }

    /**
     * Runs from state 1 of ballerina_lang_stream__init_. Building the types before registering the
     * factory means any record or object creation reached through the registry finds populated
     * types. Returns null in every case.
     */
    public static Object $currentModuleInit(Strand ___strand) {
        $createTypes();
        // The registry key is organization "ballerina", module "lang.stream" and an empty version
        // string.
        ValueCreator.addValueCreator("ballerina", "lang.stream", "", new ___init());
        return null;
    }

    /**
     * Runs the stop functions of lang.stream, lang.__internal and lang.annotations. This is the
     * reverse of the order $moduleInit runs their inits, so this module stops before its
     * dependencies. All three reuse one scheduler, each started in turn. A panic is only logged,
     * so a failing stop does not prevent the later ones.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_stream__stop_, null, false),
                                                      null, BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang___internal__stop_, null, false),
                                                      null, BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null, false),
                                                      null, BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
    }


    /**
     * Resumable init of this module. On a fresh strand (resumeIndex 0), state goes from 0 to 1 and
     * $currentModuleInit runs. State 2 makes a new annotation map, and states 3 to 5 leave the
     * switch. Annotations are then processed for 16 types and null is returned. If
     * $currentModuleInit leaves the strand yielded, the method breaks out of the labeled block and
     * saves state 1, so a resume repeats that call.
     */
    public static Object ballerina_lang_stream__init_(Strand ___strand) {
        // Cancellation is checked on every entry, including each resume, so a cancelled strand
        // never reaches the body.
        if (___strand.cancel) {
           throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $annotationDataMapping = null;
        Object $result = null;
        int $state = 0;
        // A positive resumeIndex means a frame for this call was pushed on an earlier suspension.
        // Pre-decrementing pops it: an index of 1 reads frames[0] and leaves the index at 0.
        if (___strand.resumeIndex > 0) {
            ballerina_lang_stream__init_Frame f = (ballerina_lang_stream__init_Frame)___strand.frames[--___strand.resumeIndex];
            $result = f._0;
            $annotationDataMapping = f._1;
            $state = f.state;
        }

        suspend: {
            switch ($state) {
                // Cases fall through on purpose, so each step continues into the next unless the
                // strand yields.
                case 0:
                case 1:
                    $state = 1;
                    $currentModuleInit(___strand);
                    if (___strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    $annotation_data = new MapValueImpl<>(
                            new BMapType(BTypes.typeAny));
                    $result = null;
                case 3:
                case 4:
                case 5:
                    break;
                // A state outside 0 to 5 skips all work and goes straight to saving the frame.
                default:
                    break suspend;
            }
            // Processes the annotation map against three union types (any|error twice, error|nil
            // once) and then all 13 anonymous types, in the same order that $createTypes populates
            // them.
            AnnotationUtils.processAnnotations($annotation_data,
                    new BUnionType(new BType[]{BTypes.typeAny,
                    BTypes.typeError}, 1));
            AnnotationUtils.processAnnotations($annotation_data,
                    new BUnionType(new BType[]{BTypes.typeError,
                    BTypes.typeNull}, 5));
            AnnotationUtils.processAnnotations($annotation_data,
                    new BUnionType(new BType[]{BTypes.typeAny,
                    BTypes.typeError}, 1));
            AnnotationUtils.processAnnotations($annotation_data,
                    $type$$anonType$0);
            AnnotationUtils.processAnnotations($annotation_data,
                    $type$$anonType$1);
            AnnotationUtils.processAnnotations($annotation_data,
                    $type$$anonType$2);
            AnnotationUtils.processAnnotations($annotation_data,
                    $type$$anonType$3);
            AnnotationUtils.processAnnotations($annotation_data,
                    $type$$anonType$4);
            AnnotationUtils.processAnnotations($annotation_data,
                    $type$$anonType$5);
            AnnotationUtils.processAnnotations($annotation_data,
                    $type$$anonType$6);
            AnnotationUtils.processAnnotations($annotation_data,
                    $type$$anonType$7);
            AnnotationUtils.processAnnotations($annotation_data,
                    $type$$anonType$8);
            AnnotationUtils.processAnnotations($annotation_data,
                    $type$$anonType$11);
            AnnotationUtils.processAnnotations($annotation_data,
                    $type$$anonType$9);
            AnnotationUtils.processAnnotations($annotation_data,
                    $type$$anonType$10);
            AnnotationUtils.processAnnotations($annotation_data,
                    $type$$anonType$12);
            return $result;
        }
        // Save the frame so the strand can resume from this state
        ballerina_lang_stream__init_Frame f = new ballerina_lang_stream__init_Frame();
        f._0 = $result;
        f._1 = $annotationDataMapping;
        f.state = $state;
        // Writing at resumeIndex and then incrementing pairs with the pre-decrement on entry, so
        // frames behave as a stack: saving with an index of 0 writes frames[0] and leaves 1.
        ___strand.frames[___strand.resumeIndex++] = f;
        return $result;
    }

    /**
     * Start of this module does no work: a fresh call sets the result to null and returns it.
     * States 1 to 3 also return the current result. Any other state pushes a frame and returns, so
     * a later resume pops it again.
     */
    public static Object ballerina_lang_stream__start_(Strand ___strand) {
        if (___strand.cancel) {
           throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int $state = 0;
        if (___strand.resumeIndex > 0) {
            ballerina_lang_stream__start_Frame f = (ballerina_lang_stream__start_Frame)___strand.frames[--___strand.resumeIndex];
            $result = f._0;
            $state = f.state;
        }

        switch ($state) {
            case 0:
                $result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Save the frame so the strand can resume from this state
                ballerina_lang_stream__start_Frame f = new ballerina_lang_stream__start_Frame();
                f._0 = $result;
                f.state = $state;
                ___strand.frames[___strand.resumeIndex++] = f;
                return $result;
        }
        return $result;
    }

    /**
     * Same shape as the start method, for the stop phase; $moduleStop calls it first, through its
     * lambda.
     */
    public static Object ballerina_lang_stream__stop_(Strand ___strand) {
        if (___strand.cancel) {
           throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int $state = 0;
        if (___strand.resumeIndex > 0) {
            ballerina_lang_stream__stop_Frame f = (ballerina_lang_stream__stop_Frame)___strand.frames[--___strand.resumeIndex];
            $result = f._0;
            $state = f.state;
        }

        switch ($state) {
            case 0:
                $result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Save the frame so the strand can resume from this state
                ballerina_lang_stream__stop_Frame f = new ballerina_lang_stream__stop_Frame();
                f._0 = $result;
                f.state = $state;
                ___strand.frames[___strand.resumeIndex++] = f;
                return $result;
        }
        return $result;
    }

    /**
     * Runs the init of lang.annotations, then lang.__internal, then this module, as states 1, 2
     * and 6. Each call sets $state before it runs, so a yield saves that state and resuming
     * repeats the same call. An error from the lang.__internal init is returned at state 3, and
     * this module's init is skipped. For example, if that init returns an error value, $isError
     * becomes true, case 3 returns it, and main receives it in future.result.
     */
    public static Object $moduleInit(Strand ___strand) {
        if (___strand.cancel) {
           throw BallerinaErrors.createCancelledFutureError();
        }
        boolean $isError = false;
        Object $result = null;
        int $state = 0;
        if (___strand.resumeIndex > 0) {
            $moduleInitFrame f = ($moduleInitFrame)___strand.frames[--___strand.resumeIndex];
            $result = f._ret;
            $isError = f._0;
            $state = f.state;
        }

        switch ($state) {
            case 0:
            case 1:
                $state = 1;
                // The value returned here is not stored or checked.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
            case 2:
                $state = 2;
                $result = ballerina.lang___internal.___init.ballerina_lang___internal__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($result, BTypes.typeError);
            case 3:
                // An error from a dependency ends module initialization
                if ($isError) {
                    return $result;
                }
            case 6:
                $state = 6;
                $result = ballerina_lang_stream__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                // The switch then falls into the return below, so the init result, error or not,
                // goes back to the caller as it is.
                $isError = TypeChecker.checkIsType($result, BTypes.typeError);
            case 7:
            // States 4, 5 and 7 to 10 have no step here and return the result as it stands.
            case 10:
            case 4:
            case 5:
            case 8:
            case 9:
                return $result;
            // An unknown state saves the frame and returns, the same path a yield takes.
            default:
                break;
        }
        // Save the frame so the strand can resume from this state
        $moduleInitFrame f = new $moduleInitFrame();
        f._ret = $result;
        f._0 = $isError;
        f.state = $state;
        ___strand.frames[___strand.resumeIndex++] = f;
        return $result;
    }

    /**
     * Mirrors $moduleInit for the start phase. It runs the lang.annotations start, then the
     * lang.__internal start, whose error result ends the phase at state 3, then this module's
     * start at state 6. Yields are saved and resumed the same way.
     */
    public static Object $moduleStart(Strand ___strand) {
        if (___strand.cancel) {
           throw BallerinaErrors.createCancelledFutureError();
        }
        boolean $isError = false;
        Object $result = null;
        int $state = 0;
        if (___strand.resumeIndex > 0) {
            $moduleStartFrame f = ($moduleStartFrame)___strand.frames[--___strand.resumeIndex];
            $result = f._ret;
            $isError = f._0;
            $state = f.state;
        }

        switch ($state) {
            case 0:
            case 1:
                $state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
            case 2:
                $state = 2;
                $result = ballerina.lang___internal.___init.ballerina_lang___internal__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($result, BTypes.typeError);
            case 3:
                // An error from a dependency ends module start
                if ($isError) {
                    return $result;
                }
            case 6:
                $state = 6;
                $result = ballerina_lang_stream__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                // As in init, the switch falls into the return, so the start result goes back to
                // the caller whether or not it is an error.
                $isError = TypeChecker.checkIsType($result, BTypes.typeError);
            case 7:
            case 10:
            case 4:
            case 5:
            case 8:
            case 9:
                return $result;
            default:
                break;
        }
        // Save the frame so the strand can resume from this state
        $moduleStartFrame f = new $moduleStartFrame();
        f._ret = $result;
        f._0 = $isError;
        f.state = $state;
        ___strand.frames[___strand.resumeIndex++] = f;
        return $result;
    }
}
