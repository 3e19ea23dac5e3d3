// Stand-in for Aspose.Words over Apache POI: a table cell (w:tc).
package com.aspose.words;

import org.w3c.dom.Element;

public class Cell extends CompositeNode {
    Cell(Element e) {
        super(e);
    }
}
