/*
 * Maps runtime values to rule DataType values, parses values into a target type, and renders
 * values as strings. Map values pass through unchanged.
 */
package com.torvevio.cd4j.technique.ruleengine.utility;

import com.torvevio.cd4j.technique.ruleengine.enums.DataType;

import java.util.Map;

public class ValConvert {
    //取值的数据类型
    public static DataType GetRuleDataType(Object obj) {

        // Double is checked before Integer; a Long or Float falls to String.
        if (obj instanceof String) {
            return DataType.String;
        } else if (obj instanceof Double) {
            return DataType.Double;
        } else if (obj instanceof Integer) {
            return DataType.Int;
        } else if (obj instanceof Boolean) {
            return DataType.Boolean;
        } else if (obj instanceof Map) {
            return DataType.Map;
        } else {
            // Null and any unmatched type, such as Long, are reported as String.
            return DataType.String;
        }
    }

    public static Object GetObjectValueByDataType(DataType dataType, Object testValue) {
        if (dataType == DataType.Double) {
            // Parsing goes through toString, so a non-numeric value throws NumberFormatException
            // and null throws NullPointerException.
            return Double.parseDouble(testValue.toString());
        } else if (dataType == DataType.Boolean) {
            // Any text other than "true", ignoring case, yields false instead of an error.
            return Boolean.parseBoolean(testValue.toString());
        } else if (dataType == DataType.Int) {
            return Integer.parseInt(testValue.toString());
        } else {
            return testValue;
        }
    }

    //取值字符串
    public static Object GetValueStr(Object obj) {
        if (obj instanceof Boolean) {
            Boolean result = (Boolean) obj;
            if (result) {
                return "true";
            }
            return "false";
        } else if (obj instanceof Map) {
            return obj;
        }
        // Null input throws NullPointerException here.
        return obj.toString();
    }
}
