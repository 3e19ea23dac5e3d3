/*
 * Base for branching items; it holds no child list, and each subclass keeps its own branch
 * collection.
 */
package com.torvevio.cd4j.technique.taskassemble.workflow.branch.base;

import com.torvevio.cd4j.technique.taskassemble.utility.WorkItemType;
import com.torvevio.cd4j.technique.taskassemble.workflow.base.BaseWorkItem;

public class BranchWorkItem extends BaseWorkItem {
    @Override
    protected WorkItemType getCurrentWorkItem(){
        return WorkItemType.BranchWorkItem;
    }
}
