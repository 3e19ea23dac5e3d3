/*
 * Holds a for-loop work item chosen by IterationWorkItemPraseExcute; its excute has no statements,
 * so it runs no children and leaves the runtime info untouched.
 */
package com.torvevio.cd4j.technique.taskassemble.parse.iteration;

import com.torvevio.cd4j.technique.taskassemble.interfaces.IProcExcute;
import com.torvevio.cd4j.technique.taskassemble.runtime.WorkFlowRuntimeInfo;
import com.torvevio.cd4j.technique.taskassemble.workflow.iteration.ForWorkItem;

public class ForWorkItemPraseExcute implements IProcExcute {

    private ForWorkItem forWorkItem;

    public ForWorkItemPraseExcute(ForWorkItem workItem){
        this.forWorkItem=workItem;
    }

    @Override
    public void excute(WorkFlowRuntimeInfo workFlowRuntimeInfo) {

    }
}
