/*
 * Selects whether a rule expression yields a Map or one value.
 */
package com.torvevio.technique.ruleengine.enums;

public enum ExpReturnType {
    Map,
    Single  //单个值
}
