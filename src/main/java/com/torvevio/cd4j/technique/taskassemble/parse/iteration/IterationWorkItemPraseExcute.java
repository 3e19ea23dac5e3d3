package com.torvevio.cd4j.technique.taskassemble.parse.iteration;

import com.torvevio.cd4j.technique.taskassemble.interfaces.IProcExcute;
import com.torvevio.cd4j.technique.taskassemble.runtime.WorkFlowRuntimeInfo;
import com.torvevio.cd4j.technique.taskassemble.workflow.iteration.ForWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.iteration.ForeachWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.iteration.IterationWorkItem;
import com.torvevio.cd4j.technique.taskassemble.workflow.iteration.WhileWorkItem;

/**
 * Picks the runner for an iteration item by its concrete type.
 */
public class IterationWorkItemPraseExcute implements IProcExcute {

    private IterationWorkItem iterationWorkItem;

    public IterationWorkItemPraseExcute(IterationWorkItem workItem) {
        this.iterationWorkItem = workItem;
    }

    @Override
    public void excute(WorkFlowRuntimeInfo workFlowRuntimeInfo) {
        IProcExcute excute=null;
        // These are separate ifs, not else-ifs. If an item matched more than one type, the later
        // check would replace the runner: While over For over Foreach.
        if(iterationWorkItem instanceof ForeachWorkItem){
            ForeachWorkItem foreachWorkItem= (ForeachWorkItem) this.iterationWorkItem;
            excute=new ForeachWorkItemPraseExcute(foreachWorkItem);
        }
        if(iterationWorkItem instanceof ForWorkItem){
            ForWorkItem forWorkItem= (ForWorkItem) this.iterationWorkItem;
            excute=new ForWorkItemPraseExcute(forWorkItem);
        }
        if(iterationWorkItem instanceof WhileWorkItem){
            WhileWorkItem whileWorkItem= (WhileWorkItem) this.iterationWorkItem;
            excute=new WhileWorkItemPraseExcute(whileWorkItem);
        }
        // The chosen runner gets the same runtime info as the caller.
        excute.excute(workFlowRuntimeInfo);
    }
}
