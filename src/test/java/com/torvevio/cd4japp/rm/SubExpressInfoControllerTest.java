/*
 * Checks the sub-expression endpoints, which take a JSON request body with the data under params
 * instead of a form field. The one test adds TRmSubInt, finds it in the tree and by its code, then
 * deletes it by the id read from RM_SUBEXPRESSION.
 */
package com.torvevio.cd4japp.rm;

import static org.hamcrest.CoreMatchers.hasItem;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;

public class SubExpressInfoControllerTest extends RmTestBase {

    private ResultActions sendBody(String url, String body) throws Exception {
        // Posts the text as application/json after q swaps the quotes; send would put it in a form
        // field instead.
        return mvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(q(body)));
    }

    @Test
    public void addQueryAndDeleteASubExpression() throws Exception {
        // The body TRmIsIntFn(I(\\'A\\')) arrives as TRmIsIntFn(I("A")), the value
        // getSubExpressionInfo then returns.
        sendBody("/rm/SubExpressInfo/addSubExpInfo", "{'params':{'SubExpInfo':{'SUBEXPCODE':'TRmSubInt',"
                + "'SUBEXPBODY':'TRmIsIntFn(I(\\'A\\'))','EXCEPTIONDESC':'A is no integer','SUBEXPTYPE':'9','CATALOG_NAME':'TRMCAT'}}}")
                .andExpect(jsonPath("$.success").value(true));
        sendBody("/rm/SubExpressInfo/getSubExpressInfoTree", "{'params':{'SUBEXPTYPE':'9','CATALOG_NAME':'TRMCAT'}}")
                .andExpect(jsonPath("$.data.subExpressionList[*].subexpcode", hasItem("TRmSubInt")))
                .andExpect(jsonPath("$.data.catalogList[0].catalog_NAME").value("TRMCAT"));
        sendBody("/rm/SubExpressInfo/getSubExpressionInfo", "{'params':{'SUBEXPCODE':'TRmSubInt'}}")
                .andExpect(jsonPath("$.data.subexpbody").value("TRmIsIntFn(I(\"A\"))"));

        String id = db.queryForObject("SELECT SUBEXPRESSIONID FROM RM_SUBEXPRESSION WHERE SUBEXPCODE = 'TRmSubInt'", String.class);
        // Deletion takes only the generated SUBEXPRESSIONID; RmTestBase also clears TRm
        // sub-expressions if the test stops early.
        sendBody("/rm/SubExpressInfo/delSubExpInfo", "{'params':{'SubExpInfo':{'SUBEXPRESSIONID':'" + id + "'}}}")
                .andExpect(jsonPath("$.success").value(true));
        assertEquals(0, count("SELECT COUNT(1) FROM RM_SUBEXPRESSION WHERE SUBEXPCODE = 'TRmSubInt'"));
    }
}
