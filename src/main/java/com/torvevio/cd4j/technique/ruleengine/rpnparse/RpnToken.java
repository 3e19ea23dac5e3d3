/*
 * Lexer token that adds operator metadata to an expression element: precedence, association,
 * operator index, a numeric constant value and an optional qualifier. RpnOperand and RpnFunction
 * are built from these tokens and read constValue, the qualifier and the negate flag from them.
 */
package com.torvevio.cd4j.technique.ruleengine.rpnparse;

public class RpnToken extends RpnElement{
    private double constant;
    private String qualifier;
    private int precedence;
    private Association association;
    private int opIndex;
    /**
     * Shadows the inherited negate field; the isNegate override below returns this one, and
     * RpnElement's token constructor copies it.
     */
    private boolean negate;
    /**
     * Read by RpnOperand for Constant and HexLiteral tokens; it is a separate field from constant.
     */
    private double constValue;

    public  RpnToken(){
    	
    }
    
    /**
     * Defaults to an Identifier with precedence 0, opIndex -1, association NA and an empty
     * qualifier.
     */
    public RpnToken(String strValue)
    {
       super(strValue);
       super.setElementType(ElementType.Identifier);
       this.qualifier = "";
       this.precedence = 0;
       this.opIndex = -1;
       this.association = Association.NA;
    }
    
    /**
     * Conditional true and false branches and assignment count as operators alongside
     * ElementType.Operator.
     */
    public boolean isOperator()
    {
        return super.getElementType() == ElementType.Operator 
        		|| super.getElementType() == ElementType.CondTrue 
        		|| super.getElementType() == ElementType.CondFalse 
        		|| super.getElementType() == ElementType.Assignment;
    }

    public double getConstValue()
    {
        return this.constValue;
    }

    public void setConstValue(double constValue)
    {
        this.constValue = constValue;
    }
    
	/**
	 * Returns an empty string until setQualifier has set the qualified flag, even if the field
	 * already holds text.
	 */
	public String getQualifier()
    {
		String data = "";
        if (super.isQualified())
        {
            data = this.qualifier;
        }
        return data;
    }

    /**
     * Marks the token qualified even when value is empty.
     */
    public void setQualifier(String value)
    {
        this.qualifier = value; 
        super.setQualified(true); 
    }

    @Override
    public String toString()
    {
    	String data = String.format("%s %s", super.getElementType(), super.getStrValue());
    	// The qualifier is appended after a space only when it is non-empty.
    	if(qualifier.length() > 0){
    		data =data+ ' '+qualifier;
    	}
    	return data;
    }
    
	public double getConstant() {
		return constant;
	}

	public void setConstant(double constant) {
		this.constant = constant;
	}

	public int getPrecedence() {
		return precedence;
	}

	public void setPrecedence(int precedence) {
		this.precedence = precedence;
	}

	public Association getAssociation() {
		return association;
	}

	public void setAssociation(Association assoc) {
		this.association = assoc;
	}

	public int getOpIndex() {
		return opIndex;
	}

	public void setOpIndex(int opIndex) {
		this.opIndex = opIndex;
	}

	@Override
	public boolean isNegate() {
		return negate;
	}

	public void setNegate(boolean negate) {
		this.negate = negate;
	}
}
