// Stand-in for Aspose.Words over Apache POI: the font DocumentBuilder writes with.
package com.aspose.words;

public class Font {
    String name;
    double size;

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(double size) {
        this.size = size;
    }
}
