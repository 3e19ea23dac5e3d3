/*
 * Holds a parsed function element paired with its position in the RPN element list, so the parser
 * can find the arguments just before it.
 */
package com.torvevio.cd4j.technique.ruleengine.rpnparse.funparse;

import com.torvevio.cd4j.technique.ruleengine.rpnparse.RpnFunction;

public class FunctionModel {
    private RpnFunction function;
    /**
     * Zero-based index of the function in the parser's element list; arguments are read backwards
     * from here.
     */
    private int functionIndex;

    public RpnFunction getFunction() {
        return function;
    }

    public void setFunction(RpnFunction function) {
        this.function = function;
    }

    public int getFunctionIndex() {
        return functionIndex;
    }

    public void setFunctionIndex(int functionIndex) {
        this.functionIndex = functionIndex;
    }


}
