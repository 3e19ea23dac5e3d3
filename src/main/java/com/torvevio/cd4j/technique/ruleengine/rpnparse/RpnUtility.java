/*
 * Translates a single operator character code into its OperatorType through one static lookup with
 * no shared state. ASCII symbols such as '+', '<' or '?' map directly. Operators with no single
 * ASCII symbol in this table, such as the compound assignments, LogicalAnd or Exponent, are keyed
 * by one code point above 0x7F, so every operator is identified by one character.
 */
package com.torvevio.cd4j.technique.ruleengine.rpnparse;

/**
 * 逆波兰表达式工具类
 */
public class RpnUtility {
	
	/**
	 * 根据运算符字符编码获取运算符类型
	 */
	public static OperatorType getOperatorType(int operateInt){
		// Any code not listed below, including values outside the char range, yields Unknown.
		OperatorType operateType = OperatorType.Unknown;
        // Char case labels are widened to int, so a char argument works directly:
        // getOperatorType('+') and getOperatorType(43) both give Plus.
        switch (operateInt)
        {
            case '-':
                operateType = OperatorType.Minus; 
                break;

            case '+':
                operateType = OperatorType.Plus; 
                break;

            case '*':
                operateType = OperatorType.Multiply; 
                break;

            // A backslash selects Remainder.
            case '\\':
                operateType = OperatorType.Remainder; 
                break;

            // Several operators are keyed by fixed code points above 0x7F. Whatever produces the
            // codes must use the same values.
            case (char)0x00A5: 
                operateType = OperatorType.AssignIntegerDivide; 
                break;

            // A lone '=' is a comparison; the only assignment types this method returns are the
            // compound ones.
            case '=':
                operateType = OperatorType.CompEqual; 
                break;

            // Because '!' is CompNotEqual, Negation and LogicalNot each need their own code.
            case '!':
                operateType = OperatorType.CompNotEqual; 
                break;

            case (char)0x00A1:
                operateType = OperatorType.Negation; 
                break;

            case '>':
                operateType = OperatorType.CompGreater; 
                break;

            case '<':
                operateType = OperatorType.CompLessThan; 
                break;

            case (char)0x00BE: 
                operateType = OperatorType.CompGreaterEqual; 
                break;

            case (char)0x00BC: 
                operateType = OperatorType.CompLessThanEqual; 
                break;

            case '^':
                operateType = OperatorType.BitwiseXor; 
                break;

            case '|':
                operateType = OperatorType.BitwiseOr; 
                break;

            case '&':
                operateType = OperatorType.BitwiseAnd; 
                break;

            case (char)0xDE:
                operateType = OperatorType.LogicalNot; 
                break;

            case (char)0xFC:
                operateType = OperatorType.LogicalOr; 
                break;

            case (char)0xA6:
                operateType = OperatorType.LogicalAnd; 
                break;

            // '?' and ':' yield the two halves of a conditional, matching the CondTrue and
            // CondFalse element types that RpnToken.isOperator treats as operators.
            case '?':
                operateType = OperatorType.CondTrue; 
                break;

            case ':':
                operateType = OperatorType.CondFalse; 
                break;

            // Exponent cannot use '^', which is already BitwiseXor.
            case (char)0xFF:
                operateType = OperatorType.Exponent; 
                break;

            case (char)0xAB:
                operateType = OperatorType.AssignPlus; 
                break;

            case (char)0xAD: 
                operateType = OperatorType.AssignMinus; 
                break;

            case (char)0xAA: 
                operateType = OperatorType.AssignMultiply; 
                break;

            case (char)0xAF: 
                operateType = OperatorType.AssignDivide; 
                break;

            case (char)0xDC:
                operateType = OperatorType.AssignRemainder; 
                break;

            // Unknown is returned rather than an exception thrown, so callers must check for it.
            default:
                operateType = OperatorType.Unknown;
                break;
        }
		return operateType;
	}
}
