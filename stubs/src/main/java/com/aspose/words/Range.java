// Stand-in for Aspose.Words over Apache POI: the whole text range of a document.
package com.aspose.words;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class Range {
    private final Document doc;

    Range(Document doc) {
        this.doc = doc;
    }

    public BookmarkCollection getBookmarks() {
        List<Bookmark> list = new ArrayList<>();
        for (Element s : doc.findAll("bookmarkStart")) list.add(new Bookmark(new BookmarkStart(s)));
        return new BookmarkCollection(list);
    }
}
