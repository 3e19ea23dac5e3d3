/*
 * Serves files kept in MongoDB GridFS under /FileHelper. A GET or HEAD with an id streams one
 * stored file as an attachment. A POST with ids deletes files, and any other POST stores the
 * uploaded "Filedata" part; for image types it also writes a thumbnail 128 pixels wide into a
 * dated folder under the web root. Both mapped entry points run mongoFsOperate, and the operate
 * string they pass decides, in returnModel, whether an upload answers with an HTML page that sets
 * window.name or with JSON/JSONP. MongoFsDown separately copies one file of fixed name to local
 * disk and sends it.
 */
package com.torvevio.cd4japp.javahanders.controller.FileHelper;

import com.torvevio.cd4j.foundation.core.mapper.JsonMapper;
import com.torvevio.cd4j.foundation.core.utils.DateUtils;
import com.torvevio.cd4j.foundation.core.web.BaseController;
import com.torvevio.cd4japp.javahanders.util.ParamsFilter;
import com.google.common.collect.Maps;
import com.mongodb.gridfs.GridFSDBFile;
import com.mongodb.gridfs.GridFSFile;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.coobird.thumbnailator.Thumbnails;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PropertiesLoaderUtils;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.gridfs.GridFsTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.multipart.commons.CommonsMultipartFile;
import org.springframework.web.util.JavaScriptUtils;

@Controller
@RequestMapping(value = "/FileHelper")
public class MongoFileHelperController extends BaseController {

	@Autowired
	private GridFsTemplate gridFsTemplate ;
	public static final boolean isLogger = true;
	
