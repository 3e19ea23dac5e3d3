// Stand-in for Aspose.Words over Apache POI: output formats (DOCX through POI, PDF as plain text through PDFBox).
package com.aspose.words;

public final class SaveFormat {
    public static final int DOCX = 20;
    public static final int PDF = 40;

    private SaveFormat() {
    }
}
