package com.torvevio.cd4j.technique.ruleengine.rpnparse;

import java.util.List;
import java.util.Stack;

/**
 * Summary : 操作符栈的入栈与出栈控制;
 */
public class RpnCtrl {

    private ITokeniser tokeniser;
    private Stack<RpnToken> opcStack;
    private List<RpnElement> rpnExpr;
    /**
     * Stack depth just below the first open "?", or -1 when there is none; PopStack(false) does
     * not pop below it.
     */
    private int condEnd;

    RpnCtrl(Stack<RpnToken> stkOp, ITokeniser tokeniser, List<RpnElement> rpnExpr) {
        opcStack = stkOp;
        this.tokeniser = tokeniser;
        this.rpnExpr = rpnExpr;
        this.condEnd = -1;
    }


    /// <summary> 辅助 设置条件结束  ， 条件表达式::: : end-of-conditional part</summary>
    /// <remarks>The end of the conditional part of a conditional statement (in the
    /// form ?p1:p2), is set when the first CondTrue token is added to the operator stack
    void SetCondEnd() {
        if (condEnd < 0) {
            // Set only once, for the outermost "?", and only after that "?" has been pushed.
            condEnd = opcStack.size() - 1;
        }
    }

    /// <summary>辅助 (入栈)操作符字符入栈</summary>
    /// <remarks>
    /// 根据token优先级决定 入栈 or 出栈 操作;
    /// 如果当前操作符优先级<=栈顶操作符的优先级:
    /// 栈顶操作符弹出(通过RpnOperator的对象初始化),添加到rpnExpr队尾;
    /// token操作符入栈;
    ///</remarks>
    void AddStack(RpnToken token) {

        while (opcStack.size() != 0) {

            RpnToken stkTop = opcStack.peek();

            ElementType et = stkTop.getElementType();
            // Popping stops at a lower-precedence operator on top, at "(", a Function or an
            // Assignment, at a "?" when another "?" arrives, and at equal precedence for a
            // right-associative token. "a-b-c" gives a b - c -, while "2**3**2" gives 2 3 2 ** **.
            if ((token.getPrecedence() > stkTop.getPrecedence()) || //判断当前操作符优先级 大于 栈顶操作符 就停止弹出;
                    (et == ElementType.GroupStart) || // 栈顶是左括号
                    (et == ElementType.Function) || // 栈顶是函数类型
                    (et == ElementType.Assignment) || // 栈顶是赋值类型
                    ((et == ElementType.CondTrue) && (token.getElementType() == ElementType.CondTrue)) || // 栈顶与当前token都是?
                    ((token.getAssociation() == Association.Right) && (token.getPrecedence() == stkTop.getPrecedence()))) { // 优先级相等且当前操作符为右结合
                break;
            }
            stkTop = opcStack.pop();
            RpnOperator oprtr = tokeniser.CreateOperator(stkTop);
            rpnExpr.add(oprtr);

        }
        opcStack.push(token);
    }

    /// <summary>辅助 弹出堆栈</summary>
    /// <remarks>
    ///  将操作符堆栈中的操作符依次弹出加入rpnExpr,
    ///  遇到"("或函数时停止出栈;非groupEnd时遇到条件边界或条件运算符也停止;
    ///</remarks>
    void PopStack(boolean groupEnd) {
        //# 当操作符堆栈中操作符Count > 0
        while (opcStack.size() > 0) {
            //# 获取最后一个元素的类型
            ElementType et = opcStack.peek().getElementType();

            //# 先判断普通表达式
            if (groupEnd || (opcStack.size() != condEnd && (et != ElementType.CondTrue) && (et != ElementType.CondFalse))) {

                //# 如果栈顶不是( 或者 函数标识 就将操作符堆栈弹出
                if ((et != ElementType.GroupStart) && (et != ElementType.Function)) {
                    RpnOperator oprtr = tokeniser.CreateOperator(opcStack.pop());
                    rpnExpr.add(oprtr);


                }// 到达括号末端
                else {
                    // Reaching the bracket at exactly the condEnd depth clears the boundary, so a
                    // later "?" can set a new one.
                    if (opcStack.size() == condEnd) {
                        condEnd = -1;
                    }
                    break;
                }
            } else {
                break;
            }
        }
    }

}
