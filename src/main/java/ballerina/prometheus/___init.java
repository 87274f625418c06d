/*
 * Boots the ballerina/prometheus module on the Ballerina JVM runtime and shuts it down again. main
 * schedules $moduleInit, which initialises 34 dependency modules in a fixed order and then this
 * module, and then $moduleStart, which starts them in the same order before the scheduler is left
 * running. This module's own init builds the reporter service type, registers this class as the
 * module's value creator, and reads the reporter port and host from configuration; its start and
 * stop call __start and __gracefulStop on the object in prometheusListener. The init, start and
 * stop methods, like $moduleInit and $moduleStart, are resumable state machines: on a yield they
 * save their locals and current state in a frame on the strand, and the next call restores them
 * and jumps back to that step. $moduleStop runs every module's stop in the reverse of the init
 * order, logs any panic and goes on to the next module.
 */
package ballerina.prometheus;

import ballerina.config.config;

import java.util.LinkedHashMap;
import java.util.Map;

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
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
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
 * Value creator registered for ballerina/prometheus, through which the runtime asks for object and
 * record values of this module by name. The same class holds the module's static state and its
 * init, start and stop entry points.
 */
public class ___init extends ValueCreator {

    /**
     * Instantiated and registered in $currentModuleInit. The instance holds no state of its own,
     * since all module data lives in static fields.
     */
    public ___init() {
    }

    /**
     * Service type of the reporter service. It is null until $createTypeInstances runs, gets its
     * attached function in $populate$type$PrometheusReporter$$service$0, and is cast to
     * BObjectType wherever a service value is built.
     */
    public static BType $type$PrometheusReporter$$service$0;
    /**
     * Set in state 2 of ballerina_prometheus__init_ to a fresh, empty map whose values may be of
     * any type.
     */
    public static MapValue $annotation_data;
    /**
     * Reporter port read through the config module during this module's init, with 9797 passed as
     * the default. It keeps the long default 0 until then, and for good if an earlier module's
     * init returns an error, because the chain stops before this module is reached.
     */
    public static long REPORTER_PORT;
    public static String REPORTER_HOST;
    /**
     * Object whose __start and __gracefulStop methods this module's start and stop call directly,
     * so it must hold an object before either runs; a null here makes the call throw
     * NullPointerException.
     */
    public static ObjectValue prometheusListener;
    public static ObjectValue PrometheusReporter;
    public static Object METRIC_TYPE_GAUGE;
    public static Object METRIC_TYPE_SUMMARY;
    public static Object EMPTY_STRING;
    public static Object PROMETHEUS_PORT_CONFIG;
    public static Object PROMETHEUS_HOST_CONFIG;
    public static Object EXPIRY_TAG;
    public static Object PERCENTILE_TAG;
    /**
     * One lock store for the whole module, created when the class loads and never replaced, since
     * the field is final.
     */
    public static final BLockStore LOCK_STORE = new BLockStore();

    public static boolean serviceEPAvailable = true;

