/*
 * Implements the stream operations on top of stream_utils and the iterator object that a stream
 * exposes. Filtering and mapping wrap the source stream and function in a new object and build a
 * new stream from it. The element-pulling operations fetch one entry at a time: nil means the
 * stream is exhausted, an error is returned as is, and anything else is a record whose "value"
 * field holds the element. Every method can be resumed: before each call that may yield it records
 * a state number, and if the strand yields it pushes its locals and state onto __strand.frames and
 * returns. A nested call pushes its frame before its caller does, so on resumption the caller pops
 * first and then re-enters the callee, which pops the frame below.
 */
package ballerina.lang_stream;

import ballerina.lang___internal.$value$_anonType_6;
import ballerina.lang___internal.stream_utils;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypedescType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * Each operation is a static method that takes the running Strand first and pairs every parameter
 * with a boolean provided flag. These bodies only save those flags into frames and pass true for
 * every argument they forward.
 */
public class stream {
    /**
     * Returns a new stream whose element type is the source stream's element type, backed by an
     * object initialised with the source stream and the function.
     */
    public static StreamValue filter(Strand __strand, StreamValue stm_, boolean stmProvided, FPValue func_, boolean funcProvided) {
        // A cancelled strand is stopped before any work or frame handling, both on the first entry
        // and on each resumption.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue obj = null;
        ObjectValue $value$obj = null;
        Object $value$__init$_result = null;
        TypedescValue td1 = null;
        TypedescValue td0 = null;
        TypedescValue $value$td0 = null;
        StreamValue $value$construct_result = null;
        StreamValue $ret$value = null;
        
        // State 0 means a fresh start; any other value names the step whose call was interrupted.
        int state = 0;
        // restore the locals of a resumed strand
        if (__strand.resumeIndex > 0) {
            // resumeIndex counts the saved frames, so the top frame sits at resumeIndex - 1 and
            // the pre-decrement pops it.
            filterFrame frame = (filterFrame) __strand.frames[--__strand.resumeIndex];
            $ret$value = frame._0;
            stm_ = frame._1;
            stmProvided = frame._syn0;
            func_ = frame._2;
            funcProvided = frame._syn1;
            obj = frame._3;
            $value$obj = frame._4;
            $value$__init$_result = frame._9;
            td1 = frame._12;
            td0 = frame._14;
            $value$td0 = frame._15;
            $value$construct_result = frame._17;
            state = frame.state;
        }
        // The cases have no breaks, so a fresh call runs from case 0 to the return, while a
        // resumed call enters at the saved state and repeats the interrupted call.
        switch (state) {
        case 0: 
            // The object is created only on a fresh run; resuming at state 1 reuses the restored
            // $value$obj, so init is applied to the same instance.
            $value$obj = new $value$_anonType_0((BObjectType) ___init.$type$$anonType$0);
        case 1: 
            // The state is set before the call, so a yield inside it records where execution must
            // come back to.
            state = 1;
            $value$__init$_result = $value$obj.call(__strand, "$__init$", new Object[] {stm_, true, func_, true});
            // After a yield the returned value is not a real result yet; the break skips the
            // remaining steps and goes to the frame-saving code.
            if (__strand.isYielded()) { break; }
            obj = $value$obj;
            td0 = TypeChecker.getTypedesc(stm_);
        case 2: 
            state = 2;
            // The source stream's typedesc is turned into the typedesc of its elements, which the
            // result stream reuses.
            $value$td0 = stream_utils.getElementType(__strand, td0, true);
            if (__strand.isYielded()) { break; }
            // construct takes a typedesc of (any|error), so the element typedesc is narrowed to
            // that type first.
            td1 = (TypedescValue) TypeChecker.checkCast($value$td0, new BTypedescType(new BUnionType(new BType[] { BTypes.typeAny, BTypes.typeError }, 1)));
        case 3: 
            state = 3;
            // Builds the result stream from the element typedesc and the object that received the
            // source stream and function in its init call.
            $value$construct_result = stream_utils.construct(__strand, td1, true, obj, true);
            if (__strand.isYielded()) { break; }
            $ret$value = $value$construct_result;
        // States 4 to 6 only hand back the saved return value.
        case 4: 
            return $ret$value;
        case 5: 
            return $ret$value;
        case 6: 
            return $ret$value;
        }
        // the strand yielded: keep the locals for resumption
        filterFrame frame = new filterFrame();
        frame._0 = $ret$value;
        frame._1 = stm_;
        frame._syn0 = stmProvided;
        frame._2 = func_;
        frame._syn1 = funcProvided;
        frame._3 = obj;
        frame._4 = $value$obj;
        frame._9 = $value$__init$_result;
        frame._12 = td1;
        frame._14 = td0;
        frame._15 = $value$td0;
        frame._17 = $value$construct_result;
        frame.state = state;
        // The post-increment stores the frame at the current top and raises the count for the next
        // push.
        __strand.frames[__strand.resumeIndex++] = frame;
        return $ret$value;
    }

