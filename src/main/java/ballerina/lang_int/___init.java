/*
 * Bootstraps the lang.int module on the Ballerina JVM runtime: main runs $moduleInit and then
 * $moduleStart, each on a new strand of one Scheduler, and stops at the first panic. $moduleInit
 * calls the lang.annotations init before this module's own init; the module's own init registers
 * this class as the module's ValueCreator and creates $annotation_data. Each strand-taking method
 * is a resumable state machine: when a callee yields, it pushes a frame holding its locals and
 * resume point onto strand.frames, and when called again with resumeIndex above zero it pops that
 * frame and jumps back to the saved case. $moduleStop runs the two stop functions in the reverse
 * of the init order.
 */
package ballerina.lang_int;

import java.util.Map;

/**
 * This class represents the __init class of the module.
 */
public class ___init extends org.ballerinalang.jvm.values.ValueCreator {

    public static final org.ballerinalang.jvm.BLockStore LOCK_STORE = new org.ballerinalang.jvm.BLockStore();
    public static boolean serviceEPAvailable = false;
    /**
     * Module-wide annotation map, assigned only in ballerina_lang_int__init_ as an empty map of
     * any-typed values, so it stays null until that init has passed resume point 2.
     */
    public static org.ballerinalang.jvm.values.MapValue $annotation_data;
    public static Object MAX_VALUE;
    public static long MIN_VALUE;
    public static Object SIGNED32_MAX_VALUE;
    public static Object SIGNED32_MIN_VALUE;
    public static Object SIGNED16_MAX_VALUE;
    public static Object SIGNED16_MIN_VALUE;
    public static Object SIGNED8_MAX_VALUE;
    public static Object SIGNED8_MIN_VALUE;
    public static Object UNSIGNED32_MAX_VALUE;
    public static Object UNSIGNED16_MAX_VALUE;
    public static Object UNSIGNED8_MAX_VALUE;
    
