/*
 * Each call builds a new GolbalDto by scanning every configuration key that Global reports.
 */
package com.torvevio.gjjapp.common.service.impl;

import com.torvevio.cd4j.foundation.core.config.Global;
import com.torvevio.gjjapp.common.entity.GolbalDto;
import com.torvevio.gjjapp.common.service.IGolbalService;

import java.util.Map;
import java.util.TreeMap;

import org.springframework.stereotype.Service;

/**
 * 全局变量服务:答复 application.properties 中 golbal.* 的值(去掉前缀)
 */
@Service
public class GolbalService implements IGolbalService {

    private static final String PREFIX = "golbal.";

    @Override
    public GolbalDto getConstant() {
        // TreeMap sorts by the stripped name, so the reply lists the variables alphabetically.
        Map<String, String> vars = new TreeMap<String, String>();
        for (String key : Global.getKeys()) {
            if (key.startsWith(PREFIX)) {
                // For example, golbal.title=X becomes title→X. A key that is exactly "golbal."
                // would become the empty name.
                vars.put(key.substring(PREFIX.length()), Global.getConfig(key));
            }
        }
        GolbalDto golbalDto = new GolbalDto();
        golbalDto.setVars(vars);
        return golbalDto;
    }
}