    /**
     * Fetches the next entry of a stream. It returns nil at the end, the iterator's error
     * unchanged, or a new record holding the element under "value" and carrying the stream's
     * element type.
     */
    public static Object next(Strand __strand, StreamValue strm_, boolean strmProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue iterator = null;
        ObjectValue $value$iterator = null;
        Object $value$iterator0 = null;
        Object itr = null;
        Object value = null;
        Object nextResult = null;
        boolean done = false;
        boolean $value$error = false;
        Object $value$$anonType$5 = null;
        TypedescValue td1 = null;
        TypedescValue td0 = null;
        TypedescValue $value$td0 = null;
        MapValue $value$$map_builder0 = null;
        Object fieldAccessExpr0 = null;
        MapValue $$retval0 = null;
        String $value$$$apndInstruction_field8 = null;
        String $value$convertExpr_field8 = null;
        MapValue $value$convertExpr_context_ = null;
        Object $ret$value = null;
        
        int state = 0;
        // restore the locals of a resumed strand
        if (__strand.resumeIndex > 0) {
            nextFrame frame = (nextFrame) __strand.frames[--__strand.resumeIndex];
            $ret$value = frame._0;
            strm_ = frame._1;
            strmProvided = frame._syn0;
            iterator = frame._2;
            $value$iterator = frame._4;
            $value$iterator0 = frame._5;
            itr = frame._7;
            value = frame._8;
            nextResult = frame._11;
            done = frame._12;
            $value$error = frame._15;
            $value$$anonType$5 = frame._16;
            td1 = frame._21;
            td0 = frame._23;
            $value$td0 = frame._24;
            $value$$map_builder0 = frame._25;
            fieldAccessExpr0 = frame._27;
            $$retval0 = frame._28;
            $value$$$apndInstruction_field8 = frame._30;
            $value$convertExpr_field8 = frame._32;
            $value$convertExpr_context_ = frame._34;
            state = frame.state;
        }
        switch (state) {
        case 0: 
        case 1: 
            state = 1;
            // The iterator object is fetched from the stream on every call and is not cached here.
            itr = stream_utils.getIteratorObj(__strand, strm_, true);
            if (__strand.isYielded()) { break; }
            // The iterator is narrowed in two steps: first to the union of the two iterator object
            // types, then to the object type on which "next" is called.
            $value$iterator0 = TypeChecker.checkCast(itr, new BUnionType(new BType[] { ballerina.lang___internal.___init.$type$$anonType$11, ballerina.lang___internal.___init.$type$$anonType$13 }, 0));
            $value$iterator = (ObjectValue) TypeChecker.checkCast($value$iterator0, ___init.$type$$anonType$3);
            iterator = $value$iterator;
        case 2: 
            state = 2;
            // A yield here saves state 2. The resumed call re-enters this call with the iterator
            // restored from the frame.
            nextResult = iterator.call(__strand, "next", new Object[] {});
            if (__strand.isYielded()) { break; }
            // The iterator's result is narrowed to a record, an error-or-nil, or nil.
            value = TypeChecker.checkCast(nextResult, new BUnionType(new BType[] { ___init.$type$$anonType$9,
                    new BUnionType(new BType[] { BTypes.typeError, BTypes.typeNull }, 5), BTypes.typeNull }, 1));
            // A nil result means the iterator has no more elements, and it is passed on as nil.
            done = TypeChecker.checkIsType(value, BTypes.typeNull);
        case 3: 
            if (done) {
                $ret$value = null;
                return $ret$value;
            }
            $value$$anonType$5 = value;
            // Errors go back to the caller unchanged, so the error check must come before the
            // record cast.
            $value$error = TypeChecker.checkIsType($value$$anonType$5, BTypes.typeError);
        case 6: 
            if ($value$error) {
                $ret$value = (ErrorValue) value;
                return $ret$value;
            }
            // At this point the entry is neither nil nor an error, so it is treated as the
            // iterator's record.
            td0 = TypeChecker.getTypedesc(strm_);
        case 9: 
            state = 9;
            $value$td0 = stream_utils.getElementType(__strand, td0, true);
            if (__strand.isYielded()) { break; }
            td1 = (TypedescValue) TypeChecker.checkCast($value$td0, new BTypedescType(new BUnionType(new BType[] { BTypes.typeAny, BTypes.typeError }, 1)));
            // build a new record holding only the element's "value" field
            $value$_anonType_6 resultRecord = new $value$_anonType_6<>(ballerina.lang___internal.___init.$type$$anonType$6);
            // The new record is initialised on the strand before any field is stored into it.
            $value$_anonType_6.$init(__strand, resultRecord);
            $value$$map_builder0 = resultRecord;
            // Only the "value" entry is read from the iterator's record, so any other fields it
            // has are not copied.
            $$retval0 = (MapValue) value;
            $value$$$apndInstruction_field8 = "value";
            fieldAccessExpr0 = $$retval0.get($value$$$apndInstruction_field8);
            $value$convertExpr_field8 = "value";
            // The element is stored into the new record under the same key, "value".
            MapUtils.handleMapStore($value$$map_builder0, $value$convertExpr_field8, fieldAccessExpr0);
        case 10: 
            state = 10;
            // The record is given the stream's element type through the narrowed typedesc. The
            // result is then cast to the record type that is returned.
            $value$convertExpr_context_ = stream_utils.setNarrowType(__strand, td1, true, $value$$map_builder0, true);
            if (__strand.isYielded()) { break; }
            $ret$value = (MapValue) TypeChecker.checkCast($value$convertExpr_context_, ballerina.lang___internal.___init.$type$$anonType$7);
        // States that mark a finished call just return the saved value.
        case 4: 
        case 7: 
        case 11: 
        case 14: 
        case 15: 
        case 16: 
            return $ret$value;
        // These states mark paths that end with nil.
        case 5: 
        case 8: 
        case 12: 
        case 13: 
            $ret$value = null;
            return $ret$value;
        // Any other state falls through to the frame-saving code.
        default: 
            break;
        }
        // the strand yielded: keep the locals for resumption
        nextFrame frame = new nextFrame();
        frame._0 = $ret$value;
        frame._1 = strm_;
        frame._syn0 = strmProvided;
        frame._2 = iterator;
        frame._4 = $value$iterator;
        frame._5 = $value$iterator0;
        frame._7 = itr;
        frame._8 = value;
        frame._11 = nextResult;
        frame._12 = done;
        frame._15 = $value$error;
        frame._16 = $value$$anonType$5;
        frame._21 = td1;
        frame._23 = td0;
        frame._24 = $value$td0;
        frame._25 = $value$$map_builder0;
        frame._27 = fieldAccessExpr0;
        frame._28 = $$retval0;
        frame._30 = $value$$$apndInstruction_field8;
        frame._32 = $value$convertExpr_field8;
        frame._34 = $value$convertExpr_context_;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $ret$value;
    }

