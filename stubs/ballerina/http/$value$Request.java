// Stand-in for the http module that prometheus imports: a plain, working replacement, not the real module.
package ballerina.http;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The request handed to a resource. The resources served here read nothing from it.
 */
public class $value$Request extends AbstractObjectValue implements ObjectValue {

    public $value$Request(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        throw new BLangRuntimeException("No such field or method: " + funcName);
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
