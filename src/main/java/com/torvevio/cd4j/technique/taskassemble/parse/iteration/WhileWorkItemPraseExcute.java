/*
 * Holds a while-loop work item chosen by IterationWorkItemPraseExcute; its excute has no
 * statements, so it runs no children and leaves the runtime info untouched.
 */
package com.torvevio.cd4j.technique.taskassemble.parse.iteration;

import com.torvevio.cd4j.technique.taskassemble.interfaces.IProcExcute;
import com.torvevio.cd4j.technique.taskassemble.runtime.WorkFlowRuntimeInfo;
import com.torvevio.cd4j.technique.taskassemble.workflow.iteration.WhileWorkItem;

public class WhileWorkItemPraseExcute implements IProcExcute {

    private WhileWorkItem whileWorkItem;

    public WhileWorkItemPraseExcute(WhileWorkItem workItem){
        this.whileWorkItem=workItem;
    }

    @Override
    public void excute(WorkFlowRuntimeInfo workFlowRuntimeInfo) {

    }
}
