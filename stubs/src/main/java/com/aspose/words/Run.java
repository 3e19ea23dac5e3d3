// Stand-in for Aspose.Words over Apache POI: a run of text (w:r).
package com.aspose.words;

import java.util.ArrayList;
import java.util.Arrays;

import org.w3c.dom.Element;

public class Run extends Node {
    Run(Element e) {
        super(e);
    }

    public String getText() {
        StringBuilder b = new StringBuilder();
        for (Element t : find(e, "t", false, new ArrayList<>())) b.append(text(t));
        return b.toString();
    }

    /** Replaces the run's text (and its tabs and breaks), keeping its formatting. */
    public void setText(String text) {
        for (String k : Arrays.asList("t", "tab", "br", "cr"))
            for (Element c : find(e, k, false, new ArrayList<>())) e.removeChild(c);
        String[] lines = text.split("\r\n|\n|\r", -1);
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) e.appendChild(make(e, "br"));
            Element t = make(e, "t");
            t.setAttributeNS("http://www.w3.org/XML/1998/namespace", "xml:space", "preserve");
            t.appendChild(e.getOwnerDocument().createTextNode(lines[i]));
            e.appendChild(t);
        }
    }

    /** A new run next to near, formatted with a copy of rPr (may be null), holding text. */
    static Element make(org.w3c.dom.Node near, Element rPr, String text) {
        Element r = make(near, "r");
        if (rPr != null) r.appendChild(rPr.cloneNode(true));
        new Run(r).setText(text);
        return r;
    }
}
