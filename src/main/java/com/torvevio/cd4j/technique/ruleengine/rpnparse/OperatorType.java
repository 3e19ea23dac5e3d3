/*
 * Concrete operations an RpnOperator can carry; MathParser.CreateOperator sets some directly, such
 * as for "**", "//", "<=", ">=", "!" and "//=", and otherwise takes one from
 * RpnUtility.getOperatorType using a character code.
 */
package com.torvevio.cd4j.technique.ruleengine.rpnparse;

/**
 * Summary : 操作运算类型
 */
public enum OperatorType {
    Unknown,
    BitwiseAnd,
    BitwiseOr,
    BitwiseXor,

    LogicalAnd,
    LogicalOr,
    LogicalNot,
    Negation,

    CompEqual,
    CompNotEqual,
    CompGreater,
    CompGreaterEqual,
    CompLessThan,
    CompLessThanEqual,

    Plus,
    Minus,
    Multiply,
    Divide,
    Remainder,
    IntegerDivide,
    Exponent,

    CondTrue,       // ?
    CondFalse,      // :

    AssignEqual,                // :=
    AssignPlus,                 // +=
    AssignMinus,                // -=
    AssignMultiply,             // *=
    AssignDivide,               // /=
    AssignIntegerDivide,        // //=
    AssignRemainder,             // %=
}
