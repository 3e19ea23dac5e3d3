// Stand-in for Aspose.Words over Apache POI: image merge fields are not merged, so nothing is ever passed in this type.
package com.aspose.words;

public class ImageFieldMergingArgs {
    private ImageFieldMergingArgs() {
    }
}
