/*
 * Registers the lang.boolean module and runs its init, start and stop phases on Ballerina strands.
 * main checks Java compatibility and sets up configuration and listeners. It then schedules
 * $moduleInit and then $moduleStart, and each runs the lang.annotations step before this module's
 * own. Every phase function can resume: when resumeIndex is above zero it pops a frame from
 * strand.frames and jumps on the saved state number. If a call leaves the strand yielded, the
 * function pushes a new frame holding its locals and state, then returns. $moduleStop runs the
 * stop functions in the reverse of the init order and only logs their panics.
 */
package ballerina.lang_boolean;

import java.util.Map;

import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

public class ___init extends ValueCreator {
    /**
     * A module-wide lock store, created once when the class loads.
     */
    public static final BLockStore LOCK_STORE = new BLockStore();
    public static boolean serviceEPAvailable = false;

    /**
     * Empty because there are no type instances to build, so $createTypes does nothing beyond this
     * call.
     */
    public static void $createTypeInstances() {
    }

    public static void $createTypes() {
        $createTypeInstances();
    }

    /**
     * Null until ballerina_lang_boolean__init_ reaches state 2, which sets it to a new, empty map
     * whose constraint type is any.
     */
    public static MapValue $annotation_data;

    /**
     * Builds types first, then registers a fresh ___init as the value creator for this org and
     * module, so runtime requests for this module's records and objects reach createRecordValue
     * and createObjectValue; always returns null.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "lang.boolean", "", new ___init());
        return null;
    }

    // Runs the stop functions of this module and of lang.annotations; panics are only logged
    public static void $moduleStop() {
        // This module's stop runs before the lang.annotations stop, the reverse of $moduleInit,
        // which initialises lang.annotations first.
        Scheduler scheduler = new Scheduler(1, false);
        FPValue<Object[], Object> _stop = new FPValue<>(___init::$lambda$ballerina_lang_boolean__stop_, null, false);
        // The single-slot args array is filled by the scheduler; the lambda reads args[0] as the
        // Strand.
        FutureValue _stopFuture = scheduler.scheduleFunction(new Object[1], _stop, null, BTypes.typeNull);
        // Each yielded call pushes one frame at strand.resumeIndex, so this array bounds how many
        // frames can be saved at once: up to 100.
        _stopFuture.strand.frames = new Object[100];
        _stopFuture.strand.scheduler.start();
        // panic is read right after start returns; a panic here is only logged, so the
        // lang.annotations stop below still runs.
        if (_stopFuture.panic != null) {
            RuntimeUtils.silentlyLogBadSad(_stopFuture.panic);
        }
        FPValue<Object[], Object> _stopAnnots = new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null, false);
        FutureValue _stopAnnotsFuture = scheduler.scheduleFunction(new Object[1], _stopAnnots, null, BTypes.typeNull);
        _stopAnnotsFuture.strand.frames = new Object[100];
        _stopAnnotsFuture.strand.scheduler.start();
        if (_stopAnnotsFuture.panic != null) {
            RuntimeUtils.silentlyLogBadSad(_stopAnnotsFuture.panic);
        }
    }

    /**
     * The switch has no cases, so every name reaches the exception.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String name) {
        // This module defines no record types
        switch (name) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * The switch has no cases, so every name reaches the exception, whatever the scheduler,
     * strand, properties or args.
     */
    @Override
    public ObjectValue createObjectValue(String name,Scheduler scheduler,Strand startStrand,Map properties, Object[] args) {
        // This module defines no object types
        switch (name) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * A fresh call runs state 1 ($currentModuleInit). If that leaves the strand yielded, it
     * breaks, saves state 1 and returns, so the next entry redoes that step. Otherwise it falls
     * through to state 2, which creates $annotation_data, and then returns null at state 3.
     */
    public static Object ballerina_lang_boolean__init_(Strand strand) {
        // The check comes before any frame is popped, so a cancelled strand leaves its saved frame
        // and resumeIndex untouched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        Object result = null;
        MapValue annotations = null;
        int state = 0;
        
        // Resume from the frame saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the top frame. The cast holds only if nested calls pop frames
            // in the reverse of the order they pushed them.
            ballerina_lang_boolean__init_Frame frame = (ballerina_lang_boolean__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            annotations = frame._1;
            state = frame.state;
        }
        // Cases 1 and 2 end in break only after a yield, so a call that does not yield runs
        // straight through to the return in case 3.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                $currentModuleInit(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                $annotation_data = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                result = null;
            case 3:
                return result;
            // Cases 4 and 5 only return result; nothing in this method assigns them, so only a
            // restored frame could select them.
            case 4:
                return result;
            case 5:
                return result;
            default:
                break;
        }
        // This is reached only through a break: a yield in state 1, or a state outside 0 to 5
        // taken from a frame.
        ballerina_lang_boolean__init_Frame frame = new ballerina_lang_boolean__init_Frame();
        frame._0 = result;
        frame._1 = annotations;
        frame.state = state;
        // The post-increment stores the frame at the slot just popped, or at the next free slot,
        // and leaves resumeIndex pointing past it.
        strand.frames[strand.resumeIndex++] = frame;
        
        // On a yield this returns null, and the caller checks strand.isYielded() and saves its own
        // frame on top.
        return result;
    }