    /**
     * Works like filtering, except that the new stream's element type is taken from the function's
     * return type rather than from the source stream.
     */
    public static StreamValue map(Strand __strand, StreamValue stm_, boolean stmProvided, FPValue func_, boolean funcProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue obj = null;
        ObjectValue $value$obj = null;
        Object $value$__init$_result = null;
        TypedescValue td1 = null;
        TypedescValue td0 = null;
        StreamValue $value$construct_result = null;
        StreamValue $ret$value = null;
        
        int state = 0;
        // restore the locals of a resumed strand
        if (__strand.resumeIndex > 0) {
            mapFrame frame = (mapFrame) __strand.frames[--__strand.resumeIndex];
            $ret$value = frame._0;
            stm_ = frame._1;
            stmProvided = frame._syn0;
            func_ = frame._2;
            funcProvided = frame._syn1;
            obj = frame._3;
            $value$obj = frame._4;
            $value$__init$_result = frame._9;
            td1 = frame._12;
            td0 = frame._14;
            $value$construct_result = frame._16;
            state = frame.state;
        }
        switch (state) {
        case 0: 
            // A different wrapper object type is created here than for filtering; it is
            // initialised the same way, with the stream and the function.
            $value$obj = new $value$_anonType_4((BObjectType) ___init.$type$$anonType$4);
        case 1: 
            state = 1;
            $value$__init$_result = $value$obj.call(__strand, "$__init$", new Object[] {stm_, true, func_, true});
            if (__strand.isYielded()) { break; }
            obj = $value$obj;
        case 2: 
            state = 2;
            // Asks stream_utils for the function's return typedesc. A yield here resumes at state
            // 2 with obj already restored.
            td0 = stream_utils.getReturnType(__strand, func_, true);
            if (__strand.isYielded()) { break; }
            // The return typedesc is narrowed to (any|error), the form construct accepts.
            td1 = (TypedescValue) TypeChecker.checkCast(td0, new BTypedescType(new BUnionType(new BType[] { BTypes.typeAny, BTypes.typeError }, 1)));
        case 3: 
            state = 3;
            $value$construct_result = stream_utils.construct(__strand, td1, true, obj, true);
            if (__strand.isYielded()) { break; }
            $ret$value = $value$construct_result;
        case 4: 
            return $ret$value;
        case 5: 
            return $ret$value;
        case 6: 
            return $ret$value;
        }
        // the strand yielded: keep the locals for resumption
        mapFrame frame = new mapFrame();
        frame._0 = $ret$value;
        frame._1 = stm_;
        frame._syn0 = stmProvided;
        frame._2 = func_;
        frame._syn1 = funcProvided;
        frame._3 = obj;
        frame._4 = $value$obj;
        frame._9 = $value$__init$_result;
        frame._12 = td1;
        frame._14 = td0;
        frame._16 = $value$construct_result;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $ret$value;
    }

