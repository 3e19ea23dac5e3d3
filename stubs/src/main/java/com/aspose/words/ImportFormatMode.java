// Stand-in for Aspose.Words over Apache POI: how appendDocument treats styles (see Document.appendDocument).
package com.aspose.words;

public final class ImportFormatMode {
    public static final int KEEP_DIFFERENT_STYLES = 2;

    private ImportFormatMode() {
    }
}
