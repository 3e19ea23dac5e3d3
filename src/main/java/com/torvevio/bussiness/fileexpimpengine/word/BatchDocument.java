/*
 * Carries the state of one document in a batch: the loaded Aspose Words document, its caption,
 * template name, merge option, page count and the file name of the single merged output.
 */
package com.torvevio.bussiness.fileexpimpengine.word;

import com.aspose.words.Document;

public class BatchDocument
{
	private Document currentDocument;
	
	private String caption;
	
	// 模板名称
	private String templateName;
	
	/**
	 * Kept as a plain string; no values are checked here.
	 */
	private String mergeOption;
	
	/**
	 * Stays 0 until set.
	 */
	private int pagesCount;
	
	// 单个合成后的文档
	private String outFileName;
	
	public Document getCurrentDocument() {
		return currentDocument;
	}

	public void setCurrentDocument(Document currentDocument) {
		this.currentDocument = currentDocument;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getMergeOption() {
		return mergeOption;
	}

	public void setMergeOption(String mergeOption) {
		this.mergeOption = mergeOption;
	}

	public int getPagesCount() {
		return pagesCount;
	}

	public void setPagesCount(int pagesCount) {
		this.pagesCount = pagesCount;
	}

	public String getOutFileName() {
		return outFileName;
	}

	public void setOutFileName(String outFileName) {
		this.outFileName = outFileName;
	}
	
}
