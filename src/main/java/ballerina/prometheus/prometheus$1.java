/*
 * Builds the module's HTTP listener and the reporter service, stores both in ___init, and attaches
 * the service under the name PrometheusReporter. The listener gets REPORTER_PORT and an http
 * ListenerConfiguration record whose host is REPORTER_HOST. Only __attach can yield. When it does,
 * the locals go into a ballerina_prometheus__init_0Frame, and the next entry restores them and
 * goes in at state 1. This way the listener and service are not created a second time.
 */
package ballerina.prometheus;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * The module-level initialisers: the listener on REPORTER_HOST:REPORTER_PORT and the PrometheusReporter service
 * attached to it.
 */
public class prometheus$1 {
    public static Object ballerina_prometheus__init_0(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        MapValue<String, Object> config = null;
        ObjectValue listener = null;
        ObjectValue service = null;
        int state = 0;
        // resume from the frame saved when the strand yielded
        if (strand.resumeIndex > 0) {
            ballerina_prometheus__init_0Frame frame =
                    (ballerina_prometheus__init_0Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            config = frame._1;
            listener = frame._2;
            service = frame._3;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // listener http:Listener prometheusListener = new(REPORTER_PORT, {host: REPORTER_HOST});
                config = ValueCreator.getValueCreator("ballerina", "http", "")
                        .createRecordValue("ListenerConfiguration");
                config.put("host", ___init.REPORTER_HOST);
                listener = ValueCreator.getValueCreator("ballerina", "http", "").createObjectValue("Listener",
                        strand.scheduler, strand, null, new Object[]{___init.REPORTER_PORT, true, config, true});
                // Both module fields are set before the attach, so they hold the listener and
                // service even when __attach yields or returns an error.
                ___init.prometheusListener = listener;
                service = ValueCreator.getValueCreator("ballerina", "prometheus", "").createObjectValue(
                        "PrometheusReporter$$service$0", strand.scheduler, strand, null, new Object[0]);
                ___init.PrometheusReporter = service;
            case 1:
                // State 1 is recorded before the call, so a yield inside __attach resumes here
                // with the saved listener and service.
                state = 1;
                // The arguments are the service and its flag, then the name PrometheusReporter and
                // its flag.
                result = listener.call(strand, "__attach", service, true, "PrometheusReporter", true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                // only an error value of the listener is passed on
                return TypeChecker.checkIsType(result, BTypes.typeError) ? result : null;
            default:
                break;
        }
        // save the state so the strand can resume here
        ballerina_prometheus__init_0Frame frame = new ballerina_prometheus__init_0Frame();
        frame._0 = result;
        frame._1 = config;
        frame._2 = listener;
        frame._3 = service;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
