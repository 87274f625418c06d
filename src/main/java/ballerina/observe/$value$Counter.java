/*
 * Implements the Ballerina Counter object on the JVM runtime, where each method runs on a Strand
 * as a resumable state machine that hands the real work to a native Counter* class. A method first
 * checks strand.cancel. If strand.resumeIndex is above zero, it then pops its own frame from
 * strand.frames to restore its locals and state. When the strand yields, the method pushes a frame
 * and returns, so frames form a stack: on resume the outer method pops first, then calls the inner
 * one again. Construction runs $__init$, then __init, then initialize.
 */
package ballerina.observe;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.observe.nativeimpl.CounterGetValue;
import org.ballerinalang.observe.nativeimpl.CounterIncrement;
import org.ballerinalang.observe.nativeimpl.CounterInitialize;
import org.ballerinalang.observe.nativeimpl.CounterRegister;
import org.ballerinalang.observe.nativeimpl.CounterReset;
import org.ballerinalang.observe.nativeimpl.CounterUnregister;

/**
 * Stores the counter's name, description and tags. get() and set() reach these fields by name, and
 * call() reaches the methods by name.
 */
public class $value$Counter extends AbstractObjectValue implements ObjectValue {
    /**
     * In this class, name, description and metricTags are written through set(), which __init
     * calls for each of them before initialize runs.
     */
    String name;
    public final BLock $lockname = new BLock();
    String description;
    public final BLock $lockdescription = new BLock();
    /**
     * Holds either the caller's map of string or ___init.DEFAULT_TAGS, as chosen by __init.
     */
    MapValue metricTags;
    public final BLock $lockmetricTags = new BLock();

    /**
     * Runs CounterInitialize and does not keep its return value, so result stays at the value
     * restored from a frame, or null.
     */
    public Object initialize(Strand strand) {
        // A cancelled strand throws before any state is read or native code runs.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if (strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the top frame, which must be this method's frame
            // type or the cast throws.
            Counter_initializeFrame frame = (Counter_initializeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // When resuming after the native call blocked, the flag is cleared and the call is
                // not repeated, so the native code runs once per invocation.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    CounterInitialize.initialize(strand, this);
                }
                // A yield breaks out to save state 1; otherwise control falls into case 2 and
                // returns.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // save the state so the strand can resume here
        Counter_initializeFrame iframe = new Counter_initializeFrame();
        iframe._1 = result;
        iframe.state = state;
        // Pushes at resumeIndex and then advances it, which mirrors the pop done on entry.
        strand.frames[strand.resumeIndex++] = iframe;
        return result;
    }

