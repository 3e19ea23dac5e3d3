// Stand-in for Aspose.Words over Apache POI: page numbers from explicit page breaks and section breaks (no real layout).
package com.aspose.words;

import java.util.List;

import org.w3c.dom.Element;

public class LayoutCollector {
    private final Document doc;

    public LayoutCollector(Document doc) {
        this.doc = doc;
    }

    /** The 1-based page the node starts on. */
    public int getStartPageIndex(Node node) {
        return page(doc, node.e);
    }

    /** 1 + the page breaks met in the body before stop (all of them when stop is null). */
    static int page(Document doc, org.w3c.dom.Node stop) {
        int[] n = {1};
        walk(doc.body(), stop, doc.sectPrs(), n);
        return n[0];
    }

    private static boolean walk(org.w3c.dom.Node e, org.w3c.dom.Node stop, List<Element> secs, int[] n) {
        for (org.w3c.dom.Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c == stop) return true;
            if (!(c instanceof Element)) continue;
            if (breaksPage((Element) c, secs)) n[0]++;
            if (walk(c, stop, secs, n)) return true;
        }
        return false;
    }

    /** A w:br of type page, or the end of a section whose next section does not start continuously. */
    static boolean breaksPage(Element e, List<Element> secs) {
        if (!Node.W.equals(e.getNamespaceURI())) return false;
        if (e.getLocalName().equals("br")) return Node.attr(e, "type").equals("page");
        int i = secs.indexOf(e);
        return i >= 0 && i + 1 < secs.size() && !Node.attr(Node.child(secs.get(i + 1), "type"), "val").equals("continuous");
    }
}
