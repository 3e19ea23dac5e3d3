// Stand-in for Aspose.Words over Apache POI: "PDF rendering" = the document's paragraph and table text written with PDFBox.
package com.aspose.words;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.w3c.dom.Element;

/**
 * Writes a PDF holding only the document's text, unlike Aspose.Words, which renders the laid-out
 * document with its fonts, formatting and images. Each paragraph and each table row becomes a line
 * in 10-point Helvetica, wrapped by character at the width between the margins. Pages break
 * wherever LayoutCollector.breaksPage reports a break. Characters Helvetica cannot encode print as
 * '?', and control characters print as spaces.
 */
final class PdfText {
    private static final PDType1Font FONT = PDType1Font.HELVETICA;
    private static final float SIZE = 10, LEADING = 14;

    private PdfText() {
    }

    /** One line per paragraph, one per table row (cells joined by " | "); null in the list is a page break. */
    static void write(Document doc, String fileName) throws IOException {
        List<String> lines = new ArrayList<>();
        text(doc.body(), lines, new StringBuilder(), doc.sectPrs());
        PageSetup ps = doc.getFirstSection().getPageSetup();
        float w = (float) ps.getPageWidth(), h = (float) ps.getPageHeight(), left = (float) ps.getLeftMargin();
        float width = w - left - (float) ps.getRightMargin(), bottom = (float) ps.getBottomMargin();
        try (PDDocument pdf = new PDDocument()) {
            PDPageContentStream cs = null;
            float y = 0;
            for (String line : lines) {
                if (line == null) {
                    if (cs != null) cs.close();
                    cs = null;
                    continue;
                }
                for (String part : wrap(encodable(line), width)) {
                    if (cs == null || y - LEADING < bottom) {
                        if (cs != null) cs.close();
                        PDPage page = new PDPage(new PDRectangle(w, h));
                        pdf.addPage(page);
                        cs = new PDPageContentStream(pdf, page);
                        cs.setFont(FONT, SIZE);
                        y = h - (float) ps.getTopMargin();
                    }
                    y -= LEADING;
                    cs.beginText();
                    cs.newLineAtOffset(left, y);
                    cs.showText(part);
                    cs.endText();
                }
            }
            if (cs != null) cs.close();
            if (pdf.getNumberOfPages() == 0) pdf.addPage(new PDPage(new PDRectangle(w, h)));
            pdf.save(fileName);
        }
    }

    private static void text(org.w3c.dom.Node n, List<String> out, StringBuilder line, List<Element> secs) {
        for (org.w3c.dom.Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (!(c instanceof Element) || !Node.W.equals(c.getNamespaceURI())) continue;
            Element e = (Element) c;
            switch (e.getLocalName()) {
                case "t": line.append(Node.text(e)); break;
                case "tab": line.append("    "); break;
                case "br": case "cr":
                    out.add(line.toString());
                    line.setLength(0);
                    if (LayoutCollector.breaksPage(e, secs)) out.add(null);
                    break;
                case "pPr": case "rPr": case "instrText": case "delText": case "sectPr": break;
                case "p":
                    text(e, out, line, secs);
                    out.add(line.toString());
                    line.setLength(0);
                    Element s = Node.child(Node.child(e, "pPr"), "sectPr");
                    if (s != null && LayoutCollector.breaksPage(s, secs)) out.add(null);
                    break;
                case "tr":
                    StringBuilder row = new StringBuilder();
                    for (Element tc : Node.find(e, "tc", false, new ArrayList<>())) {
                        List<String> cell = new ArrayList<>();
                        text(tc, cell, new StringBuilder(), secs);
                        cell.removeIf(x -> x == null || x.isEmpty());
                        row.append(row.length() > 0 ? " | " : "").append(String.join(" ", cell));
                    }
                    out.add(row.toString());
                    break;
                default: text(e, out, line, secs);
            }
        }
    }

    /** Characters the standard font cannot encode become '?'. */
    private static String encodable(String s) {
        StringBuilder b = new StringBuilder();
        s.codePoints().forEach(cp -> {
            String ch = new String(Character.toChars(cp));
            try {
                FONT.encode(ch);
                b.append(ch);
            } catch (IOException | IllegalArgumentException e) {
                b.append(Character.isISOControl(cp) ? ' ' : '?');
            }
        });
        return b.toString();
    }

    private static List<String> wrap(String s, float width) throws IOException {
        List<String> parts = new ArrayList<>();
        StringBuilder b = new StringBuilder();
        float used = 0;
        for (char ch : s.toCharArray()) {
            float cw = FONT.getStringWidth(String.valueOf(ch)) / 1000 * SIZE;
            if (b.length() > 0 && used + cw > width) {
                parts.add(b.toString());
                b.setLength(0);
                used = 0;
            }
            b.append(ch);
            used += cw;
        }
        parts.add(b.toString());
        return parts;
    }
}
