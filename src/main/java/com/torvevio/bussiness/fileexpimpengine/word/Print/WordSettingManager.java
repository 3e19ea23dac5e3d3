/*
 * Copies page setup between a Document and a WordSetting in either direction.
 * getWordSettingByDocument reads the first section into centimetre strings and an orientation
 * word. ExcuteSetting writes each non-empty field back to every section, converting centimetres to
 * Aspose units.
 */
package com.torvevio.bussiness.fileexpimpengine.word.Print;

import com.aspose.words.Document;
import com.aspose.words.Section;
import com.torvevio.bussiness.fileexpimpengine.AsposeUnitConvert;
import com.torvevio.cd4j.foundation.core.utils.MathUtils;
import com.torvevio.cd4j.foundation.core.utils.StringUtils;

/**
 * Word设置管理类
 */

public class WordSettingManager {
	public Document Doc;
	
	public void SetWordSetting(WordSetting wordSetting)
	{
		this.WordSetting = wordSetting;
	}
	public WordSettingManager(Document doc,WordSetting wordSetting)
	{
		this.Doc = doc;
		this.WordSetting = wordSetting;
	}
	public WordSettingManager(Document doc)
	{
		this.Doc = doc;
		// All fields of a new WordSetting are null, so ExcuteSetting changes nothing until they
		// are set.
		this.WordSetting = new WordSetting();
	}

	/**
	 * Reverse of WordSetting.GetOrientaionInfo; any other value gives an empty string, which
	 * ExcuteSetting then skips.
	 */
	public static String GetOrientaionInfo(int orientaion)
	{
		if (orientaion == com.aspose.words.Orientation.LANDSCAPE)
		{
			return "横向";
		}
		else if (orientaion == com.aspose.words.Orientation.PORTRAIT)
		{
			return "纵向";
		}
		else
		{
			return "";
		}
	}
	
	public WordSetting WordSetting;
	public WordSetting getWordSetting()
	{
		// Replaces the held setting with one read from the document, discarding any values set
		// earlier.
		this.WordSetting= WordSettingManager.getWordSettingByDocument(this.Doc);
		return this.WordSetting;
	}

	public static WordSetting getWordSettingByDocument(Document doc)
	{
		// Only the first section is read, while ExcuteSetting writes every section.
		Section section =doc.getSections().get(0);
		WordSetting wordSetting=new WordSetting();
		// Each value is rounded to two decimals in Aspose units before conversion, so the
		// centimetre string itself is not rounded.
		wordSetting.topMargin = Double.toString(AsposeUnitConvert.ConvertAsposeToCm(MathUtils.Round(section.getPageSetup().getTopMargin(),2)));
		wordSetting.bottomMargin = Double.toString(AsposeUnitConvert.ConvertAsposeToCm(MathUtils.Round(section.getPageSetup().getBottomMargin(),2)));
		wordSetting.leftMargin = Double.toString(AsposeUnitConvert.ConvertAsposeToCm(MathUtils.Round(section.getPageSetup().getLeftMargin(),2)));
		wordSetting.rightMargin = Double.toString(AsposeUnitConvert.ConvertAsposeToCm(MathUtils.Round(section.getPageSetup().getRightMargin(),2)));
		wordSetting.pageHeight = Double.toString(AsposeUnitConvert.ConvertAsposeToCm(MathUtils.Round(section.getPageSetup().getPageHeight(),2)));
		wordSetting.pageWidth = Double.toString(AsposeUnitConvert.ConvertAsposeToCm(MathUtils.Round(section.getPageSetup().getPageWidth(),2)));
		wordSetting.orientation = GetOrientaionInfo(section.getPageSetup().getOrientation());
		return wordSetting;
	}
	
	
	public void ExcuteSetting() 
	{
		for (Section section : Doc.getSections())//对每一个section
		{
			// A field that is not a number makes Double.parseDouble throw NumberFormatException,
			// leaving earlier sections and fields already changed.
			if(StringUtils.isNullOrEmpty(this.WordSetting.topMargin)==false)
				 section.getPageSetup().setTopMargin( AsposeUnitConvert.ConvertCmToAspose(Double.parseDouble(this.WordSetting.topMargin)));
			if(StringUtils.isNullOrEmpty(this.WordSetting.bottomMargin)==false)
				section.getPageSetup().setBottomMargin( AsposeUnitConvert.ConvertCmToAspose(Double.parseDouble(this.WordSetting.bottomMargin)));
			if(StringUtils.isNullOrEmpty(this.WordSetting.leftMargin)==false)
				section.getPageSetup().setLeftMargin( AsposeUnitConvert.ConvertCmToAspose(Double.parseDouble(this.WordSetting.leftMargin)));
			if(StringUtils.isNullOrEmpty(this.WordSetting.rightMargin)==false)
				section.getPageSetup().setRightMargin( AsposeUnitConvert.ConvertCmToAspose(Double.parseDouble(this.WordSetting.rightMargin)));
			if(StringUtils.isNullOrEmpty(this.WordSetting.pageHeight)==false)
				section.getPageSetup().setPageHeight( AsposeUnitConvert.ConvertCmToAspose(Double.parseDouble(this.WordSetting.pageHeight)));
			if(StringUtils.isNullOrEmpty(this.WordSetting.pageWidth)==false)
				section.getPageSetup().setPageWidth( AsposeUnitConvert.ConvertCmToAspose(Double.parseDouble(this.WordSetting.pageWidth)));
			// Only a non-empty orientation is applied, so GetOrientaionInfo's landscape default
			// for null or empty text never reaches the document.
			if(StringUtils.isNullOrEmpty(this.WordSetting.orientation)==false)
				section.getPageSetup().setOrientation(this.WordSetting.GetOrientaionInfo());
		}
	}
}