    /**
     * Folds the stream into one value by calling func_ with the running accumulator and each
     * element. For a stream of 1, 2, 3 with an adding function and an accumulator of 0, the
     * accumulator goes 0, 1, 3, 6, and 6 is returned once next gives nil. An error entry stops the
     * fold and returns that error.
     */
    public static Object reduce(Strand __strand, StreamValue stm_, boolean stmProvided, FPValue func_, boolean funcProvided, Object accumulator_, boolean accumulatorProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object accumulator_p4 = null;
        boolean loopCondition = false;
        Object streamEntry = null;
        Object nextResult = null;
        boolean isNil = false;
        boolean isError = false;
        Object $value$error0 = null;
        Object val = null;
        MapValue $value$value1_p0 = null;
        String $value$value1_p1 = null;
        Object $ret$value = null;
        
        int state = 0;
        // restore the locals of a resumed strand
        if (__strand.resumeIndex > 0) {
            reduceFrame frame = (reduceFrame) __strand.frames[--__strand.resumeIndex];
            $ret$value = frame._0;
            stm_ = frame._1;
            stmProvided = frame._syn0;
            func_ = frame._2;
            funcProvided = frame._syn1;
            accumulator_ = frame._3;
            accumulatorProvided = frame._syn2;
            accumulator_p4 = frame._4;
            loopCondition = frame._6;
            streamEntry = frame._7;
            nextResult = frame._10;
            isNil = frame._11;
            isError = frame._14;
            $value$error0 = frame._15;
            val = frame._19;
            $value$value1_p0 = frame._21;
            $value$value1_p1 = frame._23;
            state = frame.state;
        }
        // A break out of this labelled block leaves both the state switch and the loop and goes to
        // the frame-saving code.
        resume:
        {
            // position inside the loop body to continue from
            int step;
            // The saved state is mapped to a loop step. State 3 resumes at the next() call (step
            // 2), and state 10 resumes at the function call (step 5).
            switch (state) {
            case 0: 
                // The running accumulator starts as the given value only on a fresh run; a resumed
                // run keeps the value restored from the frame.
                accumulator_p4 = accumulator_;
            case 1: 
                step = 0;
                break;
            case 2: 
                step = 1;
                break;
            case 3: 
                step = 2;
                break;
            case 4: 
                step = 3;
                break;
            case 7: 
                step = 4;
                break;
            case 10: 
                step = 5;
                break;
            case 6: 
            case 9: 
            case 11: 
            case 12: 
            case 13: 
                step = 0;
                break;
            case 5: 
            case 8: 
            case 14: 
            case 15: 
            case 16: 
                // States that mark a finished reduction return the saved value.
                return $ret$value;
            default: 
                // An unknown state skips the loop and saves the frame again.
                break resume;
            }
            // The loop dispatches on step. Each step sets its successor and continues, so steps
            // run in order 0 to 5 and then return to 0.
            while (true) {
                switch (step) {
                case 0: 
                    loopCondition = true;
                    step = 1;
                    continue;
                case 1: 
                    if (!loopCondition) {
                        $ret$value = null;
                        return $ret$value;
                    }
                    step = 2;
                    continue;
                case 2: 
                    state = 3;
                    // State 3 is recorded first, so if next() yields (after pushing its own frame)
                    // this call later resumes at step 2 and re-enters next().
                    nextResult = next(__strand, stm_, true);
                    if (__strand.isYielded()) { break resume; }
                    streamEntry = nextResult;
                    isNil = TypeChecker.checkIsType(streamEntry, BTypes.typeNull);
                    step = 3;
                    continue;
                case 3: 
                    // the stream is exhausted
                    if (isNil) {
                        // An empty stream returns the initial accumulator unchanged.
                        $ret$value = accumulator_p4;
                        return $ret$value;
                    }
                    $value$error0 = streamEntry;
                    isError = TypeChecker.checkIsType($value$error0, BTypes.typeError);
                    step = 4;
                    continue;
                case 4: 
                    if (isError) {
                        // The stream's error is returned, and the partial accumulator is
                        // discarded.
                        $ret$value = (ErrorValue) streamEntry;
                        return $ret$value;
                    }
                    // The entry is a record here, and the element is its "value" field.
                    $value$value1_p0 = (MapValue) streamEntry;
                    $value$value1_p1 = "value";
                    val = $value$value1_p0.get($value$value1_p1);
                    step = 5;
                    continue;
                case 5: 
                    state = 10;
                    // The function gets the strand first, then each argument followed by its
                    // provided flag. Its result becomes the new accumulator: with an accumulator
                    // of 3 and an element of 3, an adding function gives 6.
                    accumulator_p4 = func_.call(new Object[] { __strand, accumulator_p4, true, val, true });
                    if (__strand.isYielded()) { break resume; }
                    step = 0;
                    continue;
                default: 
                    step = 0;
                    continue;
                }
            }
        }
        // the strand yielded: keep the locals for resumption
        reduceFrame frame = new reduceFrame();
        frame._0 = $ret$value;
        frame._1 = stm_;
        frame._syn0 = stmProvided;
        frame._2 = func_;
        frame._syn1 = funcProvided;
        frame._3 = accumulator_;
        frame._syn2 = accumulatorProvided;
        frame._4 = accumulator_p4;
        frame._6 = loopCondition;
        frame._7 = streamEntry;
        frame._10 = nextResult;
        frame._11 = isNil;
        frame._14 = isError;
        frame._15 = $value$error0;
        frame._19 = val;
        frame._21 = $value$value1_p0;
        frame._23 = $value$value1_p1;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $ret$value;
    }

