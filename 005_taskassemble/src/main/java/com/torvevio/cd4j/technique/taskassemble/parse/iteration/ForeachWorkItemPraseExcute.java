package com.torvevio.cd4j.technique.taskassemble.parse.iteration;

import com.torvevio.cd4j.technique.taskassemble.interfaces.IProcExcute;
import com.torvevio.cd4j.technique.taskassemble.parse.base.WorkItemCollectionParseExcute;
import com.torvevio.cd4j.technique.taskassemble.runtime.WorkFlowRuntimeInfo;
import com.torvevio.cd4j.technique.taskassemble.workflow.iteration.ForeachWorkItem;

import java.util.List;

/**
 * Runs the foreach child list once for each element returned by getForeachItem.
 */
public class ForeachWorkItemPraseExcute implements IProcExcute  {

    private ForeachWorkItem foreachWorkItem;

    public ForeachWorkItemPraseExcute(ForeachWorkItem workItem){
        this.foreachWorkItem=workItem;
    }


    private List<Object> getForeachItem(WorkFlowRuntimeInfo workFlowRuntimeInfo){
        List<Object> listobj=null;
        return listobj;
    }

    @Override
    public void excute(WorkFlowRuntimeInfo workFlowRuntimeInfo) {
        List<Object> arrayObj= getForeachItem(workFlowRuntimeInfo);
        for (Object obj:arrayObj) {
            // The same child list runs again for each element, and every pass shares one runtime
            // info.
            WorkItemCollectionParseExcute excute=new WorkItemCollectionParseExcute(this.foreachWorkItem.getForeachworkItemList());
            excute.excute(workFlowRuntimeInfo);
        }
    }
}
