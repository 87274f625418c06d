// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.types;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An object type: its fields and attached functions.
 */
public class BObjectType extends BType {
    private Map<String, BField> fields = new LinkedHashMap<>();
    private AttachedFunction[] attachedFunctions = new AttachedFunction[0];

    public BObjectType(String typeName, BPackage pkg, int flags) {
        super(typeName, pkg);
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    public void setAttachedFunctions(AttachedFunction[] attachedFunctions) {
        this.attachedFunctions = attachedFunctions;
    }

    public AttachedFunction[] getAttachedFunctions() {
        return attachedFunctions;
    }

    public void setInitializer(AttachedFunction initializer) {
    }

    public void setGeneratedInitializer(AttachedFunction generatedInitializer) {
    }
}
