/*
 * Holds page settings as strings: margins and page size in centimetres, as WordSettingManager
 * parses them, and orientation as 横向 or 纵向.
 */
package com.torvevio.bussiness.fileexpimpengine.word.Print;

import com.torvevio.cd4j.foundation.core.utils.StringUtils;

public class WordSetting {
	public String leftMargin;
	public String rightMargin;
	public String topMargin;
	public String bottomMargin;
	public String pageHeight;
	public String pageWidth;
	public String orientation;

	/**
	 * Maps 纵向 to portrait; null, empty, 横向 or any other text gives landscape.
	 */
	public int GetOrientaionInfo()
	{
		if (StringUtils.isNullOrEmpty(this.orientation))
		{
			return com.aspose.words.Orientation.LANDSCAPE;
		}
		if (this.orientation.equals("横向"))
		{
			return com.aspose.words.Orientation.LANDSCAPE;
		}
		else if (this.orientation.equals("纵向"))
		{
			return com.aspose.words.Orientation.PORTRAIT;
		}
		else
		{
			return com.aspose.words.Orientation.LANDSCAPE;
		}
	}


	public String dataParams;
}
