/*
 * Turns an expression string into typed RpnToken objects and builds RpnOperator objects from
 * operator tokens, acting as the ITokeniser that Parser drives. Tokenise first calls Split to cut
 * the raw text into operator, quoted-string and operand pieces, then classifies each piece with
 * EvalToken, which calls HexString for hex-encoded text. Along the way Tokenise folds prefix
 * negation and carried signs into neighbouring tokens and turns an identifier followed by "(" into
 * a Function. The allOps and precedence arrays are read in parallel by index, and the six group
 * lists decide the OperatorGroup chosen in CreateOperator.
 */
package com.torvevio.cd4j.technique.ruleengine.rpnparse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Summary : 算术表达式解析;
 */
public class MathParser implements ITokeniser {

    // MathParser的操作符优先级,需要得与MathParser的allOps顺序和长度一致;
    static int assgnPrecedence = 1;
    /**
     * Every operator string EvalToken recognises; a token becomes an Operator only if its whole
     * text is found here, and its index selects its precedence from the array below, e.g. "+" sits
     * at index 22 and "**" at index 28.
     */
    private String[] allOps = {",", "(", ")", "!", ":", "?", "||", "&&", "|", "^", "&", "=", "==", "<", "<=", ">", ">=", "<<", ">>", "<<=", ">>=", "<>", "+", "-", "*", "/", "//", "%", "**", ":=", "+=", "-=", "*=", "/=", "//=", "%="};
    /**
     * Read by allOps index: 0 for ",", "(" and ")", 16 for "!", 2 for ":", 3 for "?", 4 for
     * logical, 5 for bitwise, 6 for comparison, 7 for "+" and "-", 8 for "*", "/", "//" and "%", 9
     * for "**", and assgnPrecedence for the seven assignment forms; EvalToken turns any operator
     * whose precedence equals assgnPrecedence into an Assignment, so no other entry may use that
     * value.
     */
    private int[] precedence = {0, 0, 0, 16, 2, 3, 4, 4, 5, 5, 5,
            6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6,
            7, 7, 8, 8, 8, 8,
            9,
            assgnPrecedence, assgnPrecedence, assgnPrecedence, assgnPrecedence, assgnPrecedence, assgnPrecedence, assgnPrecedence};
    /**
     * Strings CreateOperator files under Arithmetic; the six group lists share no string, so the
     * order in which CreateOperator tests them does not change the result.
     */
    private String[] arithmeticOps = {"+",
            "-",
            "*",
            "/",
            "//",
            "%",
            "**"
    };
    /**
     * "!=" is listed though it is not in allOps: it only appears once CreateOperator rewrites a
     * negated "=", as produced from "<>" or from a dropped "!" before "=".
     */
    private String[] comparisonOps = {"=",
            "==",
            "!=",
            "<",
            "<=",
            ">",
            ">=",
            "<<",
            ">>",
            "<<=",
            ">>=",
            "<>"
    };
    private String[] logicalOps = {"&&",
            "||"
    };
    private String[] bitwiseOps = {"&",
            "|",
            "^"
    };
    private String[] condOps = {"?",
            ":"
    };
    /**
     * Each of these also sits in allOps with assgnPrecedence, which is what makes EvalToken type
     * them as Assignment.
     */
    private String[] assignOps = {":=",
            "+=",
            "-=",
            "*=",
            "/=",
            "//=",
            "%="
    };

