/*
 * Exposes the float lang library functions to code running on a Strand, each as a static method
 * that forwards its argument to the matching org.ballerinalang.langlib.floatingpoint class. Every
 * method has the same resumable shape: check the strand's cancel flag, pop and restore a saved
 * frame when resumeIndex is positive, then run a switch whose case 1 either calls the
 * implementation or takes a value already left in strand.returnValue. If the strand has not
 * yielded, the method returns directly; on a yield it pushes a new frame holding result,
 * arguments, provided flags and state onto strand.frames. The strand's frames array and
 * resumeIndex are the only state these methods share, so suspended calls must be resumed in the
 * reverse of the order their frames were pushed.
 */
package ballerina.lang_float;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.langlib.floatingpoint.Abs;
import org.ballerinalang.langlib.floatingpoint.Acos;
import org.ballerinalang.langlib.floatingpoint.Asin;
import org.ballerinalang.langlib.floatingpoint.Atan;
import org.ballerinalang.langlib.floatingpoint.Atan2;
import org.ballerinalang.langlib.floatingpoint.Cbrt;
import org.ballerinalang.langlib.floatingpoint.Ceiling;
import org.ballerinalang.langlib.floatingpoint.Cos;
import org.ballerinalang.langlib.floatingpoint.Cosh;
import org.ballerinalang.langlib.floatingpoint.Exp;
import org.ballerinalang.langlib.floatingpoint.Floor;
import org.ballerinalang.langlib.floatingpoint.FromBitsInt;
import org.ballerinalang.langlib.floatingpoint.FromHexString;
import org.ballerinalang.langlib.floatingpoint.FromString;
import org.ballerinalang.langlib.floatingpoint.IsFinite;
import org.ballerinalang.langlib.floatingpoint.IsInfinite;
import org.ballerinalang.langlib.floatingpoint.IsNaN;
import org.ballerinalang.langlib.floatingpoint.Log;
import org.ballerinalang.langlib.floatingpoint.Log10;
import org.ballerinalang.langlib.floatingpoint.Max;
import org.ballerinalang.langlib.floatingpoint.Min;
import org.ballerinalang.langlib.floatingpoint.Pow;
import org.ballerinalang.langlib.floatingpoint.Round;
import org.ballerinalang.langlib.floatingpoint.Sin;
import org.ballerinalang.langlib.floatingpoint.Sinh;
import org.ballerinalang.langlib.floatingpoint.Sqrt;
import org.ballerinalang.langlib.floatingpoint.Sum;
import org.ballerinalang.langlib.floatingpoint.Tan;
import org.ballerinalang.langlib.floatingpoint.Tanh;
import org.ballerinalang.langlib.floatingpoint.ToBitsInt;
import org.ballerinalang.langlib.floatingpoint.ToHexString;

/**
 * Holds only static methods and no fields; each method uses a frame type named after it
 * (isFiniteFrame, sumFrame and so on), whose fields _0, _1, _syn0 and state receive the method's
 * result, argument, provided flag and switch state.
 */
public class float_ {

