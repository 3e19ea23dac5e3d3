/*
 * Execution contract for each executor; shared runtime state passes through excute.
 */
package com.torvevio.cd4j.technique.taskassemble.interfaces;

import com.torvevio.cd4j.technique.taskassemble.runtime.WorkFlowRuntimeInfo;

public interface IProcExcute {
    void excute(WorkFlowRuntimeInfo workFlowRuntimeInfo);
}
