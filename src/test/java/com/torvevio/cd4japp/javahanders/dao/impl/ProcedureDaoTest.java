/*
 * Exercises ProcedureDao through the DataSource of the web context. Before each test,
 * DDManagerControllerTest.runScript creates the package ddtestpkg from dd/test-package.sql, and
 * after each test it drops the package again. getParameterMapListMap reads a procedure's
 * parameters into a map: the call text under SQL and one map per parameter under LIST. execute and
 * executeOneTable take that map together with the parameter values.
 */
package com.torvevio.cd4japp.javahanders.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.torvevio.WebTestBase;
import com.torvevio.cd4japp.dd.DDManagerControllerTest;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * ProcedureDao over the Oracle stand-in: metadata of a package procedure, a call reading a cursor, and a
 * failed call closing its statement.
 */
public class ProcedureDaoTest extends WebTestBase {

    private DataSource ds;

    private ProcedureDao dao;

    @Before
    public void createPackage() throws Exception {
        ds = wac.getBean(DataSource.class);
        dao = wac.getBean(ProcedureDao.class);
        DDManagerControllerTest.runScript(ds, "dd/test-package.sql");
    }

    @After
    public void dropPackage() throws Exception {
        DDManagerControllerTest.runScript(ds, "dd/drop-test-package.sql");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void packageProcedureMetadataGivesOracleCodes() throws Exception {
        try (Connection con = ds.getConnection()) {
            Map<String, Object> proc = dao.getParameterMapListMap(con, "ddtestpkg.p_query");
            // The call text has one ? per parameter, four here.
            assertEquals("{call ddtestpkg.p_query(?,?,?,?)}", proc.get(ProcedureDao.SQL));
            List<Map<String, Object>> list = (List<Map<String, Object>>) proc.get(ProcedureDao.LIST);
            // LIST is zero-based, so index 1 is the second parameter.
            assertEquals("V_MIN", list.get(1).get(ProcedureDao.CNAME));
            // The CTYPE values 1 and 4 equal DatabaseMetaData.procedureColumnIn and
            // procedureColumnOut.
            assertEquals(1, list.get(1).get(ProcedureDao.CTYPE));
            assertEquals(Types.DECIMAL, list.get(1).get(ProcedureDao.TYPE));
            assertEquals(4, list.get(3).get(ProcedureDao.CTYPE));
            assertEquals(Types.OTHER, list.get(3).get(ProcedureDao.TYPE));
            // SEQ is the parameter's one-based position.
            assertEquals(4, list.get(3).get(ProcedureDao.SEQ));
        }
    }

    @Test
    public void executeReadsOutAndCursorParameters() throws Exception {
        try (Connection con = ds.getConnection()) {
            con.setAutoCommit(false);
            Map<String, Object> params = new HashMap<String, Object>();
            // The inputs are keyed NAME and MIN, without the V_ that the metadata shows for V_MIN.
            // The outputs come back under their full names, V_MSG and CUR_OUT.
            params.put("NAME", "x");
            params.put("MIN", "2");
            Map<String, Object> out = dao.execute(con, dao.getParameterMapListMap(con, "ddtestpkg.p_query"), params);
            con.commit();
            assertEquals("ok x", out.get("V_MSG"));
            // The cursor is answered as a list of row maps, with numbers as BigDecimal.
            List<?> rows = (List<?>) out.get("CUR_OUT");
            assertEquals(2, rows.size());
            assertEquals(new BigDecimal(2), ((Map<?, ?>) rows.get(0)).get("ID"));
            assertEquals("c", ((Map<?, ?>) rows.get(1)).get("MC"));
        }
    }

    @Test
    public void aFailedCallClosesItsStatement() throws Exception {
        try (Connection con = ds.getConnection()) {
            List<Statement> made = new ArrayList<Statement>();
            // The proxy passes each call on to con and records every Statement it returns, so they
            // can be checked after the calls fail.
            Connection spy = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {Connection.class}, (proxy, method, args) -> {
                        Object r = method.invoke(con, args);
                        if (r instanceof Statement) {
                            made.add((Statement) r);
                        }
                        return r;
                    });
            // The metadata is read over the real connection. p_nothere does not exist in the
            // package, so both calls must throw SQLException.
            Map<String, Object> proc = dao.getParameterMapListMap(con, "ddtestpkg.p_nothere");
            Map<String, Object> params = new HashMap<String, Object>();
            assertThrows(SQLException.class, () -> dao.execute(spy, proc, params));
            assertThrows(SQLException.class, () -> dao.executeOneTable(spy, proc, params));
            // Each call made one statement, and both are closed even though the calls threw.
            assertTrue(made.get(0).isClosed() && made.get(1).isClosed());
        }
    }
}
