/*
 * Reads every value of one named column from the nodepolicy table in the pawz database and returns
 * them as strings. The other public methods have empty bodies.
 */
package com.jalvanor.findit.DataX;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

public class MissingColumnValue 
{
	
	boolean isTemplateApplied = false;
	
	public ArrayList getDefaultValueForMissingColumn(String missingColumnName, Statement stmnt)
	{
		ArrayList alMissingColData = new ArrayList();
		try
		{
			// The name goes straight into the SQL text, so it must be a plain column name of
			// nodepolicy.
			String sqlToGetMissingColumnValue = "select "+missingColumnName+" from nodepolicy";
			stmnt.execute("use pawz");
			ResultSet rs = stmnt.executeQuery(sqlToGetMissingColumnValue);
			while(rs.next())
			{
				alMissingColData.add(rs.getString(1));
			}
			rs.close();
		}
		catch(Exception e)
		{
			// On failure the values read so far are still returned; an error before the first row
			// yields an empty list.
			e.printStackTrace();
		}
		
		return alMissingColData;
	}
	
	// implement this method to override the default values used for JALVANOR Templates
	public void overrideDefaultValues()
	{
		
	}	
	
	public void overrideValuesWithPeakAndDumpIntervalValues()
	{
		
	}
	
	public void roundOffValuesToAllowedRange()
	{
	}
	
	
}
