// Stand-in for Aspose.Words over Apache POI: a content control (w:sdt).
package com.aspose.words;

import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Element;

public class StructuredDocumentTag extends CompositeNode {
    /** Type element names in w:sdtPr, at the index of the type number the callers compare with. */
    private static final List<String> TYPES = Arrays.asList("", "bibliography", "citation", "equation",
            "dropDownList", "comboBox", "date", "docPartList", "docPartObj", "group", "picture", "richText",
            "text", "checkbox");

    StructuredDocumentTag(Element e) {
        super(e);
    }

    public String getTag() {
        return attr(child(child(e, "sdtPr"), "tag"), "val");
    }

    /** The control's type number; a control without a type element is rich text. */
    public int getSdtType() {
        Element pr = child(e, "sdtPr");
        for (org.w3c.dom.Node c = pr == null ? null : pr.getFirstChild(); c != null; c = c.getNextSibling()) {
            int t = c instanceof Element ? TYPES.indexOf(c.getLocalName()) : -1;
            if (t > 0) return t;
        }
        return TYPES.indexOf("richText");
    }
}
