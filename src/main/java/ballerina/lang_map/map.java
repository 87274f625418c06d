/*
 * Wraps each lang.map operation in a resumable call built around one langlib call. Every method
 * checks the strand for cancellation, pops a saved frame from __strand.frames when resumeIndex is
 * above zero, and runs a short state switch. If the langlib call leaves the strand yielded, the
 * method breaks out of the switch, copies its arguments, result and state into its own frame type,
 * and pushes that frame back. If the strand was blocked on an extern call, the result is read from
 * __strand.returnValue instead of calling again. All methods share the frames stack, and each pop
 * casts to the method's own frame type.
 */
package ballerina.lang_map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.langlib.map.Entries;
import org.ballerinalang.langlib.map.Filter;
import org.ballerinalang.langlib.map.ForEach;
import org.ballerinalang.langlib.map.Get;
import org.ballerinalang.langlib.map.GetKeys;
import org.ballerinalang.langlib.map.HasKey;
import org.ballerinalang.langlib.map.Length;
import org.ballerinalang.langlib.map.Map;
import org.ballerinalang.langlib.map.Reduce;
import org.ballerinalang.langlib.map.Remove;
import org.ballerinalang.langlib.map.RemoveAll;
import org.ballerinalang.langlib.map.RemoveIfHasKey;
import org.ballerinalang.langlib.map.ToArray;

/**
 * Functions of the ballerina lang.map module, delegating to the langlib map implementations.
 * Each function restores its frame when the strand resumes and saves it when the strand yields.
 */
