/*
 * Kind tags for work items; the BaseWorkItem constructor stores whichever one the subclass's
 * getCurrentWorkItem override returns.
 */
package com.torvevio.cd4j.technique.taskassemble.utility;

public enum WorkItemType {
    WorkFlowWorkItem,
    BaseWorkItem,
    WholeWorkFlowWorkItem,
    BranchWorkItem,//分支类型，if-else
    SubBranchWorkItem,
    IfElseSubBranchWorkItem,
    IfElseWorkItem,
    SwitchCaseSubBranchWorkItem,
    SwitchCaseWorkItem,
    ForeachWorkItem,
    ForWorkItem,
    IterationWorkItem,
    WhileWorkItem,
    ServiceMethodCallTask
}
