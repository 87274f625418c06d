/*
 * Implements an inclusive iterator over long integers from a start value to an end value. __init
 * records both bounds and sets the current position to the start. __iterator hands back the object
 * itself, hasNext tests whether the current position still lies between the bounds, and next wraps
 * the current value in a record under "value" before advancing by one. All field access goes
 * through get and set, and methods are reachable by name through call. Methods that keep a phase
 * pop a saved frame when resumeIndex is positive and push one when they stop early.
 */
package ballerina.lang___internal;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class $value$IntRange extends AbstractObjectValue implements ObjectValue {

    /**
     * Bounds and current position, read and written through get and set, which box them as Long.
     */
    long iStart;
    long iEnd;
    long iCurrent;
    public final BLock $lockiStart = new BLock();
    public final BLock $lockiEnd = new BLock();
    public final BLock $lockiCurrent = new BLock();

    public $value$IntRange(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        switch (funcName) {
            case "__init":
                __init(strand, (Long) args[0], (Boolean) args[1], (Long) args[2], (Boolean) args[3]);
                return null;
            case "$__init$":
                $__init$(strand, (Long) args[0], (Boolean) args[1], (Long) args[2], (Boolean) args[3]);
                return null;
            case "hasNext":
                return hasNext(strand);
            case "next":
                return next(strand);
            case "__iterator":
                return __iterator(strand);
            default:
                throw new BLangRuntimeException("No such field or method: " + funcName);
        }
    }

    @Override
    public Object get(String key) {
        switch (key) {
            case "iStart":
                return iStart;
            case "iEnd":
                return iEnd;
            case "iCurrent":
                return iCurrent;
            default:
                throw new BLangRuntimeException("No such field or method: " + key);
        }
    }

    @Override
    public void set(String key, Object value) {
        // The base-class check runs before the switch, so if it throws, no field has been changed.
        // Values must be Long, or the cast fails.
        checkFieldUpdate(key, value);
        switch (key) {
            case "iStart":
                this.iStart = (Long) value;
                return;
            case "iEnd":
                this.iEnd = (Long) value;
                return;
            case "iCurrent":
                this.iCurrent = (Long) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + key);
        }
    }

    /**
     * Phase 0 stores the bounds and sets iCurrent to s, so bounds 1 and 3 yield 1, 2, 3. The
     * provided flags are only carried through the frame.
     */
    public Object __init(Strand $strand, long s, boolean sProvided, long e, boolean eProvided) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $result = null;
        int $phase = 0;
        if ($strand.resumeIndex > 0) {
            IntRange___initFrame $frame = (IntRange___initFrame) $strand.frames[--$strand.resumeIndex];
            $phase = $frame.state;
            $result = $frame._1;
            s = $frame._2;
            sProvided = $frame._syn0;
            e = $frame._3;
            eProvided = $frame._syn1;
        }
        // Phases 0 to 2 return directly. Only a restored phase outside that range reaches the
        // frame push below.
        switch ($phase) {
            case 0:
                this.set("iStart", s);
                this.set("iEnd", e);
                this.set("iCurrent", s);
                $result = null;
            case 1:
            case 2:
                return $result;
            default:
                break;
        }

        IntRange___initFrame $frame = new IntRange___initFrame();
        $frame._1 = $result;
        $frame._2 = s;
        $frame._syn0 = sProvided;
        $frame._3 = e;
        $frame._syn1 = eProvided;
        $frame.state = $phase;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }

    /**
     * Delegates to __init through call, with both flags forced to true whatever the caller passed.
     */
    public Object $__init$(Strand $strand, long s, boolean sProvided, long e, boolean eProvided) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $result = null;
        int $phase = 0;
        if ($strand.resumeIndex > 0) {
            IntRange_$__init$Frame $frame = (IntRange_$__init$Frame) $strand.frames[--$strand.resumeIndex];
            $phase = $frame.state;
            $result = $frame._1;
            s = $frame._2;
            sProvided = $frame._syn0;
            e = $frame._3;
            eProvided = $frame._syn1;
        }
        switch ($phase) {
            case 0:
            case 1:
                // Phase 1 is recorded before the call, so if the strand yields, the saved frame
                // resumes here and repeats the call.
                $phase = 1;
                $result = call($strand, "__init", new Object[] {s, true, e, true});
                // A yield breaks out to push this method's frame with both bounds, so resumption
                // uses the same arguments.
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                return $result;
            default:
                break;
        }
        IntRange_$__init$Frame $frame = new IntRange_$__init$Frame();
        $frame._1 = $result;
        $frame._2 = s;
        $frame._syn0 = sProvided;
        $frame._3 = e;
        $frame._syn1 = eProvided;
        $frame.state = $phase;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }

    /**
     * Both ends are inclusive. With bounds 1 and 3 this is true for 1, 2 and 3 and false once
     * iCurrent is 4. A range whose end is below its start is empty from the outset.
     */
    public boolean hasNext(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long current = (Long) this.get("iCurrent");
        // past the largest int, iCurrent wraps below iStart: the range has ended
        return current <= (Long) this.get("iEnd") && current >= (Long) this.get("iStart");
    }

    public Object next(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $result = null;
        int $phase = 0;
        if ($strand.resumeIndex > 0) {
            IntRange_nextFrame $frame = (IntRange_nextFrame) $strand.frames[--$strand.resumeIndex];
            $phase = $frame.state;
            $result = $frame._1;
        }
        switch ($phase) {
            case 0:
            case 1:
                $phase = 1;
                // hasNext is reached through call like any outside caller. Phase 1 is set first,
                // so a yield resumes at this check.
                boolean more = (Boolean) call($strand, "hasNext", new Object[0]);
                if ($strand.isYielded()) {
                    break;
                }
                // An exhausted range returns null instead of a record, and iCurrent is left
                // unchanged.
                if (!more) {
                    return null;
                }
                // The value is read before the increment, so the record carries the number being
                // handed out, e.g. 1 while iCurrent moves to 2.
                long current = (Long) this.get("iCurrent");
                // The record type comes from this module's ___init, and $init runs the record's
                // initialiser before "value" is stored.
                MapValue entry = new $value$_anonType_0<>(___init.$type$$anonType$0);
                $value$_anonType_0.$init($strand, entry);
                MapUtils.handleMapStore(entry, "value", current);
                this.set("iCurrent", current + 1);
                $result = entry;
            case 2:
                return $result;
            default:
                break;
        }
        IntRange_nextFrame $frame = new IntRange_nextFrame();
        $frame._1 = $result;
        $frame.state = $phase;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }

    /**
     * Returns this object itself, so iteration advances this object's own iCurrent; a second loop
     * over the same range continues where the first stopped.
     */
    public ObjectValue __iterator(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ObjectValue $result = null;
        int $phase = 0;
        if ($strand.resumeIndex > 0) {
            IntRange___iteratorFrame $frame = (IntRange___iteratorFrame) $strand.frames[--$strand.resumeIndex];
            $phase = $frame.state;
            $result = $frame._1;
        }
        switch ($phase) {
            case 0:
                $result = this;
            case 1:
                return $result;
            default:
                break;
        }
        IntRange___iteratorFrame $frame = new IntRange___iteratorFrame();
        $frame._1 = $result;
        $frame.state = $phase;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }
}
