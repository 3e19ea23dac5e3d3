package com.torvevio.cd4j.technique.ruleengine.rpnparse;

import java.io.Serializable;

// Keeps info on the current function as we parse the expression string
public class CurrFunc implements Serializable
{
    public int elemCnt;
    public int condCnt;
    public RpnFunction func;
}