    /**
     * Calls func_ on each element in order and returns nil when the stream ends. If an entry is an
     * error, it returns that error right away, after the earlier elements have already been
     * processed.
     */
    public static Object forEach(Strand __strand, StreamValue stm_, boolean stmProvided, FPValue func_, boolean funcProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object streamEntry = null;
        Object firstResult = null;
        boolean loopCondition = false;
        boolean isNil = false;
        boolean $value$error1 = false;
        Object errorCandidate = null;
        Object val = null;
        MapValue entryRecord = null;
        String $value$v_ = null;
        Object nil_ = null;
        Object nextResult = null;
        Object $ret$value = null;
        
        int state = 0;
        // restore the locals of a resumed strand
        if (__strand.resumeIndex > 0) {
            forEachFrame frame = (forEachFrame) __strand.frames[--__strand.resumeIndex];
            $ret$value = frame._0;
            stm_ = frame._1;
            stmProvided = frame._syn0;
            func_ = frame._2;
            funcProvided = frame._syn1;
            streamEntry = frame._3;
            firstResult = frame._6;
            loopCondition = frame._7;
            isNil = frame._8;
            $value$error1 = frame._11;
            errorCandidate = frame._12;
            val = frame._16;
            entryRecord = frame._18;
            $value$v_ = frame._20;
            nil_ = frame._23;
            nextResult = frame._26;
            state = frame.state;
        }
        resume:
        {
            // position inside the loop body to continue from
            int step;
            switch (state) {
            case 0: 
            case 1: 
                state = 1;
                // The first entry is fetched before the loop, and later ones at the end of each
                // pass, so every entry is checked before func_ sees it.
                firstResult = next(__strand, stm_, true);
                if (__strand.isYielded()) { break resume; }
                streamEntry = firstResult;
            // State 2 starts the loop checks over with the stored streamEntry.
            case 2: 
                step = 0;
                break;
            case 3: 
                step = 1;
                break;
            case 4: 
                step = 2;
                break;
            case 7: 
                step = 3;
                break;
            // State 10 resumes at the function call (step 4). The states below resume at the fetch
            // of the next entry (step 5).
            case 10: 
                step = 4;
                break;
            case 6: 
            case 9: 
            case 11: 
            case 12: 
            case 13: 
                step = 5;
                break;
            case 14: 
                step = 0;
                break;
            case 5: 
            case 8: 
            case 15: 
            case 16: 
            case 17: 
                return $ret$value;
            default: 
                break resume;
            }
            while (true) {
                switch (step) {
                case 0: 
                    loopCondition = true;
                    step = 1;
                    continue;
                case 1: 
                    if (!loopCondition) {
                        $ret$value = null;
                        return $ret$value;
                    }
                    // Every entry is tested for nil, then for error, before it is unpacked as a
                    // record.
                    isNil = TypeChecker.checkIsType(streamEntry, BTypes.typeNull);
                    step = 2;
                    continue;
                case 2: 
                    // the stream is exhausted
                    if (isNil) {
                        // An exhausted stream ends the loop with nil, even when the stream is
                        // empty from the start.
                        $ret$value = null;
                        return $ret$value;
                    }
                    errorCandidate = streamEntry;
                    $value$error1 = TypeChecker.checkIsType(errorCandidate, BTypes.typeError);
                    step = 3;
                    continue;
                case 3: 
                    if ($value$error1) {
                        // The stream's error is returned in place of nil.
                        $ret$value = (ErrorValue) streamEntry;
                        return $ret$value;
                    }
                    entryRecord = (MapValue) streamEntry;
                    $value$v_ = "value";
                    val = entryRecord.get($value$v_);
                    step = 4;
                    continue;
                case 4: 
                    state = 10;
                    // The function is called with the strand, then the element and its provided
                    // flag. Its result is kept only so it can be saved in a frame.
                    nil_ = func_.call(new Object[] { __strand, val, true });
                    if (__strand.isYielded()) { break resume; }
                    step = 5;
                    continue;
                case 5: 
                    state = 13;
                    // State 13 is recorded so a yield inside next() resumes here, and the new
                    // entry then goes back through the loop checks.
                    nextResult = next(__strand, stm_, true);
                    if (__strand.isYielded()) { break resume; }
                    streamEntry = nextResult;
                    step = 0;
                    continue;
                default: 
                    step = 0;
                    continue;
                }
            }
        }
        // the strand yielded: keep the locals for resumption
        forEachFrame frame = new forEachFrame();
        frame._0 = $ret$value;
        frame._1 = stm_;
        frame._syn0 = stmProvided;
        frame._2 = func_;
        frame._syn1 = funcProvided;
        frame._3 = streamEntry;
        frame._6 = firstResult;
        frame._7 = loopCondition;
        frame._8 = isNil;
        frame._11 = $value$error1;
        frame._12 = errorCandidate;
        frame._16 = val;
        frame._18 = entryRecord;
        frame._20 = $value$v_;
        frame._23 = nil_;
        frame._26 = nextResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $ret$value;
    }

