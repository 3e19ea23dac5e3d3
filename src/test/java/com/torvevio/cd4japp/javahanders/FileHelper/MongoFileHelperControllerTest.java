/*
 * Exercises the GridFS endpoints under /FileHelper with MongoStandIn, which is started once for
 * the class. Uploads go as real multipart bodies built by upload, and answers are read as JSON
 * through json. An image upload also writes a thumbnail under FileHelper/SImages in a folder for
 * the current date, which the tests delete and removeEmptyThumbnailFolders then cleans up. The
 * tests cover upload, download and delete on MongoFs; MongoFsNew answering the id in window.name;
 * and MongoFsDown sending the file stored as ImgTemp.bmp.
 */
package com.torvevio.cd4japp.javahanders.FileHelper;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Date;
import java.util.Map;

import javax.imageio.ImageIO;

import com.torvevio.WebTestBase;
import com.torvevio.cd4j.foundation.core.mapper.JsonMapper;
import com.torvevio.cd4j.foundation.core.utils.DateUtils;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.gridfs.GridFsTemplate;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import stubs.mongo.MongoStandIn;

public class MongoFileHelperControllerTest extends WebTestBase {

    @BeforeClass
    public static void startMongo() throws Exception {
        MongoStandIn.start();
    }

    /** The uploads make the thumbnail folders of today under the web folder: removed when left empty. */
    @AfterClass
    public static void removeEmptyThumbnailFolders() {
        // The date folder sits in SImages, which sits in FileHelper.
        File today = new File("src/main/webapp/FileHelper/SImages/" + DateUtils.getDate(new Date()));
        // File.delete removes only an empty folder. Going upwards, each level goes only when
        // nothing else is left in it.
        today.delete();
        today.getParentFile().delete();
        today.getParentFile().getParentFile().delete();
    }

    /** A real multipart body, so that the CommonsMultipartResolver parses it. */
    private static MockHttpServletRequestBuilder upload(String url, String fileName, byte[] bytes) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Boundary b0 with one part named Filedata, whose filename is the given name.
        body.write(("--b0\r\nContent-Disposition: form-data; name=\"Filedata\"; filename=\"" + fileName
                + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(UTF_8));
        body.write(bytes);
        body.write("\r\n--b0--\r\n".getBytes(UTF_8));
        // The boundary in the content type must match the b0 markers in the body, and --b0-- ends
        // the body.
        return post(url).contentType("multipart/form-data; boundary=b0").content(body.toByteArray());
    }

    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank image of the given size, encoded as PNG.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> json(String text) throws Exception {
        // Parses an answer text into a map of its top-level fields.
        return JsonMapper.getInstance().readValue(text, Map.class);
    }

    @Test
    public void mongoFsUploadsDownloadsAndDeletes() throws Exception {
        byte[] pic = png(300, 200);
        // The answer is JSON even though it is labelled application/x-javascript; it holds the
        // stored id and smallPic, the thumbnail path.
        Map<String, Object> png = json(mvc.perform(upload("/FileHelper/MongoFs", "pic.png", pic))
                .andExpect(content().contentType("application/x-javascript")).andReturn().getResponse().getContentAsString());
        // The lower-case path with CALLBACK=cb answers JSONP, with the JSON wrapped as cb(...).
        String jsonp = mvc.perform(upload("/FileHelper/mongoFs?CALLBACK=cb", "note.txt", "hello\n".getBytes(UTF_8)))
                .andReturn().getResponse().getContentAsString();
        // substring(3, length - 1) drops the three characters "cb(" and the closing ")", so
        // "cb({…})" becomes "{…}".
        String txtId = (String) json(jsonp.substring(3, jsonp.length() - 1)).get("id");

        // smallPic is relative to FileHelper/SImages under the web root.
        File thumb = new File(wac.getServletContext().getRealPath("/") + "/FileHelper/SImages/" + png.get("smallPic"));
        // A 300×200 image gives a thumbnail 128 pixels wide.
        assertEquals(128, ImageIO.read(thumb).getWidth());
        // The thumbnail is removed so that its date folder can be empty when the class ends.
        thumb.delete();

        // A download sends the stored bytes unchanged, as an attachment named after the uploaded
        // file.
        byte[] down = mvc.perform(get("/FileHelper/MongoFs").param("id", (String) png.get("id")))
                .andExpect(header().string("content-disposition", "attachment;filename=pic.png"))
                .andReturn().getResponse().getContentAsByteArray();
        assertArrayEquals(pic, down);
        mvc.perform(get("/FileHelper/MongoFs").param("id", txtId)).andExpect(content().string("hello\n"));

        // A POST with comma-separated ids deletes them all and answers an HTML page that sets
        // window.name to the JSON, its quotes escaped.
        mvc.perform(post("/FileHelper/MongoFs").param("ids", png.get("id") + "," + txtId))
                .andExpect(content().string("<html><script>window.name='{\\\"success\\\":true}';</script></html>"));
        // After the delete the text file's id answers 404.
        mvc.perform(get("/FileHelper/MongoFs").param("id", txtId)).andExpect(status().isNotFound());
    }

    @Test
    public void mongoFsNewUploadsAndAnswersTheIdInWindowName() throws Exception {
        String page = mvc.perform(upload("/FileHelper/MongoFsNew", "new.txt", "x".getBytes(UTF_8)))
                .andReturn().getResponse().getContentAsString();
        GridFsTemplate gridFs = wac.getBean(GridFsTemplate.class);
        Query query = new Query(Criteria.where("filename").is("new.txt"));
        // The expected id is the one GridFS gives the file stored under new.txt. In the page its
        // quotes appear as \".
        assertTrue(page, page.startsWith("<html><script>window.name='")
                && page.contains("id\\\":\\\"" + gridFs.findOne(query).getId() + "\\\""));
        // Removes the stored file again.
        gridFs.delete(query);
    }

    @Test
    public void mongoFsDownSendsImgTempBmpThroughItsFixedFile() throws Exception {
        GridFsTemplate gridFs = wac.getBean(GridFsTemplate.class);
        // MongoFsDown takes no parameters and sends the file stored under the name ImgTemp.bmp.
        gridFs.store(new ByteArrayInputStream("bmp bytes".getBytes(UTF_8)), "ImgTemp.bmp");
        // A folder named d: is made for the call. It is deleted in the finally block together with
        // the stored file, so both go even when the assertion fails.
        File folder = new File("d:");
        folder.mkdir();
        try {
            mvc.perform(get("/FileHelper/MongoFsDown")).andExpect(content().string("bmp bytes"));
        } finally {
            FileUtils.deleteDirectory(folder);
            gridFs.delete(new Query(Criteria.where("filename").is("ImgTemp.bmp")));
        }
    }
}
