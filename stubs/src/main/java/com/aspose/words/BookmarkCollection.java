// Stand-in for Aspose.Words over Apache POI: the bookmarks of a document, in document order.
package com.aspose.words;

import java.util.Iterator;
import java.util.List;

public class BookmarkCollection implements Iterable<Bookmark> {
    private final List<Bookmark> items;

    BookmarkCollection(List<Bookmark> items) {
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public Bookmark get(int index) {
        return items.get(index);
    }

    /** The bookmark with this name (case-insensitive), or null. */
    public Bookmark get(String bookmarkName) {
        for (Bookmark b : items) if (b.getName().equalsIgnoreCase(bookmarkName)) return b;
        return null;
    }

    @Override
    public Iterator<Bookmark> iterator() {
        return items.iterator();
    }
}
