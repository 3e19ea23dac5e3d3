/*
 * Drives the rule-management function endpoints over HTTP and checks both their JSON answers and
 * the rows they leave in RM_FUNCTION and RM_FUNPARAMTER. The IS_INT and COUNT_SQL templates are
 * filled with String.format, turned into JSON by q and posted as the params form field by send.
 * They run against the rows RmTestBase inserts before each test and deletes after it. The add,
 * update and delete test reads generated ids back with direct SQL between requests, so each later
 * step depends on the earlier one having succeeded.
 */
package com.torvevio.cd4japp.rm;

import static org.hamcrest.CoreMatchers.hasItem;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Test;

public class FunctionInfoControllerTest extends RmTestBase {

    /**
     * A function with CALLTYPE 1 calling RMCommonService.IsInt, whose one string parameter
     * INPUTSTR takes its test value from the %s; "12" is expected to give true and "1.5" false.
     */
    private static final String IS_INT = "{'FunctionInfo':{'FUNCTIONNAME':'TRmIsIntFn','FUNCRETURNTYPE':'B','CALLTYPE':'1',"
            + "'CALLPATH':'RMCommonService.IsInt','FUNCTIONTYPE':'1'},"
            + "'FunParamters':[{'PARAMTERNAME':'INPUTSTR','PARAMTERTYPE':'S','PARAMTERORDER':1,'TESTVALUE':'%s'}]}";

    private static final String COUNT_SQL = "{'FunctionInfo':{'FUNCTIONNAME':'TRmCountFn','FUNCRETURNTYPE':'I','CALLTYPE':'%s',"
            + "'FUNCTIONTYPE':'1','DYNSQL':'SELECT COUNT(1) FROM RM_FUNPARAMTER WHERE PARAMTERORDER = @ORD'},"
            + "'FunParamters':[{'PARAMTERNAME':'ORD','PARAMTERTYPE':'I','TESTVALUE':'%s'}]}";

    @Test
    public void queriesAnswerTheStoredFunctions() throws Exception {
        // Every query reads only base rows: the tree lists TRmListFn under TRMCAT, and the lookups
        // give TRmIsIntFn's call path and parameter, TRmListFn's test value TRMCAT and its single
        // result field.
        mvc.perform(get("/rm/FunctionInfo/getFunctionTreeInfo").param("CATALOG_NAME", "TRMCAT"))
                .andExpect(jsonPath("$.data.functionList[*].functionname", hasItem("TRmListFn")))
                .andExpect(jsonPath("$.data.catalogList[0].catalog_NAME").value("TRMCAT"));
        mvc.perform(get("/rm/FunctionInfo/getFunctionInfo").param("FUNCTIONNAME", "TRmIsIntFn"))
                .andExpect(jsonPath("$.data.function.callpath").value("RMCommonService.IsInt"))
                .andExpect(jsonPath("$.data.functionParamList[0].paramtername").value("INPUTSTR"));
        mvc.perform(get("/rm/FunctionInfo/getFunPramterList").param("FUNCTIONNAME", "TRmListFn"))
                .andExpect(jsonPath("$.data[0].testvalue").value("TRMCAT"));
        mvc.perform(get("/rm/FunctionInfo/getFunctionResult").param("functionName", "TRmListFn"))
                .andExpect(jsonPath("$.data[0].funresultFIELDNAME").value("FUNCTIONNAME"));
    }

    @Test
    public void addUpdateAndDeleteAFunction() throws Exception {
        // Adds TRmCountFn with ORD test value 1; the request carries no ids, so both are read back
        // from the database by name.
        send("/rm/FunctionInfo/addFunction", q(String.format(COUNT_SQL, "2", "1"))).andExpect(jsonPath("$.success").value(true));
        String id = db.queryForObject("SELECT FUNCTIONID FROM RM_FUNCTION WHERE FUNCTIONNAME = 'TRmCountFn'", String.class);
        String paramId = db.queryForObject("SELECT PARAMTERID FROM RM_FUNPARAMTER WHERE FUNCTIONNAME = 'TRmCountFn'", String.class);

        // The first replace puts FUNCTIONID before FUNCTIONNAME and the second puts PARAMTERID and
        // FUNCTIONNAME before PARAMTERNAME, so the update targets the rows just added; only the
        // test value changes, from 1 to 2.
        send("/rm/FunctionInfo/updateFunction", q(String.format(COUNT_SQL, "2", "2")
                .replace("'FUNCTIONNAME'", "'FUNCTIONID':'" + id + "','FUNCTIONNAME'")
                .replace("'PARAMTERNAME'", "'PARAMTERID':'" + paramId + "','FUNCTIONNAME':'TRmCountFn','PARAMTERNAME'")));
        assertEquals("2", db.queryForObject("SELECT TESTVALUE FROM RM_FUNPARAMTER WHERE PARAMTERID = ?", String.class, paramId));

        // Deleting by id and name must clear both tables; the sum of the two counts is 0 only if
        // neither keeps a TRmCountFn row.
        send("/rm/FunctionInfo/delFunction", q("{'FunctionInfo':{'FUNCTIONID':'" + id + "','FUNCTIONNAME':'TRmCountFn'}}"));
        assertEquals(0, count("SELECT COUNT(1) FROM RM_FUNPARAMTER WHERE FUNCTIONNAME = 'TRmCountFn'")
                + count("SELECT COUNT(1) FROM RM_FUNCTION WHERE FUNCTIONNAME = 'TRmCountFn'"));
    }

