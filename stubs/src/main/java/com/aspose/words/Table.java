// Stand-in for Aspose.Words over Apache POI: a table (w:tbl).
package com.aspose.words;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class Table extends CompositeNode {
    Table(Element e) {
        super(e);
    }

    public Row getLastRow() {
        List<Element> rows = find(e, "tr", false, new ArrayList<>());
        return rows.isEmpty() ? null : new Row(rows.get(rows.size() - 1));
    }
}
