/*
 * Implements a filtering view over a stream. The object holds a source stream and a filter
 * function, and its `next` method pulls entries from the source until the filter accepts one.
 * `__init` stores both values through `set`, and `$__init$` reaches `__init` through the name
 * dispatch in `call`. Fields are read back by name with `get`, so `next` always sees whatever
 * `set` stored last. Each method that can suspend follows the strand protocol: it pops its own
 * frame when `strand.resumeIndex` is above zero, and pushes a frame holding its locals and state
 * when a callee yields, so the next call on that strand resumes at the interrupted step.
 */
package ballerina.lang_stream;

import ballerina.lang___internal.stream_utils;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;

public class $value$_anonType_0 extends AbstractObjectValue implements ObjectValue {


    public final BLock $lockstrm = new BLock();
    /**
     * Source stream that `next` reads through `get("strm")`. `set` casts incoming values to
     * StreamValue, so any other type fails there with ClassCastException.
     */
    StreamValue  strm ;
    public final BLock $lockfunc = new BLock();
    /**
     * Filter function, kept as a plain Object. `next` turns it into a callable with
     * `stream_utils.getFilterFunc` and then checks it against the type `function (any|error)
     * returns boolean`.
     */
    Object  func ;

    public $value$_anonType_0(BObjectType boType) {
        super(boType);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // Dispatches a member call by name. Arguments are cast by position (stream, flag,
        // function, flag), so a wrong argument type fails with ClassCastException. An unknown name
        // falls through to the BLangRuntimeException below, and a null name throws
        // NullPointerException from the string switch.
        switch (name) {
                case "next" :

                    return next(strand

                    );

                case "$__init$" :
                    // `$__init$` itself calls back into this dispatcher with "__init", so these
                    // two cases chain into each other.
                    $__init$(strand , ((StreamValue)args[0]) , ( (Boolean)args[1] ) , ((FPValue)args[2]) , ( (Boolean)args[3] )  );
                    return null;

                case "__init" :
                    __init(strand , ((StreamValue)args[0]) , ( (Boolean)args[1] ) , ((FPValue)args[2]) , ( (Boolean)args[3] )  );
                    return null;

        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public Object get(String fieldName) {
        // Only the two declared fields can be read. Any other name, including a method name such
        // as "next", throws.
        switch (fieldName) {
                case "strm" :
                    return this.strm;

                case "func" :
                    return this.func;

        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        // `checkFieldUpdate` runs before the name is matched, so it sees every update, including
        // ones that later fail as an unknown name.
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {
        case "strm":
        this.strm = ((StreamValue) value);
            return;
        case "func":
        this.func = value;
            return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    // Resumable state machine: on a yield the locals are stored in a frame on the strand
    // and restored when the strand resumes this call.
    public Object next(Strand strand) {
        // Cancellation is checked on every entry, resumed ones included, so a cancelled strand
        // never reaches the stream or filter calls.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean loopCondition = false;
        Object streamEntry = null;
        StreamValue strmValue = null;
        String strmFieldName = null;
        Object nextResult = null;
        boolean isNil = false;
        boolean isError = false;
        Object entryToCheck = null;
        Object val = null;
        MapValue rstEntry = null;
        String valueFieldName = null;
        FPValue fp = null;
        Object funcValue = null;
        String funcFieldName = null;
        FPValue rawFilterFunc = null;
        boolean matches = false;
        Object returnValue = null;
        int state = 0;
        // On resume, this call's frame is popped from the strand's frame stack. The cast assumes
        // the top frame was pushed by `next`; any other frame type throws ClassCastException.
        if (strand.resumeIndex > 0) {
            _anonType_0_nextFrame frame = (_anonType_0_nextFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            loopCondition = frame._2;
            streamEntry = frame._3;
            strmValue = frame._5;
            strmFieldName = frame._7;
            nextResult = frame._8;
            isNil = frame._9;
            isError = frame._12;
            entryToCheck = frame._13;
            val = frame._17;
            rstEntry = frame._19;
            valueFieldName = frame._21;
            fp = frame._22;
            funcValue = frame._24;
            funcFieldName = frame._26;
            rawFilterFunc = frame._27;
            matches = frame._30;
            state = frame.state;
        }

        int step;
        // Maps the restored state to the step where work restarts. State 3 re-enters the stream
        // call (step 2), state 10 the filter lookup (step 5), and state 11 the filter call (step
        // 6). These match the states set just before each call that can yield.
        switch (state) {
            case 0:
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
            case 11:
                step = 6;
                break;
            case 12:
                step = 7;
                break;
            case 6:
            case 9:
            case 14:
            case 15:
            case 16:
            case 17:
                // these states continue at the head of the loop
                step = 0;
                break;
            case 5:
            case 8:
            case 13:
            case 18:
            case 19:
            case 20:
                return returnValue;
            default:
                // unknown state: keep the frame unchanged
                step = -1;
                break;
        }

        steps:
        while (step >= 0) {
            switch (step) {
                case 0:
                    // `loopCondition` is set to true on every pass, so the loop ends only through
                    // one of the returns below or through a yield.
                    loopCondition = true;
                    step = 1;
                    break;
                case 1:
                    if (!loopCondition) {
                        returnValue = null;
                        return returnValue;
                    }
                    strmFieldName = "strm";
                    // The field is re-read on every pass, so a `set("strm", ...)` made between
                    // calls takes effect on the next pull.
                    strmValue = (StreamValue) get(strmFieldName);
                    step = 2;
                    break;
                case 2:
                    // The state is recorded before the call. If the call yields, the saved frame
                    // then names this step, and the resume issues the call again.
                    state = 3;
                    nextResult = stream.next(strand, strmValue, true);
                    if (strand.isYielded()) {
                        break steps;
                    }
                    streamEntry = nextResult;
                    // A nil entry marks the end of the source stream and is passed through as a
                    // nil result.
                    isNil = TypeChecker.checkIsType(streamEntry, BTypes.typeNull);
                    step = 3;
                    break;
                case 3:
                    if (isNil) {
                        returnValue = null;
                        return returnValue;
                    }
                    entryToCheck = streamEntry;
                    // Errors from the source are returned as they are, without calling the filter.
                    isError = TypeChecker.checkIsType(entryToCheck, BTypes.typeError);
                    step = 4;
                    break;
                case 4:
                    if (isError) {
                        returnValue = (ErrorValue) streamEntry;
                        return returnValue;
                    }
                    // Any entry that is neither nil nor an error is treated as a record, and the
                    // filter sees only its "value" field.
                    rstEntry = (MapValue) streamEntry;
                    valueFieldName = "value";
                    val = rstEntry.get(valueFieldName);
                    funcFieldName = "func";
                    funcValue = get(funcFieldName);
                    step = 5;
                    break;
                case 5:
                    {
                        state = 10;
                        // The filter is looked up again through the func field for every entry, so
                        // changing func between entries changes which filter applies.
                        rawFilterFunc = stream_utils.getFilterFunc(strand, funcValue, true);
                        if (strand.isYielded()) {
                            break steps;
                        }
                        // function (any|error) returns boolean
                        BType[] paramTypes = new BType[1];
                        BType[] memberTypes = new BType[2];
                        memberTypes[0] = BTypes.typeAny;
                        memberTypes[1] = BTypes.typeError;
                        paramTypes[0] = new BUnionType(memberTypes, 1);
                        // The filter value is cast-checked against `function (any|error) returns
                        // boolean` before it is ever called.
                        fp = (FPValue) TypeChecker.checkCast(rawFilterFunc,
                                new BFunctionType(paramTypes, null, BTypes.typeBoolean));
                        step = 6;
                        break;
                    }
                case 6:
                    state = 11;
                    // The filter is called with the strand, the entry's value and a true flag, and
                    // its boolean result decides the entry. For example, with source values 1, 2,
                    // 3 and an even-number filter, the first `next` pulls 1 (false), loops, pulls
                    // 2 (true) and returns {value: 2). The second `next` pulls 3 (false), then
                    // nil, and returns nil.
                    matches = ((Boolean) fp.call(new Object[]{strand, val, true})).booleanValue();
                    if (strand.isYielded()) {
                        break steps;
                    }
                    step = 7;
                    break;
                case 7:
                    if (matches) {
                        // An accepted entry is returned as the whole record, not just its value.
                        returnValue = (MapValue) streamEntry;
                        return returnValue;
                    }
                    // A rejected entry is dropped, and the loop restarts at step 0 to pull the
                    // next one.
                    step = 0;
                    break;
            }
        }

        // Reached only after a yield (break steps) or an unknown restored state (step -1). The
        // locals and the state are pushed so the next call on this strand resumes from them.
        _anonType_0_nextFrame frame = new _anonType_0_nextFrame();
        frame._1 = returnValue;
        frame._2 = loopCondition;
        frame._3 = streamEntry;
        frame._5 = strmValue;
        frame._7 = strmFieldName;
        frame._8 = nextResult;
        frame._9 = isNil;
        frame._12 = isError;
        frame._13 = entryToCheck;
        frame._17 = val;
        frame._19 = rstEntry;
        frame._21 = valueFieldName;
        frame._22 = fp;
        frame._24 = funcValue;
        frame._26 = funcFieldName;
        frame._27 = rawFilterFunc;
        frame._30 = matches;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }


    /**
     * Forwards to `__init` through `call`, always passing true for both provided flags. If
     * `__init` yields, this method saves its own frame with state 1, so the resume issues the
     * forwarded call again.
     */
    public Object $__init$(Strand strand, StreamValue newStrm, boolean newStrmProvided, FPValue newFunc,
            boolean newFuncProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            _anonType_0_$__init$Frame frame = (_anonType_0_$__init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            newStrm = frame._2;
            newStrmProvided = frame._syn0;
            newFunc = frame._3;
            newFuncProvided = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                {
                    state = 1;
                    Object[] args = new Object[4];
                    args[0] = newStrm;
                    args[1] = true;
                    args[2] = newFunc;
                    args[3] = true;
                    result = call(strand, "__init", args);
                    if (strand.isYielded()) {
                        break;
                    }
                    return result;
                }
            // States 2 to 4 return the restored result without calling `__init` again.
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        _anonType_0_$__init$Frame frame = new _anonType_0_$__init$Frame();
        frame._1 = result;
        frame._2 = newStrm;
        frame._syn0 = newStrmProvided;
        frame._3 = newFunc;
        frame._syn1 = newFuncProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }


    /**
     * Stores the stream and filter function through `set`, so each assignment passes
     * `checkFieldUpdate`. The provided flags are only carried in the frame; no branch depends on
     * them.
     */
    public Object __init(Strand strand, StreamValue newStrm, boolean newStrmProvided, FPValue newFunc,
            boolean newFuncProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        StreamValue strmValue = null;
        String strmFieldName = null;
        Object funcValue = null;
        String funcFieldName = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            _anonType_0___initFrame frame = (_anonType_0___initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            newStrm = frame._2;
            newStrmProvided = frame._syn0;
            newFunc = frame._3;
            newFuncProvided = frame._syn1;
            strmValue = frame._4;
            strmFieldName = frame._7;
            funcValue = frame._8;
            funcFieldName = frame._11;
            state = frame.state;
        }
        switch (state) {
            case 0:
                set("strm", newStrm);
                set("func", newFunc);
                result = null;
                break;
            case 1:
            case 2:
            case 3:
                break;
            // Any state other than 0 to 3 is pushed back as a frame unchanged and returns the
            // restored result.
            default:
                {
                    _anonType_0___initFrame frame = new _anonType_0___initFrame();
                    frame._1 = result;
                    frame._2 = newStrm;
                    frame._syn0 = newStrmProvided;
                    frame._3 = newFunc;
                    frame._syn1 = newFuncProvided;
                    frame._4 = strmValue;
                    frame._7 = strmFieldName;
                    frame._8 = funcValue;
                    frame._11 = funcFieldName;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }


}
