// Stand-in for Aspose.Words over Apache POI: a section, kept as its section properties (w:sectPr).
package com.aspose.words;

import org.w3c.dom.Element;

public class Section {
    private final PageSetup pageSetup;

    Section(Element sectPr) {
        pageSetup = new PageSetup(sectPr);
    }

    public PageSetup getPageSetup() {
        return pageSetup;
    }
}
