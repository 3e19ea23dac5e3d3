// Stand-in for Aspose.Words over Apache POI: mail merge of MERGEFIELD fields and of TableStart:X/TableEnd:X regions.
package com.aspose.words;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;

import com.aspose.words.net.System.Data.DataRelation;
import com.aspose.words.net.System.Data.DataRow;
import com.aspose.words.net.System.Data.DataSet;
import com.aspose.words.net.System.Data.DataTable;

public class MailMerge {
    private static final Pattern MERGEFIELD = Pattern.compile("^\\s*MERGEFIELD\\s+(?:\"([^\"]*)\"|(\\S+))", Pattern.CASE_INSENSITIVE);
    private final Document doc;
    private IFieldMergingCallback callback;
    /** The field being merged while the callback runs (DocumentBuilder.moveToMergeField goes there). */
    Field current;

    MailMerge(Document doc) {
        this.doc = doc;
    }

    public void setFieldMergingCallback(IFieldMergingCallback callback) {
        this.callback = callback;
    }

    /** Names of all merge fields in document order, duplicates and TableStart:/TableEnd: prefixes kept. */
    public String[] getFieldNames() {
        List<String> names = new ArrayList<>();
        for (Field f : fields(doc.roots())) names.add(f.name);
        return names.toArray(new String[0]);
    }

    /** Merges every field whose name (case-insensitive) is in fieldNames with the value at the same index. */
    public void execute(String[] fieldNames, Object[] values) throws Exception {
        // Names are compared whole, so a field named Image:Photo is not matched by Photo and stays
        // in place, while Aspose.Words merges such a field as a picture.
        for (Field f : fields(doc.roots()))
            for (int i = 0; i < fieldNames.length; i++)
                if (fieldNames[i].equalsIgnoreCase(f.name)) {
                    merge(f, values[i]);
                    break;
                }
    }

    /** Repeats each region named after the table once per row. */
    public void executeWithRegions(DataTable table) throws Exception {
        regions(doc.roots(), table, table.getRows(), null);
    }

    /** Merges the set's tables; a relation's child rows fill the child regions nested in each parent row. */
    public void executeWithRegions(DataSet dataSet) throws Exception {
        for (int pass = 0; pass < 2; pass++)
            for (int i = 0; i < dataSet.getTables().getCount(); i++) {
                DataTable t = dataSet.getTables().get(i);
                boolean child = false;
                for (DataRelation r : dataSet.getRelations()) child |= r.getChildColumn().getTable() == t;
                if (child == (pass == 1)) regions(doc.roots(), t, t.getRows(), dataSet);
            }
    }

    private void regions(List<Element> scope, DataTable t, Iterable<DataRow> rows, DataSet set) throws Exception {
        String start = "TableStart:" + t.getTableName(), end = "TableEnd:" + t.getTableName();
        while (true) {
            List<Field> fs = fields(scope);
            int s = 0, e;
            while (s < fs.size() && !fs.get(s).name.equalsIgnoreCase(start)) s++;
            if (s == fs.size()) return;
            for (e = s + 1; e < fs.size() && !fs.get(e).name.equalsIgnoreCase(end); e++) ;
            if (e == fs.size()) throw new IllegalStateException("Mail merge region " + start + " has no " + end);
            List<Element> region = region(fs.get(s).nodes.get(0), fs.get(e).nodes.get(fs.get(e).nodes.size() - 1));
            Element first = region.get(0);
            org.w3c.dom.Node parent = first.getParentNode();
            for (DataRow row : rows) {
                List<Element> copy = new ArrayList<>();
                for (Element r : region) copy.add((Element) parent.insertBefore(r.cloneNode(true), first));
                for (Field f : fields(copy)) if (f.name.equalsIgnoreCase(start) || f.name.equalsIgnoreCase(end)) f.remove();
                for (DataRelation rel : set == null ? new ArrayList<DataRelation>() : set.getRelations()) {
                    if (rel.getParentColumn().getTable() != t) continue;
                    String key = String.valueOf(row.get(rel.getParentColumn().getColumnName()));
                    List<DataRow> kids = new ArrayList<>();
                    for (DataRow k : rel.getChildColumn().getTable().getRows())
                        if (key.equals(String.valueOf(k.get(rel.getChildColumn().getColumnName())))) kids.add(k);
                    regions(copy, rel.getChildColumn().getTable(), kids, set);
                }
                for (Field f : fields(copy)) if (t.getColumns().contains(f.name)) merge(f, row.get(f.name));
            }
            for (Element r : region) parent.removeChild(r);
            if ("tc".equals(parent.getLocalName()) && Node.child(parent, "p") == null) parent.appendChild(Node.make(parent, "p"));
            if ("tbl".equals(parent.getLocalName()) && Node.child(parent, "tr") == null) parent.getParentNode().removeChild(parent);
        }
    }

