// Stand-in for Aspose.Words over Apache POI: the node kinds the callers look for.
package com.aspose.words;

public final class NodeType {
    public static final int RUN = 21;
    public static final int STRUCTURED_DOCUMENT_TAG = 28;

    private NodeType() {
    }

    static String local(int nodeType) {
        return nodeType == RUN ? "r" : nodeType == STRUCTURED_DOCUMENT_TAG ? "sdt" : "";
    }
}
