/*
 * Base node of a parsed rule expression, holding the element type, raw text, and the negate and
 * qualified flags. RpnToken and RpnFunction extend it, and building from a token copies those four
 * values over. GetPositeInt and GetExpressStr give the one-node default that RpnFunction overrides
 * by recursing into its parameters.
 */
package com.torvevio.cd4j.technique.ruleengine.rpnparse;

import java.io.Serializable;

/**
 * 表达式解析对象
 */

public class RpnElement implements Serializable{
    
	private ElementType elementType;
    private String strValue;
    /**
     * Set only by the constructors, since there is no setter, so an element built from a bare
     * string keeps false.
     */
    private boolean negate;
    private boolean isQualified;
    
    public int GetPositeInt(){
    	return 1;
    }
    
    public String GetExpressStr(){
    	return strValue;
    }

    public RpnElement()
    {
    }

    public RpnElement(String strValue)
    {
        this.strValue = strValue;
        this.negate = false;
        this.isQualified = false;
    }

    /**
     * token.isNegate() is RpnToken's override, so the token's own negate field is copied, not the
     * inherited one.
     */
    public RpnElement(RpnToken token)
    {
        this.strValue = token.getStrValue();
        this.elementType = token.getElementType();
        this.negate = token.isNegate();
        this.isQualified = token.isQualified();
    }

    public ElementType getElementType()
    {
        return elementType;
    }

    public void setElementType(ElementType elementType)
    {
        this.elementType = elementType;
    }

    public String getStrValue()
    {
        return strValue;
    }

    public void setStrValue(String strValue)
    {
        this.strValue = strValue;
    }

    public boolean isQualified()
    {
        return isQualified;
    }

    public void setQualified(boolean isQualified)
    {
        this.isQualified = isQualified;
    }

    public boolean isNegate()
    {
        return negate;
    }

    /**
     * Compares against ElementType.Null, so an element built from a bare string, whose type is
     * still null, reports false.
     */
    public boolean IsNull()
    {
        return this.elementType == ElementType.Null;
    }

    @Override
    public String toString()
    {
    	return strValue;
    }
}
