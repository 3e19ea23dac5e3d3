/*
 * Carries the golbal.* configuration values as a map keyed by name with the prefix removed, as
 * GolbalService builds it.
 */
package com.torvevio.gjjapp.common.entity;

import java.util.Map;

/**
 * 全局变量:application.properties 中 golbal.* 的值
 */
public class GolbalDto {

    private Map<String, String> vars;

    public Map<String, String> getVars() {
        return vars;
    }

    public void setVars(Map<String, String> vars) {
        this.vars = vars;
    }
}
