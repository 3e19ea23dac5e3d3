/*
 * Mail-merge callback for Aspose Words that, before each field is written, draws a checkbox glyph
 * for Boolean values and, when isPrintListPage is set, puts an empty bookmark at each PageNumber
 * field. One DocumentBuilder and a bookmark counter persist across calls.
 */
package com.torvevio.bussiness.fileexpimpengine.word.Print;

import com.aspose.words.DocumentBuilder;
import com.aspose.words.FieldMergingArgs;
import com.aspose.words.IFieldMergingCallback;
import com.aspose.words.ImageFieldMergingArgs;

/**
 * 合并域的归并回调处理。 
 */
public class HandleMergeField implements IFieldMergingCallback
{
	private boolean isPrintListPage;

	public boolean isPrintListPage() {
	    return isPrintListPage;
	}
	
	public void setPrintListPage(boolean isPrintListPage) {
		this.isPrintListPage = isPrintListPage;
	}

	/**
	 * Gives bookmark names cdbm_0, cdbm_1 and so on; it is never reset, so names stay unique
	 * within one instance.
	 */
	int bookmarkIndex = 0;
	
    private DocumentBuilder mBuilder;

    /**
     * 在写入完每一个合并域之前被调用
     */
    public void fieldMerging(FieldMergingArgs args) throws Exception
    {
        // Built from the first merged document seen, then reused for every later field.
        if (mBuilder == null)
            mBuilder = new DocumentBuilder(args.getDocument());

    	// Boolean values are tested first, so a Boolean PageNumber field gets a checkbox, not a
    	// bookmark.
    	if (args.getFieldValue() instanceof Boolean)
        {
            boolean ischecked = (Boolean)args.getFieldValue();

            mBuilder.moveToMergeField(args.getFieldName());

            //Use returned boolean value to get symbol.
            SetCheckBox(ischecked, 12);
        }
    	else if (isPrintListPage && args.getFieldName().equals("PageNumber"))
        {
    		mBuilder.moveToMergeField(args.getFieldName());
    		mBuilder.startBookmark("cdbm_"+bookmarkIndex);
    		mBuilder.endBookmark("cdbm_"+bookmarkIndex);
    		bookmarkIndex++;
        }
    }

    /**
     * 归并图像域时被调用，此处不做处理
     */
    public void imageFieldMerging(ImageFieldMergingArgs args) throws Exception
    {
    }

    /**
     * 当对应归并域是boolean值时，使用这个方法来绘制符号。
     */
    private void SetCheckBox(boolean ischeckd, int fontSize) throws Exception
    {
        // pushFont saves the current formatting so popFont can restore it after the glyph.
        mBuilder.pushFont();
        mBuilder.getFont().setName("Wingdings 2");
        mBuilder.getFont().setSize(fontSize);

        if (ischeckd)
            mBuilder.write("R");
        else
            mBuilder.write("\u00A3");

        mBuilder.popFont();
    }
}
