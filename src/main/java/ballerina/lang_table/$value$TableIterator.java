/*
 * Implements a table iterator object that keeps its table in field m and hands each step to the
 * library's Next.next call. Construction goes through $__init$, which dispatches by name to
 * __init, and __init stores the table via set so the field-update check runs first. Each method
 * throws if the strand is cancelled and pops its own frame when the strand is resuming. If a
 * nested call yields, the method pushes a frame recording its state so a later call re-enters at
 * the same step. Name-based get, set and call know only m, __init, $__init$ and next.
 */
package ballerina.lang_table;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TableValue;
import org.ballerinalang.langlib.table.Next;

public class $value$TableIterator extends AbstractObjectValue implements  ObjectValue {

    TableValue m;
    public final BLock $lockm = new BLock();

    public $value$TableIterator(BObjectType type) {
        super(type);
    }

    public Object next(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int $state = 0;
        Object $returnValue = null;

        if (strand.resumeIndex > 0) {
            TableIterator_nextFrame $frame = (TableIterator_nextFrame) strand.frames[--strand.resumeIndex];
            $returnValue = $frame._1;
            $state = $frame.state;
        }

        switch ($state) {
            case 0:
            case 1:
                // Recording state 1 before the call means a yield leaves the saved frame pointing
                // back at this step, so resuming repeats it and collects the result.
                $state = 1;
                // when resumed after an external call, take its result from the strand
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    $returnValue = strand.returnValue;
                } else {
                    $returnValue = Next.next(strand, this);
                }
                // A yielded strand breaks out to save a frame; otherwise control falls into case 2
                // and returns the result directly.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnValue;
            default:
                break;
        }

        TableIterator_nextFrame $frame = new TableIterator_nextFrame();
        $frame._1 = $returnValue;

        $frame.state = $state;
        strand.frames[strand.resumeIndex++] = $frame;
        return $returnValue;
    }

    public Object $__init$(Strand strand, TableValue m, boolean mProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int $state = 0;
        Object $returnValue = null;

        if (strand.resumeIndex > 0) {
            TableIterator_$__init$Frame $frame = (TableIterator_$__init$Frame) strand.frames[--strand.resumeIndex];
            $returnValue = $frame._1;
            m = $frame._2;
            mProvided = $frame._syn0;
            $state = $frame.state;
        }

        switch ($state) {
            case 0:
            case 1:
                $state = 1;
                // The call dispatcher invokes __init with the table and a true flag and returns
                // null, so this method's result is null unless a popped frame supplies one.
                $returnValue = call(strand, "__init", new Object[] { m, true });
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return $returnValue;
            case 3:
                return $returnValue;
            case 4:
                return $returnValue;
            default:
                break;
        }

        TableIterator_$__init$Frame $frame = new TableIterator_$__init$Frame();
        $frame._1 = $returnValue;
        $frame._2 = m;
        $frame._syn0 = mProvided;

        $frame.state = $state;
        strand.frames[strand.resumeIndex++] = $frame;
        return $returnValue;
    }

    public Object __init(Strand strand, TableValue m, boolean mProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        int $state = 0;
        Object $returnValue = null;
        TableValue table = null;
        String fieldName = null;

        if (strand.resumeIndex > 0) {
            TableIterator___initFrame $frame = (TableIterator___initFrame) strand.frames[--strand.resumeIndex];
            $returnValue = $frame._1;
            m = $frame._2;
            mProvided = $frame._syn0;
            table = $frame._3;
            fieldName = $frame._6;
            $state = $frame.state;
        }

        switch ($state) {
            case 0:
                set("m", m);
                $returnValue = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default: {
                TableIterator___initFrame $frame = new TableIterator___initFrame();
                $frame._1 = $returnValue;
                $frame._2 = m;
                $frame._syn0 = mProvided;
                $frame._3 = table;
                $frame._6 = fieldName;

                $frame.state = $state;
                strand.frames[strand.resumeIndex++] = $frame;
                return $returnValue;
            }
        }
        return $returnValue;
    }

    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "__init":
                // Both initializer entries return null to the caller whatever the method produced;
                // only next passes its result back.
                this.__init(strand, (TableValue) args[0], (Boolean) args[1]);
                return null;
            case "$__init$":
                this.$__init$(strand, (TableValue) args[0], (Boolean) args[1]);
                return null;
            case "next":
                return this.next(strand);
        }
        // Any name other than the three listed falls through to this exception.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    public Object get(String name) {
        switch (name) {
            case "m":
                return m;
        }
        // Only the field m is readable by name; other names throw.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    public void set(String name, Object value) {
        checkFieldUpdate(name, value);
        switch (name) {
            case "m":
                // The cast means a value that is not a TableValue fails with ClassCastException
                // after the update check.
                this.m = (TableValue) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

}
