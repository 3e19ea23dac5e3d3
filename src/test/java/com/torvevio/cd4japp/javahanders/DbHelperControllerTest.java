/*
 * Exercises the /DbHelper gateway and /ContextHelper. In /DbHelper the TYPE parameter picks the
 * kind of call: single procedures, paged searches, batched modifications, step packages or
 * composite packages. /ContextHelper reads or deletes the login kept in the HTTP session. All
 * requests of one test share one MockHttpSession, so a login made by one request is seen by later
 * ones. GET answers are JSON, or JSONP when CALLBACK is given, and POST answers are an HTML page
 * that assigns the JSON text to window.name. Data scripts run around each test, and one test also
 * starts MongoStandIn to read a stored step design.
 */
package com.torvevio.cd4japp.javahanders;

import static java.util.Arrays.asList;
import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.is;
import static org.hamcrest.CoreMatchers.nullValue;
import static org.hamcrest.CoreMatchers.startsWith;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.torvevio.WebTestBase;
import com.torvevio.cd4japp.dd.DDManagerControllerTest;

import java.sql.Timestamp;
import java.util.Collections;

import javax.script.ScriptEngineManager;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.filter.CharacterEncodingFilter;

import stubs.mongo.MongoStandIn;

/**
 * /DbHelper handing requests to the DbHelperService services, and /ContextHelper's session, over the
 * test package GWTESTPKG (gateway/test-data.sql) and the stand-in procedures of stubs/gateway.sql.
 */
public class DbHelperControllerTest extends WebTestBase {

    /**
     * p_query's inputs as one JSON object: text, a number sent as a string, and a yyyy-MM-dd date.
     * For these inputs common returns N_TOTAL 2, and psearch returns the rows a2 and a3.
     */
    private static final String QUERY = "{\"V_MC\":\"a\",\"N_MIN\":\"15\",\"D_RQ\":\"2024-01-01\"}";

    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets a fresh session
     * and no login carries over.
     */
    private final MockHttpSession session = new MockHttpSession();

    @Before
    public void createData() throws Exception {
        // as web.xml: UTF-8 answers
        mvc = MockMvcBuilders.webAppContextSetup(wac).addFilter(new CharacterEncodingFilter("UTF-8", true)).build();
        // Seeds GWTESTPKG and gw_test_t. dropData removes them after every test, including failed
        // ones.
        DDManagerControllerTest.runScript(wac.getBean(DataSource.class), "gateway/test-data.sql");
    }

    @After
    public void dropData() throws Exception {
        DDManagerControllerTest.runScript(wac.getBean(DataSource.class), "gateway/drop-test-data.sql");
    }

    private ResultActions call(String type, String... namesAndValues) throws Exception {
        return call(get("/DbHelper"), type, namesAndValues);
    }

    /**
     * Adds the shared session and TYPE, then treats the rest as name and value pairs: even
     * positions are names and odd positions are values. An odd count makes the last name's value
     * lookup throw ArrayIndexOutOfBoundsException.
     */
    private ResultActions call(MockHttpServletRequestBuilder request, String type,
            String... namesAndValues) throws Exception {
        request.session(session).param("TYPE", type);
        for (int i = 0; i < namesAndValues.length; i += 2) {
            request.param(namesAndValues[i], namesAndValues[i + 1]);
        }
        return mvc.perform(request);
    }

