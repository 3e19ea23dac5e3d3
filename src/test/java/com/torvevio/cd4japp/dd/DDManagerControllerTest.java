/*
 * Checks the /dd/DDManager endpoints that read Oracle's data dictionary and answer JSON with a
 * success flag and a data payload. Before each test a script creates the package DDTESTPKG and the
 * table DD_TEST_T, and after each test another script drops them. Because the objects are known,
 * the assertions can name exact columns, arguments, orders and comments. runScript is public and
 * static so other test classes can run their own scripts with it.
 */
package com.torvevio.cd4japp.dd;

import static java.util.Arrays.asList;
import static org.hamcrest.CoreMatchers.hasItem;
import static org.hamcrest.CoreMatchers.is;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.torvevio.WebTestBase;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.StreamUtils;

import java.nio.charset.StandardCharsets;

/**
 * The dd jobs over the Oracle dictionary views, with a test package DDTESTPKG and a table DD_TEST_T.
 */
public class DDManagerControllerTest extends WebTestBase {

    /**
     * Reads a classpath resource as UTF-8 and hands the whole text to JdbcTemplate.execute as one
     * statement. A script is therefore sent to the driver in one piece, not split at semicolons.
     */
    public static void runScript(DataSource ds, String name) throws Exception {
        new JdbcTemplate(ds).execute(StreamUtils.copyToString(new ClassPathResource(name).getInputStream(),
                StandardCharsets.UTF_8));
    }

    @Before
    public void createPackage() throws Exception {
        runScript(wac.getBean(DataSource.class), "dd/test-package.sql");
    }

    @After
    public void dropPackage() throws Exception {
        runScript(wac.getBean(DataSource.class), "dd/drop-test-package.sql");
    }

    @Test
    public void getTableInfoNarrowsByMyTableName() throws Exception {
        // Without MYTABLENAME the list holds every visible table, so the check is only that
        // DD_TEST_T is among them.
        mvc.perform(get("/dd/DDManager/getTableInfo"))
                .andExpect(jsonPath("$.success").value(true))
                .andExpect(jsonPath("$.data[*].tableName", hasItem("DD_TEST_T")));
        // The lower-case partial name dd_test narrows the list to exactly DD_TEST_T. Matching
        // therefore ignores case and does not need the whole name.
        mvc.perform(get("/dd/DDManager/getTableInfo").param("MYTABLENAME", "dd_test"))
                .andExpect(jsonPath("$.data[*].tableName", is(asList("DD_TEST_T"))))
                .andExpect(jsonPath("$.data[0].comments").value("dd test table"));
    }

    @Test
    public void getTableColumnInfoGivesOneTablesColumns() throws Exception {
        // The table name is given in lower case and still matches. Columns come in table order: ID
        // is NUMBER with precision 10 and nullable N, and MC has length 40 and the comment name.
        mvc.perform(get("/dd/DDManager/getTableColumnInfo").param("TABLE_NAME", "dd_test_t"))
                .andExpect(jsonPath("$.data[*].columnName", is(asList("ID", "MC"))))
                .andExpect(jsonPath("$.data[0].dataType").value("NUMBER"))
                .andExpect(jsonPath("$.data[0].dataPrecision").value(10))
                .andExpect(jsonPath("$.data[0].nullable").value("N"))
                .andExpect(jsonPath("$.data[1].dataLength").value(40))
                .andExpect(jsonPath("$.data[1].comments").value("name"));
    }

    @Test
    public void getPackageListInfoListsThePackage() throws Exception {
        mvc.perform(get("/dd/DDManager/getPackageListInfo"))
                .andExpect(jsonPath("$.success").value(true))
                .andExpect(jsonPath("$.data[*].name", hasItem("DDTESTPKG")));
    }

    @Test
    public void getPackageProcArgumentsGivesArgumentsInOrder() throws Exception {
        // Both names are given in lower case. Arguments come in declaration order with their IN or
        // OUT direction, and the fourth is a REF CURSOR.
        mvc.perform(get("/dd/DDManager/getPackageProcArguments").param("PACKAGE_NAME", "ddtestpkg")
                .param("PROCEDURE_NAME", "p_query"))
                .andExpect(jsonPath("$.data[*].argumentName", is(asList("V_NAME", "V_MIN", "V_MSG", "CUR_OUT"))))
                .andExpect(jsonPath("$.data[*].inOut", is(asList("IN", "IN", "OUT", "OUT"))))
                .andExpect(jsonPath("$.data[3].dataType").value("REF CURSOR"));
    }

    @Test
    public void getPackageProcWithArgumentsGivesBothProcedures() throws Exception {
        // This endpoint's parameter is spelled PackageName. It answers one package object whose
        // procedures each list their arguments under paramters, here P_COUNT's three with a DATE
        // first.
        mvc.perform(get("/dd/DDManager/getPackageProcWithArguments").param("PackageName", "ddtestpkg"))
                .andExpect(jsonPath("$.success").value(true))
                .andExpect(jsonPath("$.data.name").value("DDTESTPKG"))
                .andExpect(jsonPath("$.data.procedures[*].name", is(asList("P_QUERY", "P_COUNT"))))
                .andExpect(jsonPath("$.data.procedures[1].paramters[*].argumentName", is(asList("V_DAY", "V_TOTAL", "CUR_ROWS"))))
                .andExpect(jsonPath("$.data.procedures[1].paramters[0].dataType").value("DATE"));
    }

    @Test
    public void getPackageProcWithArgumentsWithoutPackageNameFails() throws Exception {
        // Without PackageName the JSON answer carries success false.
        mvc.perform(get("/dd/DDManager/getPackageProcWithArguments"))
                .andExpect(jsonPath("$.success").value(false));
    }
}
