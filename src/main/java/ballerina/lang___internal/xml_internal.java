/*
 * Adapts six calls into the XML internal langlib classes (GetElements, GetFilteredChildrenFlat,
 * SelectDescendants, GetAttribute, GetElementNameNilLifting, Children) to the strand's
 * suspend-and-resume protocol. Each method first rejects a cancelled strand, then pops a saved
 * frame if the strand is resuming, and then either runs the library call or takes its finished
 * value from the strand. It returns the result directly, or pushes a fresh frame first when the
 * strand yielded. The strand's frames array and resumeIndex form a stack shared with the
 * scheduler, so a call that saved a frame must be re-entered on that strand to pop it. The
 * ...Provided flags travel through the frames but are never passed to the library calls.
 */
package ballerina.lang___internal;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.XMLValue;
import org.ballerinalang.langlib.internal.Children;
import org.ballerinalang.langlib.internal.GetAttribute;
import org.ballerinalang.langlib.internal.GetElementNameNilLifting;
import org.ballerinalang.langlib.internal.GetElements;
import org.ballerinalang.langlib.internal.GetFilteredChildrenFlat;
import org.ballerinalang.langlib.internal.SelectDescendants;

public class xml_internal {
    /**
     * Runs GetElements.getElements on x with names. On a first call the result comes straight back
     * unless the strand yields; then a frame holding the result, the arguments and state 1 is
     * pushed and the result as it stands is returned. Example: with resumeIndex 0 and a yielding
     * call, the frame goes to frames[0] and resumeIndex becomes 1; the next entry decrements it
     * back to 0 and reads that same frame.
     */
    public static XMLValue getElements(Strand strand, XMLValue x, boolean xProvided,
                                       ArrayValue names, boolean namesProvided) {
        // A cancelled strand fails before any frame is popped, so a pending saved frame stays on
        // the stack untouched.
        if (strand.cancel == true) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        XMLValue result = null;
        int state = 0;
        // Restore locals from the saved frame when the strand resumes
        if (strand.resumeIndex > 0) {
            // The pre-decrement pairs with the post-increment at the save step, so the frame
            // pushed last is the one read here; the cast assumes the top frame belongs to this
            // method and throws ClassCastException for any other frame type.
            getElementsFrame currentFrame = (getElementsFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            x = currentFrame._1;
            xProvided = currentFrame._syn0;
            names = currentFrame._2;
            namesProvided = currentFrame._syn1;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
            case 1:
                // State is set to 1 before the call so that a frame saved after a yield records
                // the call as in progress, and the resume re-enters this same case.
                state = 1;

                // When the strand resumes after an external call blocked, the value is read from
                // strand.returnValue instead of calling GetElements again; clearing the flag keeps
                // a later call on this strand from being taken as another completion.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = (XMLValue) strand.returnValue;
                } else {
                    result = GetElements.getElements(strand, x, names);
                }

                // A yield skips the return below and leaves the switch for the frame-saving code;
                // otherwise control falls through to case 2 and returns.
                if (strand.isYielded()) {
                    break;
                }

            case 2:
                return result;
            // Any state other than 0, 1 or 2 skips the call and re-saves the frame with the
            // restored result and that same state.
            default:
                break;
        }

        // Save locals so the call can be resumed after yielding
        getElementsFrame currentFrame = new getElementsFrame();
        currentFrame._0 = result;
        currentFrame._1 = x;
        currentFrame._syn0 = xProvided;
        currentFrame._2 = names;
        currentFrame._syn1 = namesProvided;
        currentFrame.state = state;
        // The post-increment pushes onto the strand's frame stack so the next entry's
        // pre-decrement finds this frame.
        strand.frames[strand.resumeIndex++] = currentFrame;

        return result;
    }

    /**
     * Same resumable pattern as getElements, wrapping GetFilteredChildrenFlat with x, index and
     * names; the frame carries three value slots and three presence flags, restored in the same
     * order they are saved below.
     */
    public static XMLValue getFilteredChildrenFlat(Strand strand, XMLValue x, boolean xProvided,
                                                   long index, boolean indexProvided,
                                                   ArrayValue names, boolean namesProvided) {
        if (strand.cancel == true) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        XMLValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getFilteredChildrenFlatFrame currentFrame = (getFilteredChildrenFlatFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            x = currentFrame._1;
            xProvided = currentFrame._syn0;
            index = currentFrame._2;
            indexProvided = currentFrame._syn1;
            names = currentFrame._3;
            namesProvided = currentFrame._syn2;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
            case 1:
                state = 1;

                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = (XMLValue) strand.returnValue;
                } else {
                    result = GetFilteredChildrenFlat.getFilteredChildrenFlat(strand, x, index, names);
                }

                if (strand.isYielded()) {
                    break;
                }

            case 2:
                return result;
            default:
                break;
        }