    /**
     * Has no real work: state 0 sets result to null, and states 0 to 3 break out and return it
     * without saving a frame. Only a state above 3 restored from a frame reaches default, which
     * pushes a new frame holding that same state.
     */
    public static Object ballerina_lang_boolean__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        Object result = null;
        int state = 0;
        
        if (strand.resumeIndex > 0) {
            ballerina_lang_boolean__start_Frame frame = (ballerina_lang_boolean__start_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                ballerina_lang_boolean__start_Frame frame = new ballerina_lang_boolean__start_Frame();
                frame._0 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        
        return result;
    }

    /**
     * Same shape as ballerina_lang_boolean__start_: it returns null for states 0 to 3 and pushes a
     * frame only for any other restored state.
     */
    public static Object ballerina_lang_boolean__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        Object result = null;
        int state = 0;
        
        if (strand.resumeIndex > 0) {
            ballerina_lang_boolean__stop_Frame frame = (ballerina_lang_boolean__stop_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                ballerina_lang_boolean__stop_Frame frame = new ballerina_lang_boolean__stop_Frame();
                frame._0 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        
        return result;
    }

    public static void main(String[] args) {
        // Checks the running Java against the given version string before any setup.
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        // The hook is registered before init is scheduled, so it is in place for the rest of the
        // run, including the exit below.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        Scheduler scheduler = new Scheduler(false);
        FPValue<Object[], Object> _init = new FPValue<>(___init::$lambda$$moduleInit$, null, false);
        // Slot 0 of the args array becomes the strand that the lambda passes to $moduleInit; the
        // future carries either panic or result.
        FutureValue _initFuture = scheduler.scheduleFunction(new Object[1], _init, null, BTypes.typeAny);
        _initFuture.strand.frames = new Object[100];
        _initFuture.strand.scheduler.start();
        // An init panic ends main here, so start never runs and stopListeners and exit are
        // skipped.
        if (_initFuture.panic != null) {
            RuntimeUtils.handleRuntimeErrors(_initFuture.panic);
            return;
        } else {
            // A result that did not panic, error value or not, goes to handleRuntimeReturnValues
            // before start is scheduled.
            RuntimeUtils.handleRuntimeReturnValues(_initFuture.result);
        }
        // start reuses the same scheduler, with a new strand and its own 100-slot frame array.
        FPValue<Object[], Object> _start = new FPValue<>(___init::$lambda$$moduleStart$, null, false);
        FutureValue _startFuture = scheduler.scheduleFunction(new Object[1], _start, null, BTypes.typeAny);
        _startFuture.strand.frames = new Object[100];
        _startFuture.strand.scheduler.start();
        if (_startFuture.panic != null) {
            RuntimeUtils.handleRuntimeErrors(_startFuture.panic);
            return;
        } else {
            RuntimeUtils.handleRuntimeReturnValues(_startFuture.result);
        }
        LaunchUtils.stopListeners(false);

        // Runtime.exit runs the registered shutdown hooks, including the signal listener added
        // above.
        Runtime.getRuntime().exit(0);
    }

    /**
     * These adapters turn the Object[] form that FPValue calls into the strand-taking functions;
     * args[0] must hold the Strand.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_boolean__stop_(Object[] args) {
        return ballerina_lang_boolean__stop_((Strand) args[0]);
    }

    /**
     * This calls straight into the lang.annotations init class, so that module's stop runs on a
     * strand this class scheduled.
     */
    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args[0]);
    }

    /**
     * State 1 runs the lang.annotations init and ignores its result; state 2 runs this module's
     * init and keeps its result. For example, from resumeIndex 0, a yield inside
     * ballerina_lang_boolean__init_ pushes its frame at slot 0, then this method pushes its own at
     * slot 1. On resume this method pops slot 1 first and sees state 2, so it calls the init
     * again, which pops slot 0.
     */
    public static Object $moduleInit(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        Object result = null;
        int state = 0;
        
        // This is kept in the frame so that a resume landing in state 3 still knows whether the
        // result was an error.
        boolean _is_error = false;
        if (strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            _is_error = frame._0;
            state = frame.state;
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
                result = ballerina_lang_boolean__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                // This runs only when the init did not yield; a result of type error makes case 3
                // return at once.
                _is_error = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                // An error returns here; any other result falls to case 4, which returns the same
                // value, so both paths hand back result.
                if (_is_error) {
                    return result;
                }
            case 4:
                return result;
            case 5:
                return result;
            case 6:
                return result;
            default:
                break;
        }
        // This is reached only through a break, either after a yield in state 1 or 2, or on a
        // restored state above 6.
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = result;
        frame._0 = _is_error;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        
        return result;
    }

    /**
     * The same flow as $moduleInit, applied to the start functions: lang.annotations start in
     * state 1, then this module's start in state 2, with the error check feeding case 3. A yield
     * saves result, _is_error and state for the next entry.
     */
    public static Object $moduleStart(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        Object result = null;
        int state = 0;
        
        boolean _is_error = false;
        if (strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            _is_error = frame._0;
            state = frame.state;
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
                result = ballerina_lang_boolean__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                // ballerina_lang_boolean__start_ returns null here unless it yielded, and that
                // null is then tested against the error type.
                _is_error = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                if (_is_error) {
                    return result;
                }
            case 4:
                return result;
            case 5:
                return result;
            case 6:
                return result;
            default:
                break;
        }
        // As in $moduleInit, the frame is pushed only after a yield or after restoring a state
        // above 6.
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = result;
        frame._0 = _is_error;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        
        return result;
    }

}