    /** The nodes a region repeats: its table row when both ends share one, else the block-level siblings between. */
    private static List<Element> region(Element a, Element b) {
        org.w3c.dom.Node row = a, c = b;
        while (row != null && !"tr".equals(row.getLocalName())) row = row.getParentNode();
        if (row != null && isIn(b, row)) return List.of((Element) row);
        while (!isIn(a, c) || !List.of("body", "tbl", "tc", "sdtContent", "hdr", "ftr", "txbxContent").contains(c.getLocalName()))
            c = c.getParentNode();
        org.w3c.dom.Node from = a, to = b;
        while (from.getParentNode() != c) from = from.getParentNode();
        while (to.getParentNode() != c) to = to.getParentNode();
        List<Element> out = new ArrayList<>();
        for (org.w3c.dom.Node n = from; ; n = n.getNextSibling()) {
            if (n instanceof Element) out.add((Element) n);
            if (n == to) return out;
        }
    }

    private static boolean isIn(org.w3c.dom.Node n, org.w3c.dom.Node ancestor) {
        while (n != null && n != ancestor) n = n.getParentNode();
        return n != null;
    }

    private void merge(Field f, Object value) throws Exception {
        current = f;
        if (callback != null) callback.fieldMerging(new FieldMergingArgs(doc, f.name, value));
        current = null;
        Element first = f.nodes.get(0);
        if (first.getParentNode() == null) return; // the callback wrote the field itself
        // The value's toString is written as is, so the field's format switches are ignored and
        // whitespace is kept, unlike Aspose.Words, which applies the switches and by default trims
        // leading and trailing whitespace.
        first.getParentNode().insertBefore(Run.make(first, f.rPr, value == null ? "" : value.toString()), first);
        f.remove();
    }

    /** The merge fields (simple and complex) under the scope nodes, in document order. */
    static List<Field> fields(List<Element> scope) {
        List<Field> out = new ArrayList<>();
        Field[] open = {null};
        for (Element e : scope) scan(e, out, open);
        return out;
    }

    private static void scan(Element e, List<Field> out, Field[] open) {
        for (org.w3c.dom.Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (!(c instanceof Element) || !Node.W.equals(c.getNamespaceURI())) continue;
            Element x = (Element) c;
            if (open[0] == null && x.getLocalName().equals("fldSimple")) {
                Field f = new Field();
                f.code.append(Node.attr(x, "instr"));
                f.nodes.add(x);
                List<Element> pr = Node.find(x, "rPr", true, new ArrayList<>());
                f.rPr = pr.isEmpty() ? null : pr.get(0);
                f.add(out);
            } else if (x.getLocalName().equals("r")) {
                run(x, out, open);
            } else {
                scan(x, out, open);
            }
        }
    }

    private static void run(Element r, List<Field> out, Field[] open) {
        for (org.w3c.dom.Node c = r.getFirstChild(); c != null; c = c.getNextSibling()) {
            Field f = open[0];
            String l = c.getLocalName(), type = c instanceof Element ? Node.attr((Element) c, "fldCharType") : "";
            if ("begin".equals(type)) {
                if (f == null) {
                    open[0] = f = new Field();
                    f.rPr = Node.child(r, "rPr");
                }
                f.depth++;
            } else if (f == null) {
                continue;
            } else if ("separate".equals(type) && f.depth == 1) {
                f.result = true;
            } else if ("end".equals(type) && --f.depth == 0) {
                f.nodes.add(r);
                f.add(out);
                open[0] = null;
                return;
            } else if ("instrText".equals(l) && f.depth == 1 && !f.result) {
                f.code.append(Node.text(c));
            } else if ("t".equals(l) && f.result && !f.hasText) {
                f.hasText = true;
                f.rPr = Node.child(r, "rPr");
            }
        }
        if (open[0] != null && !open[0].nodes.contains(r)) open[0].nodes.add(r);
    }

    /** One merge field: its name, the nodes it is made of and the formatting its result takes. */
    static final class Field {
        String name;
        final List<Element> nodes = new ArrayList<>();
        final StringBuilder code = new StringBuilder();
        Element rPr;
        int depth;
        boolean result, hasText;

        void add(List<Field> out) {
            Matcher m = MERGEFIELD.matcher(code);
            if (!m.find()) return;
            name = m.group(1) != null ? m.group(1) : m.group(2);
            out.add(this);
        }

        void remove() {
            for (Element n : nodes) if (n.getParentNode() != null) n.getParentNode().removeChild(n);
        }
    }
}
