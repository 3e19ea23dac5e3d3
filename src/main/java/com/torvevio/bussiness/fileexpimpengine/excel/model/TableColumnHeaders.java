/*
 * A named list type, so the top-level header columns can be mapped from a JSON array.
 */
package com.torvevio.bussiness.fileexpimpengine.excel.model;

import java.util.ArrayList;

public class TableColumnHeaders extends ArrayList<ColumnHeader> {
}
