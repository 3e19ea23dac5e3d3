// Stand-in for Aspose.Words over Apache POI: the start mark of a bookmark (w:bookmarkStart).
package com.aspose.words;

import org.w3c.dom.Element;

public class BookmarkStart extends Node {
    BookmarkStart(Element e) {
        super(e);
    }
}
