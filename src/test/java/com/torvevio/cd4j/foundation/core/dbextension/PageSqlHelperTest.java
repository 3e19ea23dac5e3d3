/*
 * Checks the Oracle row-number paging SQL from PageSqlHelper against DD_TEST_T, which the dd
 * package script creates before each test and drops after it. The paged query's two arguments are
 * bound as 3 and 1, and the result must be the rows numbered 2 and 3. The count query over the
 * same select must give 3.
 */
package com.torvevio.cd4j.foundation.core.dbextension;

import static org.junit.Assert.assertEquals;

import com.torvevio.WebTestBase;
import com.torvevio.cd4japp.dd.DDManagerControllerTest;

import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The ROWNUM page that PageSqlHelper builds for Oracle, run through the Oracle stand-in driver.
 */
public class PageSqlHelperTest extends WebTestBase {

    private DataSource ds;

    @Before
    public void createTable() throws Exception {
        ds = wac.getBean(DataSource.class);
        // Reuses the dd test's script runner. JUnit runs dropTable even after a failed test, so
        // the next test can create the table again.
        DDManagerControllerTest.runScript(ds, "dd/test-package.sql");
    }

    @After
    public void dropTable() throws Exception {
        DDManagerControllerTest.runScript(ds, "dd/drop-test-package.sql");
    }

    @Test
    public void oraclePageGivesRowsAfterBeginUpToEnd() {
        PageSqlHelper helper = new PageSqlHelper(DBType.oracle);
        String sql = "select ID, MC from DD_TEST_T order by ID";
        // The arguments bind in order, 3 then 1. The expected rows are numbered 2 and 3, so row 1
        // is excluded and row 3 included, as the test name states.
        List<Map<String, Object>> rows = new JdbcTemplate(ds).queryForList(helper.GetPagedSql(sql), 3, 1);
        assertEquals(2, rows.size());
        assertEquals("b", rows.get(0).get("MC"));
        // ROW_ID is the row number column the paged SQL adds. Its Java number type depends on the
        // driver, hence the cast through Number.
        assertEquals(3L, ((Number) rows.get(1).get("ROW_ID")).longValue());
        assertEquals(3L, ((Number) new JdbcTemplate(ds).queryForObject(helper.GetPageCountSql(sql), Long.class)).longValue());
    }
}
