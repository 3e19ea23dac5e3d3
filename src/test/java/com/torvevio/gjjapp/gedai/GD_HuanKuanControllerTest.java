package com.torvevio.gjjapp.gedai;

import static java.util.Arrays.asList;
import static org.hamcrest.CoreMatchers.is;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.torvevio.WebTestBase;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.ScriptUtils;

/**
 * The users and 偏扣 jobs over the rows of gedai/loan-data.sql.
 */
public class GD_HuanKuanControllerTest extends WebTestBase {

    static void runScript(DataSource ds, String name) throws Exception {
        try (java.sql.Connection con = ds.getConnection()) {
            ScriptUtils.executeSqlScript(con, new ClassPathResource(name));
        }
    }

    @Before
    public void insertRows() throws Exception {
        runScript(wac.getBean(DataSource.class), "gedai/loan-clean.sql");
        runScript(wac.getBean(DataSource.class), "gedai/loan-data.sql");
    }

    @After
    public void deleteRows() throws Exception {
        runScript(wac.getBean(DataSource.class), "gedai/loan-clean.sql");
    }

    @Test
    public void testFindsUsersByTheGivenParameters() throws Exception {
        mvc.perform(get("/gedai/GD_HuanKuan/test").param("ZJZXDM", "999901").param("XINGMING", "张"))
                .andExpect(jsonPath("$.success").value(true))
                .andExpect(jsonPath("$.data[*].USERID", is(asList("T10U1"))));
    }

    @Test
    public void byyhyhpkjeGivesTheBanksDeductionsOfThePeriod() throws Exception {
        mvc.perform(get("/gedai/GD_HuanKuan/byyhyhpkje").param("YHBM", "105").param("KJQJ", "2018-07"))
                .andExpect(jsonPath("$[*].GRDKBM", is(asList("2012016090018", "2012016090019"))))
                .andExpect(jsonPath("$[*].YHJE", is(asList(1976.0, 900.0))))
                .andExpect(jsonPath("$[*].PKJE", is(asList(1200.0, 900.0))));
    }
}
