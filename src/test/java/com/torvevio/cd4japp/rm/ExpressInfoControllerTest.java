/*
 * Tests the /rm/ExpressInfo endpoints on expression TRmExp, which insertExpression stores before
 * each test. Its body is TRmIsIntFn(I("A")) && TRmCountFn(I("CAT")) >= 2. The stored rows are
 * function TRmCountFn, the two sub-expressions, their links to TRmExp, and its parameters A and
 * CAT. Requests are built with the RmTestBase helpers q and send, and count and db check the
 * tables directly. excute builds an execution request from a body and a test value for A, with CAT
 * always TRMCAT.
 */
package com.torvevio.cd4japp.rm;

import static org.hamcrest.CoreMatchers.hasItem;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Before;
import org.junit.Test;

/**
 * The expression TRmExp: TRmIsIntFn(I("A")) && TRmCountFn(I("CAT")) >= 2, with both calls as sub-expressions.
 */
public class ExpressInfoControllerTest extends RmTestBase {

    @Before
    public void insertExpression() {
        // TRmCountFn runs this SQL with @CATALOG taken from its argument; for TRMCAT the tests
        // expect 3.
        db.update("INSERT INTO RM_FUNCTION VALUES ('TRm-f3','TRmCountFn','functions of a catalog','TRMCAT','I','2',NULL,"
                + "'SELECT COUNT(1) FROM RM_FUNCTION WHERE CATALOG_NAME = @CATALOG',NULL,'1')");
        db.update("INSERT INTO RM_FUNPARAMTER VALUES ('TRm-f3-p1','TRmCountFn','CATALOG','catalog','S',1,NULL,'TRMCAT')");
        db.update("INSERT INTO RM_SUBEXPRESSION (SUBEXPRESSIONID, SUBEXPBODY, EXCEPTIONDESC, FIELDNAME, SUBEXPCODE) VALUES "
                + "('TRm-s1','TRmIsIntFn(I(\"A\"))','A is no integer','A','TRmSubInt'),"
                + "('TRm-s2','TRmCountFn(I(\"CAT\"))','functions of the catalog','CAT','TRmSubCount')");
        // Links the expression to its sub-expressions by SUBEXPCODE.
        db.update("INSERT INTO RM_EXPSUBEXPRESS VALUES ('TRm-l1','TRmExp','TRmSubInt'),('TRm-l2','TRmExp','TRmSubCount')");
        db.update("INSERT INTO RM_EXPRESSION VALUES ('TRm-e1','TRmExp','test expression',"
                + "'TRmIsIntFn(I(\"A\")) && TRmCountFn(I(\"CAT\")) >= 2','TRMCAT',NULL,'1','1')");
        db.update("INSERT INTO RM_EXPPARAMTER VALUES ('TRm-e1-p1','TRmExp','A','amount','S',1,'15',NULL),"
                + "('TRm-e1-p2','TRmExp','CAT','catalog','S',2,'TRMCAT',NULL)");
    }

    /**
     * The backslash-escaped quotes keep A and CAT quoted inside the single-quoted value passed to
     * q.
     */
    private static final String BODY = "TRmIsIntFn(I(\\'A\\')) && TRmCountFn(I(\\'CAT\\')) >= 2";

    private String excute(String body, String a) {
        // EXPTYPE 1 sends the body itself, and EXPRETURNTYPE 1 answers a Boolean. Each parameter
        // carries its TESTVALUE.
        return q("{'ExpressionInfo':{'EXPRESSIONNAME':'TRmExp','EXPRESSIONBODY':'" + body + "',"
                + "'EXPRETURNTYPE':'1','EXPTYPE':'1'},'Paramters':[{'PARAMTERNAME':'A','TESTVALUE':'" + a + "'},"
                + "{'PARAMTERNAME':'CAT','TESTVALUE':'TRMCAT'}]}");
    }

    @Test
    public void queriesAnswerTheStoredExpression() throws Exception {
        mvc.perform(get("/rm/ExpressInfo/getExpressTreeInfo"))
                .andExpect(jsonPath("$.data.expressionList[*].expressionname", hasItem("TRmExp")));
        mvc.perform(get("/rm/ExpressInfo/getSubExpressionInfoByExpress").param("expressionname", "TRmExp"))
                .andExpect(jsonPath("$.data[*].subexpcode", hasItem("TRmSubCount")));
        mvc.perform(get("/rm/ExpressInfo/getExpPramterList").param("EXPRESSIONNAME", "TRmExp"))
                .andExpect(jsonPath("$.data[1].paramtername").value("CAT"));
    }

    @Test
    public void addAndDeleteAnExpression() throws Exception {
        send("/rm/ExpressInfo/addExpression", q("{'ExpressionInfo':{'EXPRESSIONNAME':'TRmExp2','EXPRESSIONBODY':'TRmIsIntFn(I(\\'B\\'))',"
                + "'EXPRETURNTYPE':'1','EXPTYPE':'1'},'ExpParamters':[{'EXPRESSIONNAME':'TRmExp2','PARAMTERNAME':'B','PARAMTERTYPE':'S'}]}"))
                .andExpect(jsonPath("$.success").value(true));
        // Adding the expression also writes its one parameter row.
        assertEquals(1, count("SELECT COUNT(1) FROM RM_EXPPARAMTER WHERE EXPRESSIONNAME = 'TRmExp2'"));
        // The delete is by EXPRESSIONID, so the id is read back from the table.
        String id = db.queryForObject("SELECT EXPRESSIONID FROM RM_EXPRESSION WHERE EXPRESSIONNAME = 'TRmExp2'", String.class);
        send("/rm/ExpressInfo/delExpression", q("{'ExpressionInfo':{'EXPRESSIONID':'" + id + "'}}"));
        assertEquals(0, count("SELECT COUNT(1) FROM RM_EXPRESSION WHERE EXPRESSIONNAME = 'TRmExp2'"));
    }

