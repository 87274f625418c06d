/*
 * Cancels a scheduled future before the scheduler runs it and checks that running its function
 * then panics with the cancellation error and leaves no result.
 */
package ballerina.lang_future;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.junit.Test;

public class FutureTest {

    @Test
    public void cancelledFuturePanicsWhenItsFunctionRuns() {
        Scheduler scheduler = new Scheduler(false);
        FutureValue f = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(ballerina.lang_future.___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);
        // The cancel must come before scheduler.start(), while the function has not yet run.
        assertNull(future.cancel(new Strand(null), f, true));
        scheduler.start();
        // The checks read f right after start() returns, so they depend on start() having run the
        // scheduled function by then.
        assertTrue(f.panic instanceof ErrorValue);
        assertEquals("{ballerina}FutureAlreadyCancelled", ((ErrorValue) f.panic).getReason());
        assertNull(f.result);
    }
}
