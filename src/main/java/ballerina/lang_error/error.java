/*
 * Exposes reason, detail and stackTrace for error values as resumable functions that delegate to
 * the Reason, Detail and StackTrace library classes. All three follow one pattern. They check for
 * cancellation and restore a saved frame if the strand is resuming. In state 1 they call the
 * library, or take the value stored on the strand after a blocking extern call. They then either
 * return the result or, after a yield, push a frame holding the result, the error and its flag.
 */
package ballerina.lang_error;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.langlib.error.Detail;
import org.ballerinalang.langlib.error.Reason;
import org.ballerinalang.langlib.error.StackTrace;

/**
 * Resumable entry points for the lang.error functions reason, detail and stackTrace.
 */
public class error {

    /**
     * A cancelled strand throws before any work is done. On resume, e and eProvided from the frame
     * replace the arguments passed in, so the call continues with the error it started with.
     */
    public static String reason(Strand _strand, ErrorValue e, boolean eProvided) {if (_strand.cancel) {throw BallerinaErrors.createCancelledFutureError();}
        String result = null;
        int state = 0;
        if (_strand.resumeIndex > 0) {
            reasonFrame f = (reasonFrame)_strand.frames[--_strand.resumeIndex];
            result = f._0;
            e = f._1;
            eProvided = f._syn0;
            state = f.state;
        }
        

        //scheduling
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // resuming after a blocking extern call: take its stored result
                if (_strand.isBlockedOnExtern()) {
                    // The flag is cleared before the stored value is used, so a later call on this
                    // strand takes the library path again instead of reusing returnValue.
                    _strand.blockedOnExtern = false;
                    result = (String) _strand.returnValue;
                } else {
                    result = Reason.reason(_strand, e);
                }
                // On a yield, break leaves state 1 in the frame, so resume re-enters this same
                // branch, where the blocked-on-extern check can pick up the stored result.
                if (_strand.isYielded()) {break;}
            case 2:
                return result;
        }

        reasonFrame f = new reasonFrame();
        f._0 = result;
        f._1 = e;
        f._syn0 = eProvided;
        f.state = state;
        _strand.frames[_strand.resumeIndex++] = f;
        return result;
    }


    /**
     * Same pattern as reason, with a MapValue result from Detail.detail and a detailFrame saved on
     * yield.
     */
    public static MapValue detail(Strand _strand, ErrorValue e, boolean eProvided) {if (_strand.cancel) {throw BallerinaErrors.createCancelledFutureError();}
        MapValue result = null;
        int state = 0;
        if (_strand.resumeIndex > 0) {
            detailFrame f = (detailFrame)_strand.frames[--_strand.resumeIndex];
            result = f._0;
            e = f._1;
            eProvided = f._syn0;
            state = f.state;
        }
    
     //scheduling
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // resuming after a blocking extern call: take its stored result
                if (_strand.isBlockedOnExtern()) {
                    _strand.blockedOnExtern = false;
                    result = (MapValue) _strand.returnValue;
                } else {
                    result = Detail.detail(_strand, e);
                }
                if (_strand.isYielded()) {break;}
            case 2:
                return result;
        }

        detailFrame f = new detailFrame();
        f._0 = result;
        f._1 = e;
        f._syn0 = eProvided;
        f.state = state;
        _strand.frames[_strand.resumeIndex++] = f;
        return result;
    }

    /**
     * Same pattern again for StackTrace.stackTrace, returning an ObjectValue and saving a
     * stackTraceFrame on yield.
     */
    public static ObjectValue stackTrace(Strand _strand, ErrorValue e, boolean eProvided) {if (_strand.cancel) {throw BallerinaErrors.createCancelledFutureError();}
        ObjectValue result = null;
        int state = 0;
        if (_strand.resumeIndex > 0) {
            stackTraceFrame f = (stackTraceFrame)_strand.frames[--_strand.resumeIndex];
            result = f._0;
            e = f._1;
            eProvided = f._syn0;
            state = f.state;
        }
        
     //scheduling
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // resuming after a blocking extern call: take its stored result
                if (_strand.isBlockedOnExtern()) {
                    _strand.blockedOnExtern = false;
                    result = (ObjectValue) _strand.returnValue;
                } else {
                    result = StackTrace.stackTrace(_strand, e);
                }
                if (_strand.isYielded()) {break;}
            case 2:
                return result;
        }

        // The frame is stored at resumeIndex, which is then advanced, so a caller that saves its
        // own frame afterwards lands above this one.
        stackTraceFrame f = new stackTraceFrame();
        f._0 = result;
        f._1 = e;
        f._syn0 = eProvided;
        f.state = state;
        _strand.frames[_strand.resumeIndex++] = f;
        return result;
    }
}
