/*
 * Function-call node of a parsed expression that owns its argument elements as a tree.
 * GetPositeInt and GetExpressStr walk the parameters recursively to count nodes and rebuild source
 * text. getPraseLevel measures nested calls below this one, and PraseLevel_SELECTOR exposes that
 * measure as a linq4j key function. The remaining fields carry evaluation state (parse flag, call
 * level, result) that callers set.
 */
package com.torvevio.cd4j.technique.ruleengine.rpnparse;

import com.torvevio.cd4j.foundation.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.linq4j.function.Function1;
import org.apache.calcite.linq4j.function.Predicate1;

/**
 * 表达式解析获取的一些带参数的函数数据
 */
public class RpnFunction extends RpnElement {
    
	/**
	 * Key selector for linq4j queries, so that collections of functions can be grouped or ordered
	 * by getPraseLevel.
	 */
	public static Function1<RpnFunction,Integer> PraseLevel_SELECTOR = new Function1<RpnFunction,Integer>(){
		@Override
		public Integer apply(RpnFunction fun) {
			return fun.getPraseLevel();
		}
	};
    private boolean isParse = false;
    private String qualifier;
    private int argCount;
    private int callLevel = 1;
    private Object rpnResult;
    private int praseLevel;
    public List<RpnElement> paramters;
    
    /**
     * Counts this node plus every node beneath it: f(a, g(b)) gives 1 + 1 + (1 + 1) = 4.
     */
    public int GetPositeInt(){
		int positeint=1;
		for(RpnElement element : paramters){
			positeint += element.GetPositeInt();
		}
		return positeint;
	}
    
    /**
     * Rebuilds call text as name(args). Nested functions recurse, literals are wrapped in double
     * quotes, and any other parameter type contributes an empty string. Each piece is followed by
     * a comma, and the joined text goes through StringUtils.trimEnd with "," before formatting.
     */
    public String GetExpressStr(){
    	String funFamrt="%s(%s)";
    	String functionName = this.getName();
    	StringBuilder paramterListStrBuilder = new StringBuilder();
    	for(RpnElement element : paramters){
    		String paramterStr = "";
    		if(element.getElementType() == ElementType.Function){
    			RpnFunction parafun = (RpnFunction)element;
    			paramterStr = parafun.GetExpressStr();
    		}else if(element.getElementType() == ElementType.Literal){
    			paramterStr = String.format("\"%s\"", element.getStrValue());
    		}
    		paramterListStrBuilder.append(paramterStr).append(",");
		}
    	String paramterListStr = StringUtils.trimEnd(paramterListStrBuilder.toString(), ",");
    	return String.format(funFamrt, functionName,paramterListStr);
    }

    /**
     * qualifier comes from RpnToken.getQualifier, so it is empty unless the token was qualified;
     * argCount starts at 0 and the parameter list starts empty for the parser to fill.
     */
    public RpnFunction(RpnToken token)
    {
        super(token);
        this.qualifier = token.getQualifier();
        this.argCount = 0;
        paramters = new ArrayList<RpnElement>();
    }

    public String getName()
    {
        return super.getStrValue();
    }

    @Override
    public String toString()
    {
        // argCount is appended directly after the name with no separator.
        return String.format("%s %s%s", super.getElementType(), super.getStrValue(), this.argCount);
    }

    public String getQualifier()
    {
        return qualifier;
    }

    public void setQualifier(String qualifier)
    {
        this.qualifier = qualifier;
    }

    public int getArgCount()
    {
        return argCount;
    }

    public void setArgCount(int argCount)
    {
        this.argCount = argCount;
    }

    public List<RpnElement> getParamters()
    {
        return paramters;
    }

    public void setParamters(List<RpnElement> paramters)
    {
        this.paramters = paramters;
    }

    public boolean isParse()
    {
        return isParse;
    }

    public void setParse(boolean isParse)
    {
        this.isParse = isParse;
    }


    public int getCallLevel()
    {
        return callLevel;
    }

    public void setCallLevel(int callLevel)
    {
        this.callLevel = callLevel;
    }

    public Object getRpnResult()
    {
        return rpnResult;
    }

    public void setRpnResult(Object rpnResult)
    {
        this.rpnResult = rpnResult;
    }
    
    
    /**
     * 获取当前表达式函数的层级数
     */
    public int getPraseLevel() {
    	// A call with no parameters is level 0; otherwise CountParamterInfo supplies the count.
    	if(this.paramters.size() == 0) return 0;
    	int count = 0;
    	count = CountParamterInfo(this.paramters,count);
    	return count;
	}
    
    /**
     * Adds one for each parameter list, starting with this one, that holds at least one function,
     * then recurses into every such function. f(g(x)) gives 1 and f(g(h(x))) gives 2, while
     * f(g(h()), k(m())) gives 3 because both branches are counted, not only the deepest.
     */
    private int CountParamterInfo(List<RpnElement> paramters, int count){
    	List<RpnElement> list = Linq4j.asEnumerable(paramters).where(new Predicate1<RpnElement>(){
			@Override
			public boolean apply(RpnElement rpnElement) {
				return rpnElement.getElementType()==ElementType.Function;
			}
    	}).toList();
    	if(list.size() > 0){
    		count += 1;
    		for(RpnElement item : list){
    			// The cast depends on every Function-typed element being an RpnFunction.
    			RpnFunction rpnfun = (RpnFunction)item;
    			count = CountParamterInfo(rpnfun.getParamters(),count);
    		}
    	}
    	return count;
    }
}