    /// <summary>字符串解析(重要)</summary>
    /// <remarks>
    /// 将表达式切分,并返回RpnToken列表;
    ///</remarks>
    @Override
    public List<RpnToken> Tokenise(String rpnExpression) {
        List<RpnToken> tokens = new ArrayList<>();
        List<String> tokenList = Split(rpnExpression); // Tokenise the expression string
        // Only tokens actually added become prevToken, so after "f(" the previous token is still
        // the Function f, because that "(" is dropped.
        RpnToken prevToken = null;
        // Cleared only to drop a carried sign or the "(" of a function call, and set back to true
        // after every piece.
        boolean addToken = true;
        // A '+' or '-' held back and glued to the front of the next piece, e.g. in "f(-2)" the '-'
        // joins "2" and EvalToken sees the constant "-2".
        String affixSign = "";
        // Set by a dropped prefix '!', '^' or '\' or by "<>", and handed to EvalToken for the next
        // token only.
        boolean negate = false;

        for (int stx = 0; stx < tokenList.size(); stx++) {
            // Split keeps surrounding spaces inside operand pieces, e.g. "a + b" gives "a ", "+",
            // " b", so trimming here is what lets all-space pieces be skipped.
            String strToken = tokenList.get(stx).trim();

            if (strToken.length() > 0) // Skip empty tokens
            {
                // Undouble the quotes
                if (((strToken.charAt(0) == '\'') || (strToken.charAt(0) == '"')) && (strToken.length() > 3)) {
                    if (strToken.charAt(0) == '"') {
                        strToken = strToken.replace("\"\"", "\"");
                    } else {
                        strToken = strToken.replace("''", "'");
                    }
                }

                // Handle '!' as prefix rather than postfix. '\' is always ! as prefix.
                if (strToken.length() == 1) {
                    // A lone '!', '^' or '\' that is not the last piece becomes the "!" operator
                    // when "(" follows; otherwise it is dropped and negates the next token, e.g.
                    // "a!=b" splits to "a", "!", "=", "b" and the "=" is marked negated.
                    if (("!^\\".indexOf(strToken.charAt(0)) >= 0) && ((stx + 1) < tokenList.size())) {
                        if (!(tokenList.get(stx + 1).equals("("))) {
                            negate = true;
                            continue;
                        } else {
                            strToken = "!";
                        }
                    }
                } else {
                    // "<>" is kept as a negated "=", which CreateOperator later turns into "!=".
                    if (strToken.equals("<>")) {
                        strToken = "=";
                        negate = true;
                    }
                }

                // We separate '-' and '+' Operator (with negative and positive values) from Constants
                RpnToken token = new RpnToken(affixSign + strToken); // 构造token,赋值字符串为affixSign + strToken

                // The carried sign is now part of this token, so it is cleared before the next
                // piece.
                affixSign = "";
                EvalToken(token, negate); // 评估token,给token定类型,比如是汉字/数字/字母表达式等等
                negate = false;
                //如果token是+或者-,比如2+2,1*-1,1--1,-1,+2,2+-2,2++2
                if (token.isOperator() && (strToken.equals("+") || (strToken.equals("-")))) {
                    // Check for prefix sign
                    if ((prevToken == null) || (prevToken.isOperator()) || (prevToken.getStrValue().equals("(")) || (prevToken.getElementType() == ElementType.CondFalse) || (prevToken.getElementType() == ElementType.CondTrue)) {
                        // A '+' or '-' at the start, after another operator, after "(" or after
                        // '?' or ':' is a unary sign and gets precedence 16 like "!", so it binds
                        // tighter than every binary operator.
                        token.setPrecedence(16);
                    } else {
                        // When the earlier test fails and the previous token is a Function or a
                        // ',' Argument, the sign is not kept as a token but carried into the next
                        // piece through affixSign.
                        if ((prevToken == null) || (prevToken.getElementType() == ElementType.Function) || (prevToken.getElementType() == ElementType.Argument)) {
                            addToken = false;
                            affixSign = strToken;
                        }
                    }
                }
                //如果token是"("
                if (token.getStrValue().equals("(")) {
                    // Handle '(' for group or arguments
                    // 将prevToken类型的第一个字符是字母或者#的就改为Function的类型
                    token.setElementType(ElementType.GroupStart);
                    // An Identifier that starts with a letter, or is "#", right before "(" becomes
                    // a Function and the "(" is not added, so the Function token itself opens the
                    // call for Parser; e.g. "max(a,b)" yields max, a, ",", b, ")".
                    if ((prevToken != null) && (prevToken.getElementType() == ElementType.Identifier) && ((Character.isLetter(prevToken.getStrValue().charAt(0))) || (prevToken.getStrValue().equals("#")))) {
                        prevToken.setElementType(ElementType.Function);
                        addToken = false;
                    }
                }
                //如果token是")"
                if (token.getStrValue().equals(")")) {
                    token.setElementType(ElementType.GroupEnd);
                }

                if (addToken) {
                    tokens.add(token);
                    prevToken = token;
                }
                addToken = true;
            }
        }

        return tokens;
    }