    /**
     * Returns the stream's iterator object, narrowed to the union of the two iterator object
     * types.
     */
    public static ObjectValue iterator(Strand __strand, StreamValue strm_, boolean strmProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $value$iterObj = null;
        Object $ret$value = null;
        
        int state = 0;
        // restore the locals of a resumed strand
        if (__strand.resumeIndex > 0) {
            iteratorFrame frame = (iteratorFrame) __strand.frames[--__strand.resumeIndex];
            $ret$value = frame._0;
            strm_ = frame._1;
            strmProvided = frame._syn0;
            $value$iterObj = frame._4;
            state = frame.state;
        }
        switch (state) {
        case 0: 
        case 1: 
            state = 1;
            // A yield here saves state 1, and the resumed call asks stream_utils again.
            $value$iterObj = stream_utils.getIteratorObj(__strand, strm_, true);
            if (__strand.isYielded()) { break; }
            $ret$value = TypeChecker.checkCast($value$iterObj, new BUnionType(new BType[] { ballerina.lang___internal.___init.$type$$anonType$11, ballerina.lang___internal.___init.$type$$anonType$13 }, 0));
        // States 2 to 4 return the saved iterator.
        case 2: 
            return (ObjectValue) $ret$value;
        case 3: 
            return (ObjectValue) $ret$value;
        case 4: 
            return (ObjectValue) $ret$value;
        }
        // the strand yielded: keep the locals for resumption
        iteratorFrame frame = new iteratorFrame();
        frame._0 = (ObjectValue) $ret$value;
        frame._1 = strm_;
        frame._syn0 = strmProvided;
        frame._4 = $value$iterObj;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (ObjectValue) $ret$value;
    }

