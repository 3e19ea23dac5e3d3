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

/**
 * The arrears check (date 2018-08-31) and the 偏扣 amounts of loan 2012016090018 in 2018-07, over the rows
 * of gedai/loan-data.sql.
 */
public class GD_HuanKuanCheckControllerTest extends WebTestBase {

    @Before
    public void insertRows() throws Exception {
        GD_HuanKuanControllerTest.runScript(wac.getBean(DataSource.class), "gedai/loan-clean.sql");
        GD_HuanKuanControllerTest.runScript(wac.getBean(DataSource.class), "gedai/loan-data.sql");
    }

    @After
    public void deleteRows() throws Exception {
        GD_HuanKuanControllerTest.runScript(wac.getBean(DataSource.class), "gedai/loan-clean.sql");
    }

    @Test
    public void drdkQkmxShowsOnlyTheOverdueInstalment() throws Exception {
        // instalment 2 (due 2018-07-31, 250 principal and 226 interest unpaid) is past its 3 grace days;
        // instalment 1 and the other loan are paid, instalment 3 falls due on the date itself
        mvc.perform(get("/gedai/GD_HuanKuanCheck/DRDK_QKMX"))
                .andExpect(jsonPath("$[*].HKQS", is(asList(2))))
                .andExpect(jsonPath("$[0].BCBJ").value(250))
                .andExpect(jsonPath("$[0].BCLX").value(226));
    }

    @Test
    public void sysjyhpkjeGivesTheBanksDeduction() throws Exception {
        mvc.perform(get("/gedai/GD_HuanKuanCheck/sysjyhpkje"))
                .andExpect(jsonPath("$[*].KJQJ", is(asList("201807"))))
                .andExpect(jsonPath("$[0].YHJE").value(1976.0))
                .andExpect(jsonPath("$[0].PKJE").value(1200.0));
    }

    @Test
    public void sygjjpkjeGivesTheFundsDeduction() throws Exception {
        mvc.perform(get("/gedai/GD_HuanKuanCheck/sygjjpkje"))
                .andExpect(jsonPath("$[*].KJQJ", is(asList("201807"))))
                .andExpect(jsonPath("$[0].PKJE").value(300.0));
    }
}
