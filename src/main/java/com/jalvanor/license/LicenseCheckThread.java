/*
 * Runs a loop that sleeps until the next midnight, wakes and repeats, until the thread is
 * interrupted. The constructor only stores a path in licPath.
 */
package com.jalvanor.license;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class LicenseCheckThread extends Thread
{		
	
public LicenseCheckThread(String chkPath)
{
	licPath = chkPath;
}

public void run()
{
	while (!this.interrupted())
	{	
		try
		{
			long time1 = System.currentTimeMillis();  //get the current time of day in milliseconds.
			Date dt1 = new Date();
			Calendar cl = new GregorianCalendar();
			cl.setTime(dt1);
			int day = cl.get(Calendar.DATE);
			int month = cl.get(Calendar.MONTH);
			int year = cl.get(Calendar.YEAR);
			// Minute 60 rolls over in the lenient calendar to 00:00 of the next day, so at 22:00
			// the sleep lasts two hours.
			Calendar cl1 = new GregorianCalendar(year, month, day, 23, 60);
			long time2 =  cl1.getTime().getTime();   			
		 	long time = (time2-time1);
			this.sleep(Math.abs(time));
		}
		catch (InterruptedException ie)
		{
			return;
		}
		
	}	
	
}

private String licPath = new String();

}
