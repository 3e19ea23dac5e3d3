/*
 * Imports the first worksheet of an Excel stream into a list of row maps, driven by a
 * ColumnMapItem bean loaded from a Spring XML file. Import stores that bean in the shared
 * columMapItem field. GetColumnsList then names each sheet column, GetImportData reads the rows
 * below the name row into maps keyed by those names, and getImportData rekeys each row to the
 * configured column names. Named cells listed in the config are read as custom items. Exceptions
 * raised inside Import's try block are caught and reported in the result.
 */
package com.torvevio.bussiness.fileexpimpengine.excel;

import com.aspose.cells.Cells;
import com.aspose.cells.Workbook;
import com.aspose.cells.Worksheet;
import com.torvevio.bussiness.fileexpimpengine.ImportResult;
import com.torvevio.bussiness.fileexpimpengine.txt.Imp.ColumnInfo;
import com.torvevio.bussiness.fileexpimpengine.excel.Imp.ColumnMapItem;
import com.torvevio.bussiness.fileexpimpengine.excel.Imp.CustomItemInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Excel导入
 */
public class ExcelFileImportHelper {
	
	/**
	 * Set by Import from the config bean and read by all three helper methods, so they only work
	 * once Import has loaded it.
	 */
	private ColumnMapItem columMapItem;
	/**
	 * 按列序映射时的列名前缀，列名为Column_加列序号
	 */
	private String columnPrefix="Column_";
	
	/**
	 * model属性
	 * */
	public void SetColumMapItemm(ColumnMapItem value){
		columMapItem=value;		
	}
	
	/**
	 * excel 导入
	 * @param inputstream 输入流
	 * @param configFileName 配置文件名
	 * @param configModelName 配置中映射信息的bean名称
	 * @return 导入结果，含数据、自定义项、成功状态及异常消息，只读取第一个sheet
	 */
	public ImportResult Import(InputStream inputstream,String configFileName,String configModelName)throws Exception{
		ImportResult result=new ImportResult();
		try {
			//从文件中获取配置信息，取得后关闭该配置的容器
			try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(configFileName)) {
		        // This replaces any value given earlier through SetColumMapItemm.
		        this.columMapItem =(ColumnMapItem) context.getBean(configModelName);
			}
		    //从excel流中获取excel文件信息
			Workbook workbook=new Workbook(inputstream);
			//默认只读取第一个sheet
			Worksheet worksheet=workbook.getWorksheets().get(0);			
			//获取所有单元格信息
			Cells cells=worksheet.getCells();
			//获取列名称
			int databeingIndex=columMapItem.getDataBeginIndex()-1;
			// databeingIndex is zero-based. With dataBeginIndex 3 it is 2, so names come from the
			// third sheet row and data starts on the fourth.
			String[] columnsList=  GetColumnsList(cells,databeingIndex);
			
			//获取表数据
			List<Map<String, Object>> excleDataTable= GetImportData(cells,databeingIndex,columnsList);
			//获取导入数据
			List<Map<String, Object>> importdata = getImportData(excleDataTable);
			//获取额外配置数据
			Map<String,Object> configItems=columMapItem.getConfigItems();	
			List<CustomItemInfo> configInfoList=new ArrayList<CustomItemInfo>();
			// With no config items the result still gets an empty custom item list.
			if(configItems!=null){
				// Each entry maps an item name to a cell name given as a string. A named cell that
				// holds nothing gives an empty value.
				for(Map.Entry<String,Object> map : configItems.entrySet()){  
					 //获取key
					 String ItemName=map.getKey();
					 //获取Cell名称
					 String CellName=map.getValue().toString();
					 //获取Cell的值
					 String ItemValue= cells.get(CellName).getStringValue();
					 
					 CustomItemInfo configItem=new CustomItemInfo();
					 configItem.setCellName(CellName);
					 configItem.setItemName(ItemName);
					 configItem.setItemValue(ItemValue);
					 
					 configInfoList.add(configItem);
				}   
			}
			
			//回写导入信息
			result.setCustomItems(configInfoList);
			result.setData(importdata);
			result.setMessage("");
			result.setSuccess(true);
		} catch (Exception e) {
			// A failure anywhere above (config, workbook, or an unknown cell name) ends the import
			// here, and this method does not set data or custom items.
			result.setMessage(e.getMessage());
			result.setSuccess(false);	
		}
		
