/*
 * Exposes the lang.array operations as resumable static methods that run on a Strand; most forward
 * to one langlib helper class per operation. Every method follows the same protocol: throw a
 * cancelled-future error if the strand is cancelled, pop and restore its own saved frame when the
 * strand's resume index is above zero, then enter a fall-through switch at the saved state. If a
 * step leaves the strand yielded, the method pushes a frame holding its locals and current state
 * onto the strand's frame stack and returns its current, possibly unset, result; the scheduler
 * later calls it again to continue at that step. When the strand is blocked on an extern call, the
 * pending step takes its value from the strand's return value instead of calling the helper again.
 * slice, lastIndexOf and toStream call length or iterator from this class, so their frames stack
 * directly above those callees' frames.
 */
package ballerina.lang_array;

import ballerina.lang___internal.stream_utils;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypedescType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.langlib.array.Enumerate;
import org.ballerinalang.langlib.array.Filter;
import org.ballerinalang.langlib.array.ForEach;
import org.ballerinalang.langlib.array.FromBase16;
import org.ballerinalang.langlib.array.FromBase64;
import org.ballerinalang.langlib.array.IndexOf;
import org.ballerinalang.langlib.array.LastIndexOf;
import org.ballerinalang.langlib.array.Length;
import org.ballerinalang.langlib.array.Map;
import org.ballerinalang.langlib.array.Pop;
import org.ballerinalang.langlib.array.Push;
import org.ballerinalang.langlib.array.Reduce;
import org.ballerinalang.langlib.array.Remove;
import org.ballerinalang.langlib.array.RemoveAll;
import org.ballerinalang.langlib.array.Reverse;
import org.ballerinalang.langlib.array.SetLength;
import org.ballerinalang.langlib.array.Shift;
import org.ballerinalang.langlib.array.Slice;
import org.ballerinalang.langlib.array.Sort;
import org.ballerinalang.langlib.array.ToBase16;
import org.ballerinalang.langlib.array.ToBase64;
import org.ballerinalang.langlib.array.Unshift;

/**
 * Holds no state of its own: all per-call state lives in frame objects kept in the strand's frames
 * array, which is used as a stack indexed by resumeIndex.
 */