    /**
     * Reports whether x is finite by delegating to IsFinite.isFinite. On a first call resumeIndex
     * is 0, so nothing is restored, state stays 0, case 0 falls into case 1, the implementation
     * runs, and if the strand did not yield, control falls into case 2 and returns without
     * touching frames.
     */
    public static boolean isFinite(Strand __strand, double x, boolean xProvided) {
        // Cancellation is checked before any frame is popped, so a cancelled strand keeps its
        // saved frames and resumeIndex as they were and the caller gets a thrown error instead of
        // a result.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // false is only a starting value: a restore overwrites it, and case 1 assigns result on
        // both of its branches.
        boolean result = false;
        int state = 0;
        // A positive resumeIndex means this call is being re-entered and its own frame is on top
        // of the stack. Example: with resumeIndex 3 the restore reads frames[2] and leaves
        // resumeIndex at 2; a later save writes frames[2] again and sets it back to 3.
        if (__strand.resumeIndex > 0) {
            // The cast requires the top frame to be an isFiniteFrame; any other frame type throws
            // ClassCastException here, which is why re-entry order must match push order exactly.
            isFiniteFrame frame = (isFiniteFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            // x is taken from the frame rather than from the argument, so whatever value the
            // caller passes on re-entry is replaced.
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        // Case 0 has an empty body and no break, so a fresh call falls straight into case 1, and
        // case 1 falls into case 2 unless it breaks for a yield.
        switch (state) {
            case 0: {
            }
            case 1: {
                // Setting state to 1 before the call means any frame this method saves holds 1, so
                // a resumed call lands back in this case.
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    // The answer from an external call is already in returnValue, so the
                    // implementation is not called again; blockedOnExtern is cleared first so that
                    // this value is consumed only once.
                    __strand.blockedOnExtern = false;
                    // The cast unboxes returnValue directly: a non-Boolean object throws
                    // ClassCastException and null throws NullPointerException.
                    result = (boolean) __strand.returnValue;
                } else {
                    // The same strand is passed in, and the isYielded check right after reads that
                    // strand's state.
                    result = IsFinite.isFinite(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    // Breaking skips case 2 and reaches the frame-saving code after the switch;
                    // that path is the only way result and x survive until the next entry.
                    break;
                }
            }
            case 2: {
                // Reached by falling through from case 1 when the strand has not yielded, or
                // directly when the state is 2; this return pushes no frame, so the stack depth is
                // the same as at entry.
                return result;
            }
            default:
                // Any other state skips both cases and saves a frame with the state and values
                // just restored.
                break;
        }

        // A new frame object is created for every save; the one read at entry is not reused.
        isFiniteFrame frame = new isFiniteFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        // The post-increment stores into the current top slot and then raises resumeIndex, the
        // mirror of the pre-decrement in the restore block.
        __strand.frames[__strand.resumeIndex++] = frame;
        // On this path the strand is marked yielded, so the returned result need not be final.
        return result;
    }

    /**
     * Reports whether x is infinite through IsInfinite.isInfinite, with the same cancel, restore,
     * invoke, yield and save steps as isFinite but its own isInfiniteFrame.
     */
    public static boolean isInfinite(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // The pre-decrement here pairs with the post-increment in the save, so a yield
            // followed by a resume leaves the stack as deep as before.
            isInfiniteFrame frame = (isInfiniteFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // returnValue must hold a Boolean for this unboxing cast to succeed.
                    result = (boolean) __strand.returnValue;
                } else {
                    result = IsInfinite.isInfinite(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        // This save runs only after the yield break or for an unexpected state, and a frame saved
        // after the break records state 1.
        isInfiniteFrame frame = new isInfiniteFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Tests x for NaN through IsNaN.isNaN; apart from the implementation class and frame type, its
     * control flow matches isFinite.
     */
    public static boolean isNaN(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Casting to isNaNFrame requires that the frame on top was pushed by this method.
            isNaNFrame frame = (isNaNFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // As in the other boolean methods, returnValue is unboxed with a cast rather
                    // than converted.
                    result = (boolean) __strand.returnValue;
                } else {
                    result = IsNaN.isNaN(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    // Without this break, control would fall into case 2 and return with no frame
                    // saved, and the next resumption could not find this call's state.
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        isNaNFrame frame = new isNaNFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        // The new frame is placed at the current resumeIndex, which after the restore is the slot
        // it was read from.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Adds up the floats in xs through Sum.sum. The frame stores the ArrayValue reference itself,
     * so on resume case 1 works on the same array object, including any changes made to it in the
     * meantime.
     */
    public static double sum(Strand __strand, ArrayValue xs, boolean xsProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // 0.0 is a starting value that case 1 replaces on both branches.
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            sumFrame frame = (sumFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            // The array and its provided flag come back from the frame, as scalar arguments do in
            // the other methods.
            xs = frame._1;
            xsProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // Unlike the boolean methods, a value left by an external call is converted
                    // with TypeChecker.anyToFloat, not cast, before it becomes the double result.
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    result = Sum.sum(__strand, xs);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        sumFrame frame = new sumFrame();
        frame._0 = result;
        // Only the reference to xs goes into the frame; its elements are not written here.
        frame._1 = xs;
        frame._syn0 = xsProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Finds the largest value in xs through Max.max; the array reference is kept in maxFrame while
     * the strand is suspended.
     */
    public static double max(Strand __strand, ArrayValue xs, boolean xsProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // The top frame must be a maxFrame; popping happens only when resumeIndex is positive,
            // so a fresh call never reads frames.
            maxFrame frame = (maxFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            xs = frame._1;
            xsProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // anyToFloat turns the externally produced value into the double this method
                    // returns.
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    result = Max.max(__strand, xs);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        // Reached only after a yield or an unexpected state; a normal completion returns from case
        // 2 before this point.
        maxFrame frame = new maxFrame();
        frame._0 = result;
        frame._1 = xs;
        frame._syn0 = xsProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Finds the smallest value in xs through Min.min, with the same frame handling as max.
     */
    public static double min(Strand __strand, ArrayValue xs, boolean xsProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // The pre-decrement both selects the top slot and removes it, so later calls see a
            // shorter stack until this method saves again.
            minFrame frame = (minFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            xs = frame._1;
            xsProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    // The call runs only when there is no pending external result.
                    result = Min.min(__strand, xs);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        minFrame frame = new minFrame();
        frame._0 = result;
        frame._1 = xs;
        frame._syn0 = xsProvided;
        frame.state = state;
        // Pushing restores the depth the pop removed, so the caller's own frame, if any, is again
        // directly below this one.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the absolute value of x through Abs.abs, following the same resumable steps as the
     * other single-argument float methods.
     */
    public static double abs(Strand __strand, double x, boolean xProvided) {
        // A cancelled strand throws here even on re-entry, before this method's saved frame is
        // popped.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            absFrame frame = (absFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // The external result comes through anyToFloat, so the return type stays
                    // double whatever object returnValue holds.
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    result = Abs.abs(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        // absFrame receives result, x, the flag and state, the same fields the restore block
        // reads.
        absFrame frame = new absFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Rounds x through Round.round; x and its flag are carried through the frame unchanged across
     * a yield.
     */
    public static double round(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        // Nothing is restored unless resumeIndex is positive; on a first call the arguments are
        // used as passed.
        if (__strand.resumeIndex > 0) {
            roundFrame frame = (roundFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                // state becomes 1 before the call, so a yield from inside Round.round saves a
                // frame that re-enters here.
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    result = Round.round(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    // A yield exits the switch to the save block instead of returning the result
                    // through case 2.
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        roundFrame frame = new roundFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Rounds x down through Floor.floor with the same cancel, restore, invoke and save sequence.
     */
    public static double floor(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // floorFrame is expected on top; frames from other methods sit below it and are not
            // touched.
            floorFrame frame = (floorFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    // Clearing blockedOnExtern before reading returnValue makes this a single use
                    // of the pending value.
                    __strand.blockedOnExtern = false;
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    result = Floor.floor(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        floorFrame frame = new floorFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        // After a yield this result may not be final; completion returns from case 2 instead.
        return result;
    }

    /**
     * Rounds x up through Ceiling.ceiling; apart from the implementation class and frame type it
     * matches floor.
     */
    public static double ceiling(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ceilingFrame frame = (ceilingFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            // The saved state decides which case the switch enters; a frame from this method
            // always holds 1.
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    // Calls the implementation only when no external result is waiting.
                    result = Ceiling.ceiling(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        // The save is skipped entirely when the call completes, so no stale frame is left on the
        // strand.
        ceilingFrame frame = new ceilingFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Takes the square root of x through Sqrt.sqrt; values from an external call go through
     * anyToFloat.
     */
    public static double sqrt(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // A mismatched frame type here throws ClassCastException, so resumptions must pop
            // frames in the reverse of push order.
            sqrtFrame frame = (sqrtFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    result = Sqrt.sqrt(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    // Leaving the switch here is the only way, apart from an unexpected state, to
                    // reach the save block.
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        sqrtFrame frame = new sqrtFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        // resumeIndex grows by one, offsetting the decrement made when this frame was read.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Takes the cube root of x through Cbrt.cbrt, using the same single-argument pattern.
     */
    public static double cbrt(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        // A fresh call skips this block; only a positive resumeIndex pops and restores.
        if (__strand.resumeIndex > 0) {
            cbrtFrame frame = (cbrtFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // Converts the pending external value with anyToFloat instead of calling
                    // Cbrt.cbrt again.
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    result = Cbrt.cbrt(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        // cbrtFrame receives this call's values on a yield so the next entry can restore them.
        cbrtFrame frame = new cbrtFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Takes two doubles, each followed by its own provided flag. Both pairs are saved and restored, so a
     * resumed call uses the original x and y.
     */
    public static double pow(Strand __strand, double x, boolean xProvided, double y, boolean yProvided) {
        // The cancel check comes before either operand is restored, so a cancelled strand leaves
        // this frame on the stack.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            powFrame frame = (powFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            // y and yProvided are restored after x and xProvided. The save block below writes the same
            // fields, and the two blocks must stay in step.
            y = frame._2;
            yProvided = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    // Both operands go to Pow.pow in x, y order; the provided flags are not passed
                    // on.
                    result = Pow.pow(__strand, x, y);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        // powFrame carries the two extra fields _2 and _syn1 for the second operand, which the
        // single-argument frames do not use.
        powFrame frame = new powFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame._2 = y;
        frame._syn1 = yProvided;
        frame.state = state;
        // One push covers both operands; two-argument calls still take a single slot in
        // strand.frames.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Takes the natural logarithm of x through Log.log.
     */
    public static double log(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // The logFrame popped here holds the result, x, its flag and the state saved after a
            // yield.
            logFrame frame = (logFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // When an external call has already produced the value, anyToFloat supplies
                    // the result and Log.log is not called again.
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    result = Log.log(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        // Built only when leaving after a yield or for an unexpected state.
        logFrame frame = new logFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Takes the base-10 logarithm of x through Log10.log10, with the same frame handling as log.
     */
    public static double log10(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // log10Frame must be the top frame at this point.
            log10Frame frame = (log10Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    result = Log10.log10(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    // A yield breaks out here so x and result are stored before returning.
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        log10Frame frame = new log10Frame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Computes the exponential of x through Exp.exp.
     */
    public static double exp(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Restoring replaces both the argument and state, so the switch resumes where the
            // earlier entry stopped.
            expFrame frame = (expFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    result = Exp.exp(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    // Without this break, a yielded call would return through case 2 and leave no
                    // frame for resumption.
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        // expFrame receives the same four fields that the restore block reads back.
        expFrame frame = new expFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Computes the sine of x through Sin.sin, using the shared single-argument pattern.
     */
    public static double sin(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Only the top slot is read; deeper frames belong to callers further out.
            sinFrame frame = (sinFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // The pending external value is converted with anyToFloat into the double
                    // result.
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    result = Sin.sin(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        sinFrame frame = new sinFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Computes the cosine of x through Cos.cos.
     */
    public static double cos(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // The frame type must match cosFrame, or the cast throws.
            cosFrame frame = (cosFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    result = Cos.cos(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    // A yielded strand leaves through this break so its state can be saved.
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        cosFrame frame = new cosFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Computes the tangent of x through Tan.tan.
     */
    public static double tan(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            tanFrame frame = (tanFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                // state 1 is recorded before the call so a saved frame re-enters this case.
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    result = Tan.tan(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        // The frame pushed here is popped by the next entry to tan while resumeIndex is positive.
        tanFrame frame = new tanFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Computes the arc cosine of x through Acos.acos.
     */
    public static double acos(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            acosFrame frame = (acosFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // anyToFloat handles the value left by an external call, as in the other
                    // double-returning methods.
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    result = Acos.acos(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        acosFrame frame = new acosFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Computes the arc tangent of one value x through Atan.atan; the two-argument form is atan2.
     */
    public static double atan(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // atanFrame is expected on top; an atan2Frame there would fail this cast.
            atanFrame frame = (atanFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    result = Atan.atan(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        atanFrame frame = new atanFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Computes the arc sine of x through Asin.asin.
     */
    public static double asin(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Reads and removes the top frame in one step through the pre-decrement.
            asinFrame frame = (asinFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    result = Asin.asin(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        asinFrame frame = new asinFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Takes y before x, and that order is kept everywhere: y goes to _1 and _syn0, x to _2 and
     * _syn1, and Atan2.atan2 receives y first. Exchanging either the save or restore fields would
     * swap the operands on resume.
     */
    public static double atan2(Strand __strand, double y, boolean yProvided, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            atan2Frame frame = (atan2Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            // Restored in the same slot order the save block below uses: y from _1, then x from
            // _2.
            y = frame._1;
            yProvided = frame._syn0;
            x = frame._2;
            xProvided = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    // y is passed before x, matching the parameter order of this method.
                    result = Atan2.atan2(__strand, y, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        // One atan2Frame holds both operands and their flags in a single stack slot.
        atan2Frame frame = new atan2Frame();
        frame._0 = result;
        frame._1 = y;
        frame._syn0 = yProvided;
        frame._2 = x;
        frame._syn1 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Computes the hyperbolic sine of x through Sinh.sinh.
     */
    public static double sinh(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            sinhFrame frame = (sinhFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // Takes the external result through anyToFloat rather than calling Sinh.sinh
                    // again.
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    result = Sinh.sinh(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        sinhFrame frame = new sinhFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Computes the hyperbolic cosine of x through Cosh.cosh.
     */
    public static double cosh(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // coshFrame must be on top of the strand's stack here.
            coshFrame frame = (coshFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    result = Cosh.cosh(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        coshFrame frame = new coshFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Computes the hyperbolic tangent of x through Tanh.tanh, the last of the single-argument
     * double functions.
     */
    public static double tanh(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            tanhFrame frame = (tanhFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    result = Tanh.tanh(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    // A yield exits before case 2 so tanhFrame can be saved below.
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        tanhFrame frame = new tanhFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Parses the string s through FromString.fromString and returns whatever object it produces,
     * typed only as Object.
     */
    public static Object fromString(Strand __strand, String s, boolean sProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // null is the starting value; both branches of case 1 replace it.
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            fromStringFrame frame = (fromStringFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            // s is restored as a String reference from the frame, replacing the argument.
            s = frame._1;
            sProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // returnValue is passed on as is, with no cast or conversion, so whatever
                    // object the external call left is what this method returns.
                    result = __strand.returnValue;
                } else {
                    result = FromString.fromString(__strand, s);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        // The frame keeps the string reference s along with result, so a resumed call parses the
        // same input.
        fromStringFrame frame = new fromStringFrame();
        frame._0 = result;
        frame._1 = s;
        frame._syn0 = sProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Formats x as a string through ToHexString.toHexString.
     */
    public static String toHexString(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            toHexStringFrame frame = (toHexStringFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // The String cast throws ClassCastException for any non-String object; a null
                    // returnValue passes the cast and is returned as null.
                    result = (String) __strand.returnValue;
                } else {
                    result = ToHexString.toHexString(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        // toHexStringFrame stores the String result alongside the double argument.
        toHexStringFrame frame = new toHexStringFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Parses s through FromHexString.fromHexString and, like fromString, returns an untyped
     * Object.
     */
    public static Object fromHexString(Strand __strand, String s, boolean sProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            fromHexStringFrame frame = (fromHexStringFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            s = frame._1;
            sProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // The external value is returned as is, without a cast, matching the Object
                    // return type.
                    result = __strand.returnValue;
                } else {
                    result = FromHexString.fromHexString(__strand, s);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        // Only reached after a yield or an unexpected state; a completed parse returns from case
        // 2.
        fromHexStringFrame frame = new fromHexStringFrame();
        frame._0 = result;
        frame._1 = s;
        frame._syn0 = sProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the bits of x as a long through ToBitsInt.toBitsInt; unlike the other methods its
     * result is an integer.
     */
    public static long toBitsInt(Strand __strand, double x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // 0l is a starting value, replaced in case 1 or by a restore.
        long result = 0l;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            toBitsIntFrame frame = (toBitsIntFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // anyToInt, not anyToFloat, converts the external value here so it matches the
                    // long result.
                    result = TypeChecker.anyToInt(__strand.returnValue);
                } else {
                    result = ToBitsInt.toBitsInt(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        // toBitsIntFrame holds a long result and a double argument.
        toBitsIntFrame frame = new toBitsIntFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Builds a double from the long x through FromBitsInt.fromBitsInt, the reverse typing of
     * toBitsInt, so frame field _1 holds a long here.
     */
    public static double fromBitsInt(Strand __strand, long x, boolean xProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double result = 0.0;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            fromBitsIntFrame frame = (fromBitsIntFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            xProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;

                // Invoke the function.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // The result is a double, so the pending external value goes through
                    // anyToFloat even though the argument is a long.
                    result = TypeChecker.anyToFloat(__strand.returnValue);
                } else {
                    result = FromBitsInt.fromBitsInt(__strand, x);
                }

                // Exit point for yield.
                if(__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                return result;
            }
            default:
                break;
        }

        // The saved frame lets a resumed call restore both the long argument and the partial
        // double result.
        fromBitsIntFrame frame = new fromBitsIntFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = xProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

}
