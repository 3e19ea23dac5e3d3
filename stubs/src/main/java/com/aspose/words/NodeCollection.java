// Stand-in for Aspose.Words over Apache POI: a snapshot list of nodes.
package com.aspose.words;

import java.util.List;

import org.w3c.dom.Element;

public class NodeCollection {
    private final List<Element> items;

    NodeCollection(List<Element> items) {
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public Node get(int index) {
        return Node.wrap(items.get(index));
    }
}