    @Test
    public void loginKeepsTheUserUntilDelSession() throws Exception {
        // A wrong password fails and stores nothing, so the following GETSESSION answers with its
        // message for a missing item.
        call("login", "PNAME", "gwtestpkg.p_login", "PARAMS", "{\"V_YHM\":\"zhang\",\"V_MM\":\"bad\"}")
                .andExpect(jsonPath("$.success").value(false));
        mvc.perform(get("/ContextHelper").session(session).param("TYPE", "GETSESSION"))
                .andExpect(jsonPath("$.message").value("不存在该项"));
        // The right password answers the procedure's outputs, among them V_CZYMC, and keeps the
        // login in the session.
        call("login", "PNAME", "gwtestpkg.p_login", "PARAMS", "{\"V_YHM\":\"zhang\",\"V_MM\":\"pw1\"}")
                .andExpect(jsonPath("$.V_CZYMC").value("张三"));
        // The login is stored under XTGL.USER_LOGIN as a JSON string, hence the quote before the
        // opening brace. It contains the user id U001.
        mvc.perform(get("/ContextHelper").session(session).param("TYPE", "GETSESSION").param("CALLBACK", "cb"))
                .andExpect(content().string(startsWith("cb({\"XTGL.USER_LOGIN\":\"{")))
                .andExpect(content().string(containsString("U001")));
        String page = mvc.perform(post("/ContextHelper").session(session).param("TYPE", "GETSESSION"))
                .andReturn().getResponse().getContentAsString();
        // Strips the html and script tags and runs the remaining script in Nashorn against an
        // empty window object. window.name then yields the JSON text with its escapes undone.
        String name = (String) new ScriptEngineManager().getEngineByName("nashorn")
                .eval("var window = {};" + page.replaceAll("</?(html|script)>", "") + "window.name");
        assertThat(JsonPath.read(name, "$['XTGL.USER_LOGIN']"), containsString("U001"));
        // The backslashes in the expected text are the escaped quotes inside the single-quoted
        // script string.
        mvc.perform(post("/ContextHelper").session(session).param("TYPE", "DELSESSION"))
                .andExpect(content().string("<html><script>window.name='{\\\"success\\\":true}';</script></html>"));
        // After DELSESSION the login is gone, so GETSESSION fails.
        mvc.perform(get("/ContextHelper").session(session).param("TYPE", "GETSESSION"))
                .andExpect(jsonPath("$.success").value(false));
    }

    @Test
    public void commonCallsAProcedureWithInOutAndCursorParameters() throws Exception {
        // With CALLBACK the answer is JSONP. The extra _ parameter must not disturb the call. The
        // answer holds both the OUT number N_TOTAL and the cursor rows, among them MC a3.
        call("common", "PNAME", "gwtestpkg.p_query", "PARAMS", QUERY, "CALLBACK", "cb", "_", "1")
                .andExpect(content().string(startsWith("cb(")))
                .andExpect(content().string(containsString("\"N_TOTAL\":2")))
                .andExpect(content().string(containsString("\"MC\":\"a3\"")));
    }

    @Test
    public void commonCallsAProcedureWithoutParameters() throws Exception {
        // A procedure called with no PARAMS at all still answers success.
        call("common", "PNAME", "gwtestpkg.p_none").andExpect(jsonPath("$.success").value(true));
    }

    @Test
    public void commonKeepsTheTimeOfATimestampParameter() throws Exception {
        // The timestamp goes in with its time of day and comes back unchanged in V_SJ, so the time
        // is not cut to a date.
        call("common", "PNAME", "gwtestpkg.p_stamp", "PARAMS", "{\"D_SJ\":\"2024-01-01 15:30:00\"}")
                .andExpect(jsonPath("$.V_SJ").value("2024-01-01 15:30:00"));
    }

    @Test
    public void customPTakesParamsInListForm() throws Exception {
        // Each list entry gives t, n and v, and the cursor entry CUR_OUT has no v. With N_MIN 25
        // only the row with ID 3 qualifies, where QUERY's 15 lets two rows through.
        call("customP", "PNAME", "gwtestpkg.p_query", "PARAMS",
                "[{\"t\":\"s\",\"n\":\"V_MC\",\"v\":\"a\"},{\"t\":\"n\",\"n\":\"N_MIN\",\"v\":25},"
                        + "{\"t\":\"d\",\"n\":\"D_RQ\",\"v\":\"2024-01-01T00:00:00\"},{\"t\":\"c\",\"n\":\"CUR_OUT\"}]")
                .andExpect(jsonPath("$.N_TOTAL").value(1))
                .andExpect(jsonPath("$.CUR_OUT[0].ID").value(3));
    }

    @Test
    public void psearchAnswersTotalAndData() throws Exception {
        // This is the same procedure and input as common, but the answer is shaped as total and
        // data: 2 rows, a2 then a3.
        call("psearch", "PNAME", "gwtestpkg.p_query", "PARAMS", QUERY)
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.data[*].MC", is(asList("a2", "a3"))));
    }

