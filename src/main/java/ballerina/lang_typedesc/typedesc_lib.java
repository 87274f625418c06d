package ballerina.lang_typedesc;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.langlib.typedesc.ConstructFrom;

public class typedesc_lib {
    public static Object constructFrom(Strand strand, TypedescValue typedesc, boolean parameterExists0, Object description, boolean parameterExists1) {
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
            parameterExists0 = frame._syn0;
            description = frame._2;
            parameterExists1 = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:;
            case 1:
            state = 1;
            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
                result = strand.returnValue;
            } else {
                result = ConstructFrom.constructFrom(strand, typedesc, description);
            }
            if (strand.isYielded()) {
                break;
            }
            case 2:
            return result;
        }
        constructFromFrame frame = new constructFromFrame();
        frame._0 = result;
        frame._1 = (TypedescValue) typedesc;
        frame._syn0 = parameterExists0;
        frame._2 = description;
        frame._syn1 = parameterExists1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
