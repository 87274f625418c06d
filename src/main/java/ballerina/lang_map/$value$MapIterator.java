/*
 * Ballerina object value for a map iterator: the field m holds the map, and next delegates each
 * step to the langlib Next.next, passing this iterator. $__init$ reaches __init through the
 * name-based call dispatcher, and __init stores the map with set("m"), so checkFieldUpdate sees
 * the assignment. Each Strand-taking method follows one resumable pattern: on a yield it pushes a
 * frame of its locals and state onto strand.frames, and it pops that frame when called again.
 */
package ballerina.lang_map;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Custom ObjectValue class for MapIterator.
 */
public class $value$MapIterator extends org.ballerinalang.jvm.values.AbstractObjectValue implements
        org.ballerinalang.jvm.values.ObjectValue {

      /**
       * Map being iterated; it is assigned by __init, and get and set expose it under the name
       * "m".
       */
      MapValue m;
      public final org.ballerinalang.jvm.BLock $lockm = new org.ballerinalang.jvm.BLock();

    /**
     * Performs one iteration step. If the strand is blocked on an external call, this call is the
     * resumption, so the flag is cleared and the value left in strand.returnValue is returned
     * instead of calling Next.next again.
     */
    public Object next(org.ballerinalang.jvm.scheduling.Strand __strand) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        Object __temp = null;
        int __last_resume_point = 0;
        if (__strand.resumeIndex > 0) {
            MapIterator_nextFrame __frame = (MapIterator_nextFrame) __strand.frames[--__strand.resumeIndex];
            __temp = __frame._1 ;
            __last_resume_point = __frame.state ;
        }
        switch (__last_resume_point) {
            case 0:
                __last_resume_point = 0;
            case 1: 
                __last_resume_point = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    __temp = __strand.returnValue;
                } else {
                    __temp = org.ballerinalang.langlib.map.Next.next(__strand, this
                    );
                }
                // A yield breaks with state 1, and the saved frame makes the next call re-enter
                // case 1, where the blocked-on-extern check picks up the result.
                if (__strand.isYielded()) {
                    break;
                }
            case 2: 
                __last_resume_point = 2;
                return __temp;
        default:
            break;
        }
        MapIterator_nextFrame __frame = new MapIterator_nextFrame ();
        __frame._1 = __temp ;
        __frame.state = __last_resume_point ;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return __temp ;
    }

    /**
     * Goes through call("__init") with mProvided forced to true, whatever is passed.
     * call returns null for __init, so __temp is always null.
     */
    public Object $__init$(org.ballerinalang.jvm.scheduling.Strand __strand, MapValue m, boolean mProvided) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        Object __temp = null;
        int __last_resume_point = 0;
        if (__strand.resumeIndex > 0) {
            MapIterator_$__init$Frame __frame = (MapIterator_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            __temp = __frame._1 ;
            m = __frame._2 ;
            mProvided = __frame._syn0 ;
            __last_resume_point = __frame.state ;
        }
        switch (__last_resume_point) {
            case 0:
                __last_resume_point = 0;
            case 1: 
                __last_resume_point = 1;
                // Argument array in the order __init expects: the map first, then the provided
                // flag.
                Object[] _$funcParams$_ = new Object[2];
                _$funcParams$_[0] = m;
                _$funcParams$_[1] = true;
                __temp = call(__strand, "__init", _$funcParams$_);
                if (__strand.isYielded()) {
                    break;
                }
            case 2: 
                __last_resume_point = 2;
                case 3: 
                    __last_resume_point = 3;
                    case 4: 
                        __last_resume_point = 4;
                        return __temp;
            default: 
                break;
        }
        MapIterator_$__init$Frame __frame = new MapIterator_$__init$Frame ();
        __frame._1 = __temp ;
        __frame._2 = m ;
        __frame._syn0 = mProvided ;
        __frame.state = __last_resume_point ;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return __temp ;
    }



    /**
     * Stores m through set, which runs checkFieldUpdate before assigning; mProvided and
     * $sync$_key_0 are only carried in the frame. Always returns null.
     */
    public Object __init(org.ballerinalang.jvm.scheduling.Strand __strand, MapValue m, boolean mProvided) {
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        String $sync$_key_0 = null; Object __temp = null;
        int __last_resume_point = 0;
        if (__strand.resumeIndex > 0) {
            MapIterator___initFrame __frame = (MapIterator___initFrame) __strand.frames[--__strand.resumeIndex];
            __temp = __frame._1 ;
            m = __frame._2 ;
            mProvided = __frame._syn0 ;
            $sync$_key_0 = __frame._5 ;
            __last_resume_point = __frame.state ;
        }
        switch (__last_resume_point) {
            case 0:
                __last_resume_point = 0;
                this.set("m", m);
                __temp = null;
            case 1: 
                __last_resume_point = 1;
            case 2: 
                __last_resume_point = 2;
            case 3: 
                __last_resume_point = 3;
                return __temp;
        default:
            break;
        }
        MapIterator___initFrame __frame = new MapIterator___initFrame ();
        __frame._1 = __temp ;
        __frame._2 = m ;
        __frame._syn0 = mProvided ;
        __frame._5 = $sync$_key_0 ;
        __frame.state = __last_resume_point ;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return __temp ;
    }


    public $value$MapIterator(org.ballerinalang.jvm.types.BObjectType __type) {
        super(__type);
    }

    /**
     * Dispatches by name to the three methods. Both init variants discard their result and return
     * null, and any other name throws BLangRuntimeException. A ClassCastException follows if
     * args[0] is not a MapValue or args[1] is not a Boolean, and a null args[1] fails when
     * unboxed.
     */
    public Object call(org.ballerinalang.jvm.scheduling.Strand strand, String name,
                                  Object[] args) {
        switch (name) {
        case "__init":
            this.__init(strand, (MapValue) args[0],
                                    (boolean) args[1]);
            return null;
        case "$__init$":
            this.$__init$(strand, (MapValue) args[0],
                                    (boolean) args[1]);
            return null;
        case "next":
            return this.next(strand);
        default:
            throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException(
                "No such field or method: " + name);
        }
    }

            public Object get(String name) {
                switch (name) {
                    case "m":
                        return m;
                default:
                    throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException(
                        "No such field or method: " + name);
                }
            }

            /**
             * checkFieldUpdate runs before the switch, so it sees every name, including names that
             * then throw. The value must be a MapValue, or the cast fails.
             */
            public void set(String name, Object value ) {
                checkFieldUpdate(name, value);
                switch (name) {
                    case "m":
                        m = (MapValue) value;
                return;
                default:
                    throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException(
                        "No such field or method: " + name);
            }
        }
}
