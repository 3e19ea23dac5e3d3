/*
 * Groups into which MathParser.CreateOperator sorts each operator token it accepts.
 */
package com.torvevio.cd4j.technique.ruleengine.rpnparse;

/**
 * Summary : 操作符所属的分组;
 */
public enum OperatorGroup {
    Unknown,
    Arithmetic,
    Comparison,
    Logical,
    Bitwise,
    Conditional,
    Assignment,
    StructField,
}