    @Test
    public void updateFunctionReplacesTheParameterListOrNothing() throws Exception {
        // TRm-f1 and its parameter TRm-f1-p1, test value 12, come from RmTestBase.
        String update = "{'FunctionInfo':{'FUNCTIONID':'TRm-f1','FUNCTIONNAME':'TRmIsIntFn','FUNCRETURNTYPE':'B','CALLTYPE':'1',"
                + "'CALLPATH':'RMCommonService.IsInt','FUNCTIONTYPE':'1'},'FunParamters':[%s]}";
        // A parameter with type 'TOO LONG TYPE' makes the update answer success false, and the
        // next line shows the stored parameter still has test value 12, so nothing of the list was
        // replaced.
        send("/rm/FunctionInfo/updateFunction", q(String.format(update,
                "{'PARAMTERID':'TRm-f1-p1','PARAMTERNAME':'INPUTSTR','PARAMTERTYPE':'TOO LONG TYPE'}")))
                .andExpect(jsonPath("$.success").value(false));
        assertEquals("12", db.queryForObject("SELECT TESTVALUE FROM RM_FUNPARAMTER WHERE PARAMTERID = 'TRm-f1-p1'", String.class));

        // A valid list without PARAMTERID replaces the old one: queryForObject needs exactly one
        // row, so it would throw if INPUTSTR were still stored beside OTHER.
        send("/rm/FunctionInfo/updateFunction", q(String.format(update, "{'PARAMTERNAME':'OTHER','PARAMTERTYPE':'S'}")));
        assertEquals("OTHER", db.queryForObject("SELECT PARAMTERNAME FROM RM_FUNPARAMTER WHERE FUNCTIONNAME = 'TRmIsIntFn'", String.class));
    }

    @Test
    public void excuteFunctionCallsTheBeanMethodNamedInCallPath() throws Exception {
        send("/rm/FunctionInfo/excuteFunction", q(String.format(IS_INT, "12")))
                .andExpect(jsonPath("$.data.resultValue").value(true));
        send("/rm/FunctionInfo/excuteFunction", q(String.format(IS_INT, "1.5")))
                .andExpect(jsonPath("$.data.resultValue").value(false));
    }

    @Test
    public void excuteFunctionGetMetadataPagesTheSqlFunction() throws Exception {
        // TRmListFn over TRMCAT finds TRmIsIntFn and TRmListFn, so totalCount is 2; for this
        // endpoint resultValue is a page with totalCount and data rather than a bare value.
        send("/rm/FunctionInfo/excuteFunctionGetMetadata", q("{'FunctionInfo':{'FUNCTIONNAME':'TRmListFn','FUNCRETURNTYPE':'M',"
                + "'CALLTYPE':'2','FUNCTIONTYPE':'2','DYNSQL':'SELECT FUNCTIONNAME FROM RM_FUNCTION WHERE CATALOG_NAME = @CATALOG'},"
                + "'FunParamters':[{'PARAMTERNAME':'CATALOG','PARAMTERTYPE':'S','TESTVALUE':'TRMCAT'}]}"))
                .andExpect(jsonPath("$.success").value(true))
                .andExpect(jsonPath("$.data.resultValue.totalCount").value(2))
                .andExpect(jsonPath("$.data.resultValue.data[*].FUNCTIONNAME", hasItem("TRmIsIntFn")));
    }

    @Test
    public void sqlParameterValuesKeepTheirCase() throws Exception {
        // TRmIsIntFn is mixed case, so the count is 1 only if the value is bound exactly as given;
        // the count comes back as the string "1".
        send("/rm/FunctionInfo/excuteFunction", q("{'FunctionInfo':{'FUNCTIONNAME':'TRmNamedFn','FUNCRETURNTYPE':'I','CALLTYPE':'2',"
                + "'FUNCTIONTYPE':'1','DYNSQL':'SELECT COUNT(1) FROM RM_FUNCTION WHERE FUNCTIONNAME = @NAME AND CATALOG_NAME = @CAT'},"
                + "'FunParamters':[{'PARAMTERNAME':'NAME','PARAMTERTYPE':'S','TESTVALUE':'TRmIsIntFn'},"
                + "{'PARAMTERNAME':'CAT','PARAMTERTYPE':'S','TESTVALUE':'TRMCAT'}]}"))
                .andExpect(jsonPath("$.data.resultValue").value("1"));
    }

    @Test
    public void aSqlParameterThatIsNotANumberIsRefused() throws Exception {
        // ORD is typed I, so "1 OR 1=1" is refused with success false and a message naming
        // parameter ORD and the value.
        send("/rm/FunctionInfo/excuteFunction", q(String.format(COUNT_SQL, "2", "1 OR 1=1")))
                .andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.message").value("参数ORD的值[1 OR 1=1]不是有效的数值"));
    }

    @Test
    public void anUnknownCallTypeIsNotRun() throws Exception {
        // CALLTYPE 3 is not one of the call types 1 or 2 used elsewhere here, and the call must
        // fail without any resultValue.
        send("/rm/FunctionInfo/excuteFunction", q(String.format(COUNT_SQL, "3", "1")))
                .andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.data.resultValue").doesNotExist());
    }
}
