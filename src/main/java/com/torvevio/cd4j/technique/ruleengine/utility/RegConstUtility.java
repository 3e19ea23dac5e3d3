/*
 * Regex strings for I("name") and F("name") calls with optional whitespace, and for @-prefixed
 * dynamic SQL fields.
 */
package com.torvevio.cd4j.technique.ruleengine.utility;

public class RegConstUtility {
    public static String InputServerParamPattern = "I\\s*\\(\\s*\"\\s*\\w+\\s*\"\\s*\\)";
    public static String InputDbParamPattern = "F\\s*\\(\\s*\"\\s*\\w+\\s*\"\\s*\\)";

    public static String DynSqlFieldPattern = "@[a-zA-Z0-9_]+";
}
