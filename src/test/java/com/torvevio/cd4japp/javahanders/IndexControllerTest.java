/*
 * Checks that GET /index forwards to the JSP view /WEB-INF/views/index.jsp.
 */
package com.torvevio.cd4japp.javahanders;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;

import com.torvevio.WebTestBase;

import org.junit.Test;

public class IndexControllerTest extends WebTestBase {

    @Test
    public void indexShowsThePage() throws Exception {
        mvc.perform(get("/index")).andExpect(forwardedUrl("/WEB-INF/views/index.jsp"));
    }
}
