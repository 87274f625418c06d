/*
 * Runs the lang.xml init, start and stop steps on a strand as resumable switch statements. Each
 * step reads a saved frame back when resumeIndex is positive, and only a state outside 0 to 3
 * writes a frame back. Only init has an effect: at state 0 it replaces the static $annotation_data
 * with a new empty map.
 */
package ballerina.lang_xml;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * The init, start and stop functions of lang.xml, which observe and prometheus call; the module has nothing else
 * here.
 */
public class ___init {
    /**
     * This field is static, so each init run at state 0 swaps in a new map that every later reader
     * sees.
     */
    public static MapValue $annotation_data;

    public static Object ballerina_lang_xml__init_(Strand __strand) {
        // Cancellation throws before any frame is popped, so the strand's saved frames and
        // resumeIndex stay as they were.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        // Function local variables
        Object $result = null;
        MapValue annotationMap = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // The pre-decrement reads the top frame: with resumeIndex 1 it takes frames[0] and
            // leaves the index at 0.
            ballerina_lang_xml__init_Frame __frame = (ballerina_lang_xml__init_Frame) __strand.frames[--__strand.resumeIndex];
            $result = __frame._0;
            annotationMap = __frame._1;
            state = __frame.state;
        }

        switch (state) {
            case 0:
                // The map's constraint is typeAny, so it accepts values of any type.
                $annotation_data = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $result = null;
            // Case 0 falls through to here, so a fresh call returns null, while a restored state
            // of 1 to 3 returns the saved result without building a new map.
            case 1:
            case 2:
            case 3:
                return $result;
            // Only a restored state below 0 or above 3 reaches this point, for example a state of
            // 7.
            default:
                break;
        }
        ballerina_lang_xml__init_Frame __frame = new ballerina_lang_xml__init_Frame();
        __frame._0 = $result;
        __frame._1 = annotationMap;
        __frame.state = state;
        // The post-increment mirrors the pop: with state 7 it fills frames[0] and sets resumeIndex
        // back to 1, so the next resume finds this frame again.
        __strand.frames[__strand.resumeIndex++] = __frame;

        return $result;
    }

    /**
     * Does no module work: state 0 yields null, and a restored state of 1 to 3 returns the saved
     * result.
     */
    public static Object ballerina_lang_xml__start_(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        // Function local variables
        Object $result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ballerina_lang_xml__start_Frame __frame = (ballerina_lang_xml__start_Frame) __strand.frames[--__strand.resumeIndex];
            $result = __frame._0;
            state = __frame.state;
        }

        switch (state) {
            case 0:
                $result = null;
            case 1:
            case 2:
            case 3:
                return $result;
            default:
                break;
        }
        ballerina_lang_xml__start_Frame __frame = new ballerina_lang_xml__start_Frame();
        __frame._0 = $result;
        __frame.state = state;
        __strand.frames[__strand.resumeIndex++] = __frame;

        return $result;
    }

    /**
     * Has the same shape as start, returning null at state 0 and saving a frame only for a state
     * outside 0 to 3.
     */
    public static Object ballerina_lang_xml__stop_(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        // Function local variables
        Object $result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ballerina_lang_xml__stop_Frame __frame = (ballerina_lang_xml__stop_Frame) __strand.frames[--__strand.resumeIndex];
            $result = __frame._0;
            state = __frame.state;
        }

        switch (state) {
            case 0:
                $result = null;
            case 1:
            case 2:
            case 3:
                return $result;
            default:
                break;
        }
        ballerina_lang_xml__stop_Frame __frame = new ballerina_lang_xml__stop_Frame();
        __frame._0 = $result;
        __frame.state = state;
        __strand.frames[__strand.resumeIndex++] = __frame;

        return $result;
    }
}
