/*
 * Runtime operand value that keeps a string form and a double form, with flags saying which of
 * them is meaningful or whether the value is null. It is built from a token, a string or a double.
 * String input is parsed to a double, with NaN on failure. getStrValue and CharValue choose which
 * form to read from the flags.
 */
package com.torvevio.cd4j.technique.ruleengine.rpnparse;

public class RpnOperand {
    private boolean isNull;
    private boolean isNumeric;
    private boolean isString;
    private String strValue;
	private String fieldName;
    private double numValue;
    private char charValue;

    /**
     * Starts as an empty string that is also numeric zero.
     */
    public RpnOperand()
    {
        isNull = false;
        strValue = "";
        isString = true;
        isNumeric = true;
        numValue = 0;
    }

    public RpnOperand(String value)
    {
        SetValue(value);
    }

    public boolean isString() {
		return isString;
	}

	public void setString(boolean isString) {
		this.isString = isString;
	}

	public boolean isNumeric() {
		return isNumeric;
	}

	public void setNumeric(boolean isNumeric) {
		this.isNumeric = isNumeric;
	}

	public boolean isNull() {
		return isNull;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public double getNumValue() {
		return numValue;
	}
	
	public void setStrValue(String strValue) {
		this.strValue = strValue;
	}

	public RpnOperand(double value)
    {
        SetValue(value);
    }

    /**
     * Constant tokens become pure numbers. HexLiteral tokens keep both their text and constValue,
     * and are numeric only when that value is not NaN. Null tokens clear both flags and hold NaN.
     * Everything else is text parsed as in SetValue(String).
     */
    public RpnOperand(RpnToken token)
    {
        this.isNull = false;
        if (token.getElementType() == ElementType.Constant)
        {
            this.isString = false; 
            this.numValue = token.getConstValue();
            this.isNumeric = true;
        }
        else if (token.getElementType() == ElementType.HexLiteral)
        {
            this.isString = true; 
            this.strValue = token.getStrValue();
            this.numValue = token.getConstValue();
            if (!Double.isNaN(token.getConstValue()))
            {
                this.isNumeric = true;
            }
        }
        else if (token.IsNull())
        {
            this.isNull = true;
            this.isNumeric = false; 
            this.isString = false; 
            this.numValue = Double.NaN;
        }
        else
        {
            this.isString = true; 
            this.strValue = token.getStrValue();
            try
            {
                this.numValue = Double.parseDouble(getStrValue());
            }
            catch(Exception ex)
            {
                this.numValue = Double.NaN;
            }
        }
    }

    /**
     * Marks the value as a string and tries parseDouble: "12.5" gives 12.5, while "abc" or null
     * gives NaN. isNumeric is left as it was, so NaN in numValue is what signals a non-number.
     */
    public void SetValue(String value)
    {
        this.isNull = false;
        this.strValue = value;
        this.isString = true;
        try
        {
            this.numValue = Double.parseDouble(getStrValue());
        }
        catch (Exception ex) {
            this.numValue = Double.NaN;
        }
    }

    public void SetValue(double value)
    {
        this.isNull = false;
        this.numValue = value;
        this.isString = false;
        this.isNumeric = true;
    }

    /**
     * For a non-string value the double is formatted instead, so 3 reads back as "3.0".
     */
    public String getStrValue()
    {
        String data = this.strValue;
        if (!this.isString)
        {
            data = Double.toString(this.numValue);
        }
        return data;
    }

    /**
     * The string branch wins when both flags are set and needs a non-empty string. A numeric value
     * is rounded up before the cast, so 65.2 becomes 66, which is 'B'. A null operand gives '\0'.
     */
    public char CharValue()
    {
        char ch = '\0';
        if (isString)
        {
            ch = this.getStrValue().charAt(0);
        }
        else if (this.isNumeric)
        {
           int num = (int)Math.ceil(this.numValue);
           ch = (char)num;
        }
        return ch;
    }
}
