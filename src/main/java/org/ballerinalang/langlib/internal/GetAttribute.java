package org.ballerinalang.langlib.internal;

import java.util.List;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.XMLValue;

/**
 * xml_internal:getAttribute: the value of the attribute of the expanded name on the element x (or on the one
 * element of x); when x is no single element or has no such attribute, an error value, or nil with optional access.
 */
public class GetAttribute {

    public static Object getAttribute(Strand strand, XMLValue x, String qname, boolean isOptionalAccess) {
        List<XMLValue> items = x.getItems();
        if (items.size() != 1 || items.get(0).getKind() != XMLValue.Kind.ELEMENT) {
            return isOptionalAccess ? null : BallerinaErrors.createError("{ballerina/lang.xml}XMLOperationError",
                    "invalid xml attribute access on a value that is not a single element");
        }
        String value = items.get(0).getAttributes().get(qname);
        if (value == null && !isOptionalAccess) {
            return BallerinaErrors.createError("{ballerina/lang.xml}XMLOperationError",
                    "attribute '" + qname + "' not found");
        }
        return value;
    }
}
