// Stand-in for Aspose.Words over Apache POI: called by MailMerge before each field is merged.
package com.aspose.words;

public interface IFieldMergingCallback {
    /** Runs before the value is written; if it removes the field (DocumentBuilder.moveToMergeField), the value is not written. */
    void fieldMerging(FieldMergingArgs args) throws Exception;
}