	/**
	 * Passing "POST" makes upload results come back as the window.name HTML page.
	 */
	@RequestMapping({"MongoFsNew","mongoFsNew"})
	@ResponseBody
	public Object mongoFsNew(HttpServletRequest request, HttpServletResponse response, Model model) {
		
		return mongoFsOperate( request,  response,  "POST");
	}
	/**
	 * Passing "GET" makes a POST upload answer with JSON or JSONP instead; the download and delete
	 * branches ignore this value.
	 */
	@RequestMapping({"MongoFs","mongoFs"})
	@ResponseBody
	public Object mongoFs(HttpServletRequest request, HttpServletResponse response, Model model) {
		
		
		return mongoFsOperate( request,  response,  "GET");
	}
	 /**
	  * 新旧方法：下载、删除、上传
	  */
	private Object mongoFsOperate(HttpServletRequest request, HttpServletResponse response, String operate){
		//0.ready for use
		Map<String,Object> returnMap = Maps.newHashMap();
		// Starts false so that every branch which fails before reaching a success assignment
		// reports failure.
		returnMap.put("success", false);
		//1.get method
		String method = request.getMethod().toUpperCase();
		//2.get request paramsMap
		Enumeration<String> enumeration = request.getParameterNames();
		Map<String, Object> reqParamsMap = Maps.newHashMap();
		String paramName="";
        while (enumeration.hasMoreElements()) {
            paramName = enumeration.nextElement();
            // Names are upper-cased after filtering, so a callback parameter in any letter case
            // ends up under the CALLBACK key read below.
            reqParamsMap.put(ParamsFilter.filter(paramName.toUpperCase()), request.getParameter(paramName));
        }
        //3.get callback
  		String callback = reqParamsMap.get("CALLBACK")==null?null: reqParamsMap.get("CALLBACK").toString();
  		
		// Reads the raw "id" parameter, not the case-folded map, and matches it as a string _id.
		if ( (method.equals("GET") || method.equals("HEAD")) && request.getParameter("id") != null ){
			Query query = new Query(Criteria.where("_id").is(request.getParameter("id")));
			GridFSDBFile gridFSDBFile = gridFsTemplate.findOne(query); //返回匹配结果中的第一个
			// Sends 404 and returns null without writing a body.
			if (gridFSDBFile == null) {
				response.setStatus(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
        	response.setContentType("application/octet-stream");
    		response.addHeader("content-disposition", "attachment;filename=" + gridFSDBFile.getFilename());
    		response.addHeader("Content-Length", String.valueOf(gridFSDBFile.getLength()));
    		
    		InputStream inputStream = null;
    		OutputStream outputStream = null;
            
            try {
            	// Commits the headers set above before the body is streamed.
            	response.flushBuffer();
            	inputStream = gridFSDBFile.getInputStream();
            	outputStream = response.getOutputStream();
            	byte[] b = new byte[1024*2];
                int length = 0;
                // Copies in 2 KB chunks until read returns -1; returnMap is never written in this
                // branch because the file itself is the body.
                while ( (length = inputStream.read(b)) > 0){
                	outputStream.write(b, 0, length);
                } 
                outputStream.flush();
                returnMap.put("success", true);
            } catch (IOException e) {
				e.printStackTrace();
			}finally{
				try {
					inputStream.close();
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}else if( method.equals("POST") && request.getParameter("ids") != null) {
			//DELETE
			String[] ids = request.getParameter("ids").split(",");
			Query query = new Query(Criteria.where("_id").in(ids));
			gridFsTemplate.delete(query);
			returnMap.put("success", true);
			try {
				returnModel( response, method, callback, returnMap);
			} catch (IOException e) {
				e.printStackTrace();
				logger.error(e.getMessage());
			}
			
		}else  if ( method.equals("POST")){
			//1.上传文件名储存处理
			MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
			CommonsMultipartFile fpic = (CommonsMultipartFile) multipartRequest.getFile("Filedata");
			// With no file part, or an empty one, the branch falls straight through to returnModel
			// with success false.
			if ( fpic != null && ! fpic.isEmpty() ) {
				//上传文件处理
				String time = DateUtils.getDate(new Date());
				String path = request.getSession().getServletContext().getRealPath("/") + "/FileHelper/SImages/"+time;
				File fileDir = new File(path);
				if (!fileDir.exists()) {
					fileDir.mkdirs();
				}

				String smallPicUrl = "";
				
				// The whole upload is buffered in memory so that two independent streams can be
				// read, one stored in GridFS and one decoded by ImageIO.
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				InputStream stream1 = null;
				InputStream stream2 = null;
				InputStream fileInputStream = null;
				
				try {
					String originalFilename = fpic.getOriginalFilename();
					fileInputStream = fpic.getInputStream();
					byte[] buffer = new byte[1024];
					int len = 0;
					while ((len = fileInputStream.read(buffer)) > -1) {
						baos.write(buffer, 0, len);
					}
					baos.flush();
					stream1 = new ByteArrayInputStream(baos.toByteArray());
					stream2 = new ByteArrayInputStream(baos.toByteArray());
					// Thumbnails are made only when this lookup yields one of the five image types
					// below; a null result skips them.
					String contenttype= getContentTypeValue(originalFilename);
					GridFSFile gFile = gridFsTemplate.store(stream1, originalFilename, contenttype);
					
					 //2.生成并存储缩略图
					if ("image/jpg".equals(contenttype) 
					|| "image/png".equals(contenttype)
					|| "image/gif".equals(contenttype)
					|| "image/bmp".equals(contenttype)
					|| "image/jpeg".equals(contenttype) ) {
						//新文件名
						String smallPicName = gFile.getId()+"_"+ FilenameUtils.getName(originalFilename);
						smallPicUrl = time+"/"+smallPicName;
						//生成缩略图--开始
						BufferedImage bi = ImageIO.read(stream2);
						// Both cases end 128 wide: 800x400 gives ratio 2, so height 128/2 = 64 and
						// width 128; 300x600 is scaled by width to 128x256. If ImageIO cannot
						// decode the data, bi is null and the exception here leaves success false
						// although the file is already stored.
						if( ( Float.valueOf( bi.getWidth() )  / Float.valueOf( bi.getHeight() ) ) > 1){
							bi = Thumbnails.of(bi).height((int)(128 / ( Float.valueOf( bi.getWidth() ) / Float.valueOf( bi.getHeight() ) ))).asBufferedImage();
						}else{
							bi = Thumbnails.of(bi).width(128).asBufferedImage();
						}
						// Scale 1 writes the resized image unchanged, with the format taken from
						// the file name's extension.
						Thumbnails.of(bi).scale(1).toFile(path+"/"+smallPicName);
						//生成缩略图--结束
					}
					
					returnMap.put("success", true);
					returnMap.put("id", gFile.getId().toString());
					returnMap.put("fileName", fpic.getOriginalFilename());
					//返回smallPic信息
					returnMap.put("smallPic", smallPicUrl);
					
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					try {
						if (baos != null) {
							baos.close();
							baos = null;
						}
						if (fileInputStream != null) {
							fileInputStream.close();
							fileInputStream = null;
						}
						if (stream1 != null) {
							stream1.close();
							stream1 = null;
						}
						if (stream2 != null) {
							stream2.close();
							stream2 = null;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			}

			try {
				// Runs whether or not a file was stored, so the client always gets a reply in the
				// format chosen by operate.
				returnModel( response, operate, callback, returnMap);
			} catch (IOException e) {
				e.printStackTrace();
				logger.error(e.getMessage());
			}
			
		}
        return null; 
	}
	
	/**
	 * Takes the text after the last dot, for example "a.photo.JPG" gives "jpg", and looks it up in
	 * ContentType.properties, reloaded on every call. A missing key returns null; a load failure
	 * returns "unkown".
	 */
	private String getContentTypeValue(String filename){
		String value = "unkown";
		String[] strArray = filename.split("\\.");
		String extname = strArray[strArray.length-1];
		Resource resource = new ClassPathResource("ContentType.properties");
		try {
			Properties props = PropertiesLoaderUtils.loadProperties(resource);
			value = props.getProperty(extname.toLowerCase());
		} catch (IOException e) {
			e.printStackTrace();
		}
		return value;
	}
	
	/**
	 * Finds the first GridFS file named ImgTemp.bmp, writes it to a fixed local path, then sends
	 * that local copy.
	 */
	@RequestMapping("MongoFsDown")
	public Object MongoFsDown(HttpServletRequest request, HttpServletResponse response, Model model) {
		OutputStream os = null;
		
		try {
			Query query = new Query(Criteria.where("filename").is("ImgTemp.bmp"));
			GridFSDBFile gridFSDBFile = gridFsTemplate.findOne(query); //返回匹配结果中的第一个
			
			File file =  new File("d:/"+"测试.bmp");
			try {
				gridFSDBFile.writeTo(file);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			
			os = response.getOutputStream();
			// Reset clears headers and buffered output, so the download headers must be added
			// after it.
			response.reset();
			
			// Encodes the name as GBK bytes and rereads them as ISO-8859-1 so that the header
			// carries those raw bytes.
			String filename = new String(file.getName().getBytes("gbk"), "iso-8859-1");
			response.addHeader("Content-Disposition", "attachment; filename=" + filename);
			response.addHeader("Content-Length", "" + file.length());
			response.setContentType("application/octet-stream; charset=utf-8");
			
			os.write(FileUtils.readFileToByteArray(file));
			os.flush();

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}
	/**
	 * 响应模式
	 */
	private static void returnModel(HttpServletResponse response, String method, String callback, Map<String,Object> returnMap) throws IOException{
		// POST escapes the JSON with JavaScriptUtils so that it can sit inside the quoted
		// window.name literal. GET uses JSONP only when the callback matches [\w$.]+: "jq1.cb"
		// qualifies, "cb()" falls back to plain JSON. Any other method writes nothing but still
		// flushes and closes.
		switch (method) {
		case "POST":
			response.setContentType("text/html");
			response.getWriter().write("<html><script>window.name='" + JavaScriptUtils.javaScriptEscape(JsonMapper.getInstance().toJson(returnMap)) + "';</script></html>");
			break;
		case "GET":	
			response.setContentType("application/x-javascript");
			if ( callback == null || !callback.matches("[\\w$.]+")){
				response.getWriter().write(JsonMapper.getInstance().toJson(returnMap));
			}else{
				response.getWriter().write(JsonMapper.getInstance().toJsonP(callback , returnMap));
			}
			break;
		}

		response.getWriter().flush();
		response.getWriter().close();
	}
	
}
