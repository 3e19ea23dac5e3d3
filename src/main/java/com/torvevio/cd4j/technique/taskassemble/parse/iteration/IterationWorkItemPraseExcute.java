/*
 * Chooses an executor for an iteration work item by its runtime type: foreach, for or while. The
 * three tests are separate ifs rather than an else-if chain, so an item that matched more than one
 * type would get the executor of the last match. The chosen executor runs with the caller's
 * runtime info.
 */
package com.torvevio.cd4j.technique.taskassemble.parse.iteration;

import com.torvevio.cd4j.technique.taskassemble.interfaces.IProcExcute;
import com.torvevio.cd4j.technique.taskassemble.runtime.WorkFlowRuntimeInfo;
import com.torvevio.cd4j.technique.taskassemble.workflow.iteration.ForWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.iteration.ForeachWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.iteration.IterationWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.iteration.WhileWorkItem;

public class IterationWorkItemPraseExcute implements IProcExcute {

    private IterationWorkItem iterationWorkItem;

    public IterationWorkItemPraseExcute(IterationWorkItem workItem) {
        this.iterationWorkItem = workItem;
    }

    @Override
    public void excute(WorkFlowRuntimeInfo workFlowRuntimeInfo) {
        // This stays null unless the item is one of the three types tested below, so callers must
        // pass a foreach, for or while item.
        IProcExcute excute=null;
        if(iterationWorkItem instanceof ForeachWorkItem){
            excute=new ForeachWorkItemPraseExcute((ForeachWorkItem) this.iterationWorkItem);
        }
        if(iterationWorkItem instanceof ForWorkItem){
            excute=new ForWorkItemPraseExcute((ForWorkItem) this.iterationWorkItem);
        }
        if(iterationWorkItem instanceof WhileWorkItem){
            excute=new WhileWorkItemPraseExcute((WhileWorkItem) this.iterationWorkItem);
        }
        excute.excute(workFlowRuntimeInfo);
    }
}
