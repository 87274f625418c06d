// Stand-in for the http module that prometheus imports: a plain, working replacement, not the real module.
package ballerina.http;

import java.util.Map;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * The module's types and value creator: a Listener (made with a port and a ListenerConfiguration record, whose
 * host defaults to 0.0.0.0) serving its attached services over HTTP, and the Caller and Request objects it hands
 * to their resources.
 */
public class ___init extends ValueCreator {
    private static final BPackage PACKAGE = new BPackage("ballerina", "http", "");
    public static final BType $type$Caller = new BObjectType("Caller", PACKAGE, 1);
    public static final BType $type$Request = new BObjectType("Request", PACKAGE, 1);
    public static final BType $type$Listener = new BObjectType("Listener", PACKAGE, 1);
    public static final BType $type$ListenerConfiguration = new BRecordType("ListenerConfiguration", PACKAGE, 1,
            false, 6);

    @Override
    public MapValue<String, Object> createRecordValue(String name) {
        switch (name) {
            case "ListenerConfiguration":
                MapValue<String, Object> config = new MapValueImpl<>($type$ListenerConfiguration);
                // Only host gets a default in this stub; the real module's record creation fills
                // in every field that declares a default.
                config.put("host", "0.0.0.0");
                return config;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand parent,
                                         Map<String, Object> properties, Object[] args) {
        switch (name) {
            case "Listener":
                ObjectValue listener = new $value$Listener((BObjectType) $type$Listener);
                Object result = listener.call(new Strand(scheduler, parent, properties), "$__init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return listener;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    public static Object ballerina_http__init_(Strand strand) {
        ValueCreator.addValueCreator("ballerina", "http", "", new ___init());
        return null;
    }

    public static Object ballerina_http__start_(Strand strand) {
        return null;
    }

    public static Object ballerina_http__stop_(Strand strand) {
        return null;
    }
}
