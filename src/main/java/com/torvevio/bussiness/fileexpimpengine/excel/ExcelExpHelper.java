package com.torvevio.bussiness.fileexpimpengine.excel;

import com.aspose.cells.Workbook;
import com.aspose.cells.Worksheet;
import com.torvevio.bussiness.fileexpimpengine.excel.expparts.ExpRemarkInfo;
import com.torvevio.bussiness.fileexpimpengine.excel.expparts.ExpTableDataInfo;
import com.torvevio.bussiness.fileexpimpengine.excel.expparts.ExpTableHeaderInfo;
import com.torvevio.bussiness.fileexpimpengine.excel.expparts.ExpTitleInfo;
import com.torvevio.bussiness.fileexpimpengine.excel.expparts.TableHeaderMapInfo;
import com.torvevio.bussiness.fileexpimpengine.excel.model.ImpExcelModel;

/**
 * excel导出
 */
public class ExcelExpHelper {

	//单sheet导出
	private Worksheet currentWorkSheet;
	/**
	 * All four export parts share the first sheet of this workbook, so they write into one sheet.
	 */
	private Workbook currentWorkBook;
	//excel导入配置文件
    private ImpExcelModel currentImpExcelModel;
    //标题导出部分
    public ExpTitleInfo expTitleInfo; 
    //表头导出部分
    public ExpTableHeaderInfo expTableHeaderInfo;
    //备注部分导出
    public ExpRemarkInfo expRemarkInfo;
    //数据部分导出
    public ExpTableDataInfo expTableDataInfo;
    
	/**
	 * 构造方法
	 * @param excelModel
	 */
	public ExcelExpHelper(ImpExcelModel excelModel){
		//设置model
		currentImpExcelModel= excelModel;
		//实例化excel sheet
		currentWorkBook=new Workbook();
		//获取第一个sheet，excel导出默认只有一sheet
		currentWorkSheet= currentWorkBook.getWorksheets().get(0);
		//标题导出部分
		expTitleInfo=new ExpTitleInfo(currentWorkSheet,currentImpExcelModel);
		//备注导出部分
		expRemarkInfo=new  ExpRemarkInfo(currentWorkSheet,currentImpExcelModel);
		//表头导出部分
		expTableHeaderInfo=new ExpTableHeaderInfo(currentWorkSheet,currentImpExcelModel);
		//数据导出部分
		expTableDataInfo=new ExpTableDataInfo(currentWorkSheet,currentImpExcelModel);
	}
	

	/**
	 * excel导出
	 * @param filePath 文件存放路径 
	 * @throws Exception 
	 */
	public void ExportToExcel(String filePath) throws Exception{
		//初始化列头名，创建treeList结构，包括表头等列头相关处理
		TableHeaderMapInfo mapInfo= expTableHeaderInfo.InitColumnHeadrsTreeList();
		int startRow=0;
		//标题导出
		int tilteHeight= expTitleInfo.ExpToExcel( mapInfo.getWidth(),startRow, 0) ;
		
		// Each part starts on the row where the previous one ended. For example, a title row and
		// a remark row put the header at row 2.
		startRow=startRow+tilteHeight;
		//备注导出
		int remarkHeight= expRemarkInfo.ExpToExcel(mapInfo.getWidth(),startRow ,  0);
		
		startRow=startRow+remarkHeight;
		//表头导出，含表列名
		int tableHeadHeight= expTableHeaderInfo.ExpToExcel(mapInfo, startRow,0);
		
		startRow=startRow+tableHeadHeight;
		//数据导出
		int tabledataheight= expTableDataInfo.ExpToExcel(mapInfo, startRow, 0);

		startRow=startRow+tabledataheight;
		//保存excel
		currentWorkBook.save(filePath);
	}
	
	/**
	 * 转換為Pdf
	 * @param pdflocation
	 * @throws Exception
	 */
	public void SaveAsPdf(String pdflocation)throws Exception{
		//13 为 Aspose 的 PDF 保存格式
		currentWorkBook.save(pdflocation, 13);
	}
}