    /**
     * Unlike initialize, keeps the native result; when resuming from a blocked extern call it
     * takes the value the strand left in returnValue.
     */
    public Object register(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if (strand.resumeIndex > 0) {
            Counter_registerFrame frame = (Counter_registerFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = strand.returnValue;
                } else {
                    result = CounterRegister.register(strand, this);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // save the state so the strand can resume here
        Counter_registerFrame rframe = new Counter_registerFrame();
        rframe._1 = result;
        rframe.state = state;
        strand.frames[strand.resumeIndex++] = rframe;
        return result;
    }

    /**
     * Follows the same flow as initialize but calls CounterUnregister, and does not keep the
     * native result.
     */
    public Object unregister(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if (strand.resumeIndex > 0) {
            Counter_unregisterFrame frame = (Counter_unregisterFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    CounterUnregister.unregister(strand, this);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // save the state so the strand can resume here
        Counter_unregisterFrame uframe = new Counter_unregisterFrame();
        uframe._1 = result;
        uframe.state = state;
        strand.frames[strand.resumeIndex++] = uframe;
        return result;
    }

    /**
     * amountProvided false means the caller gave no amount, and the default of 1 is used. For example,
     * increment(s, 0, false) adds 1 and increment(s, 5, true) adds 5.
     */
    public Object increment(Strand strand, long amount, boolean amountProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if (strand.resumeIndex > 0) {
            // The amount and the inverted flag are restored as well, so a resumed call reuses the
            // amount chosen before the yield.
            Counter_incrementFrame frame = (Counter_incrementFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            amount = frame._2;
            amountProvided = frame._syn0;
            state = frame.state;
        }
        saveFrame: {
            switch (state) {
                case 0:
                    // from here on the flag tells whether the default amount applies
                    amountProvided = !amountProvided;
                case 1:
                    if (amountProvided) {
                        amount = 1L;
                    }
                // States 2 to 4 skip the defaulting, so a resume at state 4 goes straight to the
                // native call below with the restored amount.
                case 2:
                case 3:
                case 4:
                    break;
                case 5:
                    return result;
                default:
                    break saveFrame;
            }
            // State 4 is recorded before the call, so a saved frame resumes at the call and not at
            // the defaulting step.
            state = 4;
            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
            } else {
                CounterIncrement.increment(strand, this, amount);
            }
            if (!strand.isYielded()) {
                return result;
            }
        }
        // save the state so the strand can resume here
        Counter_incrementFrame iframe = new Counter_incrementFrame();
        iframe._1 = result;
        iframe._2 = amount;
        iframe._syn0 = amountProvided;
        iframe.state = state;
        strand.frames[strand.resumeIndex++] = iframe;
        return result;
    }

    /**
     * Follows the same flow as initialize but calls CounterReset, and does not keep the native
     * result.
     */
    public Object reset(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if (strand.resumeIndex > 0) {
            Counter_resetFrame frame = (Counter_resetFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    CounterReset.reset(strand, this);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // save the state so the strand can resume here
        Counter_resetFrame rframe = new Counter_resetFrame();
        rframe._1 = result;
        rframe.state = state;
        strand.frames[strand.resumeIndex++] = rframe;
        return result;
    }

    /**
     * Returns a primitive long, which is why the frame stores a long in _1.
     */
    public long getValue(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long value = 0L;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if (strand.resumeIndex > 0) {
            Counter_getValueFrame frame = (Counter_getValueFrame) strand.frames[--strand.resumeIndex];
            value = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    // On resume the native result arrives untyped in strand.returnValue and is
                    // converted with TypeChecker.anyToInt.
                    value = TypeChecker.anyToInt(strand.returnValue);
                } else {
                    value = CounterGetValue.getValue(strand, this);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return value;
            default:
                break;
        }
        // save the state so the strand can resume here
        Counter_getValueFrame vframe = new Counter_getValueFrame();
        vframe._1 = value;
        vframe.state = state;
        strand.frames[strand.resumeIndex++] = vframe;
        return value;
    }

    /**
     * Fields start null; __init fills them, not this constructor.
     */
    public $value$Counter(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "__init":
                // Arguments 0 to 5 must be name, nameProvided, description, descriptionProvided, tags and
                // tagsProvided. A shorter array or wrong types throw from the array access or the
                // casts.
                __init(strand, (String) args[0],
                        (boolean) args[1],
                        args[2],
                        (boolean) args[3],
                        args[4],
                        (boolean) args[5]);
                return null;
            case "$__init$":
                // $__init$ takes the same six arguments as __init, but its Provided flags may be
                // false, in which case it fills in the defaults.
                $__init$(strand, (String) args[0],
                        (boolean) args[1],
                        args[2],
                        (boolean) args[3],
                        args[4],
                        (boolean) args[5]);
                return null;
            // initialize, unregister, increment and reset return null here; register returns its
            // result, and getValue returns its long boxed as a Long.
            case "initialize":
                initialize(strand);
                return null;
            case "register":
                return register(strand);
            case "unregister":
                unregister(strand);
                return null;
            case "increment":
                // args[0] may be any integer-compatible value and is converted by
                // TypeChecker.anyToInt; args[1] must be a Boolean or the cast throws.
                increment(strand, TypeChecker.anyToInt(args[0]), (boolean) args[1]);
                return null;
            case "reset":
                reset(strand);
                return null;
            case "getValue":
                return getValue(strand);
        }
        // Unknown names throw BLangRuntimeException, and so do field names, which call() does not
        // serve.
        throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + methodName);
    }


    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "name":
                return this.name;
            case "description":
                return this.description;
            case  "metricTags":
                return this.metricTags;
        }
        throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        // checkFieldUpdate runs before the switch, so anything it throws leaves the field
        // unchanged; after it, a value of the wrong class makes the cast throw ClassCastException.
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "name":
                this.name = (String) value;
                return;
            case "description":
                this.description = (String) value;
                return;
            case "metricTags":
                this.metricTags = (MapValue) value;
                return;
        }
        throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * Fills defaults for an omitted description and omitted tags, then calls __init through call()
     * with every Provided flag true; nameProvided has no default branch and is only carried in the
     * frame. Example: $__init$(s, "hits", true, null, false, null, false) sets description to ""
     * and tags to nil, then calls __init(s, "hits", true, "", true, null, true).
     */
    public Object $__init$(Strand strand, String name, boolean nameProvided, Object description, boolean descriptionProvided, Object tags, boolean tagsProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String defaultDescription = null;
        Object noTags = null;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if (strand.resumeIndex > 0) {
            Counter_$__init$Frame frame = (Counter_$__init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            name = frame._2;
            nameProvided = frame._syn0;
            description = frame._3;
            descriptionProvided = frame._syn1;
            tags = frame._6;
            tagsProvided = frame._syn2;
            defaultDescription = frame._5;
            noTags = frame._8;
            state = frame.state;
        }
        saveFrame: {
            callInit: {
                switch (state) {
                    case 0:
                        // from here on the flags tell whether the default values apply
                        descriptionProvided = !descriptionProvided;
                    case 1:
                        // When a description was given, only the tags flag still needs inverting,
                        // so it is flipped here and case 2 is skipped.
                        if (!descriptionProvided) {
                            tagsProvided = !tagsProvided;
                            break;
                        }
                        // The default description is the empty string, checked against the union
                        // of string and nil before it is assigned.
                        defaultDescription = "";
                        BType[] types = new BType[2];
                        types[0] = BTypes.typeString;
                        types[1] = BTypes.typeNull;
                        description = TypeChecker.checkCast(defaultDescription, new BUnionType(types, 7));
                    case 2:
                        // Reached by falling through after the default, so both paths out of case
                        // 1 invert tagsProvided exactly once.
                        tagsProvided = !tagsProvided;
                        break;
                    case 3:
                        break;
                    case 4:
                    case 5:
                    case 6:
                        // States 4 to 6 resume at the __init call and skip the defaulting that was
                        // already done.
                        break callInit;
                    case 7:
                    case 8:
                    case 9:
                        return result;
                    default:
                        break saveFrame;
                }
                // tagsProvided now means tags were omitted, and they default to nil.
                if (tagsProvided) {
                    noTags = null;
                    tags = noTags;
                }
            }
            // State 6 is stored before the call, so after a yield the restored frame re-enters the
            // call, and the nested __init then pops its own frame.
            state = 6;
            Object[] args = new Object[]{name, true, description, true, tags, true};
            // call() returns null for __init, so result is null after this line.
            result = call(strand, "__init", args);
            if (!strand.isYielded()) {
                return result;
            }
        }
        // save the state so the strand can resume here
        Counter_$__init$Frame cframe = new Counter_$__init$Frame();
        cframe._1 = result;
        cframe._2 = name;
        cframe._syn0 = nameProvided;
        cframe._3 = description;
        cframe._syn1 = descriptionProvided;
        cframe._6 = tags;
        cframe._syn2 = tagsProvided;
        cframe._5 = defaultDescription;
        cframe._8 = noTags;
        cframe.state = state;
        strand.frames[strand.resumeIndex++] = cframe;
        return result;
    }

    /**
     * Applies the same defaults as $__init$, sets name, description and metricTags through set(),
     * then runs initialize. It returns null if initialize completes without yielding.
     */
    public Object __init(Strand strand, String name, boolean nameProvided, Object description, boolean descriptionProvided, Object tags, boolean tagsProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String noDescription = null;
        Object noTags = null;
        String nameField = null;
        boolean isDescriptionString = false;
        String descriptionValue = null;
        String descriptionField = null;
        String defaultDescription = null;
        String defaultDescriptionField = null;
        boolean isTagsMap = false;
        MapValue tagsMap = null;
        String tagsField = null;
        String defaultTagsField = null;
        Object initializeResult = null;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if (strand.resumeIndex > 0) {
            Counter___initFrame frame = (Counter___initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            name = frame._2;
            nameProvided = frame._syn0;
            description = frame._3;
            descriptionProvided = frame._syn1;
            tags = frame._6;
            tagsProvided = frame._syn2;
            noDescription = frame._5;
            noTags = frame._8;
            nameField = frame._11;
            isDescriptionString = frame._12;
            descriptionValue = frame._14;
            descriptionField = frame._17;
            defaultDescription = frame._18;
            defaultDescriptionField = frame._20;
            isTagsMap = frame._21;
            tagsMap = frame._23;
            tagsField = frame._26;
            defaultTagsField = frame._29;
            initializeResult = frame._31;
            state = frame.state;
        }
        saveFrame: {
            callInitialize: {
                setTags: {
                    checkTags: {
                        setDescription: {
                            setName: {
                                // The nested labels let a resumed state skip finished steps:
                                // states 4 and 5 resume at setting the name, 6 at setting the
                                // description, 7 and 8 at the tags check, 9 at setting the tags,
                                // and 10 to 12 at the initialize call.
                                switch (state) {
                                    case 0:
                                        // from here on the flags tell whether the default values apply
                                        descriptionProvided = !descriptionProvided;
                                    case 1:
                                        if (!descriptionProvided) {
                                            tagsProvided = !tagsProvided;
                                            break;
                                        }
                                        noDescription = "";
                                        BType[] types = new BType[2];
                                        types[0] = BTypes.typeString;
                                        types[1] = BTypes.typeNull;
                                        description = TypeChecker.checkCast(noDescription, new BUnionType(types, 7));
                                    case 2:
                                        tagsProvided = !tagsProvided;
                                        break;
                                    case 3:
                                        break;
                                    case 4:
                                    case 5:
                                        break setName;
                                    case 6:
                                        break setDescription;
                                    case 7:
                                    case 8:
                                        break checkTags;
                                    case 9:
                                        break setTags;
                                    case 10:
                                    case 11:
                                    case 12:
                                        break callInitialize;
                                    case 13:
                                    case 14:
                                    case 15:
                                        return result;
                                    default:
                                        break saveFrame;
                                }
                                if (tagsProvided) {
                                    noTags = null;
                                    tags = noTags;
                                }
                            }
                            nameField = "name";
                            // set() checks and casts the name first, so a bad name throws before
                            // the description or tags are written.
                            this.set(nameField, name);
                            // The check result is kept in a local, so a resume at state 6 uses the
                            // saved answer instead of testing again.
                            isDescriptionString = TypeChecker.checkIsType(description, BTypes.typeString);
                        }
                        // Any description that is not a string, such as nil, is stored as the
                        // empty string, so after this step the field holds a String.
                        if (isDescriptionString) {
                            descriptionValue = (String) description;
                            descriptionField = "description";
                            this.set(descriptionField, descriptionValue);
                        } else {
                            defaultDescription = "";
                            defaultDescriptionField = "description";
                            this.set(defaultDescriptionField, defaultDescription);
                        }
                    }
                    // Tags are kept only if they form a map of string; anything else, including
                    // nil from the default, is replaced by ___init.DEFAULT_TAGS.
                    isTagsMap = TypeChecker.checkIsType(tags, new BMapType(BTypes.typeString));
                }
                if (isTagsMap) {
                    tagsMap = (MapValue) tags;
                    tagsField = "metricTags";
                    this.set(tagsField, tagsMap);
                } else {
                    defaultTagsField = "metricTags";
                    this.set(defaultTagsField, ___init.DEFAULT_TAGS);
                }
            }
            // All three fields are set before initialize runs, and state 12 makes a resumed call
            // re-enter initialize rather than repeat the field writes.
            state = 12;
            initializeResult = call(strand, "initialize", new Object[0]);
            if (!strand.isYielded()) {
                result = null;
                return result;
            }
        }
        // save the state so the strand can resume here
        Counter___initFrame cframe = new Counter___initFrame();
        cframe._1 = result;
        cframe._2 = name;
        cframe._syn0 = nameProvided;
        cframe._3 = description;
        cframe._syn1 = descriptionProvided;
        cframe._6 = tags;
        cframe._syn2 = tagsProvided;
        cframe._5 = noDescription;
        cframe._8 = noTags;
        cframe._11 = nameField;
        cframe._12 = isDescriptionString;
        cframe._14 = descriptionValue;
        cframe._17 = descriptionField;
        cframe._18 = defaultDescription;
        cframe._20 = defaultDescriptionField;
        cframe._21 = isTagsMap;
        cframe._23 = tagsMap;
        cframe._26 = tagsField;
        cframe._29 = defaultTagsField;
        cframe._31 = initializeResult;
        cframe.state = state;
        strand.frames[strand.resumeIndex++] = cframe;
        return result;
    }
}
