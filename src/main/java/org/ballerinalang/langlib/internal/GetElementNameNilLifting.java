package org.ballerinalang.langlib.internal;

import java.util.List;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.XMLValue;

/**
 * xml_internal:getElementNameNilLifting: the expanded name of the element x (or of the one element of x), or nil
 * when x is no single element.
 */
public class GetElementNameNilLifting {

    public static Object getElementNameNilLifting(Strand strand, XMLValue x) {
        List<XMLValue> items = x.getItems();
        if (items.size() != 1 || items.get(0).getKind() != XMLValue.Kind.ELEMENT) {
            return null;
        }
        return items.get(0).getName();
    }
}
