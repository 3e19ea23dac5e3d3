// Stand-in for Aspose.Words over Apache POI: a named bookmark.
package com.aspose.words;

public class Bookmark {
    private final BookmarkStart start;

    Bookmark(BookmarkStart start) {
        this.start = start;
    }

    public String getName() {
        return Node.attr(start.e, "name");
    }

    public BookmarkStart getBookmarkStart() {
        return start;
    }
}
