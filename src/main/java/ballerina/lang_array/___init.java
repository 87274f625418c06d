/*
 * Starts and stops the lang.array module on the Ballerina runtime: main schedules $moduleInit and
 * then $moduleStart, each on a new strand of one Scheduler, and exits with status 0 only if
 * neither panics. $moduleInit runs the init functions of lang.annotations and lang.__internal
 * before ballerina_lang_array__init_. That function calls $currentModuleInit, which builds and
 * fills the static type objects and registers this class as the module's ValueCreator.
 * createRecordValue and createObjectValue read those static types, so they work only after
 * $createTypes has run. Each switch-based function keeps a state number, pushes a Frame onto the
 * strand's frames array when it leaves early, and pops the Frame on re-entry to continue from that
 * state.
 */
package ballerina.lang_array;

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
 * Acts as this module's ValueCreator, building record and object values by type name from the
 * static type fields below.
 */
public class ___init extends ValueCreator {

    /**
     * These four type objects stay null until $createTypes runs. $createTypeInstances creates them
     * with empty bodies and the $populate methods fill them in.
     */
    public static BType $type$$anonType$0;
    public static BType $type$$anonType$1;
    public static BType $type$$anonType$2;
    public static BType $type$ArrayIterator;

    public static final BLockStore LOCK_STORE = new BLockStore();

    /**
     * Global annotation map. Each time ballerina_lang_array__init_ passes its state-2 step, it
     * replaces this with a new empty map of any, and the later steps hand the map to
     * AnnotationUtils for each type.
     */
    public static MapValue $annotation_data;

    @Override
    public MapValue<String, Object> createRecordValue(String recordName) {
        // Only the two record names below are recognised, and both share one shape: a single value
        // field of any|error. Any other name throws, including $anonType$1, which is an object
        // type rather than a record.
        switch (recordName) {
            case "$anonType$0":
                $value$_anonType_0 $value$_anonType_0 = new $value$_anonType_0<String, Object>($type$$anonType$0);
                // The new record runs its own $init on a strand that has no scheduler, passing
                // itself as the target, before it is returned.
                $value$_anonType_0.$init(new Strand(null), $value$_anonType_0);
                return $value$_anonType_0;
            case "$anonType$2":
                $value$_anonType_2 $value$_anonType_2 = new $value$_anonType_2<String, Object>($type$$anonType$2);
                $value$_anonType_2.$init(new Strand(null), $value$_anonType_2);
                return $value$_anonType_2;
            default:
                throw new BLangRuntimeException("No such field or method: " + recordName);
        }
    }

