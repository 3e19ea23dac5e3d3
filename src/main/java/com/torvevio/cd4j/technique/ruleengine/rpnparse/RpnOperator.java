/*
 * Operator node of the parsed expression, carrying its type, group, associativity, precedence and
 * a conditional jump target. The constructor copies precedence and associativity from the token,
 * while type, group and jump target are filled in afterwards through setters. Negate rewrites a
 * comparison type in place, and toString adds the jump target only for operators in the
 * Conditional group.
 */
package com.torvevio.cd4j.technique.ruleengine.rpnparse;

public class RpnOperator extends RpnElement {
    private OperatorType opType;
    private OperatorGroup opGroup;
    private Association assoc;
    private int precedence;
    /**
     * Jump target that toString shows for Conditional operators; it stays 0 until setCondGoto is
     * called.
     */
    private int condGoto;

    public OperatorType getOpType() {
		return opType;
	}

	public void setOpType(OperatorType opType) {
		this.opType = opType;
	}

	public OperatorGroup getOpGroup() {
		return opGroup;
	}

	public void setOpGroup(OperatorGroup opGroup) {
		this.opGroup = opGroup;
	}

	public Association getAssoc() {
		return assoc;
	}

	public void setAssoc(Association assoc) {
		this.assoc = assoc;
	}

	public int getPrecedence() {
		return precedence;
	}

	public void setPrecedence(int precedence) {
		this.precedence = precedence;
	}

	public int getCondGoto() {
		return condGoto;
	}

	public void setCondGoto(int condGoto) {
		this.condGoto = condGoto;
	}

	/**
	 * Only precedence and associativity come from the token; opType and opGroup stay null until
	 * set.
	 */
	public RpnOperator(RpnToken token)
    {
        super(token);
        this.precedence = token.getPrecedence();
        this.assoc = token.getAssociation();
    }

    /**
     * Unary status is decided only by precedence 16.
     */
    public boolean IsMonadic()
    {
        return this.precedence == 16;
    }

    /**
     * Returns the same field as getAssoc.
     */
    public Association getAssociation()
    {
        return this.assoc;
    }

    @Override
    public String toString()
    {
    	// The base text is the element type and the operator's string value, separated by one
    	// space.
    	String data=String.format("%s %s", super.getElementType(), super.getStrValue());
        // Conditional operators also print their jump target.
        if (this.opGroup == OperatorGroup.Conditional)
        {
            // With condGoto 12, the text gains a trailing " 12".
            data =data+ ' '+Integer.toString(this.condGoto);
        }
        return data;
    }

    /**
     * Replaces a comparison with its logical complement, e.g. > becomes <= and < becomes >=.
     */
    public void Negate()
    {
        // opType must be set before calling, because switching on a null enum throws
        // NullPointerException.
        switch (this.opType)
        {
            case CompEqual:
                this.opType = OperatorType.CompNotEqual;
                break;

            case CompNotEqual:
                this.opType = OperatorType.CompEqual;
                break;

            // Each pair maps both ways, so negating twice restores the type: CompGreater becomes
            // CompLessThanEqual and then CompGreater again.
            case CompGreater:
                this.opType = OperatorType.CompLessThanEqual;
                break;

            case CompGreaterEqual:
                this.opType = OperatorType.CompLessThan;
                break;

            case CompLessThan:
                this.opType = OperatorType.CompGreaterEqual;
                break;

            case CompLessThanEqual:
                this.opType = OperatorType.CompGreater;
                break;

            // Every non-comparison type is left unchanged.
            default:
                break;
        }        
    }
}