    @Test
    public void stdPSearchPagesATableWithItsTotal() throws Exception {
        // Three rows have mc starting with a. Sorted by je descending with 2 per page, page 2
        // holds only the third row, a1, while total still counts all three.
        call("stdPSearch", "V_TABLENAME", "gw_test_t", "V_WHERE", "mc like 'a%'", "PAGE", "2", "LIMIT", "2", "SORT",
                "[{\"property\":\"je\",\"direction\":\"desc\"}]")
                .andExpect(jsonPath("$.total").value(3))
                .andExpect(jsonPath("$.data[*].MC", is(asList("a1"))));
    }

    @Test
    public void stdPModifyRunsRecordsAndAdditionInOneTransaction() throws Exception {
        call("stdPModify", "PNAME", "gwtestpkg.p_add", "RECORDS", "[{\"V_MC\":\"r1\",\"N_JE\":1,\"V_CZY\":\"[ip]\"},"
                + "{\"V_MC\":\"r2\",\"N_JE\":2}]", "ADDITION", "[{\"PNAME\":\"gwtestpkg.p_get\",\"PARAMS\":{\"N_ID\":5}}]")
                .andExpect(jsonPath("$['gwtestpkg.p_add'].N_ID").value(6))
                .andExpect(jsonPath("$['gwtestpkg.p_get'].V_CZY").value("127.0.0.1"));
        // Here the addition fails on a negative amount. The whole call answers failure and r3 is
        // not kept: the query below finds only r1 and r2 beyond id 4, and r2's CZY is null because
        // that record sent none.
        call("stdPModify", "PNAME", "gwtestpkg.p_add", "RECORDS", "[{\"V_MC\":\"r3\",\"N_JE\":3}]", "ADDITION",
                "[{\"PNAME\":\"gwtestpkg.p_add\",\"PARAMS\":{\"V_MC\":\"neg\",\"N_JE\":-1}}]")
                .andExpect(jsonPath("$.success").value(false));
        call("stdQSearch", "SQLTEXT", "select mc, czy from gw_test_t where id > 4 order by id")
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.data[*].MC", is(asList("r1", "r2"))))
                .andExpect(jsonPath("$.data[*].CZY", is(asList("127.0.0.1", null))));
    }

    @Test
    public void stdQSearchKeepsTheTimeOfATimestamp() throws Exception {
        // Timestamps come back as epoch milliseconds with the time kept. Timestamp.valueOf uses
        // the JVM's default zone, as the database session is expected to.
        call("stdQSearch", "SQLTEXT", "select timestamp '2024-01-10 08:30:00' as ts")
                .andExpect(jsonPath("$.data[0].TS").value(Timestamp.valueOf("2024-01-10 08:30:00").getTime()));
    }

    @Test
    public void packageRunsStepsOnEarlierResults() throws Exception {
        // Puts a login straight into the session. [XTGL.USER_LOGIN.V_CZYID] in PARAMS is replaced
        // with its V_CZYID, U009.
        session.setAttribute("XTGL.USER_LOGIN", Collections.singletonMap("V_CZYID", "U009"));
        // Step 0's empty PARAMS list takes the call's PARAMS. Step 1's p_get reads the N_ID step 0
        // returned (5), as its V_MC pk shows. Results are keyed by procedure name plus [STEPNO].
        call("package", "PARAMS", "{\"V_MC\":\"pk\",\"N_JE\":7,\"V_CZY\":\"[XTGL.USER_LOGIN.V_CZYID]\"}", "PACKAGEBODY", "{\"STEPS\":["
                + "{\"STEPNO\":0,\"PROC\":\"gwtestpkg.p_add\",\"PARAMS\":[]},"
                + "{\"STEPNO\":1,\"PROC\":\"gwtestpkg.p_get\",\"PARAMS\":[{\"REF\":1,\"SPARAM\":\"N_ID\"}]}]}")
                .andExpect(jsonPath("$['gwtestpkg.p_add[0]'].N_ID").value(5))
                .andExpect(jsonPath("$['gwtestpkg.p_get[1]'].V_MC").value("pk"))
                .andExpect(jsonPath("$['gwtestpkg.p_get[1]'].V_CZY").value("U009"));
    }

