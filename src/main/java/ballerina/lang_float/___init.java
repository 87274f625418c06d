/*
 * Registers the lang.float value creator with the runtime and runs the module's init, start and
 * stop entry points as resumable state machines on a strand. Init builds types, registers the
 * creator through $currentModuleInit, then allocates $annotation_data as an empty map of any. Each
 * entry point panics when the strand is cancelled. On resume it pops its saved frame to restore
 * its locals and state. When the strand yields, init pushes a frame back so the next call
 * continues at the same case. The creator holds no record or object types.
 */
package ballerina.lang_float;

import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Value creator for lang.float. It also holds the init, start and stop functions for the module.
 */
public class ___init extends ValueCreator {

	public static MapValue $annotation_data;

	public ___init() {

	}

	@Override
	public MapValue<String, Object> createRecordValue(String typeName) {
		// The switch has no cases, so every typeName reaches the throw; a null typeName fails
		// earlier with NullPointerException from hashCode.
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

	public static void $createTypeInstances() {
	}

	public static void $createTypes() {
		$createTypeInstances();
	}

	/**
	 * Registers this creator under lang.float, so runtime lookups by that module reach
	 * createRecordValue and createObjectValue.
	 */
	public static Object $currentModuleInit(Strand ___currentStrand) {
		$createTypes();
		ValueCreator.addValueCreator("ballerina", "lang.float", "", new ___init());
		return null;
	}

	public static Object ballerina_lang_float__init_(Strand ___currentStrand) {
		if (___currentStrand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		MapValue ___currentMapping = null;
		Object ___result = null;
		int ___state = 0;
		// A positive resumeIndex means an earlier yield saved a frame; the pre-decrement pops it
		// and leaves the index at the freed slot.
		if (___currentStrand.resumeIndex > 0) {
			ballerina_lang_float__init_Frame ___currentFrame = (ballerina_lang_float__init_Frame) ___currentStrand.frames[--___currentStrand.resumeIndex];
			___result = ___currentFrame._0;
			___currentMapping = ___currentFrame._1;
			___state = ___currentFrame.state;
		}
		// Cases have no breaks and fall through: a fresh call with state 0 runs case 1, then case
		// 2, then returns in case 3.
		switch (___state) {
		case 0: {

		}
		case 1: {
			// State is recorded before the call, so a yield inside it saves state 1 and the
			// resumed call runs $currentModuleInit again.
			___state = 1;
			$currentModuleInit(___currentStrand);
			// Breaking out skips the returns below and reaches the frame-saving code, which keeps
			// state 1.
			if (___currentStrand.isYielded()) {
				break;
			}

		}
		case 2: {
			// This runs only after module init finished without yielding, so a suspended init
			// leaves the field unset.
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
		ballerina_lang_float__init_Frame ___currentFrame = new ballerina_lang_float__init_Frame();
		___currentFrame._0 = ___result;
		___currentFrame._1 = ___currentMapping;
		___currentFrame.state = ___state;
		// Post-increment pushes at the current top, the same slot the resume path's pre-decrement
		// pops.
		___currentStrand.frames[___currentStrand.resumeIndex++] = ___currentFrame;
		return ___result;
	}

	public static Object ballerina_lang_float__start_(Strand ___currentStrand) {
		if (___currentStrand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object ___result = null;
		int ___state = 0;
		if (___currentStrand.resumeIndex > 0) {
			ballerina_lang_float__start_Frame ___currentFrame = (ballerina_lang_float__start_Frame) ___currentStrand.frames[--___currentStrand.resumeIndex];
			___result = ___currentFrame._0;
			___state = ___currentFrame.state;
		}
		// State 0 sets a null result and falls into case 1's break, returning null; only a state
		// outside 0 to 3 reaches the default branch that saves a frame.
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
			ballerina_lang_float__start_Frame ___currentFrame = new ballerina_lang_float__start_Frame();
			___currentFrame._0 = ___result;
			___currentFrame.state = ___state;
			___currentStrand.frames[___currentStrand.resumeIndex++] = ___currentFrame;
			return ___result;
		}
		}
		return ___result;
	}

	public static Object ballerina_lang_float__stop_(Strand ___currentStrand) {
		if (___currentStrand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object ___result = null;
		int ___state = 0;
		if (___currentStrand.resumeIndex > 0) {
			ballerina_lang_float__stop_Frame ___currentFrame = (ballerina_lang_float__stop_Frame) ___currentStrand.frames[--___currentStrand.resumeIndex];
			___result = ___currentFrame._0;
			___state = ___currentFrame.state;
		}
		// Same shape as start: a fresh call returns null without touching any module state.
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
			ballerina_lang_float__stop_Frame ___currentFrame = new ballerina_lang_float__stop_Frame();
			___currentFrame._0 = ___result;
			___currentFrame.state = ___state;
			___currentStrand.frames[___currentStrand.resumeIndex++] = ___currentFrame;
			return ___result;
		}
		}
		return ___result;
	}
}