		return result;
	}
	
	/// <summary>
    /// 按列映射配置将表数据转换为导入数据
    /// </summary>
    /// <param name="excleDataTable"></param>
    /// <returns></returns>
	private List<Map<String, Object>> getImportData(List<Map<String, Object>> excleDataTable) {
		List<Map<String, Object>> importdata=new ArrayList<Map<String, Object>>();
		for (Map<String, Object> datarow : excleDataTable) {
			Map<String, Object> importDataRowMap=new LinkedHashMap<String, Object>();
			 //遍历列更新数据						
			for(ColumnInfo colInfo : columMapItem.getColumns()){		
				String colName= colInfo.getColumnName();
				Object cellValue="";
				
				// Any mapType other than the exact string MapByName maps by column order, and a
				// null mapType throws, which Import reports as a failure.
				if(columMapItem.getMapType().equals("MapByName")){
					//按名称从源数据中获取
					String mapcolName= colInfo.getMapItemName();
					cellValue= datarow.get(mapcolName);						
				}
				else{
					//按列序中获取
					String mapcolName= GetColumnName(colInfo.getMapItemName());
					// In column-order mode the map item name is a 1-based number. For example, "2"
					// gives key Column_2, which GetColumnsList gave to the sheet's second column.
					cellValue= datarow.get(mapcolName);
				}
				// A mapped name missing from the row yields null from the HashMap, so the column
				// is still present with a null value. The LinkedHashMap keeps the configured
				// column order.
				importDataRowMap.put(colName, cellValue);
			}

			//增加一个表行
			importdata.add(importDataRowMap);
		}
		return importdata;
	}

	/// <summary>
    /// 读取数据开始行之后的表数据
    /// </summary>
    /// <param name="cells"></param>
    /// <param name="databeingIndex"></param>
    /// <param name="columnsList"></param>
    /// <returns></returns>
	private List<Map<String, Object>> GetImportData(Cells cells, int databeingIndex, String[] columnsList) {
	    List<Map<String, Object>> excleDataTable=new ArrayList<Map<String, Object>>();
		// Runs from one row past the name row to the last used row, so every row in between, blank
		// or not, becomes a map.
		for (int i = databeingIndex+1; i <= cells.getMaxRow(); i++){
			// If two header cells share a name, the later column's value overwrites the earlier
			// one in this map.
			Map<String, Object> map=new HashMap<String, Object>();
            for (int j = 0; j <= cells.getMaxColumn(); j++){
                //赋于相应列的值
                String celValue= cells.get(i, j).getStringValue();
            	// columnsList was sized from the same getMaxColumn, so j stays inside it.
            	String colKey=columnsList[j];
            	map.put(colKey, celValue);
   
            }
            excleDataTable.add(map);
        }
		return excleDataTable;
	}

	
	/// <summary>
    /// 获取列名称
    /// </summary>
    /// <param name="cells"></param>
    /// <param name="databeingIndex"></param>
    /// <returns></returns>
	private String[] GetColumnsList(Cells cells,int databeingIndex) {
		// getMaxColumn is the zero-based index of the last used column, hence colCount+1 names.
		// For example, columns A to C give 2 and three names.
		int colCount=cells.getMaxColumn();
		String[] columns=new String[colCount+1];
       	for (int i = 0; i <= colCount; i++){
            // Only MapByName reads header text. Other modes ignore the header cells and name
            // columns by position, with column A as Column_1.
            if(columMapItem.getMapType().equals("MapByName")){
            	//按名称读取
            	String columnName=cells.get(databeingIndex, i).getStringValue();
            	columns[i]=columnName;
            }
            else{
                //按列序读取
            	columns[i]=GetColumnName(String.valueOf(i+1));
            }
        }
		
		return columns;
	}

	/**
	 * 采用列序获取时获取列名，以Column_开始
	 * @param colIndex
	 * @return
	 */
	private String GetColumnName(String colIndex){
		return String.format("%s%s", columnPrefix,colIndex);	
	}
	
	
	 
}
