// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BObjectType;

/**
 * The base of the generated object classes: holds the object type and checks field updates against it.
 */
public abstract class AbstractObjectValue implements ObjectValue {
    private final BObjectType type;

    public AbstractObjectValue(BObjectType type) {
        this.type = type;
    }

    @Override
    public BObjectType getType() {
        return type;
    }

    protected void checkFieldUpdate(String fieldName, Object value) {
        BField field = type.getFields().get(fieldName);
        if (field != null && !TypeChecker.checkIsType(value, field.type)) {
            throw BallerinaErrors.createError("{ballerina}InherentTypeViolation", "invalid value for object field '"
                    + fieldName + "': expected value of type '" + field.type + "', found '"
                    + TypeChecker.getType(value) + "'");
        }
    }

    @Override
    public String toString() {
        return "object " + type;
    }
}
