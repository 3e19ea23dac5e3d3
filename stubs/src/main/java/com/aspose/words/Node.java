// Stand-in for Aspose.Words over Apache POI: a node of the document tree, kept as the XML element POI holds.
package com.aspose.words;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class Node {
    static final String W = "http://schemas.openxmlformats.org/wordprocessingml/2006/main";
    final Element e;

    Node(Element e) {
        this.e = e;
    }

    /**
     * Any element kind not listed, a w:p among them, comes back as a plain CompositeNode here,
     * while Aspose.Words gives the matching subclass, such as Paragraph.
     */
    static Node wrap(org.w3c.dom.Node n) {
        if (!(n instanceof Element)) return null;
        Element x = (Element) n;
        switch (x.getLocalName()) {
            case "tbl": return new Table(x);
            case "tr": return new Row(x);
            case "tc": return new Cell(x);
            case "r": return new Run(x);
            case "sdt": return new StructuredDocumentTag(x);
            case "bookmarkStart": return new BookmarkStart(x);
            default: return new CompositeNode(x);
        }
    }

    public CompositeNode getParentNode() {
        return (CompositeNode) wrap(e.getParentNode());
    }

    public Node deepClone(boolean isCloneChildren) {
        return wrap(e.cloneNode(isCloneChildren));
    }

    /** WordprocessingML elements named local under root (children only unless deep), in document order. */
    static List<Element> find(org.w3c.dom.Node root, String local, boolean deep, List<Element> out) {
        for (org.w3c.dom.Node c = root.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (!(c instanceof Element)) continue;
            if (W.equals(c.getNamespaceURI()) && c.getLocalName().equals(local)) out.add((Element) c);
            if (deep) find(c, local, true, out);
        }
        return out;
    }

    static Element child(org.w3c.dom.Node parent, String local) {
        List<Element> l = parent == null ? null : find(parent, local, false, new ArrayList<>());
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    static Element make(org.w3c.dom.Node near, String local) {
        return near.getOwnerDocument().createElementNS(W, "w:" + local);
    }

    static String attr(Element el, String name) {
        return el == null ? "" : el.getAttributeNS(W, name);
    }

    /** The character data directly inside el (XmlBeans' DOM has no getTextContent). */
    static String text(org.w3c.dom.Node el) {
        StringBuilder b = new StringBuilder();
        for (org.w3c.dom.Node c = el.getFirstChild(); c != null; c = c.getNextSibling())
            if (c.getNodeType() == org.w3c.dom.Node.TEXT_NODE || c.getNodeType() == org.w3c.dom.Node.CDATA_SECTION_NODE) b.append(c.getNodeValue());
        return b.toString();
    }

    static void setAttr(Element el, String name, Object value) {
        el.setAttributeNS(W, "w:" + name, String.valueOf(value));
    }

    /** Puts child into parent in place of a same-named one, keeping the schema order given by order. */
    static Element put(Element parent, Element child, List<String> order) {
        Element old = child(parent, child.getLocalName());
        if (old != null) parent.removeChild(old);
        int rank = order.indexOf(child.getLocalName());
        org.w3c.dom.Node at = parent.getFirstChild();
        while (at != null && !(at instanceof Element && rank(at, order) > rank)) at = at.getNextSibling();
        parent.insertBefore(child, at);
        return child;
    }

    private static int rank(org.w3c.dom.Node n, List<String> order) {
        int i = order.indexOf(n.getLocalName());
        return i < 0 ? order.size() : i;
    }
}
