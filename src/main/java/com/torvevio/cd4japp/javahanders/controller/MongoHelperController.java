/*
 * Provides two endpoints against the CDHostGroupInfo collection through the injected
 * MongoTemplate. write saves one fixed document, and read prints every document to standard
 * output. Both reply with an empty body.
 */
package com.torvevio.cd4japp.javahanders.controller;

import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.WriteConcern;
import com.mongodb.WriteResult;

import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/MongoHelper")
public class MongoHelperController {

	@Autowired
	private MongoTemplate mongoTemplate;

	@RequestMapping(value = "write")
	@ResponseBody
	public Object write(HttpServletRequest request, HttpServletResponse response, Model model) {
		DBCollection collection = mongoTemplate.getCollection("CDHostGroupInfo");
		DBObject object = new BasicDBObject();
		object.put("key", "1123");
		// A random UUID as _id makes each call insert a new document rather than replace an
		// earlier one.
		object.put("_id", UUID.randomUUID());
		// WriteConcern(1) waits for acknowledgement from one server, so write errors surface from
		// save.
		WriteConcern wc = new WriteConcern(1);
		WriteResult wr = collection.save(object, wc);
		System.out.println(wr);
		return "";
	}

	@RequestMapping(value = "read")
	@ResponseBody
	public Object read(HttpServletRequest request, HttpServletResponse response, Model model) {
		DBCollection collection = mongoTemplate.getCollection("CDHostGroupInfo");
		DBCursor cursor = collection.find();
		// toArray loads the whole collection into memory before printing.
		List<DBObject> dbObjects = cursor.toArray();
		for (DBObject dbObject : dbObjects) {
			System.out.println(dbObject);
		}
		return "";
	}

}
