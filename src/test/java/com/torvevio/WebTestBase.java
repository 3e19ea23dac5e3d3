/*
 * Gives each subclass test a Spring web context, built from the root and servlet XML as a parent
 * and child context with src/main/webapp as the web root, and a MockMvc bound to that context.
 * JUnit 4 runs the @Before here before a subclass's own @Before methods, so a subclass may use wac
 * and mvc in its set-up or replace mvc.
 */
package com.torvevio;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * The program's own root and servlet Spring XML, as web.xml joins them.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration("src/main/webapp")
@ContextHierarchy({ @ContextConfiguration(name = "root", locations = "classpath:spring-context.xml"),
        @ContextConfiguration(name = "servlet", locations = "classpath:spring-mvc.xml") })
public abstract class WebTestBase {

    // Injected from the servlet level of the hierarchy, which also resolves beans from the root
    // level, so getBean on it reaches beans from both XML files.
    @Autowired
    protected WebApplicationContext wac;

    protected MockMvc mvc;

    @Before
    public void setUpMvc() {
        // Rebuilt before every test, while Spring's test framework caches the context itself
        // across test classes that share this configuration.
        mvc = MockMvcBuilders.webAppContextSetup(wac).build();
    }
}
