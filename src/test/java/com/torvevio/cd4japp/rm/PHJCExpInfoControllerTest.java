/*
 * Exercises the check (PHJC) endpoints: tree and detail queries, running a check over the rows of
 * its source function, a paged test run, CSV export, and adding, updating and deleting checks and
 * execution objects. insertExecution adds TRmCountFn with call type 2 and the execution object
 * TRm-x1 on top of the RmTestBase rows, so TRmListFn over TRMCAT returns three functions. CHECK
 * and PARAMS build the request bodies, and PARAMS puts its values under whichever key %1$s names,
 * because the test endpoints read default values and the execute endpoints read values.
 */
package com.torvevio.cd4japp.rm;

import static org.hamcrest.CoreMatchers.hasItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.io.File;
import java.nio.file.Files;

import org.apache.commons.dbcp2.BasicDataSource;
import org.junit.Before;
import org.junit.Test;

/**
 * The check TRmCheck runs TRmListFn (functions of catalog TRMCAT) filtered by CALLTYPE = I("CT"): call
 * type 2 gives TRmListFn and TRmCountFn, call type 1 gives TRmIsIntFn. The execution object TRm-x1 has CT 1.
 */
public class PHJCExpInfoControllerTest extends RmTestBase {

    /**
     * A check on source function %s keeping rows where CALLTYPE equals CT; each \\' becomes \' in
     * the string, which q turns into \" so the JSON value is F("CALLTYPE") = I("CT").
     */
    private static final String CHECK = "'RM_PHJCEXCUTEINFO':{'PHJCEXP_NAME':'TRmCheck','SOURCE_FUN_NAME':'%s',"
            + "'checkExpBody':'F(\\'CALLTYPE\\') = I(\\'CT\\')'}";

    private static final String PARAMS = "[{'PHJCEXP_PARAM_NAME':'CATALOG','%1$s':'TRMCAT','PHJCEXP_PARAM_SOURCE':'1','PHJCEXP_PARAM_DATATYPE':'S'},"
            + "{'PHJCEXP_PARAM_NAME':'CT','%1$s':'2','PHJCEXP_PARAM_SOURCE':'2','PHJCEXP_PARAM_DATATYPE':'S'}]";

    @Before
    public void insertExecution() {
        // A third TRMCAT function with call type 2, so CT 2 selects two of the three rows.
        db.update("INSERT INTO RM_FUNCTION (FUNCTIONID, FUNCTIONNAME, CATALOG_NAME, CALLTYPE) VALUES ('TRm-f3','TRmCountFn','TRMCAT','2')");
        // The execution object TRm-x1 stores CT 1, unlike the check's default 2, which lets
        // getPHJCExpExcuteInfo be told apart from the default values.
        db.update("INSERT INTO RM_PHJCEXCUTEINFO VALUES ('TRm-x1','TRmCheck','check','functions of call type 1',NULL)");
        db.update("INSERT INTO RM_PHJCEXCUTEPARAM VALUES ('TRm-x1-p1','TRm-x1','TRmCheck','CATALOG',NULL,'TRMCAT',1,'1','S'),"
                + "('TRm-x1-p2','TRm-x1','TRmCheck','CT',NULL,'1',2,'2','S')");
    }

    private String testParams(String function) {
        // The body for the paged test and export endpoints: the check plus RM_PHJCEXPPARAMList
        // filled with default values.
        return q("{" + String.format(CHECK, function) + ",'RM_PHJCEXPPARAMList':" + String.format(PARAMS, "PHJCEXP_PARAM_DEFAULT_VALUE") + "}");
    }

