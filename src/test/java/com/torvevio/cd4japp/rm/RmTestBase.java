/*
 * Base of the rule-management tests: before each test it opens a JdbcTemplate on the application's
 * DataSource, clears earlier test rows and inserts a fixed data set, and after each test it
 * deletes them again. Subclass @Before methods run after insertRuleData, so they can add rows on
 * top of it, and removeRuleData runs after their @After methods. send, q and count are the helpers
 * every subclass uses to post JSON text and read single numbers.
 */
package com.torvevio.cd4japp.rm;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.torvevio.WebTestBase;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.ResultActions;

/**
 * Rule-management data of the tests: a catalog TRMCAT, the IOC function TRmIsIntFn
 * (RMCommonService.IsInt), the SQL function TRmListFn (functions of a catalog) and a PHJC check on it.
 * Every row's name starts with TRm / TRM and is removed after each test.
 */
public abstract class RmTestBase extends WebTestBase {

    protected JdbcTemplate db;

    @Before
    public void insertRuleData() {
        db = new JdbcTemplate(wac.getBean(DataSource.class));
        // Clearing first removes rows left by a run that stopped before its @After, so the fixed
        // ids below do not collide.
        removeRuleData();
        db.update("INSERT INTO RM_CATALOG VALUES ('TRm-cat','TRMCAT','test catalog')");
        // No column list is given, so values follow the table's column order; TRm-f1 calls
        // RMCommonService.IsInt and its parameter TRm-f1-p1 has test value 12.
        db.update("INSERT INTO RM_FUNCTION VALUES ('TRm-f1','TRmIsIntFn','is an integer','TRMCAT','B','1','RMCommonService.IsInt',NULL,NULL,'1')");
        db.update("INSERT INTO RM_FUNPARAMTER VALUES ('TRm-f1-p1','TRmIsIntFn','INPUTSTR','text','S',1,NULL,'12')");
        // The catalog in @CATALOG comes from TRm-f2-p1's test value TRMCAT; with only these rows
        // the SQL returns TRmIsIntFn with CALLTYPE 1 and TRmListFn with CALLTYPE 2.
        db.update("INSERT INTO RM_FUNCTION VALUES ('TRm-f2','TRmListFn','functions of a catalog','TRMCAT','M','2',NULL,"
                + "'SELECT FUNCTIONNAME, CALLTYPE FROM RM_FUNCTION WHERE CATALOG_NAME = @CATALOG',NULL,'2')");
        db.update("INSERT INTO RM_FUNPARAMTER VALUES ('TRm-f2-p1','TRmListFn','CATALOG','catalog','S',1,NULL,'TRMCAT')");
        db.update("INSERT INTO RM_FUNRESULT VALUES ('TRm-r1','TRmListFn','FUNCTIONNAME','function name',1)");
        // TRmCheck, enabled with 1, keeps TRmListFn rows where CALLTYPE equals CT; its parameters
        // CATALOG and CT default to TRMCAT and 2.
        db.update("INSERT INTO RM_PHJCEXPINFO VALUES ('TRm-c1','TRmCheck','functions of a call type','TRmListFn','TRMCAT',"
                + "'F(\"CALLTYPE\") = I(\"CT\")','CALLTYPE = I(\"CT\")',NULL,NULL,NULL,1)");
        db.update("INSERT INTO RM_PHJCEXPPARAM VALUES ('TRm-c1-p1','TRmCheck','CATALOG','catalog',1,'TRMCAT',NULL,'1','S'),"
                + "('TRm-c1-p2','TRmCheck','CT','call type',2,'2',NULL,'2','S')");
    }

    @After
    public void removeRuleData() {
        // Rows are removed by name prefix rather than id, so rows the endpoints created with
        // generated ids go too.
        db.update("DELETE FROM RM_CATALOG WHERE CATALOG_NAME LIKE 'TRM%'");
        db.update("DELETE FROM RM_FUNCTION WHERE FUNCTIONNAME LIKE 'TRm%'");
        db.update("DELETE FROM RM_FUNPARAMTER WHERE FUNCTIONNAME LIKE 'TRm%'");
        db.update("DELETE FROM RM_FUNRESULT WHERE FUNCTION_NAME LIKE 'TRm%'");
        db.update("DELETE FROM RM_SUBEXPRESSION WHERE SUBEXPCODE LIKE 'TRm%'");
        db.update("DELETE FROM RM_EXPSUBEXPRESS WHERE EXPRESSIONNAME LIKE 'TRm%'");
        db.update("DELETE FROM RM_EXPRESSION WHERE EXPRESSIONNAME LIKE 'TRm%'");
        db.update("DELETE FROM RM_EXPPARAMTER WHERE EXPRESSIONNAME LIKE 'TRm%'");
        db.update("DELETE FROM RM_PHJCEXPINFO WHERE PHJCEXP_NAME LIKE 'TRm%'");
        db.update("DELETE FROM RM_PHJCEXPPARAM WHERE PHJCEXP_NAME LIKE 'TRm%'");
        db.update("DELETE FROM RM_PHJCEXCUTEINFO WHERE PHJCEXP_NAME LIKE 'TRm%'");
        db.update("DELETE FROM RM_PHJCEXCUTEPARAM WHERE PHJCEXP_NAME LIKE 'TRm%'");
        db.update("DELETE FROM RM_PHJCEXCUTELOG WHERE PHJCEXP_NAME LIKE 'TRm%'");
    }

    /** A request with the form parameter params (JSON text), as the pages send it. */
    protected ResultActions send(String url, String params) throws Exception {
        // params travels as a form parameter of a POST, not in the request body.
        return mvc.perform(post(url).param("params", params));
    }

    /** JSON written with ' for " . */
    protected static String q(String json) {
        // Every single quote becomes a double quote, so the JSON cannot hold a literal '; \\' in
        // the tests becomes an escaped \".
        return json.replace('\'', '"');
    }

    protected int count(String sql) {
        // queryForObject needs exactly one row, and a NULL value would fail on unboxing to int.
        return db.queryForObject(sql, Integer.class);
    }
}
