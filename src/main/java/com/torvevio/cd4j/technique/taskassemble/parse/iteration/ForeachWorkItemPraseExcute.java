package com.torvevio.cd4j.technique.taskassemble.parse.iteration;

import com.torvevio.cd4j.technique.taskassemble.interfaces.IProcExcute;
import com.torvevio.cd4j.technique.taskassemble.parse.base.WorkItemCollectionParseExcute;
import com.torvevio.cd4j.technique.taskassemble.runtime.WorkFlowRuntimeInfo;
import com.torvevio.cd4j.technique.taskassemble.runtime.paramters.TaskParamterInfo;
import com.torvevio.cd4j.technique.taskassemble.workflow.iteration.ForeachWorkItem;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Runs the foreach child list once for each element of the workflow variable named by foreachArrayName.
 * The current element is this item's output: its children read it as PartialOutput of this item's id,
 * by key when the element is a map, else under the array name.
 */
public class ForeachWorkItemPraseExcute implements IProcExcute  {

    private ForeachWorkItem foreachWorkItem;

    public ForeachWorkItemPraseExcute(ForeachWorkItem workItem){
        this.foreachWorkItem=workItem;
    }


    private List<Object> getForeachItem(WorkFlowRuntimeInfo workFlowRuntimeInfo){
        return (List<Object>) workFlowRuntimeInfo.getVarsManager().getVarValueMap().get(this.foreachWorkItem.getForeachArrayName());
    }

    @Override
    public void excute(WorkFlowRuntimeInfo workFlowRuntimeInfo) {
        List<Object> arrayObj= getForeachItem(workFlowRuntimeInfo);
        for (Object obj:arrayObj) {
            // The same child list runs again for each element, and every pass shares one runtime
            // info; only this item's output, the current element, changes.
            TaskParamterInfo taskParamterInfo=new TaskParamterInfo();
            taskParamterInfo.setOutputMap(obj instanceof Map ? (Map<String, Object>) obj : Collections.singletonMap(this.foreachWorkItem.getForeachArrayName(), obj));
            workFlowRuntimeInfo.getParamtersManager().addParamterManagerMap(this.foreachWorkItem.getId(), taskParamterInfo);
            WorkItemCollectionParseExcute excute=new WorkItemCollectionParseExcute(this.foreachWorkItem.getForeachworkItemList());
            excute.excute(workFlowRuntimeInfo);
        }
    }
}