    @Test
    public void queriesAnswerTheStoredCheck() throws Exception {
        // The tree lists TRmCheck's parameters in order with CT second; checkExpValue is the
        // stored 'CALLTYPE = I("CT")' with CT replaced by its default, giving CALLTYPE = 2, and
        // the execution info gives TRm-x1's CT value 1.
        mvc.perform(get("/rm/PHJCExpInfo/getPHJCExpTreeInfo").param("CATALOG_NAME", "TRMCAT"))
                .andExpect(jsonPath("$.data.expressionList[0].paramters[1].phjcexp_PARAM_NAME").value("CT"));
        mvc.perform(get("/rm/PHJCExpInfo/queryPHJCInfo").param("PHJCEXP_NAME", "TRmCheck"))
                .andExpect(jsonPath("$.data[0].checkExpValue").value("CALLTYPE = 2"));
        mvc.perform(get("/rm/PHJCExpInfo/getPHJCExpExcuteInfo").param("PHJCEXP_NAME", "TRmCheck"))
                .andExpect(jsonPath("$.data[0].paramters[1].phjcexp_PARAM_VALUE").value("1"));
        mvc.perform(get("/rm/PHJCExpInfo/getFullPHJCExcuteInfo").param("PHJCEXP_NAME", "TRmCheck"))
                .andExpect(jsonPath("$.data[0].sourceFUNNAME").value("TRmListFn"));
        send("/rm/PHJCExpInfo/getPHJCResult", q("{'RM_PHJCEXPINFO':{'SOURCE_FUN_NAME':'TRmListFn'}}"))
                .andExpect(jsonPath("$.data[0].funresultFIELDNAME").value("FUNCTIONNAME"));
    }

    @Test
    public void excutePHJCExcuteInfoFiltersTheFunctionRows() throws Exception {
        // With values instead of defaults and CT 2, TRmListFn and TRmCountFn remain, so totalCount
        // is 2.
        send("/rm/PHJCExpInfo/excutePHJCExcuteInfo", q("{" + String.format(CHECK, "TRmListFn") + ",'RM_PHJCEXCUTEPARAMList':"
                + String.format(PARAMS, "PHJCEXP_PARAM_VALUE") + "}"))
                .andExpect(jsonPath("$.data.succeed").value(true))
                .andExpect(jsonPath("$.data.resultValue.totalCount").value(2))
                .andExpect(jsonPath("$.data.resultValue.data[*].FUNCTIONNAME", hasItem("TRmCountFn")));
    }

    @Test
    public void aDecimalParameterIsComparedWithANumberColumn() throws Exception {
        // TRmAmtFn lists TRmCheck's parameters with AMT = PHJCEXP_PARAM_ORDER * 3.25: CATALOG
        // (order 1) gives 3.25 and CT (order 2) gives 6.5. MIN 6.5 is typed N, so AMT >= 6.5 holds
        // for CT alone and totalCount is 1.
        db.update("INSERT INTO RM_FUNCTION VALUES ('TRm-f4','TRmAmtFn','amounts of the parameters','TRMCAT','M','2',NULL,"
                + "'SELECT * FROM (SELECT PHJCEXP_NAME AS GRP, PHJCEXP_PARAM_NAME, PHJCEXP_PARAM_ORDER * 3.25 AS AMT FROM RM_PHJCEXPPARAM) T"
                + " WHERE GRP = @GRP',NULL,'2')");
        send("/rm/PHJCExpInfo/excutePHJCExcuteInfo", q("{'RM_PHJCEXCUTEINFO':{'PHJCEXP_NAME':'TRmCheck','SOURCE_FUN_NAME':'TRmAmtFn',"
                + "'checkExpBody':'F(\\'AMT\\') >= I(\\'MIN\\')'},'RM_PHJCEXCUTEPARAMList':[{'PHJCEXP_PARAM_NAME':'GRP','PHJCEXP_PARAM_VALUE':"
                + "'TRmCheck','PHJCEXP_PARAM_SOURCE':'1','PHJCEXP_PARAM_DATATYPE':'S'},{'PHJCEXP_PARAM_NAME':'MIN','PHJCEXP_PARAM_VALUE':'6.5',"
                + "'PHJCEXP_PARAM_SOURCE':'2','PHJCEXP_PARAM_DATATYPE':'N'}]}"))
                .andExpect(jsonPath("$.data.succeed").value(true))
                .andExpect(jsonPath("$.data.resultValue.totalCount").value(1))
                .andExpect(jsonPath("$.data.resultValue.data[0].PHJCEXP_PARAM_NAME").value("CT"));
    }

