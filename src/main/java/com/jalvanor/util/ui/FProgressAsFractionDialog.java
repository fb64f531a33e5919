/*
 * Shows a progress dialog whose bar fills as a percentage of a total count and whose text reads as
 * a count of units done out of that total; callers set the total and units, then pass raw counts
 * to setValue.
 */
package com.jalvanor.util.ui;

import java.awt.Frame;

public class FProgressAsFractionDialog extends FProgressDialogBase
{
	private int total;
	private String unitString;
	static int DEFAULT_TOTAL = 100;
	static String DEFAULT_UNITS = "";

	public FProgressAsFractionDialog(Frame parent, String title, String message, String note, int total, String units)
	{
		super(parent, title, message, note);
		progressBar.setStringPainted(true);
		this.total = total;
		this.unitString = units;
	}

	public FProgressAsFractionDialog(int total, String units)
	{
		this(null, DEFAULT_TITLE, DEFAULT_MESSAGE, DEFAULT_NOTE, total, units);
	}

	public FProgressAsFractionDialog()
	{
		this(null, DEFAULT_TITLE, DEFAULT_MESSAGE, DEFAULT_NOTE, DEFAULT_TOTAL, DEFAULT_UNITS);
	}

	public FProgressAsFractionDialog(Frame parent)
	{
		this(parent, DEFAULT_TITLE, DEFAULT_MESSAGE, DEFAULT_NOTE, DEFAULT_TOTAL, DEFAULT_UNITS);
	}

	public void setTotal(int val)
	{
		total = val;
	}

	public void setUnitString(String s)
	{
		unitString = s;
	}

	public void setValue(int value)
	{
		// Integer division truncates: a value of 30 with a total of 120 gives 3000/120 = 25; the
		// total must not be zero, or this throws ArithmeticException.
		int barValue = value*100/total;

		progressBar.setValue(barValue);
		progressBar.setString("" + value + " " + unitString + " of " + total + " " + unitString + " complete");
	}

}