    /**
     * Cuts the text into pieces without trimming: each operator becomes its own piece, operand
     * text between operators (spaces included) becomes one piece, and a quoted string runs from
     * its opening quote up to the next operator or quote outside the string, so a suffix such as
     * the x in 'ab'x stays attached.
     */
    private List<String> Split(String expression) {
        List<String> tokenList = new ArrayList<>();
        int expLen = expression.length();
        int tokenStart = 0;
        int tokenEnd = 0;
        // Marks that the character just scanned began an operator, so the next pass closes that
        // operator piece at the current position before handling the new character.
        boolean haveOpr = false;
        // While inString, only the matching delimiter is acted on; operator characters and the
        // other quote kind are kept as text.
        boolean inString = false;
        char stringDelm = ' ';
        char ch;

        // Tokenise Expression
        for (int exp = 0; exp < expLen; exp++) {
            ch = expression.charAt(exp);
            char nextch = ch;

            // E.g. for "a+b", the pass at 'b' emits "+" here and starts the next piece at 'b'.
            if ((!inString) && (haveOpr)) {
                tokenList.add(expression.substring(tokenStart, exp));
                tokenStart = exp;
            }

            haveOpr = false;

            switch (ch) {
                case '(':
                case ')':
                case '?':
                case ':':
                case '!':
                case ',':
                case '^':
                case '\\':
                    if (!inString) {
                        // Operand text before the operator is emitted first; the exp > tokenStart
                        // test skips an empty piece when two operators are adjacent.
                        if (exp > tokenStart) {
                            tokenList.add(expression.substring(tokenStart, exp));
                        }
                        tokenStart = exp;
                        // ':' directly followed by '=' is kept together as ":="; no other
                        // character in this group is merged with its neighbour.
                        if ((ch == ':') && ((exp + 1) < expLen)) {
                            nextch = expression.charAt(exp + 1);
                            if (nextch == '=') {
                                exp++;
                            }
                        }
                        haveOpr = true;
                    }
                    break;
                case '%':
                case '*':
                case '-':
                case '+':
                case '<':
                case '>':
                case '=':
                case '/':
                    if (!inString) {
                        if (exp > tokenStart) {
                            tokenList.add(expression.substring(tokenStart, exp));
                        }

                        tokenStart = exp;
                        haveOpr = true;

                        if ((exp + 1) < expLen) {
                            nextch = expression.charAt(exp + 1);
                            // Doubling is tried first ("<<", ">>", "//", "**", and "<>"), then one
                            // trailing '=' is merged, so "<<=" and "//=" come out whole and "==" is
                            // '=' plus '='. "--" and "++" are never merged: "1--1" gives "-", "-".
                            if ((ch == '<') && ((nextch == '<') || (nextch == '>')) || (ch == '>') && (nextch == '>')) {
                                exp++;
                            } else {
                                if ((ch == '/') && (nextch == ch)) { // 双斜杠追加解析
                                    exp++;
                                } else if ((ch == '*') && (ch == nextch)) { // 进行双乘号追加解析
                                    exp++;
                                }
                            }

                            // Re-read after a possible doubling so the '=' test looks past the
                            // pair; if the pair ended the text, nextch still holds the doubled
                            // character and no '=' is merged.
                            if ((exp + 1) < expLen) {
                                nextch = expression.charAt(exp + 1);
                            }

                            if (nextch == '=') { // 合并后随的'=',如 <=、+=、<<=
                                exp++;
                            }
                        }
                    }
                    break;
                case '|':
                case '&':
                    if (!inString) {
                        if (exp > tokenStart) {
                            tokenList.add(expression.substring(tokenStart, exp));
                        }

                        tokenStart = exp;
                        haveOpr = true;

                        if ((exp + 1) < expLen) {
                            nextch = expression.charAt(exp + 1);
                            // '|' and '&' merge only with themselves, giving "||" and "&&"; an '='
                            // after them is not joined.
                            if (ch == nextch) {
                                exp++;
                            }
                        }
                    }
                    break;
                case '"':
                case '\'':
                    if (inString) {
                        // A doubled delimiter inside the string is skipped over as an escaped
                        // quote, so "a""b" stays one piece.
                        if (ch == stringDelm) {
                            // 字符串内连续两个引号视为转义,不结束字符串
                            if ((exp + 1) < expLen) {
                                nextch = expression.charAt(exp + 1);
                                if (ch == nextch) {
                                    exp++;
                                } else {
                                    inString = false;
                                }
                            } else {
                                inString = false;
                            }
                        }
                    } else {
                        // An opening quote flushes any operand text and starts a new piece at the
                        // quote itself.
                        if (exp > tokenStart) {
                            tokenList.add(expression.substring(tokenStart, exp));
                        }

                        tokenStart = exp;
                        inString = true;
                        stringDelm = ch;
                    }
                    break;
                default:
                    break;
            }
        }
        // The last piece runs to the end of the text, which also covers a string that was never
        // closed.
        if (tokenStart < expLen) {
            tokenList.add(expression.substring(tokenStart));
        }
        return tokenList;
    }