    @Test
    public void excutePHJCExcuteInfoByObjRunsTheExecutionObject() throws Exception {
        // The replace changes CT's value from 2 to 1 in the JSON, so only TRmIsIntFn matches; this
        // endpoint takes the parameters in paramters and the function in sourceFUNNAME of
        // PHJCExcuteInfo.
        send("/rm/PHJCExpInfo/excutePHJCExcuteInfoByObj", q("{'PHJCExcuteInfo':{'PHJCEXP_NAME':'TRmCheck','sourceFUNNAME':'TRmListFn',"
                + "'checkExpBody':'F(\\'CALLTYPE\\') = I(\\'CT\\')','paramters':"
                + String.format(PARAMS, "PHJCEXP_PARAM_VALUE").replace("'2','PHJCEXP_PARAM_SOURCE':'2'", "'1','PHJCEXP_PARAM_SOURCE':'2'") + "}}"))
                .andExpect(jsonPath("$.data.resultValue.totalCount").value(1))
                .andExpect(jsonPath("$.data.resultValue.data[0].FUNCTIONNAME").value("TRmIsIntFn"));
    }

    @Test
    public void excutePHJCExpTestInfoAnswersOnePage() throws Exception {
        // Two rows match and limit is 1, so page 2 holds one row while total still counts both.
        mvc.perform(get("/rm/PHJCExpInfo/excutePHJCExpTestInfo").param("params", testParams("TRmListFn"))
                .param("page", "2").param("limit", "1"))
                .andExpect(jsonPath("$.success").value(true))
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.data.length()").value(1));
    }

    @Test
    public void exportPHJCExpTestInfoWritesCsvAndALogRow() throws Exception {
        // resultValue is the number of exported records; the EXCUTE_TYPE 0 log row gives the
        // folder, and 1.csv has three lines for two records, one more line than records.
        send("/rm/PHJCExpInfo/exportPHJCExpTestInfo", testParams("TRmListFn"))
                .andExpect(jsonPath("$.data.resultValue").value(2));
        String folder = db.queryForObject("SELECT EXP_FILE_PATH FROM RM_PHJCEXCUTELOG WHERE PHJCEXP_NAME = 'TRmCheck'"
                + " AND EXCUTE_TYPE = '0' AND RECORD_COUNT = 2 AND IS_SUCCEED = '1'", String.class);
        assertEquals(3, Files.readAllLines(new File(folder, "1.csv").toPath()).size());
    }

    @Test
    public void aFailingCheckGivesItsConnectionBack() throws Exception {
        // Replacing CALLTYPE with NOSUCHCOL in the check makes both the paged test run and the
        // export fail; the pool's active count must end where it began, so each failing path
        // returns its connection.
        BasicDataSource ds = wac.getBean(BasicDataSource.class);
        int active = ds.getNumActive();
        String bad = testParams("TRmListFn").replace("CALLTYPE", "NOSUCHCOL");
        mvc.perform(get("/rm/PHJCExpInfo/excutePHJCExpTestInfo").param("params", bad).param("page", "1").param("limit", "1"));
        send("/rm/PHJCExpInfo/exportPHJCExpTestInfo", bad);
        assertEquals(active, ds.getNumActive());
    }

    @Test
    public void aMissingSourceFunctionIsReported() throws Exception {
        // An unknown source function gives success false and a message naming TRmNoSuchFn.
        send("/rm/PHJCExpInfo/excutePHJCExcuteInfo", q("{" + String.format(CHECK, "TRmNoSuchFn") + ",'RM_PHJCEXCUTEPARAMList':[]}"))
                .andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.message").value("当前未找到配置的函数TRmNoSuchFn的信息，请检查原因！"));
    }

