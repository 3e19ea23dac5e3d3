/*
 * Pairs a merged Aspose Words document with its page count; the fields are public and also have
 * accessors.
 */
package com.torvevio.bussiness.fileexpimpengine.word;

import com.aspose.words.Document;

public class DocumentResult
{
	public Document doc;   //合并后的文档

    public int pageCount;  //页数

    public Document getDoc() {
		return doc;
	}

	public void setDoc(Document doc) {
		this.doc = doc;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
}
