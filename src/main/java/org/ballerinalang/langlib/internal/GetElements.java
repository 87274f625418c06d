package org.ballerinalang.langlib.internal;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.XMLValue;

/**
 * xml_internal:getElements: a new sequence of the elements of x whose expanded name is one of the names
 * ("*" matches any name).
 */
public class GetElements {

    public static XMLValue getElements(Strand strand, XMLValue x, ArrayValue names) {
        List<XMLValue> elements = new ArrayList<>();
        for (XMLValue item : x.getItems()) {
            if (matches(item, names)) {
                elements.add(item);
            }
        }
        return XMLValue.sequence(elements);
    }

    private static boolean matches(XMLValue item, ArrayValue names) {
        for (int i = 0; item.getKind() == XMLValue.Kind.ELEMENT && i < names.size(); i++) {
            if ("*".equals(names.get(i)) || item.getName().equals(names.get(i))) {
                return true;
            }
        }
        return false;
    }
}
