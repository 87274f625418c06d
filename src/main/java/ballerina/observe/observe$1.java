/*
 * Sets ___init.DEFAULT_TAGS to a new, empty map with string values and returns nil. A strand that
 * carries saved frames first pops one to restore its locals and state.
 */
package ballerina.observe;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class observe$1 {
    public static Object ballerina_observe__init_0(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue result = null;
        Object returnValue = null;
        int state = 0;
        // A positive resumeIndex means an earlier yield saved a frame, so the index is decremented
        // before it is read.
        if (strand.resumeIndex > 0) {
            ballerina_observe__init_0Frame frame = (ballerina_observe__init_0Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Case 0 falls through into the shared return, so a first run creates the map and
                // returns null in one pass.
                ___init.DEFAULT_TAGS = new MapValueImpl<>(new BMapType(BTypes.typeString));
                returnValue = null;
            case 1:
            case 2:
            case 3:
                return returnValue;
        }
        // This is reached only for a state outside 0 to 3. The locals are pushed at resumeIndex,
        // and then the index moves up.
        ballerina_observe__init_0Frame frame = new ballerina_observe__init_0Frame();
        frame._0 = returnValue;
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }
}