    @Test
    public void packageLoopsStepsOverRecordsWithDefaultsAndTheEarlierStep() throws Exception {
        // Template for one step looping over ARRLOOPPARAMS; the placeholders take STEPNO, the
        // procedure and the PARAMS entries.
        String step = "{\"STEPNO\":%d,\"PROC\":\"gwtestpkg.%s\",\"LOOPON\":\"ARRLOOPPARAMS\",\"PARAMS\":[%s]}";
        // Two records loop through both steps. p_get's result lists one entry per record under
        // ARRLOOPPARAMS, each with V_MC d0 from the TPARAM entry and V_CZY null, even for the
        // record that sent c1.
        call("package", "PARAMS", "{}", "ARRLOOPPARAMS", "[{\"N_JE\":1,\"V_CZY\":\"c1\"},{\"N_JE\":2}]", "PACKAGEBODY",
                "{\"STEPS\":[" + String.format(step, 0, "p_add", "{\"REF\":1,\"SPARAM\":\"N_ID\"},"
                        + "{\"REF\":3,\"SPARAM\":\"V_MC\",\"TPARAM\":\"d0\"}") + ","
                        + String.format(step, 1, "p_get", "{\"REF\":1,\"SPARAM\":\"N_ID\"}") + "]}")
                .andExpect(jsonPath("$['gwtestpkg.p_get[1]'].ARRLOOPPARAMS[*].V_MC", is(asList("d0", "d0"))))
                .andExpect(jsonPath("$['gwtestpkg.p_get[1]'].ARRLOOPPARAMS[*].V_CZY", is(asList(null, null))));
    }

    @Test
    public void packageAnswersAFailingStepAsFailure() throws Exception {
        // Posted, so the failure comes back in the window.name page. The message carries the
        // database error p_add raises for N_JE -1.
        call(post("/DbHelper"), "package", "PARAMS", "{\"V_MC\":\"neg\",\"N_JE\":-1}", "PACKAGEBODY",
                "{\"STEPS\":[{\"STEPNO\":0,\"PROC\":\"gwtestpkg.p_add\",\"PARAMS\":[]}]}")
                .andExpect(content().string(startsWith("<html><script>window.name='{\\\"success\\\":false,\\\"message\\\":\\\"ERROR: 金额不能为负")));
    }

    @Test
    public void packageRunsADesignFromMongo() throws Exception {
        // The design is stored in the stproc collection under PID GWTEST. It is removed first so a
        // leftover copy cannot interfere, and removed again at the end.
        MongoStandIn.start();
        DBCollection stproc = wac.getBean(MongoTemplate.class).getCollection("stproc");
        stproc.remove(new BasicDBObject("PID", "GWTEST"));
        stproc.insert(BasicDBObject.parse("{\"PID\":\"GWTEST\",\"STEPS\":[{\"STEPNO\":0,\"PROC\":\"gwtestpkg.p_add\",\"LOOPON\":\"ROWS\","
                + "\"PARAMS\":[{\"REF\":1,\"SPARAM\":\"N_ID\"}]},{\"STEPNO\":1,\"PROC\":\"gwtestpkg.p_get\",\"PARAMS\":[{\"REF\":3,\"SPARAM\":\"N_ID\",\"TPARAM\":6}]}]}"));
        // PNAME here names a stored design, not a procedure. Step 0 loops p_add over ROWS, giving
        // y1 id 5 and y2 id 6. Step 1 calls p_get with the TPARAM value 6, so it returns y2, which
        // was sent without V_CZY.
        call("package", "PNAME", "GWTEST", "PARAMS", "{}", "ROWS", "[{\"V_MC\":\"y1\",\"N_JE\":1,\"V_CZY\":\"c1\"},{\"V_MC\":\"y2\",\"N_JE\":2}]")
                .andExpect(jsonPath("$['gwtestpkg.p_get[1]'].V_MC").value("y2"))
                .andExpect(jsonPath("$['gwtestpkg.p_get[1]'].V_CZY").value(nullValue()));
        stproc.remove(new BasicDBObject("PID", "GWTEST"));
    }

