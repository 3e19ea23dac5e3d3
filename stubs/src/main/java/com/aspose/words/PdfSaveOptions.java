// Stand-in for Aspose.Words over Apache POI: options for saving as PDF.
package com.aspose.words;

public class PdfSaveOptions {
    private int saveFormat = SaveFormat.PDF;

    public void setSaveFormat(int saveFormat) {
        this.saveFormat = saveFormat;
    }

    int getSaveFormat() {
        return saveFormat;
    }
}
