/*
 * Builds a WholeWorkFlowWorkItem from the root JSON object of a workflow definition.
 * generateWorkItem runs three parsers in a fixed order on the same stored node. VarDefineInfoList
 * fills the variable definitions, WorkItemMap adds each object-valued entry, and ChildWorkItems
 * adds each array element as a child of the root. Each parser throws CommonException when its key
 * is absent, so all three keys are required even when they are empty. Single nodes are converted
 * through getBaseWorkItem, which hands them to BaseWorkItemJsonParse.
 */
package com.torvevio.cd4j.technique.taskassemble.Json;

import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.foundation.core.utils.FastJsonUtil;
import com.torvevio.cd4j.foundation.core.utils.StringUtils;
import com.torvevio.cd4j.technique.taskassemble.workflow.base.BaseWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.base.WholeWorkFlowWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.task.paramters.VarDefineInfo;

import java.util.HashMap;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * WholeWorkFlowWorkItem的Json解析对象
 *
 */
public class WholeWorkFlowWorkItemJsonParse {

    /**
     * 当前json节点对象
     */
    private JSONObject currentJSONObject = null;

    public WholeWorkFlowWorkItemJsonParse(JSONObject jsonObj) {
        currentJSONObject = jsonObj;
    }

    /**
     * 生成WholeWorkFlowWorkItem对象
     *
     * @return WholeWorkFlowWorkItem对象
     */
    public WholeWorkFlowWorkItem generateWorkItem() {

        //WholeWorkFlowWorkItem
        WholeWorkFlowWorkItem wholeWorkFlowItem = new WholeWorkFlowWorkItem();
        //var
        ParseListVarDefineInfo(wholeWorkFlowItem);

        //WorkItemMap
        ParseWorkItemMap(wholeWorkFlowItem);
        //ChildWorkItems
        ParseChildWorkItems(wholeWorkFlowItem);

        return wholeWorkFlowItem;
    }


    /**
     * 解析 ChildWorkItems
     */
    private void ParseChildWorkItems(WholeWorkFlowWorkItem wholeWorkFlowItem) {
        if (!currentJSONObject.containsKey("ChildWorkItems")) {
            throw new CommonException("当前JSON文件中不包含ChildWorkItems,请检查原因！");
        }

        JSONArray childWorkItemJsonArray = currentJSONObject.getJSONArray("ChildWorkItems");
        for (int i = 0; i < childWorkItemJsonArray.size(); i++) {
            JSONObject job = childWorkItemJsonArray.getJSONObject(i);
            BaseWorkItem baseWorkItem = getBaseWorkItem(job.toString());
            // The root is passed as the parent argument, so each top-level element is attached
            // directly under it, added in array order.
            wholeWorkFlowItem.AddChild(baseWorkItem, wholeWorkFlowItem);
        }
    }


    /**
     * 解析 WorkItemMap
     */
    private void ParseWorkItemMap(WholeWorkFlowWorkItem wholeWorkFlowItem) {
        if (!currentJSONObject.containsKey("WorkItemMap")) {
            throw new CommonException("当前JSON文件中不包含WorkItemMap,请检查原因！");
        }

        JSONObject WorkItemMapObj = currentJSONObject.getJSONObject("WorkItemMap");
        if (!StringUtils.isNullOrEmpty(WorkItemMapObj.toString())) {
            // The object is reparsed as a plain HashMap and only the values are examined; the keys
            // are not passed on to AddWorkItemMapEnt.
            HashMap<String, Object> m = FastJsonUtil.toObject(WorkItemMapObj.toString(), HashMap.class);
            for (String k : m.keySet()) {
                Object v = m.get(k);
                if (v != null) {
                    String valStr = String.valueOf(v);
                    //标识是否是jsonObject
                    if (valStr.startsWith("{") && valStr.endsWith("}")) {
                        BaseWorkItem baseWorkItem = getBaseWorkItem(valStr);
                        wholeWorkFlowItem.AddWorkItemMapEnt(baseWorkItem);
                    }
                }
            }
        }
    }

    /**
     * 获取节点WorkItem节点
     */
    private BaseWorkItem getBaseWorkItem(String jsonStr) {
        // Reparses the text into a net.sf.json object because BaseWorkItemJsonParse accepts that
        // type, not the map value produced by FastJsonUtil.
        JSONObject jsonObj = JSONObject.fromObject(jsonStr);
        BaseWorkItemJsonParse baseWorkItemJsonParse = new BaseWorkItemJsonParse(jsonObj);
        return baseWorkItemJsonParse.generateWorkItem();
    }

    /**
     * 解析var
     */
    private void ParseListVarDefineInfo(WholeWorkFlowWorkItem wholeWorkFlowItem) {
        if (!currentJSONObject.containsKey("VarDefineInfoList")) {
            throw new CommonException("当前JSON文件中不包含VarDefineInfoList,请检查原因！");
        }

        String VarDefineInfoListStr = currentJSONObject.getString("VarDefineInfoList");
        // A null or empty string skips the setter, so the item keeps whatever list
        // WholeWorkFlowWorkItem starts with.
        if (!StringUtils.isNullOrEmpty(VarDefineInfoListStr)) {
            List<VarDefineInfo> listVarDefineInfo = FastJsonUtil.toListObject(VarDefineInfoListStr, VarDefineInfo.class);
            wholeWorkFlowItem.setVarDefineInfoList(listVarDefineInfo);
        }
    }
}