public class map {
    /**
     * Returns the entry count that Length.length reports for map. result starts at 0L, so a call
     * that yields on its first pass returns 0 along with the pushed frame; mapProvided is only
     * carried through the frame.
     */
    public static long length(Strand __strand, MapValue map, boolean mapProvided) {
        // A cancelled strand throws before any frame is popped or pushed, so the frame stack is
        // left unchanged.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long result = 0L;
        int state = 0;
        // A positive resumeIndex means this call is resuming. For example, with resumeIndex 2 the
        // frame is read from frames[1] and the index drops to 1, which matches the push below that
        // stored it there.
        if (__strand.resumeIndex > 0) {
                            lengthFrame frame = (lengthFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
                mapProvided = frame._syn0;
                            state = frame.state;
    }
        // States 0 and 1 do the same work. Case 2 only returns, and because no case breaks, a call
        // that does not yield falls straight through to that return.
        switch (state) {
            case 0:
            case 1:
                    // Setting state to 1 before the call means a frame saved after a yield records
                    // that this call step was pending.
                    state = 1;
            // When the strand was blocked on an extern call, the value that call produced is
            // already in returnValue. The flag is cleared so a later method on this strand does
            // not treat that value as its own result.
            if (__strand.isBlockedOnExtern()) {
                                                                                          __strand.blockedOnExtern = false;
                                                                    // TypeChecker.anyToInt converts the boxed return
                                                                    // value into the long result.
                                                                    result = TypeChecker.anyToInt(__strand.returnValue);
                        } else {
                                                  result =  Length.length(__strand, map)
            ;
                                                                                      }
                    // On a yield, break skips the return in case 2 and drops to the frame save
                    // below.
                    if (__strand.isYielded()) {
                            break;
                        }
            case 2:
                            {
                                return result;
                            }
                                                                    default:
    }
        // Reached through the yield break, or through default for a state that has no case. The
        // frame keeps result, map, the flag and state so a resumed call can restore them.
        lengthFrame frame = new lengthFrame();
        frame._0 = result;
        frame._1 = map;
                frame._syn0 = mapProvided;
                    frame.state = state;
                    // The post-increment pushes at the current index, so resumeIndex 1 stores at
                    // frames[1] and becomes 2. The value returned here is whatever result held
                    // when the strand yielded.
                    __strand.frames[__strand.resumeIndex++] = frame; return result;
        }
        /**
         * Creates a map iterator object and runs its $__init$ with map and true. result is set to
         * the iterator only after init finishes without yielding, so a yield on the first pass
         * returns null.
         */
        public static ObjectValue iterator(Strand __strand, MapValue map, boolean mapProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue pending = null;
                    ObjectValue iterator = null;
                    Object initResult = null;
                    ObjectValue result = null;
        int state = 0;
        // On resume, the previously created iterator and its init result come back from the frame,
        // so state 1 reuses that object rather than building a new one.
        if (__strand.resumeIndex > 0) {
                            iteratorFrame frame = (iteratorFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
                mapProvided = frame._syn0;
                            pending = frame._2;
                    iterator = frame._3;
                    initResult = frame._7;
                            state = frame.state;
    }
        switch (state) {
            // Case 0 runs only on a fresh call; it builds the iterator typed by
            // ___init.$type$MapIterator and then falls into case 1.
            case 0:
                            {
                                iterator = new $value$MapIterator(((BObjectType) ___init.$type$MapIterator));
                            }
                case 1:
                            {
                                // State is set to 1 before init is invoked, so a yield inside init
                                // saves state 1, and the resumed call repeats the init call on the
                                // same iterator.
                                state = 1;
                                Object[] initArgs = new Object[2];
                                initArgs[0] = map;
                                initArgs[1] = true;
                                // The init return value is held in initResult for the frame, while
                                // the method's result is the iterator itself.
                                initResult = iterator.call(__strand, "$__init$", initArgs);
                                if (__strand.isYielded()) {
                                    break;
                                }
                                result = iterator;
                            }
                // Cases 2, 3 and 4 each only return result; an init that does not yield falls
                // through to case 2.
                case 2:
                            {
                                return result;
                            }
                        case 3:
                            {
                                return result;
                            }
                        case 4:
                            {
                                return result;
                            }
                                                                        default:
    }
        // Saving pending, iterator and initResult alongside the arguments lets the resume branch
        // above restore every local.
        iteratorFrame frame = new iteratorFrame();
        frame._0 = result;
        frame._1 = map;
                frame._syn0 = mapProvided;
                    frame._2 = pending;
                    frame._3 = iterator;
                    frame._7 = initResult;
                        frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame; return result;
        }
        /**
         * Looks up key in map through Get.get and returns the value as an Object. A first pass
         * that yields returns null, the initial result.
         */
        public static Object get(Strand __strand, MapValue map, boolean mapProvided, String key, boolean keyProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // The popped entry must be a getFrame, so frames[resumeIndex - 1] has to have been pushed
        // by a yielded get on this strand; any other frame type fails the cast.
        if (__strand.resumeIndex > 0) {
                        getFrame frame = (getFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
                mapProvided = frame._syn0;
                            key = frame._2;
                    keyProvided = frame._syn1;
                            state = frame.state;
    }
        switch (state) {
            case 0:
            case 1:
                    state = 1;
            if (__strand.isBlockedOnExtern()) {
                                                                                          __strand.blockedOnExtern = false;
                                                                    // The extern result is used without a cast because
                                                                    // the return type is Object.
                                                                    result = __strand.returnValue;
                        } else {
                                                  result =  Get.get(__strand, map, key)
            ;
                                                                                      }
                    if (__strand.isYielded()) {
                            break;
                        }
            case 2:
                        {
                            return result;
                        }
                                                                    default:
    }
        // Both key and its provided flag are saved, so a resumed call repeats Get.get with the
        // same key.
        getFrame frame = new getFrame();
        frame._0 = result;
        frame._1 = map;
                frame._syn0 = mapProvided;
                    frame._2 = key;
                    frame._syn1 = keyProvided;
                            frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame; return result;
        }
        /**
         * Returns the MapValue that Entries.entries produces for map, using the same pop, call and
         * save sequence as length.
         */
        public static MapValue entries(Strand __strand, MapValue map, boolean mapProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
                        entriesFrame frame = (entriesFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
                mapProvided = frame._syn0;
                            state = frame.state;
    }
        switch (state) {
            case 0:
            case 1:
                    state = 1;
            if (__strand.isBlockedOnExtern()) {
                                                                                          __strand.blockedOnExtern = false;
                                                                    // The cast needs returnValue to be a MapValue or
                                                                    // null; any other type throws ClassCastException.
                                                                    result = (MapValue) __strand.returnValue;
                        } else {
                                                  result =  Entries.entries(__strand, map)
            ;
                                                                                      }
                    if (__strand.isYielded()) {
                            break;
                        }
            case 2:
                        {
                            return result;
                        }
                                                                    default:
    }
        entriesFrame frame = new entriesFrame();
        frame._0 = result;
        frame._1 = map;
                frame._syn0 = mapProvided;
                            frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame; return result;
        }
        /**
         * Applies func to map through Map.map and returns the new MapValue. func and funcProvided
         * are saved with the frame, so a resumed call passes the same function.
         */
        public static MapValue map(Strand __strand, MapValue map, boolean mapProvided, FPValue func, boolean funcProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
                        mapFrame frame = (mapFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
                mapProvided = frame._syn0;
                            func = frame._2;
                    funcProvided = frame._syn1;
                            state = frame.state;
    }
        switch (state) {
            case 0:
            case 1:
                    state = 1;
            if (__strand.isBlockedOnExtern()) {
                                                                                          __strand.blockedOnExtern = false;
                                                                    // As in entries, returnValue must be a MapValue or
                                                                    // null for this cast to succeed.
                                                                    result = (MapValue) __strand.returnValue;
                        } else {
                                                  result =  Map.map(__strand, map, func)
            ;
                                                                                      }
                    if (__strand.isYielded()) {
                            break;
                        }
            case 2:
                        {
                            return result;
                        }
                                                                    default:
    }
        mapFrame frame = new mapFrame();
        frame._0 = result;
        frame._1 = map;
                frame._syn0 = mapProvided;
                    frame._2 = func;
                    frame._syn1 = funcProvided;
                            frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame; return result;
        }
        /**
         * Runs func over map through ForEach.forEach for its effects. result only ever holds null,
         * or its own saved copy on resume, so every exit returns null.
         */
        public static Object forEach(Strand __strand, MapValue map, boolean mapProvided, FPValue func, boolean funcProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
                        forEachFrame frame = (forEachFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
                mapProvided = frame._syn0;
                            func = frame._2;
                    funcProvided = frame._syn1;
                            state = frame.state;
    }
        switch (state) {
            case 0:
            case 1:
                    state = 1;
            // Unlike the methods that return a value, an extern completion here only clears the
            // flag, because nothing is read from returnValue.
            if (__strand.isBlockedOnExtern()) {
                                              __strand.blockedOnExtern = false;
                                             } else {
                                   ForEach.forEach (__strand, map, func)
            ;
                                                      }
                    // A yield during ForEach.forEach saves the frame. On resume, state 1 either
                    // clears the extern flag or calls ForEach.forEach again with the restored map
                    // and func.
                    if (__strand.isYielded()) {
                            break;
                        }
            case 2:
                        {
                            return result;
                        }
                                                                    default:
    }
        forEachFrame frame = new forEachFrame();
        frame._0 = result;
        frame._1 = map;
                frame._syn0 = mapProvided;
                    frame._2 = func;
                    frame._syn1 = funcProvided;
                            frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame; return result;
        }
        /**
         * Returns the MapValue that Filter.filter builds from map using func; a first pass that
         * yields returns null.
         */
        public static MapValue filter(Strand __strand, MapValue map, boolean mapProvided, FPValue func, boolean funcProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
                        filterFrame frame = (filterFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
                mapProvided = frame._syn0;
                            func = frame._2;
                    funcProvided = frame._syn1;
                            state = frame.state;
    }
        switch (state) {
            case 0:
            case 1:
                    state = 1;
            if (__strand.isBlockedOnExtern()) {
                                                                                          __strand.blockedOnExtern = false;
                                                                    result = (MapValue) __strand.returnValue;
                        } else {
                                                  result =  Filter.filter(__strand, map, func)
            ;
                                                                                      }
                    if (__strand.isYielded()) {
                            break;
                        }
            case 2:
                        {
                            return result;
                        }
                                                                    default:
    }
        // The frame keeps func, so a resumed call filters with the same function.
        filterFrame frame = new filterFrame();
        frame._0 = result;
        frame._1 = map;
                frame._syn0 = mapProvided;
                    frame._2 = func;
                    frame._syn1 = funcProvided;
                            frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame; return result;
        }
        /**
         * Folds map into one value with Reduce.reduce, starting from initial. The accumulated
         * value is passed back as a plain Object.
         */
        public static Object reduce(Strand __strand, MapValue map, boolean mapProvided, FPValue func, boolean funcProvided, Object initial, boolean initialProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Three argument and flag pairs are restored here: map with _1 and _syn0, func with _2 and
        // _syn1, and initial with _3 and _syn2.
        if (__strand.resumeIndex > 0) {
                        reduceFrame frame = (reduceFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
                mapProvided = frame._syn0;
                            func = frame._2;
                    funcProvided = frame._syn1;
                            initial = frame._3;
                    initialProvided = frame._syn2;
                                    state = frame.state;
            }
        switch (state) {
            case 0:
            case 1:
                    state = 1;
            if (__strand.isBlockedOnExtern()) {
                                                                                          __strand.blockedOnExtern = false;
                                                                    // An extern completion supplies the folded value
                                                                    // directly from returnValue, without a cast.
                                                                    result = __strand.returnValue;
                        } else {
                                                  result =  Reduce.reduce(__strand, map, func, initial)
            ;
                                                                                      }
                    if (__strand.isYielded()) {
                            break;
                        }
            case 2:
                        {
                            return result;
                        }
                                                                    default:
    }
        reduceFrame frame = new reduceFrame();
        frame._0 = result;
        frame._1 = map;
                frame._syn0 = mapProvided;
                    frame._2 = func;
                    frame._syn1 = funcProvided;
                            frame._3 = initial;
                    frame._syn2 = initialProvided;
                                        frame.state = state;
                        // Saving initial matters because a resumed call with no pending extern
                        // result calls Reduce.reduce again from state 1 with the same starting
                        // value.
                        __strand.frames[__strand.resumeIndex++] = frame;
                return result;
        }
        /**
         * Removes key from map through Remove.remove and returns what that call gives back, as an
         * Object.
         */
        public static Object remove(Strand __strand, MapValue map, boolean mapProvided, String key, boolean keyProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
                        removeFrame frame = (removeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
                mapProvided = frame._syn0;
                            key = frame._2;
                    keyProvided = frame._syn1;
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
                                                  // On a fresh or resumed call with no extern result
                                                  // pending, this call runs with the key restored from
                                                  // the frame.
                                                  result =  Remove.remove(__strand, map, key)
            ;
                                                                                      }
                    if (__strand.isYielded()) {
                            break;
                        }
            case 2:
                        {
                            return result;
                        }
                                                                    default:
    }
        removeFrame frame = new removeFrame();
        frame._0 = result;
        frame._1 = map;
                frame._syn0 = mapProvided;
                    frame._2 = key;
                    frame._syn1 = keyProvided;
                            frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame; return result;
        }
        /**
         * Follows the same flow as remove but delegates to RemoveIfHasKey.removeIfHasKey. The
         * returned Object comes either from that call or from an extern completion.
         */
        public static Object removeIfHasKey(Strand __strand, MapValue map, boolean mapProvided, String key, boolean keyProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
                        removeIfHasKeyFrame frame = (removeIfHasKeyFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
                mapProvided = frame._syn0;
                            key = frame._2;
                    keyProvided = frame._syn1;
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
                                                  result =  RemoveIfHasKey.removeIfHasKey(__strand, map, key)
            ;
                                                                                      }
                    if (__strand.isYielded()) {
                            break;
                        }
            case 2:
                        {
                            return result;
                        }
                                                                    default:
    }
        removeIfHasKeyFrame frame = new removeIfHasKeyFrame();
        frame._0 = result;
        frame._1 = map;
                frame._syn0 = mapProvided;
                    frame._2 = key;
                    frame._syn1 = keyProvided;
                            frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame; return result;
        }
        /**
         * Clears map through RemoveAll.removeAll. As in forEach, result only ever holds null, so
         * both the normal path and the yield path return null.
         */
        public static Object removeAll(Strand __strand, MapValue map, boolean mapProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
                        removeAllFrame frame = (removeAllFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
                mapProvided = frame._syn0;
                            state = frame.state;
    }
        switch (state) {
            case 0:
            case 1:
                    state = 1;
            if (__strand.isBlockedOnExtern()) {
                                              // An extern completion only clears the flag, because
                                              // removeAll reads no value from returnValue.
                                              __strand.blockedOnExtern = false;
                                             } else {
                                   RemoveAll.removeAll (__strand, map)
            ;
                                                      }
                    if (__strand.isYielded()) {
                            break;
                        }
            case 2:
                        {
                            return result;
                        }
                                                                    default:
    }
        removeAllFrame frame = new removeAllFrame();
        frame._0 = result;
        frame._1 = map;
                frame._syn0 = mapProvided;
                            frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame; return result;
        }
        /**
         * Reports whether map contains key, using HasKey.hasKey. result starts false, so a first
         * pass that yields returns false.
         */
        public static boolean hasKey(Strand __strand, MapValue map, boolean mapProvided, String key, boolean keyProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        int state = 0;
        if (__strand.resumeIndex > 0) {
                        hasKeyFrame frame = (hasKeyFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
                mapProvided = frame._syn0;
                            key = frame._2;
                    keyProvided = frame._syn1;
                            state = frame.state;
    }
        switch (state) {
            case 0:
            case 1:
                    state = 1;
            if (__strand.isBlockedOnExtern()) {
                                                                                          __strand.blockedOnExtern = false;
                                                                    // Casting to Boolean and then unboxing needs a
                                                                    // non-null Boolean in returnValue; a null here
                                                                    // throws NullPointerException on unboxing.
                                                                    result = (Boolean) __strand.returnValue;
                        } else {
                                                  result =  HasKey.hasKey(__strand, map, key)
            ;
                                                                                      }
                    if (__strand.isYielded()) {
                            break;
                        }
            case 2:
                        {
                            return result;
                        }
                                                                    default:
    }
        hasKeyFrame frame = new hasKeyFrame();
        frame._0 = result;
        frame._1 = map;
                frame._syn0 = mapProvided;
                    frame._2 = key;
                    frame._syn1 = keyProvided;
                            frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame; return result;
        }
        /**
         * Returns the ArrayValue that GetKeys.keys produces for map. On a yield, keysFrame keeps
         * map, so the resumed call asks for the keys of the same map.
         */
        public static ArrayValue keys(Strand __strand, MapValue map, boolean mapProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
                        keysFrame frame = (keysFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
                mapProvided = frame._syn0;
                            state = frame.state;
    }
        switch (state) {
            case 0:
            case 1:
                    state = 1;
            if (__strand.isBlockedOnExtern()) {
                                                                                          __strand.blockedOnExtern = false;
                                                                    // The extern result must be an ArrayValue or null,
                                                                    // otherwise the cast throws ClassCastException.
                                                                    result = (ArrayValue) __strand.returnValue;
                        } else {
                                                  result =  GetKeys.keys(__strand, map)
            ;
                                                                                      }
                    if (__strand.isYielded()) {
                            break;
                        }
            case 2:
                        {
                            return result;
                        }
                                                                    default:
    }
        keysFrame frame = new keysFrame();
        frame._0 = result;
        frame._1 = map;
                frame._syn0 = mapProvided;
                            frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame; return result;
        }
        /**
         * Returns the ArrayValue that ToArray.toArray builds from map; a first pass that yields
         * returns null.
         */
        public static ArrayValue toArray(Strand __strand, MapValue map, boolean mapProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
                        toArrayFrame frame = (toArrayFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
                mapProvided = frame._syn0;
                            state = frame.state;
    }
        switch (state) {
            case 0:
            case 1:
                    state = 1;
            if (__strand.isBlockedOnExtern()) {
                                                                                          __strand.blockedOnExtern = false;
                                                                    // The extern result must be an ArrayValue or null,
                                                                    // as in keys.
                                                                    result = (ArrayValue) __strand.returnValue;
                        } else {
                                                  result =  ToArray.toArray(__strand, map)
            ;
                                                                                      }
                    if (__strand.isYielded()) {
                            break;
                        }
            case 2:
                        {
                            return result;
                        }
                                                                    default:
    }
        toArrayFrame frame = new toArrayFrame();
        frame._0 = result;
        frame._1 = map;
                frame._syn0 = mapProvided;
                            frame.state = state;
                    // This push pairs with the pop at the top of the method. Frames are taken
                    // last-in first-out, so the next resumption of this strand pops this
                    // toArrayFrame first.
                    __strand.frames[__strand.resumeIndex++] = frame; return result;
        }
    }
