/*
 * Runs string library operations on a strand that may yield. Each method checks the strand's
 * cancel flag, restores its locals from strand.frames when resuming, and steps through a switch
 * whose cases fall through. It then either returns the library result or, if the strand yielded,
 * pushes a frame holding its locals and current state. The strand is the only shared state:
 * cancel, frames with resumeIndex as a stack pointer, blockedOnExtern and returnValue. substring,
 * indexOf and lastIndexOf fill an omitted argument before the library call. substring and
 * lastIndexOf call length in this class, whose own frame is pushed beneath the caller's when it
 * yields, so on resume the caller's frame comes off first.
 */
package ballerina.lang_string;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.langlib.string.CodePointCompare;
import org.ballerinalang.langlib.string.Concat;
import org.ballerinalang.langlib.string.EndsWith;
import org.ballerinalang.langlib.string.EqualsIgnoreCaseAscii;
import org.ballerinalang.langlib.string.FromBytes;
import org.ballerinalang.langlib.string.FromCodePointInt;
import org.ballerinalang.langlib.string.FromCodePointInts;
import org.ballerinalang.langlib.string.GetCodePoint;
import org.ballerinalang.langlib.string.IndexOf;
import org.ballerinalang.langlib.string.Join;
import org.ballerinalang.langlib.string.LastIndexOf;
import org.ballerinalang.langlib.string.Length;
import org.ballerinalang.langlib.string.StartsWith;
import org.ballerinalang.langlib.string.Substring;
import org.ballerinalang.langlib.string.ToBytes;
import org.ballerinalang.langlib.string.ToCodePointInt;
import org.ballerinalang.langlib.string.ToCodePointInts;
import org.ballerinalang.langlib.string.ToLowerAscii;
import org.ballerinalang.langlib.string.ToUpperAscii;
import org.ballerinalang.langlib.string.Trim;

/**
 * The Provided flags passed to every method are read only by substring, indexOf and lastIndexOf;
 * the other methods just store them in their frame and restore them on resume.
 */
public class string {

    /**
     * Returns the long that Length.length computes for str. After a yield the returned value is
     * not the answer, so a caller must check strand.isYielded before using it, as substring and
     * lastIndexOf do.
     */
    public static long length(Strand strand, String str, boolean strProvided) {
        // Cancellation is tested before any frame is popped, so a cancelled strand throws without
        // consuming the frame it saved.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        long length = 0L;
        int state = 0;
        // A positive resumeIndex means the strand is being resumed. The top frame is popped and
        // must be the lengthFrame this method pushed, or the cast throws ClassCastException;
        // restoring state lets the switch jump back to the step that yielded.
        if (strand.resumeIndex > 0) {
            lengthFrame frame = (lengthFrame) strand.frames[--strand.resumeIndex];
            length = frame._0;
            str = frame._1;
            strProvided = frame._syn0;
            state = frame.state;
        }

    label:

        switch (state) {
            // The cases fall through on purpose: a fresh call starts at 0 and runs every later
            // step, while a resumed call enters at its saved state and skips the steps already
            // done.
            case 0:
                state = 0;
            case 1:
                // state is set before the call so that a yield inside it saves 1, and the resumed
                // call re-enters this same step.
                state = 1;
                // When the strand was parked on an external call, its result is waiting in
                // returnValue. The flag is cleared first so a later step cannot take the same
                // value again, and anyToInt turns the boxed value into a long.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    length = TypeChecker.anyToInt(strand.returnValue);
                } else {
                    length = Length.length(strand, str);
                }
                // A yield leaves through break label, skipping the return and reaching the frame
                // save below.
                if (strand.isYielded()) {
                    break label;
                }
            case 2:
                return length;
        }

        // yielded: save the frame so the call can be resumed
        lengthFrame frame = new lengthFrame();
        frame._0 = length;
        frame._1 = str;
        frame._syn0 = strProvided;
        frame.state = state;
        // The frame is stored at the current resumeIndex, which is then raised, so each push here
        // pairs with the pre-decrement pop at entry.
        strand.frames[strand.resumeIndex++] = frame;

