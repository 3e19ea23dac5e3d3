/*
 * Converts an expression into a postfix (RPN) list with a shunting-yard pass over the tokens an
 * ITokeniser produces. Operands go straight to the output, operators wait on opcStack, and
 * RpnCtrl, which shares that stack and the output list, decides when they are popped and turned
 * into RpnOperator entries. Each '?' and ':' is emitted at its own position with a jump target
 * (condGoto) filled in once the end of its branch is known; condStk holds the ':' tokens still
 * waiting. Function calls and parenthesised groups save the enclosing call's state on funcStk, so
 * argument counts and pending conditionals stay per call.
 */
package com.torvevio.cd4j.technique.ruleengine.rpnparse;

import com.torvevio.cd4j.foundation.core.utils.CloneUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Summary : 逐个处理token;以函数,操作符,条件为分界;
 */
public class Parser {

    /**
     * 将表达式解析为逆波兰(RPN)元素列表;
     * @param  tokeniser  分词器
     * @param  expression 表达式
     * @return List<RpnElement> RPN元素列表,包含操作数与操作符;
     */
    public static List<RpnElement> ParseExpression(ITokeniser tokeniser, String expression) {
        Stack<RpnToken> opcStack = new Stack<>();
        //# 条件运算符栈 例如a ? b : c
        Stack<RpnToken> condStk = new Stack<>();
        // Holds the context saved at each Function and GroupStart and restored at the matching
        // ")"; at a ',' its top is the context saved when the current call began.
        Stack<CurrFunc> funcStk = new Stack<>();
        // func is null outside any call, elemCnt counts output elements in the current argument,
        // and condCnt is the condStk depth when the call or group began.
        CurrFunc currFunc = new CurrFunc();
        List<RpnElement> rpnExpr = new ArrayList<>();
        // ctrl pushes and pops the same opcStack and appends to the same rpnExpr as this method,
        // so both views must stay in step.
        RpnCtrl ctrl = new RpnCtrl(opcStack, tokeniser, rpnExpr);

        currFunc.condCnt = 0;
        currFunc.elemCnt = 0;
        currFunc.func = null;

        List<RpnToken> tokens = tokeniser.Tokenise(expression);
        //# 遍历token,按类型处理
        for (int tx = 0; tx < tokens.size(); tx++) {
            RpnToken token = tokens.get(tx);
            switch (token.getElementType()) {
                case Constant: // 常量
                case Literal:  // 汉字等其他字符表达式
                case HexLiteral: // x16进制
                case UCLiteral:  // u16进制
                {
                    rpnExpr.add(token);
                    // Counting lets a ',' or ")" tell an empty argument from a filled one.
                    if (currFunc.func != null) {
                        currFunc.elemCnt++;
                    }
                    break;
                }
                case Identifier: // 标识符
                {
                    rpnExpr.add(token);
                    if (currFunc.func != null) {
                        currFunc.elemCnt++;
                    }
                    break;
                }
                //如果是函数标示
                case Function: {
                    //# 如果目前函数不为null,则函数元素计数+1
                    if (currFunc.func != null) {
                        // A nested call counts as one element of the enclosing argument.
                        currFunc.elemCnt++;
                    }
                    //# 将条件栈个数赋值给currFunc.condCnt
                    currFunc.condCnt = condStk.size();
                    // The saved CloneUtils.clone result is what the matching ")" restores, while
                    // currFunc itself is reset just below for the new call.
                    CurrFunc newcurrFunc = (CurrFunc) CloneUtils.clone(currFunc);
                    //# 将currFunc的副本入栈funcStk
                    funcStk.push(newcurrFunc);
                    //# 新的当前函数,elemCnt清零
                    currFunc.elemCnt = 0;
                    currFunc.func = new RpnFunction(token);
                    // The Function token on opcStack is the marker at which PopStack(true) stops
                    // for this call's ',' and ")".
                    opcStack.push(token);
                } break;
                case Argument: {
                    //# 异常,Argument必须属于一个函数
                    if (currFunc.func == null) {
                        throw new RuntimeException("No matching Function token for Argument token");
                    }
                    //# 当前函数的参数个数+1
                    int argCount = currFunc.func.getArgCount();
                    argCount++;
                    currFunc.func.setArgCount(argCount);
                    //# 若该参数为空,补一个空token占位
                    if (currFunc.elemCnt == 0) {
                        // An empty argument, as the first one in "f(,x)", gets an empty RpnToken
                        // as its placeholder.
                        rpnExpr.add(new RpnToken());
                    }
                    currFunc.elemCnt = 0;
                    //# 弹出操作符,直到遇到"("或函数
                    ctrl.PopStack(true);
                    //# 异常,栈顶必须是函数
                    if (opcStack.peek().getElementType() != ElementType.Function) {
                        // Reached when a ',' sits inside a bare group, e.g. "f((a,b))", because
                        // PopStack(true) stops at the inner "(".
                        throw new RuntimeException("No matching function for argument");
                    }
                    //# 只结束本参数内的条件运算符;funcStk栈顶是该函数开始时保存的上下文,外层的条件不动
                    while (condStk.size() > funcStk.peek().condCnt) {
                        //获取栈顶token
                        token = condStk.pop();
                        int condIndex = token.getOpIndex();
                        //获取操作符元素;
                        RpnOperator condOp = (RpnOperator) rpnExpr.get(condIndex);
                        // Conditionals opened in this argument jump to the next output slot, where
                        // the next argument begins.
                        condOp.setCondGoto(rpnExpr.size());
                    }
                } break;
                case Assignment: {
                    //# 赋值符号入栈opcStack
                    opcStack.push(token);
                } break;
                case CondTrue: {
                    //# 入栈操作符
                    ctrl.AddStack(token);
                    //# 设置条件结束
                    ctrl.SetCondEnd();
                    //# 初始化运算类型
                    RpnOperator oprtr = tokeniser.CreateOperator(token);
                    // The '?' operator is emitted right after its condition and its index kept on
                    // the token, so the ':' can later fill in its jump target.
                    token.setOpIndex(rpnExpr.size());
                    rpnExpr.add(oprtr);
                } break;

                case CondFalse: {
                    // Flushes the true branch and stops at its '?'.
                    ctrl.PopStack(false);
                    RpnOperator oprtr = tokeniser.CreateOperator(token);
                    token.setOpIndex(rpnExpr.size());
                    rpnExpr.add(oprtr);
                    //# 条件操作符入堆栈
                    condStk.push(token);
                    //# 默认执行类型
                    ElementType et = ElementType.Null;
                    //# 如果操作堆栈个数大于0
                    if (opcStack.size() > 0) {
                        //# 获取栈顶,并获取元素用来做验证
                        token = opcStack.pop();
                        et = token.getElementType();
                    }
                    //# 如果栈顶不是CondTrue,抛出异常
                    if (et != ElementType.CondTrue) {
                        throw new RuntimeException("True condition missing from conditional expression");
                    }
                    //# 设置对应"?"操作符的跳转位置
                    int cx = token.getOpIndex();
                    RpnOperator co = (RpnOperator) rpnExpr.get(cx);
                    // '?' jumps to just after the ':' operator, the start of the false branch; for
                    // "a ? b : c" the output is a, ?, b, :, c with '?' going to 4 and ':' going to
                    // 5.
                    co.setCondGoto(rpnExpr.size());
                } break;

                case GroupStart://如果是左小括号(
                {
                    //左括号始终无条件的入堆
                    opcStack.push(token);
                    // Inside a call the group counts as one element of the argument.
                    if (currFunc.func != null) {
                        currFunc.elemCnt++;
                    }
                    //将条件栈个数赋值给当前函数的condCnt
                    currFunc.condCnt = condStk.size();
                    // A copy is saved, as for a function, so that a call inside the group does not
                    // overwrite the context that the matching ")" restores.
                    funcStk.push((CurrFunc) CloneUtils.clone(currFunc));
                }
                break;
                case GroupEnd: {
                    //# 弹出操作符,直到遇到"("或函数
                    ctrl.PopStack(true);
                    // 异常捕获验证
                    ElementType et = ElementType.Null;
                    if (opcStack.size() > 0) {
                        // 取出栈顶token做验证
                        token = opcStack.pop();
                        et = token.getElementType();
                    }
                    //# 验证栈顶token是左括号/函数声明
                    if (et != ElementType.GroupStart) {
                        //# 验证是函数就不报错
                        if (et == ElementType.Function) {
                            //# 最后一个参数非空时计入参数个数
                            if (currFunc.elemCnt > 0) {
                                //# Count+1
                                int argcount = currFunc.func.getArgCount() + 1;
                                // A last argument is counted only if it has elements: "f()" gives
                                // 0, "f(a,b)" gives 2.
                                currFunc.func.setArgCount(argcount);
                            }
                            // The function element goes after all its arguments, as postfix order
                            // needs.
                            rpnExpr.add(currFunc.func);
                        } else if (et == ElementType.CondTrue) {
                            //异常错误捕获
                            throw new RuntimeException("False condition missing from conditional expression");
                        } else {
                            //异常错误捕获
                            throw new RuntimeException("Unmatched perentheses: " + expression);
                        }
                    }
                    //# 恢复外层函数上下文
                    currFunc = funcStk.pop();
                    //# 处理本组内未结束的条件运算符
                    while (condStk.size() > currFunc.condCnt) {
                        token = condStk.pop();
                        int cx = token.getOpIndex();
                        RpnOperator co = (RpnOperator) rpnExpr.get(cx);
                        if (et == ElementType.Function) {
                            // Inside a call the conditionals jump to the function element just
                            // added, so the call still runs whichever branch was taken.
                            co.setCondGoto(rpnExpr.size() - 1);
                        } else {
                            co.setCondGoto(rpnExpr.size());
                        }
                    }
                }
                break;
                case Operator:
                    // RpnCtrl.AddStack pops operators of higher or equal precedence before pushing
                    // this one.
                    ctrl.AddStack(token);
                    break;
                default:
                    throw new RuntimeException("Unknown Token type: " + token.toString());
            }//END SWITCH

        }

        //# 弹出剩余操作符
        ctrl.PopStack(false);
        // Any ':' still open closes at the end of the output.
        while (condStk.size() > 0) {
            RpnToken token = condStk.pop();
            int condIndex = token.getOpIndex();
            RpnOperator condOp = (RpnOperator) rpnExpr.get(condIndex);
            condOp.setCondGoto(rpnExpr.size());
        }
        //# 剩余操作符逐个出栈,并检查未匹配的括号和条件
        while (opcStack.size() != 0) {
            RpnToken stkTop = opcStack.pop();
            //# 未匹配的"("
            if (stkTop.getStrValue().equals("(")) {
                throw new RuntimeException("Unmatched perentheses: " + expression);
            }
            //# "?"没有匹配的":"
            if (stkTop.getElementType() == ElementType.CondTrue) {
                throw new RuntimeException("False condidtion missing from condition expression");
            }
            //# 获取操作堆栈的操作类型,
            RpnOperator oprtr = tokeniser.CreateOperator(stkTop);
            rpnExpr.add(oprtr);
        }
        return rpnExpr;
    }

}
