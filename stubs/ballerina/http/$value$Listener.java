// Stand-in for the http module that prometheus imports: a plain, working replacement, not the real module.
package ballerina.http;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * An HTTP listener on the JDK's HTTP server. A service attached under a name serves GET /name/resource by calling
 * that resource with a Caller and a Request; unknown paths get 404.
 */
public class $value$Listener extends AbstractObjectValue implements ObjectValue {
    private long port;
    private String host;
    private Scheduler scheduler;
    private HttpServer server;
    private final Map<String, ObjectValue> services = new ConcurrentHashMap<>();

    public $value$Listener(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // The stub handles only $__init$, __attach, __start and __gracefulStop; Ballerina's
        // listener contract also has __detach and __immediateStop, which here throw.
        switch (funcName) {
            case "$__init$":
                return $__init$(strand, (Long) args[0], (MapValue<?, ?>) args[2]);
            case "__attach":
                return __attach(strand, (ObjectValue) args[0], args[2]);
            case "__start":
                return __start(strand);
            case "__gracefulStop":
                return __gracefulStop(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    public Object $__init$(Strand strand, long port, MapValue<?, ?> config) {
        this.port = port;
        this.host = config == null || config.get("host") == null ? "0.0.0.0" : (String) config.get("host");
        this.scheduler = strand.scheduler;
        return null;
    }

    public Object __attach(Strand strand, ObjectValue service, Object name) {
        services.put(name == null ? "" : (String) name, service);
        return null;
    }

    public synchronized Object __start(Strand strand) {
        try {
            server = HttpServer.create(new InetSocketAddress(host, (int) port), 0);
        } catch (IOException | RuntimeException e) {
            return BallerinaErrors.createError("{ballerina/http}ListenerStartupError",
                    "cannot listen on " + host + ":" + port + ": " + e.getMessage());
        }
        server.createContext("/", this::handle);
        server.start();
        return null;
    }

    public synchronized Object __gracefulStop(Strand strand) {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        $value$Caller caller = new $value$Caller((BObjectType) ___init.$type$Caller, exchange);
        try {
            String path = exchange.getRequestURI().getPath();
            int slash = path.lastIndexOf('/');
            // Services are found by the name given to __attach and resources by function name; the
            // http module instead uses ServiceConfig basePath and ResourceConfig path annotations,
            // which this stub ignores.
            ObjectValue service = services.get(slash > 0 ? path.substring(1, slash) : "");
            String resource = path.substring(slash + 1);
            if (service == null || !hasResource(service, resource)) {
                caller.send(404, "no resource at " + path);
            } else {
                ObjectValue request = new $value$Request((BObjectType) ___init.$type$Request);
                Object result = service.call(new Strand(scheduler, null, null), resource, caller, true, request, true);
                if (result instanceof ErrorValue) {
                    caller.send(500, ((ErrorValue) result).getMessage());
                }
                caller.send(500, "the resource did not respond");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            caller.send(500, String.valueOf(e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private static boolean hasResource(ObjectValue service, String resource) {
        for (AttachedFunction function : service.getType().getAttachedFunctions()) {
            if (function.funcName.equals(resource)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object get(String fieldName) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
