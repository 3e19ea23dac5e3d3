// Stand-in for Aspose.Words over Apache POI: a node that holds other nodes.
package com.aspose.words;

import java.util.ArrayList;

import org.w3c.dom.Element;

public class CompositeNode extends Node {
    CompositeNode(Element e) {
        super(e);
    }

    public NodeCollection getChildNodes(int nodeType, boolean isDeep) {
        return new NodeCollection(find(e, NodeType.local(nodeType), isDeep, new ArrayList<>()));
    }

    public void appendChild(Node newChild) {
        e.appendChild(newChild.e);
    }

    public void removeChild(Node oldChild) {
        e.removeChild(oldChild.e);
    }
}
