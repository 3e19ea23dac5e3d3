/*
 * Holds a check expression's identifiers and its list of parameter entries, and splits that list
 * by each entry's ParamFrom source into the shapes other components take. Entries marked
 * DataSourceFunction are copied into FunParamterInfo objects, while entries marked CaluteExpress
 * become either a name-to-test-value map or ExpParamterInfo objects; entries with any other source
 * are ignored by all three methods. Each method filters with a Linq4j where clause, builds a fresh
 * collection on every call and leaves the stored list untouched.
 */
package com.torvevio.cd4j.technique.ruleengine.model.exp;

import com.torvevio.cd4j.technique.ruleengine.enums.ParamFrom;
import com.torvevio.cd4j.technique.ruleengine.fun.FunParamterInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.linq4j.function.Predicate1;

/**
 * 验证表达式定义类
 *
 */
public class CheckExpressInfo {

    /**
     * 表达式ID
     */
    private String expressName;
    /**
     * 表达式描述
     */
    private String expressDesc;
    /**
     * 数据源表达式ID
     */
    private String dataSourceFuncitonName;
    /**
     * 基础表达式ID
     */
    private String calculateExpressName;

    /**
     * 表达式ID<br>
     * 唯一ID,英文+下划线的形式
     *
     * @return 表达式ID
     */
    public String getExpressName() {
        return expressName;
    }

    /**
     * 设置表达式ID
     * @param expressName 表达式ID
     */
    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    /**
     * 获取表达式描述
     * @return 表达式描述
     */
    public String getExpressDesc() {
        return expressDesc;
    }

    /**
     * 设置表达式描述
     * @param expressDesc 描述
     */
    public void setExpressDesc(String expressDesc) {
        this.expressDesc = expressDesc;
    }

    /**
     * 获取数据源表达式ID
     * @return 数据源表达式ID
     */
    public String getDataSourceFuncitonName() {
        return dataSourceFuncitonName;
    }

    /**
     * 设置数据源表达式ID
     * @param dataSourceFuncitonName 数据源表达式ID
     */
    public void setDataSourceFuncitonName(String dataSourceFuncitonName) {
        this.dataSourceFuncitonName = dataSourceFuncitonName;
    }

    /**
     * 获取基础表达式ID
     * @return 基础表达式ID
     */
    public String getCalculateExpressName() {
        return calculateExpressName;
    }

    /**
     * 设置基础表达式ID
     * @param calculateExpressName 基础表达式ID
     */
    public void setCalculateExpressName(String calculateExpressName) {
        this.calculateExpressName = calculateExpressName;
    }

    /**
     * 获取验证参数对象列表
     * @return 验证参数对象列表
     */
    public List<CheckExpParamterInfo> getCheckExpParamterInfoList() {
        // Returns the stored list itself, not a copy, so entries a caller adds or removes show up
        // in the next split.
        return checkExpParamterInfoList;
    }

    /**
     * 设置验证参数对象列表
     * @param checkExpParamterInfoList 验证参数对象列表
     */
    public void setCheckExpParamterInfoList(List<CheckExpParamterInfo> checkExpParamterInfoList) {
        // Keeps the given reference, so later changes to the caller's list are seen by the split
        // methods.
        this.checkExpParamterInfoList = checkExpParamterInfoList;
    }

    /**
     * 验证参数对象列表
     */
    private List<CheckExpParamterInfo> checkExpParamterInfoList = new ArrayList<CheckExpParamterInfo>();

    /**
     * 获取数据源表达式参数列表
     */
    public List<FunParamterInfo> GetDataSourceFunParamList() {
        List<FunParamterInfo> datasorceFunParamterList = new ArrayList<FunParamterInfo>();
        // Keeps only entries whose source is DataSourceFunction; the test is enum identity, so an
        // entry with a null source is dropped rather than throwing.
        List<CheckExpParamterInfo> listParamters = Linq4j.asEnumerable(this.checkExpParamterInfoList)
                .where(new Predicate1<CheckExpParamterInfo>() {
                    public boolean apply(CheckExpParamterInfo checkExpParamterInfo) {
                        return checkExpParamterInfo.getParamFrom() == ParamFrom.DataSourceFunction;
                    }
                }).toList();
        for (CheckExpParamterInfo paramter : listParamters) {
            // Each match becomes a new FunParamterInfo carrying name, description, data type and
            // test value; the entry's order and parent reference are not carried over.
            FunParamterInfo funParamterInfo = new FunParamterInfo();
            funParamterInfo.setParamterName(paramter.getParamterName());
            funParamterInfo.setParamterDesc(paramter.getParamterDesc());
            funParamterInfo.setDataType(paramter.getDataType());
            funParamterInfo.setTestValue(paramter.getTestValue());
            datasorceFunParamterList.add(funParamterInfo);
        }
        // Empty, never null, when no entry comes from a data-source function.
        return datasorceFunParamterList;
    }

    /**
     * 获取基础表达式参数字典
     */
    public Map<String, String> GetCalExpressParamDic() {
        Map<String, String> caLExpressDic = new HashMap<String, String>();
        // Same CaluteExpress filter as GetCalExpressParamList, but the result is flattened into a
        // map.
        List<CheckExpParamterInfo> listParamters = Linq4j.asEnumerable(this.checkExpParamterInfoList)
                .where(new Predicate1<CheckExpParamterInfo>() {
                    public boolean apply(CheckExpParamterInfo checkExpParamterInfo) {
                        return checkExpParamterInfo.getParamFrom() == ParamFrom.CaluteExpress;
                    }
                }).toList();
        for (CheckExpParamterInfo paramter : listParamters) {
            // Keyed by parameter name, so a repeated name keeps only the later entry's value:
            // entries a=1 then a=2 give {a=2}. The value stays the raw string, not converted by
            // data type.
            caLExpressDic.put(paramter.getParamterName(), paramter.getTestValue());
        }
        // Empty map when nothing matches.
        return caLExpressDic;
    }

    /**
     * 获取基础参数列表
     */
    public List<ExpParamterInfo> GetCalExpressParamList() {
        List<ExpParamterInfo> calExpressParamterList = new ArrayList<ExpParamterInfo>();
        List<CheckExpParamterInfo> listParamters = Linq4j.asEnumerable(this.checkExpParamterInfoList)
                .where(new Predicate1<CheckExpParamterInfo>() {
                    public boolean apply(CheckExpParamterInfo checkExpParamterInfo) {
                        return checkExpParamterInfo.getParamFrom() == ParamFrom.CaluteExpress;
                    }
                }).toList();
        for (CheckExpParamterInfo paramter : listParamters) {
            // Unlike the map form, every matching entry is kept in list order, duplicates
            // included; paramOrder and expressionName are not copied and stay at 0 and null.
            ExpParamterInfo expParamterInfo = new ExpParamterInfo();
            expParamterInfo.setParamterName(paramter.getParamterName());
            expParamterInfo.setParamterDesc(paramter.getParamterDesc());
            expParamterInfo.setDataType(paramter.getDataType());
            expParamterInfo.setTestValue(paramter.getTestValue());
            calExpressParamterList.add(expParamterInfo);
        }
        return calExpressParamterList;
    }

}
