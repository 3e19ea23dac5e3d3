// Stand-in for Aspose.Words over Apache POI: a set of tables and the relations between them, for mail merge.
package com.aspose.words.net.System.Data;

import java.util.ArrayList;
import java.util.List;

public class DataSet {
    private final DataTableCollection tables = new DataTableCollection();
    private final List<DataRelation> relations = new ArrayList<>();

    public DataTableCollection getTables() {
        return tables;
    }

    public List<DataRelation> getRelations() {
        return relations;
    }
}