    /**
     * The module defines no record types, so the switch has no cases and every non-null name
     * reaches the throw. A null name fails earlier, because switching on a null String throws
     * NullPointerException.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String name) {
        switch (name) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Builds the one object type this module knows, the reporter service, by name. The new value's
     * $__init$ runs on a fresh strand made from the given scheduler, parent strand and properties,
     * with bArgVals as its arguments. Any other name throws BLangRuntimeException. $createTypes
     * must already have run so that the type field holds the service type.
     */
    @Override
    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand parent, Map properties,
            Object[] bArgVals) {
        switch (name) {
        case "PrometheusReporter$$service$0":
            // The cast relies on $type$PrometheusReporter$$service$0 holding the BServiceType
            // created in $createTypeInstances and filled in by its populate step.
            ObjectValue service = new $value$PrometheusReporter__service_0((BObjectType)$type$PrometheusReporter$$service$0);
            // The initialiser runs synchronously on a strand of its own, so the service is fully
            // set up, or construction has failed, before this method returns.
            Object result = service.call(new Strand(scheduler, parent, properties),
                                          "$__init$",
                                          bArgVals);
            // An error from the initialiser is thrown rather than returned, so the caller never
            // receives a half-built service. Any non-error result is ignored and the service
            // itself is returned.
            if (result instanceof ErrorValue) {
                throw (ErrorValue)result;
            }
            return service;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Runs the program in two phases on one scheduler: init, then start. Each phase is its own
     * scheduled function that must finish before the next is scheduled. A panic in either phase
     * goes to RuntimeUtils.handleRuntimeErrors and main returns at once, so neither the later
     * phase nor the final scheduler run takes place; otherwise the phase's result is passed to
     * RuntimeUtils.handleRuntimeReturnValues.
     */
    public static void main(String[] args) {
        // Checks the running JVM against the version string given, before any configuration or
        // module work.
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        // Configuration is loaded from the command-line arguments before any module init is
        // scheduled, because this module's init reads the reporter port and host through the
        // config module.
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(true);
        // The shutdown hook is registered before any module work, so it is already in place if a
        // later phase panics and main returns early.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        // The same scheduler instance runs init, start and the final long-lived run, so strands
        // from all three share it.
        Scheduler scheduler = new Scheduler(false);
        // The one-slot argument array is where the lambda reads its Strand, so the scheduler must
        // put the new strand into slot 0. BTypes.typeAny lets the phase finish with nil or with an
        // error value.
        FutureValue $moduleInitRetVal0 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        // Gives the init strand room for 100 saved frames. Each suspended call in a chain, such as
        // $moduleInit waiting on a dependency's init waiting on its own callee, pushes one frame
        // at resumeIndex.
        $moduleInitRetVal0.strand.frames = new Object[100];
        // Starting the scheduler drives the init strand, and only after start returns are the
        // future's panic and result read.
        $moduleInitRetVal0.strand.scheduler.start();
        // A panic, as opposed to a returned error, means init failed abruptly; main stops here and
        // the start phase is never scheduled.
        if ($moduleInitRetVal0.panic != null) {
            RuntimeUtils.handleRuntimeErrors($moduleInitRetVal0.panic);
            return;
        }
        // An error returned by some module's init arrives here as the result, since $moduleInit
        // returns it instead of throwing.
        RuntimeUtils.handleRuntimeReturnValues($moduleInitRetVal0.result);
        // Start phase, scheduled only once init finished without a panic, with its own fresh
        // 100-slot frame array and the same adapter pattern as init.
        FutureValue $moduleStartRetVal1 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);
        $moduleStartRetVal1.strand.frames = new Object[100];
        $moduleStartRetVal1.strand.scheduler.start();
        // A panic during start ends main here as well, before the scheduler is made immortal, so
        // the final run never happens.
        if ($moduleStartRetVal1.panic != null) {
            RuntimeUtils.handleRuntimeErrors($moduleStartRetVal1.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues($moduleStartRetVal1.result);
        // Marked immortal before the last start, so the scheduler goes on running after the
        // scheduled phases are done; stopListeners is reached only once this final start returns.
        scheduler.immortal = true;
        scheduler.start();
        LaunchUtils.stopListeners(true);
    }

    /**
     * Adapter from the scheduler's Object[] calling form to $moduleInit; slot 0 must hold the
     * Strand, or the cast fails with ClassCastException. Every other $lambda$ method follows the
     * same pattern.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    /**
     * Same adapter for $moduleStart, which main schedules as the second phase.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Adapter for this module's own stop, the first one that $moduleStop schedules.
     */
    public static Object $lambda$ballerina_prometheus__stop_(Object[] args) {
        return ballerina_prometheus__stop_((Strand) args[0]);
    }

    /**
     * Adapters for the dependency stops, one per module, each delegating to that module's ___init
     * class. $moduleStop schedules them in the reverse of the order in which $moduleInit
     * initialises the modules.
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

    public static Object $lambda$ballerina_java__stop_(Object[] args) {
        return ballerina.java.___init.ballerina_java__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_io__stop_(Object[] args) {
        return ballerina.io.___init.ballerina_io__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_stringutils__stop_(Object[] args) {
        return ballerina.stringutils.___init.ballerina_stringutils__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_system__stop_(Object[] args) {
        return ballerina.system.___init.ballerina_system__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_config__stop_(Object[] args) {
        return ballerina.config.___init.ballerina_config__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_log__stop_(Object[] args) {
        return ballerina.log.___init.ballerina_log__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_time__stop_(Object[] args) {
        return ballerina.time.___init.ballerina_time__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_crypto__stop_(Object[] args) {
        return ballerina.crypto.___init.ballerina_crypto__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_runtime__stop_(Object[] args) {
        return ballerina.runtime.___init.ballerina_runtime__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_task__stop_(Object[] args) {
        return ballerina.task.___init.ballerina_task__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_cache__stop_(Object[] args) {
        return ballerina.cache.___init.ballerina_cache__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_auth__stop_(Object[] args) {
        return ballerina.auth.___init.ballerina_auth__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_reflect__stop_(Object[] args) {
        return ballerina.reflect.___init.ballerina_reflect__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_mime__stop_(Object[] args) {
        return ballerina.mime.___init.ballerina_mime__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_math__stop_(Object[] args) {
        return ballerina.math.___init.ballerina_math__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_http__stop_(Object[] args) {
        return ballerina.http.___init.ballerina_http__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_observe__stop_(Object[] args) {
        return ballerina.observe.___init.ballerina_observe__stop_((Strand) args[0]);
    }

    /**
     * Creates the reporter service type, with no fields or functions yet. This must run before the
     * populate step, which casts this field and fills it in. The package carries an empty version
     * string, the same one used when the value creator is registered.
     */
    public static void $createTypeInstances() {
        $type$PrometheusReporter$$service$0 = new BServiceType("PrometheusReporter$$service$0",
                                                               new BPackage("ballerina", "prometheus", ""),
                                                               524288);
    }

    /**
     * Attaches one function, getMetrics, taking an http Caller and an http Request and returning
     * nil. Both parameter types are read from the http module's static fields, so http must be
     * initialised first. $moduleInit ensures this: http init runs at state 126 and this module's
     * init, which reaches this method through $currentModuleInit, runs at state 134.
     */
    public static void $populate$type$PrometheusReporter$$service$0() {
        BObjectType objType = ((BObjectType)$type$PrometheusReporter$$service$0);
        // An empty, ordered field map: the service carries no fields, only its attached function.
        objType.setFields(new LinkedHashMap<>());
        AttachedFunction[] funcs = new AttachedFunction[1];
        BType[] paramTypes = new BType[2];
        paramTypes[0] = ballerina.http.___init.$type$Caller;
        paramTypes[1] = ballerina.http.___init.$type$Request;
        // The attached function refers back to the same service type that is being populated, so
        // both must be the one instance created in $createTypeInstances.
        funcs[0] = new AttachedFunction("getMetrics",
                                         ((BObjectType)$type$PrometheusReporter$$service$0),
                                         new BFunctionType(paramTypes, null, BTypes.typeNull),
                                         262152);
        objType.setAttachedFunctions(funcs);
    }

    /**
     * Creates the type instance before populating it, because the populate step dereferences the
     * field that the first step sets.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$PrometheusReporter$$service$0();
    }

    /**
     * First step of this module's own init. Types are created before the value creator is
     * registered, so by the time createObjectValue can be found through the registry, the service
     * type is ready. Returns nil.
     */
    public static Object $currentModuleInit(Strand $strand) {
        $createTypes();
        // Registers a new instance under org ballerina, module prometheus and an empty version;
        // this is how the runtime finds createObjectValue for this module.
        ValueCreator.addValueCreator("ballerina", "prometheus", "", new ___init());
        return null;
    }

    /**
     * Stops all 35 modules one at a time on its own scheduler, starting with this module and
     * ending with lang.annotations, the exact reverse of the init order. Each stop is scheduled,
     * given a 100-slot frame array and run, and its panic is read before the next is scheduled. A
     * panic goes to RuntimeUtils.silentlyLogBadSad and the sequence goes on, so one failing stop
     * does not keep later modules from stopping; return values are dropped.
     */
    public static void $moduleStop() {
        // A scheduler separate from main's, built with the arguments shown and used only for this
        // stop sequence.
        Scheduler scheduler = new Scheduler(1, false);
        // This module stops first, so its listener is stopped gracefully while http, whose Caller
        // and Request types its service function takes, is still running.
        FutureValue future0 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_prometheus__stop_, null, false), null, BTypes.typeNull);
        // Each stop runs on a new strand, so each one gets its own frame array.
        future0.strand.frames = new Object[100];
        // The scheduler is started for each stop in turn, so one module's stop has returned before
        // the next module's stop is scheduled.
        future0.strand.scheduler.start();
        // ballerina_prometheus__stop_ throws any error from __gracefulStop as a panic; it surfaces
        // here, is logged, and observe, http and the rest are still stopped.
        if (future0.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future0.panic);
        }

        // observe is the last dependency to be initialised, so it is the first dependency to be
        // stopped.
        FutureValue future1 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_observe__stop_, null, false), null, BTypes.typeNull);
        future1.strand.frames = new Object[100];
        future1.strand.scheduler.start();
        if (future1.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future1.panic);
        }

        // http stops after this module and observe, the two modules whose init comes after http's.
        FutureValue future2 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_http__stop_, null, false), null, BTypes.typeNull);
        future2.strand.frames = new Object[100];
        future2.strand.scheduler.start();
        if (future2.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future2.panic);
        }

        FutureValue future3 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_math__stop_, null, false), null, BTypes.typeNull);
        future3.strand.frames = new Object[100];
        future3.strand.scheduler.start();
        if (future3.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future3.panic);
        }

        FutureValue future4 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_mime__stop_, null, false), null, BTypes.typeNull);
        future4.strand.frames = new Object[100];
        future4.strand.scheduler.start();
        if (future4.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future4.panic);
        }

        FutureValue future5 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_reflect__stop_, null, false), null, BTypes.typeNull);
        future5.strand.frames = new Object[100];
        future5.strand.scheduler.start();
        if (future5.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future5.panic);
        }

        FutureValue future6 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_auth__stop_, null, false), null, BTypes.typeNull);
        future6.strand.frames = new Object[100];
        future6.strand.scheduler.start();
        if (future6.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future6.panic);
        }

        FutureValue future7 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_cache__stop_, null, false), null, BTypes.typeNull);
        future7.strand.frames = new Object[100];
        future7.strand.scheduler.start();
        if (future7.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future7.panic);
        }

        // task stops before runtime, crypto and the other modules that were initialised ahead of
        // it.
        FutureValue future8 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_task__stop_, null, false), null, BTypes.typeNull);
        future8.strand.frames = new Object[100];
        future8.strand.scheduler.start();
        if (future8.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future8.panic);
        }

        FutureValue future9 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_runtime__stop_, null, false), null, BTypes.typeNull);
        future9.strand.frames = new Object[100];
        future9.strand.scheduler.start();
        if (future9.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future9.panic);
        }

        FutureValue future10 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_crypto__stop_, null, false), null, BTypes.typeNull);
        future10.strand.frames = new Object[100];
        future10.strand.scheduler.start();
        if (future10.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future10.panic);
        }

        FutureValue future11 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_time__stop_, null, false), null, BTypes.typeNull);
        future11.strand.frames = new Object[100];
        future11.strand.scheduler.start();
        if (future11.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future11.panic);
        }

        FutureValue future12 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_log__stop_, null, false), null, BTypes.typeNull);
        future12.strand.frames = new Object[100];
        future12.strand.scheduler.start();
        if (future12.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future12.panic);
        }

        // config stops only after every module initialised after it, including log and this
        // module, which reads its port and host through config during init.
        FutureValue future13 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_config__stop_, null, false), null, BTypes.typeNull);
        future13.strand.frames = new Object[100];
        future13.strand.scheduler.start();
        if (future13.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future13.panic);
        }

        FutureValue future14 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_system__stop_, null, false), null, BTypes.typeNull);
        future14.strand.frames = new Object[100];
        future14.strand.scheduler.start();
        if (future14.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future14.panic);
        }

        FutureValue future15 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_stringutils__stop_, null, false), null, BTypes.typeNull);
        future15.strand.frames = new Object[100];
        future15.strand.scheduler.start();
        if (future15.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future15.panic);
        }

        FutureValue future16 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_io__stop_, null, false), null, BTypes.typeNull);
        future16.strand.frames = new Object[100];
        future16.strand.scheduler.start();
        if (future16.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future16.panic);
        }

        FutureValue future17 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_java__stop_, null, false), null, BTypes.typeNull);
        future17.strand.frames = new Object[100];
        future17.strand.scheduler.start();
        if (future17.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future17.panic);
        }

        // The lang modules stop last, in the reverse of their init order, once every module that
        // came after them has stopped.
        FutureValue future18 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_boolean__stop_, null, false), null, BTypes.typeNull);
        future18.strand.frames = new Object[100];
        future18.strand.scheduler.start();
        if (future18.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future18.panic);
        }

        FutureValue future19 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_typedesc__stop_, null, false), null, BTypes.typeNull);
        future19.strand.frames = new Object[100];
        future19.strand.scheduler.start();
        if (future19.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future19.panic);
        }

        FutureValue future20 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_xml__stop_, null, false), null, BTypes.typeNull);
        future20.strand.frames = new Object[100];
        future20.strand.scheduler.start();
        if (future20.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future20.panic);
        }

        FutureValue future21 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_value__stop_, null, false), null, BTypes.typeNull);
        future21.strand.frames = new Object[100];
        future21.strand.scheduler.start();
        if (future21.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future21.panic);
        }

        FutureValue future22 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_table__stop_, null, false), null, BTypes.typeNull);
        future22.strand.frames = new Object[100];
        future22.strand.scheduler.start();
        if (future22.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future22.panic);
        }

        FutureValue future23 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_string__stop_, null, false), null, BTypes.typeNull);
        future23.strand.frames = new Object[100];
        future23.strand.scheduler.start();
        if (future23.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future23.panic);
        }

        FutureValue future24 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_stream__stop_, null, false), null, BTypes.typeNull);
        future24.strand.frames = new Object[100];
        future24.strand.scheduler.start();
        if (future24.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future24.panic);
        }

        FutureValue future25 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_object__stop_, null, false), null, BTypes.typeNull);
        future25.strand.frames = new Object[100];
        future25.strand.scheduler.start();
        if (future25.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future25.panic);
        }

        FutureValue future26 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_map__stop_, null, false), null, BTypes.typeNull);
        future26.strand.frames = new Object[100];
        future26.strand.scheduler.start();
        if (future26.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future26.panic);
        }

        FutureValue future27 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_int__stop_, null, false), null, BTypes.typeNull);
        future27.strand.frames = new Object[100];
        future27.strand.scheduler.start();
        if (future27.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future27.panic);
        }

        FutureValue future28 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_future__stop_, null, false), null, BTypes.typeNull);
        future28.strand.frames = new Object[100];
        future28.strand.scheduler.start();
        if (future28.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future28.panic);
        }

        FutureValue future29 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_float__stop_, null, false), null, BTypes.typeNull);
        future29.strand.frames = new Object[100];
        future29.strand.scheduler.start();
        if (future29.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future29.panic);
        }

        FutureValue future30 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_error__stop_, null, false), null, BTypes.typeNull);
        future30.strand.frames = new Object[100];
        future30.strand.scheduler.start();
        if (future30.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future30.panic);
        }

        FutureValue future31 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_decimal__stop_, null, false), null, BTypes.typeNull);
        future31.strand.frames = new Object[100];
        future31.strand.scheduler.start();
        if (future31.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future31.panic);
        }

        FutureValue future32 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_array__stop_, null, false), null, BTypes.typeNull);
        future32.strand.frames = new Object[100];
        future32.strand.scheduler.start();
        if (future32.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future32.panic);
        }

        FutureValue future33 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang___internal__stop_, null, false), null, BTypes.typeNull);
        future33.strand.frames = new Object[100];
        future33.strand.scheduler.start();
        if (future33.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future33.panic);
        }

        // lang.annotations was the first module initialised, so its stop is the last one run.
        FutureValue future34 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null, false), null, BTypes.typeNull);
        future34.strand.frames = new Object[100];
        future34.strand.scheduler.start();
        if (future34.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future34.panic);
        }

    }

    /**
     * Initialises this module's own state as a resumable state machine. State 1 builds types and
     * registers the value creator; state 2 sets the annotation map and the port key with default
     * 9797; states 3 and 4 read port and host through config; state 5 calls
     * prometheus$1.ballerina_prometheus__init_0. Its result decides the return: nil gives nil, an
     * error is returned as the value, and anything else also gives nil. A yield at state 1, 3, 4
     * or 5 saves that state, so the next call repeats that step.
     */
    public static Object ballerina_prometheus__init_(Strand $strand) {
        // The cancel check comes before any frame is popped, so on a cancelled strand a saved
        // frame stays where it is and a cancelled-future error is thrown instead.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ballerina_prometheus__init_Frame $frame = null;
        MapValue annotation_value_0 = null;
        String portConfigKey = null;
        long defaultPort = 0;
        String hostConfigKey = null;
        String defaultHost = null;
        Object retval1 = null;
        Object ret0 = null;
        Object temp_var_0 = null;
        int match0 = 0;
        Object temp_var_1 = null;
        int match1 = 0;
        ErrorValue _panic0 = null;
        Object $returnValue$ = null;
        int state = 0;
        // A positive resumeIndex means an earlier call yielded. The top frame belongs to this
        // method, because its caller popped its own frame first, and the frames of this method's
        // callees lie below this one, since they were pushed before it.
        if ($strand.resumeIndex > 0) {
            $frame = (ballerina_prometheus__init_Frame)$strand.frames[--$strand.resumeIndex];
            $returnValue$ = $frame._0;
            annotation_value_0 = $frame._1;
            portConfigKey = $frame._4;
            defaultPort = $frame._5;
            hostConfigKey = $frame._7;
            defaultHost = $frame._8;
            retval1 = $frame._10;
            ret0 = $frame._11;
            temp_var_0 = $frame._14;
            // Match flags are kept in the frame as booleans and turned back into 0 or 1 here.
            match0 = ($frame._15) ? 1 : 0;
            temp_var_1 = $frame._16;
            match1 = ($frame._19) ? 1 : 0;
            _panic0 = $frame._21;
            state = $frame.state;
        }
        // Case labels are resume points, and the cases fall through, so a fresh call with state 0
        // runs every step in order while a resumed call enters at the saved step.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Types and the value creator are set up before any config read, so
                // createObjectValue works from here on, even if a later step yields.
                $currentModuleInit($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                // No call in state 2 can yield, so it has no isYielded check and flows straight
                // into the port read.
                state = 2;
                annotation_value_0 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $annotation_data = annotation_value_0;
                // The config key and its default are kept in locals and saved in the frame,
                // because state 3 needs them again if the read yields and the call is repeated on
                // resume.
                portConfigKey = "b7a.observability.metrics.prometheus.port";
                defaultPort = 9797;
            case 3:
                state = 3;
                // Example: with defaultPort 9797 passed as the default argument, REPORTER_PORT
                // takes whatever getAsInt returns for the key; before this line it is still 0. If
                // the call yields, state 3 is saved and the same call is made again on resume.
                REPORTER_PORT = config.getAsInt($strand, portConfigKey, true, defaultPort, true);
                if ($strand.isYielded()) {
                    break;
                }
                // Host key and default are set only after the port read returned without yielding;
                // they are saved in the frame so a repeat of state 4 uses the same arguments.
                hostConfigKey = "b7a.observability.metrics.prometheus.host";
                defaultHost = "0.0.0.0";
            case 4:
                state = 4;
                REPORTER_HOST = config.getAsString($strand, hostConfigKey, true, defaultHost, true);
                if ($strand.isYielded()) {
                    break;
                }
            case 5:
                state = 5;
                // Called after both reads, so REPORTER_PORT and REPORTER_HOST are already set when
                // it runs. Its result is matched first against nil and then against the error
                // type.
                ret0 = prometheus$1.ballerina_prometheus__init_0($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // TypeChecker.isEqual with null matches a nil result; match0 then becomes 1 and
                // the method returns nil at once.
                match0 = TypeChecker.isEqual(ret0, null) ? 1 : 0;
            case 6:
                state = 6;
                if (match0 > 0) {
                    temp_var_0 = ret0;
                    state = 7;
                    $returnValue$ = null;
                    state = 12;
                    state = 14;
                    return $returnValue$;
                }
                // Reached only when the result was not nil; an error result makes match1 equal to
                // 1.
                match1 = TypeChecker.checkIsType(ret0, BTypes.typeError) ? 1 : 0;
            case 8:
                state = 8;
                if (match1 > 0) {
                    // The error is returned as a value, not thrown, so $moduleInit sees it through
                    // checkIsType and ends the init chain there.
                    $returnValue$ = (ErrorValue)ret0;
                    state = 9;
                    state = 14;
                    return $returnValue$;
                }
                // The result was neither nil nor an error: nil is still returned, and the result
                // is dropped.
                state = 11;
                $returnValue$ = null;
                state = 12;
                state = 14;
                return $returnValue$;
            // Entries for the terminal states: each returns nil or the value already held in
            // $returnValue$, without calling anything again.
            case 7:
                state = 7;
                $returnValue$ = null;
                state = 12;
                state = 14;
                return $returnValue$;
            case 9:
                state = 9;
                state = 14;
                return $returnValue$;
            case 10:
                state = 10;
                state = 11;
                $returnValue$ = null;
                state = 12;
                state = 14;
                return $returnValue$;
            case 11:
                state = 11;
                $returnValue$ = null;
                state = 12;
                state = 14;
                return $returnValue$;
            case 12:
                state = 12;
                state = 14;
                return $returnValue$;
            case 13:
                state = 13;
                state = 14;
                return $returnValue$;
            case 14:
                state = 14;
                return $returnValue$;
        }
        // Reached only through a break after a yield. The locals and the state are copied into a
        // new frame, pushed at resumeIndex, which is then incremented; the caller must in turn
        // check isYielded and save its own frame above this one.
        $frame = new ballerina_prometheus__init_Frame();
        $frame._0 = $returnValue$;
        $frame._1 = annotation_value_0;
        $frame._4 = portConfigKey;
        $frame._5 = defaultPort;
        $frame._7 = hostConfigKey;
        $frame._8 = defaultHost;
        $frame._10 = retval1;
        $frame._11 = ret0;
        $frame._14 = temp_var_0;
        $frame._15 = (match0 != 0) ? true : false;
        $frame._16 = temp_var_1;
        $frame._19 = (match1 != 0) ? true : false;
        $frame._21 = _panic0;
        $frame.state = state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $returnValue$;
    }

    /**
     * Starts this module by calling __start, with no arguments, on prometheusListener, as a
     * resumable state machine whose one yield point is state 1. A nil result returns nil, an error
     * is returned as the value for $moduleStart to see, and any other result also returns nil.
     */
    public static Object ballerina_prometheus__start_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ballerina_prometheus__start_Frame $frame = null;
        Object retval0 = null;
        Object ret0 = null;
        Object temp_var_0 = null;
        int match0 = 0;
        Object temp_var_1 = null;
        int match1 = 0;
        ErrorValue _panic0 = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            $frame = (ballerina_prometheus__start_Frame)$strand.frames[--$strand.resumeIndex];
            $returnValue$ = $frame._0;
            retval0 = $frame._1;
            ret0 = $frame._2;
            temp_var_0 = $frame._6;
            match0 = ($frame._7) ? 1 : 0;
            temp_var_1 = $frame._8;
            match1 = ($frame._11) ? 1 : 0;
            _panic0 = $frame._13;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // A fresh call moves to state 1 before the call, so a yield inside __start saves
                // state 1 and the call is made again on resume.
                state = 1;
            case 1:
                state = 1;
                // ObjectValue.call dispatches by method name. If __start yields, this method's
                // frame is pushed next, above the callee's frames.
                ret0 = prometheusListener
                        .call($strand, "__start", new Object[0]);
                if ($strand.isYielded()) {
                    break;
                }
                // A nil result from __start sets match0 and leads to a plain nil return.
                match0 = TypeChecker.isEqual(ret0, null) ? 1 : 0;
            case 2:
                state = 2;
                if (match0 > 0) {
                    temp_var_0 = ret0;
                    state = 3;
                    $returnValue$ = null;
                    state = 8;
                    state = 10;
                    return $returnValue$;
                }
                match1 = TypeChecker.checkIsType(ret0, BTypes.typeError) ? 1 : 0;
            case 4:
                state = 4;
                if (match1 > 0) {
                    // Returned as a value, not thrown: a failed start ends $moduleStart there and
                    // reaches main as the start phase's result rather than as a panic.
                    $returnValue$ = (ErrorValue)ret0;
                    state = 5;
                    state = 10;
                    return $returnValue$;
                }
                state = 7;
                $returnValue$ = null;
                state = 8;
                state = 10;
                return $returnValue$;
            // Entries for the terminal states return the stored $returnValue$ and never call
            // __start again.
            case 3:
                state = 3;
                $returnValue$ = null;
                state = 8;
                state = 10;
                return $returnValue$;
            case 5:
                state = 5;
                state = 10;
                return $returnValue$;
            case 6:
                state = 6;
                state = 7;
                $returnValue$ = null;
                state = 8;
                state = 10;
                return $returnValue$;
            case 7:
                state = 7;
                $returnValue$ = null;
                state = 8;
                state = 10;
                return $returnValue$;
            case 8:
                state = 8;
                state = 10;
                return $returnValue$;
            case 9:
                state = 9;
                state = 10;
                return $returnValue$;
            case 10:
                state = 10;
                return $returnValue$;
        }
        // Saves the locals and the state after a yield; on resume, the state restored from this
        // frame is 1, so __start is called again.
        $frame = new ballerina_prometheus__start_Frame();
        $frame._0 = $returnValue$;
        $frame._1 = retval0;
        $frame._2 = ret0;
        $frame._6 = temp_var_0;
        $frame._7 = (match0 != 0) ? true : false;
        $frame._8 = temp_var_1;
        $frame._11 = (match1 != 0) ? true : false;
        $frame._13 = _panic0;
        $frame.state = state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $returnValue$;
    }

    /**
     * Stops this module by calling __gracefulStop on prometheusListener. Unlike init and start, an
     * error result is thrown as a panic, which $moduleStop catches as the future's panic. A nil
     * result, or any other result, returns nil.
     */
    public static Object ballerina_prometheus__stop_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ballerina_prometheus__stop_Frame $frame = null;
        Object retval0 = null;
        Object ret0 = null;
        Object temp_var_0 = null;
        int match0 = 0;
        Object temp_var_1 = null;
        int match1 = 0;
        ErrorValue _panic0 = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            $frame = (ballerina_prometheus__stop_Frame)$strand.frames[--$strand.resumeIndex];
            $returnValue$ = $frame._0;
            retval0 = $frame._1;
            ret0 = $frame._2;
            temp_var_0 = $frame._6;
            match0 = ($frame._7) ? 1 : 0;
            temp_var_1 = $frame._8;
            match1 = ($frame._11) ? 1 : 0;
            _panic0 = $frame._13;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                state = 1;
            case 1:
                state = 1;
                // A yield during the graceful stop saves state 1, so the call is repeated on
                // resume.
                ret0 = prometheusListener
                        .call($strand, "__gracefulStop", new Object[0]);
                if ($strand.isYielded()) {
                    break;
                }
                match0 = TypeChecker.isEqual(ret0, null) ? 1 : 0;
            case 2:
                state = 2;
                if (match0 > 0) {
                    temp_var_0 = ret0;
                    state = 3;
                    $returnValue$ = null;
                    state = 8;
                    state = 10;
                    return $returnValue$;
                }
                match1 = TypeChecker.checkIsType(ret0, BTypes.typeError) ? 1 : 0;
            case 4:
                state = 4;
                if (match1 > 0) {
                    // The error is kept in _panic0 before it is thrown, so the frame and state 5
                    // can refer to the same error value.
                    _panic0 = (ErrorValue)ret0;
                    state = 5;
                    throw _panic0;
                }
                state = 7;
                $returnValue$ = null;
                state = 8;
                state = 10;
                return $returnValue$;
            case 3:
                state = 3;
                $returnValue$ = null;
                state = 8;
                state = 10;
                return $returnValue$;
            // Entering at state 5 throws the saved error again instead of calling __gracefulStop a
            // second time.
            case 5:
                state = 5;
                throw _panic0;
            case 6:
                state = 6;
                state = 7;
                $returnValue$ = null;
                state = 8;
                state = 10;
                return $returnValue$;
            case 7:
                state = 7;
                $returnValue$ = null;
                state = 8;
                state = 10;
                return $returnValue$;
            case 8:
                state = 8;
                state = 10;
                return $returnValue$;
            case 9:
                state = 9;
                state = 10;
                return $returnValue$;
            case 10:
                state = 10;
                return $returnValue$;
        }
        // _panic0 is saved along with the other locals, so a frame restored at state 5 has the
        // error to throw.
        $frame = new ballerina_prometheus__stop_Frame();
        $frame._0 = $returnValue$;
        $frame._1 = retval0;
        $frame._2 = ret0;
        $frame._6 = temp_var_0;
        $frame._7 = (match0 != 0) ? true : false;
        $frame._8 = temp_var_1;
        $frame._11 = (match1 != 0) ? true : false;
        $frame._13 = _panic0;
        $frame.state = state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $returnValue$;
    }

    /**
     * Initialises 35 modules in a fixed order on one strand, lang.annotations first and this
     * module last, so each module's init can rely on the modules before it. Counting
     * lang.__internal as step 0, step k calls its init at state 4k+2 and checks the result at
     * 4k+3; an error sends the state to 4k+5 and is returned, and no later module is initialised.
     * A yield saves the state and the last result, and the next call resumes by calling the same
     * init again. State 138 means all inits finished.
     */
    public static Object $moduleInit(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        $moduleInitFrame $frame = null;
        Object $returnValue$ = null;
        // $currentModuleId$ is the state number; on resume it comes back from frame.state.
        int $currentModuleId$ = 0;
        boolean _match0 = false;
        // On resume the top frame is this method's own, because each callee pushed its frame
        // before this method pushed its one.
        if ($strand.resumeIndex > 0) {
            $frame = ($moduleInitFrame)$strand.frames[--$strand.resumeIndex];
            $returnValue$ = $frame._ret;
            _match0 = ($frame._0) ? true : false;
            $currentModuleId$ = $frame.state;
        }
        switch ($currentModuleId$) {
            case 0:
            case 1:
                $currentModuleId$ = 1;
                // lang.annotations is initialised first; its return value is neither stored nor
                // checked, whereas every later step stores its result and checks it.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                $currentModuleId$ = 2;
                // From here on each init's result replaces $returnValue$, so when the chain stops
                // it holds the error that stopped it, or the last module's result.
                $returnValue$ = ballerina.lang___internal.___init.ballerina_lang___internal__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // Only an error stops the chain; nil or any other result falls through to the next
                // module.
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 3:
                $currentModuleId$ = 3;
                // Example: if lang.__internal's init returns an error, _match0 is true here, the
                // state goes to 4 and then 5, and the error is returned to main's init future;
                // lang.array and every later module stay uninitialised.
                if (_match0) {
                    $currentModuleId$ = 4;
                    $currentModuleId$ = 5;
                    return $returnValue$;
                }
            case 6:
                $currentModuleId$ = 6;
                // Each module's init runs only after every earlier one returned without an error,
                // since the error branch above returns before the fall-through.
                $returnValue$ = ballerina.lang_array.___init.ballerina_lang_array__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 7:
                $currentModuleId$ = 7;
                if (_match0) {
                    $currentModuleId$ = 8;
                    $currentModuleId$ = 9;
                    return $returnValue$;
                }
            case 10:
                $currentModuleId$ = 10;
                $returnValue$ = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 11:
                $currentModuleId$ = 11;
                if (_match0) {
                    $currentModuleId$ = 12;
                    $currentModuleId$ = 13;
                    return $returnValue$;
                }
            case 14:
                $currentModuleId$ = 14;
                $returnValue$ = ballerina.lang_error.___init.ballerina_lang_error__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 15:
                $currentModuleId$ = 15;
                if (_match0) {
                    $currentModuleId$ = 16;
                    $currentModuleId$ = 17;
                    return $returnValue$;
                }
            case 18:
                $currentModuleId$ = 18;
                $returnValue$ = ballerina.lang_float.___init.ballerina_lang_float__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 19:
                $currentModuleId$ = 19;
                if (_match0) {
                    $currentModuleId$ = 20;
                    $currentModuleId$ = 21;
                    return $returnValue$;
                }
            case 22:
                $currentModuleId$ = 22;
                // Example: if lang.future's init yields, the frame records state 22. The next call
                // enters case 22 and calls that init again; lang.annotations through lang.float
                // are not re-run.
                $returnValue$ = ballerina.lang_future.___init.ballerina_lang_future__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 23:
                $currentModuleId$ = 23;
                if (_match0) {
                    $currentModuleId$ = 24;
                    $currentModuleId$ = 25;
                    return $returnValue$;
                }
            case 26:
                $currentModuleId$ = 26;
                $returnValue$ = ballerina.lang_int.___init.ballerina_lang_int__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 27:
                $currentModuleId$ = 27;
                if (_match0) {
                    $currentModuleId$ = 28;
                    $currentModuleId$ = 29;
                    return $returnValue$;
                }
            case 30:
                $currentModuleId$ = 30;
                $returnValue$ = ballerina.lang_map.___init.ballerina_lang_map__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 31:
                $currentModuleId$ = 31;
                if (_match0) {
                    $currentModuleId$ = 32;
                    $currentModuleId$ = 33;
                    return $returnValue$;
                }
            case 34:
                $currentModuleId$ = 34;
                $returnValue$ = ballerina.lang_object.___init.ballerina_lang_object__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 35:
                $currentModuleId$ = 35;
                if (_match0) {
                    $currentModuleId$ = 36;
                    $currentModuleId$ = 37;
                    return $returnValue$;
                }
            case 38:
                $currentModuleId$ = 38;
                $returnValue$ = ballerina.lang_stream.___init.ballerina_lang_stream__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 39:
                $currentModuleId$ = 39;
                if (_match0) {
                    $currentModuleId$ = 40;
                    $currentModuleId$ = 41;
                    return $returnValue$;
                }
            case 42:
                $currentModuleId$ = 42;
                $returnValue$ = ballerina.lang_string.___init.ballerina_lang_string__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 43:
                $currentModuleId$ = 43;
                if (_match0) {
                    $currentModuleId$ = 44;
                    $currentModuleId$ = 45;
                    return $returnValue$;
                }
            case 46:
                $currentModuleId$ = 46;
                $returnValue$ = ballerina.lang_table.___init.ballerina_lang_table__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 47:
                $currentModuleId$ = 47;
                if (_match0) {
                    $currentModuleId$ = 48;
                    $currentModuleId$ = 49;
                    return $returnValue$;
                }
            case 50:
                $currentModuleId$ = 50;
                $returnValue$ = ballerina.lang_value.___init.ballerina_lang_value__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 51:
                $currentModuleId$ = 51;
                if (_match0) {
                    $currentModuleId$ = 52;
                    $currentModuleId$ = 53;
                    return $returnValue$;
                }
            case 54:
                $currentModuleId$ = 54;
                $returnValue$ = ballerina.lang_xml.___init.ballerina_lang_xml__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 55:
                $currentModuleId$ = 55;
                if (_match0) {
                    $currentModuleId$ = 56;
                    $currentModuleId$ = 57;
                    return $returnValue$;
                }
            case 58:
                $currentModuleId$ = 58;
                $returnValue$ = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 59:
                $currentModuleId$ = 59;
                if (_match0) {
                    $currentModuleId$ = 60;
                    $currentModuleId$ = 61;
                    return $returnValue$;
                }
            case 62:
                $currentModuleId$ = 62;
                $returnValue$ = ballerina.lang_boolean.___init.ballerina_lang_boolean__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 63:
                $currentModuleId$ = 63;
                if (_match0) {
                    $currentModuleId$ = 64;
                    $currentModuleId$ = 65;
                    return $returnValue$;
                }
            case 66:
                $currentModuleId$ = 66;
                $returnValue$ = ballerina.java.___init.ballerina_java__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 67:
                $currentModuleId$ = 67;
                if (_match0) {
                    $currentModuleId$ = 68;
                    $currentModuleId$ = 69;
                    return $returnValue$;
                }
            case 70:
                $currentModuleId$ = 70;
                $returnValue$ = ballerina.io.___init.ballerina_io__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 71:
                $currentModuleId$ = 71;
                if (_match0) {
                    $currentModuleId$ = 72;
                    $currentModuleId$ = 73;
                    return $returnValue$;
                }
            case 74:
                $currentModuleId$ = 74;
                $returnValue$ = ballerina.stringutils.___init.ballerina_stringutils__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 75:
                $currentModuleId$ = 75;
                if (_match0) {
                    $currentModuleId$ = 76;
                    $currentModuleId$ = 77;
                    return $returnValue$;
                }
            case 78:
                $currentModuleId$ = 78;
                $returnValue$ = ballerina.system.___init.ballerina_system__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 79:
                $currentModuleId$ = 79;
                if (_match0) {
                    $currentModuleId$ = 80;
                    $currentModuleId$ = 81;
                    return $returnValue$;
                }
            case 82:
                $currentModuleId$ = 82;
                // config is initialised at state 82, well before this module at state 134, whose
                // init reads the reporter port and host through config.
                $returnValue$ = ballerina.config.___init.ballerina_config__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 83:
                $currentModuleId$ = 83;
                if (_match0) {
                    $currentModuleId$ = 84;
                    $currentModuleId$ = 85;
                    return $returnValue$;
                }
            case 86:
                $currentModuleId$ = 86;
                $returnValue$ = ballerina.log.___init.ballerina_log__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 87:
                $currentModuleId$ = 87;
                if (_match0) {
                    $currentModuleId$ = 88;
                    $currentModuleId$ = 89;
                    return $returnValue$;
                }
            case 90:
                $currentModuleId$ = 90;
                $returnValue$ = ballerina.time.___init.ballerina_time__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 91:
                $currentModuleId$ = 91;
                if (_match0) {
                    $currentModuleId$ = 92;
                    $currentModuleId$ = 93;
                    return $returnValue$;
                }
            case 94:
                $currentModuleId$ = 94;
                $returnValue$ = ballerina.crypto.___init.ballerina_crypto__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 95:
                $currentModuleId$ = 95;
                if (_match0) {
                    $currentModuleId$ = 96;
                    $currentModuleId$ = 97;
                    return $returnValue$;
                }
            case 98:
                $currentModuleId$ = 98;
                $returnValue$ = ballerina.runtime.___init.ballerina_runtime__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 99:
                $currentModuleId$ = 99;
                if (_match0) {
                    $currentModuleId$ = 100;
                    $currentModuleId$ = 101;
                    return $returnValue$;
                }
            case 102:
                $currentModuleId$ = 102;
                $returnValue$ = ballerina.task.___init.ballerina_task__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 103:
                $currentModuleId$ = 103;
                if (_match0) {
                    $currentModuleId$ = 104;
                    $currentModuleId$ = 105;
                    return $returnValue$;
                }
            case 106:
                $currentModuleId$ = 106;
                $returnValue$ = ballerina.cache.___init.ballerina_cache__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 107:
                $currentModuleId$ = 107;
                if (_match0) {
                    $currentModuleId$ = 108;
                    $currentModuleId$ = 109;
                    return $returnValue$;
                }
            case 110:
                $currentModuleId$ = 110;
                $returnValue$ = ballerina.auth.___init.ballerina_auth__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 111:
                $currentModuleId$ = 111;
                if (_match0) {
                    $currentModuleId$ = 112;
                    $currentModuleId$ = 113;
                    return $returnValue$;
                }
            case 114:
                $currentModuleId$ = 114;
                $returnValue$ = ballerina.reflect.___init.ballerina_reflect__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 115:
                $currentModuleId$ = 115;
                if (_match0) {
                    $currentModuleId$ = 116;
                    $currentModuleId$ = 117;
                    return $returnValue$;
                }
            case 118:
                $currentModuleId$ = 118;
                $returnValue$ = ballerina.mime.___init.ballerina_mime__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 119:
                $currentModuleId$ = 119;
                if (_match0) {
                    $currentModuleId$ = 120;
                    $currentModuleId$ = 121;
                    return $returnValue$;
                }
            case 122:
                $currentModuleId$ = 122;
                $returnValue$ = ballerina.math.___init.ballerina_math__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 123:
                $currentModuleId$ = 123;
                if (_match0) {
                    $currentModuleId$ = 124;
                    $currentModuleId$ = 125;
                    return $returnValue$;
                }
            case 126:
                $currentModuleId$ = 126;
                // http is initialised at state 126, before this module at state 134, so the Caller
                // and Request types taken by the reporter service's getMetrics are set when this
                // module builds its service type.
                $returnValue$ = ballerina.http.___init.ballerina_http__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 127:
                $currentModuleId$ = 127;
                if (_match0) {
                    $currentModuleId$ = 128;
                    $currentModuleId$ = 129;
                    return $returnValue$;
                }
            case 130:
                $currentModuleId$ = 130;
                // observe is the last dependency initialised; only this module follows it.
                $returnValue$ = ballerina.observe.___init.ballerina_observe__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 131:
                $currentModuleId$ = 131;
                if (_match0) {
                    $currentModuleId$ = 132;
                    $currentModuleId$ = 133;
                    return $returnValue$;
                }
            case 134:
                $currentModuleId$ = 134;
                // This module's own init runs last and may itself yield at a config read. The
                // frame here then records state 134, and the resume calls
                // ballerina_prometheus__init_ again, which pops its own frame and carries on from
                // its saved step.
                $returnValue$ = ballerina_prometheus__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 135:
                $currentModuleId$ = 135;
                if (_match0) {
                    $currentModuleId$ = 136;
                    $currentModuleId$ = 137;
                    return $returnValue$;
                }
            case 138:
                $currentModuleId$ = 138;
                // All 35 inits returned without an error; the result from this module's init, nil
                // on success, is returned.
                return $returnValue$;
            // states of an early error return: the stored value is returned again
            case 4:
                $currentModuleId$ = 4;
            case 5:
                $currentModuleId$ = 5;
                return $returnValue$;
            case 8:
                $currentModuleId$ = 8;
            case 9:
                $currentModuleId$ = 9;
                return $returnValue$;
            case 12:
                $currentModuleId$ = 12;
            case 13:
                $currentModuleId$ = 13;
                return $returnValue$;
            case 16:
                $currentModuleId$ = 16;
            case 17:
                $currentModuleId$ = 17;
                return $returnValue$;
            case 20:
                $currentModuleId$ = 20;
            case 21:
                $currentModuleId$ = 21;
                return $returnValue$;
            case 24:
                $currentModuleId$ = 24;
            case 25:
                $currentModuleId$ = 25;
                return $returnValue$;
            case 28:
                $currentModuleId$ = 28;
            case 29:
                $currentModuleId$ = 29;
                return $returnValue$;
            case 32:
                $currentModuleId$ = 32;
            case 33:
                $currentModuleId$ = 33;
                return $returnValue$;
            case 36:
                $currentModuleId$ = 36;
            case 37:
                $currentModuleId$ = 37;
                return $returnValue$;
            case 40:
                $currentModuleId$ = 40;
            case 41:
                $currentModuleId$ = 41;
                return $returnValue$;
            case 44:
                $currentModuleId$ = 44;
            case 45:
                $currentModuleId$ = 45;
                return $returnValue$;
            case 48:
                $currentModuleId$ = 48;
            case 49:
                $currentModuleId$ = 49;
                return $returnValue$;
            case 52:
                $currentModuleId$ = 52;
            case 53:
                $currentModuleId$ = 53;
                return $returnValue$;
            case 56:
                $currentModuleId$ = 56;
            case 57:
                $currentModuleId$ = 57;
                return $returnValue$;
            case 60:
                $currentModuleId$ = 60;
            case 61:
                $currentModuleId$ = 61;
                return $returnValue$;
            case 64:
                $currentModuleId$ = 64;
            case 65:
                $currentModuleId$ = 65;
                return $returnValue$;
            case 68:
                $currentModuleId$ = 68;
            case 69:
                $currentModuleId$ = 69;
                return $returnValue$;
            case 72:
                $currentModuleId$ = 72;
            case 73:
                $currentModuleId$ = 73;
                return $returnValue$;
            case 76:
                $currentModuleId$ = 76;
            case 77:
                $currentModuleId$ = 77;
                return $returnValue$;
            case 80:
                $currentModuleId$ = 80;
            case 81:
                $currentModuleId$ = 81;
                return $returnValue$;
            case 84:
                $currentModuleId$ = 84;
            case 85:
                $currentModuleId$ = 85;
                return $returnValue$;
            case 88:
                $currentModuleId$ = 88;
            case 89:
                $currentModuleId$ = 89;
                return $returnValue$;
            case 92:
                $currentModuleId$ = 92;
            case 93:
                $currentModuleId$ = 93;
                return $returnValue$;
            case 96:
                $currentModuleId$ = 96;
            case 97:
                $currentModuleId$ = 97;
                return $returnValue$;
            case 100:
                $currentModuleId$ = 100;
            case 101:
                $currentModuleId$ = 101;
                return $returnValue$;
            case 104:
                $currentModuleId$ = 104;
            case 105:
                $currentModuleId$ = 105;
                return $returnValue$;
            case 108:
                $currentModuleId$ = 108;
            case 109:
                $currentModuleId$ = 109;
                return $returnValue$;
            case 112:
                $currentModuleId$ = 112;
            case 113:
                $currentModuleId$ = 113;
                return $returnValue$;
            case 116:
                $currentModuleId$ = 116;
            case 117:
                $currentModuleId$ = 117;
                return $returnValue$;
            case 120:
                $currentModuleId$ = 120;
            case 121:
                $currentModuleId$ = 121;
                return $returnValue$;
            case 124:
                $currentModuleId$ = 124;
            case 125:
                $currentModuleId$ = 125;
                return $returnValue$;
            case 128:
                $currentModuleId$ = 128;
            case 129:
                $currentModuleId$ = 129;
                return $returnValue$;
            case 132:
                $currentModuleId$ = 132;
            case 133:
                $currentModuleId$ = 133;
                return $returnValue$;
            case 136:
                $currentModuleId$ = 136;
            case 137:
                $currentModuleId$ = 137;
                return $returnValue$;
        }
        // Frame save after a yield: only the last result, the match flag and the state are kept,
        // since a resumed step calls the same init again and needs nothing else.
        $frame = new $moduleInitFrame();
        $frame._ret = $returnValue$;
        $frame._0 = _match0 ? true : false;
        $frame.state = $currentModuleId$;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $returnValue$;
    }

    /**
     * Starts the same 35 modules in the same order as $moduleInit, with the same state numbering,
     * error check and resume logic, calling each module's start function in place of its init. An
     * error from any start is returned at once, so later modules, this one included, are not
     * started.
     */
    public static Object $moduleStart(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        $moduleStartFrame $frame = null;
        Object $returnValue$ = null;
        int $currentModuleId$ = 0;
        boolean _match0 = false;
        if ($strand.resumeIndex > 0) {
            $frame = ($moduleStartFrame)$strand.frames[--$strand.resumeIndex];
            $returnValue$ = $frame._ret;
            _match0 = ($frame._0) ? true : false;
            $currentModuleId$ = $frame.state;
        }
        switch ($currentModuleId$) {
            case 0:
            case 1:
                $currentModuleId$ = 1;
                // As in init, the lang.annotations start result is neither stored nor checked.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                $currentModuleId$ = 2;
                $returnValue$ = ballerina.lang___internal.___init.ballerina_lang___internal__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // An error from lang.__internal's start takes the state to 4 and then 5 and is
                // returned to main's start future, so no other module is started.
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 3:
                $currentModuleId$ = 3;
                if (_match0) {
                    $currentModuleId$ = 4;
                    $currentModuleId$ = 5;
                    return $returnValue$;
                }
            case 6:
                $currentModuleId$ = 6;
                $returnValue$ = ballerina.lang_array.___init.ballerina_lang_array__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 7:
                $currentModuleId$ = 7;
                if (_match0) {
                    $currentModuleId$ = 8;
                    $currentModuleId$ = 9;
                    return $returnValue$;
                }
            case 10:
                $currentModuleId$ = 10;
                $returnValue$ = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 11:
                $currentModuleId$ = 11;
                if (_match0) {
                    $currentModuleId$ = 12;
                    $currentModuleId$ = 13;
                    return $returnValue$;
                }
            case 14:
                $currentModuleId$ = 14;
                $returnValue$ = ballerina.lang_error.___init.ballerina_lang_error__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 15:
                $currentModuleId$ = 15;
                if (_match0) {
                    $currentModuleId$ = 16;
                    $currentModuleId$ = 17;
                    return $returnValue$;
                }
            case 18:
                $currentModuleId$ = 18;
                $returnValue$ = ballerina.lang_float.___init.ballerina_lang_float__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 19:
                $currentModuleId$ = 19;
                if (_match0) {
                    $currentModuleId$ = 20;
                    $currentModuleId$ = 21;
                    return $returnValue$;
                }
            case 22:
                $currentModuleId$ = 22;
                $returnValue$ = ballerina.lang_future.___init.ballerina_lang_future__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 23:
                $currentModuleId$ = 23;
                if (_match0) {
                    $currentModuleId$ = 24;
                    $currentModuleId$ = 25;
                    return $returnValue$;
                }
            case 26:
                $currentModuleId$ = 26;
                $returnValue$ = ballerina.lang_int.___init.ballerina_lang_int__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 27:
                $currentModuleId$ = 27;
                if (_match0) {
                    $currentModuleId$ = 28;
                    $currentModuleId$ = 29;
                    return $returnValue$;
                }
            case 30:
                $currentModuleId$ = 30;
                $returnValue$ = ballerina.lang_map.___init.ballerina_lang_map__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 31:
                $currentModuleId$ = 31;
                if (_match0) {
                    $currentModuleId$ = 32;
                    $currentModuleId$ = 33;
                    return $returnValue$;
                }
            case 34:
                $currentModuleId$ = 34;
                $returnValue$ = ballerina.lang_object.___init.ballerina_lang_object__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 35:
                $currentModuleId$ = 35;
                if (_match0) {
                    $currentModuleId$ = 36;
                    $currentModuleId$ = 37;
                    return $returnValue$;
                }
            case 38:
                $currentModuleId$ = 38;
                $returnValue$ = ballerina.lang_stream.___init.ballerina_lang_stream__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 39:
                $currentModuleId$ = 39;
                if (_match0) {
                    $currentModuleId$ = 40;
                    $currentModuleId$ = 41;
                    return $returnValue$;
                }
            case 42:
                $currentModuleId$ = 42;
                $returnValue$ = ballerina.lang_string.___init.ballerina_lang_string__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 43:
                $currentModuleId$ = 43;
                if (_match0) {
                    $currentModuleId$ = 44;
                    $currentModuleId$ = 45;
                    return $returnValue$;
                }
            case 46:
                $currentModuleId$ = 46;
                $returnValue$ = ballerina.lang_table.___init.ballerina_lang_table__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 47:
                $currentModuleId$ = 47;
                if (_match0) {
                    $currentModuleId$ = 48;
                    $currentModuleId$ = 49;
                    return $returnValue$;
                }
            case 50:
                $currentModuleId$ = 50;
                $returnValue$ = ballerina.lang_value.___init.ballerina_lang_value__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 51:
                $currentModuleId$ = 51;
                if (_match0) {
                    $currentModuleId$ = 52;
                    $currentModuleId$ = 53;
                    return $returnValue$;
                }
            case 54:
                $currentModuleId$ = 54;
                $returnValue$ = ballerina.lang_xml.___init.ballerina_lang_xml__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 55:
                $currentModuleId$ = 55;
                if (_match0) {
                    $currentModuleId$ = 56;
                    $currentModuleId$ = 57;
                    return $returnValue$;
                }
            case 58:
                $currentModuleId$ = 58;
                $returnValue$ = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 59:
                $currentModuleId$ = 59;
                if (_match0) {
                    $currentModuleId$ = 60;
                    $currentModuleId$ = 61;
                    return $returnValue$;
                }
            case 62:
                $currentModuleId$ = 62;
                $returnValue$ = ballerina.lang_boolean.___init.ballerina_lang_boolean__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 63:
                $currentModuleId$ = 63;
                if (_match0) {
                    $currentModuleId$ = 64;
                    $currentModuleId$ = 65;
                    return $returnValue$;
                }
            case 66:
                $currentModuleId$ = 66;
                $returnValue$ = ballerina.java.___init.ballerina_java__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 67:
                $currentModuleId$ = 67;
                if (_match0) {
                    $currentModuleId$ = 68;
                    $currentModuleId$ = 69;
                    return $returnValue$;
                }
            case 70:
                $currentModuleId$ = 70;
                $returnValue$ = ballerina.io.___init.ballerina_io__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 71:
                $currentModuleId$ = 71;
                if (_match0) {
                    $currentModuleId$ = 72;
                    $currentModuleId$ = 73;
                    return $returnValue$;
                }
            case 74:
                $currentModuleId$ = 74;
                $returnValue$ = ballerina.stringutils.___init.ballerina_stringutils__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 75:
                $currentModuleId$ = 75;
                if (_match0) {
                    $currentModuleId$ = 76;
                    $currentModuleId$ = 77;
                    return $returnValue$;
                }
            case 78:
                $currentModuleId$ = 78;
                $returnValue$ = ballerina.system.___init.ballerina_system__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 79:
                $currentModuleId$ = 79;
                if (_match0) {
                    $currentModuleId$ = 80;
                    $currentModuleId$ = 81;
                    return $returnValue$;
                }
            case 82:
                $currentModuleId$ = 82;
                // config starts before log and the other modules that come after it, the same
                // order their inits ran in.
                $returnValue$ = ballerina.config.___init.ballerina_config__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 83:
                $currentModuleId$ = 83;
                if (_match0) {
                    $currentModuleId$ = 84;
                    $currentModuleId$ = 85;
                    return $returnValue$;
                }
            case 86:
                $currentModuleId$ = 86;
                $returnValue$ = ballerina.log.___init.ballerina_log__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 87:
                $currentModuleId$ = 87;
                if (_match0) {
                    $currentModuleId$ = 88;
                    $currentModuleId$ = 89;
                    return $returnValue$;
                }
            case 90:
                $currentModuleId$ = 90;
                $returnValue$ = ballerina.time.___init.ballerina_time__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 91:
                $currentModuleId$ = 91;
                if (_match0) {
                    $currentModuleId$ = 92;
                    $currentModuleId$ = 93;
                    return $returnValue$;
                }
            case 94:
                $currentModuleId$ = 94;
                $returnValue$ = ballerina.crypto.___init.ballerina_crypto__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 95:
                $currentModuleId$ = 95;
                if (_match0) {
                    $currentModuleId$ = 96;
                    $currentModuleId$ = 97;
                    return $returnValue$;
                }
            case 98:
                $currentModuleId$ = 98;
                $returnValue$ = ballerina.runtime.___init.ballerina_runtime__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 99:
                $currentModuleId$ = 99;
                if (_match0) {
                    $currentModuleId$ = 100;
                    $currentModuleId$ = 101;
                    return $returnValue$;
                }
            case 102:
                $currentModuleId$ = 102;
                $returnValue$ = ballerina.task.___init.ballerina_task__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 103:
                $currentModuleId$ = 103;
                if (_match0) {
                    $currentModuleId$ = 104;
                    $currentModuleId$ = 105;
                    return $returnValue$;
                }
            case 106:
                $currentModuleId$ = 106;
                $returnValue$ = ballerina.cache.___init.ballerina_cache__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 107:
                $currentModuleId$ = 107;
                if (_match0) {
                    $currentModuleId$ = 108;
                    $currentModuleId$ = 109;
                    return $returnValue$;
                }
            case 110:
                $currentModuleId$ = 110;
                $returnValue$ = ballerina.auth.___init.ballerina_auth__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 111:
                $currentModuleId$ = 111;
                if (_match0) {
                    $currentModuleId$ = 112;
                    $currentModuleId$ = 113;
                    return $returnValue$;
                }
            case 114:
                $currentModuleId$ = 114;
                $returnValue$ = ballerina.reflect.___init.ballerina_reflect__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 115:
                $currentModuleId$ = 115;
                if (_match0) {
                    $currentModuleId$ = 116;
                    $currentModuleId$ = 117;
                    return $returnValue$;
                }
            case 118:
                $currentModuleId$ = 118;
                $returnValue$ = ballerina.mime.___init.ballerina_mime__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 119:
                $currentModuleId$ = 119;
                if (_match0) {
                    $currentModuleId$ = 120;
                    $currentModuleId$ = 121;
                    return $returnValue$;
                }
            case 122:
                $currentModuleId$ = 122;
                $returnValue$ = ballerina.math.___init.ballerina_math__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 123:
                $currentModuleId$ = 123;
                if (_match0) {
                    $currentModuleId$ = 124;
                    $currentModuleId$ = 125;
                    return $returnValue$;
                }
            case 126:
                $currentModuleId$ = 126;
                // http starts at state 126, before this module's start at state 134, which calls
                // __start on prometheusListener.
                $returnValue$ = ballerina.http.___init.ballerina_http__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 127:
                $currentModuleId$ = 127;
                if (_match0) {
                    $currentModuleId$ = 128;
                    $currentModuleId$ = 129;
                    return $returnValue$;
                }
            case 130:
                $currentModuleId$ = 130;
                $returnValue$ = ballerina.observe.___init.ballerina_observe__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 131:
                $currentModuleId$ = 131;
                if (_match0) {
                    $currentModuleId$ = 132;
                    $currentModuleId$ = 133;
                    return $returnValue$;
                }
            case 134:
                $currentModuleId$ = 134;
                // This module's start comes last, after every dependency has started; an error it
                // returns goes straight back to main's start future.
                $returnValue$ = ballerina_prometheus__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                _match0 = TypeChecker.checkIsType($returnValue$, BTypes.typeError) ? true : false;
            case 135:
                $currentModuleId$ = 135;
                if (_match0) {
                    $currentModuleId$ = 136;
                    $currentModuleId$ = 137;
                    return $returnValue$;
                }
            // Every start returned without an error; the last result is returned.
            case 138:
                $currentModuleId$ = 138;
                return $returnValue$;
            // states of an early error return: the stored value is returned again
            case 4:
                $currentModuleId$ = 4;
            case 5:
                $currentModuleId$ = 5;
                return $returnValue$;
            case 8:
                $currentModuleId$ = 8;
            case 9:
                $currentModuleId$ = 9;
                return $returnValue$;
            case 12:
                $currentModuleId$ = 12;
            case 13:
                $currentModuleId$ = 13;
                return $returnValue$;
            case 16:
                $currentModuleId$ = 16;
            case 17:
                $currentModuleId$ = 17;
                return $returnValue$;
            case 20:
                $currentModuleId$ = 20;
            case 21:
                $currentModuleId$ = 21;
                return $returnValue$;
            case 24:
                $currentModuleId$ = 24;
            case 25:
                $currentModuleId$ = 25;
                return $returnValue$;
            case 28:
                $currentModuleId$ = 28;
            case 29:
                $currentModuleId$ = 29;
                return $returnValue$;
            case 32:
                $currentModuleId$ = 32;
            case 33:
                $currentModuleId$ = 33;
                return $returnValue$;
            case 36:
                $currentModuleId$ = 36;
            case 37:
                $currentModuleId$ = 37;
                return $returnValue$;
            case 40:
                $currentModuleId$ = 40;
            case 41:
                $currentModuleId$ = 41;
                return $returnValue$;
            case 44:
                $currentModuleId$ = 44;
            case 45:
                $currentModuleId$ = 45;
                return $returnValue$;
            case 48:
                $currentModuleId$ = 48;
            case 49:
                $currentModuleId$ = 49;
                return $returnValue$;
            case 52:
                $currentModuleId$ = 52;
            case 53:
                $currentModuleId$ = 53;
                return $returnValue$;
            case 56:
                $currentModuleId$ = 56;
            case 57:
                $currentModuleId$ = 57;
                return $returnValue$;
            case 60:
                $currentModuleId$ = 60;
            case 61:
                $currentModuleId$ = 61;
                return $returnValue$;
            case 64:
                $currentModuleId$ = 64;
            case 65:
                $currentModuleId$ = 65;
                return $returnValue$;
            case 68:
                $currentModuleId$ = 68;
            case 69:
                $currentModuleId$ = 69;
                return $returnValue$;
            case 72:
                $currentModuleId$ = 72;
            case 73:
                $currentModuleId$ = 73;
                return $returnValue$;
            case 76:
                $currentModuleId$ = 76;
            case 77:
                $currentModuleId$ = 77;
                return $returnValue$;
            case 80:
                $currentModuleId$ = 80;
            case 81:
                $currentModuleId$ = 81;
                return $returnValue$;
            case 84:
                $currentModuleId$ = 84;
            case 85:
                $currentModuleId$ = 85;
                return $returnValue$;
            case 88:
                $currentModuleId$ = 88;
            case 89:
                $currentModuleId$ = 89;
                return $returnValue$;
            case 92:
                $currentModuleId$ = 92;
            case 93:
                $currentModuleId$ = 93;
                return $returnValue$;
            case 96:
                $currentModuleId$ = 96;
            case 97:
                $currentModuleId$ = 97;
                return $returnValue$;
            case 100:
                $currentModuleId$ = 100;
            case 101:
                $currentModuleId$ = 101;
                return $returnValue$;
            case 104:
                $currentModuleId$ = 104;
            case 105:
                $currentModuleId$ = 105;
                return $returnValue$;
            case 108:
                $currentModuleId$ = 108;
            case 109:
                $currentModuleId$ = 109;
                return $returnValue$;
            case 112:
                $currentModuleId$ = 112;
            case 113:
                $currentModuleId$ = 113;
                return $returnValue$;
            case 116:
                $currentModuleId$ = 116;
            case 117:
                $currentModuleId$ = 117;
                return $returnValue$;
            case 120:
                $currentModuleId$ = 120;
            case 121:
                $currentModuleId$ = 121;
                return $returnValue$;
            case 124:
                $currentModuleId$ = 124;
            case 125:
                $currentModuleId$ = 125;
                return $returnValue$;
            case 128:
                $currentModuleId$ = 128;
            case 129:
                $currentModuleId$ = 129;
                return $returnValue$;
            case 132:
                $currentModuleId$ = 132;
            case 133:
                $currentModuleId$ = 133;
                return $returnValue$;
            case 136:
                $currentModuleId$ = 136;
            case 137:
                $currentModuleId$ = 137;
                return $returnValue$;
        }
        // Same frame layout as $moduleInit: result, match flag and state, so a resumed call enters
        // at the saved step and repeats that module's start.
        $frame = new $moduleStartFrame();
        $frame._ret = $returnValue$;
        $frame._0 = _match0 ? true : false;
        $frame.state = $currentModuleId$;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $returnValue$;
    }
}
