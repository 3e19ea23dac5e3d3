/*
 * Root of a work-item tree. As a WorkFlowWorkItem it holds its own children, and it also keeps an
 * index from item id to item and a list of variable definitions. The container add methods
 * register each new item in this index, so any item added through them can later be looked up with
 * getWorkItemByID.
 */
package com.torvevio.cd4j.technique.taskassemble.workflow.base;

import com.torvevio.cd4j.technique.taskassemble.utility.WorkItemType;
import com.torvevio.cd4j.technique.taskassemble.workflow.task.paramters.VarDefineInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WholeWorkFlowWorkItem extends WorkFlowWorkItem {

    public Map<String, BaseWorkItem> getWorkItemMap() {
        return workItemMap;
    }

    public void setWorkItemMap(Map<String, BaseWorkItem> workItemMap) {
        this.workItemMap = workItemMap;
    }

    //工作项目索引表，通过工作项目id，获得次对象
    private Map<String, BaseWorkItem> workItemMap = new HashMap<>();
    //变量信息维护表
    private List<VarDefineInfo> varDefineInfoList = new ArrayList<>();

    @Override
    protected WorkItemType getCurrentWorkItem(){
        return WorkItemType.WholeWorkFlowWorkItem;
    }

    public List<VarDefineInfo> getVarDefineInfoList() {
        return varDefineInfoList;
    }

    public void setVarDefineInfoList(List<VarDefineInfo> varDefineInfoList) {
        this.varDefineInfoList = varDefineInfoList;
    }

    /**
     * The entry is keyed by the id at insertion time: a later setId leaves the old key in place,
     * and an equal id replaces the earlier entry.
     */
    public void AddWorkItemMapEnt(BaseWorkItem baseWorkItem){
        workItemMap.put(baseWorkItem.getId(),baseWorkItem);
    }

    public void AddVarDefine(VarDefineInfo varDefineInfo){
        varDefineInfoList.add(varDefineInfo);
    }

    /**
     * Returns null for an id that was never indexed.
     */
    public BaseWorkItem getWorkItemByID(String id){
        return workItemMap.get(id);
    }
}
