// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.types;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A record type: its fields, whether it is closed, and the type of its rest fields (null: none).
 */
public class BRecordType extends BType {
    public final boolean sealed;
    public BType restFieldType;
    private Map<String, BField> fields = new LinkedHashMap<>();

    public BRecordType(String typeName, BPackage pkg, int flags, boolean sealed, int typeFlags) {
        super(typeName, pkg);
        this.sealed = sealed;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public Map<String, BField> getFields() {
        return fields;
    }
}
