/*
 * Describes one parameter of a function. It links to RM_FUNCTION only by the functionname string.
 * Lists of these are what FunctionInfo carries next to its function, and the order of a list is
 * whatever the caller built it in.
 */
package com.torvevio.cd4japp.rm.entity;

/**
 * 函数参数表
 * */
public class RM_FUNPARAMTER {
	    private String  paramterid;			        //函数参数表主键
	    /**
	     * The join key to RM_FUNCTION's functionname.
	     */
	    private String  functionname;               //函数名称
	    private String  paramtername;               //参数名称
		private String  paramterdesc;               //参数描述
		private String  paramtertype;               //参数类型
		/**
		 * A primitive int, so an unset position reads as 0, the same as an explicit 0.
		 */
		private int  paramterorder;                       //参数位置
		private String  remark;                     //备注
		/**
		 * Text no matter what paramtertype says, so conversion is up to the caller.
		 */
		private String  testvalue;                  //测试值
	    
		public String getPARAMTERID() {
			return paramterid;
		}
		public void setPARAMTERID(String paramterid) {
			this.paramterid = paramterid;
		}
		public String getFUNCTIONNAME() {
			return functionname;
		}
		public void setFUNCTIONNAME(String functionname) {
			this.functionname = functionname;
		}
		public String getPARAMTERNAME() {
			return paramtername;
		}
		public void setPARAMTERNAME(String paramtername) {
			this.paramtername = paramtername;
		}
		public String getPARAMTERDESC() {
			return paramterdesc;
		}
		public void setPARAMTERDESC(String paramterdesc) {
			this.paramterdesc = paramterdesc;
		}
		public String getPARAMTERTYPE() {
			return paramtertype;
		}
		public void setPARAMTERTYPE(String paramtertype) {
			this.paramtertype = paramtertype;
		}
		public int getPARAMTERORDER() {
			return paramterorder;
		}
		public void setPARAMTERORDER(int paramterorder) {
			this.paramterorder = paramterorder;
		}
		public String getREMARK() {
			return remark;
		}
		public void setREMARK(String remark) {
			this.remark = remark;
		}
		public String getTESTVALUE() {
			return testvalue;
		}
		public void setTESTVALUE(String testvalue) {
			this.testvalue = testvalue;
		}
	}
