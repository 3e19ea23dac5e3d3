// Stand-in for Aspose.Words over Apache POI: a .docx document (XWPF), worked on through its XML.
package com.aspose.words;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.openxml4j.opc.PackageRelationship;
import org.apache.poi.openxml4j.opc.TargetMode;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFHeaderFooter;
import org.apache.poi.xwpf.usermodel.XWPFPictureData;
import org.apache.poi.xwpf.usermodel.XWPFStyle;
import org.apache.poi.xwpf.usermodel.XWPFStyles;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class Document {
    private static final String R = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";
    final XWPFDocument x;
    private final MailMerge mailMerge = new MailMerge(this);

    /**
     * Only a .docx file loads here, through POI's XWPFDocument, while Aspose.Words also opens DOC,
     * RTF, ODT and other formats.
     */
    public Document(String fileName) throws Exception {
        try (InputStream in = new FileInputStream(fileName)) {
            x = new XWPFDocument(in);
        }
    }

    Element body() {
        return (Element) x.getDocument().getBody().getDomNode();
    }

    /** The body, then every header and footer. */
    List<Element> roots() {
        List<Element> roots = new ArrayList<>();
        roots.add(body());
        List<XWPFHeaderFooter> hf = new ArrayList<>(x.getHeaderList());
        hf.addAll(x.getFooterList());
        for (XWPFHeaderFooter h : hf) roots.add((Element) h._getHdrFtr().getDomNode());
        return roots;
    }

    List<Element> findAll(String local) {
        List<Element> out = new ArrayList<>();
        for (Element root : roots()) Node.find(root, local, true, out);
        return out;
    }

    /** Section properties in document order; the body's own (last) one is made when missing. */
    List<Element> sectPrs() {
        Element b = body();
        if (Node.child(b, "sectPr") == null) b.appendChild(Node.make(b, "sectPr"));
        List<Element> out = new ArrayList<>();
        for (Element s : Node.find(b, "sectPr", true, new ArrayList<>())) {
            String parent = s.getParentNode().getLocalName();
            if (parent.equals("pPr") || parent.equals("body")) out.add(s);
        }
        return out;
    }

    public MailMerge getMailMerge() {
        return mailMerge;
    }

    public Range getRange() {
        return new Range(this);
    }

    /**
     * Node types other than RUN and STRUCTURED_DOCUMENT_TAG match nothing and give an empty
     * collection, unlike Aspose.Words, which finds every node type; the non-deep search also looks
     * at the body's own children, whereas Aspose.Words gives the document's sections there.
     */
    public NodeCollection getChildNodes(int nodeType, boolean isDeep) {
        String local = NodeType.local(nodeType);
        return new NodeCollection(isDeep ? findAll(local) : Node.find(body(), local, false, new ArrayList<>()));
    }

    public List<Section> getSections() {
        List<Section> out = new ArrayList<>();
        for (Element s : sectPrs()) out.add(new Section(s));
        return out;
    }

    public Section getFirstSection() {
        return getSections().get(0);
    }

    /** Pages as the explicit page breaks and section breaks give them (no layout is done). */
    public int getPageCount() {
        return LayoutCollector.page(this, null);
    }

    /**
     * Appends the body of src as new sections; each keeps its own section start (new page unless it says
     * otherwise). Styles src uses that this document lacks are copied (same-named styles of this document win),
     * pictures and external links are carried over; src's headers and footers are not (the previous ones go on).
     * Every importFormatMode is treated that way.
     */
    public void appendDocument(Document src, int importFormatMode) throws Exception {
        sectPrs();
        src.sectPrs();
        Element b = body(), last = Node.child(b, "sectPr"), p = Node.make(b, "p"), pPr = Node.make(b, "pPr");
        b.insertBefore(p, last);
        p.appendChild(pPr);
        pPr.appendChild(last);
        int idBase = 1;
        for (Element s : findAll("bookmarkStart")) idBase = Math.max(idBase, Integer.parseInt(Node.attr(s, "id")) + 1);
        for (org.w3c.dom.Node n = src.body().getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) continue;
            Element c = (Element) b.getOwnerDocument().importNode(n, true);
            b.appendChild(c);
            adopt(src, c, idBase);
        }
    }

    private void adopt(Document src, Element e, int idBase) throws Exception {
        String l = e.getLocalName();
        if (l.equals("headerReference") || l.equals("footerReference")) {
            e.getParentNode().removeChild(e);
            return;
        }
        if (l.equals("bookmarkStart") || l.equals("bookmarkEnd")) Node.setAttr(e, "id", Integer.parseInt(Node.attr(e, "id")) + idBase);
        XWPFStyles from = src.x.getStyles();
        if ((l.equals("pStyle") || l.equals("rStyle") || l.equals("tblStyle")) && from != null && from.getStyle(Node.attr(e, "val")) != null) {
            XWPFStyles to = x.getStyles() != null ? x.getStyles() : x.createStyles();
            for (XWPFStyle s : from.getUsedStyleList(from.getStyle(Node.attr(e, "val"))))
                if (!to.styleExist(s.getStyleId())) to.addStyle(s);
        }
        NamedNodeMap as = e.getAttributes();
        for (int i = 0; i < as.getLength(); i++) {
            Attr a = (Attr) as.item(i);
            PackageRelationship rel = R.equals(a.getNamespaceURI()) ? src.x.getPackagePart().getRelationship(a.getValue()) : null;
            if (rel != null && rel.getTargetMode() == TargetMode.EXTERNAL)
                a.setValue(x.getPackagePart().addExternalRelationship(rel.getTargetURI().toString(), rel.getRelationshipType()).getId());
            else if (rel != null && src.x.getRelationById(a.getValue()) instanceof XWPFPictureData) {
                XWPFPictureData pic = (XWPFPictureData) src.x.getRelationById(a.getValue());
                a.setValue(x.addPictureData(pic.getData(), pic.getPictureType()));
            }
        }
        List<Element> kids = new ArrayList<>();
        for (org.w3c.dom.Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) kids.add((Element) c);
        for (Element c : kids) adopt(src, c, idBase);
    }

    /** Saves as PDF when the name ends in .pdf, otherwise as DOCX. */
    public void save(String fileName) throws Exception {
        // Every extension other than .pdf saves as DOCX, unlike Aspose.Words, which picks DOC,
        // RTF, HTML and other formats from the extension.
        save(fileName, fileName.toLowerCase().endsWith(".pdf") ? SaveFormat.PDF : SaveFormat.DOCX);
    }

    public void save(String fileName, PdfSaveOptions saveOptions) throws Exception {
        save(fileName, saveOptions.getSaveFormat());
    }

    /**
     * Any saveFormat other than PDF writes DOCX here, while Aspose.Words writes the format asked
     * for.
     */
    public void save(String fileName, int saveFormat) throws Exception {
        if (saveFormat == SaveFormat.PDF) {
            PdfText.write(this, fileName);
            return;
        }
        try (OutputStream out = new FileOutputStream(fileName)) {
            x.write(out);
        }
    }
}
