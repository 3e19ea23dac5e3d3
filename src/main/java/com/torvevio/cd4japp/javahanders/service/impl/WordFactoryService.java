/*
 * Spring service that chooses the Word processing implementation from a type key and parses print
 * settings from JSON; neither method keeps state.
 */
package com.torvevio.cd4japp.javahanders.service.impl;

import com.torvevio.bussiness.fileexpimpengine.word.Print.WordSetting;
import com.torvevio.cd4j.foundation.core.utils.JsonUtil;
import com.torvevio.cd4j.foundation.core.utils.SpringContextHolder;
import com.torvevio.cd4j.foundation.core.utils.StringUtils;
import com.torvevio.cd4japp.javahanders.service.IWordFactoryService;
import com.torvevio.cd4japp.javahanders.service.IWordOperateService;

import org.springframework.stereotype.Service;

@Service
public class WordFactoryService implements IWordFactoryService {

    @Override
    public IWordOperateService GetWordOperateService(String wordMarType) {
        IWordOperateService wordOperateService = null;
        if (wordMarType == null) {
            wordOperateService = (IWordOperateService) SpringContextHolder.getBean("wordOperateByOpenXmlAndAsposeService");
        } else if (wordMarType.equals("OpenXmlAndAsposeWord"))
            wordOperateService = (IWordOperateService) SpringContextHolder.getBean("wordOperateByOpenXmlAndAsposeService");
        else if (wordMarType.equals("OnlyAsposeWord"))
            wordOperateService = (IWordOperateService) SpringContextHolder.getBean("wordOperateByAsposeService");
        else
            throw new RuntimeException("未知的文件导入方式");

        return wordOperateService;
    }

    @Override
    public WordSetting GetWordSetting(String wordsettingStr, String templateName) {
        WordSetting wordSetting = null;
        if (!StringUtils.isNullOrEmpty(wordsettingStr)) {
            wordSetting = JsonUtil.Json2Bean(wordsettingStr,WordSetting.class);
        }
        return wordSetting;
    }

}
