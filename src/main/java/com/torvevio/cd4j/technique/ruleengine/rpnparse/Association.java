/*
 * Associativity of an operator: none, left-to-right or right-to-left.
 */
package com.torvevio.cd4j.technique.ruleengine.rpnparse;

// Operator Associations
public enum Association
{
    NA,
    Left,
    Right
}
