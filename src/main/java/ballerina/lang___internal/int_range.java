/*
 * Builds an IntRange object and runs its "$__init$" method on the given strand, in a form that can
 * resume after a yield. State 0 creates the object and state 1 calls init. A yield saves every
 * local into a createIntRangeFrame on the strand's frame stack. A later call with a positive
 * resumeIndex restores those locals and re-enters at state 1.
 */
package ballerina.lang___internal;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ObjectValue;

public class int_range {
    public static ObjectValue createIntRange(Strand __strand, long start,
                                      boolean startProvided, long end,
                                      boolean endProvided) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue pending = null;
        ObjectValue rangeObj = null;
        Object initResult = null;
        ObjectValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            createIntRangeFrame frame = (createIntRangeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            start = frame._1;
            startProvided = frame._syn0;
            end = frame._2;
            endProvided = frame._syn1;
            pending = frame._3;
            rangeObj = frame._4;
            initResult = frame._9;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Reached only on a fresh call; on resume the saved rangeObj is reused, so no
                // second object is constructed.
                rangeObj = new $value$IntRange((BObjectType) ___init.$type$IntRange);
            case 1:
                state = 1;
                // each argument is followed by its "provided" flag
                Object[] args = new Object[4];
                args[0] = start;
                args[1] = true;
                args[2] = end;
                args[3] = true;
                initResult = rangeObj.call(__strand , "$__init$" , args);
                // On yield the method breaks out, saves state 1 and returns result, which is still
                // null after the first yield; the next resume calls "$__init$" again with the
                // restored start and end.
                if (__strand.isYielded()) {
                    break;
                }
                result = rangeObj;
            case 2:
                // States 3 and 4 below return the restored result directly without calling init.
                return result;
          case 3: return result;
          case 4: return result;
        }
        createIntRangeFrame frame = new createIntRangeFrame();
        frame._0 = result;
        frame._1 = start;
        frame._syn0 = startProvided;
        frame._2 = end;
        frame._syn1 = endProvided;
        frame._3 = pending;
        frame._4 = rangeObj;
        frame._9 = initResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
