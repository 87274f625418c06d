/*
 * Iterator object over a string held in field m, whose next method hands the work to the string
 * library's Next routine. Each strand-aware method first checks for cancellation, restores its
 * locals from strand.frames when resumeIndex is positive, and on a yield saves a frame with its
 * state so the next call resumes at the same step. Initialisation runs $__init$, then
 * call("__init"), then __init, then set("m"), so the field is written through checkFieldUpdate.
 * Name-based access goes through call, get and set, which throw BLangRuntimeException for any name
 * they do not know.
 */
package ballerina.lang_string;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.langlib.string.Next;

public class $value$StringIterator extends AbstractObjectValue implements ObjectValue {

    /**
     * Assigned only by set, which __init reaches during initialisation.
     */
    String m;

    public final BLock $lockm = new BLock();

    public $value$StringIterator(BObjectType $type) {
        super($type);
    }

    public Object next(Strand strand) {

        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        Object $returnValueRef = null;

        int $state = 0;

        // resume from the frame saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            StringIterator_nextFrame $frame = (StringIterator_nextFrame) strand.frames[--strand.resumeIndex];
            $returnValueRef = $frame._1;
            $state = $frame.state;
        }

        switch ($state) {
            case 0:
            case 1:
                // The state becomes 1 before the call so that a yield saves 1, and the resumed
                // call re-enters here to collect the result.
                $state = 1;
                // When resuming after a blocking external call, the result already sits in
                // strand.returnValue, so Next.next is not run a second time.
                if (strand.isBlockedOnExtern()) {
                     strand.blockedOnExtern = false;
                     $returnValueRef = strand.returnValue;
                } else {
                     $returnValueRef = Next.next(strand, this);
                }
                // A yield breaks out to save the frame; otherwise control falls into case 2 and
                // returns the result.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnValueRef;
            // Any unknown state also falls to saving a frame and returning the current result.
            default:
                break;
        }

        // yielded or unknown state: save the frame so the call can resume
        StringIterator_nextFrame $frame = new StringIterator_nextFrame();
        $frame._1 = $returnValueRef;
        $frame.state = $state;
        strand.frames[strand.resumeIndex++] = $frame;

        return $returnValueRef;
    }


    public Object $__init$(Strand strand, String m, boolean mProvided) {

        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        Object $returnValueRef = null;

        int $state = 0;

        // Restores m and the flag as well, so the resumed dispatch sends the same string.
        if (strand.resumeIndex > 0) {
            StringIterator_$__init$Frame $frame = (StringIterator_$__init$Frame) strand.frames[--strand.resumeIndex];
            $returnValueRef = $frame._1;
            m = $frame._2;
            mProvided = $frame._syn0;
            $state = $frame.state;
        }

        switch ($state) {
            case 0:
            case 1:
                $state = 1;
                // Dispatches with the flag true; call returns null for "__init", so the result
                // here is null.
                $returnValueRef = call(strand, "__init", new Object[]{m, true});
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnValueRef;
            case 3:
                return $returnValueRef;
            case 4:
                return $returnValueRef;
            default:
                break;
        }

        // yielded or unknown state: save the frame so the call can resume
        StringIterator_$__init$Frame $frame = new StringIterator_$__init$Frame();
        $frame._1 = $returnValueRef;
        $frame._2 = m;
        $frame._syn0 = mProvided;
        $frame.state = $state;
        strand.frames[strand.resumeIndex++] = $frame;

        return $returnValueRef;
    }

    public Object __init(Strand strand, String m, boolean mProvided) {
        
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        String reserved = null;
        Object $returnValueRef = null;

        int $state = 0;

        if (strand.resumeIndex > 0) {
            StringIterator___initFrame $frame = (StringIterator___initFrame) strand.frames[--strand.resumeIndex];
            $returnValueRef = $frame._1;
            m = $frame._2;
            mProvided = $frame._syn0;
            reserved = $frame._5;
            $state = $frame.state;
        }

        switch ($state) {
            case 0:
                // Goes through set, so checkFieldUpdate validates the write before m changes.
                this.set("m", m);
                $returnValueRef = null;
            // States 1 to 3 break out and return the restored result; only unknown states save a
            // frame.
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    StringIterator___initFrame $frame = new StringIterator___initFrame();
                    $frame._1 = $returnValueRef;
                    $frame._2 = m;
                    $frame._syn0 = mProvided;
                    $frame._5 = reserved;
                    $frame.state = $state;
                    strand.frames[strand.resumeIndex++] = $frame;
                    return $returnValueRef;
                }
        }

        return $returnValueRef;
    }


    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Both init entries discard their result and return null, while "next" returns the
        // iterator's result.
        switch (methodName) {
            case "__init":
                __init(strand, (String) args[0], (boolean) args[1]);
                return null;
            case "$__init$":
                $__init$(strand, (String) args[0], (boolean) args[1]);
                return null;
            case "next":
                return next(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(String name) {
        switch (name) {
            case "m":
                // Only m is readable by name; any other name falls to the throw below.
                return this.m;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        // The field update check runs before the name lookup, so it also sees names that then
        // fail.
        this.checkFieldUpdate(name, value);
        switch (name) {
            case "m":
                this.m = (String) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

}