    /**
     * Sets the token's type and, where it applies, its value, precedence, association, qualifier
     * and negate flag; strValue is never empty here because Tokenise skips empty pieces and a
     * carried sign only makes it longer.
     */
    private void EvalToken(RpnToken token, boolean negate) {
        String strValue = token.getStrValue();
        char ch = strValue.charAt(0);
        int pos;

        // Quoted text: a trailing x or X after the closing quote means 2-digit hex codes and u or
        // U means 4-digit ones; substring(1, length - 2) drops the opening quote, the closing
        // quote and the letter, e.g. 'A1'x gives "A1".
        if ((ch == '"') || (ch == '\'')) {
            ch = strValue.charAt(strValue.length() - 1);
            if ((ch == 'x') || (ch == 'X')) // x16进制
            {
                HexString(token, strValue.substring(1, strValue.length() - 2), ElementType.HexLiteral);
            } else if ((ch == 'u') || (ch == 'U')) // u16进制
            {
                HexString(token, strValue.substring(1, strValue.length() - 2), ElementType.UCLiteral);
            } else {
                token.setElementType(ElementType.Literal);
                token.setStrValue(strValue.substring(1, strValue.length() - 1));
            }
        } else {
            // A lone ',' separates function arguments and never becomes an Operator, because the
            // allOps lookup below only runs for Identifier tokens.
            if (ch == ',' && strValue.length() == 1) {
                token.setElementType(ElementType.Argument);
            } else if (Character.isDigit(ch) || (ch == '.') || (ch == '-') || (ch == '+')) {
                //如果token可以被转换成数字,
                // 如果token开头为"0x"或者"0X",按16进制处理;
                // 其他能解析为数字的定义为Constant;
                if ((strValue.length() > 2) && (ch == '0') && ((strValue.charAt(1) == 'x') || (strValue.charAt(1) == 'X'))) {
                    HexString(token, strValue.substring(2), ElementType.Constant);
                } else {
                    try {
                        // "-2", "+.5" and "1e3" parse; a failure such as a bare "+" or "-" is
                        // swallowed, so the token keeps its type and reaches the allOps lookup
                        // below.
                        double dbl = Double.parseDouble(strValue);
                        token.setConstValue(dbl);
                        token.setElementType(ElementType.Constant);
                    } catch (Exception e) {
                    }
                }
            } else {
                // Only a single '?' or ':' is conditional, so ":=" is not caught here; '?' is
                // right-associative so a nested '?' does not pop an earlier one.
                if ((strValue.length() == 1) && ((ch == '?') || (ch == ':'))) {
                    if (ch == '?') {
                        token.setElementType(ElementType.CondTrue);
                        token.setAssociation(Association.Right);
                    } else {
                        token.setElementType(ElementType.CondFalse);
                    }
                }
            }

            // If the token could not be evaluated as a constant, it is an Identifier.
            if (token.getElementType() == ElementType.Identifier) {
                // Any string found in allOps becomes a left-associative Operator; "**" and the
                // assignments are switched to right-associative further down.
                if (Arrays.asList(allOps).indexOf(token.getStrValue()) >= 0) {
                    token.setElementType(ElementType.Operator);
                    token.setAssociation(Association.Left);
                } else {
                    // A dotted name is split at its last '.', e.g. "a.b.c" gives qualifier "a.b"
                    // and value "c".
                    if ((pos = strValue.lastIndexOf('.')) >= 0) {
                        token.setQualified(true);
                        token.setQualifier("");

                        // With the '.' at position 0 or 1, as in ".x" or "a.b", the qualifier
                        // stays empty and only the part after the dot is kept.
                        if (pos > 1) {
                            token.setQualifier(strValue.substring(0, pos));
                            token.setStrValue(strValue.substring(pos + 1));
                        } else {
                            token.setStrValue(strValue.substring(pos + 1));
                        }
                    }
                } // isOperator()-else-END
            } // isIdentifier()-END


            // 如果token是操作符,按allOps中的位置取precedence中的优先级;
            // "**"与赋值类操作符为右结合
            token.setNegate(negate);
            if (token.isOperator()) {
                // The same index into precedence gives the operator's rank, e.g. "*" at index 24
                // gets 8.
                int opIndex = Arrays.asList(allOps).indexOf(token.getStrValue());
                token.setPrecedence(precedence[opIndex]);
                // 指数运算单独设为右结合
                if (token.getStrValue().equals("**")) {
                    // Right association makes RpnCtrl.AddStack keep an equal-precedence "**" on
                    // the stack, so "2**3**2" groups as 2**(3**2).
                    token.setAssociation(Association.Right);
                }
                // As an Assignment the token is pushed by Parser without popping anything, so the
                // whole right-hand side is evaluated first.
                if (token.getPrecedence() == assgnPrecedence) {
                    token.setElementType(ElementType.Assignment);
                    token.setAssociation(Association.Right);
                }
            }
        }
    }

