/*
 * Runs the typedesc constructFrom library call so that it can pause and resume on a strand. A
 * cancelled strand throws, and a resumed call restores its locals and state from the strand's
 * frame stack. If the strand yields, the locals are pushed back as a new frame; otherwise the
 * result is returned.
 */
package ballerina.lang_typedesc;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.langlib.typedesc.ConstructFrom;

public class typedesc_lib {
    public static Object constructFrom(Strand strand, TypedescValue typedesc, boolean typedescProvided, Object description, boolean descriptionProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            constructFromFrame frame = (constructFromFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            typedescProvided = frame._syn0;
            description = frame._2;
            descriptionProvided = frame._syn1;
            state = frame.state;
        }
        // The cases fall through, so states 0 and 1 both make the call.
        switch (state) {
            case 0:;
            case 1:
            state = 1;
            // After an external call blocked, its value is read from strand.returnValue and the
            // flag is cleared.
            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
                result = strand.returnValue;
            } else {
                result = ConstructFrom.constructFrom(strand, typedesc, description);
            }
            if (strand.isYielded()) {
                // Breaking skips the return and reaches the frame-saving code.
                break;
            }
            case 2:
            return result;
        }
        constructFromFrame frame = new constructFromFrame();
        frame._0 = result;
        frame._1 = typedesc;
        frame._syn0 = typedescProvided;
        frame._2 = description;
        frame._syn1 = descriptionProvided;
        frame.state = state;
        // Storing at resumeIndex and then incrementing matches the pre-decrement used when
        // restoring.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
