package com.torvevio.cd4j.technique.ruleengine.rpnparse;

// Enum of the element type, used for syntax checking
public enum ElementType
{
    Null,
    Literal,
    HexLiteral,
    UCLiteral,
    Identifier,
    Constant,
    Function,
    Argument,
    GroupStart,
    GroupEnd,
    Operator,
    CondTrue,
    CondFalse,
    Assignment
}
