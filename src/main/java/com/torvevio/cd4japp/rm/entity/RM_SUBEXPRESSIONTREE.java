/*
 * Bundles a list of RM_SUBEXPRESSION entries with a list of RM_CATALOG entries. Both lists are
 * stored and returned by reference, and nothing here links a sub-expression to a catalog entry.
 */
package com.torvevio.cd4japp.rm.entity;

import java.util.List;

public class RM_SUBEXPRESSIONTREE {
    private List<RM_SUBEXPRESSION> subExpressionList;
    public List<RM_SUBEXPRESSION> getSubExpressionList() {
        return subExpressionList;
    }
    public void setSubExpressionList(List<RM_SUBEXPRESSION> subExpressionList) {
        this.subExpressionList = subExpressionList;
    }

    public List<RM_CATALOG> getCatalogList() {
        return catalogList;
    }

    public void setCatalogList(List<RM_CATALOG> catalogList) {
        this.catalogList = catalogList;
    }

    private List<RM_CATALOG> catalogList;
}
