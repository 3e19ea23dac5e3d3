// Stand-in for Aspose.Words over Apache POI: page size, margins, orientation and section start, written into w:sectPr (points here, twips there).
package com.aspose.words;

import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Element;

public class PageSetup {
    /** Leading children of w:sectPr in schema order; later ones keep their place after these. */
    private static final List<String> ORDER = Arrays.asList("headerReference", "footerReference", "footnotePr",
            "endnotePr", "type", "pgSz", "pgMar");
    private static final List<String> STARTS = Arrays.asList("continuous", "nextColumn", "nextPage", "evenPage", "oddPage");
    private final Element s;

    PageSetup(Element sectPr) {
        s = sectPr;
    }

    public double getTopMargin() { return get("pgMar", "top"); }
    public double getBottomMargin() { return get("pgMar", "bottom"); }
    public double getLeftMargin() { return get("pgMar", "left"); }
    public double getRightMargin() { return get("pgMar", "right"); }
    public double getPageWidth() { return get("pgSz", "w"); }
    public double getPageHeight() { return get("pgSz", "h"); }

    public void setTopMargin(double v) { set("pgMar", "top", v); }
    public void setBottomMargin(double v) { set("pgMar", "bottom", v); }
    public void setLeftMargin(double v) { set("pgMar", "left", v); }
    public void setRightMargin(double v) { set("pgMar", "right", v); }
    public void setPageWidth(double v) { set("pgSz", "w", v); }
    public void setPageHeight(double v) { set("pgSz", "h", v); }

    public int getOrientation() {
        return "landscape".equals(Node.attr(Node.child(s, "pgSz"), "orient")) ? Orientation.LANDSCAPE : Orientation.PORTRAIT;
    }

    /** Sets the orientation and, as Word expects, makes a landscape page wider than high (portrait the reverse). */
    public void setOrientation(int value) {
        boolean landscape = value == Orientation.LANDSCAPE;
        Node.setAttr(el("pgSz"), "orient", landscape ? "landscape" : "portrait");
        double w = getPageWidth(), h = getPageHeight();
        if (landscape != w > h && w != h) {
            setPageWidth(h);
            setPageHeight(w);
        }
    }

    /** How this section starts after the previous one: 0 continuous, 1 new column, 2 new page, 3 even page, 4 odd page. */
    public void setSectionStart(int value) {
        Element t = Node.put(s, Node.make(s, "type"), ORDER);
        Node.setAttr(t, "val", STARTS.get(value));
    }

    private double get(String el, String name) {
        String v = Node.attr(el(el), name);
        return v.isEmpty() ? 0 : Double.parseDouble(v) / 20;
    }

    private void set(String el, String name, double points) {
        Node.setAttr(el(el), name, Math.round(points * 20));
    }

    /** The pgSz/pgMar element, made with Word's defaults (Letter, 1" by 1.25" margins) when missing. */
    private Element el(String name) {
        Element e = Node.child(s, name);
        if (e == null) {
            e = Node.put(s, Node.make(s, name), ORDER);
            String[] d = name.equals("pgSz") ? new String[] {"w", "12240", "h", "15840"}
                    : new String[] {"top", "1440", "right", "1800", "bottom", "1440", "left", "1800", "header", "720", "footer", "720", "gutter", "0"};
            for (int i = 0; i < d.length; i += 2) Node.setAttr(e, d[i], d[i + 1]);
        }
        return e;
    }
}
