package com.torvevio.cd4j.technique.ruleengine.rpnparse;

import java.util.List;

public interface ITokeniser
{
    // Creates operators that can be used in expressions.
    RpnOperator CreateOperator(RpnToken token);
    List<RpnToken> Tokenise(String text);
}
