/*
 * Lists the names of built-in input functions and checks a name against them by exact,
 * case-sensitive match.
 */
package com.torvevio.cd4j.technique.ruleengine.utility;

import java.util.ArrayList;
import java.util.List;

public class FunUtility {
    /**
     * Builds a fresh list on every call, so callers may change it freely.
     */
    public static List<String> GetInterFunList() {
        List<String> InterFunList = new ArrayList<String>();
        InterFunList.add("I");
        return InterFunList;
    }

    public static boolean IsInterFun(String funName) {
        return GetInterFunList().contains(funName);
    }
}
