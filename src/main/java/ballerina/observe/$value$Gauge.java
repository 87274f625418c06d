/*
 * Backs a gauge metric object: it keeps the gauge's name, description, tag map and statistic
 * configs, and forwards initialize, register, unregister, increment, decrement, setValue, getValue
 * and getSnapshot to the matching Gauge* classes from the nativeimpl package, passing itself. Each
 * of these methods is a resumable step machine over a Strand: it throws at once if the strand is
 * cancelled, pops its own saved frame when the strand is resuming, runs its steps through a
 * fall-through switch, and on a yield pushes a frame holding its locals and current step.
 * Construction runs through $__init$, which fills in omitted arguments and re-enters by name
 * through call("__init"). __init then replaces a null description, tag map or config with a
 * default, stores the four fields through set, and calls initialize. The get, set and call methods
 * give access to fields and methods by name and throw BLangRuntimeException for any other name.
 */
package ballerina.observe;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.observe.nativeimpl.GaugeDecrement;
import org.ballerinalang.observe.nativeimpl.GaugeGetSnapshot;
import org.ballerinalang.observe.nativeimpl.GaugeGetValue;
import org.ballerinalang.observe.nativeimpl.GaugeIncrement;
import org.ballerinalang.observe.nativeimpl.GaugeInitialize;
import org.ballerinalang.observe.nativeimpl.GaugeRegister;
import org.ballerinalang.observe.nativeimpl.GaugeSetValue;
import org.ballerinalang.observe.nativeimpl.GaugeUnregister;

/**
 * Each operation is reachable both as a direct Java method and by name through call, and each
 * field both directly and through get and set; __init and $__init$ use the name-based routes to
 * reach each other and to fill the fields.
 */
public class $value$Gauge extends AbstractObjectValue implements ObjectValue {

    /**
     * The four fields stay null after construction until __init stores them through set, in the
     * order name, description, metricTags, statisticConfigs.
     */
    String name;
    public final BLock $lockname = new BLock();
    String description;
    public final BLock $lockdescription = new BLock();
    MapValue metricTags;
    public final BLock $lockmetricTags = new BLock();
    ArrayValue statisticConfigs;
    public final BLock $lockstatisticConfigs = new BLock();

    /**
     * Runs GaugeInitialize once for this gauge and returns null. This method shows the resumable
     * shape that every operation below follows: a cancel check, a frame pop when resuming, a
     * switch over step whose cases fall through into each other, and a frame push when the strand
     * yields.
     */
    public Object initialize(Strand __strand) {
        // The check runs on every entry, including a re-entry to resume, so a cancelled strand
        // stops here before any frame is popped or any step runs.
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        { Object result = null;
            // step is the case label to run next; 0 means a fresh call, and the value saved in a
            // frame tells a resumed call where to pick up.
            int step = 0;
            // Frames form a stack indexed by resumeIndex. The outermost method yields last and so
            // pushes last, and on resume it pops first. Each method must pop its own frame before
            // it calls anything that might pop another, or the casts here would receive the wrong
            // frame type.
            if (__strand.resumeIndex > 0) {
                Gauge_initializeFrame frame = (Gauge_initializeFrame) __strand.frames[--__strand.resumeIndex];
                result = frame._1;
                step = frame.state;
            }

            // Cases have no break, so a fresh call falls from case 0 straight through to the
            // return; the loop exists only so that continue switchloop can jump to a later case.
            switchloop:
            while (true) {
                switch (step) {
                    case 0: {
                        step = 1;;
                    }
                    case 1: {
                        // If the strand was parked inside the native call, the flag is cleared and
                        // the call is skipped rather than repeated, so the initialization runs
                        // only once across a yield and resume.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                        } else
                            GaugeInitialize.initialize(__strand, this);
                        // On a yield, step is still 1, so the saved frame sends the resumed call
                        // back to the blocked-on-extern check above.
                        if (__strand.isYielded()) {
                            break switchloop;
                        }
                    }
                    // Reached only by falling through from case 1; the assignment leaves step
                    // unchanged before returning.
                    case 2: {
                        step = 2;;
                        return result;
                    }
                    // No path assigns a step outside 0 to 2, so this branch is reached only with a
                    // frame whose state lies outside that range.
                    default: {
                        break switchloop;
                    }
                }
            }

            // Save the frame so the strand can resume at this step
            Gauge_initializeFrame frame = new Gauge_initializeFrame();
            frame._1 = result;
            frame.state = step;
            // Pushing after the inner call has already pushed its own frame keeps the stack in the
            // order that the pops at the top of each method expect.
            __strand.frames[__strand.resumeIndex++] = frame;
            // On a yield this returns whatever result held at that point, which is null here
            // because no step assigns it; the real outcome comes from the resumed call.
            return result;
        }
    }

