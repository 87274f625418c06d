package org.ballerinalang.langlib.internal;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.XMLValue;

/**
 * xml_internal:selectDescendants: a new sequence, in document order, of the descendant elements (not the items of
 * x themselves) whose expanded name is one of the names ("*" matches any).
 */
public class SelectDescendants {

    public static XMLValue selectDescendants(Strand strand, XMLValue x, ArrayValue qnames) {
        List<XMLValue> descendants = new ArrayList<>();
        for (XMLValue item : x.getItems()) {
            collect(item, qnames, descendants);
        }
        return XMLValue.sequence(descendants);
    }

    private static void collect(XMLValue parent, ArrayValue qnames, List<XMLValue> descendants) {
        for (XMLValue child : parent.getChildren()) {
            if (matches(child, qnames)) {
                descendants.add(child);
            }
            collect(child, qnames, descendants);
        }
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
