/*
 * Seven wrappers forward to the langlib internal classes of the same names and make each call
 * resumable on a strand. Each one checks for cancellation and pops its own frame when resumeIndex
 * is positive. It then takes the stored returnValue when the strand is blocked on an extern call,
 * or else calls the extern. On yield it pushes a frame holding the result, the arguments, their
 * provided flags and state 1. The frames form a stack indexed by resumeIndex, so nested resumable
 * calls must pop in the reverse order of their pushes.
 */
package ballerina.lang___internal;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.StreamValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.langlib.internal.Construct;
import org.ballerinalang.langlib.internal.GetElementType;
import org.ballerinalang.langlib.internal.GetFilterFunc;
import org.ballerinalang.langlib.internal.GetIteratorObj;
import org.ballerinalang.langlib.internal.GetMapFunc;
import org.ballerinalang.langlib.internal.GetReturnType;
import org.ballerinalang.langlib.internal.SetNarrowType;

public class stream_utils {
    public static MapValue setNarrowType(Strand __strand, TypedescValue td,
                                  boolean tdProvided, MapValue val,
                                  boolean valProvided) {
        // Cancellation is checked first, so a cancelled strand throws before any saved frame is
        // consumed.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue result = null;
        int state = 0;
        // Restores td, val, their flags and the state from the top frame; the cast throws
        // ClassCastException if the top frame belongs to another function.
        if (__strand.resumeIndex > 0) {
            setNarrowTypeFrame frame = (setNarrowTypeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            td = frame._1;
            tdProvided = frame._syn0;
            val = frame._2;
            valProvided = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            // States 0 and 1 share one body, so a fresh call and a resume both reach the extern
            // step.
            case 1:
                state = 1;
                // When resuming after a blocked extern call, the flag is cleared and the strand's
                // returnValue is used, so SetNarrowType is not run a second time; clearing the
                // flag lets the next extern call in this strand run for real.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (MapValue) __strand.returnValue;
                } else {
                    result = SetNarrowType.setNarrowType(__strand, td, val);
                }
                // A yield leaves the switch and saves a frame with state 1; otherwise control
                // falls into case 2 and returns.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }
        // Pushes the frame at resumeIndex and then increments it, the mirror of the pop above.
        setNarrowTypeFrame frame = new setNarrowTypeFrame();
        frame._0 = result;
        frame._1 = td;
        frame._syn0 = tdProvided;
        frame._2 = val;
        frame._syn1 = valProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Wraps Construct.construct; only td and iteratorObj reach it, while the provided flags travel
     * only through the saved frame.
     */
    public static StreamValue construct(Strand __strand, TypedescValue td,
                                 boolean tdProvided, ObjectValue iteratorObj,
                                 boolean iteratorObjProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        StreamValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            constructFrame frame = (constructFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            td = frame._1;
            tdProvided = frame._syn0;
            iteratorObj = frame._2;
            iteratorObjProvided = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // The cast to StreamValue throws ClassCastException if the stored returnValue
                    // is of another type.
                    result = (StreamValue) __strand.returnValue;
                } else {
                    result = Construct.construct(__strand, td, iteratorObj);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }
        constructFrame frame = new constructFrame();
        frame._0 = result;
        frame._1 = td;
        frame._syn0 = tdProvided;
        frame._2 = iteratorObj;
        frame._syn1 = iteratorObjProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same resumable pattern around GetElementType.getElementType, but td is an Object here and
     * the frame stores it as such.
     */
    public static TypedescValue getElementType(Strand __strand, Object td,
                                 boolean tdProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            getElementTypeFrame frame = (getElementTypeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            td = frame._1;
            tdProvided = frame._syn0;
            state = frame.state;
        }
        // A restored state other than 0, 1 or 2 matches no case, so the frame is pushed again with
        // that same state and the restored result is returned.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (TypedescValue) __strand.returnValue;
                } else {
                    result = GetElementType.getElementType(__strand, td);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }
        getElementTypeFrame frame = new getElementTypeFrame();
        frame._0 = result;
        frame._1 = td;
        frame._syn0 = tdProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Resumable wrapper around GetFilterFunc.getFilterFunc; the FPValue cast applies to the stored
     * returnValue, while a direct call returns its result as is.
     */
    public static FPValue getFilterFunc(Strand __strand, Object func,
                                 boolean funcProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        FPValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            getFilterFuncFrame frame = (getFilterFuncFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            func = frame._1;
            funcProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (FPValue) __strand.returnValue;
                } else {
                    result = GetFilterFunc.getFilterFunc(__strand, func);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }
        getFilterFuncFrame frame = new getFilterFuncFrame();
        frame._0 = result;
        frame._1 = func;
        frame._syn0 = funcProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same shape as getFilterFunc, but it calls GetMapFunc.getMapFunc and saves into a
     * getMapFuncFrame.
     */
    public static FPValue getMapFunc(Strand __strand, Object func, boolean funcProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        FPValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            getMapFuncFrame frame = (getMapFuncFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            func = frame._1;
            funcProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (FPValue) __strand.returnValue;
                } else {
                    result = GetMapFunc.getMapFunc(__strand, func);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }
        getMapFuncFrame frame = new getMapFuncFrame();
        frame._0 = result;
        frame._1 = func;
        frame._syn0 = funcProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Resumable wrapper around GetReturnType.getReturnType that returns a TypedescValue for func.
     */
    public static TypedescValue getReturnType(Strand __strand, Object func,
                                             boolean funcProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            getReturnTypeFrame frame = (getReturnTypeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            func = frame._1;
            funcProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (TypedescValue) __strand.returnValue;
                } else {
                    result = GetReturnType.getReturnType(__strand, func);
                }
                // For example, a first call that yields saves a null result with state 1 and
                // returns null; the resumed call pops that frame and, if the strand is marked
                // blocked on extern, returns the stored TypedescValue.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }
        getReturnTypeFrame frame = new getReturnTypeFrame();
        frame._0 = result;
        frame._1 = func;
        frame._syn0 = funcProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Resumable wrapper around GetIteratorObj.getIteratorObj; its result is a plain Object, so
     * returnValue is taken without a cast.
     */
    public static Object getIteratorObj(Strand __strand, StreamValue strm,
                                 boolean strmProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            getIteratorObjFrame frame = (getIteratorObjFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            strm = frame._1;
            strmProvided = frame._syn0;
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
                    result = GetIteratorObj.getIteratorObj(__strand, strm);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }
        getIteratorObjFrame frame = new getIteratorObjFrame();
        frame._0 = result;
        frame._1 = strm;
        frame._syn0 = strmProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
