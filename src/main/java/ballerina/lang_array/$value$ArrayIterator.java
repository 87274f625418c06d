/*
 * Backs an array iterator object whose only field, m, holds the array being walked. Callers reach
 * its methods by name through call and its field by name through get and set. Each method first
 * checks the strand for cancellation. It then starts at phase 0, or pops its saved frame from
 * strand.frames to resume at the stored phase. If the strand yields mid-call, the method pushes a
 * new frame with its phase and locals before returning. $__init$ forwards to __init, and next
 * passes the work to Next.next.
 */
package ballerina.lang_array;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.langlib.array.Next;

public class $value$ArrayIterator extends AbstractObjectValue implements ObjectValue {

    ArrayValue m;
    public final BLock $lockm = new BLock();

    public $value$ArrayIterator(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches by method name. Both init names cast args[0] to ArrayValue and args[1] to
     * Boolean, so callers must pass exactly that shape. Any other name throws
     * BLangRuntimeException.
     */
    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        switch (funcName) {
            case "__init":
                __init(strand, (ArrayValue) args[0], (Boolean) args[1]);
                return null;
            case "$__init$":
                $__init$(strand, (ArrayValue) args[0], (Boolean) args[1]);
                return null;
            case "next":
                return next(strand);
            default:
                throw new BLangRuntimeException("No such field or method: " + funcName);
        }
    }

    @Override
    public Object get(String key) {
        switch (key) {
            case "m":
                return m;
            default:
                throw new BLangRuntimeException("No such field or method: " + key);
        }
    }

    @Override
    public void set(String key, Object value) {
        // checkFieldUpdate runs before the key is matched, so it also sees unknown keys before the
        // exception below is thrown.
        checkFieldUpdate(key, value);
        switch (key) {
            case "m":
                this.m = (ArrayValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + key);
        }
    }

    public Object __init(Strand $strand, ArrayValue arr, boolean arrProvided) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $result = null;
        String $funcName = null;
        int $phase = 0;
        // resume from the frame saved when the strand was suspended
        if ($strand.resumeIndex > 0) {
            ArrayIterator___initFrame $frame = (ArrayIterator___initFrame) $strand.frames[--$strand.resumeIndex];
            $phase = $frame.state;
            arr = $frame._2;
            arrProvided = $frame._syn0;
            $funcName = $frame._5;
            $result = $frame._1;
        }
        // Phase 0 sets m and falls through the empty cases to return null. The frame-saving code
        // after the switch is reached only for a phase outside 0 to 3.
        switch ($phase) {
            case 0:

                // Going through set rather than assigning the field directly means the same
                // field-update check applies to the constructor's write.
                this.set("m", arr);

                $result = null;
            case 1:

            case 2:

            case 3:
                return $result;
            default:
                break;
        }

        ArrayIterator___initFrame $frame = new ArrayIterator___initFrame();
        $frame._1 = $result;
        $frame._2 = arr;
        $frame._syn0 = arrProvided;
        $frame._5 = $funcName;
        $frame.state = $phase;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }

    public Object $__init$(Strand $strand, ArrayValue arr, boolean arrProvided) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $result = null;
        int $phase = 0;
        // Resume pops this method's frame first. For example, with resumeIndex 2 it reads
        // frames[1] and leaves 1, so the re-entered __init finds its own frame at frames[0].
        if ($strand.resumeIndex > 0) {
            ArrayIterator_$__init$Frame $frame = (ArrayIterator_$__init$Frame) $strand.frames[--$strand.resumeIndex];
            $phase = $frame.state;
            $result = $frame._1;
            arr = $frame._2;
            arrProvided = $frame._syn0;
        }
        switch ($phase) {
            case 0:

            case 1:
                $phase = 1;
                // The call goes through call rather than directly, and it always passes true for
                // arrProvided, whatever this method received.
                $result = call($strand, "__init", new Object[] {arr, true});
                // On a yield, break leaves $phase at 1, so the saved frame makes the resumed run
                // repeat the __init call.
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                $phase = 2;

                return $result;
            case 3:

            case 4:
                return $result;
            default:
                break;
        }
        ArrayIterator_$__init$Frame $frame = new ArrayIterator_$__init$Frame();
        $frame._1 = $result;
        $frame._2 = arr;
        $frame._syn0 = arrProvided;
        $frame.state = $phase;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }

    public Object next(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $result = null;
        int $phase = 0;
        if ($strand.resumeIndex > 0) {
            ArrayIterator_nextFrame $frame = (ArrayIterator_nextFrame) $strand.frames[--$strand.resumeIndex];
            $phase = $frame.state;
            $result = $frame._1;
        }
        switch ($phase) {
            case 0:

            case 1:
                $phase = 1;
                // When resumed after an external call blocked, the answer is already on the
                // strand. The code takes it and clears the flag instead of calling Next.next a
                // second time.
                if ($strand.isBlockedOnExtern()) {
                    $strand.blockedOnExtern = false;
                    $result = $strand.returnValue;
                } else {
                    $result = Next.next($strand, this);
                }
                // A yield inside Next.next breaks out with phase 1 saved, so resuming re-enters
                // this same step.
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                $phase = 2;
                return $result;
        }
        // This switch has no default case, so a restored phase above 2 also ends up here and is
        // saved again unchanged.
        ArrayIterator_nextFrame $frame = new ArrayIterator_nextFrame();
        $frame._1 = $result;
        $frame.state = $phase;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }

}
