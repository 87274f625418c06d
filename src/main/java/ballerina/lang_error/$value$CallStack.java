/*
 * Models an object value with a single field, callStack, which get and set read and write by name;
 * any other name raises a runtime exception. Calling "$__init$" through call runs the init
 * routine, and call then discards its result and returns null. That routine fills callStack with a
 * fresh array whose element type is CallStackElement. It follows the strand resume protocol: a
 * pending frame is popped and its locals restored before the state switch, and a frame is pushed
 * only for states outside 0 to 3.
 */
package ballerina.lang_error;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

public class $value$CallStack extends AbstractObjectValue implements ObjectValue {

	ArrayValue callStack;

	public final BLock $lockcallStack = new BLock();

	public java.lang.Object $__init$(org.ballerinalang.jvm.scheduling.Strand __strand) {
		// Cancellation is checked before any work, so a cancelled strand throws without touching
		// callStack.
		if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

		ArrayValue array = null;
		final long length_0 = -1;
		long counter = 0;
		java.lang.String name = null;
		java.lang.Object result = null;

		int state = 0;

		if (__strand.resumeIndex > 0) {
			// Frames are popped with a pre-decrement here and pushed with a post-increment below,
			// so resumeIndex behaves as a stack depth.
			CallStack_$__init$Frame $__init$Frame = (CallStack_$__init$Frame) __strand.frames[--__strand.resumeIndex];
			result = $__init$Frame._1;
			array = $__init$Frame._2;
			counter = $__init$Frame._3;
			name = $__init$Frame._5;
			state = $__init$Frame.state;
		}

		outer: while (true) {
			switch (state) {
				case 0:
					set("callStack", new ArrayValueImpl(new org.ballerinalang.jvm.types.BArrayType(___init.$type$CallStackElement, (int) length_0), length_0));
					// There is no break: state 0 falls into case 1 and leaves the loop, so the
					// field is set once and null is returned.
					result = null;
				case 1:
					break outer;
				case 2:
					break outer;
				case 3:
					break outer;
				default:
					break;
			}

			// unknown state: save the frame so the strand can resume later
			CallStack_$__init$Frame $__init$Frame = new CallStack_$__init$Frame();
			$__init$Frame._1 = result;
			$__init$Frame._2 = array;
			$__init$Frame._3 = counter;
			$__init$Frame._5 = name;
			$__init$Frame.state = state;
			__strand.frames[__strand.resumeIndex++] = $__init$Frame;
			break;
		}
		return result;
	}


	public $value$CallStack(org.ballerinalang.jvm.types.BObjectType type) {
		super(type);
	}

	@Override
	public java.lang.Object call(org.ballerinalang.jvm.scheduling.Strand __strand, java.lang.String method, java.lang.Object[] args) {
		switch (method) {
			case "$__init$":
				$__init$(__strand);
				return null;
			default:
				throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + method);
		}
	}
	@Override
	public java.lang.Object get(java.lang.String field) {
		switch (field) {
			case "callStack":
				return callStack;
			default:
				throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + field);
		}
	}

	@Override
	public void set(java.lang.String field, java.lang.Object value) {
		// checkFieldUpdate runs before the name switch, so it sees every field name, including
		// unknown ones.
		checkFieldUpdate(field, value);
		switch (field) {
			case "callStack":
				callStack = (ArrayValue) value;
				return;
			default:
				throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + field);
		}
	}
}
