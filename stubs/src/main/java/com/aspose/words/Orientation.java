// Stand-in for Aspose.Words over Apache POI: page orientation values.
package com.aspose.words;

public final class Orientation {
    public static final int PORTRAIT = 1;
    public static final int LANDSCAPE = 2;

    private Orientation() {
    }
}
