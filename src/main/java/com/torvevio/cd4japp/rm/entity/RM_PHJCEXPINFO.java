/*
 * Describes one check expression, with its masked text, resolved text, source and catalog details,
 * an enable flag and the list of RM_PHJCEXPPARAM parameters it refers to. LoadCheckExpValue builds
 * the resolved text from the mask. It finds each placeholder matched by
 * RegConstUtility.InputServerParamPattern, looks up the named parameter in the list and writes
 * that parameter's default value in its place. Set the mask and the parameter list first, call
 * LoadCheckExpValue, then read getCheckExpValue.
 */
package com.torvevio.cd4japp.rm.entity;

import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.foundation.core.utils.RegUtils;
import com.torvevio.cd4j.foundation.core.utils.StringUtils;
import com.torvevio.cd4j.technique.ruleengine.utility.RegConstUtility;

import java.util.List;
import java.util.regex.Matcher;

public class RM_PHJCEXPINFO {
    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    /**
     * Throws CommonException naming the first placeholder whose parameter is not in the list, and
     * overwrites any value stored earlier through setCheckExpValue.
     */
    public void LoadCheckExpValue(){
        // Starting from a copy of the mask means a null or empty mask yields the same null or
        // empty value, and text outside placeholders is kept unchanged.
        checkExpValue = checkExpMask;
        if(!StringUtils.isNullOrEmpty(checkExpMask)){
            // Matching runs over the unchanged mask while replacements go into checkExpValue, so
            // substituted text can never shift or create later matches.
            Matcher matcher = RegUtils.findMacher(checkExpMask, RegConstUtility.InputServerParamPattern );
            while(matcher.find()) {
                String matcherValue = matcher.group();
                // Removes the I(" prefix and ") suffix to get the bare parameter name; a match
                // I("age") gives age.
                String paramName = matcherValue.replace("I(\"","").replace("\")", "");
                RM_PHJCEXPPARAM paramInfo = this.getParamByName(paramName);
                if(paramInfo==null){
                    throw new CommonException("当前字段%s不存在，请检查原因",paramName);
                }
                // String.replace swaps every occurrence of this placeholder at once. With a
                // default of 18 for age, a mask holding I("age") twice gets both replaced on the
                // first match, and the second match finds nothing left to change. A null default
                // value makes replace throw.
                checkExpValue = checkExpValue.replace(matcherValue,paramInfo.getPHJCEXP_PARAM_DEFAULT_VALUE());
            }
        }
    }

    public String getCheckExpValue() {
        return checkExpValue;
    }

    public void setCheckExpValue(String checkExpValue) {
        this.checkExpValue = checkExpValue;
    }

    /**
     * Linear scan that returns the first entry whose name equals the argument, or null when none
     * does. It needs paramters to be non-null and each entry's name to be non-null, since it
     * iterates and calls equals without checks.
     */
    private RM_PHJCEXPPARAM getParamByName(String paramName){
        for (RM_PHJCEXPPARAM paramterObj: paramters)
        {
            if(paramterObj.getPHJCEXP_PARAM_NAME().equals(paramName))
            return paramterObj;
        }
        return null;
    }
    /**
     * 表达式编号
     */
    private String phjcexpID;

    /**
     * 表达式名称
     */
    private String phjcexpNAME;
    public String getPHJCEXP_NAME(){
        return this.phjcexpNAME;
    }
    public void setPHJCEXP_NAME(String value){
        this.phjcexpNAME = value;
    }

    /**
     * 表达式描述
     */
    private String phjcexpDESC;
    public String getCheckExpMask() {
        return checkExpMask;
    }

    public void setCheckExpMask(String checkExpMask) {
        this.checkExpMask = checkExpMask;
    }
    public String getExceptiondesc() {
        return exceptiondesc;
    }

    public void setExceptiondesc(String exceptiondesc) {
        this.exceptiondesc = exceptiondesc;
    }

    /**
     * 表达式遮盖
     */
    private String checkExpMask;
    /**
     * 表达式值
     */
    private String checkExpValue;

    public String getPhjcexpID() {
        return phjcexpID;
    }

    public void setPhjcexpID(String phjcexpID) {
        this.phjcexpID = phjcexpID;
    }

    public String getPhjcexpNAME() {
        return phjcexpNAME;
    }

    public void setPhjcexpNAME(String phjcexpNAME) {
        this.phjcexpNAME = phjcexpNAME;
    }

    public String getPhjcexpDESC() {
        return phjcexpDESC;
    }

    public void setPhjcexpDESC(String phjcexpDESC) {
        this.phjcexpDESC = phjcexpDESC;
    }

    public String getSourceFUNNAME() {
        return sourceFUNNAME;
    }

    public void setSourceFUNNAME(String sourceFUNNAME) {
        this.sourceFUNNAME = sourceFUNNAME;
    }

    public String getCheckExpBody() {
        return checkExpBody;
    }

    public void setCheckExpBody(String checkExpBody) {
        this.checkExpBody = checkExpBody;
    }

    /**
     * Reads the same field as getExceptiondesc, so setting through either spelling changes both.
     */
    public String getExceptionDesc() {
        return exceptiondesc;
    }

    public void setExceptionDesc(String exceptiondesc) {
        this.exceptiondesc = exceptiondesc;
    }

    public String getHerfInfo() {
        return herfInfo;
    }

    public void setHerfInfo(String herfInfo) {
        this.herfInfo = herfInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCatalogNAME() {
        return catalogNAME;
    }

    public void setCatalogNAME(String catalogNAME) {
        this.catalogNAME = catalogNAME;
    }

    /**
     * 来源方法
     */
    private String sourceFUNNAME;
    /**
     * 检验表达式体
     */
    private String checkExpBody;
    /**
     * 异常描述
     */
    private String exceptiondesc;
    /**
     * 超链情况
     */
    private String herfInfo;
    /**
     * 备注
     */
    private String remark;

    /**
     * 方法的路劲名称
     */
    private String catalogNAME;

    /**
     * 方法是否启用
     */
    private int isEnable;
    /**
     * 引用参数集合
     */
    public List<RM_PHJCEXPPARAM> paramters;

    /**
     * The list is stored and returned by reference, and the field is also public, so changes made
     * by either route are what LoadCheckExpValue sees.
     */
    public List<RM_PHJCEXPPARAM> getParamters() {
        return paramters;
    }

    public void setParamters(List<RM_PHJCEXPPARAM> paramters) {
        this.paramters = paramters;
    }
    /**
     * Alias pair over the same field as getPhjcexpID and setPhjcexpID.
     */
    public String getPHJCEXP_ID(){return phjcexpID;}
    public void setPHJCEXP_ID(String value){this.phjcexpID = value;}

    /**
     * 表达式描述
     */
    public String getPHJCEXP_DESC(){return phjcexpDESC;}
    public void setPHJCEXP_DESC(String value){this.phjcexpDESC = value;}

    /**
     * 表达式来源方法类名
     */
    public String getSOURCE_FUN_NAME(){return sourceFUNNAME;}
    public void setSOURCE_FUN_NAME(String value){this.sourceFUNNAME = value;}

    /**
     * 方法所在包名的节点名称
     */
    public String getCATALOG_NAME(){return catalogNAME;}
    public void setCATALOG_NAME(String value){this.catalogNAME = value;}
}
