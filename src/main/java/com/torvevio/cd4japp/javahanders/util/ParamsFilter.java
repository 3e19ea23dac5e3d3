/*
 * Reduces a parameter to the text after its last underscore, leaving null, the bare cache tag and
 * underscore-free values unchanged. For A08_NL it returns NL. Because split drops trailing empty
 * parts, A_ returns A.
 */
package com.torvevio.cd4japp.javahanders.util;

public class ParamsFilter {
	
	private ParamsFilter paramsFilter;
	
	private  ParamsFilter() {
		if (paramsFilter == null) {
			paramsFilter = new ParamsFilter();
		}
		
	}
	
	/**
	 * input='CX_B1SJ{RYXX=341,MZDM=09}' | 'A08_NL'
	 * @return result
	 */
	public static String filter(String param){
		if (param == null) {
			return param;
		}
		if (param.equals(Constant.CACHETAG)) {
			return param;
		}
		if (param.contains("_")) {
			String[] segments = param.split("_");
			return segments[segments.length-1];
		} else {
			return param;
		}
	}
}
