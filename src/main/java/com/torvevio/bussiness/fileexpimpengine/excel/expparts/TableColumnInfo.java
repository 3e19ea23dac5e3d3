/*
 * Describes one leaf data column: the data field it binds to and the aggregate, if any, to place
 * below its data. The header's bottom-formula string is parsed into a FormularType and mapped to
 * an Excel function name for building formulas.
 */
package com.torvevio.bussiness.fileexpimpengine.excel.expparts;

import com.torvevio.bussiness.fileexpimpengine.excel.model.ColumnHeader;
import com.torvevio.cd4j.foundation.core.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 表格列相关信息
 */
public class TableColumnInfo {

    public Map<FormularType, String> getFormularDic() {
        return formularDic;
    }

    public void setFormularDic(Map<FormularType, String> formularDic) {
        this.formularDic = formularDic;
    }


    public String getColName() {
        return colName;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    public FormularType getBottomFormular() {
        return bottomFormular;
    }

    public void setBottomFormular(FormularType bottomFormular) {
        this.bottomFormular = bottomFormular;
    }


    private Map<FormularType, String> formularDic = new HashMap<>();

    private String colName;

    private FormularType bottomFormular;

    public TableColumnInfo(ColumnHeader colHeader) {
        colName = colHeader.getDataIndex();
        SetFourmlarTypeString(colHeader.getBottomFormular());
        formularDic.put(FormularType.sum, "SUM");
        formularDic.put(FormularType.count, "COUNT");
        formularDic.put(FormularType.max, "MAX");
        formularDic.put(FormularType.min, "MIN");
        formularDic.put(FormularType.average, "AVERAGE");
    }

    private void SetFourmlarTypeString(String formularTypeStr){
        if(StringUtils.isNullOrEmpty(formularTypeStr)){
            bottomFormular= FormularType.none;
        }else{
            try{
                // Enum.valueOf is case-sensitive, so only the exact constant names such as sum or
                // average are accepted; SUM throws and is rethrown as a RuntimeException that
                // carries the bad text.
                bottomFormular=Enum.valueOf(FormularType.class,formularTypeStr);
            }catch (Exception ex){
                throw  new RuntimeException(String.format("无效的公式类型:%s",formularTypeStr),ex);
            }
        }
    }

    /**
     * 生成公式字符串
     *
     * @return Excel公式函数名
     */
    public String GetExcelFormularType() {
        // Returns null for none, which has no entry in the map; ExpTableDataInfo skips none before
        // asking.
        return formularDic.get(bottomFormular);
    }
}
