/*
 * Groups the flat reverse-Polish element list into function calls, attaching each function's
 * argument elements to it. getFunctionList records every function element with its index, and
 * ParseList then parses them in list order. ParseFun reads getArgCount arguments backwards from
 * the function's index, and PraseParamter recurses into nested functions. The span a nested
 * function covers decides where the next argument starts. Each function is flagged as parsed so a
 * later visit reuses its stored span instead of adding its arguments again.
 */
package com.torvevio.cd4j.technique.ruleengine.rpnparse.funparse;

import com.torvevio.cd4j.technique.ruleengine.rpnparse.ElementType;
import com.torvevio.cd4j.technique.ruleengine.rpnparse.RpnElement;
import com.torvevio.cd4j.technique.ruleengine.rpnparse.RpnFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParseFunctionInfo {
    private List<RpnElement> listItems;
    private List<RpnFunction> listFunctions;

    public List<RpnFunction> parseRpnFunctionList = new ArrayList<RpnFunction>();

    public List<RpnElement> getListItems() {
        return listItems;
    }

    public void setListItems(List<RpnElement> listItems) {
        this.listItems = listItems;
    }

    private List<RpnFunction> listRpnFunction;

    public List<RpnFunction> getListFunctions() {
        return listFunctions;
    }

    public void setListFunctions(List<RpnFunction> listFunctions) {
        this.listFunctions = listFunctions;
    }

    public ParseFunctionInfo(List<RpnElement> listParamters) {
        listItems = listParamters;
    }

    /**
     * Replaces any earlier listFunctions result; each returned function has its argument list
     * filled in source order.
     */
    public List<RpnFunction> ParseList() {
        listFunctions = new ArrayList<RpnFunction>();
        List<FunctionModel> funList = getFunctionList();
        for (FunctionModel funModel : funList) {
            ParseFun(funModel);
            listFunctions.add(funModel.getFunction());
        }
        return listFunctions;
    }

    //参数入栈
    private int ParseFun(FunctionModel fun) {
        if (!fun.getFunction().isParse()) {
            fun.getFunction().setParse(true);

            int beginParam = 1;
            for (int i = 1; i <= fun.getFunction().getArgCount(); i++) {
                int paramPostie = PraseParamter(fun.getFunctionIndex() - beginParam, fun);
                beginParam += paramPostie;
            }
            // Arguments were collected right to left, so reversing restores left-to-right order.
            Collections.reverse(fun.getFunction().getParamters());
            return beginParam;
        } else {
            // A function already reached through an outer call or through ParseList uses
            // GetPositeInt instead of being walked again.
            return fun.getFunction().GetPositeInt();
        }
    }

    //参数入栈
    private int PraseParamter(int parmIndex, FunctionModel fun) {
        int paramPostie = 0;
        RpnElement paramElement = listItems.get(parmIndex);
        if (paramElement.getElementType() == ElementType.Function) {
            RpnFunction rpnFunction = (RpnFunction) paramElement;
            rpnFunction.setCallLevel(rpnFunction.getCallLevel() + 1);
            FunctionModel functionModel = new FunctionModel();
            functionModel.setFunction(rpnFunction);
            functionModel.setFunctionIndex(parmIndex);
            int positecount = ParseFun(functionModel);
            paramPostie += positecount;
        } else {
            paramPostie++;
        }
        fun.getFunction().getParamters().add(paramElement);
        return paramPostie;
    }

    //拿到函数列表
    private List<FunctionModel> getFunctionList() {
        List<FunctionModel> listRpnFunction = new ArrayList<FunctionModel>();
        int i = 0;
        for (RpnElement element : listItems) {
            if (element.getElementType() == ElementType.Function) {
                RpnFunction rpnFunction = (RpnFunction) element;
                FunctionModel functionModel = new FunctionModel();
                functionModel.setFunction(rpnFunction);
                functionModel.setFunctionIndex(i);
                listRpnFunction.add(functionModel);
            }
            i++;
        }
        return listRpnFunction;
    }
}
