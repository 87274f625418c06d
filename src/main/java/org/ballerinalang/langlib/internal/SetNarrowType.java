/*
 * On each call, builds a fresh closed record type with one field named value of the typedesc's
 * type, then copies the value field of the given record into a new record of that type.
 */
package org.ballerinalang.langlib.internal;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * stream_utils:setNarrowType: a record of type {| T value; |}, T the typedesc's type, holding the given record's
 * value.
 */
public class SetNarrowType {

    public static MapValue setNarrowType(Strand strand, TypedescValue td, MapValue val) {
        BType constraint = td.getDescribingType();
        // The type's name is text built from the constraint's string form, so a constraint that
        // prints as int gives the name {| int value; |}.
        BRecordType recordType = new BRecordType("{| " + constraint + " value; |}",
                new BPackage("ballerina", "lang.__internal", ""), 0, true, 0);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(constraint, "value", BField.REQUIRED + 1));
        recordType.setFields(fields);
        MapValue<String, Object> record = new MapValueImpl<>(recordType);
        // Only the value field of val is copied; any other fields it has are not carried into the
        // new record.
        record.put("value", val.get("value"));
        return record;
    }
}