    /**
     * Same step machine as initialize, except that the outcome of GaugeRegister.register is kept
     * in result and returned to the caller.
     */
    public Object register(Strand __strand) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        { Object result = null;
            int step = 0;
            if (__strand.resumeIndex > 0) {
                Gauge_registerFrame frame = (Gauge_registerFrame) __strand.frames[--__strand.resumeIndex];
                result = frame._1;
                step = frame.state;
            }

            switchloop:
            while (true) {
                switch (step) {
                    case 0: {
                        step = 1;;
                    }
                    case 1: {
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            // When resuming after a blocked native call, the register outcome is
                            // read from the strand's returnValue instead of calling register a
                            // second time.
                            result = __strand.returnValue;
                        } else
                            result = GaugeRegister.register(__strand, this);
                        if (__strand.isYielded()) {
                            break switchloop;
                        }
                    }
                    case 2: {
                        step = 2;;
                        return result;
                    }
                    default: {
                        break switchloop;
                    }
                }
            }

            // Save the frame so the strand can resume at this step
            Gauge_registerFrame frame = new Gauge_registerFrame();
            frame._1 = result;
            frame.state = step;
            __strand.frames[__strand.resumeIndex++] = frame;
            return result;
        }
    }

    /**
     * Runs GaugeUnregister for this gauge and returns null; it resumes exactly as initialize does,
     * with no value taken from the strand.
     */
    public Object unregister(Strand __strand) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        { Object result = null;
            int step = 0;
            if (__strand.resumeIndex > 0) {
                Gauge_unregisterFrame frame = (Gauge_unregisterFrame) __strand.frames[--__strand.resumeIndex];
                result = frame._1;
                step = frame.state;
            }

            switchloop:
            while (true) {
                switch (step) {
                    case 0: {
                        step = 1;;
                    }
                    case 1: {
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                        } else
                            GaugeUnregister.unregister(__strand, this);
                        if (__strand.isYielded()) {
                            break switchloop;
                        }
                    }
                    case 2: {
                        step = 2;;
                        return result;
                    }
                    default: {
                        break switchloop;
                    }
                }
            }

            // Save the frame so the strand can resume at this step
            Gauge_unregisterFrame frame = new Gauge_unregisterFrame();
            frame._1 = result;
            frame.state = step;
            __strand.frames[__strand.resumeIndex++] = frame;
            return result;
        }
    }

    /**
     * Adds to the gauge through GaugeIncrement. When amountProvided is false the passed amount is
     * ignored and 1 is used. For example, increment(s, 0.0, false) sends 1 to the native call,
     * while increment(s, 2.5, true) sends 2.5.
     */
    public Object increment(Strand __strand, double amount, boolean amountProvided) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        { Object result = null;
            int step = 0;
            if (__strand.resumeIndex > 0) {
                Gauge_incrementFrame frame = (Gauge_incrementFrame) __strand.frames[--__strand.resumeIndex];
                result = frame._1;
                amount = frame._2;
                amountProvided = frame._syn0;
                step = frame.state;
            }

            switchloop:
            while (true) {
                switch (step) {
                    // The negation lives only in case 0, which a resumed call never re-enters
                    // because step has moved past it, so the saved flag is never flipped twice.
                    case 0: {
                        // From here on the flag is true when the default amount applies
                        step = 1;amountProvided = !amountProvided ? true : false;;
                    }
                    case 1: {
                        // With the flag now false, the caller gave an amount: jump to case 3,
                        // which passes the amount through untouched.
                        if (!amountProvided) {
                            step = 3;continue switchloop;
                        }
                        step = 2;
                        // The default amount; it falls into case 2 and then case 4, where it
                        // reaches GaugeIncrement.
                        amount = 1;
                    }
                    // Both paths meet here: case 2 after the default was applied, case 3 when it
                    // was skipped.
                    case 2:
                    case 3: {
                        step = 4;;
                    }
                    // A yield here saves step 4 together with the chosen amount, so a resumed call
                    // skips the native call and returns without choosing the amount again.
                    case 4: {
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                        } else
                            GaugeIncrement.increment(__strand, this, amount);
                        if (__strand.isYielded()) {
                            break switchloop;
                        }
                    }
                    case 5: {
                        step = 5;;
                        return result;
                    }
                    default: {
                        break switchloop;
                    }
                }
            }

            // Save the frame so the strand can resume at this step
            Gauge_incrementFrame frame = new Gauge_incrementFrame();
            frame._1 = result;
            frame._2 = amount;
            // The frame holds the negated flag and the final amount, which matches what case 4
            // needs on resume.
            frame._syn0 = amountProvided;
            frame.state = step;
            __strand.frames[__strand.resumeIndex++] = frame;
            return result;
        }
    }

    /**
     * Mirrors increment step for step, with GaugeDecrement as the native call; omitting the amount
     * subtracts 1.
     */
    public Object decrement(Strand __strand, double amount, boolean amountProvided) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        { Object result = null;
            int step = 0;
            if (__strand.resumeIndex > 0) {
                Gauge_decrementFrame frame = (Gauge_decrementFrame) __strand.frames[--__strand.resumeIndex];
                result = frame._1;
                amount = frame._2;
                amountProvided = frame._syn0;
                step = frame.state;
            }

            switchloop:
            while (true) {
                switch (step) {
                    case 0: {
                        // From here on the flag is true when the default amount applies
                        step = 1;amountProvided = !amountProvided ? true : false;;
                    }
                    case 1: {
                        // A false flag here means the caller supplied the amount; jumping to case
                        // 3 leaves it unchanged.
                        if (!amountProvided) {
                            step = 3;continue switchloop;
                        }
                        step = 2;
                        // Default used when the caller omitted the amount, e.g. decrement(s, 0.0,
                        // false) passes 1.
                        amount = 1;
                    }
                    case 2:
                    case 3: {
                        step = 4;;
                    }
                    case 4: {
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                        } else
                            GaugeDecrement.decrement(__strand, this, amount);
                        if (__strand.isYielded()) {
                            break switchloop;
                        }
                    }
                    case 5: {
                        step = 5;;
                        return result;
                    }
                    default: {
                        break switchloop;
                    }
                }
            }

            // Save the frame so the strand can resume at this step
            Gauge_decrementFrame frame = new Gauge_decrementFrame();
            frame._1 = result;
            frame._2 = amount;
            frame._syn0 = amountProvided;
            frame.state = step;
            __strand.frames[__strand.resumeIndex++] = frame;
            return result;
        }
    }

    /**
     * Sets the gauge to amount through GaugeSetValue. Unlike increment and decrement, amount is
     * passed exactly as given, with no default substitution step.
     */
    public Object setValue(Strand __strand, double amount, boolean amountProvided) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        { Object result = null;
            int step = 0;
            if (__strand.resumeIndex > 0) {
                Gauge_setValueFrame frame = (Gauge_setValueFrame) __strand.frames[--__strand.resumeIndex];
                result = frame._1;
                amount = frame._2;
                amountProvided = frame._syn0;
                step = frame.state;
            }

            switchloop:
            while (true) {
                switch (step) {
                    case 0: {
                        step = 1;;
                    }
                    case 1: {
                        // As in initialize, a resumed call only clears the blocked flag and
                        // returns null, so the value is set at most once per call.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                        } else
                            GaugeSetValue.setValue(__strand, this, amount);
                        if (__strand.isYielded()) {
                            break switchloop;
                        }
                    }
                    case 2: {
                        step = 2;;
                        return result;
                    }
                    default: {
                        break switchloop;
                    }
                }
            }

            // Save the frame so the strand can resume at this step
            Gauge_setValueFrame frame = new Gauge_setValueFrame();
            frame._1 = result;
            frame._2 = amount;
            frame._syn0 = amountProvided;
            frame.state = step;
            __strand.frames[__strand.resumeIndex++] = frame;
            return result;
        }
    }

    /**
     * Returns the gauge's current reading as a primitive double, starting from 0.0 so that a yield
     * before any value arrives still returns a number.
     */
    public double getValue(Strand __strand) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        { double result = 0.0;
            int step = 0;
            if (__strand.resumeIndex > 0) {
                Gauge_getValueFrame frame = (Gauge_getValueFrame) __strand.frames[--__strand.resumeIndex];
                result = frame._1;
                step = frame.state;
            }

            switchloop:
            while (true) {
                switch (step) {
                    case 0: {
                        step = 1;;
                    }
                    case 1: {
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            // The strand's returnValue is an Object, so anyToFloat converts it to
                            // a double before it can be stored in result.
                            result = TypeChecker.anyToFloat(__strand.returnValue);
                        } else
                            result = GaugeGetValue.getValue(__strand, this);
                        if (__strand.isYielded()) {
                            break switchloop;
                        }
                    }
                    case 2: {
                        step = 2;;
                        return result;
                    }
                    default: {
                        break switchloop;
                    }
                }
            }

            // Save the frame so the strand can resume at this step
            Gauge_getValueFrame frame = new Gauge_getValueFrame();
            frame._1 = result;
            frame.state = step;
            __strand.frames[__strand.resumeIndex++] = frame;
            return result;
        }
    }

    /**
     * Returns whatever GaugeGetSnapshot produces for this gauge, or the strand's returnValue when
     * resuming after a blocked call.
     */
    public Object getSnapshot(Strand __strand) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        { Object result = null;
            int step = 0;
            if (__strand.resumeIndex > 0) {
                Gauge_getSnapshotFrame frame = (Gauge_getSnapshotFrame) __strand.frames[--__strand.resumeIndex];
                result = frame._1;
                step = frame.state;
            }

            switchloop:
            while (true) {
                switch (step) {
                    case 0: {
                        step = 1;;
                    }
                    case 1: {
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            // Taking the value from the strand keeps the snapshot from being
                            // requested twice across a yield.
                            result = __strand.returnValue;
                        } else
                            result = GaugeGetSnapshot.getSnapshot(__strand, this);
                        if (__strand.isYielded()) {
                            break switchloop;
                        }
                    }
                    case 2: {
                        step = 2;;
                        return result;
                    }
                    default: {
                        break switchloop;
                    }
                }
            }

            // Save the frame so the strand can resume at this step
            Gauge_getSnapshotFrame frame = new Gauge_getSnapshotFrame();
            frame._1 = result;
            frame.state = step;
            __strand.frames[__strand.resumeIndex++] = frame;
            return result;
        }
    }

    /**
     * Fills in default values for any omitted argument, then forwards all four values to __init by
     * name, marking each one as provided. Example: $__init$(s, "g", true, null, false, null,
     * false, null, false) resolves desc to "", tags and statisticConfig to null, and then calls
     * __init with all flags true.
     */
    public Object $__init$(Strand __strand, String name, boolean nameProvided, Object desc, boolean descProvided,
                           Object tags, boolean tagsProvided, Object statisticConfig,
                           boolean statisticConfigProvided) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        { Object result = null;
            int step = 0;
            // These locals carry the default values being built, and they are saved in the frame
            // so a resumed call still has them.
            String descString = null;
            Object tagsObject = null;
            Object statisticConfigObject = null;
            // The frame carries both the argument values and their already-negated flags, so the
            // defaults are neither recomputed nor flipped back on resume.
            if (__strand.resumeIndex > 0) {
                Gauge_$__init$Frame frame = (Gauge_$__init$Frame) __strand.frames[--__strand.resumeIndex];
                result = frame._1;
                name = frame._2;
                nameProvided = frame._syn0;
                desc = frame._3;
                descProvided = frame._syn1;
                tags = frame._6;
                tagsProvided = frame._syn2;
                statisticConfig = frame._9;
                statisticConfigProvided = frame._syn3;
                descString = frame._5;
                tagsObject = frame._8;
                statisticConfigObject = frame._11;
                step = frame.state;
            }

            switchloop:
            while (true) {
                switch (step) {
                    // Only the desc flag is flipped here. The tags and statisticConfig flags are
                    // each flipped just before their own test, and every path flips each flag
                    // exactly once.
                    case 0: {
                        // Once negated, each flag is true when its default value applies
                        step = 1;descProvided = !descProvided ? true : false;;
                    }
                    case 1: {
                        // Jumping to case 3 skips case 2, so the tags flag must be negated on this
                        // line as well; otherwise a supplied description would leave the tags test
                        // reading the caller's unflipped value.
                        if (!descProvided) {
                            step = 3;tagsProvided = !tagsProvided ? true : false;continue switchloop;
                        }
                        step = 2;
                        // An omitted description becomes the empty string.
                        descString = "";
                        // checkCast makes the default conform to the string-or-nil union that desc
                        // accepts, before it falls into case 2.
                        desc = TypeChecker.checkCast(descString, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7));
                    }
                    case 2: {
                        step = 3;tagsProvided = !tagsProvided ? true : false;;
                    }
                    case 3: {
                        // False means the caller supplied tags; skip to case 4 and keep them.
                        if (!tagsProvided) {
                            step = 4;continue switchloop;
                        }
                        // An omitted tag map becomes null here, and __init later turns null into
                        // its default tag map.
                        tagsObject = null;
                        tags = tagsObject;
                    }
                    case 4: {
                        step = 5;statisticConfigProvided = !statisticConfigProvided ? true : false;;
                    }
                    case 5: {
                        // False means the caller supplied statisticConfig; case 7 follows with the
                        // value unchanged.
                        if (!statisticConfigProvided) {
                            step = 7;continue switchloop;
                        }
                        step = 6;
                        // An omitted statisticConfig also becomes null, which __init resolves to
                        // its default config.
                        statisticConfigObject = null;
                        statisticConfig = statisticConfigObject;
                    }
                    case 6: {
                        step = 7;;
                    }
                    case 7: {
                        step = 8;;
                    }
                    // The slots follow __init's parameter order: each value is followed by its
                    // provided flag.
                    case 8: {
                        Object[] args = new Object[8];
                        args[0] = name;
                        // Each flag is passed as true because every value is now resolved, so
                        // __init's own default steps are skipped after its negation flips them to
                        // false.
                        args[1] = true;
                        args[2] = desc;
                        args[3] = true;
                        args[4] = tags;
                        args[5] = true;
                        args[6] = statisticConfig;
                        args[7] = true;
                        // call() returns null for "__init", so result stays null; if __init
                        // yields, step is still 8 and a resumed call rebuilds these args from the
                        // restored locals and re-enters __init, which then pops its own frame.
                        result = call(__strand, "__init", args);
                        if (__strand.isYielded()) {
                            break switchloop;
                        }
                    }
                    // Cases 9 to 11 only advance step before the return; a resumed frame is saved
                    // at step 8 and never lands on them.
                    case 9: {
                        step = 10;;
                    }
                    case 10: {
                        step = 11;;
                    }
                    case 11: {
                        step = 11;;
                        return result;
                    }
                    default: {
                        break switchloop;
                    }
                }
            }

            // Save the frame so the strand can resume at this step
            Gauge_$__init$Frame frame = new Gauge_$__init$Frame();
            frame._1 = result;
            frame._2 = name;
            frame._syn0 = nameProvided;
            frame._3 = desc;
            frame._syn1 = descProvided;
            frame._6 = tags;
            frame._syn2 = tagsProvided;
            frame._9 = statisticConfig;
            frame._syn3 = statisticConfigProvided;
            frame._5 = descString;
            frame._8 = tagsObject;
            frame._11 = statisticConfigObject;
            frame.state = step;
            __strand.frames[__strand.resumeIndex++] = frame;
            return result;
        }
    }

    /**
     * Builds the gauge's state from its arguments: name is stored as given, and description,
     * metricTags and statisticConfigs are each narrowed by type checks, with null replaced by a
     * default, before initialize runs. It starts with the same default-filling steps as $__init$,
     * so a direct call with omitted arguments ends up in the same state.
     */
    public Object __init(Strand __strand, String name, boolean nameProvided, Object desc, boolean descProvided,
                         Object tags, boolean tagsProvided, Object statisticConfig,
                         boolean statisticConfigProvided) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        { Object result = null;
            int step = 0;
            String descString = null;
            Object tagsObject = null;
            Object statisticConfigObject = null;
            // Each $case/$condition group holds one field's pending value and its type-test
            // results. All of them are saved in the frame, because a yield in initialize must
            // leave them intact.
            String $case$0_0 = null;
            String $case$0_1 = null;
            Object $condition$0_3 = null;
            Object $case$0_3_0 = null;
            boolean $case$0_3_1 = false;
            boolean $case$0_3_2 = false;
            String $case$0_3_4 = null;
            String $case$1_0 = null;
            MapValue $case$1_2 = null;
            Object $condition$1_4 = null;
            Object $case$1_4_0 = null;
            boolean $case$1_4_1 = false;
            boolean $case$1_4_2 = false;
            MapValue $case$1_4_4 = null;
            String $case$2_0 = null;
            ArrayValue $case$2_2 = null;
            Object $condition$2_5 = null;
            Object $case$2_5_0 = null;
            boolean $case$2_5_1 = false;
            boolean $case$2_5_2 = false;
            ArrayValue $case$2_5_4 = null;
            String $case$3_0 = null;
            Object $function$__init$0 = null;
            // This restore list must match the frame save at the end field for field; a local
            // added to one and not the other would be lost across a yield.
            if (__strand.resumeIndex > 0) {
                Gauge___initFrame frame = (Gauge___initFrame) __strand.frames[--__strand.resumeIndex];
                result = frame._1;
                name = frame._2;
                nameProvided = frame._syn0;
                desc = frame._3;
                descProvided = frame._syn1;
                tags = frame._6;
                tagsProvided = frame._syn2;
                statisticConfig = frame._9;
                statisticConfigProvided = frame._syn3;
                descString = frame._5;
                tagsObject = frame._8;
                statisticConfigObject = frame._11;
                $case$0_0 = frame._14;
                $case$0_1 = frame._15;
                $condition$0_3 = frame._16;
                $case$0_3_0 = frame._19;
                $case$0_3_1 = frame._20;
                $case$0_3_2 = frame._22;
                $case$0_3_4 = frame._24;
                $case$1_0 = frame._30;
                $case$1_2 = frame._31;
                $condition$1_4 = frame._32;
                $case$1_4_0 = frame._35;
                $case$1_4_1 = frame._36;
                $case$1_4_2 = frame._38;
                $case$1_4_4 = frame._40;
                $case$2_0 = frame._46;
                $case$2_2 = frame._47;
                $condition$2_5 = frame._48;
                $case$2_5_0 = frame._51;
                $case$2_5_1 = frame._52;
                $case$2_5_2 = frame._54;
                $case$2_5_4 = frame._56;
                $case$3_0 = frame._62;
                $function$__init$0 = frame._64;
                step = frame.state;
            }

            switchloop:
            while (true) {
                switch (step) {
                    case 0: {
                        // Once negated, each flag is true when its default value applies
                        step = 1;descProvided = !descProvided ? true : false;;
                    }
                    case 1: {
                        if (!descProvided) {
                            step = 3;tagsProvided = !tagsProvided ? true : false;continue switchloop;
                        }
                        step = 2;
                        descString = "";
                        desc = TypeChecker.checkCast(descString, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7));
                    }
                    case 2: {
                        step = 3;tagsProvided = !tagsProvided ? true : false;;
                    }
                    case 3: {
                        if (!tagsProvided) {
                            step = 4;continue switchloop;
                        }
                        tagsObject = null;
                        tags = tagsObject;
                    }
                    case 4: {
                        step = 5;statisticConfigProvided = !statisticConfigProvided ? true : false;;
                    }
                    case 5: {
                        if (!statisticConfigProvided) {
                            step = 7;continue switchloop;
                        }
                        step = 6;
                        statisticConfigObject = null;
                        statisticConfig = statisticConfigObject;
                    }
                    case 6: {
                        step = 7;;
                    }
                    // name is stored unchecked. From here on, desc is tested first for nil and
                    // then for string.
                    case 7: {
                        step = 8;
                        $case$0_0 = "name";
                        set($case$0_0, name);
                        // The nil test uses TypeChecker.isEqual against null rather than Java's
                        // ==, keeping the comparison within the runtime's equality rules.
                        $condition$0_3 = desc;
                        $case$0_3_0 = null;
                        $case$0_3_1 = TypeChecker.isEqual($condition$0_3, $case$0_3_0) ? true : false;
                    }
                    case 8: {
                        // A nil description becomes "", so passing null and omitting the argument
                        // both give description "".
                        if ($case$0_3_1) {
                            $case$0_1 = "";
                            step = 9;continue switchloop;
                        }
                        step = 10;
                        // Reached only for a non-nil desc; it must be a string to be stored.
                        $case$0_3_2 = TypeChecker.checkIsType($condition$0_3, org.ballerinalang.jvm.types.BTypes.typeString) ? true : false;
                    }
                    case 10: {
                        // If desc is neither nil nor a string, $case$0_1 stays null and
                        // description is set to null.
                        if (!$case$0_3_2) {
                            step = 12;continue switchloop;
                        }
                        step = 11;
                        $case$0_3_4 = (String) $condition$0_3;
                        $case$0_1 = $case$0_3_4;
                    }
                    // All three description paths meet here. For example, desc "load" gives
                    // description "load", and desc null gives "".
                    case 9:
                    case 11:
                    case 12: {
                        step = 13;
                        $case$1_0 = "description";
                        set($case$1_0, $case$0_1);
                        $condition$1_4 = tags;
                        $case$1_4_0 = null;
                        // The same nil-then-type pattern now applies to tags.
                        $case$1_4_1 = TypeChecker.isEqual($condition$1_4, $case$1_4_0) ? true : false;
                    }
                    case 13: {
                        if ($case$1_4_1) {
                            // A nil tag map, whether passed or resulting from an omitted argument,
                            // is replaced by the shared default from ___init.
                            $case$1_2 = ___init.DEFAULT_TAGS;
                            step = 14;continue switchloop;
                        }
                        step = 15;
                        // A non-nil tag value is kept only if it is a map whose values are
                        // strings; otherwise $case$1_2 stays null and metricTags is set to null.
                        $case$1_4_2 = TypeChecker.checkIsType($condition$1_4, new BMapType(org.ballerinalang.jvm.types.BTypes.typeString)) ? true : false;
                    }
                    case 15: {
                        if (!$case$1_4_2) {
                            step = 17;continue switchloop;
                        }
                        step = 16;
                        $case$1_4_4 = (MapValue) $condition$1_4;
                        $case$1_2 = $case$1_4_4;
                    }
                    // All tag paths meet here to store metricTags, then statisticConfig is tested
                    // the same way.
                    case 14:
                    case 16:
                    case 17: {
                        step = 18;
                        $case$2_0 = "metricTags";
                        set($case$2_0, $case$1_2);
                        $condition$2_5 = statisticConfig;
                        $case$2_5_0 = null;
                        $case$2_5_1 = TypeChecker.isEqual($condition$2_5, $case$2_5_0) ? true : false;
                    }
                    case 18: {
                        if ($case$2_5_1) {
                            // A nil config is replaced by the shared default gauge statistics
                            // config from ___init.
                            $case$2_2 = ___init.DEFAULT_GAUGE_STATS_CONFIG;
                            step = 19;continue switchloop;
                        }
                        step = 20;
                        // A non-nil value is kept only if it is an array of
                        // ___init.$type$StatisticConfig; any other value leaves statisticConfigs
                        // null.
                        $case$2_5_2 = TypeChecker.checkIsType($condition$2_5, new BArrayType(___init.$type$StatisticConfig, -1)) ? true : false;
                    }
                    case 20: {
                        if (!$case$2_5_2) {
                            step = 22;continue switchloop;
                        }
                        step = 21;
                        $case$2_5_4 = (ArrayValue) $condition$2_5;
                        $case$2_2 = $case$2_5_4;
                    }
                    // No step is assigned in this block; case 23 sets it before the only call in
                    // __init that can yield.
                    case 19:
                    case 21:
                    case 22: {
                        $case$3_0 = "statisticConfigs";
                        set($case$3_0, $case$2_2);
                    }
                    // Setting step to 23 first means a yield inside initialize saves step 23. The
                    // resumed call then skips all the field assignments and re-enters initialize,
                    // which pops its own frame.
                    case 23: {
                        step = 23;
                        $function$__init$0 = call(__strand, "initialize", new Object[0]);
                        if (__strand.isYielded()) {
                            break switchloop;
                        }
                        // __init has no value to return, so result is cleared once initialize has
                        // completed without yielding.
                        result = null;
                    }
                    // These labels are never assigned; the return is reached only by falling
                    // through from case 23.
                    case 24:
                    case 25:
                    case 26: {
                        return result;
                    }
                    default: {
                        break switchloop;
                    }
                }
            }

            // Save the frame so the strand can resume at this step
            Gauge___initFrame frame = new Gauge___initFrame();
            // Every local restored at the top is saved here, including the half-built field
            // values, so a resumed call sees exactly the state it yielded with.
            frame._1 = result;
            frame._2 = name;
            frame._syn0 = nameProvided;
            frame._3 = desc;
            frame._syn1 = descProvided;
            frame._6 = tags;
            frame._syn2 = tagsProvided;
            frame._9 = statisticConfig;
            frame._syn3 = statisticConfigProvided;
            frame._5 = descString;
            frame._8 = tagsObject;
            frame._11 = statisticConfigObject;
            frame._14 = $case$0_0;
            frame._15 = $case$0_1;
            frame._16 = $condition$0_3;
            frame._19 = $case$0_3_0;
            frame._20 = $case$0_3_1;
            frame._22 = $case$0_3_2;
            frame._24 = $case$0_3_4;
            frame._30 = $case$1_0;
            frame._31 = $case$1_2;
            frame._32 = $condition$1_4;
            frame._35 = $case$1_4_0;
            frame._36 = $case$1_4_1;
            frame._38 = $case$1_4_2;
            frame._40 = $case$1_4_4;
            frame._46 = $case$2_0;
            frame._47 = $case$2_2;
            frame._48 = $condition$2_5;
            frame._51 = $case$2_5_0;
            frame._52 = $case$2_5_1;
            frame._54 = $case$2_5_2;
            frame._56 = $case$2_5_4;
            frame._62 = $case$3_0;
            frame._64 = $function$__init$0;
            frame.state = step;
            __strand.frames[__strand.resumeIndex++] = frame;
            return result;
        }
    }


    /**
     * Only the object type is recorded; all four fields stay null until __init or set fills them.
     */
    public $value$Gauge(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches by method name. Arguments arrive as Objects: numbers go through anyToFloat, and
     * flags are cast to Boolean and unboxed, so a null flag slot raises NullPointerException. Only
     * register, getSnapshot and getValue pass their results back; the other methods return null.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "getSnapshot":
                return getSnapshot(strand);
            case "__init":
                // This is the route $__init$ uses to reach __init, with eight arguments in
                // value/flag order.
                __init(strand, (java.lang.String) args[0], (java.lang.Boolean) args[1], args[2], (java.lang.Boolean) args[3], args[4], (java.lang.Boolean) args[5], args[6], (java.lang.Boolean) args[7]);
                return null;
            case "increment":
                // anyToFloat converts the boxed amount to a double, so the caller may pass any
                // numeric value the runtime accepts for a float.
                increment(strand, org.ballerinalang.jvm.TypeChecker.anyToFloat(args[0]), (java.lang.Boolean) args[1]);
                return null;
            case "register":
                // The value comes back as-is, whether it came from the native call or from the
                // strand on resume.
                return register(strand);
            case "$__init$":
                $__init$(strand, (java.lang.String) args[0], (java.lang.Boolean) args[1], args[2], (java.lang.Boolean) args[3], args[4], (java.lang.Boolean) args[5], args[6], (java.lang.Boolean) args[7]);
                return null;
            case "decrement":
                decrement(strand, org.ballerinalang.jvm.TypeChecker.anyToFloat(args[0]), (java.lang.Boolean) args[1]);
                return null;
            case "unregister":
                unregister(strand);
                return null;
            case "initialize":
                initialize(strand);
                return null;
            case "setValue":
                setValue(strand, org.ballerinalang.jvm.TypeChecker.anyToFloat(args[0]), (java.lang.Boolean) args[1]);
                return null;
            case "getValue":
                // The double result is boxed here because call returns Object.
                return getValue(strand);
            default:
                break;
        }

        // Reached for any name outside the ten listed, including field names, which only get and
        // set accept.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Reads a field by its name; a field not yet set returns null, and any other name throws.
     */
    @Override
    public Object get(String name) {
        switch (name) {
            case "description":
                return description;
            case "metricTags":
                return metricTags;
            case "name":
                return this.name;
            case "statisticConfigs":
                return statisticConfigs;
            default:
                break;
        }

        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Writes a field by name and is used by __init for each of the four fields. The casts make a
     * value of the wrong Java type throw ClassCastException, while null is accepted for every
     * field.
     */
    @Override
    public void set(String name, Object value) {
        // checkFieldUpdate runs before the switch, so it sees every name and value, including
        // unknown names, before the unknown-name exception below.
        checkFieldUpdate(name, value);

        switch (name) {
            case "description":
                description = (java.lang.String) value;
                return;
            case "metricTags":
                metricTags = (org.ballerinalang.jvm.values.MapValue) value;
                return;
            case "name":
                this.name = (java.lang.String) value;
                return;
            case "statisticConfigs":
                statisticConfigs = (org.ballerinalang.jvm.values.ArrayValue) value;
                return;
            default:
                break;
        }

        // Reached only when checkFieldUpdate returned normally for a name that is none of the four
        // fields.
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