    @Test
    public void addUpdateAndDeleteACheck() throws Exception {
        // The first %s is empty for the add and the PHJCEXP_ID entry for the update; the second is
        // the description.
        String check = "{'RM_PHJCEXPINFO':{%s'PHJCEXP_NAME':'TRmCheck2','PHJCEXP_DESC':'%s','SOURCE_FUN_NAME':'TRmListFn',"
                + "'checkExpBody':'1 = 1','isEnable':1,'paramters':[{'PHJCEXP_PARAM_NAME':'CATALOG','PHJCEXP_PARAM_DEFAULT_VALUE':'TRMCAT',"
                + "'PHJCEXP_PARAM_SOURCE':'1','PHJCEXP_PARAM_DATATYPE':'S'}]}}";
        send("/rm/PHJCExpInfo/addPHJCExpInfo", q(String.format(check, "", "first"))).andExpect(jsonPath("$.success").value(true));
        String id = db.queryForObject("SELECT PHJCEXP_ID FROM RM_PHJCEXPINFO WHERE PHJCEXP_NAME = 'TRmCheck2'", String.class);

        // The update by the id just read must change the description and keep exactly one
        // parameter row, not add a second.
        send("/rm/PHJCExpInfo/uptPHJCExpInfo", q(String.format(check, "'PHJCEXP_ID':'" + id + "',", "second")));
        assertEquals("second", db.queryForObject("SELECT PHJCEXP_DESC FROM RM_PHJCEXPINFO WHERE PHJCEXP_NAME = 'TRmCheck2'", String.class));
        assertEquals(1, count("SELECT COUNT(1) FROM RM_PHJCEXPPARAM WHERE PHJCEXP_NAME = 'TRmCheck2'"));

        // Deleting must remove both the check and its parameters.
        send("/rm/PHJCExpInfo/delPHJCExpInfo", q("{'RM_PHJCEXPINFO':{'PHJCEXP_ID':'" + id + "','PHJCEXP_NAME':'TRmCheck2'}}"));
        assertEquals(0, count("SELECT COUNT(1) FROM RM_PHJCEXPINFO WHERE PHJCEXP_NAME = 'TRmCheck2'")
                + count("SELECT COUNT(1) FROM RM_PHJCEXPPARAM WHERE PHJCEXP_NAME = 'TRmCheck2'"));
    }

    @Test
    public void uptPHJCExpInfoIsEnableAndUpdateValueByParamName() throws Exception {
        // The toggle reads the key phjcexpID, not PHJCEXP_ID; count here reads IS_ENABLE itself as
        // an int, so 0 means the flag was cleared.
        send("/rm/PHJCExpInfo/uptPHJCExpInfoIsEnable", q("{'RM_PHJCEXPINFO':{'phjcexpID':'TRm-c1','isEnable':0}}"));
        assertEquals(0, count("SELECT IS_ENABLE FROM RM_PHJCEXPINFO WHERE PHJCEXP_ID = 'TRm-c1'"));
        // Sets the default of the check parameters named CT to 1 while funParams is empty;
        // TRm-c1-p2 goes from 2 to 1.
        send("/rm/PHJCExpInfo/updateValueByParamName", q("{'checkParams':[{'PHJCEXP_PARAM_NAME':'CT','PHJCEXP_PARAM_DEFAULT_VALUE':'1'}],"
                + "'funParams':[]}"));
        assertEquals("1", db.queryForObject("SELECT PHJCEXP_PARAM_DEFAULT_VALUE FROM RM_PHJCEXPPARAM WHERE PHJCEXP_PARAM_ID = 'TRm-c1-p2'", String.class));
    }

    @Test
    public void addAndDeleteAnExecutionObject() throws Exception {
        // TRm-x2 with one parameter; the same body serves add and delete, since delete needs only
        // its ids.
        String exe = "{'RM_PHJCEXCUTEEXPINFO':{'PHJC_EXCUTE_ID':'TRm-x2','PHJCEXP_NAME':'TRmCheck','paramters':[{'PHJCEXP_PARAM_EXCUTE_ID':"
                + "'TRm-x2-p1','PHJC_EXCUTE_ID':'TRm-x2','PHJCEXP_NAME':'TRmCheck','PHJCEXP_PARAM_NAME':'CT','PHJCEXP_PARAM_VALUE':'2'}]}}";
        send("/rm/PHJCExpInfo/addPHJCExcuteExpInfo", q(exe));
        assertEquals(1, count("SELECT COUNT(1) FROM RM_PHJCEXCUTEPARAM WHERE PHJC_EXCUTE_ID = 'TRm-x2'"));
        send("/rm/PHJCExpInfo/delPHJCExcuteExpInfo", q(exe));
        assertTrue(count("SELECT COUNT(1) FROM RM_PHJCEXCUTEINFO WHERE PHJC_EXCUTE_ID = 'TRm-x2'")
                + count("SELECT COUNT(1) FROM RM_PHJCEXCUTEPARAM WHERE PHJC_EXCUTE_ID = 'TRm-x2'") == 0);
    }
}