        getFilteredChildrenFlatFrame currentFrame = new getFilteredChildrenFlatFrame();
        currentFrame._0 = result;
        currentFrame._1 = x;
        currentFrame._syn0 = xProvided;
        currentFrame._2 = index;
        currentFrame._syn1 = indexProvided;
        currentFrame._3 = names;
        currentFrame._syn2 = namesProvided;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;

        return result;
    }

    /**
     * Same resumable pattern, wrapping SelectDescendants with x and the qname array.
     */
    public static XMLValue selectDescendants(Strand strand, XMLValue x, boolean xProvided,
                                             ArrayValue qname, boolean qnameProvided) {
        if (strand.cancel == true) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        XMLValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            selectDescendantsFrame currentFrame = (selectDescendantsFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            x = currentFrame._1;
            xProvided = currentFrame._syn0;
            qname = currentFrame._2;
            qnameProvided = currentFrame._syn1;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
            case 1:
                state = 1;

                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = (XMLValue) strand.returnValue;
                } else {
                    result = SelectDescendants.selectDescendants(strand, x, qname);
                }

                if (strand.isYielded()) {
                    break;
                }

            case 2:
                return result;
            default:
                break;
        }

        selectDescendantsFrame currentFrame = new selectDescendantsFrame();
        currentFrame._0 = result;
        currentFrame._1 = x;
        currentFrame._syn0 = xProvided;
        currentFrame._2 = qname;
        currentFrame._syn1 = qnameProvided;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;

        return result;
    }

    /**
     * Same resumable pattern, wrapping GetAttribute with x, qname and isOptionalAccess; the result
     * is typed Object, so strand.returnValue is taken without the XMLValue cast that the
     * XML-returning methods apply.
     */
    public static Object getAttribute(Strand strand, XMLValue x, boolean xProvided,
                                      String qname, boolean qnameProvided,
                                      boolean isOptionalAccess, boolean isOptionalAccessProvided) {
        if (strand.cancel == true) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getAttributeFrame currentFrame = (getAttributeFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            x = currentFrame._1;
            xProvided = currentFrame._syn0;
            qname = currentFrame._2;
            qnameProvided = currentFrame._syn1;
            isOptionalAccess = currentFrame._3;
            isOptionalAccessProvided = currentFrame._syn2;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
            case 1:
                state = 1;

                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = strand.returnValue;
                } else {
                    result = GetAttribute.getAttribute(strand, x, qname, isOptionalAccess);
                }

                if (strand.isYielded()) {
                    break;
                }

            case 2:
                return result;
            default:
                break;
        }

        getAttributeFrame currentFrame = new getAttributeFrame();
        currentFrame._0 = result;
        currentFrame._1 = x;
        currentFrame._syn0 = xProvided;
        currentFrame._2 = qname;
        currentFrame._syn1 = qnameProvided;
        currentFrame._3 = isOptionalAccess;
        currentFrame._syn2 = isOptionalAccessProvided;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;

        return result;
    }

    /**
     * Same resumable pattern, wrapping GetElementNameNilLifting with only x; its Object result is
     * stored and returned without a cast.
     */
    public static Object getElementNameNilLifting(Strand strand, XMLValue x, boolean xProvided) {
        if (strand.cancel == true) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getElementNameNilLiftingFrame currentFrame = (getElementNameNilLiftingFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            x = currentFrame._1;
            xProvided = currentFrame._syn0;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
            case 1:
                state = 1;

                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    result = strand.returnValue;
                } else {
                    result = GetElementNameNilLifting.getElementNameNilLifting(strand, x);
                }

                if (strand.isYielded()) {
                    break;
                }

            case 2:
                return result;
            default:
                break;
        }

        getElementNameNilLiftingFrame currentFrame = new getElementNameNilLiftingFrame();
        currentFrame._0 = result;
        currentFrame._1 = x;
        currentFrame._syn0 = xProvided;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;

        return result;
    }

    /**
     * Same resumable pattern, wrapping Children with only x.
     */
    public static XMLValue children(Strand strand, XMLValue x, boolean xProvided) {
        if (strand.cancel == true) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        XMLValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            childrenFrame currentFrame = (childrenFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            x = currentFrame._1;
            xProvided = currentFrame._syn0;
            state = currentFrame.state;
        }

        switch (state) {
            case 0:
            case 1:
                state = 1;

                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    // A returnValue that is not an XMLValue fails this cast at the moment of
                    // resumption, not at the original call.
                    result = (XMLValue) strand.returnValue;
                } else {
                    result = Children.children(strand, x);
                }

                if (strand.isYielded()) {
                    break;
                }

            case 2:
                return result;
            default:
                break;
        }

        childrenFrame currentFrame = new childrenFrame();
        currentFrame._0 = result;
        currentFrame._1 = x;
        currentFrame._syn0 = xProvided;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;

        return result;
    }
}