    /**
     * Decodes hexChar in chunks of 2 digits, or 4 for UCLiteral, each chunk giving one char; the
     * token's value and type are overwritten only if every chunk parses, otherwise the token is
     * left as it was.
     */
    private void HexString(RpnToken token, String hexChar, ElementType type) {
        StringBuilder sb = new StringBuilder(100);
        int cw = 2;
        if (type == ElementType.UCLiteral) {
            cw = 4;
        }
        int count = hexChar.length() / cw;
        int cx = 0;
        // When the length is not a multiple of the width, cx goes negative, so the first chunk is
        // the shorter leading part and one more chunk is read: "abc" is read as "a" and "bc".
        if (count * cw != hexChar.length()) {
            cx = (hexChar.length() % cw) - cw;
            count++;
        }

        int hexCh;
        String hex = hexChar.substring(0, cw + cx);
        int rc = 0;
        // rc turns -1 at the first chunk that fails to parse and stops the loop, e.g. "4G" fails
        // at once and nothing is stored.
        while ((rc == 0) && count > 0) {
            try {
                hexCh = Integer.parseInt(hex, 16);
                sb.append((char) hexCh);
            } catch (Exception ex) {
                rc = -1;
            }
            cx = cx + cw;
            if ((--count) > 0) {
                hex = hexChar.substring(cx, cx + cw);
            }
        }
        if (rc == 0) {
            token.setStrValue(sb.toString());
            token.setElementType(type);
            // A hex number keeps its decimal text, e.g. "1F" ends as "31" with constValue NaN; if
            // Long.parseLong fails, as for a value too large for a signed long, the token becomes
            // a HexLiteral holding the decoded characters.
            if (type == ElementType.Constant) {
                token.setConstValue(Double.NaN);
                try {
                    long temp = Long.parseLong(hexChar, 16);
                    token.setStrValue(Long.toString(temp));
                } catch (Exception ex) {
                    token.setElementType(ElementType.HexLiteral);
                }
            }
        }
    }