    @Override
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parentStrand, Map properties,
                                              Object[] paramValues) {
        switch (objectName) {
            // ArrayIterator is the only object name handled. Its $__init$ method is called on a
            // strand tied to the given scheduler, parent strand and properties, and paramValues
            // serve as the constructor arguments.
            case "ArrayIterator": Object result;
                ObjectValue $value$ArrayIterator_obj = new $value$ArrayIterator((BObjectType) $type$ArrayIterator);
                result = $value$ArrayIterator_obj.call(new Strand(scheduler, parentStrand, properties), "$__init$", paramValues);
                // If the initializer returns an ErrorValue, it is thrown instead of returned, so a
                // failed init reaches the caller as an exception and never as an object.
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return $value$ArrayIterator_obj;
            default:
                throw new BLangRuntimeException("No such field or method: " + objectName);
        }
    }

    public static boolean serviceEPAvailable = false;

    /**
     * In order, this checks Java compatibility, loads configuration from args, starts listeners,
     * registers the shutdown hook, and then runs module init followed by module start.
     */
    public static void main(String[] args) {
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        // The hook is registered before any module code runs. $moduleStop therefore also runs when
        // the JVM shuts down through the exit(0) at the end of main.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        Scheduler scheduler = new Scheduler(false);
        // The lambda casts slot 0 of its argument array to a Strand. The one-element array passed
        // to scheduleFunction leaves room for that slot.
        FPValue<Object[], Object> mainFP =
                new FPValue<>(product -> {return $moduleInit((Strand) product[0]);},null,false);
        FutureValue out = scheduler.scheduleFunction(new Object[1], mainFP, null, BTypes.typeAny);
        // The 100-slot frames array bounds how many Frame objects this strand can hold while
        // suspended. Each yield pushes one Frame at resumeIndex.
        out.strand.frames = new Object [100];
        // panic and result are read right after start(), so this code relies on start() returning
        // only once the scheduled function has finished.
        out.strand.scheduler.start();
        // A panic in init reports the error and returns before $moduleStart is scheduled, so the
        // start step never runs after a failed init.
        if (out.panic != null) {
            RuntimeUtils.handleRuntimeErrors(out.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(out.result);
        // Start runs on the same scheduler as init, and only after init's return value has been
        // handled.
        FPValue<Object[], Object> mainFP1 =
                new FPValue<>(product -> {return $moduleStart((Strand) product[0]);},null,false);
        FutureValue out1 = scheduler.scheduleFunction(new Object[1], mainFP1, null, BTypes.typeAny);
        out1.strand.frames = new Object [100];
        out1.strand.scheduler.start();
        if (out1.panic != null) {
            RuntimeUtils.handleRuntimeErrors(out1.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(out1.result);
        // Listeners are stopped and the JVM exits with 0 only when start did not panic. The exit
        // also fires the shutdown hook registered above.
        LaunchUtils.stopListeners(false);
        Runtime.getRuntime().exit(0);
    }

    /**
     * These adapters make the module functions usable as function pointers. Each unpacks the
     * Strand from slot 0 of the argument array and forwards to its function; $moduleStop schedules
     * the three stop adapters.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_array__stop_(Object[] args) {
        return ballerina_lang_array__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang___internal__stop_(Object[] args) {
        return ballerina.lang___internal.___init.ballerina_lang___internal__stop_((Strand) args[0]);
    }

    /**
     * All four types are created with empty bodies first, so the populate steps can refer to each
     * other. For example, the next method of $anonType$1 returns the union $anonType$0|().
     */
    public static void $createTypeInstances() {

        $type$$anonType$0 = new BRecordType("$anonType$0", new BPackage("ballerina","lang.array",""),2049,true,0);
        $type$$anonType$1 = new BObjectType("$anonType$1", new BPackage("ballerina","lang.array",""),6145);
        $type$$anonType$2 = new BRecordType("$anonType$2", new BPackage("ballerina","lang.array",""),2049,true,0);
        $type$ArrayIterator = new BObjectType("ArrayIterator", new BPackage("ballerina","lang.array",""),0);

    }

    /**
     * $anonType$0 becomes a record with one value field of type any|error and no rest field.
     */
    public static void $populate$type$$anonType$0 () {
        BRecordType $type$owner = ((BRecordType)$type$$anonType$0);
        Map<String,BField> $type$Fields=  new LinkedHashMap<> ();
        $type$Fields.put("value", new BField(new BUnionType(new BType[] {BTypes.typeAny, BTypes.typeError}, 1),"value",257));
        $type$owner.setFields($type$Fields);
        $type$owner.restFieldType = null;
    }

    public static void $populate$type$$anonType$1 () {
        BObjectType $type$owner = ((BObjectType)$type$$anonType$1);
        java.util.Map<String,BField> $type$Fields=  new LinkedHashMap<> ();
        $type$owner.setFields($type$Fields);
        AttachedFunction[] $type$AttachedFunctions = new AttachedFunction [1];
        // next takes no arguments and returns $anonType$0 or nil, so $type$$anonType$0 must
        // already be non-null. $createTypes ensures this by calling $createTypeInstances first.
        $type$AttachedFunctions[0] = new AttachedFunction("next",((BObjectType)$type$$anonType$1),new BFunctionType(new BType[]{},null,new BUnionType(new BType[] {$type$$anonType$0, BTypes.typeNull}, 1)),8388745);
        $type$owner.setAttachedFunctions($type$AttachedFunctions);
    }

    /**
     * $anonType$2 gets the same shape as $anonType$0: a single value field of any|error and no
     * rest field. ArrayIterator's next returns $anonType$2.
     */
    public static void $populate$type$$anonType$2 () {
        BRecordType $type$owner = ((BRecordType)$type$$anonType$2);
        Map<String,BField> $type$Fields=  new LinkedHashMap<> ();
        $type$Fields.put("value", new BField(new BUnionType(new BType[] {BTypes.typeAny, BTypes.typeError}, 1),"value",257));
        $type$owner.setFields($type$Fields);
        $type$owner.restFieldType = null;
    }

    /**
     * ArrayIterator gets a field m holding an array of any|error and two initializers, $__init$
     * and __init, each taking one such array and returning nil. It also gets a next method that
     * returns $anonType$2 or nil.
     */
    public static void $populate$type$ArrayIterator () {
        BObjectType $type$owner = ((BObjectType)$type$ArrayIterator);
        java.util.Map<String,BField> $type$Fields=  new LinkedHashMap<> ();
        $type$Fields.put("m", new BField(new BArrayType(new BUnionType(new BType[] {BTypes.typeAny, BTypes.typeError}, 1),-1),"m",1024));
        $type$owner.setFields($type$Fields);
        $type$owner.setGeneratedInitializer(new AttachedFunction("$__init$",((BObjectType)$type$ArrayIterator),new BFunctionType(new BType[]{new BArrayType(new BUnionType(new BType[] {BTypes.typeAny, BTypes.typeError}, 1),-1)},null,BTypes.typeNull),9));
        $type$owner.setInitializer(new AttachedFunction("__init",((BObjectType)$type$ArrayIterator),new BFunctionType(new BType[]{new BArrayType(new BUnionType(new BType[] {BTypes.typeAny, BTypes.typeError}, 1),-1)},null,BTypes.typeNull),8388617));
        AttachedFunction[] $type$AttachedFunctions = new AttachedFunction [1];
        $type$AttachedFunctions[0] = new AttachedFunction("next",((BObjectType)$type$ArrayIterator),new BFunctionType(new BType[]{},null,new BUnionType(new BType[] {$type$$anonType$2, BTypes.typeNull}, 1)),8388619);
        $type$owner.setAttachedFunctions($type$AttachedFunctions);
    }

    /**
     * Instances are created before any populate call because $populate$type$$anonType$1 and
     * $populate$type$ArrayIterator read $type$$anonType$0 and $type$$anonType$2. Reversing the
     * order would put nulls inside their union types.
     */
    public static void $createTypes () {
        $createTypeInstances();
        $populate$type$$anonType$0();
        $populate$type$$anonType$1();
        $populate$type$$anonType$2();
        $populate$type$ArrayIterator();
    }
    /**
     * Builds the types, then registers a new ___init under package ballerina/lang.array so the
     * runtime can find createRecordValue and createObjectValue by module name. It returns null
     * every time.
     */
    public static Object $currentModuleInit (Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "lang.array", "", new ___init());
        return null;
    }

    /**
     * Runs on the shutdown-hook thread with its own Scheduler(1, false). It calls stop for
     * lang.array, then lang.__internal, then lang.annotations, the reverse of the init order in
     * $moduleInit.
     */
    public static void $moduleStop() {
        Scheduler $scheduler = new Scheduler(1, false);
        FPValue<Object[], Object> stopFunc;
        FutureValue future;
        stopFunc = new FPValue<>(___init::$lambda$ballerina_lang_array__stop_, null, false);
        future = $scheduler.scheduleFunction(new Object[1], stopFunc, null, BTypes.typeNull);
        future.strand.frames = new Object [100];
        future.strand.scheduler.start();
        // A panic in one stop function is only logged, so the remaining stop functions still run.
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        stopFunc = new FPValue<>(___init::$lambda$ballerina_lang___internal__stop_, null, false);
        future = $scheduler.scheduleFunction(new Object[1], stopFunc, null, BTypes.typeNull);
        future.strand.frames = new Object [100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        stopFunc = new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null, false);
        future = $scheduler.scheduleFunction(new Object[1], stopFunc, null, BTypes.typeNull);
        future.strand.frames = new Object [100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
    }

    /**
     * Resumable module init. State 1 calls $currentModuleInit, state 2 creates the annotation map,
     * and states 3 to 5 process annotations for each type. On a yield, the function saves a Frame
     * and returns so that a later call resumes.
     */
    public static Object ballerina_lang_array__init_(Strand $strand10) {
        // A cancelled strand throws before any work is done or any frame is handled.
        if ($strand10.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $annot_data = null;

        Object $returnValue = null;

        ballerina_lang_array__init_Frame $frame = null;
        boolean $yield = false;
        int $state = 0;


        // A positive resumeIndex means a Frame was saved. Popping it restores the return value,
        // the annotation data and the state, so the switch jumps back to the step that yielded.
        if ($strand10.resumeIndex > 0) {
            $frame = (ballerina_lang_array__init_Frame) $strand10.frames[--$strand10.resumeIndex];
            $returnValue = $frame._0;
            $annot_data = $frame._1;
            $state = $frame.state;
        }
        switch ($state) {
            // The cases fall through on purpose. A fresh call starts at 0 and runs every step in
            // order, while a resumed call enters at its saved state.
            case 0:
            case 1:
                // The state is set before the call, so a yield inside $currentModuleInit resumes
                // by re-entering case 1, which runs $currentModuleInit again.
                $state = 1;
                $currentModuleInit($strand10);
                if ($strand10.isYielded()) {
                    $yield = true;
                    break;
                }
            case 2:
                // Initialize global annotations
                $annotation_data = new MapValueImpl<>(new BMapType(BTypes.typeAny));

                $returnValue =  null;
            case 3:
            case 4:
            case 5:
                // Three any|error union types and the four module types each pass through
                // processAnnotations with the map created in case 2.
                AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[] {BTypes.typeAny, BTypes.typeError}, 1));
                AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[] {BTypes.typeAny, BTypes.typeError}, 1));
                AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[] {BTypes.typeAny, BTypes.typeError}, 1));
                AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$0);
                AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$1);
                AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$2);
                AnnotationUtils.processAnnotations($annotation_data, $type$ArrayIterator);
                break;
            // An unknown state is treated as a yield, which pushes a new Frame carrying that
            // state.
            default:
                $yield = true;
                break;
        }
        // The Frame goes into frames[resumeIndex], and the index then grows by one, for example
        // from 0 to 1. The next call sees that as a saved frame and pops it.
        if ($yield) {
            // Save the state so the function can resume later
            $frame = new ballerina_lang_array__init_Frame();
            $frame._0 = $returnValue;
            $frame._1 = $annot_data;
            $frame.state = $state;
            $strand10.frames[$strand10.resumeIndex++] = $frame;
            return $returnValue;
        }

        return $returnValue;
    }

    /**
     * The module start body does no work: states 0 to 3 all end by returning null. Any other state
     * pushes a Frame holding that state and returns null.
     */
    public static Object ballerina_lang_array__start_(Strand $strand11) {
        if ($strand11.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $returnValue = null;

        ballerina_lang_array__start_Frame $frame = null;
        int $state = 0;


        if ($strand11.resumeIndex > 0) {
            $frame = (ballerina_lang_array__start_Frame) $strand11.frames[--$strand11.resumeIndex];
            $returnValue = $frame._0;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
                // Module START function

                $returnValue =  null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                $frame = new ballerina_lang_array__start_Frame();
                $frame._0 = $returnValue;
                $frame.state = $state;
                $strand11.frames[$strand11.resumeIndex++] = $frame;
                return $returnValue;
        }

        return $returnValue;
    }

    /**
     * Follows the same pattern as ballerina_lang_array__start_: states 0 to 3 return null, and any
     * other state saves a Frame with that state before returning.
     */
    public static Object ballerina_lang_array__stop_(Strand $strand12) {
        if ($strand12.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $returnValue = null;

        ballerina_lang_array__stop_Frame $frame = null;
        int $state = 0;


        if ($strand12.resumeIndex > 0) {
            $frame = (ballerina_lang_array__stop_Frame) $strand12.frames[--$strand12.resumeIndex];
            $returnValue = $frame._0;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
                // Module STOP function

                $returnValue =  null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                $frame = new ballerina_lang_array__stop_Frame();
                $frame._0 = $returnValue;
                $frame.state = $state;
                $strand12.frames[$strand12.resumeIndex++] = $frame;
                return $returnValue;
        }

        return $returnValue;
    }

    /**
     * Runs module init in dependency order: lang.annotations, then lang.__internal, then
     * lang.array itself, stopping at the first error. $state records the current step, so a
     * yielded strand resumes there through the Frame pushed after the switch.
     */
    public static Object $moduleInit(Strand $strand13) {
        if ($strand13.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $returnValue = null;

        boolean $hasError = false;

        $moduleInitFrame $frame = null;
        int $state = 0;


        if ($strand13.resumeIndex > 0) {
            $frame = ($moduleInitFrame) $strand13.frames[--$strand13.resumeIndex];
            $returnValue = $frame._ret;
            $hasError = $frame._0;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
            case 1:
                // Init imported modules
                $state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($strand13);
                if ($strand13.isYielded()) {
                    // A break on yield skips the remaining steps and falls through to the Frame
                    // save below with state 1.
                    break;
                }
            case 2:
                $state = 2;
                $returnValue = ballerina.lang___internal.___init.ballerina_lang___internal__init_($strand13);
                if ($strand13.isYielded()) {
                    break;
                }
                // This result is checked against error, and case 3 then decides whether to stop.
                // The lang.annotations result is not kept, so it is never checked.
                $hasError = TypeChecker.checkIsType($returnValue, BTypes.typeError);

            case 3:
                // An error from lang.__internal init is returned at once, so lang.array init does
                // not run.
                if ($hasError) {
                    return $returnValue;
                }
            case 6:
                // Init current module
                $state = 6;
                $returnValue = ballerina_lang_array__init_($strand13);
                if ($strand13.isYielded()) {
                    break;
                }
                $hasError = TypeChecker.checkIsType($returnValue, BTypes.typeError);

            case 7:
                if ($hasError) {
                    return $returnValue;
                }
            // States 4, 5, 8, 9 and 10 have no work of their own and just return the current
            // value. Any other state falls to the Frame save.
            case 10:
            case 4:
            case 5:
            case 8:
            case 9:
                return $returnValue;
            default:
                break;
        }
        // Reached only by a break after a yield or through the default case. The Frame stores the
        // return value, the error flag and the state so the next call can resume.
        $frame = new $moduleInitFrame();
        $frame._ret = $returnValue;
        $frame._0 = $hasError;
        $frame.state = $state;
        $strand13.frames[$strand13.resumeIndex++] = $frame;
        return $returnValue;
    }

    /**
     * Mirrors $moduleInit using the start functions. If lang.__internal start returns an error, it
     * is returned before lang.array start runs, and any yield saves a $moduleStartFrame with the
     * current state.
     */
    public static Object $moduleStart(Strand $strand14) {
        if ($strand14.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $returnValue = null;

        boolean $hasError = false;

        $moduleStartFrame $frame = null;
        int $state = 0;


        if ($strand14.resumeIndex > 0) {
            $frame = ($moduleStartFrame) $strand14.frames[--$strand14.resumeIndex];
            $returnValue = $frame._ret;
            $hasError = $frame._0;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
            case 1:
                // Start imported modules
                $state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_($strand14);
                if ($strand14.isYielded()) {
                    break;
                }
            case 2:
                $state = 2;
                $returnValue = ballerina.lang___internal.___init.ballerina_lang___internal__start_($strand14);
                if ($strand14.isYielded()) {
                    break;
                }
                $hasError = TypeChecker.checkIsType($returnValue, BTypes.typeError);

            case 3:
                if ($hasError) {
                    return $returnValue;
                }
            case 6:
                // Start current module
                $state = 6;
                $returnValue = ballerina_lang_array__start_($strand14);
                if ($strand14.isYielded()) {
                    break;
                }
                $hasError = TypeChecker.checkIsType($returnValue, BTypes.typeError);

            case 7:
                if ($hasError) {
                    return $returnValue;
                }
            case 10:
            case 4:
            case 5:
            case 8:
            case 9:
                return $returnValue;
            default:
                break;
        }
        $frame = new $moduleStartFrame();
        $frame._ret = $returnValue;
        $frame._0 = $hasError;
        $frame.state = $state;
        $strand14.frames[$strand14.resumeIndex++] = $frame;
        return $returnValue;
    }

}
