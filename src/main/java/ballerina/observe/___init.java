/*
 * Registers the observe module's types with the runtime and runs its lifecycle. Counter and Gauge
 * are object types, and Metric, StatisticConfig, PercentileValue and Snapshot are record types;
 * their descriptors are built into static fields, and an instance of this class is then registered
 * as the value creator that makes values from them by name. main schedules $moduleInit and then
 * $moduleStart; each one walks the lang modules in a fixed order, then this module's own step, and
 * stops at the first error result. The init, start and stop functions can be resumed: on a yield
 * they push their state and locals as a frame onto strand.frames, and the next call pops that
 * frame and jumps back to the saved state. The static descriptors, the annotation map and the
 * default gauge config are set during init and only read afterwards, so $createTypes must run
 * before any value is created.
 */
package ballerina.observe;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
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
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Doubles as the module's value factory once $currentModuleInit registers an instance under
 * ballerina/observe. Its static members hold the module-wide state and lifecycle functions that
 * main and the scheduler drive.
 */
public class ___init extends ValueCreator {

    /**
     * Type descriptors stay null until $createTypeInstances runs. The value creators, the populate
     * methods and the annotation step all read these fields, so each of those depends on
     * $createTypes having run first.
     */
    public static BType $type$Counter;
    public static BType $type$Gauge;
    /**
     * Record descriptors are shared by reference. Gauge's statisticConfigs field, Metric's summary
     * and Snapshot's percentileValues embed these same objects, so replacing one would disconnect
     * it from those fields.
     */
    public static BType $type$Metric;
    public static BType $type$StatisticConfig;
    public static BType $type$PercentileValue;
    public static BType $type$Snapshot;
    /**
     * Assigned a fresh empty map in ballerina_observe__init_, then passed to
     * AnnotationUtils.processAnnotations once for each of the six types when that function
     * completes.
     */
    public static MapValue $annotation_data;
    /**
     * Filled in ballerina_observe__init_ with exactly one StatisticConfig: a 600000 ms time
     * window, 5 buckets and seven percentiles from 0.33 to 0.999.
     */
    public static ArrayValue DEFAULT_GAUGE_STATS_CONFIG;
    public static MapValue DEFAULT_TAGS;
    public static final BLockStore LOCK_STORE = new BLockStore();
    public static boolean serviceEPAvailable = false;