    /**
     * Checks Java compatibility, loads configuration from args, starts listeners and installs
     * ___init$SignalListener as a shutdown hook before any module code runs. A panic in either
     * phase goes to handleRuntimeErrors and main returns at once, so stopListeners and the
     * explicit exit(0) are skipped.
     */
    public static void main(String[] args) {
        org.ballerinalang.jvm.util.CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        org.ballerinalang.jvm.launch.LaunchUtils.initConfigurations(args);
        org.ballerinalang.jvm.launch.LaunchUtils.startListeners(false);
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        org.ballerinalang.jvm.scheduling.Scheduler scheduler = new org.ballerinalang.jvm.scheduling.Scheduler(false);
        // The one-element array is the argument list of the function pointer, and
        // $lambda$$moduleInit$ reads its slot 0 as the Strand.
        org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$$moduleInit$, null, false), null, org.ballerinalang.jvm.types.BTypes.typeAny);
        // Storage for saved frames: each yielding call in the chain pushes one frame at
        // strand.resumeIndex, so this size bounds how deep a suspended call chain can be.
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        // Panic and result are read only after start() returns, and a non-null panic takes
        // precedence over any result.
        Throwable panic = future.panic;
        if (panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(panic);
            return;
        } else {
            org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeReturnValues(future.result);
        }
        // The start phase runs only if init finished without a panic, and it reuses the same
        // scheduler.
        org.ballerinalang.jvm.values.FutureValue future1 = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$$moduleStart$, null, false), null, org.ballerinalang.jvm.types.BTypes.typeAny);
        future1.strand.frames = new Object[100];
        future1.strand.scheduler.start();
        Throwable panic1 = future1.panic;
        if (panic1 != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(panic1);
            return;
        } else {
            org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeReturnValues(future1.result);
        }
        // On normal completion the listeners are stopped and the JVM exits with status 0.
        org.ballerinalang.jvm.launch.LaunchUtils.stopListeners(false);
        Runtime.getRuntime().exit(0);
    }

    /**
     * The switch has only a default branch, so every record name ends in BLangRuntimeException.
     */
    public org.ballerinalang.jvm.values.MapValue<String, Object> createRecordValue(String __name) {
        switch (__name.hashCode()) {
            default:
                throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException("No such field or method: " +
                                                                                      __name);
        }
    }

    /**
     * Behaves like createRecordValue for objects: any name throws, and the scheduler, parent
     * strand, properties and args are never read.
     */
    public org.ballerinalang.jvm.values.ObjectValue createObjectValue(String __name,
                                                                      org.ballerinalang.jvm.scheduling.Scheduler __scheduler,
                                                                      org.ballerinalang.jvm.scheduling.Strand __parent,
                                                                      Map __properties, Object[] __args) {
        switch (__name.hashCode()) {
            default:
                throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException("No such field or method: " +
                                                                                      __name);
        }
    }

    /**
     * Adapts the Object[] calling convention of FPValue to the typed method: slot 0 must hold the
     * Strand, or the cast throws ClassCastException.
     */
    public static Object $lambda$$moduleInit$(Object[] $param$) {
        return $moduleInit((org.ballerinalang.jvm.scheduling.Strand) $param$[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] $param$) {
        return $moduleStart((org.ballerinalang.jvm.scheduling.Strand) $param$[0]);
    }

    public static Object $lambda$ballerina_lang_int__stop_(Object[] $param$) {
        return ballerina_lang_int__stop_((org.ballerinalang.jvm.scheduling.Strand) $param$[0]);
    }

    /**
     * Lets $moduleStop schedule the lang.annotations stop function through a method reference on
     * this class.
     */
    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] $param$) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((org.ballerinalang.jvm.scheduling.Strand) $param$[0]);
    }

    /**
     * Has no body, so $createTypes, and with it $currentModuleInit, creates no types.
     */
    public static void $createTypeInstances() {
    }

    public static void $createTypes() {
        $createTypeInstances();
    }

    /**
     * Called from resume point 1 of ballerina_lang_int__init_. Afterwards, ValueCreator lookups
     * for org "ballerina" and module "lang.int" reach a new ___init instance.
     */
    public static Object $currentModuleInit(org.ballerinalang.jvm.scheduling.Strand $strand$) {
        $createTypes();
        org.ballerinalang.jvm.values.ValueCreator.addValueCreator("ballerina", "lang.int",
                                                                  "", new ___init());
        return null;
    }
    /**
     * Runs the lang.int stop first and the lang.annotations stop second, on a new scheduler. A
     * panic in either is only logged and never rethrown.
     */
    public static void $moduleStop() {
        org.ballerinalang.jvm.scheduling.Scheduler scheduler = new org.ballerinalang.jvm.scheduling.Scheduler(1, false);
        org.ballerinalang.jvm.values.FutureValue future = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_lang_int__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        Throwable panic = future.panic;
        if (panic != null) {
            // Because the panic is only logged, execution continues and lang.annotations still
            // gets its stop call.
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(panic);
        }
        org.ballerinalang.jvm.values.FutureValue future1 = scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_lang_annotations__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        future1.strand.frames = new Object[100];
        future1.strand.scheduler.start();
        Throwable panic1 = future1.panic;
        if (panic1 != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(panic1);
        }
    }

    /**
     * On a fresh call, state 0 falls into 1 and registers the value creator, then state 2 builds
     * $annotation_data and returns null through state 3. If $currentModuleInit leaves the strand
     * yielded, the switch breaks with state 1 and the code after it saves a frame, so a later call
     * re-enters case 1.
     */
    public static Object ballerina_lang_int__init_(org.ballerinalang.jvm.scheduling.Strand __strand) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        org.ballerinalang.jvm.values.MapValue annotations = null;
        Object __temp = null;
        int __last_resume_point = 0;
        if (__strand.resumeIndex > 0) {
            // Pops the frame saved at the previous yield; the pre-decrement here matches the
            // resumeIndex++ used when the frame was pushed.
            ballerina_lang_int__init_Frame __frame = (ballerina_lang_int__init_Frame) __strand.frames[--__strand.resumeIndex];
            __temp = __frame._0 ;
            annotations = __frame._1 ;
            __last_resume_point = __frame.state ;
        }
        // Cases fall through with no break until a return. States 4 and 5 only return __temp, and
        // any other state goes straight to frame saving.
        switch (__last_resume_point) {
            case 0:;
            case 1: 
                __last_resume_point = 1;
                $currentModuleInit(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                case 2: 
                    __last_resume_point = 2;
                    $annotation_data = new org.ballerinalang.jvm.values.MapValueImpl<String, Object>(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));
                    __temp = null;
                    case 3: 
                        __last_resume_point = 3;
                        return __temp;
                        case 4: 
                            __last_resume_point = 4;
                            return __temp;
                            case 5: 
                                __last_resume_point = 5;
                                return __temp;
            default: 
                break;
        }
        // Reached only through a break, that is, after a yield or for an unknown state. The locals
        // and resume point are saved so that calling this method again continues where it stopped.
        ballerina_lang_int__init_Frame __frame = new ballerina_lang_int__init_Frame ();
        __frame._0 = __temp ;
        __frame._1 = annotations ;
        __frame.state = __last_resume_point ;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return __temp ;
    }

    /**
     * A fresh call runs states 0 to 3 with no side effects and returns null; the frame code below
     * is reached only for a saved state outside 0 to 3.
     */
    public static Object ballerina_lang_int__start_(org.ballerinalang.jvm.scheduling.Strand __strand) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        Object __temp = null;
        int __last_resume_point = 0;
        if (__strand.resumeIndex > 0) {
            ballerina_lang_int__start_Frame __frame = (ballerina_lang_int__start_Frame) __strand.frames[--__strand.resumeIndex];
            __temp = __frame._0 ;
            __last_resume_point = __frame.state ;
        }
        switch (__last_resume_point) {
            case 0:
                __last_resume_point = 0;
                __temp = null;
            case 1: 
                __last_resume_point = 1;
            case 2: 
                __last_resume_point = 2;
            case 3: 
                __last_resume_point = 3;
                return __temp;
        default:
            break;
        }
        ballerina_lang_int__start_Frame __frame = new ballerina_lang_int__start_Frame ();
        __frame._0 = __temp ;
        __frame.state = __last_resume_point ;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return __temp ;
    }

    /**
     * Has the same shape as the start function and returns null. It is called from $moduleStop
     * through $lambda$ballerina_lang_int__stop_.
     */
    public static Object ballerina_lang_int__stop_(org.ballerinalang.jvm.scheduling.Strand __strand) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        Object __temp = null;
        int __last_resume_point = 0;
        if (__strand.resumeIndex > 0) {
            ballerina_lang_int__stop_Frame __frame = (ballerina_lang_int__stop_Frame) __strand.frames[--__strand.resumeIndex];
            __temp = __frame._0 ;
            __last_resume_point = __frame.state ;
        }
        switch (__last_resume_point) {
            case 0:
                __last_resume_point = 0;
                __temp = null;
            case 1: 
                __last_resume_point = 1;
            case 2: 
                __last_resume_point = 2;
            case 3: 
                __last_resume_point = 3;
                return __temp;
        default:
            break;
        }
        ballerina_lang_int__stop_Frame __frame = new ballerina_lang_int__stop_Frame ();
        __frame._0 = __temp ;
        __frame.state = __last_resume_point ;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return __temp ;
    }

    /**
     * Calls the lang.annotations init and then this module's init. A yield in either call saves
     * state 1 or 2, so resuming re-enters that same call and the callee can pop its own frame. The
     * result of this module's init is returned unchanged; when it is an error, the state is set to
     * 4 first.
     */
    public static Object $moduleInit(org.ballerinalang.jvm.scheduling.Strand __strand) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false; Object __temp = null;
        int __last_resume_point = 0;
        if (__strand.resumeIndex > 0) {
            $moduleInitFrame __frame = ($moduleInitFrame) __strand.frames[--__strand.resumeIndex];
            __temp = __frame._ret ;
            isError = __frame._0 ;
            __last_resume_point = __frame.state ;
        }
        switch (__last_resume_point) {
            case 0:
                __last_resume_point = 0;
            case 1: 
                __last_resume_point = 1;
                // A yield here breaks with state 1, so this module's init is not called until the
                // resume.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
            case 2: 
                __last_resume_point = 2;
                __temp = ballerina_lang_int__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Records whether the init result is an error; isError is saved in the frame
                // together with the result.
                isError = org.ballerinalang.jvm.TypeChecker.checkIsType(__temp, org.ballerinalang.jvm.types.BTypes.typeError);
            case 3: 
                __last_resume_point = 3;
                // In the error branch, state 4 is set before returning; otherwise control falls
                // through to case 6 and returns the same __temp, so both branches hand the init
                // result to the caller.
                if (isError) {
                    __last_resume_point = 4;
                    return __temp;
                }
            case 6: 
                __last_resume_point = 6;
                return __temp;
                case 4: 
                    __last_resume_point = 4;
                    return __temp;
                    case 5: 
                        __last_resume_point = 5;
                        return __temp;
            default: 
                break;
        }
        $moduleInitFrame __frame = new $moduleInitFrame ();
        __frame._ret = __temp ;
        __frame._0 = isError ;
        __frame.state = __last_resume_point ;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return __temp ;
    }

    /**
     * Has the same shape and order as $moduleInit, calling the lang.annotations start and then
     * ballerina_lang_int__start_, and returns that start result whether or not it is an error.
     */
    public static Object $moduleStart(org.ballerinalang.jvm.scheduling.Strand __strand) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false; Object __temp = null;
        int __last_resume_point = 0;
        if (__strand.resumeIndex > 0) {
            $moduleStartFrame __frame = ($moduleStartFrame) __strand.frames[--__strand.resumeIndex];
            __temp = __frame._ret ;
            isError = __frame._0 ;
            __last_resume_point = __frame.state ;
        }
        switch (__last_resume_point) {
            case 0:
                __last_resume_point = 0;
            case 1: 
                __last_resume_point = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
            case 2: 
                __last_resume_point = 2;
                __temp = ballerina_lang_int__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.ballerinalang.jvm.TypeChecker.checkIsType(__temp, org.ballerinalang.jvm.types.BTypes.typeError);
            case 3: 
                __last_resume_point = 3;
                if (isError) {
                    __last_resume_point = 4;
                    return __temp;
                }
            case 6: 
                __last_resume_point = 6;
                return __temp;
                case 4: 
                    __last_resume_point = 4;
                    return __temp;
                    case 5: 
                        __last_resume_point = 5;
                        return __temp;
            default: 
                break;
        }
        $moduleStartFrame __frame = new $moduleStartFrame ();
        __frame._ret = __temp ;
        __frame._0 = isError ;
        __frame.state = __last_resume_point ;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return __temp ;
    }
}
