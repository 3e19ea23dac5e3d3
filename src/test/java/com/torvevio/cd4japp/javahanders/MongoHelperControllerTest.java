/*
 * Checks /MongoHelper/write and /MongoHelper/read with MongoStandIn, which is started once for the
 * class. write must add one document with key 1123 to CDHostGroupInfo, and read must print the
 * documents to System.out.
 */
package com.torvevio.cd4japp.javahanders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import com.mongodb.BasicDBObject;
import com.torvevio.WebTestBase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.data.mongodb.core.MongoTemplate;

import stubs.mongo.MongoStandIn;

public class MongoHelperControllerTest extends WebTestBase {

    @BeforeClass
    public static void startMongo() throws Exception {
        MongoStandIn.start();
    }

    private long count1123() {
        // Counts the documents directly through MongoTemplate. The tests compare counts before and
        // after because documents from earlier calls stay in the collection.
        return wac.getBean(MongoTemplate.class).getCollection("CDHostGroupInfo").count(new BasicDBObject("key", "1123"));
    }

    @Test
    public void writeSavesADocument() throws Exception {
        long before = count1123();
        mvc.perform(get("/MongoHelper/write")).andExpect(status().isOk());
        assertEquals(before + 1, count1123());
    }

    @Test
    public void readPrintsTheDocuments() throws Exception {
        // Writes first, so at least one document exists to be printed.
        mvc.perform(get("/MongoHelper/write"));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output goes to a UTF-8 buffer while read runs. The finally block restores System.out
        // even when perform throws.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            mvc.perform(get("/MongoHelper/read")).andExpect(status().isOk());
        } finally {
            System.setOut(out);
        }
        // The printed JSON has a space after the colon.
        assertTrue(printed.toString("UTF-8").contains("\"key\": \"1123\""));
    }
}
