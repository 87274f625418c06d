/*
 * Starts and stops this module on the Ballerina JVM runtime. main schedules module init and then
 * module start on a Scheduler, each on a new strand, and then exits. A shutdown hook calls
 * $moduleStop, which schedules this module's stop function and then the annotations module's. Init
 * and start each run the annotations module's counterpart before this module's own. Each step
 * function is a resumable state machine: when the strand yields, it pushes a frame onto
 * strand.frames at resumeIndex, and on re-entry it pops that frame and jumps back to the saved
 * state.
 */
package ballerina.lang_decimal;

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

/**
 * Value creator for this module; the switches have no cases, so both factories throw
 * BLangRuntimeException for every type name.
 */
public class ___init extends ValueCreator {

	public static final BLockStore LOCK_STORE = new BLockStore();
	/**
	 * Typed as a map of any; it stays null until this module's init reaches its state 2.
	 */
	public static MapValue $annotation_data;

	public ___init() {

	}

	@Override
	public MapValue<String, Object> createRecordValue(String typeName) {
		switch (typeName.hashCode()) {
		}
		throw new BLangRuntimeException("No such field or method: " + typeName);
	}

	@Override
	public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand globalStrand, Map map,
			Object[] params) {
		switch (typeName.hashCode()) {
		}
		throw new BLangRuntimeException("No such field or method: " + typeName);
	}

	public static boolean serviceEPAvailable = false;

	public static void main(String[] args) {
		CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
		LaunchUtils.initConfigurations(args);
		LaunchUtils.startListeners(false);
		// The hook is registered before init runs, so $moduleStop runs on normal JVM shutdown,
		// including the exit(0) below.
		Runtime.getRuntime().addShutdownHook(new SignalListener());
		Scheduler scheduler = new Scheduler(false);
		// The lambda casts params[0] to Strand, so the one-slot array is for the strand that the
		// scheduler runs it on.
		FutureValue future = scheduler.scheduleFunction(new Object[1],
				new FPValue<>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
		// This leaves room for 100 saved frames; each nested suspension pushes one at resumeIndex.
		future.strand.frames = new Object[100];
		future.strand.scheduler.start();
		// A panic during init is reported and main returns, so module start never runs and exit(0)
		// is skipped.
		if (future.panic != null) {
			RuntimeUtils.handleRuntimeErrors(future.panic);
			return;
		}
		// $moduleInit returns this module's init result, including an error value, and it is
		// handed to the runtime before start is scheduled.
		RuntimeUtils.handleRuntimeReturnValues(future.result);
		// Module start reuses the same scheduler and runs only after init finished without a
		// panic.
		future = scheduler.scheduleFunction(new Object[1],
				new FPValue<>(___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);
		future.strand.frames = new Object[100];
		future.strand.scheduler.start();
		if (future.panic != null) {
			RuntimeUtils.handleRuntimeErrors(future.panic);
			return;
		}
		RuntimeUtils.handleRuntimeReturnValues(future.result);
		LaunchUtils.stopListeners(false);
		Runtime.getRuntime().exit(0);
	}

	/**
	 * These adapters let FPValue call the step functions: each takes the strand from params[0] and
	 * calls the matching function, including the annotations module's stop.
	 */
	public static Object $lambda$$moduleInit$(Object[] params) {
		return $moduleInit((Strand) params[0]);
	}

	public static Object $lambda$$moduleStart$(Object[] params) {
		return $moduleStart((Strand) params[0]);
	}

	public static Object $lambda$ballerina_lang_decimal__stop_(Object[] params) {
		return ballerina_lang_decimal__stop_((Strand) params[0]);
	}

	public static Object $lambda$ballerina_lang_annotations__stop_(Object[] params) {
		return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) params[0]);
	}

	public static void $createTypeInstances() {
	}

	public static void $createTypes() {
		$createTypeInstances();
	}

	/**
	 * Registers a new ___init as the value creator under org "ballerina" and module
	 * "lang.decimal". Its null return is ignored by ballerina_lang_decimal__init_.
	 */
	public static Object $currentModuleInit(Strand ___currentStrand) {
		$createTypes();
		ValueCreator.addValueCreator("ballerina", "lang.decimal", "", new ___init());
		return null;
	}

	public static void $moduleStop() {
		// Stop runs on the shutdown-hook thread with its own Scheduler, in the reverse of init
		// order: this module first, then the annotations module. Panics are only logged, so a
		// panic in the first stop does not prevent the second.
		Scheduler ___scheduler = new Scheduler(1, false);
		FutureValue future = ___scheduler.scheduleFunction(new Object[1],
				new FPValue<>(___init::$lambda$ballerina_lang_decimal__stop_, null, false), null, BTypes.typeNull);
		future.strand.frames = new Object[100];
		future.strand.scheduler.start();
		if (future.panic != null) {
			RuntimeUtils.silentlyLogBadSad(future.panic);
		}
		future = ___scheduler.scheduleFunction(new Object[1],
				new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null, false), null, BTypes.typeNull);
		future.strand.frames = new Object[100];
		future.strand.scheduler.start();
		if (future.panic != null) {
			RuntimeUtils.silentlyLogBadSad(future.panic);
		}
	}

	/**
	 * Registers the value creator, then creates the empty $annotation_data map and returns null.
	 * If the strand is yielded after $currentModuleInit, it saves state 1 and returns; on resume
	 * it re-enters case 1 and calls $currentModuleInit again before going on.
	 */
	public static Object ballerina_lang_decimal__init_(Strand ___currentStrand) {
		// A cancelled strand throws before any frame is popped, so a saved frame stays in place.
		if (___currentStrand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		MapValue ___currentMapping = null;
		Object ___result = null;
		int ___state = 0;
		// resumeIndex above zero means a frame is saved. The pre-decrement pops the top frame,
		// which belongs to this function because callers save their frames after their callees do.
		if (___currentStrand.resumeIndex > 0) {
			ballerina_lang_decimal__init_Frame ___currentFrame = (ballerina_lang_decimal__init_Frame) ___currentStrand.frames[--___currentStrand.resumeIndex];
			___result = ___currentFrame._0;
			___currentMapping = ___currentFrame._1;
			___state = ___currentFrame.state;
		}
		switch (___state) {
		// The case bodies fall through in order, so state 0 runs every step, while a restored
		// state skips the steps before it.
		case 0: {

		}
		case 1: {
			___state = 1;
			$currentModuleInit(___currentStrand);
			if (___currentStrand.isYielded()) {
				break;
			}

		}
		case 2: {
			$annotation_data = new MapValueImpl<>(new BMapType(BTypes.typeAny));
			___result = null;

		}
		case 3: {
			return ___result;
		}
		case 4: {
			return ___result;
		}
		case 5: {
			return ___result;
		}
		default:
			break;
		}
		// suspended: save the frame so the strand can resume here
		ballerina_lang_decimal__init_Frame ___currentFrame = new ballerina_lang_decimal__init_Frame();
		___currentFrame._0 = ___result;
		___currentFrame._1 = ___currentMapping;
		___currentFrame.state = ___state;
		___currentStrand.frames[___currentStrand.resumeIndex++] = ___currentFrame;
		return ___result;
	}

	/**
	 * Sets the result to null and returns it; nothing in this body yields.
	 */
	public static Object ballerina_lang_decimal__start_(Strand ___currentStrand) {
		if (___currentStrand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object ___result = null;
		int ___state = 0;
		if (___currentStrand.resumeIndex > 0) {
			ballerina_lang_decimal__start_Frame ___currentFrame = (ballerina_lang_decimal__start_Frame) ___currentStrand.frames[--___currentStrand.resumeIndex];
			___result = ___currentFrame._0;
			___state = ___currentFrame.state;
		}
		switch (___state) {
		case 0: {
			___result = null;

		}
		case 1: {
			break;
		}
		case 2: {
			break;
		}
		case 3: {
			break;
		}
		default: {
			ballerina_lang_decimal__start_Frame ___currentFrame = new ballerina_lang_decimal__start_Frame();
			___currentFrame._0 = ___result;
			___currentFrame.state = ___state;
			___currentStrand.frames[___currentStrand.resumeIndex++] = ___currentFrame;
			return ___result;
		}
		}
		return ___result;
	}

	/**
	 * Has the same shape as the start body: it returns null without yielding.
	 */
	public static Object ballerina_lang_decimal__stop_(Strand ___currentStrand) {
		if (___currentStrand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object ___result = null;
		int ___state = 0;
		if (___currentStrand.resumeIndex > 0) {
			ballerina_lang_decimal__stop_Frame ___currentFrame = (ballerina_lang_decimal__stop_Frame) ___currentStrand.frames[--___currentStrand.resumeIndex];
			___result = ___currentFrame._0;
			___state = ___currentFrame.state;
		}
		switch (___state) {
		case 0: {
			___result = null;

		}
		case 1: {
			break;
		}
		case 2: {
			break;
		}
		case 3: {
			break;
		}
		default: {
			ballerina_lang_decimal__stop_Frame ___currentFrame = new ballerina_lang_decimal__stop_Frame();
			___currentFrame._0 = ___result;
			___currentFrame.state = ___state;
			___currentStrand.frames[___currentStrand.resumeIndex++] = ___currentFrame;
			return ___result;
		}
		}
		return ___result;
	}

	/**
	 * Runs the annotations module's init, then this module's, and returns the latter's result.
	 * Trace of a yield in state 2: the callee saves its frame at frames[0] (resumeIndex 1), then
	 * this method saves state 2 at frames[1] (resumeIndex 2). On resume this method pops frames[1]
	 * and jumps to case 2 without rerunning the annotations init, and the callee then pops
	 * frames[0].
	 */
	public static Object $moduleInit(Strand ___currentStrand) {
		if (___currentStrand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		boolean ___isError = false;
		Object ___result = null;
		int ___state = 0;
		if (___currentStrand.resumeIndex > 0) {
			$moduleInitFrame ___currentFrame = ($moduleInitFrame) ___currentStrand.frames[--___currentStrand.resumeIndex];
			___result = ___currentFrame._ret;
			___isError = ___currentFrame._0;
			___state = ___currentFrame.state;
		}
		switch (___state) {
		case 0: {

		}
		case 1: {
			___state = 1;
			ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(___currentStrand);
			if (___currentStrand.isYielded()) {
				break;
			}

		}
		case 2: {
			___state = 2;
			___result = ballerina_lang_decimal__init_(___currentStrand);
			if (___currentStrand.isYielded()) {
				break;
			}
			// This check decides only whether case 3 returns early; both paths return the same
			// ___result.
			___isError = TypeChecker.checkIsType(___result, BTypes.typeError);

		}
		case 3: {
			if (___isError) {
				return ___result;

			}

		}
		case 6: {
			return ___result;
		}
		case 4: {
			return ___result;
		}
		case 5: {
			return ___result;
		}
		default:
			break;
		}
		// suspended: save the frame so the strand can resume here
		$moduleInitFrame ___currentFrame = new $moduleInitFrame();
		___currentFrame._ret = ___result;
		___currentFrame._0 = ___isError;
		___currentFrame.state = ___state;
		___currentStrand.frames[___currentStrand.resumeIndex++] = ___currentFrame;
		return ___result;
	}

	/**
	 * Follows the same sequence as $moduleInit for start: the annotations start, then this
	 * module's start, whose result is checked for an error and returned.
	 */
	public static Object $moduleStart(Strand ___currentStrand) {
		if (___currentStrand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		boolean ___isError = false;
		Object ___result = null;
		int ___state = 0;
		if (___currentStrand.resumeIndex > 0) {
			$moduleStartFrame ___currentFrame = ($moduleStartFrame) ___currentStrand.frames[--___currentStrand.resumeIndex];
			___result = ___currentFrame._ret;
			___isError = ___currentFrame._0;
			___state = ___currentFrame.state;
		}
		switch (___state) {
		case 0: {

		}
		case 1: {
			___state = 1;
			ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(___currentStrand);
			if (___currentStrand.isYielded()) {
				break;
			}

		}
		case 2: {
			___state = 2;
			___result = ballerina_lang_decimal__start_(___currentStrand);
			if (___currentStrand.isYielded()) {
				break;
			}
			___isError = TypeChecker.checkIsType(___result, BTypes.typeError);

		}
		case 3: {
			if (___isError) {
				return ___result;

			}

		}
		case 6: {
			return ___result;
		}
		case 4: {
			return ___result;
		}
		case 5: {
			return ___result;
		}
		default:
			break;
		}
		// suspended: save the frame so the strand can resume here
		$moduleStartFrame ___currentFrame = new $moduleStartFrame();
		___currentFrame._ret = ___result;
		___currentFrame._0 = ___isError;
		___currentFrame.state = ___state;
		___currentStrand.frames[___currentStrand.resumeIndex++] = ___currentFrame;
		return ___result;
	}

}
