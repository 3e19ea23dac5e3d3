/*
 * Bundles a list of RM_PHJCEXPINFO expressions with a list of RM_CATALOG entries. Both lists are
 * stored and returned by reference, and nothing here links an expression to a catalog entry.
 */
package com.torvevio.cd4japp.rm.entity;

import java.util.List;

public class RM_PHJCEXPTREE {
    private List<RM_PHJCEXPINFO> expressionList;

    public List<RM_PHJCEXPINFO> getExpressionList() {
        return expressionList;
    }

    public void setExpressionList(List<RM_PHJCEXPINFO> expressionList) {
        this.expressionList = expressionList;
    }

    public List<RM_CATALOG> getCatalogList() {
        return catalogList;
    }

    public void setCatalogList(List<RM_CATALOG> catalogList) {
        this.catalogList = catalogList;
    }

    private List<RM_CATALOG> catalogList;
}
