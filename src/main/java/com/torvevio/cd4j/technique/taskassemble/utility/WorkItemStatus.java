/*
 * Execution states a work item can be in; each BaseWorkItem starts as UnExcuted.
 */
package com.torvevio.cd4j.technique.taskassemble.utility;

public enum WorkItemStatus {
    NormalExcuted,
    ExceptionExcuted,
    UnExcuted;

}
