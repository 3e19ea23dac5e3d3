/*
 * Common node of the work-item tree. Each item gets a random UUID string id and a kind tag when it
 * is built. It also holds a parent link, a link to the root WholeWorkFlowWorkItem and an execution
 * status that starts as UnExcuted. The parent and root links stay null until a container's add
 * method fills them in.
 */
package com.torvevio.cd4j.technique.taskassemble.workflow.base;

import com.torvevio.cd4j.technique.taskassemble.utility.WorkItemStatus;
import com.torvevio.cd4j.technique.taskassemble.utility.WorkItemType;

import java.util.UUID;

public class BaseWorkItem {

    public BaseWorkItem(){
        this.id = UUID.randomUUID().toString();
        // The overridable getCurrentWorkItem is called during construction, so the subclass's tag
        // is recorded; an override must not rely on subclass fields, which are not yet initialised
        // at this point.
        this.setWorkItemType(this.getCurrentWorkItem());
    }

    protected WorkItemType getCurrentWorkItem(){
        return WorkItemType.BaseWorkItem;
    }

    private WorkItemType workItemType;

    public WorkItemType getWorkItemType() {
        return workItemType;
    }

    public void setWorkItemType(WorkItemType workItemType) {
        this.workItemType = workItemType;
    }

    private BaseWorkItem parent;

    public BaseWorkItem getParent() {
        return parent;
    }

    public WholeWorkFlowWorkItem getRootWorkItem() {
        return rootWorkItem;
    }

    public void setRootWorkItem(WholeWorkFlowWorkItem rootWorkItem) {
        this.rootWorkItem = rootWorkItem;
    }

    public void setParent(BaseWorkItem parent) {
        this.parent = parent;
    }

    private WholeWorkFlowWorkItem rootWorkItem;//用于索引的快速检索

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private WorkItemStatus workItemStatus= WorkItemStatus.UnExcuted;//默认临时状态是：未执行

    public WorkItemStatus getWorkItemStatus() {
        return workItemStatus;
    }

    public void setWorkItemStatus(WorkItemStatus workItemStatus) {
        this.workItemStatus = workItemStatus;
    }
}