public class array {
    /**
     * Returns the number of items in the array.
     *
     * @return The number of items in the array
     */
    public static long length(Strand __strand, ArrayValue arr, boolean arrProvided) {
        // Checked on every entry, including a resumption, so a cancelled strand stops here before
        // any frame is popped or any helper is called.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Starts at 0, and that is what the caller receives if the strand yields before Length
        // produces a value.
        long result = 0L;
        int state = 0;

        // A positive resume index means this call is re-entering after a yield. A caller pops its
        // own frame before it calls back into its callee, so the frame on top is this method's.
        // The restored arr replaces whatever argument the resuming caller passed.
        if (__strand.resumeIndex > 0) {
            // The cast throws a ClassCastException if the top frame belongs to a different method,
            // so callers must re-enter methods in the same order as when they yielded.
            lengthFrame frame = (lengthFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            state = frame.state;
        }
        // Cases fall through: a fresh call at state 0 and a resumed one at state 1 both run the
        // single step. break leaves the switch to save a frame, while reaching case 2 returns.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // After a yield caused by a blocking extern call, the answer is already in the
                // strand's return value. Clearing the flag first stops a later step or callee from
                // reading the same value again. anyToInt converts it to the long returned here.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = TypeChecker.anyToInt(__strand.returnValue);
                } else {
                    result = Length.length(__strand, arr);
                }
                // If Length yielded, leave the switch with state 1 so the saved frame resumes at
                // this same step.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }

        // Pushes this call's locals on top of the strand's frame stack. The post-increment leaves
        // resumeIndex just past the new frame, so the next resumption pops this frame first.
        lengthFrame frame = new lengthFrame();
        frame._0 = result;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns an iterator over the elements of the array.
     *
     * @return The iterator
     */
    public static ObjectValue iterator(Strand __strand, ArrayValue arr, boolean arrProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue reserved = null;
        ObjectValue arrIter = null;
        Object callResult = null;
        ObjectValue iter = null;
        int state = 0;

        // Restoring arrIter means a resumed call reuses the iterator object created before the
        // yield instead of building another.
        if (__strand.resumeIndex > 0) {
            iteratorFrame frame = (iteratorFrame) __strand.frames[--__strand.resumeIndex];
            iter = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            reserved = frame._2;
            arrIter = frame._3;
            callResult = frame._7;
            state = frame.state;
        }
        // State 0 creates the iterator object once. State 1 runs its initialiser and can be
        // re-entered on its own after a yield, so the object is never recreated.
        switch (state) {
            case 0:
                arrIter = new $value$ArrayIterator((BObjectType) ___init.$type$ArrayIterator);
            case 1:
                state = 1;
                // Invokes the object's $__init$ method through the generic call interface with the
                // array and true as arguments. Its return value is kept but does not decide what
                // this method returns.
                callResult = arrIter.call(__strand, "$__init$", new Object[] { arr, true });
                if (__strand.isYielded()) {
                    break;
                }
                // The iterator is handed out only once init has finished without yielding. On a
                // yield iter is still null, and that null is what the early return gives back.
                iter = arrIter;
            case 2:
            case 3:
            case 4:
                return iter;
        }

        // Saves arrIter together with state 1 so that resumption re-runs init on the same object.
        iteratorFrame frame = new iteratorFrame();
        frame._0 = iter;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame._2 = reserved;
        frame._3 = arrIter;
        frame._7 = callResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return iter;
    }

    /**
     * Returns an array consisting of tuples of an index of an element and the element.
     *
     * @return The enumerated array
     */
    public static ArrayValue enumerate(Strand __strand, ArrayValue arr, boolean arrProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            enumerateFrame frame = (enumerateFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Uses the extern hand-off described for length. A non-array pending value would
                // raise a ClassCastException at this cast.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (ArrayValue) __strand.returnValue;
                } else {
                    // Enumerate builds the index-and-element tuples. This wrapper adds only
                    // cancellation, resumption and frame handling around it.
                    result = Enumerate.enumerate(__strand, arr);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }

        enumerateFrame frame = new enumerateFrame();
        frame._0 = result;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns an array with the results of applying the given function on each member of the given
     * array.
     *
     * @param func The function to apply on each element
     * @return The mapped array
     */
    public static ArrayValue map(Strand __strand, ArrayValue arr, boolean arrProvided, FPValue func, boolean funcProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            mapFrame frame = (mapFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            func = frame._2;
            funcProvided = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // When resuming from an extern block, the mapped array is read from the strand,
                // and Map is not called a second time.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (ArrayValue) __strand.returnValue;
                } else {
                    // Map applies func to each member. If func yields, the strand stays yielded
                    // and this frame records state 1 with arr and func, so resumption calls Map
                    // again with the restored arguments unless the strand is marked as blocked on
                    // an extern.
                    result = Map.map(__strand, arr, func);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }

        mapFrame frame = new mapFrame();
        frame._0 = result;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame._2 = func;
        frame._syn1 = funcProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Processes each element in an array.
     *
     * @param func The function to run for each element
     */
    public static Object forEach(Strand __strand, ArrayValue arr, boolean arrProvided, FPValue func, boolean funcProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // result is never assigned, so this method returns null both when it finishes and when it
        // yields.
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            forEachFrame frame = (forEachFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            func = frame._2;
            funcProvided = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Unlike the value-returning methods, nothing is read from the strand's return
                // value here. The flag is cleared and the step counts as done.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    // ForEach runs func on each element only for its effects; nothing it produces
                    // is returned.
                    ForEach.forEach(__strand, arr, func);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }

        forEachFrame frame = new forEachFrame();
        frame._0 = result;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame._2 = func;
        frame._syn1 = funcProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns an array with only the elements that the provided function returns `true` for.
     *
     * @param func The function to filter the array elements
     * @return The filtered array
     */
    public static ArrayValue filter(Strand __strand, ArrayValue arr, boolean arrProvided, FPValue func, boolean funcProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            filterFrame frame = (filterFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            func = frame._2;
            funcProvided = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // The cast assumes the pending extern value is the filtered array.
                    result = (ArrayValue) __strand.returnValue;
                } else {
                    // Filter keeps the members for which func returns true. A yield inside func
                    // saves state 1 with arr and func, as in map.
                    result = Filter.filter(__strand, arr, func);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }

        filterFrame frame = new filterFrame();
        frame._0 = result;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame._2 = func;
        frame._syn1 = funcProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Uses a function to combine array members into a single value, starting with the
     * specified `initial` value.
     *
     * @param func The function to combine array elements
     * @param initial The value to start the reduction with
     * @return The result of reducing the array
     */
    public static Object reduce(Strand __strand, ArrayValue arr, boolean arrProvided, FPValue func, boolean funcProvided,
                                Object initial, boolean initialProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Object because the accumulated value has whatever type func and initial produce. It is
        // passed through without a cast in both branches.
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            reduceFrame frame = (reduceFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            func = frame._2;
            funcProvided = frame._syn1;
            initial = frame._3;
            initialProvided = frame._syn2;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // No cast here: the pending extern value, of any type, becomes the result
                    // directly.
                    result = __strand.returnValue;
                } else {
                    // Example: arr [1, 2, 3], a func adding two ints, and initial 0 make Reduce
                    // fold 0+1, then 1+2, then 3+3, giving 6, which is returned unchanged.
                    result = Reduce.reduce(__strand, arr, func, initial);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }

        reduceFrame frame = new reduceFrame();
        frame._0 = result;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame._2 = func;
        frame._syn1 = funcProvided;
        frame._3 = initial;
        frame._syn2 = initialProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns a subarray of the array.
     *
     * @param startIndex The start of the range
     * @param endIndex The end of the range; defaults to the array's length
     * @return The subarray for the given range
     */
    public static ArrayValue slice(Strand __strand, ArrayValue arr, boolean arrProvided, long startIndex,
                                   boolean startIndexProvided, long endIndex, boolean endIndexProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // arr2 and len hold the argument and result of the length call, so both survive a yield
        // inside length by travelling in the frame.
        ArrayValue arr2 = null;
        long len = 0L;
        ArrayValue result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            sliceFrame frame = (sliceFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            startIndex = frame._2;
            startIndexProvided = frame._syn1;
            endIndex = frame._3;
            endIndexProvided = frame._syn2;
            arr2 = frame._5;
            len = frame._6;
            state = frame.state;
        }
        // The labelled block lets a step jump straight to the frame-saving code with break
        // suspend. A plain break only leaves the switch and goes on to the Slice call below.
        suspend: {
            switch (state) {
                case 0:
                    // once inverted, a set flag means the end index falls back to the array length
                    endIndexProvided = !endIndexProvided;
                // Reached by falling through from case 0 on a fresh call, or directly on a resume
                // at state 1. A false flag here means the caller supplied endIndex, so the length
                // lookup is skipped and the given value goes to Slice.
                case 1:
                    if (!endIndexProvided) {
                        break;
                    }
                    // From here on endIndex is being defaulted. The array is copied into arr2 so
                    // that it is stored in the frame for the length call.
                    arr2 = arr;
                case 2:
                    // state is set before calling length. If length yields, the saved frame
                    // resumes at case 2 and calls length again, and length then pops its own frame
                    // from beneath this one.
                    state = 2;
                    len = length(__strand, arr2, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    // Example: a five-element array with no endIndex gives len 5, so endIndex
                    // becomes 5 and Slice takes everything from startIndex to the end.
                    endIndex = len;
                // States 3 to 5 have no work of their own. They break to the Slice call below,
                // which is also where a resume at state 5 lands.
                case 3:
                case 4:
                case 5:
                    break;
                case 6:
                    return result;
                default:
                    break suspend;
            }
            // Marking state 5 before the call means a yield inside Slice is saved as state 5.
            // Resumption then skips the defaulting steps and returns straight to this call with
            // the endIndex already computed.
            state = 5;
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                // The cast assumes the pending extern value is the subarray.
                result = (ArrayValue) __strand.returnValue;
            } else {
                result = Slice.slice(__strand, arr, startIndex, endIndex);
            }
            // Only a yield gets past this block; a completed call returns here.
            if (!__strand.isYielded()) {
                return result;
            }
        }

        // The frame keeps endIndexProvided in its inverted form. Resumption never re-enters case
        // 0, because state is 2 or 5 at every yield, so the flag is never inverted twice.
        sliceFrame frame = new sliceFrame();
        frame._0 = result;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame._2 = startIndex;
        frame._syn1 = startIndexProvided;
        frame._3 = endIndex;
        frame._syn2 = endIndexProvided;
        frame._5 = arr2;
        frame._6 = len;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes an element from an array and returns it.
     *
     * @param index The index of the element to remove
     * @return The value that was removed
     */
    public static Object remove(Strand __strand, ArrayValue arr, boolean arrProvided, long index, boolean indexProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            removeFrame frame = (removeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            index = frame._2;
            indexProvided = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = __strand.returnValue;
                } else {
                    // Remove takes out the element at index. The removed value comes back as
                    // Object without a cast.
                    result = Remove.remove(__strand, arr, index);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }

        removeFrame frame = new removeFrame();
        frame._0 = result;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame._2 = index;
        frame._syn1 = indexProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes all elements from an array.
     */
    public static Object removeAll(Strand __strand, ArrayValue arr, boolean arrProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // As in forEach, result stays null, so removeAll returns null whether it finishes or
        // yields.
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            removeAllFrame frame = (removeAllFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    // Nothing is read from the extern return value. Clearing the flag is enough to
                    // treat the removal as done.
                    __strand.blockedOnExtern = false;
                } else {
                    RemoveAll.removeAll(__strand, arr);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }

        removeAllFrame frame = new removeAllFrame();
        frame._0 = result;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets the size of an array.
     */
    public static Object setLength(Strand __strand, ArrayValue arr, boolean arrProvided, long length,
                                   boolean lengthProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            setLengthFrame frame = (setLengthFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            length = frame._2;
            lengthProvided = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    // length is passed as a long. No bound is checked in this wrapper before
                    // SetLength receives it, and the method returns null.
                    SetLength.setLength(__strand, arr, length);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }

        setLengthFrame frame = new setLengthFrame();
        frame._0 = result;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame._2 = length;
        frame._syn1 = lengthProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Finds the index of a value
     *
     * @param val The value of which the index should be found
     * @param startIndex The index from which to start searching (inclusive). Default is 0.
     * @return The index of the value. Nil if not found.
     */
    public static Object indexOf(Strand __strand, ArrayValue arr, boolean arrProvided, Object val, boolean valProvided,
                                 long startIndex, boolean startIndexProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            indexOfFrame frame = (indexOfFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            val = frame._2;
            valProvided = frame._syn1;
            startIndex = frame._3;
            startIndexProvided = frame._syn2;
            state = frame.state;
        }
        // Same layout as slice, but without a length call, since the default start is a constant.
        suspend: {
            switch (state) {
                case 0:
                    // once inverted, a set flag means the start index falls back to 0
                    startIndexProvided = !startIndexProvided;
                // A false flag means the caller passed startIndex, and that value is used as
                // given. Otherwise execution falls through and startIndex defaults to 0.
                case 1:
                    if (!startIndexProvided) {
                        break;
                    }
                    startIndex = 0L;
                case 2:
                case 3:
                case 4:
                    // States 2 to 4 break to the IndexOf call below.
                    break;
                case 5:
                    return result;
                default:
                    break suspend;
            }
            // No earlier step can yield, so 4 is the only state this method ever saves. A resume
            // skips the defaulting and re-issues the search with the restored startIndex.
            state = 4;
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                result = __strand.returnValue;
            } else {
                // Object because the search returns either an index or nil. Example: searching [7,
                // 8, 7] for 7 from 0 finds index 0; starting from 1 finds 2.
                result = IndexOf.indexOf(__strand, arr, val, startIndex);
            }
            if (!__strand.isYielded()) {
                return result;
            }
        }

        indexOfFrame frame = new indexOfFrame();
        frame._0 = result;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame._2 = val;
        frame._syn1 = valProvided;
        frame._3 = startIndex;
        frame._syn2 = startIndexProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Finds the last index of a value
     *
     * @param val The value of which the last index should be found
     * @param startIndex The last index at which to start searching backward. Default is array's length-1
     * @return The last index of the value. Nil if not found.
     */
    public static Object lastIndexOf(Strand __strand, ArrayValue arr, boolean arrProvided, Object val, boolean valProvided,
                                     long startIndex, boolean startIndexProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // lenValue, len and offset hold the pieces of the default start index, so all of them
        // survive a yield inside length through the frame.
        long lenValue = 0L;
        ArrayValue arr2 = null;
        long len = 0L;
        long offset = 0L;
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            lastIndexOfFrame frame = (lastIndexOfFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            val = frame._2;
            valProvided = frame._syn1;
            startIndex = frame._3;
            startIndexProvided = frame._syn2;
            lenValue = frame._4;
            arr2 = frame._5;
            len = frame._6;
            offset = frame._7;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                    // once inverted, a set flag means the start index falls back to the last element
                    startIndexProvided = !startIndexProvided;
                // A false flag means startIndex was passed in. True falls through to compute the
                // array's length minus one.
                case 1:
                    if (!startIndexProvided) {
                        break;
                    }
                    arr2 = arr;
                case 2:
                    // Set before the length call, as in slice, so a yield there resumes by calling
                    // length again.
                    state = 2;
                    len = length(__strand, arr2, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    lenValue = len;
                    offset = 1L;
                    // Example: a four-element array gives len 4 and offset 1, so startIndex is 3,
                    // the last index. An empty array gives -1, which is passed to LastIndexOf
                    // unchanged.
                    startIndex = lenValue - offset;
                case 3:
                case 4:
                case 5:
                    break;
                case 6:
                    return result;
                default:
                    break suspend;
            }
            // Saved as state 5 if LastIndexOf yields, so resumption reuses the computed startIndex
            // and does not call length again.
            state = 5;
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                result = __strand.returnValue;
            } else {
                // Searches backward from startIndex. The Object result carries either the index
                // found or nil.
                result = LastIndexOf.lastIndexOf(__strand, arr, val, startIndex);
            }
            if (!__strand.isYielded()) {
                return result;
            }
        }

        lastIndexOfFrame frame = new lastIndexOfFrame();
        frame._0 = result;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame._2 = val;
        frame._syn1 = valProvided;
        frame._3 = startIndex;
        frame._syn2 = startIndexProvided;
        frame._4 = lenValue;
        frame._5 = arr2;
        frame._6 = len;
        frame._7 = offset;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reverses an array.
     *
     * @return The reversed array
     */
    public static ArrayValue reverse(Strand __strand, ArrayValue arr, boolean arrProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            reverseFrame frame = (reverseFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (ArrayValue) __strand.returnValue;
                } else {
                    // The array returned by Reverse is passed back as is, both on a direct call
                    // and through the extern hand-off.
                    result = Reverse.reverse(__strand, arr);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }

        reverseFrame frame = new reverseFrame();
        frame._0 = result;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sorts the array using the given comparator.
     *
     * @param func Comparator which defines the sorting order
     * @return The sorted array
     */
    public static ArrayValue sort(Strand __strand, ArrayValue arr, boolean arrProvided, FPValue func, boolean funcProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            sortFrame frame = (sortFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            func = frame._2;
            funcProvided = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (ArrayValue) __strand.returnValue;
                } else {
                    // func is the comparator Sort uses to order the members. A yield inside it
                    // saves state 1 with the same arr and func.
                    result = Sort.sort(__strand, arr, func);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }

        sortFrame frame = new sortFrame();
        frame._0 = result;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame._2 = func;
        frame._syn1 = funcProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes and returns the last item of an array.
     *
     * @return The value that was removed
     */
    public static Object pop(Strand __strand, ArrayValue arr, boolean arrProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            popFrame frame = (popFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = __strand.returnValue;
                } else {
                    // No emptiness check is made in this wrapper before Pop is called. The removed
                    // value is returned as Object.
                    result = Pop.pop(__strand, arr);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }

        popFrame frame = new popFrame();
        frame._0 = result;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Pushes a value to the end of the array.
     *
     * @param vals The values
     */
    public static Object push(Strand __strand, ArrayValue arr, boolean arrProvided, ArrayValue vals, boolean valsProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            pushFrame frame = (pushFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            vals = frame._2;
            valsProvided = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    // vals is an array of the values to append, and it is handed over whole. As
                    // with forEach, null is returned.
                    Push.push(__strand, arr, vals);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }

        pushFrame frame = new pushFrame();
        frame._0 = result;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame._2 = vals;
        frame._syn1 = valsProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes the first item from an array and returns it.
     */
    public static Object shift(Strand __strand, ArrayValue arr, boolean arrProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            shiftFrame frame = (shiftFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = __strand.returnValue;
                } else {
                    // The first member's value is returned as Object. No emptiness check happens
                    // in this wrapper.
                    result = Shift.shift(__strand, arr);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }

        shiftFrame frame = new shiftFrame();
        frame._0 = result;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Inserts a value to the start of the array.
     *
     * @param vals The values to unshift
     */
    public static Object unshift(Strand __strand, ArrayValue arr, boolean arrProvided, ArrayValue vals, boolean valsProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            unshiftFrame frame = (unshiftFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            vals = frame._2;
            valsProvided = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    // Inserts the members of vals at the front. Like push, nothing is read back
                    // from an extern return, and null is returned.
                    Unshift.unshift(__strand, arr, vals);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }

        unshiftFrame frame = new unshiftFrame();
        frame._0 = result;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame._2 = vals;
        frame._syn1 = valsProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Converts an array to a base64 encoded string.
     *
     * @return The base64 encoded string
     */
    public static String toBase64(Strand __strand, ArrayValue arr, boolean arrProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            toBase64Frame frame = (toBase64Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // The extern hand-off casts to String, so the pending value must already be
                    // the encoded text.
                    result = (String) __strand.returnValue;
                } else {
                    // ToBase64 encodes the array's byte contents into text.
                    result = ToBase64.toBase64(__strand, arr);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }

        toBase64Frame frame = new toBase64Frame();
        frame._0 = result;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Converts an array of data that is encoded as Base64 string to a byte array.
     *
     * @return The byte array or an error when the string cannot be decoded to an array.
     */
    public static Object fromBase64(Strand __strand, String str, boolean strProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Object rather than ArrayValue because, per the doc, decoding yields either a byte array
        // or an error value. Both are returned without a cast.
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            fromBase64Frame frame = (fromBase64Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            str = frame._1;
            strProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = __strand.returnValue;
                } else {
                    // Decoding failures come back as a value in result rather than as a thrown
                    // exception.
                    result = FromBase64.fromBase64(__strand, str);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }

        fromBase64Frame frame = new fromBase64Frame();
        frame._0 = result;
        frame._1 = str;
        frame._syn0 = strProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Converts an array to a base16 (Hex) encoded string.
     *
     * @return The hex string representing the byte array
     */
    public static String toBase16(Strand __strand, ArrayValue arr, boolean arrProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            toBase16Frame frame = (toBase16Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (String) __strand.returnValue;
                } else {
                    // Each byte becomes two hex characters, so an n-byte array gives a
                    // 2n-character string.
                    result = ToBase16.toBase16(__strand, arr);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }

        toBase16Frame frame = new toBase16Frame();
        frame._0 = result;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Converts a hex string to a byte array. For conversion it is expected that two consecutive hex
     * characters to be present to convert to a single byte value.
     *
     * @return The byte array or an error when the string cannot be decoded to an array.
     */
    public static Object fromBase16(Strand __strand, String str, boolean strProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            fromBase16Frame frame = (fromBase16Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            str = frame._1;
            strProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = __strand.returnValue;
                } else {
                    // Per the doc, characters must pair up into bytes. Example: a 4-character
                    // string yields 2 bytes, and malformed input comes back as an error value in
                    // result.
                    result = FromBase16.fromBase16(__strand, str);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }

        fromBase16Frame frame = new fromBase16Frame();
        frame._0 = result;
        frame._1 = str;
        frame._syn0 = strProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Converts an array into a stream.
     *
     * @return The stream
     */
    public static StreamValue toStream(Strand __strand, ArrayValue arr, boolean arrProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is kept in the frame because any of the three calls below can yield, and
        // later steps need the values produced by earlier ones.
        TypedescValue elementType = null;
        TypedescValue arrTypedesc = null;
        TypedescValue rawElementType = null;
        ObjectValue adapter = null;
        ObjectValue arrIter = null;
        StreamValue constructed = null;
        StreamValue stream = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            toStreamFrame frame = (toStreamFrame) __strand.frames[--__strand.resumeIndex];
            stream = frame._0;
            arr = frame._1;
            arrProvided = frame._syn0;
            elementType = frame._3;
            arrTypedesc = frame._5;
            rawElementType = frame._6;
            adapter = frame._7;
            arrIter = frame._9;
            constructed = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Runs only on a fresh call. The typedesc of arr is saved in the frame, so a
                // resume at state 1 does not recompute it.
                arrTypedesc = TypeChecker.getTypedesc(arr);
            case 1:
                state = 1;
                // Asks stream_utils for the element type described by the array's typedesc. The
                // true argument marks that parameter as supplied.
                rawElementType = stream_utils.getElementType(__strand, arrTypedesc, true);
                if (__strand.isYielded()) {
                    break;
                }
                // checkCast checks the element typedesc against a typedesc of the union of any and
                // error before it is used to build the stream. A value outside that type fails the
                // cast.
                elementType =
                        (TypedescValue) TypeChecker
                                .checkCast(rawElementType,
                                        new BTypedescType(new BUnionType(new BType[]{BTypes.typeAny,
                                                BTypes.typeError}, 1)));
            case 2:
                state = 2;
                // Reuses this class's iterator method. If the iterator's init yields, iterator
                // pushes its frame first and this method's frame follows at state 2, so resumption
                // unwinds in the right order.
                arrIter = iterator(__strand, arr, true);
                if (__strand.isYielded()) {
                    break;
                }
                // The iterator object is cast to the anonymous object type before being passed to
                // construct as the stream's source.
                adapter = (ObjectValue) TypeChecker.checkCast(arrIter, ___init.$type$$anonType$1);
            case 3:
                state = 3;
                // Builds the stream from the element typedesc and the adapter. The stream is
                // exposed only once construction has finished without a yield.
                constructed = stream_utils.construct(__strand, elementType, true, adapter, true);
                if (__strand.isYielded()) {
                    break;
                }
                stream = constructed;
            case 4:
            case 5:
            case 6:
                return stream;
        }

        // All locals are saved whatever the state, so elementType and adapter are available when
        // resuming at a later step.
        toStreamFrame frame = new toStreamFrame();
        frame._0 = stream;
        frame._1 = arr;
        frame._syn0 = arrProvided;
        frame._3 = elementType;
        frame._5 = arrTypedesc;
        frame._6 = rawElementType;
        frame._7 = adapter;
        frame._9 = arrIter;
        frame._10 = constructed;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return stream;
    }
}
