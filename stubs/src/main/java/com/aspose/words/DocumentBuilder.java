// Stand-in for Aspose.Words over Apache POI: writes runs and bookmarks at a merge field's place.
package com.aspose.words;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.w3c.dom.Element;

public class DocumentBuilder {
    /** Leading children of w:rPr in schema order, up to the size elements. */
    private static final List<String> RPR = Arrays.asList("rStyle", "rFonts", "b", "bCs", "i", "iCs", "caps",
            "smallCaps", "strike", "dstrike", "outline", "shadow", "emboss", "imprint", "noProof", "snapToGrid", "vanish",
            "webHidden", "color", "spacing", "w", "kern", "position", "sz", "szCs");
    private final Document doc;
    private org.w3c.dom.Node parent, before;
    private Element rPr;
    private Font font = new Font();
    private final Deque<Font> saved = new ArrayDeque<>();

    /** The builder writes once moveToMergeField has placed it (the only way it is placed here). */
    public DocumentBuilder(Document doc) {
        this.doc = doc;
    }

    /** Removes the merge field (the one being merged, else the first so named) and writes from its place on. */
    public boolean moveToMergeField(String fieldName) {
        MailMerge.Field f = doc.getMailMerge().current;
        if (f == null || !f.name.equalsIgnoreCase(fieldName) || f.nodes.get(0).getParentNode() == null) {
            f = null;
            for (MailMerge.Field g : MailMerge.fields(doc.roots())) if (f == null && g.name.equalsIgnoreCase(fieldName)) f = g;
            if (f == null) return false;
        }
        Element last = f.nodes.get(f.nodes.size() - 1);
        parent = last.getParentNode();
        before = last.getNextSibling();
        rPr = f.rPr;
        f.remove();
        return true;
    }

    public void startBookmark(String bookmarkName) {
        int id = 0;
        for (Element s : doc.findAll("bookmarkStart")) id = Math.max(id, Integer.parseInt(Node.attr(s, "id")) + 1);
        insert(mark("bookmarkStart", id)).setAttributeNS(Node.W, "w:name", bookmarkName);
    }

    public void endBookmark(String bookmarkName) {
        for (Element s : doc.findAll("bookmarkStart"))
            if (Node.attr(s, "name").equals(bookmarkName)) insert(mark("bookmarkEnd", Integer.parseInt(Node.attr(s, "id"))));
    }

    public Font getFont() {
        return font;
    }

    /**
     * Only the font name and size are saved and restored here, while Aspose's pushFont saves the
     * builder's whole font formatting, such as bold and color.
     */
    public void pushFont() {
        Font copy = new Font();
        copy.name = font.name;
        copy.size = font.size;
        saved.push(copy);
    }

    public void popFont() {
        font = saved.pop();
    }

    public void write(String text) {
        Element r = insert(Run.make(parent, rPr, text));
        Element pr = Node.child(r, "rPr");
        if (pr == null) r.insertBefore(pr = Node.make(r, "rPr"), r.getFirstChild());
        if (font.name != null) {
            Element f = Node.put(pr, Node.make(pr, "rFonts"), RPR);
            for (String a : new String[] {"ascii", "hAnsi", "eastAsia", "cs"}) Node.setAttr(f, a, font.name);
        }
        if (font.size > 0) {
            Node.setAttr(Node.put(pr, Node.make(pr, "sz"), RPR), "val", Math.round(font.size * 2));
            Node.setAttr(Node.put(pr, Node.make(pr, "szCs"), RPR), "val", Math.round(font.size * 2));
        }
    }

    private Element mark(String local, int id) {
        Element m = Node.make(parent, local);
        Node.setAttr(m, "id", id);
        return m;
    }

    private Element insert(Element e) {
        parent.insertBefore(e, before);
        return e;
    }
}
