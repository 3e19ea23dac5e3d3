/*
 * Sends a GET to the global-variable endpoint and checks by raw text that the JSON answer holds
 * success true and appName gjjapp. Substring matching does not depend on key order or on the other
 * fields of the answer.
 */
package com.torvevio.gjjapp.common;

import static org.hamcrest.CoreMatchers.containsString;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.torvevio.WebTestBase;

import org.junit.Test;

public class Common_TestControllerTest extends WebTestBase {

    @Test
    public void getGolbalVarAnswersTheSettings() throws Exception {
        mvc.perform(get("/common/test/getGolbalVar"))
                .andExpect(content().string(containsString("\"success\":true")))
                .andExpect(content().string(containsString("\"appName\":\"gjjapp\"")));
    }
}
