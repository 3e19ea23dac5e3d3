/*
 * A named package together with its procedures. The name comes from DBObjectInfo.
 */
package com.torvevio.cd4japp.dd.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A package (ALL_OBJECTS / ALL_PROCEDURES) and its procedures.
 */
public class PackageInfo extends DBObjectInfo {

	/**
	 * Starts as an empty list, so getProcedures returns null only after setProcedures(null). The
	 * setter replaces the list and does not copy it.
	 */
	private List<ProcedureInfo> procedures=new ArrayList<ProcedureInfo>();
	public List<ProcedureInfo> getProcedures() {
		return procedures;
	}
	public void setProcedures(List<ProcedureInfo> procedures) {
		this.procedures = procedures;
	}
}
