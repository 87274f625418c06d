// Stand-in for the runtime that the generated modules call: a plain, working replacement, not the real runtime.
package org.ballerinalang.jvm.values;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A xml value: one item (an element with its name, attributes and children; a text; a comment; a processing
 * instruction) or a sequence of items. Names are expanded names: "{namespace-uri}local", or just "local" when the
 * name has no namespace.
 */
public class XMLValue {

    /**
     * What an xml value is.
     */
    public enum Kind { ELEMENT, TEXT, COMMENT, PI, SEQUENCE }

    private final Kind kind;
    private final String name;
    private final String text;
    private final Map<String, String> attributes;
    private final List<XMLValue> children;

    private XMLValue(Kind kind, String name, String text, Map<String, String> attributes, List<XMLValue> children) {
        this.kind = kind;
        this.name = name;
        this.text = text;
        this.attributes = attributes;
        this.children = children;
    }

    public static XMLValue element(String name, Map<String, String> attributes, List<XMLValue> children) {
        return new XMLValue(Kind.ELEMENT, name, null, new LinkedHashMap<>(attributes), new ArrayList<>(children));
    }

    public static XMLValue text(String text) {
        return new XMLValue(Kind.TEXT, null, text, Collections.emptyMap(), Collections.emptyList());
    }

    public static XMLValue comment(String text) {
        return new XMLValue(Kind.COMMENT, null, text, Collections.emptyMap(), Collections.emptyList());
    }

    public static XMLValue processingInstruction(String target, String data) {
        return new XMLValue(Kind.PI, target, data, Collections.emptyMap(), Collections.emptyList());
    }

    public static XMLValue sequence(List<XMLValue> items) {
        return new XMLValue(Kind.SEQUENCE, null, null, Collections.emptyMap(), new ArrayList<>(items));
    }

    /**
     * Parses xml text: one item, or a sequence when the text holds several top-level items.
     */
    public static XMLValue parse(String xmlText) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Node root = factory.newDocumentBuilder()
                    .parse(new InputSource(new StringReader("<root>" + xmlText + "</root>"))).getDocumentElement();
            List<XMLValue> items = convertChildren(root);
            return items.size() == 1 ? items.get(0) : sequence(items);
        } catch (Exception e) {
            throw new IllegalArgumentException("invalid xml: " + e.getMessage(), e);
        }
    }

    private static List<XMLValue> convertChildren(Node node) {
        List<XMLValue> items = new ArrayList<>();
        NodeList nodes = node.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node child = nodes.item(i);
            switch (child.getNodeType()) {
                case Node.ELEMENT_NODE:
                    Map<String, String> attributes = new LinkedHashMap<>();
                    NamedNodeMap attrs = child.getAttributes();
                    for (int j = 0; j < attrs.getLength(); j++) {
                        Attr attr = (Attr) attrs.item(j);
                        // This stub leaves namespace declarations out of the attribute map, unlike
                        // Ballerina, whose attribute map keeps each xmlns declaration under a key
                        // in the xmlns namespace.
                        if (!"http://www.w3.org/2000/xmlns/".equals(attr.getNamespaceURI())) {
                            attributes.put(expandedName(attr), attr.getValue());
                        }
                    }
                    items.add(element(expandedName(child), attributes, convertChildren(child)));
                    break;
                case Node.TEXT_NODE:
                case Node.CDATA_SECTION_NODE:
                    items.add(text(child.getNodeValue()));
                    break;
                case Node.COMMENT_NODE:
                    items.add(comment(child.getNodeValue()));
                    break;
                case Node.PROCESSING_INSTRUCTION_NODE:
                    items.add(processingInstruction(child.getNodeName(), child.getNodeValue()));
                    break;
                default:
                    break;
            }
        }
        return items;
    }

    private static String expandedName(Node node) {
        String local = node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
        return node.getNamespaceURI() == null ? local : "{" + node.getNamespaceURI() + "}" + local;
    }

    public Kind getKind() {
        return kind;
    }

    /** The expanded name of an element, or the target of a processing instruction. */
    public String getName() {
        return name;
    }

    public Map<String, String> getAttributes() {
        return Collections.unmodifiableMap(attributes);
    }

    /** The children of an element; nothing for the other items. */
    public List<XMLValue> getChildren() {
        return kind == Kind.SEQUENCE ? Collections.emptyList() : Collections.unmodifiableList(children);
    }

    /** The items of a sequence; an item is a sequence of itself. */
    public List<XMLValue> getItems() {
        return kind == Kind.SEQUENCE ? Collections.unmodifiableList(children) : Collections.singletonList(this);
    }

    public int size() {
        return getItems().size();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        switch (kind) {
            case ELEMENT:
                // This stub writes element and attribute names in their expanded
                // {namespace-uri}local form, with no prefix and no xmlns declaration, unlike
                // Ballerina, which prints a prefix together with its namespace declaration.
                sb.append('<').append(name);
                attributes.forEach((k, v) -> sb.append(' ').append(k).append("=\"").append(escape(v)).append('"'));
                if (children.isEmpty()) {
                    return sb.append("/>").toString();
                }
                sb.append('>');
                children.forEach(sb::append);
                return sb.append("</").append(name).append('>').toString();
            case TEXT:
                return escape(text);
            case COMMENT:
                return "<!--" + text + "-->";
            case PI:
                return "<?" + name + " " + text + "?>";
            default:
                children.forEach(sb::append);
                return sb.toString();
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
