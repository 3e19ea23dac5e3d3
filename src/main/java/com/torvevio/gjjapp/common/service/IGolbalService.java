/*
 * Contract for reading all global variables as one GolbalDto.
 */
package com.torvevio.gjjapp.common.service;

import com.torvevio.gjjapp.common.entity.GolbalDto;

/**
 * 全局变量服务
 */
public interface IGolbalService {

    GolbalDto getConstant();
}