    /**
     * 根据操作符确定操作组(OpGroup)与操作类型(OpType),例如"+"的组是Arithmetic;
     *
     * @param  token 操作符token
     * @return RpnOperator
     */
    @Override
    public RpnOperator CreateOperator(RpnToken token) {
        // A negated "=" becomes "!=" and the flag is cleared, so the comparison branch below does
        // not negate it a second time.
        if (token.isNegate() && token.getStrValue().equals("=")) {
            token.setStrValue("!=");
            token.setNegate(false);
        }

        RpnOperator newOp = new RpnOperator(token);
        if (IsArithmeticOperator(token)) {
            newOp.setOpGroup(OperatorGroup.Arithmetic);
            if (token.getStrValue().equals("**")) {
                newOp.setOpType(OperatorType.Exponent);
            } else {

                // "//" 映射为Remainder
                if (token.getStrValue().equals("//")) {
                    newOp.setOpType(OperatorType.Remainder);
                } else {
                    // 以token第一个字符Char类型转为int值,来确定运算类型
                    int operateInt = token.getStrValue().charAt(0);//+:43 -:45 /:47 *:42 %:37
                    newOp.setOpType(RpnUtility.getOperatorType(operateInt));
                }
            }
        } else if (IsComparisonOperator(token)) {
            newOp.setOpGroup(OperatorGroup.Comparison);
            int operateInt = token.getStrValue().charAt(0);
            newOp.setOpType(RpnUtility.getOperatorType(operateInt));
            String ts = token.getStrValue();
            // "<<" and ">>" keep whatever the first-character lookup gives for '<' and '>', while
            // "<<=" and ">>=" are mapped like "<=" and ">=".
            if (ts.equals("<=") || ts.equals("<<=")) {
                newOp.setOpType(OperatorType.CompLessThanEqual);
            } else if (ts.equals(">=") || ts.equals(">>=")) {
                newOp.setOpType(OperatorType.CompGreaterEqual);
            }
            // Other negated comparisons, e.g. "a!<b", are negated on the operator and shown with a
            // leading '!', as "!<".
            if (token.isNegate()) {
                newOp.Negate();
                newOp.setStrValue("!" + newOp.getStrValue());
            }
        } else if (IsLogicalOperator(token)) {
            newOp.setOpGroup(OperatorGroup.Logical);
            // Adding 128 keeps "&&" (38 + 128 = 166) and "||" apart from the codes bitwise "&" and
            // "|" pass to the same lookup.
            int operateInt = 128 + token.getStrValue().charAt(0);
            newOp.setOpType(RpnUtility.getOperatorType(operateInt));
        } else if (IsBitwiseOperator(token)) {
            newOp.setOpGroup(OperatorGroup.Bitwise);
            int operateInt = token.getStrValue().charAt(0);//&:38 |:124 ^:94
            newOp.setOpType(RpnUtility.getOperatorType(operateInt));

        } else if (IsCondOperator(token)) {
            newOp.setOpGroup(OperatorGroup.Conditional);
            int operateInt = token.getStrValue().charAt(0);
            newOp.setOpType(RpnUtility.getOperatorType(operateInt));

        } else if (IsAssignOperator(token)) {
            newOp.setOpGroup(OperatorGroup.Assignment);
            // Same offset as the logical case, e.g. ":=" gives 128 + 58 = 186 and "+=" gives 171;
            // "/=" and "//=" share a first character, so "//=" is set directly below.
            int operateInt = 128 + token.getStrValue().charAt(0);
            newOp.setOpType(RpnUtility.getOperatorType(operateInt));
            // charAt(1) always exists here, since every string in assignOps has at least two
            // characters.
            if (token.getStrValue().charAt(0) == '/' && token.getStrValue().charAt(1) == '/') {
                newOp.setOpType(OperatorType.AssignRemainder);
            }

        } else if (token.getStrValue().equals("!")) {
            newOp.setOpGroup(OperatorGroup.Logical);
            newOp.setOpType(OperatorType.Negation);

        } else {
            // Any other string ends here, e.g. a "," or a Function name left on the operator
            // stack.
            throw new RuntimeException("Unhandled Operator : " + token.getStrValue());
        }
        return newOp;
    }

    /// 辅助方法,验证单个token是否是指定操作符
    /// 算术运算操作符验证
    private boolean IsArithmeticOperator(RpnToken token) {
        // Exact, case-sensitive match of the token text against one list; the other five checks
        // below work the same way on their own lists.
        int nPos = Arrays.asList(arithmeticOps).indexOf(token.getStrValue());
        if (nPos != -1)
            return true;
        return false;
    }

    /// 比较运算操作符验证
    private boolean IsComparisonOperator(RpnToken token) {
        int nPos = Arrays.asList(comparisonOps).indexOf(token.getStrValue());
        if (nPos != -1)
            return true;
        return false;
    }

    /// 逻辑操作符验证
    private boolean IsLogicalOperator(RpnToken token) {
        int nPos = Arrays.asList(logicalOps).indexOf(token.getStrValue());
        if (nPos != -1)
            return true;
        return false;
    }

    /// 位与或异或操作符验证
    private boolean IsBitwiseOperator(RpnToken token) {
        int nPos = Arrays.asList(bitwiseOps).indexOf(token.getStrValue());
        if (nPos != -1)
            return true;
        return false;
    }

    /// 条件?:操作符验证
    private boolean IsCondOperator(RpnToken token) {
        int nPos = Arrays.asList(condOps).indexOf(token.getStrValue());
        if (nPos != -1)
            return true;
        return false;
    }

    /// 赋值Assignment操作符验证
    private boolean IsAssignOperator(RpnToken token) {
        int nPos = Arrays.asList(assignOps).indexOf(token.getStrValue());
        if (nPos != -1)
            return true;
        return false;
    }

}
