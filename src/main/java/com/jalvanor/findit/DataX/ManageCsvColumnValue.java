/*
 * Two static hooks keyed by a column type; each ignores all its arguments and returns its own
 * fixed literal.
 */
package com.jalvanor.findit.DataX;

import java.sql.Statement;

public class ManageCsvColumnValue 
{
	public static String getDefaultValueForMissingColumn(String colType, Statement stmt, String nodeName, String ipAddress)
	{

		return "PAWZ";
	}
	
	public static String overrideTemplateValues(String colType, String csvValue, Statement stmt)
	{
		return "pawz";
	}
	


}
