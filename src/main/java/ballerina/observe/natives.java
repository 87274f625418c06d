/*
 * Connects observability calls (starting root and child spans, tagging and finishing spans,
 * listing and looking up metrics) from resumable strands to the native implementations. Each
 * method first throws if the strand is cancelled. Then, when strand.resumeIndex is positive, it
 * pops its own frame from strand.frames and restores its arguments, locals and state. A state
 * switch fills in omitted arguments and records the state of the pending call. The method then
 * either makes the native call or, if the strand was blocked on an extern, reads
 * strand.returnValue. If the strand yielded, it pushes a frame holding everything so the next call
 * resumes at the same state; otherwise it returns the result.
 */
package ballerina.observe;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.observe.nativeimpl.AddTagToSpan;
import org.ballerinalang.observe.nativeimpl.FinishSpan;
import org.ballerinalang.observe.nativeimpl.GetAllMetrics;
import org.ballerinalang.observe.nativeimpl.LookupMetric;
import org.ballerinalang.observe.nativeimpl.StartRootSpan;
import org.ballerinalang.observe.nativeimpl.StartSpan;

/**
 * Static entry points that share one save-and-restore protocol and keep no state outside the
 * strand and its frames.
 */
public class natives {
    /**
     * Starts a root span and returns its id, passing null tags when tags are omitted; the id comes
     * from StartRootSpan or, on resume after an extern block, from the strand's return value.
     */
    public static long startRootSpan(Strand strand, String spanName, boolean spanNameProvided, Object tags, boolean tagsProvided) {
        // Checked before any frame is popped, so a cancelled strand leaves its saved frames in
        // place.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object noTags = null;
        long spanId = 0L;
        int state = 0;
        // A positive index means an earlier yield left a frame on top; the cast expects it to be
        // this method's frame.
        if (strand.resumeIndex > 0) {
            startRootSpanFrame frame = (startRootSpanFrame) strand.frames[--strand.resumeIndex];
            spanId = frame.spanId;
            spanName = frame.spanName;
            spanNameProvided = frame.spanNameProvided;
            tags = frame.tags;
            tagsProvided = frame.tagsProvided;
            noTags = frame.noTags;
            state = frame.state;
        }
        l1: {
            // Omitted tags: tagsProvided false becomes true at case 0, case 1 sets tags to null,
            // and cases 2-4 break to the call. Passed tags: the flag flips to false and case 1
            // breaks with tags kept. A resumed state 4 skips the flip, so it is not applied twice.
            switch (state) {
                case 0:
                    // from here on the flag is set when the argument was omitted
                    tagsProvided = !tagsProvided;
                case 1:
                    if (!tagsProvided) {
                        break;
                    }
                    noTags = null;
                    tags = noTags;
                case 2:
                case 3:
                case 4:
                    break;
                case 5:
                    return spanId;
                // Any state outside 0-5 skips the call and only saves a frame again.
                default:
                    break l1;
            }
            // Recorded before the call so that a frame saved on yield resumes at case 4, directly
            // at the call site, without reapplying defaults.
            state = 4;
            // After a resume, the extern's outcome is already in strand.returnValue, so reading it
            // here avoids repeating the native call.
            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
                // anyToInt converts the boxed return value to the long span id.
                spanId = TypeChecker.anyToInt(strand.returnValue);
            } else {
                spanId = StartRootSpan.startRootSpan(strand, spanName, tags);
            }
            // If the native call yielded, control leaves l1 and saves a frame with state 4.
            if (!strand.isYielded()) {
                return spanId;
            }
        }
        // Pushed at resumeIndex and then incremented, matching the pre-decrement pop at the top of
        // the method.
        startRootSpanFrame frame = new startRootSpanFrame();
        frame.spanId = spanId;
        frame.spanName = spanName;
        frame.spanNameProvided = spanNameProvided;
        frame.tags = tags;
        frame.tagsProvided = tagsProvided;
        frame.noTags = noTags;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return spanId;
    }

    /**
     * Starts a child span under parentSpanId and returns the native result; omitted tags become
     * null and an omitted parent becomes -1.
     */
    public static Object startSpan(Strand strand, String spanName, boolean spanNameProvided, Object tags, boolean tagsProvided, long parentSpanId, boolean parentSpanIdProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object noTags = null;
        Object span = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            startSpanFrame frame = (startSpanFrame) strand.frames[--strand.resumeIndex];
            span = frame.span;
            spanName = frame.spanName;
            spanNameProvided = frame.spanNameProvided;
            tags = frame.tags;
            tagsProvided = frame.tagsProvided;
            parentSpanId = frame.parentSpanId;
            parentSpanIdProvided = frame.parentSpanIdProvided;
            noTags = frame.noTags;
            state = frame.state;
        }
        l1: {
            l2: {
                l3: {
                    l4: {
                        // The nested labels route resume states: 4 leaves l4 and skips the parent
                        // default, and 5 and 6 land at the same point. All three reach state = 6
                        // and the call, while states 0-3 first settle the defaults.
                        switch (state) {
                            case 0:
                                // from here on the flags are set when the argument was omitted
                                tagsProvided = !tagsProvided;
                            case 1:
                                // Each path through cases 0-2 flips parentSpanIdProvided exactly
                                // once: here when tags were passed, or in case 2 after tags were
                                // set to null.
                                if (!tagsProvided) {
                                    parentSpanIdProvided = !parentSpanIdProvided;
                                    break;
                                }
                                noTags = null;
                                tags = noTags;
                            case 2:
                                parentSpanIdProvided = !parentSpanIdProvided;
                                break;
                            case 3:
                                break;
                            case 4:
                                break l4;
                            case 5:
                                break l3;
                            case 6:
                                break l2;
                            case 7:
                                return span;
                            default:
                                break l1;
                        }
                        // Example: a caller omits the parent and passes false; the flip makes it
                        // true, and parentSpanId becomes -1L before StartSpan runs.
                        if (parentSpanIdProvided) {
                            parentSpanId = -1L;
                        }
                    }
                }
            }
            // State 6 is saved if the call yields, so the resume jumps through break l2 past all
            // the defaulting.
            state = 6;
            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
                span = strand.returnValue;
            } else {
                span = StartSpan.startSpan(strand, spanName, tags, parentSpanId);
            }
            if (!strand.isYielded()) {
                return span;
            }
        }
        startSpanFrame frame = new startSpanFrame();
        frame.span = span;
        frame.spanName = spanName;
        frame.spanNameProvided = spanNameProvided;
        frame.tags = tags;
        frame.tagsProvided = tagsProvided;
        frame.parentSpanId = parentSpanId;
        frame.parentSpanIdProvided = parentSpanIdProvided;
        frame.noTags = noTags;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return span;
    }

    /**
     * Adds tagKey and tagValue to the span with spanId, using -1 when spanId is omitted. It
     * follows the same resume protocol as startRootSpan, with the flag flip and default handled at
     * cases 0-1.
     */
    public static Object addTagToSpan(Strand strand, String tagKey, boolean tagKeyProvided, String tagValue, boolean tagValueProvided, long spanId, boolean spanIdProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The frame fields are positional: _0 is result, _1 tagKey, _2 tagValue and _3 spanId,
            // and _syn0-_syn2 are the matching provided flags.
            addTagToSpanFrame frame = (addTagToSpanFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            tagKey = frame._1;
            tagKeyProvided = frame._syn0;
            tagValue = frame._2;
            tagValueProvided = frame._syn1;
            spanId = frame._3;
            spanIdProvided = frame._syn2;
            state = frame.state;
        }
        l1: {
            switch (state) {
                case 0:
                    // from here on the flag is set when the argument was omitted
                    spanIdProvided = !spanIdProvided;
                case 1:
                    if (!spanIdProvided) {
                        break;
                    }
                    // Reached only when the flipped flag marks spanId as omitted.
                    spanId = -1L;
                case 2:
                case 3:
                case 4:
                    break;
                case 5:
                    return result;
                default:
                    break l1;
            }
            state = 4;
            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
                result = strand.returnValue;
            } else {
                result = AddTagToSpan.addTagToSpan(strand, tagKey, tagValue, spanId);
            }
            if (!strand.isYielded()) {
                return result;
            }
        }
        addTagToSpanFrame frame = new addTagToSpanFrame();
        frame._0 = result;
        frame._1 = tagKey;
        frame._syn0 = tagKeyProvided;
        frame._2 = tagValue;
        frame._syn1 = tagValueProvided;
        frame._3 = spanId;
        frame._syn2 = spanIdProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Finishes the span with spanId; no default is applied, so spanId goes to FinishSpan as passed
     * or as restored.
     */
    public static Object finishSpan(Strand strand, long spanId, boolean spanIdProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            finishSpanFrame frame = (finishSpanFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            spanId = frame._1;
            spanIdProvided = frame._syn0;
            state = frame.state;
        }
        // States 0 and 1 both run the call. A completed call falls through to case 2 and returns,
        // and a yielded one breaks to save state 1. Other state values skip the switch and only
        // save a frame.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = strand.returnValue;
                } else {
                    result = FinishSpan.finishSpan(strand, spanId);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }
        finishSpanFrame frame = new finishSpanFrame();
        frame._0 = result;
        frame._1 = spanId;
        frame._syn0 = spanIdProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the array of all metrics from GetAllMetrics using the same two-state protocol as
     * finishSpan; the extern result is cast to ArrayValue, so a value of another type throws
     * ClassCastException.
     */
    public static ArrayValue getAllMetrics(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getAllMetricsFrame frame = (getAllMetricsFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = (ArrayValue) strand.returnValue;
                } else {
                    result = GetAllMetrics.getAllMetrics(strand);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
        }
        getAllMetricsFrame frame = new getAllMetricsFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Looks up a metric by name and tags, passing null tags when omitted; it mirrors
     * startRootSpan's state layout and returns the object from LookupMetric or from the strand's
     * return value.
     */
    public static Object lookupMetric(Strand strand, String name, boolean nameProvided, Object tags, boolean tagsProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object noTags = null;
        Object metric = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // _0 holds metric, _1 name, _2 tags and _4 noTags; _syn0 and _syn1 are the provided
            // flags.
            lookupMetricFrame frame = (lookupMetricFrame) strand.frames[--strand.resumeIndex];
            metric = frame._0;
            name = frame._1;
            nameProvided = frame._syn0;
            tags = frame._2;
            tagsProvided = frame._syn1;
            noTags = frame._4;
            state = frame.state;
        }
        l1: {
            switch (state) {
                case 0:
                    // from here on the flag is set when the argument was omitted
                    tagsProvided = !tagsProvided;
                case 1:
                    if (!tagsProvided) {
                        break;
                    }
                    noTags = null;
                    tags = noTags;
                case 2:
                case 3:
                case 4:
                    break;
                case 5:
                    return metric;
                default:
                    break l1;
            }
            // Saved as 4 so that a resumed call bypasses the flag flip in case 0.
            state = 4;
            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
                metric = strand.returnValue;
            } else {
                metric = LookupMetric.lookupMetric(strand, name, tags);
            }
            if (!strand.isYielded()) {
                return metric;
            }
        }
        lookupMetricFrame frame = new lookupMetricFrame();
        frame._0 = metric;
        frame._1 = name;
        frame._syn0 = nameProvided;
        frame._2 = tags;
        frame._syn1 = tagsProvided;
        frame._4 = noTags;
        frame.state = state;
        // Frames stack per strand: this push pairs with the pop at the top of the next call.
        strand.frames[strand.resumeIndex++] = frame;
        return metric;
    }
}
