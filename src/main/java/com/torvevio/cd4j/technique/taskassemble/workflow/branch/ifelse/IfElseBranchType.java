/*
 * Marks an if-else arm as either a conditional arm or the fallback Else.
 */
package com.torvevio.cd4j.technique.taskassemble.workflow.branch.ifelse;

public enum IfElseBranchType {
    IfOrElseif,
    Else
}
