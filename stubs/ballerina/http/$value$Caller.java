// Stand-in for the http module that prometheus imports: a plain, working replacement, not the real module.
package ballerina.http;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpExchange;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The caller of one request: respond(payload) sends the payload as a 200 text/plain response, once.
 */
public class $value$Caller extends AbstractObjectValue implements ObjectValue {
    private final HttpExchange exchange;
    private boolean responded;

    public $value$Caller(BObjectType type, HttpExchange exchange) {
        super(type);
        this.exchange = exchange;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Only respond is handled in this stub; the http module's Caller also offers methods such
        // as ok, redirect and continue, which here throw.
        switch (funcName) {
            case "respond":
                return respond(strand, args[0]);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    public Object respond(Strand strand, Object payload) {
        try {
            send(200, payload == null ? "" : String.valueOf(payload));
        } catch (IOException e) {
            return BallerinaErrors.createError("{ballerina/http}GenericClientError", e.getMessage());
        }
        return null;
    }

    synchronized void send(int status, String text) throws IOException {
        if (responded) {
            return;
        }
        responded = true;
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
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