    @Test
    public void excuteExpressWithGoodValues() throws Exception {
        // With A=15 both parts hold, since TRmCountFn gives 3 and 3 >= 2, so the result is true
        // and no errors are reported. The sub-expression on CAT reports 3.
        send("/rm/ExpressInfo/excuteExpress", excute(BODY, "15"))
                .andExpect(jsonPath("$.data.succeed").value(true))
                .andExpect(jsonPath("$.data.resultValue").value(true))
                .andExpect(jsonPath("$.data.subExpResultList[?(@.fieldName == 'CAT')].result", hasItem("3")))
                .andExpect(jsonPath("$.data.errorResultList").isEmpty());
    }

    @Test
    public void excuteExpressReportsTheFailingSubExpression() throws Exception {
        // 1.5 is no integer, so the result is false. The first error carries the stored body and
        // EXCEPTIONDESC of TRmSubInt.
        send("/rm/ExpressInfo/excuteExpress", excute(BODY, "1.5"))
                .andExpect(jsonPath("$.data.resultType").value("Boolean"))
                .andExpect(jsonPath("$.data.resultValue").value(false))
                .andExpect(jsonPath("$.data.errorResultList[0].subExpBody").value("TRmIsIntFn(I(\"A\"))"))
                .andExpect(jsonPath("$.data.errorResultList[0].expectionDesc").value("A is no integer"));
    }

    @Test
    public void anAndExpressionKeepsAnOrInsideASubExpression() throws Exception {
        // Of the two comparisons, 3 >= 9 is false and 3 >= 2 is true, so TRmSubOr is true.
        db.update("INSERT INTO RM_SUBEXPRESSION (SUBEXPRESSIONID, SUBEXPBODY, SUBEXPCODE) VALUES "
                + "('TRm-s3','TRmCountFn(I(\"CAT\")) >= 9 || TRmCountFn(I(\"CAT\")) >= 2','TRmSubOr')");
        db.update("INSERT INTO RM_EXPSUBEXPRESS VALUES ('TRm-l3','TRmAndExp','TRmSubInt'),('TRm-l4','TRmAndExp','TRmSubOr')");
        // EXPTYPE 2 sends no body; the expression is built from the linked TRmSubInt and TRmSubOr.
        // succeed true shows the || stayed inside its sub-expression. TRmSubInt fails for A=1.5,
        // so the result is false.
        send("/rm/ExpressInfo/excuteExpress", q("{'ExpressionInfo':{'EXPRESSIONNAME':'TRmAndExp','EXPRETURNTYPE':'1','EXPTYPE':'2'},"
                + "'Paramters':[{'PARAMTERNAME':'A','TESTVALUE':'1.5'},{'PARAMTERNAME':'CAT','TESTVALUE':'TRMCAT'}]}"))
                .andExpect(jsonPath("$.data.succeed").value(true))
                .andExpect(jsonPath("$.data.resultValue").value(false));
    }

    @Test
    public void aFunctionRunsInsideAndAroundAnother() throws Exception {
        // On the left, the inner count 3 is an integer. On the right, TRmIsIntFn(15) is true, and
        // TRmCountFn receives that result as its catalog text, which names no catalog, so the
        // count is 0 and 0 == 0 holds.
        send("/rm/ExpressInfo/excuteExpress", excute("TRmIsIntFn(TRmCountFn(I(\\'CAT\\'))) && TRmCountFn(TRmIsIntFn(I(\\'A\\'))) == 0", "15"))
                .andExpect(jsonPath("$.data.succeed").value(true))
                .andExpect(jsonPath("$.data.resultValue").value(true));
    }

    @Test
    public void aCallInParenthesesIsAnArgument() throws Exception {
        // The extra parentheses still pass I("CAT") as the argument, so the count is 3.
        // EXPRETURNTYPE 2 makes that count the answer.
        send("/rm/ExpressInfo/excuteExpress", q("{'ExpressionInfo':{'EXPRESSIONNAME':'TRmExp','EXPRESSIONBODY':'TRmCountFn((I(\\'CAT\\')))',"
                + "'EXPRETURNTYPE':'2','EXPTYPE':'1'},'Paramters':[{'PARAMTERNAME':'CAT','TESTVALUE':'TRMCAT'}]}"))
                .andExpect(jsonPath("$.data.succeed").value(true))
                .andExpect(jsonPath("$.data.subExpResultList[0].result").value("3"));
    }

    @Test
    public void aNestedCallReceivesTheInnerResultAsText() throws Exception {
        // The inner call gives true for 15, and the outer call receives the text of that result,
        // which is no integer, so the result is false.
        send("/rm/ExpressInfo/excuteExpress", excute("TRmIsIntFn(TRmIsIntFn(I(\\'A\\')))", "15"))
                .andExpect(jsonPath("$.data.succeed").value(true))
                .andExpect(jsonPath("$.data.resultValue").value(false));
    }
}
