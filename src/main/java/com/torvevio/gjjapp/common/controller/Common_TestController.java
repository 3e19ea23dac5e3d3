/*
 * Handles any HTTP method at /common/test/getGolbalVar by asking the injected global service for
 * its constant and wrapping it in a new ResultDto marked successful; the controller keeps no state
 * between requests.
 */
package com.torvevio.gjjapp.common.controller;

import com.torvevio.cd4j.foundation.core.dto.ResultDto;
import com.torvevio.cd4j.foundation.core.web.BaseController;
import com.torvevio.gjjapp.common.entity.GolbalDto;
import com.torvevio.gjjapp.common.service.IGolbalService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Serves /common/test/getGolbalVar, which returns the service's constant GolbalDto as the data of
 * a ResultDto.
 */
@Controller @RequestMapping(value="/common/test")
public class Common_TestController extends BaseController {

    //region 注入
    @Autowired
    private IGolbalService golbalService;
    //endregion

    @RequestMapping(value="getGolbalVar")
    @ResponseBody
    public ResultDto getGolbalVar(HttpServletRequest req){

        // A new ResultDto is built on each call, so concurrent requests never share one response
        // object.
        ResultDto        resultDto = new ResultDto();

        GolbalDto golbalDto = golbalService.getConstant();
        resultDto.setData(golbalDto);
        // Success is set without any check, so an exception thrown by getConstant leaves the
        // method before any result is returned.
        resultDto.setSuccess(true);
        return resultDto;
    }
}