    /**
     * Maps a record name to a new value of the matching static record type, then runs that
     * record's $init before returning it. Only the four record names are matched, by exact
     * case-sensitive string comparison. Counter, Gauge or any other name leaves the switch and
     * reaches the throw below.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String recordName) {
        switch (recordName) {
            case "Metric" :
                $value$Metric newMetric = new $value$Metric($type$Metric);
                // Each record's $init gets a Strand of its own, built without a scheduler, instead
                // of running on a caller's strand; createRecordValue takes no strand parameter to
                // pass on.
                $value$Metric.$init(new Strand(null), newMetric);
                return newMetric;
            case "StatisticConfig" :
                $value$StatisticConfig newStatisticConfig = new $value$StatisticConfig($type$StatisticConfig);
                $value$StatisticConfig.$init(new Strand(null), newStatisticConfig);
                return newStatisticConfig;
            case "PercentileValue" :
                $value$PercentileValue newPercentileValue = new $value$PercentileValue($type$PercentileValue);
                $value$PercentileValue.$init(new Strand(null), newPercentileValue);
                return newPercentileValue;
            case "Snapshot" :
                $value$Snapshot newSnapshot = new $value$Snapshot($type$Snapshot);
                $value$Snapshot.$init(new Strand(null), newSnapshot);
                return newSnapshot;
            default:
                break;
        }
        // Every name not matched above ends here, including the object type names, which go
        // through createObjectValue instead.
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    /**
     * Builds a Counter or Gauge and runs its $__init$ with the caller's args on a new strand tied
     * to the given scheduler, parent and properties. The args must fit the $__init$ signatures set
     * in the populate methods: three parameters for Counter, four for Gauge. Record names and
     * unknown names fall through to the exception after the switch.
     */
    @Override
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parent, Map properties,
            Object[] args) {
        switch (objectName) {
            case "Counter" :
                ObjectValue newCounter = new $value$Counter((BObjectType) $type$Counter);
                // $__init$ is looked up by name through ObjectValue.call; this is the name
                // registered with setGeneratedInitializer, so renaming either side breaks object
                // creation.
                Object $result = newCounter.call(new Strand(scheduler, parent, properties), "$__init$", args);
                // An ErrorValue returned from $__init$ is thrown rather than returned, so a caller
                // only ever receives an object whose init returned something other than an error.
                if (($result) instanceof ErrorValue) {
                    throw (ErrorValue) $result;
                }
                return newCounter;
            case "Gauge" :
                ObjectValue newGauge = new $value$Gauge((BObjectType) $type$Gauge);
                Object $result_1 = newGauge.call(new Strand(scheduler, parent, properties), "$__init$", args);
                if (($result_1) instanceof ErrorValue) {
                    throw (ErrorValue) $result_1;
                }
                return newGauge;
            default:
                break;
        }
        // Reached for any name that is neither Counter nor Gauge, including the four record names.
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }


    /**
     * Process entry point. It checks the Java runtime, loads configuration from the command-line
     * args, starts listeners and installs a shutdown hook, then runs $moduleInit and $moduleStart
     * in turn on one scheduler. A panic in either phase goes to RuntimeUtils.handleRuntimeErrors
     * and main returns at once, skipping stopListeners and the exit call. When both phases finish
     * without panic, listeners are stopped and the JVM exits with status 0.
     */
    public static void main(String[] args) {
        // The compatibility check and configuration loading both finish before any scheduler
        // exists, so they are complete before any module code is scheduled.
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);

        // The hook is added before init is scheduled, so it is already registered when a panic
        // makes main return early.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        Scheduler scheduler = new Scheduler(false);
        // The lambda reads its strand from args[0], so a one-element array is passed here with
        // that slot left for the scheduler. The result type is any, because init returns either
        // null or an error value.
        FutureValue results = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        // The resumable functions store their saved frames in this array at strand.resumeIndex, so
        // its length of 100 bounds how many nested calls can be suspended at the same time.
        results.strand.frames = new Object[100];
        // results.panic and results.result are read straight after start(), which relies on
        // start() having run the scheduled function to its end first.
        results.strand.scheduler.start();
        // A panic skips handleRuntimeReturnValues and the start phase. Returning here also skips
        // stopListeners and the explicit exit.
        if (results.panic != null) {
            RuntimeUtils.handleRuntimeErrors(results.panic);
            return;
        }
        // main only returns early on a panic. What happens to a returned error value is left to
        // handleRuntimeReturnValues.
        RuntimeUtils.handleRuntimeReturnValues(results.result);
        // Start is scheduled only after init's future has finished without a panic, so module
        // start code runs after all module init code has run. The same scheduler is reused.
        results =
                scheduler.scheduleFunction(new Object[1],
                        new FPValue<>(___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);
        results.strand.frames = new Object[100];
        results.strand.scheduler.start();
        if (results.panic != null) {
            RuntimeUtils.handleRuntimeErrors(results.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(results.result);
        // Listeners are stopped only on the path where both phases completed, and only then is the
        // JVM exit called with status 0.
        LaunchUtils.stopListeners(false);
        Runtime.getRuntime().exit(0);
    }

    /**
     * Adapters from the scheduler's Object[] calling form to the Strand-taking functions. Each one
     * casts args[0] to Strand and forwards to a single init, start or stop function.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Stop adapters, one per module, which only $moduleStop references. This one forwards to the
     * observe module's own stop step defined further down.
     */
    public static Object $lambda$ballerina_observe__stop_(Object[] args) {
        return ballerina_observe__stop_((Strand) args[0]);
    }

    /**
     * Each lang stop adapter forwards to the ___init class of the matching lang module, so each
     * module keeps its own stop logic.
     */
    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang___internal__stop_(Object[] args) {
        return ballerina.lang___internal.___init.ballerina_lang___internal__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_array__stop_(Object[] args) {
        return ballerina.lang_array.___init.ballerina_lang_array__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_decimal__stop_(Object[] args) {
        return ballerina.lang_decimal.___init.ballerina_lang_decimal__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_error__stop_(Object[] args) {
        return ballerina.lang_error.___init.ballerina_lang_error__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_float__stop_(Object[] args) {
        return ballerina.lang_float.___init.ballerina_lang_float__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_future__stop_(Object[] args) {
        return ballerina.lang_future.___init.ballerina_lang_future__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_int__stop_(Object[] args) {
        return ballerina.lang_int.___init.ballerina_lang_int__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_map__stop_(Object[] args) {
        return ballerina.lang_map.___init.ballerina_lang_map__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_object__stop_(Object[] args) {
        return ballerina.lang_object.___init.ballerina_lang_object__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_stream__stop_(Object[] args) {
        return ballerina.lang_stream.___init.ballerina_lang_stream__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_string__stop_(Object[] args) {
        return ballerina.lang_string.___init.ballerina_lang_string__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_table__stop_(Object[] args) {
        return ballerina.lang_table.___init.ballerina_lang_table__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_value__stop_(Object[] args) {
        return ballerina.lang_value.___init.ballerina_lang_value__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_xml__stop_(Object[] args) {
        return ballerina.lang_xml.___init.ballerina_lang_xml__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_typedesc__stop_(Object[] args) {
        return ballerina.lang_typedesc.___init.ballerina_lang_typedesc__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_boolean__stop_(Object[] args) {
        return ballerina.lang_boolean.___init.ballerina_lang_boolean__stop_((Strand) args[0]);
    }

    /**
     * Creates the six named descriptors without any fields so that later steps can refer to them
     * before they are complete. Gauge's fields need StatisticConfig and Snapshot, Metric needs
     * Snapshot, and Snapshot needs PercentileValue.
     */
    public static void $createTypeInstances() {
        $type$Counter = new BObjectType("Counter",  new  BPackage("ballerina", "observe", ""),  1) ;

        $type$Gauge = new BObjectType("Gauge",  new  BPackage("ballerina", "observe", ""),  1) ;

        // The four record descriptors take identical constructor arguments apart from their name.
        $type$Metric = new BRecordType("Metric", new  BPackage("ballerina", "observe", ""), 1, false, 6);
        $type$StatisticConfig = new BRecordType("StatisticConfig", new  BPackage("ballerina", "observe", ""), 1, false, 6);
        $type$PercentileValue = new BRecordType("PercentileValue", new  BPackage("ballerina", "observe", ""), 1, false, 6);
        $type$Snapshot = new BRecordType("Snapshot", new  BPackage("ballerina", "observe", ""), 1, false, 6);
    }

    /**
     * Fills Counter's descriptor with three fields, two initializer signatures and its attached
     * functions. A LinkedHashMap keeps the fields in insertion order: name, description,
     * metricTags.
     */
    public static void $populate$type$Counter() {
        BObjectType bObjectType;
        Map<String, BField> fields;
        BField bField;
        bObjectType = (BObjectType) $type$Counter;
        fields = new LinkedHashMap<>();
        bField = new BField(BTypes.typeString, "name", 1);
        fields.put("name", bField);
        bField = new BField(BTypes.typeString, "description", 1);
        fields.put("description", bField);
        // metricTags is a map whose values are strings.
        bField = new BField(new  BMapType(BTypes.typeString), "metricTags", 1);
        fields.put("metricTags", bField);
        bObjectType.setFields(fields);
        
        bObjectType = (BObjectType) $type$Counter ;
        // setGeneratedInitializer registers $__init$, the name createObjectValue calls.
        // setInitializer registers __init with an identical signature: a string, an optional
        // string and an optional string map, returning nil.
        bObjectType.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType) $type$Counter , new BFunctionType(new BType[]{BTypes.typeString, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull},  7 ), new BUnionType(new BType[]{new BMapType(BTypes.typeString), BTypes.typeNull},  7 )}, null, BTypes.typeNull),  9));
        bObjectType = (BObjectType) $type$Counter ;
        bObjectType.setInitializer(new AttachedFunction("__init", (BObjectType) $type$Counter , new BFunctionType(new BType[]{BTypes.typeString, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull},  7 ), new BUnionType(new BType[]{new BMapType(BTypes.typeString), BTypes.typeNull},  7 )}, null, BTypes.typeNull),  9));
        // register is the only function here that returns error or nil. increment takes an int and
        // getValue returns an int.
        bObjectType.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("initialize", (BObjectType) $type$Counter , new BFunctionType(new BType[]{}, null, BTypes.typeNull),  10),                 new AttachedFunction("register", (BObjectType) $type$Counter , new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull},  5 )),  11),                 new AttachedFunction("unregister", (BObjectType) $type$Counter , new BFunctionType(new BType[]{}, null, BTypes.typeNull),  11),
                new AttachedFunction("increment", (BObjectType) $type$Counter , new BFunctionType(new BType[]{BTypes.typeInt}, null, BTypes.typeNull),  11),
                new AttachedFunction("reset", (BObjectType) $type$Counter , new BFunctionType(new BType[]{}, null, BTypes.typeNull),  11),
                new AttachedFunction("getValue", (BObjectType) $type$Counter , new BFunctionType(new BType[]{}, null, BTypes.typeInt),  11)
        });
    }

    /**
     * Gauge has Counter's three fields plus statisticConfigs, an array of StatisticConfig.
     * Building that array type reads $type$StatisticConfig, which $createTypeInstances must
     * already have set even though its fields are filled later.
     */
    public static void $populate$type$Gauge() {
        BObjectType bObjectType;
        Map<String, BField> fields;
        BField bField;
        bObjectType = (BObjectType) $type$Gauge;
        fields = new LinkedHashMap<>();
        bField = new BField(BTypes.typeString, "name", 1);
        fields.put("name", bField);
        bField = new BField(BTypes.typeString, "description", 1);
        fields.put("description", bField);
        bField = new BField(new  BMapType(BTypes.typeString), "metricTags", 1);
        fields.put("metricTags", bField);
        // The array type wraps the shared StatisticConfig descriptor, so fields added to that
        // record later are visible through this field as well.
        bField = new BField(new BArrayType($type$StatisticConfig, -1), "statisticConfigs", 1);
        fields.put("statisticConfigs", bField);
        bObjectType.setFields(fields);
        bObjectType = (BObjectType) $type$Gauge ;
        // Both Gauge initializers take four parameters. The last one is an optional
        // StatisticConfig array, and createObjectValue must supply all four args.
        bObjectType.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType) $type$Gauge , new BFunctionType(new BType[]{BTypes.typeString, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull},  7 ), new BUnionType(new BType[]{new BMapType(BTypes.typeString), BTypes.typeNull},  7 ), new BUnionType(new BType[]{new BArrayType($type$StatisticConfig, -1), BTypes.typeNull},  7 )}, null, BTypes.typeNull),  9));
        bObjectType = (BObjectType) $type$Gauge ;
        bObjectType.setInitializer(new AttachedFunction("__init", (BObjectType) $type$Gauge , new BFunctionType(new BType[]{BTypes.typeString, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull},  7 ), new BUnionType(new BType[]{new BMapType(BTypes.typeString), BTypes.typeNull},  7 ), new BUnionType(new BType[]{new BArrayType($type$StatisticConfig, -1), BTypes.typeNull},  7 )}, null, BTypes.typeNull),  9));
        // Gauge's value functions use floats: increment, decrement and setValue each take a float
        // and getValue returns one. getSnapshot returns an array of Snapshot records or nil.
        bObjectType.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("initialize", (BObjectType) $type$Gauge , new BFunctionType(new BType[]{}, null, BTypes.typeNull),  10),                 new AttachedFunction("register", (BObjectType) $type$Gauge , new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull},  5 )),  11),                 new AttachedFunction("unregister", (BObjectType) $type$Gauge , new BFunctionType(new BType[]{}, null, BTypes.typeNull),  11),
                new AttachedFunction("increment", (BObjectType) $type$Gauge , new BFunctionType(new BType[]{BTypes.typeFloat}, null, BTypes.typeNull),  11),
                new AttachedFunction("decrement", (BObjectType) $type$Gauge , new BFunctionType(new BType[]{BTypes.typeFloat}, null, BTypes.typeNull),  11),
                new AttachedFunction("setValue", (BObjectType) $type$Gauge , new BFunctionType(new BType[]{BTypes.typeFloat}, null, BTypes.typeNull),  11),
                new AttachedFunction("getValue", (BObjectType) $type$Gauge , new BFunctionType(new BType[]{}, null, BTypes.typeFloat),  11),
                new AttachedFunction("getSnapshot", (BObjectType) $type$Gauge , new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{new BArrayType($type$Snapshot, -1), BTypes.typeNull},  7 )),  11)
        });
    }

    /**
     * Metric has six named fields. restFieldType is set after them, which makes the record open to
     * further keys with anydata values.
     */
    public static void $populate$type$Metric() {
        BRecordType bRecordType;
        Map<String, BField> fields;
        BField bField;
        bRecordType = (BRecordType) $type$Metric;
        fields = new LinkedHashMap<>();
        bField = new BField(BTypes.typeString, "name", 257); 
        fields.put("name", bField);
        bField = new BField(BTypes.typeString, "desc", 257); 
        fields.put("desc", bField);
        bField = new BField(new  BMapType(BTypes.typeString), "tags", 257); 
        fields.put("tags", bField);
        bField = new BField(BTypes.typeString, "metricType", 257); 
        fields.put("metricType", bField);
        // value is a union of int and float, so a Metric can hold either an integer reading or a
        // floating-point one.
        bField = new BField(new BUnionType(new BType[]{BTypes.typeInt, BTypes.typeFloat},  6 ), "value", 257); 
        fields.put("value", bField);
        // summary is either an array of Snapshot records or nil. It relies on $type$Snapshot
        // already existing.
        bField = new BField(new BUnionType(new BType[]{new BArrayType($type$Snapshot, -1), BTypes.typeNull},  7 ), "summary", 257); 
        fields.put("summary", bField);
        bRecordType.setFields(fields);
        // The rest field type lets values of this record carry keys beyond the declared fields, as
        // long as their values are anydata. The same rule is applied to each of the four records.
        bRecordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * StatisticConfig holds a float array of percentiles and two ints, timeWindow and buckets.
     * ballerina_observe__init_ builds the module's default instance by storing exactly these three
     * keys.
     */
    public static void $populate$type$StatisticConfig() {
        BRecordType bRecordType;
        Map<String, BField> fields;
        BField bField;
        bRecordType = (BRecordType) $type$StatisticConfig;
        fields = new LinkedHashMap<>();
        // percentiles is a float array. The default config fills it with seven values in ascending
        // order.
        bField = new BField(new BArrayType(BTypes.typeFloat, -1), "percentiles", 257); 
        fields.put("percentiles", bField);
        bField = new BField(BTypes.typeInt, "timeWindow", 257); 
        fields.put("timeWindow", bField);
        bField = new BField(BTypes.typeInt, "buckets", 257); 
        fields.put("buckets", bField);
        bRecordType.setFields(fields);
        bRecordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * PercentileValue pairs a percentile with its measured value, both floats. Snapshot embeds an
     * array of these.
     */
    public static void $populate$type$PercentileValue() {
        BRecordType bRecordType;
        Map<String, BField> fields;
        BField bField;
        bRecordType = (BRecordType) $type$PercentileValue;
        fields = new LinkedHashMap<>();
        bField = new BField(BTypes.typeFloat, "percentile", 257); 
        fields.put("percentile", bField);
        bField = new BField(BTypes.typeFloat, "value", 257); 
        fields.put("value", bField);
        bRecordType.setFields(fields);
        bRecordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Snapshot stores an int timeWindow, four float statistics (mean, max, min, stdDev) and an
     * array of PercentileValue records.
     */
    public static void $populate$type$Snapshot() {
        BRecordType bRecordType;
        Map<String, BField> fields;
        BField bField;
        bRecordType = (BRecordType) $type$Snapshot;
        fields = new LinkedHashMap<>();
        bField = new BField(BTypes.typeInt, "timeWindow", 257); 
        fields.put("timeWindow", bField);
        bField = new BField(BTypes.typeFloat, "mean", 257); 
        fields.put("mean", bField);
        bField = new BField(BTypes.typeFloat, "max", 257); 
        fields.put("max", bField);
        bField = new BField(BTypes.typeFloat, "min", 257); 
        fields.put("min", bField);
        bField = new BField(BTypes.typeFloat, "stdDev", 257); 
        fields.put("stdDev", bField);
        // The array type here points at $type$PercentileValue, which must already have been
        // created by $createTypeInstances.
        bField = new BField(new BArrayType($type$PercentileValue, -1), "percentileValues", 257); 
        fields.put("percentileValues", bField);
        bRecordType.setFields(fields);
        bRecordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * All six instances are created before any populate call, because the populate steps embed
     * other descriptors by reference. For example, Gauge's field type needs the StatisticConfig
     * object and Snapshot's needs PercentileValue.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$Counter();
        $populate$type$Gauge();
        $populate$type$Metric();
        $populate$type$StatisticConfig();
        $populate$type$PercentileValue();
        $populate$type$Snapshot();
    }

    /**
     * Builds the types and then registers a new instance of this class as the value creator for
     * ballerina/observe. Because registration comes after $createTypes, the creators read filled
     * descriptors from their first use. Returns null.
     */
    public static Object $currentModuleInit(Strand st) {
        $createTypes();
        // After this call, runtime lookups for the observe module can reach createRecordValue and
        // createObjectValue on this instance.
        ValueCreator.addValueCreator("ballerina", "observe", "", new ___init());
        
        return null;
    }

    /**
     * Runs the stop functions one by one on a scheduler created here: this module first, then the
     * lang modules in the exact reverse of the order $moduleInit initialises them. A panic in any
     * stop is logged through silentlyLogBadSad and the next stop still runs, so one failing module
     * does not keep the rest from stopping.
     */
    public static void $moduleStop() {
        // This scheduler is separate from the one main uses, so stopping does not depend on main's
        // scheduler still running.
        Scheduler scheduler = new Scheduler( 1, false);
        FutureValue results =
                scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_observe__stop_, null,
                false), null, BTypes.typeNull);
        results.strand.frames = new Object[100];
        results.strand.scheduler.start();
        // Panics are only logged and never rethrown here, so each of the remaining stop functions
        // is still scheduled.
        if (results.panic != null) {
            RuntimeUtils.silentlyLogBadSad(results.panic);
        }
        // Every stop below repeats the same pattern: schedule the adapter, give the strand a
        // 100-slot frame array, run the scheduler, log any panic.
        results =
                scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_boolean__stop_, null,
                false), null, BTypes.typeNull);
        results.strand.frames = new Object[100];
        results.strand.scheduler.start();
        if (results.panic != null) {
            RuntimeUtils.silentlyLogBadSad(results.panic);
        }
        results =
                scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_typedesc__stop_, null,
                false), null, BTypes.typeNull);
        results.strand.frames = new Object[100];
        results.strand.scheduler.start();
        if (results.panic != null) {
            RuntimeUtils.silentlyLogBadSad(results.panic);
        }
        results =
                scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_xml__stop_, null,
                false), null, BTypes.typeNull);
        results.strand.frames = new Object[100];
        results.strand.scheduler.start();
        if (results.panic != null) {
            RuntimeUtils.silentlyLogBadSad(results.panic);
        }
        results =
                scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_value__stop_, null,
                false), null, BTypes.typeNull);
        results.strand.frames = new Object[100];
        results.strand.scheduler.start();
        if (results.panic != null) {
            RuntimeUtils.silentlyLogBadSad(results.panic);
        }
        results =
                scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_table__stop_, null,
                false), null, BTypes.typeNull);
        results.strand.frames = new Object[100];
        results.strand.scheduler.start();
        if (results.panic != null) {
            RuntimeUtils.silentlyLogBadSad(results.panic);
        }
        results =
                scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_string__stop_, null,
                false), null, BTypes.typeNull);
        results.strand.frames = new Object[100];
        results.strand.scheduler.start();
        if (results.panic != null) {
            RuntimeUtils.silentlyLogBadSad(results.panic);
        }
        results =
                scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_stream__stop_, null,
                false), null, BTypes.typeNull);
        results.strand.frames = new Object[100];
        results.strand.scheduler.start();
        if (results.panic != null) {
            RuntimeUtils.silentlyLogBadSad(results.panic);
        }
        results =
                scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_object__stop_, null,
                false), null, BTypes.typeNull);
        results.strand.frames = new Object[100];
        results.strand.scheduler.start();
        if (results.panic != null) {
            RuntimeUtils.silentlyLogBadSad(results.panic);
        }
        results =
                scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_map__stop_, null,
                false), null, BTypes.typeNull);
        results.strand.frames = new Object[100];
        results.strand.scheduler.start();
        if (results.panic != null) {
            RuntimeUtils.silentlyLogBadSad(results.panic);
        }
        results =
                scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_int__stop_, null,
                false), null, BTypes.typeNull);
        results.strand.frames = new Object[100];
        results.strand.scheduler.start();
        if (results.panic != null) {
            RuntimeUtils.silentlyLogBadSad(results.panic);
        }
        results =
                scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_future__stop_, null,
                false), null, BTypes.typeNull);
        results.strand.frames = new Object[100];
        results.strand.scheduler.start();
        if (results.panic != null) {
            RuntimeUtils.silentlyLogBadSad(results.panic);
        }
        results =
                scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_float__stop_, null,
                false), null, BTypes.typeNull);
        results.strand.frames = new Object[100];
        results.strand.scheduler.start();
        if (results.panic != null) {
            RuntimeUtils.silentlyLogBadSad(results.panic);
        }
        results =
                scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_error__stop_, null,
                false), null, BTypes.typeNull);
        results.strand.frames = new Object[100];
        results.strand.scheduler.start();
        if (results.panic != null) {
            RuntimeUtils.silentlyLogBadSad(results.panic);
        }
        results =
                scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_decimal__stop_, null,
                false), null, BTypes.typeNull);
        results.strand.frames = new Object[100];
        results.strand.scheduler.start();
        if (results.panic != null) {
            RuntimeUtils.silentlyLogBadSad(results.panic);
        }
        results =
                scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_array__stop_, null,
                false), null, BTypes.typeNull);
        results.strand.frames = new Object[100];
        results.strand.scheduler.start();
        if (results.panic != null) {
            RuntimeUtils.silentlyLogBadSad(results.panic);
        }
        results =
                scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang___internal__stop_, null,
                false), null, BTypes.typeNull);
        results.strand.frames = new Object[100];
        results.strand.scheduler.start();
        if (results.panic != null) {
            RuntimeUtils.silentlyLogBadSad(results.panic);
        }
        results =
                scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null,
                false), null, BTypes.typeNull);
        results.strand.frames = new Object[100];
        results.strand.scheduler.start();
        if (results.panic != null) {
            RuntimeUtils.silentlyLogBadSad(results.panic);
        }
    }

    /**
     * Runs this module's own initialisation as a resumable state machine. State 1 builds and
     * registers types, state 2 builds the annotation map and the default gauge config, and state 3
     * calls observe$1.ballerina_observe__init_0, whose result decides the return. Afterwards the
     * annotations of all six types are processed. On a yield, the locals and state are saved in a
     * frame and pushed onto the strand, and the function returns early.
     */
    public static Object ballerina_observe__init_(Strand $strand$) {
        // A cancelled strand stops here with a cancelled-future error before any state is read or
        // changed, including on a resumed call.
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared up front with a default so that a fresh call and a resumed call
        // both start with them assigned; on resume the restore block overwrites them from the
        // frame.
        MapValue $data$annotationMap_0 = null;
        long $data$tmpArrayIndex0 = 0L;
        MapValue $data$statisticConfig_1 = null;
        long $data$timeWindow_2 = 0L;
        String $data$timeWindowKey_3 = null;
        long $data$noOfBuckets_4 = 0L;
        String $data$bucketsKey_5 = null;
        ArrayValue $data$percentiles_7 = null;
        long $data$tmpArrayIndex1 = 0L;
        double $data$slo1_8 = 0.0;
        long $data$tmpArrayIndex2 = 0L;
        double $data$slo2_9 = 0.0;
        long $data$tmpArrayIndex3 = 0L;
        double $data$slo3_10 = 0.0;
        long $data$tmpArrayIndex4 = 0L;
        double $data$slo4_11 = 0.0;
        long $data$tmpArrayIndex5 = 0L;
        double $data$slo5_12 = 0.0;
        long $data$tmpArrayIndex6 = 0L;
        double $data$slo6_13 = 0.0;
        long $data$tmpArrayIndex7 = 0L;
        double $data$slo7_14 = 0.0;
        long $data$tmpArrayIndex8 = 0L;
        String $data$percentilesKey_15 = null;
        long $data$tmpArrayIndex9 = 0L;
        Object $async$future_17 = null;
        Object $async$future_rsm_17 = null;
        Object $async$future_rsm_17_value_18 = null;
        int $async$future_rsm_17_null_19 = 0;
        Object $async$future_rsm_17_error_value = null;
        int $async$future_rsm_17_isError_20 = 0;
        ErrorValue $async$err_21 = null;
        Object $async$returnValue_0 = null;
        int $async$ck_0 = 0;
        // resumeIndex above zero means this call is a resumption. The saved locals and state are
        // read back from the top frame, using the same gapped field numbers as the save block at
        // the end; changing one side without the other would load values into the wrong locals.
        if ($strand$.resumeIndex > 0) {
            // Frames form a stack. A yielding callee pushes its frame before its caller does, so
            // on resume the caller pops its own frame first and then calls the callee again, which
            // pops the frame beneath.
            ballerina_observe__init_Frame $frame = (ballerina_observe__init_Frame) $strand$.frames[--$strand$.resumeIndex];
            $async$returnValue_0 = $frame._0;
            $data$annotationMap_0 = $frame._1;
            $data$tmpArrayIndex0 = $frame._5;
            $data$statisticConfig_1 = $frame._6;
            $data$timeWindow_2 = $frame._8;
            $data$timeWindowKey_3 = $frame._10;
            $data$noOfBuckets_4 = $frame._11;
            $data$bucketsKey_5 = $frame._13;
            $data$percentiles_7 = $frame._14;
            $data$tmpArrayIndex1 = $frame._15;
            $data$slo1_8 = $frame._16;
            $data$tmpArrayIndex2 = $frame._17;
            $data$slo2_9 = $frame._18;
            $data$tmpArrayIndex3 = $frame._19;
            $data$slo3_10 = $frame._20;
            $data$tmpArrayIndex4 = $frame._21;
            $data$slo4_11 = $frame._22;
            $data$tmpArrayIndex5 = $frame._23;
            $data$slo5_12 = $frame._24;
            $data$tmpArrayIndex6 = $frame._25;
            $data$slo6_13 = $frame._26;
            $data$tmpArrayIndex7 = $frame._27;
            $data$slo7_14 = $frame._28;
            $data$tmpArrayIndex8 = $frame._29;
            $data$percentilesKey_15 = $frame._31;
            $data$tmpArrayIndex9 = $frame._33;
            $async$future_17 = $frame._34;
            $async$future_rsm_17 = $frame._35;
            $async$future_rsm_17_value_18 = $frame._38;
            // Flags are kept as 0 or 1 ints in the method but stored as booleans in the frame, so
            // each one is converted back here.
            $async$future_rsm_17_null_19 = $frame._39 ? 1 : 0;
            $async$future_rsm_17_error_value = $frame._40;
            $async$future_rsm_17_isError_20 = $frame._43 ? 1 : 0;
            $async$err_21 = $frame._45;
            $async$ck_0 = $frame.state;
        }
        // The label lets a yield jump past the annotation processing and the normal return,
        // straight to the frame-saving code after the block.
        suspend: {
            // Cases fall through on purpose. A fresh call starts at 0 and runs every step in
            // order, while a resumed call enters at its saved state and continues from there.
            switch ($async$ck_0) {
                case 0:
                case 1:
                    {
                        // The state is recorded before the call, so if the strand yields here the
                        // saved frame points back to state 1 and this same call is repeated on
                        // resume.
                        $async$ck_0 = 1;
                        $currentModuleInit($strand$);
                        // isYielded is checked right after the call. On a yield the rest of the
                        // block is skipped and control goes to the frame save.
                        if ($strand$.isYielded()) {
                            break suspend;
                        }
                    }
                // No isYielded check follows any step in this block, so once entered it always
                // runs through into case 3. A resume saved at state 3 skips it, so the config is
                // not built twice.
                case 2:
                    {
                        // An empty map of any is created and published through $annotation_data,
                        // which the processAnnotations calls after the switch read.
                        $data$annotationMap_0 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                        $annotation_data = $data$annotationMap_0;
                        $data$tmpArrayIndex0 = -1L;
                        // The default gauge config list starts empty; it gets its single element
                        // at the end of this block.
                        DEFAULT_GAUGE_STATS_CONFIG = new ArrayValueImpl(new BArrayType($type$StatisticConfig, -1),
                                $data$tmpArrayIndex0);
                        // The default config starts as a new StatisticConfig record, initialised
                        // on the current strand. Its three fields are then set through
                        // MapUtils.handleMapStore, using the field names as map keys.
                        $value$StatisticConfig $data$tmpRecord0 = new $value$StatisticConfig($type$StatisticConfig);
                        $value$StatisticConfig.$init($strand$, $data$tmpRecord0);
                        $data$statisticConfig_1 = $data$tmpRecord0;
                        // ten minutes in milliseconds
                        $data$timeWindow_2 = 600000L;
                        $data$timeWindowKey_3 = "timeWindow";
                        // handleMapStore boxes the long, so timeWindow is stored as 600000.
                        MapUtils.handleMapStore($data$statisticConfig_1, $data$timeWindowKey_3, Long.valueOf($data$timeWindow_2));
                        $data$noOfBuckets_4 = 5L;
                        $data$bucketsKey_5 = "buckets";
                        // buckets is stored as the boxed value 5.
                        MapUtils.handleMapStore($data$statisticConfig_1, $data$bucketsKey_5, Long.valueOf($data$noOfBuckets_4));
                        $data$tmpArrayIndex1 = -1L;
                        // The percentiles are placed at explicit indices 0 to 6, so the finished
                        // array holds seven values in ascending order: 0.33, 0.5, 0.66, 0.75,
                        // 0.95, 0.99, 0.999.
                        $data$percentiles_7 = new ArrayValueImpl(new BArrayType(BTypes.typeFloat, -1), $data$tmpArrayIndex1);
                        $data$slo1_8 = 0.33;
                        $data$tmpArrayIndex2 = 0L;
                        $data$percentiles_7.add($data$tmpArrayIndex2, $data$slo1_8);
                        $data$slo2_9 = 0.5;
                        $data$tmpArrayIndex3 = 1L;
                        $data$percentiles_7.add($data$tmpArrayIndex3, $data$slo2_9);
                        $data$slo3_10 = 0.66;
                        $data$tmpArrayIndex4 = 2L;
                        $data$percentiles_7.add($data$tmpArrayIndex4, $data$slo3_10);
                        $data$slo4_11 = 0.75;
                        $data$tmpArrayIndex5 = 3L;
                        $data$percentiles_7.add($data$tmpArrayIndex5, $data$slo4_11);
                        $data$slo5_12 = 0.95;
                        $data$tmpArrayIndex6 = 4L;
                        $data$percentiles_7.add($data$tmpArrayIndex6, $data$slo5_12);
                        $data$slo6_13 = 0.99;
                        $data$tmpArrayIndex7 = 5L;
                        $data$percentiles_7.add($data$tmpArrayIndex7, $data$slo6_13);
                        $data$slo7_14 = 0.999;
                        $data$tmpArrayIndex8 = 6L;
                        $data$percentiles_7.add($data$tmpArrayIndex8, $data$slo7_14);
                        $data$percentilesKey_15 = "percentiles";
                        // The percentile array is stored only after all seven values are in place,
                        // so the record never holds a partly filled list.
                        MapUtils.handleMapStore($data$statisticConfig_1, $data$percentilesKey_15, $data$percentiles_7);
                        $data$tmpArrayIndex9 = 0L;
                        // The finished config becomes element 0, leaving
                        // DEFAULT_GAUGE_STATS_CONFIG with exactly one entry.
                        DEFAULT_GAUGE_STATS_CONFIG.add($data$tmpArrayIndex9, $data$statisticConfig_1);
                    }
                // State 3 is recorded before the call, so a yield here saves state 3 and a resume
                // repeats this call without rebuilding the config in case 2.
                case 3:
                    $async$ck_0 = 3;
                    // The result is kept for the checks below: nil means success, and an error
                    // value becomes this function's return value.
                    $async$future_rsm_17 = observe$1.ballerina_observe__init_0($strand$);
                    if ($strand$.isYielded()) {
                        break suspend;
                    }
                    // TypeChecker.isEqual against null sets the nil flag as 0 or 1. The flag is
                    // saved in the frame if the function later suspends.
                    $async$future_rsm_17_null_19 = TypeChecker.isEqual($async$future_rsm_17, null) ? 1 : 0;
                case 4:
                    {
                        // A nil result sets the return value to null. The break leaves only the
                        // switch, so annotation processing still runs.
                        if ($async$future_rsm_17_null_19 > 0) {
                            $async$returnValue_0 = null;
                            break;
                        }
                        // A non-nil result is checked against the error type, and the outcome is
                        // kept as a 0 or 1 flag for case 6.
                        $async$future_rsm_17_isError_20 = TypeChecker.checkIsType($async$future_rsm_17, BTypes.typeError) ? 1 : 0;
                    }
                case 6:
                    {
                        // An error value is returned rather than thrown, so $moduleInit can find
                        // it with checkIsType and stop initialising the modules after this one.
                        if ($async$future_rsm_17_isError_20 > 0) {
                            $async$returnValue_0 = (ErrorValue) $async$future_rsm_17;
                            break;
                        }
                        // Any other non-nil value that is not an error is dropped, and init
                        // returns null.
                        $async$returnValue_0 = null;
                        break;
                    }
                case 5:
                    {
                        $async$returnValue_0 = null;
                        break;
                    }
                case 7:
                    {
                        break;
                    }
                case 8:
                    {
                        $async$returnValue_0 = null;
                        break;
                    }
                case 9:
                    {
                        $async$returnValue_0 = null;
                        break;
                    }
                case 10:
                    {
                        break;
                    }
                case 11:
                    {
                        break;
                    }
                case 12:
                    break;
                // A state with no matching case breaks out of the suspend block, so the current
                // locals are saved into a new frame with that same state instead of finishing.
                default:
                    break suspend;
            }
            // Annotation processing runs only when the switch completes. A suspended call skips it
            // and reaches it on the resume that finishes. All six types use the same
            // $annotation_data map, so the map must be assigned before this point.
            AnnotationUtils.processAnnotations($annotation_data, $type$Counter);
            AnnotationUtils.processAnnotations($annotation_data, $type$Gauge);
            AnnotationUtils.processAnnotations($annotation_data, $type$Metric);
            AnnotationUtils.processAnnotations($annotation_data, $type$StatisticConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$PercentileValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$Snapshot);
            return $async$returnValue_0;
        }
        // Reached only through break suspend. Each local is copied into a new frame together with
        // the current state, so the next call on this strand can restore them exactly.
        ballerina_observe__init_Frame $frame = new ballerina_observe__init_Frame();
        $frame._0 = $async$returnValue_0;
        $frame._1 = $data$annotationMap_0;
        $frame._5 = $data$tmpArrayIndex0;
        $frame._6 = $data$statisticConfig_1;
        $frame._8 = $data$timeWindow_2;
        $frame._10 = $data$timeWindowKey_3;
        $frame._11 = $data$noOfBuckets_4;
        $frame._13 = $data$bucketsKey_5;
        $frame._14 = $data$percentiles_7;
        $frame._15 = $data$tmpArrayIndex1;
        $frame._16 = $data$slo1_8;
        $frame._17 = $data$tmpArrayIndex2;
        $frame._18 = $data$slo2_9;
        $frame._19 = $data$tmpArrayIndex3;
        $frame._20 = $data$slo3_10;
        $frame._21 = $data$tmpArrayIndex4;
        $frame._22 = $data$slo4_11;
        $frame._23 = $data$tmpArrayIndex5;
        $frame._24 = $data$slo5_12;
        $frame._25 = $data$tmpArrayIndex6;
        $frame._26 = $data$slo6_13;
        $frame._27 = $data$tmpArrayIndex7;
        $frame._28 = $data$slo7_14;
        $frame._29 = $data$tmpArrayIndex8;
        $frame._31 = $data$percentilesKey_15;
        $frame._33 = $data$tmpArrayIndex9;
        $frame._34 = $async$future_17;
        $frame._35 = $async$future_rsm_17;
        $frame._38 = $async$future_rsm_17_value_18;
        // Int flags become booleans here; the restore block turns them back into 1 or 0.
        $frame._39 = $async$future_rsm_17_null_19 != 0;
        $frame._40 = $async$future_rsm_17_error_value;
        $frame._43 = $async$future_rsm_17_isError_20 != 0;
        $frame._45 = $async$err_21;
        $frame.state = $async$ck_0;
        // The frame is stored at resumeIndex and the index is then incremented. The caller sees
        // isYielded, saves its own frame on top and returns as well.
        $strand$.frames[$strand$.resumeIndex++] = $frame;
        return $async$returnValue_0;
    }

    /**
     * This module's start step does no work: a fresh call sets the result to null and returns it.
     * It keeps the same restore-and-save shape as the other resumable functions, and it pushes a
     * frame only when it resumes with a saved state outside 0 to 3.
     */
    public static Object ballerina_observe__start_(Strand $strand$) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $async$returnValue_0 = null;
        int $async$ck_0 = 0;
        if ($strand$.resumeIndex > 0) {
            ballerina_observe__start_Frame $frame = (ballerina_observe__start_Frame) $strand$.frames[--$strand$.resumeIndex];
            $async$returnValue_0 = $frame._0;
            $async$ck_0 = $frame.state;
        }
        // State 0 falls into case 1, which breaks out of the switch, so a fresh call returns null
        // without pushing a frame.
        switch ($async$ck_0) {
            case 0:
                {
                    $async$returnValue_0 = null;
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            // The default case saves the state it was entered with into a new frame and returns
            // without finishing.
            default:
                {
                    ballerina_observe__start_Frame $frame = new ballerina_observe__start_Frame();
                    $frame._0 = $async$returnValue_0;
                    $frame.state = $async$ck_0;
                    $strand$.frames[$strand$.resumeIndex++] = $frame;
                    return $async$returnValue_0;
                }
        }
        return $async$returnValue_0;
    }

    /**
     * The stop step has the same shape as the start step and returns null on a fresh call.
     * $moduleStop runs it first, before any lang module stops.
     */
    public static Object ballerina_observe__stop_(Strand $strand$) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $async$returnValue_0 = null;
        int $async$ck_0 = 0;
        if ($strand$.resumeIndex > 0) {
            ballerina_observe__stop_Frame $frame = (ballerina_observe__stop_Frame) $strand$.frames[--$strand$.resumeIndex];
            $async$returnValue_0 = $frame._0;
            $async$ck_0 = $frame.state;
        }
        switch ($async$ck_0) {
            case 0:
                {
                    $async$returnValue_0 = null;
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            default:
                {
                    ballerina_observe__stop_Frame $frame = new ballerina_observe__stop_Frame();
                    $frame._0 = $async$returnValue_0;
                    $frame.state = $async$ck_0;
                    $strand$.frames[$strand$.resumeIndex++] = $frame;
                    return $async$returnValue_0;
                }
        }
        return $async$returnValue_0;
    }

    /**
     * Initialises each module in a fixed order on one strand: lang.annotations, then the other
     * lang modules, then this module's ballerina_observe__init_. States go up in steps of four (2,
     * 6, 10 up to 66), and each call records its state first so a yield re-enters at that same
     * call. From lang.__internal onward, an error result is returned at once and the modules after
     * it are not initialised. State 70 returns the last call's result.
     */
    public static Object $moduleInit(Strand $strand$) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $async$isError_0 = 0;
        Object $tempResult$0 = null;
        int $async$ck_0 = 0;
        if ($strand$.resumeIndex > 0) {
            $moduleInitFrame $frame = ($moduleInitFrame) $strand$.frames[--$strand$.resumeIndex];
            $tempResult$0 = $frame._ret;
            $async$isError_0 = $frame._0 ? 1 : 0;
            $async$ck_0 = $frame.state;
        }
        // On a fresh call state 0 runs through every case up to 70. A resumed call enters at the
        // state saved in its frame and continues from there.
        switch ($async$ck_0) {
            case 0:
            case 1:
                {
                    $async$ck_0 = 1;
                    // The result of lang.annotations' init is neither kept nor checked, unlike
                    // every call after it.
                    ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($strand$);
                    if ($strand$.isYielded()) {
                        // break leaves the switch for the frame-saving code at the end, with
                        // $async$ck_0 still holding this call's state so a resume repeats the
                        // call.
                        break;
                    }
                }
            case 2:
                $async$ck_0 = 2;
                // From here on each module's result goes into $tempResult$0, which is both the
                // value checked for an error and the value saved in a frame on a yield.
                $tempResult$0 = ballerina.lang___internal.___init.ballerina_lang___internal__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                // The error check sets a 0 or 1 flag; the next case reads it and returns early if
                // it is set.
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 3:
                {
                    // Returning the error here ends init; main receives it as results.result and
                    // passes it to handleRuntimeReturnValues.
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 6:
                $async$ck_0 = 6;
                $tempResult$0 = ballerina.lang_array.___init.ballerina_lang_array__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 7:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 10:
                $async$ck_0 = 10;
                $tempResult$0 = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 11:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 14:
                $async$ck_0 = 14;
                $tempResult$0 = ballerina.lang_error.___init.ballerina_lang_error__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 15:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 18:
                $async$ck_0 = 18;
                $tempResult$0 = ballerina.lang_float.___init.ballerina_lang_float__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 19:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 22:
                $async$ck_0 = 22;
                $tempResult$0 = ballerina.lang_future.___init.ballerina_lang_future__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 23:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 26:
                $async$ck_0 = 26;
                $tempResult$0 = ballerina.lang_int.___init.ballerina_lang_int__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 27:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 30:
                $async$ck_0 = 30;
                $tempResult$0 = ballerina.lang_map.___init.ballerina_lang_map__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 31:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 34:
                $async$ck_0 = 34;
                $tempResult$0 = ballerina.lang_object.___init.ballerina_lang_object__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 35:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 38:
                $async$ck_0 = 38;
                $tempResult$0 = ballerina.lang_stream.___init.ballerina_lang_stream__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 39:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 42:
                $async$ck_0 = 42;
                $tempResult$0 = ballerina.lang_string.___init.ballerina_lang_string__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 43:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 46:
                $async$ck_0 = 46;
                $tempResult$0 = ballerina.lang_table.___init.ballerina_lang_table__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 47:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 50:
                $async$ck_0 = 50;
                $tempResult$0 = ballerina.lang_value.___init.ballerina_lang_value__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 51:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 54:
                $async$ck_0 = 54;
                $tempResult$0 = ballerina.lang_xml.___init.ballerina_lang_xml__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 55:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 58:
                $async$ck_0 = 58;
                $tempResult$0 = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 59:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 62:
                $async$ck_0 = 62;
                $tempResult$0 = ballerina.lang_boolean.___init.ballerina_lang_boolean__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 63:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 66:
                $async$ck_0 = 66;
                // This module's own init runs last, after all the lang modules above. A yield
                // inside it saves state 66 here, so a resume calls it again and it picks up from
                // its own frame.
                $tempResult$0 = ballerina_observe__init_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 67:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            // Reached only when no module returned an error. It returns the result of this
            // module's init, which is null unless that init produced a non-error value.
            case 70:
                {
                    return $tempResult$0;
                }
            case 4:
                {
                    return $tempResult$0;
                }
            case 5:
                {
                    return $tempResult$0;
                }
            case 8:
                {
                    return $tempResult$0;
                }
            case 9:
                {
                    return $tempResult$0;
                }
            case 12:
                {
                    return $tempResult$0;
                }
            case 13:
                {
                    return $tempResult$0;
                }
            case 16:
                {
                    return $tempResult$0;
                }
            case 17:
                {
                    return $tempResult$0;
                }
            case 20:
                {
                    return $tempResult$0;
                }
            case 21:
                {
                    return $tempResult$0;
                }
            case 24:
                {
                    return $tempResult$0;
                }
            case 25:
                {
                    return $tempResult$0;
                }
            case 28:
                {
                    return $tempResult$0;
                }
            case 29:
                {
                    return $tempResult$0;
                }
            case 32:
                {
                    return $tempResult$0;
                }
            case 33:
                {
                    return $tempResult$0;
                }
            case 36:
                {
                    return $tempResult$0;
                }
            case 37:
                {
                    return $tempResult$0;
                }
            case 40:
                {
                    return $tempResult$0;
                }
            case 41:
                {
                    return $tempResult$0;
                }
            case 44:
                {
                    return $tempResult$0;
                }
            case 45:
                {
                    return $tempResult$0;
                }
            case 48:
                {
                    return $tempResult$0;
                }
            case 49:
                {
                    return $tempResult$0;
                }
            case 52:
                {
                    return $tempResult$0;
                }
            case 53:
                {
                    return $tempResult$0;
                }
            case 56:
                {
                    return $tempResult$0;
                }
            case 57:
                {
                    return $tempResult$0;
                }
            case 60:
                {
                    return $tempResult$0;
                }
            case 61:
                {
                    return $tempResult$0;
                }
            case 64:
                {
                    return $tempResult$0;
                }
            case 65:
                {
                    return $tempResult$0;
                }
            case 68:
                {
                    return $tempResult$0;
                }
            case 69:
                {
                    return $tempResult$0;
                }
            default:
                break;
        }
        // Saving works as in the module's own init. For example, if observe's init yields in state
        // 3 with resumeIndex 0, it pushes frames[0] and sets resumeIndex to 1; this method then
        // breaks with state 66 and pushes frames[1], leaving resumeIndex at 2. On the next call,
        // this method pops frames[1], enters case 66 and calls observe's init again, which pops
        // frames[0] and continues at state 3.
        $moduleInitFrame $frame = new $moduleInitFrame();
        $frame._ret = $tempResult$0;
        $frame._0 = $async$isError_0 != 0;
        $frame.state = $async$ck_0;
        $strand$.frames[$strand$.resumeIndex++] = $frame;
        return $tempResult$0;
    }

    /**
     * Runs each module's start step in the same order as $moduleInit, using the same states, the
     * same save-and-restore logic and the same early return of the first error result. It ends
     * with this module's ballerina_observe__start_, which returns null on a fresh call, so a
     * successful start returns null to main.
     */
    public static Object $moduleStart(Strand $strand$) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $async$isError_0 = 0;
        Object $tempResult$0 = null;
        int $async$ck_0 = 0;
        if ($strand$.resumeIndex > 0) {
            $moduleStartFrame $frame = ($moduleStartFrame) $strand$.frames[--$strand$.resumeIndex];
            $tempResult$0 = $frame._ret;
            $async$isError_0 = $frame._0 ? 1 : 0;
            $async$ck_0 = $frame.state;
        }
        switch ($async$ck_0) {
            case 0:
            case 1:
                {
                    $async$ck_0 = 1;
                    // As in init, the result of lang.annotations' start is neither kept nor
                    // checked; every later start result is tested for an error.
                    ballerina.lang_annotations.___init.ballerina_lang_annotations__start_($strand$);
                    if ($strand$.isYielded()) {
                        break;
                    }
                }
            case 2:
                $async$ck_0 = 2;
                $tempResult$0 = ballerina.lang___internal.___init.ballerina_lang___internal__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 3:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 6:
                $async$ck_0 = 6;
                $tempResult$0 = ballerina.lang_array.___init.ballerina_lang_array__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 7:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 10:
                $async$ck_0 = 10;
                $tempResult$0 = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 11:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 14:
                $async$ck_0 = 14;
                $tempResult$0 = ballerina.lang_error.___init.ballerina_lang_error__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 15:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 18:
                $async$ck_0 = 18;
                $tempResult$0 = ballerina.lang_float.___init.ballerina_lang_float__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 19:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 22:
                $async$ck_0 = 22;
                $tempResult$0 = ballerina.lang_future.___init.ballerina_lang_future__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 23:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 26:
                $async$ck_0 = 26;
                $tempResult$0 = ballerina.lang_int.___init.ballerina_lang_int__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 27:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 30:
                $async$ck_0 = 30;
                $tempResult$0 = ballerina.lang_map.___init.ballerina_lang_map__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 31:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 34:
                $async$ck_0 = 34;
                $tempResult$0 = ballerina.lang_object.___init.ballerina_lang_object__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 35:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 38:
                $async$ck_0 = 38;
                $tempResult$0 = ballerina.lang_stream.___init.ballerina_lang_stream__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 39:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 42:
                $async$ck_0 = 42;
                $tempResult$0 = ballerina.lang_string.___init.ballerina_lang_string__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 43:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 46:
                $async$ck_0 = 46;
                $tempResult$0 = ballerina.lang_table.___init.ballerina_lang_table__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 47:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 50:
                $async$ck_0 = 50;
                $tempResult$0 = ballerina.lang_value.___init.ballerina_lang_value__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 51:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 54:
                $async$ck_0 = 54;
                $tempResult$0 = ballerina.lang_xml.___init.ballerina_lang_xml__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 55:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 58:
                $async$ck_0 = 58;
                $tempResult$0 = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 59:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 62:
                $async$ck_0 = 62;
                $tempResult$0 = ballerina.lang_boolean.___init.ballerina_lang_boolean__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 63:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            case 66:
                $async$ck_0 = 66;
                // This module's start step runs after every lang module's start, with its state
                // recorded as 66 so a yield re-enters here.
                $tempResult$0 = ballerina_observe__start_($strand$);
                if ($strand$.isYielded()) {
                    break;
                }
                $async$isError_0 = TypeChecker.checkIsType($tempResult$0, BTypes.typeError) ? 1 : 0;
            case 67:
                {
                    if ($async$isError_0 > 0) {
                        return $tempResult$0;
                    }
                }
            // Reached only if no start step returned an error. It returns the last start step's
            // result.
            case 70:
                {
                    return $tempResult$0;
                }
            case 4:
                {
                    return $tempResult$0;
                }
            case 5:
                {
                    return $tempResult$0;
                }
            case 8:
                {
                    return $tempResult$0;
                }
            case 9:
                {
                    return $tempResult$0;
                }
            case 12:
                {
                    return $tempResult$0;
                }
            case 13:
                {
                    return $tempResult$0;
                }
            case 16:
                {
                    return $tempResult$0;
                }
            case 17:
                {
                    return $tempResult$0;
                }
            case 20:
                {
                    return $tempResult$0;
                }
            case 21:
                {
                    return $tempResult$0;
                }
            case 24:
                {
                    return $tempResult$0;
                }
            case 25:
                {
                    return $tempResult$0;
                }
            case 28:
                {
                    return $tempResult$0;
                }
            case 29:
                {
                    return $tempResult$0;
                }
            case 32:
                {
                    return $tempResult$0;
                }
            case 33:
                {
                    return $tempResult$0;
                }
            case 36:
                {
                    return $tempResult$0;
                }
            case 37:
                {
                    return $tempResult$0;
                }
            case 40:
                {
                    return $tempResult$0;
                }
            case 41:
                {
                    return $tempResult$0;
                }
            case 44:
                {
                    return $tempResult$0;
                }
            case 45:
                {
                    return $tempResult$0;
                }
            case 48:
                {
                    return $tempResult$0;
                }
            case 49:
                {
                    return $tempResult$0;
                }
            case 52:
                {
                    return $tempResult$0;
                }
            case 53:
                {
                    return $tempResult$0;
                }
            case 56:
                {
                    return $tempResult$0;
                }
            case 57:
                {
                    return $tempResult$0;
                }
            case 60:
                {
                    return $tempResult$0;
                }
            case 61:
                {
                    return $tempResult$0;
                }
            case 64:
                {
                    return $tempResult$0;
                }
            case 65:
                {
                    return $tempResult$0;
                }
            case 68:
                {
                    return $tempResult$0;
                }
            case 69:
                {
                    return $tempResult$0;
                }
            default:
                break;
        }
        // The frame keeps the last result, the error flag and the state, and is pushed at
        // resumeIndex so the next call on this strand resumes at that state.
        $moduleStartFrame $frame = new $moduleStartFrame();
        $frame._ret = $tempResult$0;
        $frame._0 = $async$isError_0 != 0;
        $frame.state = $async$ck_0;
        $strand$.frames[$strand$.resumeIndex++] = $frame;
        return $tempResult$0;
    }
}
