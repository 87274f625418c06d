package org.ballerinalang.langlib.internal;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.XMLValue;

/**
 * xml_internal:children: a new sequence of the children of each element in x, in order.
 */
public class Children {

    public static XMLValue children(Strand strand, XMLValue x) {
        List<XMLValue> children = new ArrayList<>();
        for (XMLValue item : x.getItems()) {
            children.addAll(item.getChildren());
        }
        return XMLValue.sequence(children);
    }
}
