/*
 * Checks that /rm/CatalogInfo/getCatalogInfo answers success and lists TRMCAT among the
 * catalog_NAME values, TRMCAT being the catalog the other rm tests use.
 */
package com.torvevio.cd4japp.rm;

import static org.hamcrest.CoreMatchers.hasItem;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Test;

public class CatalogInfoControllerTest extends RmTestBase {

    @Test
    public void getCatalogInfoListsTheCatalogs() throws Exception {
        mvc.perform(get("/rm/CatalogInfo/getCatalogInfo"))
                .andExpect(jsonPath("$.success").value(true))
                .andExpect(jsonPath("$.data[*].catalog_NAME", hasItem("TRMCAT")));
    }
}
