// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Makes error values.
 */
public class BallerinaErrors {

    public static ErrorValue createError(String reason, String message) {
        MapValueImpl<String, Object> detail = new MapValueImpl<>(new BMapType(BTypes.typeAnydata));
        if (message != null) {
            detail.put("message", message);
        }
        return new ErrorValue(reason, detail);
    }

    public static ErrorValue createCancelledFutureError() {
        return createError("{ballerina}FutureAlreadyCancelled", "future is cancelled");
    }
}