        return length;
    }

    /**
     * Builds an iterator object for str. The object is created with the type held in
     * ___init.$type$StringIterator, then its $__init$ method is called with str and true, and it
     * is returned only once that call ends without a yield.
     */
    public static ObjectValue iterator(Strand strand, String str, boolean strProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ObjectValue result = null;
        int state = 0;
        Object callResult = null;
        ObjectValue iterator = null;
        // never assigned here, only carried through the frame
        ObjectValue reserved = null;
        // Besides str and its flag, the frame keeps the created iterator and the init call's
        // result, so a resume does not lose the object already built.
        if (strand.resumeIndex > 0) {
            iteratorFrame frame = (iteratorFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            str = frame._1;
            strProvided = frame._syn0;
            reserved = frame._2;
            iterator = frame._3;
            callResult = frame._7;
            state = frame.state;
        }

    label:

        switch (state) {
            case 0:
                state = 0;
                // Creation happens only in case 0, so a resume at state 1 reuses the iterator
                // restored from the frame instead of building a second one.
                iterator = new $value$StringIterator((BObjectType) ___init.$type$StringIterator);
            case 1:
                state = 1;
                // The init call may yield; state is already 1, so the resumed call runs $__init$
                // again on the same object.
                callResult = iterator.call(strand, "$__init$", str, true);
                if (strand.isYielded()) {
                    break label;
                }
                // result is assigned only after init finishes, so the value returned on a yield is
                // still null.
                result = iterator;
            // States 2 to 4 all return the finished iterator as is.
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
        }

        iteratorFrame frame = new iteratorFrame();
        frame._0 = result;
        frame._1 = str;
        frame._syn0 = strProvided;
        frame._2 = reserved;
        frame._3 = iterator;
        frame._7 = callResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * Returns the String that Concat.concat builds from strs. A result from a blocked external
     * call is cast to String, which throws ClassCastException if it holds any other kind of value.
     */
    public static String concat(Strand strand, ArrayValue strs, boolean strsProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            concatFrame frame = (concatFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            strs = frame._1;
            strsProvided = frame._syn0;
            state = frame.state;
        }

    label:

        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = (String) strand.returnValue;
                } else {
                    result = Concat.concat(strand, strs);
                }
                if (strand.isYielded()) {
                    break label;
                }
            // State 2 is never stored by this method; entering here only returns the restored
            // result.
            case 2:
                return result;
        }

        concatFrame frame = new concatFrame();
        frame._0 = result;
        frame._1 = strs;
        frame._syn0 = strsProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * Returns the long that GetCodePoint.getCodePoint gives for str at index. Both arguments and
     * their flags go into the frame, so a resumed call repeats the lookup with the same values.
     */
    public static long getCodePoint(Strand strand, String str, boolean strProvided, long index,
            boolean indexProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        long result = 0L;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getCodePointFrame frame = (getCodePointFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            str = frame._1;
            strProvided = frame._syn0;
            index = frame._2;
            indexProvided = frame._syn1;
            state = frame.state;
        }

    label:

        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    // As in length, anyToInt converts the external result to a long.
                    result = TypeChecker.anyToInt(strand.returnValue);
                } else {
                    result = GetCodePoint.getCodePoint(strand, str, index);
                }
                if (strand.isYielded()) {
                    break label;
                }
            case 2:
                return result;
        }

        getCodePointFrame frame = new getCodePointFrame();
        frame._0 = result;
        frame._1 = str;
        frame._syn0 = strProvided;
        frame._2 = index;
        frame._syn1 = indexProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * Returns what Substring.substring gives for str between startIndex and endIndex, first
     * setting endIndex to the length of str when the caller omitted it. Example: str "hello",
     * startIndex 1, no endIndex. The false flag is inverted to true, length returns 5, endIndex
     * becomes 5, and the call is Substring.substring(strand, "hello", 1, 5).
     */
    public static String substring(Strand strand, String str, boolean strProvided, long startIndex,
            boolean startIndexProvided, long endIndex, boolean endIndexProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String result = null;
        int state = 0;
        // lengthArg and len go into the frame, so a resume at state 2 still has the argument for
        // the length call and its earlier result.
        String lengthArg = null;
        long len = 0L;
        if (strand.resumeIndex > 0) {
            substringFrame frame = (substringFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            str = frame._1;
            strProvided = frame._syn0;
            startIndex = frame._2;
            startIndexProvided = frame._syn1;
            endIndex = frame._3;
            endIndexProvided = frame._syn2;
            lengthArg = frame._5;
            len = frame._6;
            state = frame.state;
        }

    label:

        {
            switch (state) {
                case 0:
                    state = 0;
                    // inverted: from here on true means endIndex defaults to the length of str
                    endIndexProvided = !endIndexProvided;
                // The flip happens only in case 0. A resumed call enters at a later state and
                // keeps the already inverted flag from the frame, instead of flipping it back.
                case 1:
                    // An explicit endIndex skips the length lookup and goes straight to the
                    // library call after the switch.
                    if (!endIndexProvided) {
                        break;
                    }
                    lengthArg = str;
                case 2:
                    state = 2;
                    // If length yields, it pushes its own frame first and this method then pushes
                    // its frame on top. On resume this frame is popped first, and the repeated
                    // call at state 2 pops the one length left.
                    len = length(strand, lengthArg, true);
                    if (strand.isYielded()) {
                        break label;
                    }
                    // endIndex is replaced only when length finished; after a yield the label
                    // break skips this line.
                    endIndex = len;
                // States 3 to 5 break out of the switch to the library call, and 6 returns the
                // saved result.
                case 3:
                    break;
                case 4:
                    break;
                case 5:
                    break;
                case 6:
                    return result;
                default:
                    break label;
            }
            // Recording 5 before the call means a yield inside Substring.substring resumes at case
            // 5. That case falls to this same call, which then reads any external result from
            // returnValue.
            state = 5;
            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
                result = (String) strand.returnValue;
            } else {
                result = Substring.substring(strand, str, startIndex, endIndex);
            }
            // Only the yielded path drops out of the labelled block to the frame save.
            if (!strand.isYielded()) {
                return result;
            }
        }

        substringFrame frame = new substringFrame();
        frame._0 = result;
        frame._1 = str;
        frame._syn0 = strProvided;
        frame._2 = startIndex;
        frame._syn1 = startIndexProvided;
        frame._3 = endIndex;
        frame._syn2 = endIndexProvided;
        frame._5 = lengthArg;
        frame._6 = len;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * Returns the long that CodePointCompare.codePointCompare gives for first and second; an
     * external result goes through anyToInt like the other long results here.
     */
    public static long codePointCompare(Strand strand, String first, boolean firstProvided, String second,
            boolean secondProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        long result = 0L;
        int state = 0;
        if (strand.resumeIndex > 0) {
            codePointCompareFrame frame = (codePointCompareFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            first = frame._1;
            firstProvided = frame._syn0;
            second = frame._2;
            secondProvided = frame._syn1;
            state = frame.state;
        }

    label:

        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = TypeChecker.anyToInt(strand.returnValue);
                } else {
                    result = CodePointCompare.codePointCompare(strand, first, second);
                }
                if (strand.isYielded()) {
                    break label;
                }
            case 2:
                return result;
        }

        codePointCompareFrame frame = new codePointCompareFrame();
        frame._0 = result;
        frame._1 = first;
        frame._syn0 = firstProvided;
        frame._2 = second;
        frame._syn1 = secondProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * Returns the String that Join.join gives for separator and strs. Note the order: the
     * separator comes first both here and in the library call.
     */
    public static String join(Strand strand, String separator, boolean separatorProvided, ArrayValue strs,
            boolean strsProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            joinFrame frame = (joinFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            separator = frame._1;
            separatorProvided = frame._syn0;
            strs = frame._2;
            strsProvided = frame._syn1;
            state = frame.state;
        }

    label:

        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                // The external result is cast to String, as in concat.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = (String) strand.returnValue;
                } else {
                    result = Join.join(strand, separator, strs);
                }
                if (strand.isYielded()) {
                    break label;
                }
            case 2:
                return result;
        }

        joinFrame frame = new joinFrame();
        frame._0 = result;
        frame._1 = separator;
        frame._syn0 = separatorProvided;
        frame._2 = strs;
        frame._syn1 = strsProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * Returns what IndexOf.indexOf gives for str, substr and startIndex, first setting startIndex
     * to 0 when it was omitted. For "banana" and "an" with no startIndex, the flag turns true and
     * the call receives startIndex 0. The result is an Object, and an external result is passed on
     * from returnValue without a cast.
     */
    public static Object indexOf(Strand strand, String str, boolean strProvided, String substr,
            boolean substrProvided, long startIndex, boolean startIndexProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            indexOfFrame frame = (indexOfFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            str = frame._1;
            strProvided = frame._syn0;
            substr = frame._2;
            substrProvided = frame._syn1;
            startIndex = frame._3;
            startIndexProvided = frame._syn2;
            state = frame.state;
        }

    label:

        {
            switch (state) {
                case 0:
                    state = 0;
                    // inverted: from here on true means startIndex defaults to 0
                    startIndexProvided = !startIndexProvided;
                case 1:
                    // A given startIndex is left as passed; only an omitted one is replaced, and
                    // the flip in case 0 is not repeated on resume.
                    if (!startIndexProvided) {
                        break;
                    }
                    startIndex = 0L;
                // States 2 and 3 only lead to the library call, 4 is the state stored just before
                // it, and 5 returns the saved result.
                case 2:
                    break;
                case 3:
                    break;
                case 4:
                    break;
                case 5:
                    return result;
                default:
                    break label;
            }
            // Storing 4 before the call lets a resumed call skip the default step and reach this
            // same call again.
            state = 4;
            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
                result = strand.returnValue;
            } else {
                result = IndexOf.indexOf(strand, str, substr, startIndex);
            }
            if (!strand.isYielded()) {
                return result;
            }
        }

        indexOfFrame frame = new indexOfFrame();
        frame._0 = result;
        frame._1 = str;
        frame._syn0 = strProvided;
        frame._2 = substr;
        frame._syn1 = substrProvided;
        frame._3 = startIndex;
        frame._syn2 = startIndexProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * Returns what LastIndexOf.lastIndexOf gives for str and substr from startIndex. An omitted
     * startIndex becomes length(str) - length(substr): for "banana" and "na" that is 6 - 2 = 4.
     */
    public static Object lastIndexOf(Strand strand, String str, boolean strProvided, String substr,
            boolean substrProvided, long startIndex, boolean startIndexProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;
        // Each length call has one local for its raw result and one for the value kept afterwards.
        // All of them go into the frame, so a yield during either call loses nothing already
        // computed.
        long len = 0L;
        String strArg = null;
        long lenResult = 0L;
        long substrLen = 0L;
        String substrArg = null;
        long substrLenResult = 0L;
        if (strand.resumeIndex > 0) {
            lastIndexOfFrame frame = (lastIndexOfFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            str = frame._1;
            strProvided = frame._syn0;
            substr = frame._2;
            substrProvided = frame._syn1;
            startIndex = frame._3;
            startIndexProvided = frame._syn2;
            len = frame._4;
            strArg = frame._5;
            lenResult = frame._6;
            substrLen = frame._7;
            substrArg = frame._8;
            substrLenResult = frame._9;
            state = frame.state;
        }

    label:

        {
            switch (state) {
                case 0:
                    state = 0;
                    // inverted: from here on true means startIndex defaults to length(str) - length(substr)
                    startIndexProvided = !startIndexProvided;
                case 1:
                    if (!startIndexProvided) {
                        break;
                    }
                    strArg = str;
                case 2:
                    // The two length calls use separate states, 2 then 3. A yield in the second
                    // call resumes at 3 and takes len from the frame without measuring str again.
                    state = 2;
                    lenResult = length(strand, strArg, true);
                    if (strand.isYielded()) {
                        break label;
                    }
                    len = lenResult;
                    substrArg = substr;
                case 3:
                    state = 3;
                    substrLenResult = length(strand, substrArg, true);
                    if (strand.isYielded()) {
                        break label;
                    }
                    substrLen = substrLenResult;
                    // The difference is passed on unchanged, so when substr is longer than str, as
                    // with "ab" and "abc", startIndex is 2 - 3 = -1.
                    startIndex = len - substrLen;
                case 4:
                    break;
                case 5:
                    break;
                case 6:
                    break;
                case 7:
                    return result;
                default:
                    break label;
            }
            // State 6 is stored before the call, so a resume at 4, 5 or 6 breaks out to this same
            // call, and 7 returns the saved result.
            state = 6;
            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
                result = strand.returnValue;
            } else {
                result = LastIndexOf.lastIndexOf(strand, str, substr, startIndex);
            }
            if (!strand.isYielded()) {
                return result;
            }
        }

        lastIndexOfFrame frame = new lastIndexOfFrame();
        frame._0 = result;
        frame._1 = str;
        frame._syn0 = strProvided;
        frame._2 = substr;
        frame._syn1 = substrProvided;
        frame._3 = startIndex;
        frame._syn2 = startIndexProvided;
        frame._4 = len;
        frame._5 = strArg;
        frame._6 = lenResult;
        frame._7 = substrLen;
        frame._8 = substrArg;
        frame._9 = substrLenResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * Returns the boolean that StartsWith.startsWith gives for str and substr, using one resumable
     * step.
     */
    public static boolean startsWith(Strand strand, String str, boolean strProvided, String substr,
            boolean substrProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        boolean result = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            startsWithFrame frame = (startsWithFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            str = frame._1;
            strProvided = frame._syn0;
            substr = frame._2;
            substrProvided = frame._syn1;
            state = frame.state;
        }

    label:

        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    // The cast unboxes returnValue to boolean, so a null there throws
                    // NullPointerException rather than giving false.
                    result = (Boolean) strand.returnValue;
                } else {
                    result = StartsWith.startsWith(strand, str, substr);
                }
                if (strand.isYielded()) {
                    break label;
                }
            case 2:
                return result;
        }

        startsWithFrame frame = new startsWithFrame();
        frame._0 = result;
        frame._1 = str;
        frame._syn0 = strProvided;
        frame._2 = substr;
        frame._syn1 = substrProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * Returns the boolean that EndsWith.endsWith gives for str and substr, with the same single
     * resumable step and Boolean unboxing as startsWith.
     */
    public static boolean endsWith(Strand strand, String str, boolean strProvided, String substr,
            boolean substrProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        boolean result = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            endsWithFrame frame = (endsWithFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            str = frame._1;
            strProvided = frame._syn0;
            substr = frame._2;
            substrProvided = frame._syn1;
            state = frame.state;
        }

    label:

        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = (Boolean) strand.returnValue;
                } else {
                    result = EndsWith.endsWith(strand, str, substr);
                }
                if (strand.isYielded()) {
                    break label;
                }
            case 2:
                return result;
        }

        endsWithFrame frame = new endsWithFrame();
        frame._0 = result;
        frame._1 = str;
        frame._syn0 = strProvided;
        frame._2 = substr;
        frame._syn1 = substrProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * Returns the String that ToLowerAscii.toLowerAscii gives for str. State 1 is the only step
     * that can yield, so a resume either repeats the call or takes the external result.
     */
    public static String toLowerAscii(Strand strand, String str, boolean strProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            toLowerAsciiFrame frame = (toLowerAsciiFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            str = frame._1;
            strProvided = frame._syn0;
            state = frame.state;
        }

    label:

        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = (String) strand.returnValue;
                } else {
                    result = ToLowerAscii.toLowerAscii(strand, str);
                }
                if (strand.isYielded()) {
                    break label;
                }
            case 2:
                return result;
        }

        toLowerAsciiFrame frame = new toLowerAsciiFrame();
        frame._0 = result;
        frame._1 = str;
        frame._syn0 = strProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * Returns the String that ToUpperAscii.toUpperAscii gives for str, in the same single-step
     * form as toLowerAscii.
     */
    public static String toUpperAscii(Strand strand, String str, boolean strProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            toUpperAsciiFrame frame = (toUpperAsciiFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            str = frame._1;
            strProvided = frame._syn0;
            state = frame.state;
        }

    label:

        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = (String) strand.returnValue;
                } else {
                    result = ToUpperAscii.toUpperAscii(strand, str);
                }
                if (strand.isYielded()) {
                    break label;
                }
            case 2:
                return result;
        }

        toUpperAsciiFrame frame = new toUpperAsciiFrame();
        frame._0 = result;
        frame._1 = str;
        frame._syn0 = strProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * Returns the boolean that EqualsIgnoreCaseAscii.equalsIgnoreCaseAscii gives for first and
     * second; a boolean from an external call is unboxed as in startsWith.
     */
    public static boolean equalsIgnoreCaseAscii(Strand strand, String first, boolean firstProvided, String second,
            boolean secondProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        boolean result = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            equalsIgnoreCaseAsciiFrame frame = (equalsIgnoreCaseAsciiFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            first = frame._1;
            firstProvided = frame._syn0;
            second = frame._2;
            secondProvided = frame._syn1;
            state = frame.state;
        }

    label:

        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = (Boolean) strand.returnValue;
                } else {
                    result = EqualsIgnoreCaseAscii.equalsIgnoreCaseAscii(strand, first, second);
                }
                if (strand.isYielded()) {
                    break label;
                }
            case 2:
                return result;
        }

        equalsIgnoreCaseAsciiFrame frame = new equalsIgnoreCaseAsciiFrame();
        frame._0 = result;
        frame._1 = first;
        frame._syn0 = firstProvided;
        frame._2 = second;
        frame._syn1 = secondProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * Returns the String that Trim.trim gives for str, restoring str from the frame on resume so
     * the repeated call trims the same input.
     */
    public static String trim(Strand strand, String str, boolean strProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            trimFrame frame = (trimFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            str = frame._1;
            strProvided = frame._syn0;
            state = frame.state;
        }

    label:

        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = (String) strand.returnValue;
                } else {
                    result = Trim.trim(strand, str);
                }
                if (strand.isYielded()) {
                    break label;
                }
            case 2:
                return result;
        }

        trimFrame frame = new trimFrame();
        frame._0 = result;
        frame._1 = str;
        frame._syn0 = strProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * Returns the array that ToBytes.toBytes makes from str. An external result is cast to
     * ArrayValue, which throws ClassCastException for any other kind of value.
     */
    public static ArrayValue toBytes(Strand strand, String str, boolean strProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ArrayValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            toBytesFrame frame = (toBytesFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            str = frame._1;
            strProvided = frame._syn0;
            state = frame.state;
        }

    label:

        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = (ArrayValue) strand.returnValue;
                } else {
                    result = ToBytes.toBytes(strand, str);
                }
                if (strand.isYielded()) {
                    break label;
                }
            case 2:
                return result;
        }

        toBytesFrame frame = new toBytesFrame();
        frame._0 = result;
        frame._1 = str;
        frame._syn0 = strProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * Returns what FromBytes.fromBytes gives for bytes. The result type is Object, so the external
     * result is handed back from returnValue without a cast.
     */
    public static Object fromBytes(Strand strand, ArrayValue bytes, boolean bytesProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            fromBytesFrame frame = (fromBytesFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            bytes = frame._1;
            bytesProvided = frame._syn0;
            state = frame.state;
        }

    label:

        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = strand.returnValue;
                } else {
                    result = FromBytes.fromBytes(strand, bytes);
                }
                if (strand.isYielded()) {
                    break label;
                }
            case 2:
                return result;
        }

        fromBytesFrame frame = new fromBytesFrame();
        frame._0 = result;
        frame._1 = bytes;
        frame._syn0 = bytesProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * Returns the array that ToCodePointInts.toCodePointInts makes from str, cast to ArrayValue
     * when it arrives through returnValue.
     */
    public static ArrayValue toCodePointInts(Strand strand, String str, boolean strProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ArrayValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            toCodePointIntsFrame frame = (toCodePointIntsFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            str = frame._1;
            strProvided = frame._syn0;
            state = frame.state;
        }

    label:

        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = (ArrayValue) strand.returnValue;
                } else {
                    result = ToCodePointInts.toCodePointInts(strand, str);
                }
                if (strand.isYielded()) {
                    break label;
                }
            case 2:
                return result;
        }

        toCodePointIntsFrame frame = new toCodePointIntsFrame();
        frame._0 = result;
        frame._1 = str;
        frame._syn0 = strProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * Returns the long that ToCodePointInt.toCodePointInt gives for ch, converting an external
     * result with anyToInt.
     */
    public static long toCodePointInt(Strand strand, String ch, boolean chProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        long result = 0L;
        int state = 0;
        if (strand.resumeIndex > 0) {
            toCodePointIntFrame frame = (toCodePointIntFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            ch = frame._1;
            chProvided = frame._syn0;
            state = frame.state;
        }

    label:

        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = TypeChecker.anyToInt(strand.returnValue);
                } else {
                    result = ToCodePointInt.toCodePointInt(strand, ch);
                }
                if (strand.isYielded()) {
                    break label;
                }
            case 2:
                return result;
        }

        toCodePointIntFrame frame = new toCodePointIntFrame();
        frame._0 = result;
        frame._1 = ch;
        frame._syn0 = chProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * Returns what FromCodePointInts.fromCodePointInts gives for codePoints. Like fromBytes, the
     * Object result skips any cast on the external path.
     */
    public static Object fromCodePointInts(Strand strand, ArrayValue codePoints, boolean codePointsProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            fromCodePointIntsFrame frame = (fromCodePointIntsFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            codePoints = frame._1;
            codePointsProvided = frame._syn0;
            state = frame.state;
        }

    label:

        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = strand.returnValue;
                } else {
                    result = FromCodePointInts.fromCodePointInts(strand, codePoints);
                }
                if (strand.isYielded()) {
                    break label;
                }
            case 2:
                return result;
        }

        fromCodePointIntsFrame frame = new fromCodePointIntsFrame();
        frame._0 = result;
        frame._1 = codePoints;
        frame._syn0 = codePointsProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * Returns what FromCodePointInt.fromCodePointInt gives for codePoint. The long argument is
     * saved in the frame and restored on resume, so the repeated call converts the same value.
     */
    public static Object fromCodePointInt(Strand strand, long codePoint, boolean codePointProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            fromCodePointIntFrame frame = (fromCodePointIntFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            codePoint = frame._1;
            codePointProvided = frame._syn0;
            state = frame.state;
        }

    label:

        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = strand.returnValue;
                } else {
                    result = FromCodePointInt.fromCodePointInt(strand, codePoint);
                }
                if (strand.isYielded()) {
                    break label;
                }
            case 2:
                return result;
        }

        // The frame is pushed last, after every local has been copied, so a resume restores
        // codePoint and state together.
        fromCodePointIntFrame frame = new fromCodePointIntFrame();
        frame._0 = result;
        frame._1 = codePoint;
        frame._syn0 = codePointProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;

        return result;
    }
}
