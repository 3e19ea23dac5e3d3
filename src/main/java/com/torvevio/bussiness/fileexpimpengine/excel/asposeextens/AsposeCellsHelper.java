package com.torvevio.bussiness.fileexpimpengine.excel.asposeextens;

import com.aspose.cells.Cell;
import com.aspose.cells.Color;
import com.aspose.cells.Column;
import com.aspose.cells.Range;
import com.aspose.cells.Style;
import com.aspose.cells.StyleFlag;
import com.aspose.cells.Worksheet;
import com.torvevio.bussiness.fileexpimpengine.excel.utilis.HashMapDataTable;

import org.apache.commons.lang.StringUtils;

/**
 * Aspose.cells扩展
 * Cell未有Range就添加默认Cell全边框，有Range，采用OutlineBroder边框*/
public class AsposeCellsHelper {
	/**
	 * 给选定的range，添加全边框
	 * @param range Excel选择域，含merageCells
	 * @param cellBorderType 边框线形式
	 * @param color 颜色
	 */
	public static void SetRangeAllRangeBroder(Range range, int cellBorderType,Color color){
		//四个边按BorderType取值依次设置
		range.setOutlineBorder(1, cellBorderType, color);
		range.setOutlineBorder(2, cellBorderType, color);
		range.setOutlineBorder(4, cellBorderType, color);
		range.setOutlineBorder(8, cellBorderType, color);
	}
	
	/**
	 *给单元格，四个边全添加边框
	 * @param cell 含单个单元格，无MeargCells
	 * @param cellBorderType 边框线型
	 * @param color 边框色
	 */
	public static void SetCellFullBroder(Cell cell,int cellBorderType,Color color) {
		
		// Edits made to this style reach the cell only through the setStyle call at the end.
		Style style= cell.getStyle();
		
		style.getBorders().getByBorderType(4).setLineStyle(cellBorderType);
		style.getBorders().getByBorderType(4).setColor(color);
		
		style.getBorders().getByBorderType(8).setLineStyle(cellBorderType);
		style.getBorders().getByBorderType(8).setColor(color);
		
		style.getBorders().getByBorderType(1).setLineStyle(cellBorderType);
		style.getBorders().getByBorderType(1).setColor(color);
		
		style.getBorders().getByBorderType(2).setLineStyle(cellBorderType);
		style.getBorders().getByBorderType(2).setColor(color);
		
		cell.setStyle(style);
	}
	
	/**
	 * 合并单元格，含MeargCells的单元格边框处理
	 * @param cell 含合并单元格
	 * @param cellBorderType 边线类型
	 * @param color 边框色
	 */
	public static void SetMerageCellRangeBroder(Cell cell,int cellBorderType,Color color) {
		// A cell that is not merged has no merged range, so it gets all four borders set on its
		// own style. A merged area only gets its outline.
		Range range= cell.getMergedRange();
		if(range!=null){
			SetRangeAllRangeBroder(range, cellBorderType, color);
		}
		else{
			SetCellFullBroder(cell, cellBorderType, color);
		}
	}
	
	/**
	 * 给Excel导出文件中基本表格，边框设置，属于整表区域边框默认设置
	 * @param worksheet sheet
	 * @param tabledata 导出数据HashMapDataTable
	 * @param startRow sheet中数据区域开始行
	 * @param startColumn sheet中数据区域开始列
	 * @param cellBorderType 边框线型
	 * @param color 边框颜色
	 * @param isHasFormularRow 是否包含公式行（位于数据下方，单元格数量与列数相同），若有为true
	 */
	public static void SetImoprtDataTableCellFullBroder(Worksheet worksheet,HashMapDataTable tabledata,int startRow, int startColumn,int cellBorderType,Color color,boolean isHasFormularRow) {
		//给相应单元格边框全包络
		int columnCounts= tabledata.getColumns().length-1;
		// Both values are last indices, not counts. For example, 3 rows by 4 columns give 2 and 3.
		// An empty table gives -1, and the loops do nothing.
		int rowCounts= tabledata.getCount()-1;
		//行列从0开始，0,0为数据区域左上角单元格
		for (int i = 0; i <= rowCounts; i++) {
			for (int j = 0; j <= columnCounts; j++) {
				//按Excel表行列，一个单元格一个单元格依次给相应单元格给予边框
				SetCellFullBroder(worksheet.getCells().get(startRow+i, startColumn+j), cellBorderType, color);
			}
		}
				
		//含公式，最下行也需要设置边框
		if(isHasFormularRow){
			for (int j = 0; j <= columnCounts; j++) {
				// The formula row is the row right after the last data row.
				SetCellFullBroder(worksheet.getCells().get(startRow+rowCounts+1, startColumn+j), cellBorderType, color);
			}
		}
	}
	
	/**
	 * 给单元格设置参数，针对列每一单元格
	 * 小数点精确位置
	 * @param col
	 */
	public static void SetColumNubmerPrecision(Column col,int precision){
		Style style= col.getStyle();
		StyleFlag flg=new StyleFlag();
		// Only the number format is applied, so the rest of the column's style stays as it was.
		flg.setNumberFormat(true);
		// For example, precision 2 gives "0.00", and precision 0 gives "0.".
		String perstr=String.format("0.%s", StringUtils.repeat("0", precision)); 
		style.setCustom(perstr);
		col.applyStyle(style, flg);
	}
}