    /**
     * Closes the stream's iterator when its object is of the closeable type. It returns nil
     * otherwise, or whatever error-or-nil the close call gives.
     */
    public static Object close(Strand __strand, StreamValue strm_, boolean strmProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $value$iterator00 = null;
        Object $value$iterObj0 = null;
        boolean $value$_ = false;
        ObjectValue iter_ = null;
        Object $value$_$value$callObj = null;
        Object $ret$value = null;
        
        int state = 0;
        // restore the locals of a resumed strand
        if (__strand.resumeIndex > 0) {
            closeFrame frame = (closeFrame) __strand.frames[--__strand.resumeIndex];
            $ret$value = frame._0;
            strm_ = frame._1;
            strmProvided = frame._syn0;
            $value$iterator00 = frame._2;
            $value$iterObj0 = frame._5;
            $value$_ = frame._6;
            iter_ = frame._9;
            $value$_$value$callObj = frame._11;
            state = frame.state;
        }
        switch (state) {
        case 0: 
        case 1: 
            state = 1;
            $value$iterObj0 = stream_utils.getIteratorObj(__strand, strm_, true);
            if (__strand.isYielded()) { break; }
            $value$iterator00 = TypeChecker.checkCast($value$iterObj0, new BUnionType(new BType[] { ballerina.lang___internal.___init.$type$$anonType$11, ballerina.lang___internal.___init.$type$$anonType$13 }, 0));
            // The test uses this package's closeable object type, not the iterator types from the
            // internal module.
            $value$_ = TypeChecker.checkIsType($value$iterator00, ___init.$type$$anonType$7);
        case 2: 
            // only closeable iterators are closed
            if (!$value$_) {
                $ret$value = null;
                return $ret$value;
            }
            // The object is cast only after the type test has passed.
            iter_ = (ObjectValue) $value$iterator00;
        case 3: 
            state = 3;
            // A yield here saves state 3, and on resumption close is called again on the iterator
            // restored from the frame.
            $value$_$value$callObj = iter_.call(__strand, "close", new Object[] {});
            if (__strand.isYielded()) { break; }
            // The close result is narrowed to error-or-nil and returned as is.
            $ret$value = TypeChecker.checkCast($value$_$value$callObj, new BUnionType(new BType[] {
                    new BUnionType(new BType[] { BTypes.typeError, BTypes.typeNull }, 5), BTypes.typeNull }, 5));
        case 4: 
        case 6: 
        case 7: 
        case 8: 
            return $ret$value;
        // State 5 marks the path for an iterator that is not closeable, and it returns nil.
        case 5: 
            $ret$value = null;
            return $ret$value;
        default: 
            break;
        }
        // the strand yielded: keep the locals for resumption
        closeFrame frame = new closeFrame();
        frame._0 = $ret$value;
        frame._1 = strm_;
        frame._syn0 = strmProvided;
        frame._2 = $value$iterator00;
        frame._5 = $value$iterObj0;
        frame._6 = $value$_;
        frame._9 = iter_;
        frame._11 = $value$_$value$callObj;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $ret$value;
    }
}
