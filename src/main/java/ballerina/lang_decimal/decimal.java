/*
 * Exposes the lang.decimal functions sum, max, min, abs, round, floor, ceiling and fromString as
 * strand-aware entry points that delegate to the langlib implementation classes. All eight share
 * one shape. If resumeIndex is above zero they pop a saved frame. In state 1 they either take the
 * strand's returnValue after a blocked extern call or call the langlib method. They then return
 * the result, unless the strand yielded; in that case the result, the arguments, their provided
 * flags and the state are pushed as a frame. A caller that sees the strand yielded should save its
 * own frame rather than use the returned value, as $moduleInit does.
 */
package ballerina.lang_decimal;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.DecimalValue;
import org.ballerinalang.langlib.decimal.Abs;
import org.ballerinalang.langlib.decimal.Ceiling;
import org.ballerinalang.langlib.decimal.Floor;
import org.ballerinalang.langlib.decimal.FromString;
import org.ballerinalang.langlib.decimal.Max;
import org.ballerinalang.langlib.decimal.Min;
import org.ballerinalang.langlib.decimal.Round;
import org.ballerinalang.langlib.decimal.Sum;

public class decimal {

	/**
	 * Every xxProvided parameter travels with its argument and is saved and restored with it across a
	 * suspension.
	 */
	public static DecimalValue sum(Strand ___currentStrand, ArrayValue xs, boolean xsProvided) {
		// Cancellation is checked before any saved frame is popped, so a cancelled strand throws
		// and leaves its frame on the strand.
		if (___currentStrand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		DecimalValue ___result = null;
		int ___state = 0;
		// On re-entry after a suspension, the frame on top belongs to this call, and its saved xs
		// and flag replace whatever was passed this time.
		if (___currentStrand.resumeIndex > 0) {
			sumFrame ___currentFrame = (sumFrame) ___currentStrand.frames[--___currentStrand.resumeIndex];
			___result = ___currentFrame._0;
			xs = ___currentFrame._1;
			xsProvided = ___currentFrame._syn0;
			___state = ___currentFrame.state;
		}
		switch (___state) {
		case 0: {

		}
		// State 0 has no work and falls into 1; state 1 is recorded first so that a suspension
		// during the call resumes here.
		case 1: {
			___state = 1;
			// If the strand was parked on the extern call, its answer is already in returnValue.
			// The flag is cleared so a later call is not misread, the value is converted with
			// anyToDecimal, and Sum.sum is not called a second time.
			if (___currentStrand.isBlockedOnExtern()) {
				___currentStrand.blockedOnExtern = false;
				___result = TypeChecker.anyToDecimal(___currentStrand.returnValue);
			} else {
				___result = Sum.sum(___currentStrand, xs);
			}
			// A yield breaks out to the frame save below with state 1 and returns ___result as it
			// stands; the caller learns of the suspension through isYielded.
			if (___currentStrand.isYielded()) {
				break;
			}

		}
		// This case is reached only by falling through from state 1 after a completed call; no
		// frame with state 2 is ever saved in this method.
		case 2: {
			return ___result;
		}
		default:
			break;
		}
		// suspended: save the frame so the strand can resume here
		sumFrame ___currentFrame = new sumFrame();
		___currentFrame._0 = ___result;
		___currentFrame._1 = xs;
		___currentFrame._syn0 = xsProvided;
		___currentFrame.state = ___state;
		___currentStrand.frames[___currentStrand.resumeIndex++] = ___currentFrame;
		return ___result;
	}

	public static DecimalValue max(Strand ___currentStrand, DecimalValue x, boolean xProvided, ArrayValue xs,
			boolean xsProvided) {
		if (___currentStrand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		DecimalValue ___result = null;
		int ___state = 0;
		if (___currentStrand.resumeIndex > 0) {
			// The frame fields map _1 to x, _syn0 to xProvided, _2 to xs and _syn1 to xsProvided,
			// and the save below uses the same mapping.
			maxFrame ___currentFrame = (maxFrame) ___currentStrand.frames[--___currentStrand.resumeIndex];
			___result = ___currentFrame._0;
			x = ___currentFrame._1;
			xProvided = ___currentFrame._syn0;
			xs = ___currentFrame._2;
			xsProvided = ___currentFrame._syn1;
			___state = ___currentFrame.state;
		}
		switch (___state) {
		case 0: {

		}
		case 1: {
			___state = 1;
			if (___currentStrand.isBlockedOnExtern()) {
				___currentStrand.blockedOnExtern = false;
				___result = TypeChecker.anyToDecimal(___currentStrand.returnValue);
			} else {
				// Max.max gets x and the rest array xs together; the provided flags are not passed
				// to it.
				___result = Max.max(___currentStrand, x, xs);
			}
			if (___currentStrand.isYielded()) {
				break;
			}

		}
		case 2: {
			return ___result;
		}
		default:
			break;
		}
		// suspended: save the frame so the strand can resume here
		maxFrame ___currentFrame = new maxFrame();
		___currentFrame._0 = ___result;
		___currentFrame._1 = x;
		___currentFrame._syn0 = xProvided;
		___currentFrame._2 = xs;
		___currentFrame._syn1 = xsProvided;
		___currentFrame.state = ___state;
		___currentStrand.frames[___currentStrand.resumeIndex++] = ___currentFrame;
		return ___result;
	}

	public static DecimalValue min(Strand ___currentStrand, DecimalValue x, boolean xProvided, ArrayValue xs,
			boolean xsProvided) {
		if (___currentStrand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		DecimalValue ___result = null;
		int ___state = 0;
		if (___currentStrand.resumeIndex > 0) {
			// Uses the same restore mapping as max: x in _1 and _syn0, xs in _2 and _syn1.
			minFrame ___currentFrame = (minFrame) ___currentStrand.frames[--___currentStrand.resumeIndex];
			___result = ___currentFrame._0;
			x = ___currentFrame._1;
			xProvided = ___currentFrame._syn0;
			xs = ___currentFrame._2;
			xsProvided = ___currentFrame._syn1;
			___state = ___currentFrame.state;
		}
		switch (___state) {
		case 0: {

		}
		case 1: {
			___state = 1;
			if (___currentStrand.isBlockedOnExtern()) {
				___currentStrand.blockedOnExtern = false;
				___result = TypeChecker.anyToDecimal(___currentStrand.returnValue);
			} else {
				// Min.min gets x with the rest array; as in max, a resumed blocked call reads
				// returnValue instead of calling again.
				___result = Min.min(___currentStrand, x, xs);
			}
			if (___currentStrand.isYielded()) {
				break;
			}

		}
		case 2: {
			return ___result;
		}
		default:
			break;
		}
		// suspended: save the frame so the strand can resume here
		minFrame ___currentFrame = new minFrame();
		___currentFrame._0 = ___result;
		___currentFrame._1 = x;
		___currentFrame._syn0 = xProvided;
		___currentFrame._2 = xs;
		___currentFrame._syn1 = xsProvided;
		___currentFrame.state = ___state;
		___currentStrand.frames[___currentStrand.resumeIndex++] = ___currentFrame;
		return ___result;
	}

	public static DecimalValue abs(Strand ___currentStrand, DecimalValue x, boolean xProvided) {
		if (___currentStrand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		DecimalValue ___result = null;
		int ___state = 0;
		if (___currentStrand.resumeIndex > 0) {
			// Single-argument frame: _1 holds x and _syn0 its provided flag. absFrame, floorFrame
			// and ceilingFrame share this layout.
			absFrame ___currentFrame = (absFrame) ___currentStrand.frames[--___currentStrand.resumeIndex];
			___result = ___currentFrame._0;
			x = ___currentFrame._1;
			xProvided = ___currentFrame._syn0;
			___state = ___currentFrame.state;
		}
		switch (___state) {
		case 0: {

		}
		case 1: {
			___state = 1;
			if (___currentStrand.isBlockedOnExtern()) {
				___currentStrand.blockedOnExtern = false;
				// The extern result arrives as any and is narrowed with anyToDecimal to match the
				// DecimalValue return type.
				___result = TypeChecker.anyToDecimal(___currentStrand.returnValue);
			} else {
				___result = Abs.abs(___currentStrand, x);
			}
			if (___currentStrand.isYielded()) {
				break;
			}

		}
		case 2: {
			return ___result;
		}
		default:
			break;
		}
		// suspended: save the frame so the strand can resume here
		absFrame ___currentFrame = new absFrame();
		___currentFrame._0 = ___result;
		___currentFrame._1 = x;
		___currentFrame._syn0 = xProvided;
		___currentFrame.state = ___state;
		___currentStrand.frames[___currentStrand.resumeIndex++] = ___currentFrame;
		return ___result;
	}

	public static DecimalValue round(Strand ___currentStrand, DecimalValue x, boolean xProvided) {
		if (___currentStrand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		DecimalValue ___result = null;
		int ___state = 0;
		if (___currentStrand.resumeIndex > 0) {
			roundFrame ___currentFrame = (roundFrame) ___currentStrand.frames[--___currentStrand.resumeIndex];
			___result = ___currentFrame._0;
			x = ___currentFrame._1;
			xProvided = ___currentFrame._syn0;
			___state = ___currentFrame.state;
		}
		switch (___state) {
		case 0: {

		}
		case 1: {
			___state = 1;
			if (___currentStrand.isBlockedOnExtern()) {
				___currentStrand.blockedOnExtern = false;
				___result = TypeChecker.anyToDecimal(___currentStrand.returnValue);
			} else {
				___result = Round.round(___currentStrand, x);
			}
			// If Round.round yields, state 1 is saved. On resume the call either reads the blocked
			// extern's returnValue or calls Round.round again.
			if (___currentStrand.isYielded()) {
				break;
			}

		}
		case 2: {
			return ___result;
		}
		default:
			break;
		}
		// suspended: save the frame so the strand can resume here
		roundFrame ___currentFrame = new roundFrame();
		___currentFrame._0 = ___result;
		___currentFrame._1 = x;
		___currentFrame._syn0 = xProvided;
		___currentFrame.state = ___state;
		___currentStrand.frames[___currentStrand.resumeIndex++] = ___currentFrame;
		return ___result;
	}

	public static DecimalValue floor(Strand ___currentStrand, DecimalValue x, boolean xProvided) {
		if (___currentStrand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		DecimalValue ___result = null;
		int ___state = 0;
		if (___currentStrand.resumeIndex > 0) {
			// The cast requires the top frame to be a floorFrame; a frame saved by any other
			// function would throw ClassCastException here.
			floorFrame ___currentFrame = (floorFrame) ___currentStrand.frames[--___currentStrand.resumeIndex];
			___result = ___currentFrame._0;
			x = ___currentFrame._1;
			xProvided = ___currentFrame._syn0;
			___state = ___currentFrame.state;
		}
		switch (___state) {
		case 0: {

		}
		case 1: {
			___state = 1;
			if (___currentStrand.isBlockedOnExtern()) {
				___currentStrand.blockedOnExtern = false;
				___result = TypeChecker.anyToDecimal(___currentStrand.returnValue);
			} else {
				___result = Floor.floor(___currentStrand, x);
			}
			if (___currentStrand.isYielded()) {
				break;
			}

		}
		case 2: {
			return ___result;
		}
		default:
			break;
		}
		// suspended: save the frame so the strand can resume here
		floorFrame ___currentFrame = new floorFrame();
		___currentFrame._0 = ___result;
		___currentFrame._1 = x;
		___currentFrame._syn0 = xProvided;
		___currentFrame.state = ___state;
		___currentStrand.frames[___currentStrand.resumeIndex++] = ___currentFrame;
		return ___result;
	}

	public static DecimalValue ceiling(Strand ___currentStrand, DecimalValue x, boolean xProvided) {
		if (___currentStrand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		DecimalValue ___result = null;
		int ___state = 0;
		if (___currentStrand.resumeIndex > 0) {
			ceilingFrame ___currentFrame = (ceilingFrame) ___currentStrand.frames[--___currentStrand.resumeIndex];
			___result = ___currentFrame._0;
			x = ___currentFrame._1;
			xProvided = ___currentFrame._syn0;
			___state = ___currentFrame.state;
		}
		switch (___state) {
		case 0: {

		}
		case 1: {
			___state = 1;
			if (___currentStrand.isBlockedOnExtern()) {
				___currentStrand.blockedOnExtern = false;
				___result = TypeChecker.anyToDecimal(___currentStrand.returnValue);
			} else {
				// Ceiling.ceiling is called only on a fresh run or when a resumed strand is not
				// blocked on the extern.
				___result = Ceiling.ceiling(___currentStrand, x);
			}
			if (___currentStrand.isYielded()) {
				break;
			}

		}
		case 2: {
			return ___result;
		}
		default:
			break;
		}
		// suspended: save the frame so the strand can resume here
		ceilingFrame ___currentFrame = new ceilingFrame();
		___currentFrame._0 = ___result;
		___currentFrame._1 = x;
		___currentFrame._syn0 = xProvided;
		___currentFrame.state = ___state;
		___currentStrand.frames[___currentStrand.resumeIndex++] = ___currentFrame;
		return ___result;
	}

	public static Object fromString(Strand ___currentStrand, String str, boolean strProvided) {
		if (___currentStrand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		// The result is typed Object, not DecimalValue, and carries whatever FromString.fromString
		// returns.
		Object ___result = null;
		int ___state = 0;
		if (___currentStrand.resumeIndex > 0) {
			fromStringFrame ___currentFrame = (fromStringFrame) ___currentStrand.frames[--___currentStrand.resumeIndex];
			___result = ___currentFrame._0;
			str = ___currentFrame._1;
			strProvided = ___currentFrame._syn0;
			___state = ___currentFrame.state;
		}
		switch (___state) {
		case 0: {

		}
		case 1: {
			___state = 1;
			if (___currentStrand.isBlockedOnExtern()) {
				___currentStrand.blockedOnExtern = false;
				// Unlike the numeric functions, returnValue is passed through unchanged, with no
				// anyToDecimal conversion.
				___result = ___currentStrand.returnValue;
			} else {
				___result = FromString.fromString(___currentStrand, str);
			}
			if (___currentStrand.isYielded()) {
				break;
			}

		}
		case 2: {
			return ___result;
		}
		default:
			break;
		}
		// suspended: save the frame so the strand can resume here
		fromStringFrame ___currentFrame = new fromStringFrame();
		___currentFrame._0 = ___result;
		___currentFrame._1 = str;
		___currentFrame._syn0 = strProvided;
		___currentFrame.state = ___state;
		___currentStrand.frames[___currentStrand.resumeIndex++] = ___currentFrame;
		return ___result;
	}

}
