// Stand-in for Aspose.Words over Apache POI: a table row (w:tr).
package com.aspose.words;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class Row extends CompositeNode {
    Row(Element e) {
        super(e);
    }

    public List<Cell> getCells() {
        List<Cell> cells = new ArrayList<>();
        for (Element c : find(e, "tc", false, new ArrayList<>())) cells.add(new Cell(c));
        return cells;
    }
}
