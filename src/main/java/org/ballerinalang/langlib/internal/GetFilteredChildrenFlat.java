package org.ballerinalang.langlib.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.XMLValue;

/**
 * xml_internal:getFilteredChildrenFlat: the child elements of the elements of x whose expanded name is one of the
 * names ("*" matches any), as one flat sequence; with an index of 0 or more, only the member at that index of it
 * (an empty sequence when there is none).
 */
public class GetFilteredChildrenFlat {

    public static XMLValue getFilteredChildrenFlat(Strand strand, XMLValue x, long index, ArrayValue names) {
        List<XMLValue> elements = new ArrayList<>();
        for (XMLValue item : x.getItems()) {
            for (XMLValue child : item.getChildren()) {
                if (matches(child, names)) {
                    elements.add(child);
                }
            }
        }
        if (index < 0) {
            return XMLValue.sequence(elements);
        }
        return XMLValue.sequence(index < elements.size()
                ? Collections.singletonList(elements.get((int) index)) : Collections.emptyList());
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