    @Test
    public void compositePackageChecksTheStagedRows() throws Exception {
        // CUR_OUT has one JYJG per BJQCARRAY row: the GWTEST row gets the first value and the
        // OTHER row the second. CUR_OUT_TIP holds a single tip, naming G2.
        call("compositePackage", "PACKAGE", "BJQC_DWZHCHECK", "PARAMS", "{\"V_DWZH\":\"GWTEST\"}", "BJQCARRAY",
                "[{\"DWZH\":\"GWTEST\",\"GRZH\":\"G1\",\"JNNYQ\":\"202401\",\"JNNYZ\":\"202403\",\"DWBJJE\":1,\"GRBJJE\":1},"
                        + "{\"DWZH\":\"OTHER\",\"GRZH\":\"G2\",\"JNNYQ\":\"202401\",\"JNNYZ\":\"202403\",\"DWBJJE\":1,\"GRBJJE\":1}]")
                .andExpect(jsonPath("$.BJQC_DWZHCHECK.CUR_OUT[*].JYJG", is(asList("通过", "不通过"))))
                .andExpect(jsonPath("$.BJQC_DWZHCHECK.CUR_OUT_TIP[*].TSXX", is(asList("个人账号G2不属于单位GWTEST"))));
        // This package takes SAVEDATA and INSERTDATA instead. JE 1200.0 equals XDWYJCE 600 plus
        // XGRYJCE 600. The tip is raised for the XJCBL text 12%, while the commit test sends 0.12.
        call("compositePackage", "PACKAGE", "JSTZ_DWZHCHECK", "SAVEDATA", "{\"V_DWZH\":\"GWTEST\"}", "INSERTDATA",
                "[{\"GRZH\":\"G1\",\"XJCJS\":5000,\"XJCBL\":\"12%\",\"XDWYJCE\":600,\"XGRYJCE\":600}]")
                .andExpect(jsonPath("$.JSTZ_DWZHCHECK.CUR_OUT[0].JE").value(1200.0))
                .andExpect(jsonPath("$.JSTZ_DWZHCHECK.CUR_OUT_TIP[*].TSXX", is(asList("缴存比例12%不是数字"))));
    }

    @Test
    public void compositePackageSavesThenCommits() throws Exception {
        // Left without its closing brace so the commit call can append V_YWBH.
        String save = "{\"V_DWZH\":\"GWTEST\",\"D_YWRQ\":\"2024-05-01\",\"V_TZFS\":1";
        String rows = "[{\"GRZH\":\"G1\",\"XJCJS\":5000,\"XJCBL\":\"0.12\",\"XDWYJCE\":600,\"XGRYJCE\":600}]";
        // The save answers under DWYW_JSTZ.DWJSTZ_SAVE$. Its V_YWBH is passed to the commit, so
        // the commit refers to what the save produced.
        String ywbh = JsonPath.read(call("compositePackage", "PACKAGE", "JSTZ_SAVE", "SAVEDATA",
                save + "}", "INSERTDATA", rows).andReturn().getResponse().getContentAsString(),
                "$['DWYW_JSTZ.DWJSTZ_SAVE$'].V_YWBH");
        // The commit sends G2 in place of G1. Its cursor lists only G2 with ZT 1 and echoes the
        // V_YWBH it was given.
        call("compositePackage", "PACKAGE", "JSTZ_COMMIT", "SAVEDATA", save + ",\"V_YWBH\":\"" + ywbh + "\"}",
                "INSERTDATA", rows.replace("G1", "G2"))
                .andExpect(jsonPath("$['DWYW_JSTZ.DWJSTZ_COMMIT$'].V_YWBH").value(ywbh))
                .andExpect(jsonPath("$['DWYW_JSTZ.DWJSTZ_COMMIT$'].CUR_OUT[*].GRZH", is(asList("G2"))))
                .andExpect(jsonPath("$['DWYW_JSTZ.DWJSTZ_COMMIT$'].CUR_OUT[0].ZT").value("1"));
    }

    @Test
    public void aMissingProcedureAnswersFailure() throws Exception {
        // An unknown procedure still answers the window.name page, with success false and a
        // message.
        call(post("/DbHelper"), "common", "PNAME", "gwtestpkg.p_nothere")
                .andExpect(content().string(startsWith("<html><script>window.name='{\\\"success\\\":false,\\\"message\\\":")));
    }
}
