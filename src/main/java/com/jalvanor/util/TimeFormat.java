package com.jalvanor.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class TimeFormat {
	/**
	 * A day is 86,400,000 ms, which still fits in an int.
	 */
	public static final int millisInOneDay		= (1000 * 60 * 60 * 24);
	public static final int millisInOneHour		= (1000 * 60 * 60);
	public static final int millisInOneMinute	= (1000 * 60);
	
	public static final int secsInOneHour		= (60 * 60);
	public static final int secsInOneMinute		= (60);
	public static final int secsInOneDay		= (60 * 60 * 24);

	final public static String LOGDATEFORMAT = "MM_dd_yyyy_HH_mm_ss";

	
	/**-------------------------------------------------------------------------------	Function:		TimeFormat.millisToddhhmmString
	-------------------------------------------------------------------------------
	@Abstract:	Converts miliseconds to a dd:hh:mm string
	@param long millis
	--------------------------------------------------------------------------------
	*/
	
	public static String millisToddhhmmString(long millis){
		// Seconds are dropped: 90,061,000 ms gives "1d:1h:1m". A negative input carries its sign
		// into each part, since % keeps the dividend's sign.
		return((millis/millisInOneDay)+"d:"+(millis%millisInOneDay)/millisInOneHour+"h:"+
			(millis%millisInOneHour)/millisInOneMinute+"m"); 
	}
	
	
	/**-------------------------------------------------------------------------------	Function:		TimeFormat.getTodaysDayOfWeek
	-------------------------------------------------------------------------------
	@Abstract:	Returns today's DOW, like SUN, MON
	@returns String
	--------------------------------------------------------------------------------
	*/
	
	public static String getTodaysDayOfWeek() {
		// The abbreviation follows the default locale.
		return(dateToString(new java.util.Date(), "EEE"));
	}


	/**-------------------------------------------------------------------------------	Function:		TimeFormat.getStartOfDayMillis
	-------------------------------------------------------------------------------
	@Abstract:	Return millis  of the passed time stamp's beginning (00:00:00)
	@param long tstamp
	@exception none
	@returns long
	--------------------------------------------------------------------------------
	*/
	
	public static long getStartOfDayMillis(long tstamp) {
		// Formatting to a date only and parsing back drops the time of day, which gives local
		// midnight in the default time zone.
		return(stringToDate(dateToString(new java.util.Date(tstamp), "MM-dd-yyyy"), "MM-dd-yyyy").getTime());
	}


	/**-------------------------------------------------------------------------------	Function:		TimeFormat.getEndOfDayMillis
	-------------------------------------------------------------------------------
	@Abstract:	Return millis of the beginning (00:00:00) of the day after the passed time stamp
	@param long tstamp
	@exception none
	@returns long
	--------------------------------------------------------------------------------
	*/
	
	public static long getEndOfDayMillis(long tstamp) {
		// Adding a day and a half and truncating to the date again lands on the next local
		// midnight, on a 23- or 25-hour day as well.
		return(stringToDate(dateToString(new java.util.Date(getStartOfDayMillis(tstamp) + millisInOneDay + millisInOneDay / 2), "MM-dd-yyyy"), "MM-dd-yyyy").getTime());
	}


	/**-------------------------------------------------------------------------------	Function:		TimeFormat.getStartOfDayString
	-------------------------------------------------------------------------------
	@Abstract:	Return date string (MM-dd-yyyy) of the passed date
	@param Date d
	@returns String
	--------------------------------------------------------------------------------
	*/
	
	public static String getStartOfDayString(Date d) {
		return(dateToString(d, "MM-dd-yyyy"));				
	}


	/**-------------------------------------------------------------------------------	Function:		TimeFormat.getEndOfDayString
	-------------------------------------------------------------------------------
	@Abstract:	Return date string (MM-dd-yyyy) of the day after the passed date
	@param Date d
	@returns String
	--------------------------------------------------------------------------------
	*/
	
	public static String getEndOfDayString(Date d) {
		// Goes through the same round trip as getEndOfDayMillis, but returns the next day as an
		// MM-dd-yyyy string.
		return(dateToString(new java.util.Date(stringToDate(getStartOfDayString(d), "MM-dd-yyyy").getTime() + millisInOneDay + millisInOneDay / 2), "MM-dd-yyyy"));				
	}


	/**-------------------------------------------------------------------------------	Function:		TimeFormat.unixToSQLDateString
	-------------------------------------------------------------------------------
	@param String s
	@exception none
	@returns String
	--------------------------------------------------------------------------------
	*/
	
	public static String unixToSQLDateString(String s) {
		String unixFormatString;
		Date d;
		
		// A colon means a time part is present. MMM parses month abbreviations in the default
		// locale, and a null s throws NullPointerException.
		if(s.indexOf(":") >= 0)
			unixFormatString = "dd-MMM-yyyy HH:mm:ss";
		else
			unixFormatString = "dd-MMM-yyyy";
		
		d = stringToDate(s, unixFormatString);
		
		// An unparseable s makes d null, which comes out here as an empty string.
		return(dateToString(d, "MM/dd/yyyy HH:mm:ss"));
	}


	/**-------------------------------------------------------------------------------	Function:		TimeFormat.unixDateStringToJava
	-------------------------------------------------------------------------------
	@Abstract:	Convert a unix date string, e.g. 13-May-2000, to date
	-------------------------------------------------------------------------------
	@param String s
	@exception none
	@returns Date
	--------------------------------------------------------------------------------
	*/

	public static Date unixDateStringToJava(String s) {
		String unixFormatString;
		Date d;
		
		if(s == null)
			return null;
		
		if(s.indexOf(":") >= 0)
			unixFormatString = "dd-MMM-yyyy HH:mm:ss";
		else
			unixFormatString = "dd-MMM-yyyy";
		
		// Returns null when s does not match the chosen pattern.
		d = stringToDate(s, unixFormatString);

		return(d);
	}


	/**-------------------------------------------------------------------------------	Function:		TimeFormat.javaToSQLDateString
	-------------------------------------------------------------------------------
	@param Date d
	@exception none
	@returns String
	--------------------------------------------------------------------------------
	*/

	public static String javaToSQLDateString(Date d) {
		return(dateToString(d, "MM/dd/yyyy HH:mm:ss"));
	}


	/**-------------------------------------------------------------------------------	Function:		TimeFormat.sqlDateStringToJava
	-------------------------------------------------------------------------------
	@param String s
	@exception none
	@returns Date
	--------------------------------------------------------------------------------
	*/
	
	public static Date sqlDateStringToJava(String s) {
		// SQL writes the year with its century and the fraction of a second with one to nine
		// digits (".5" is 500 ms), or none; null when s is no such time stamp.
		try {
			return(new Date(java.sql.Timestamp.valueOf(s).getTime()));
		} catch(IllegalArgumentException e) {
			return(null);
		}
	}


		
	/**
	 * With LOGDATEFORMAT, 13 May 2000 14:30:00 becomes "05_13_2000_14_30_00".
	 */
	public static String dateToLogstring(Date date){
		return(dateToString(date, LOGDATEFORMAT));
	}

	
	public static Date logStringToDate(String s){
		return(stringToDate(s, LOGDATEFORMAT));
	}

	
	/**-------------------------------------------------------------------------------	Function:		TimeFormat.stringToDate
	-------------------------------------------------------------------------------
	@param String dateString
	@param String formatString
	@exception none
	@returns Date
	--------------------------------------------------------------------------------
	*/
	
	public static Date stringToDate(String dateString, String formatString) {
		// A new formatter per call keeps each SimpleDateFormat instance from being shared across
		// threads.
		SimpleDateFormat formatter = new SimpleDateFormat(formatString);
		ParsePosition pos = new ParsePosition(0);
		
		// Returns null instead of throwing when parsing fails. Parsing is lenient, so out-of-range
		// fields roll over (month 13 moves into the next year), and text after the matched part is
		// ignored.
		return(formatter.parse(dateString, pos));
	}


	/**-------------------------------------------------------------------------------	Function:		TimeFormat.dateToString
	-------------------------------------------------------------------------------
	@Abstract:	Returns empty string if passed Date is null
	-------------------------------------------------------------------------------
	@param Date date
	@param String formatString
	@exception none
	@returns String
	--------------------------------------------------------------------------------
	*/
	
	public static String dateToString(Date date, String formatString) {
		// Null gives "", while the Locale overload below returns null.
		if(date == null) {
			return("");
		}
		
		SimpleDateFormat formatter = new SimpleDateFormat(formatString);
		
		return(formatter.format(date));
	}

	
	public static String dateToString(Date date, String formatString, Locale loc) {
		if (date == null) return(null);
		SimpleDateFormat formatter = new SimpleDateFormat(formatString, loc);
		return(formatter.format(date));
	}

	
	/**-------------------------------------------------------------------------------	Function:		TimeFormat.ddhhmmssStringToSeconds
	-------------------------------------------------------------------------------
	@Abstract:	Takes a string in the form of dd:hh:mm:ss, hh:mm:ss,
						mm:ss or ss and returns a long of seconds
						if the string is not in the proper format it throws a NumberFormatException
	-------------------------------------------------------------------------------
	@param String duration
	@exception NumberFormatException
	@returns long
	--------------------------------------------------------------------------------
	*/
	
	public static long ddhhmmssStringToSeconds(String duration) {
		// StringTokenizer skips empty fields, so "1::2" counts as two tokens and is read as mm:ss,
		// giving 62.
		StringTokenizer st = new StringTokenizer(duration, ":");
		
		switch (st.countTokens()) {
		case 1:
			return(Integer.parseInt(st.nextToken()));
		case 2:
			return((Integer.parseInt(st.nextToken()) * secsInOneMinute) + 
					(Integer.parseInt(st.nextToken())));
		case 3:
			return((Integer.parseInt(st.nextToken()) * secsInOneHour) +
					(Integer.parseInt(st.nextToken()) * secsInOneMinute) +
					(Integer.parseInt(st.nextToken())));
		case 4:
			// "1:02:03:04" gives 86400 + 7200 + 180 + 4 = 93784 seconds.
			return((Integer.parseInt(st.nextToken()) * secsInOneDay) +
					(Integer.parseInt(st.nextToken()) * secsInOneHour) +
					(Integer.parseInt(st.nextToken()) * secsInOneMinute) +
					(Integer.parseInt(st.nextToken())));
		}

		// Reached for zero tokens, such as an empty string, or for more than four tokens.
		throw(new NumberFormatException("ddhhmmStringToMillis : " + duration + " has invalid format"));
	}
	

	/**-------------------------------------------------------------------------------	Function:		TimeFormat.ddhhmmStringToMillis
	-------------------------------------------------------------------------------
	@Abstract:	Takes a string in the form of xxd:xxh:xxm and converts to 
						long of milliseconds
						if the string is not in the proper format it throws a NumberFormatException
	-------------------------------------------------------------------------------
	@param String duration
	@exception NumberFormatException
	@returns long
	--------------------------------------------------------------------------------
	*/
	
	public static long ddhhmmStringToMillis(String duration) {
		StringTokenizer t = new StringTokenizer(duration,":");
		String days = null, hours = null, mins = null;
		long millis = 0;
		
		try{
			// StringTokenizer never returns an empty token, so charAt(length-1) below always has a
			// character to read.
			days = t.nextToken();
			if( days.charAt(days.length()-1) != 'd' ) 
				throw new NumberFormatException("ddhhmmStringToMillis : " + duration + " has invalid format");
			days = days.substring(0, days.length()-1);

			hours = t.nextToken();
			if( hours.charAt(hours.length()-1) != 'h' ) 
				throw new NumberFormatException("ddhhmmStringToMillis : " + duration + " has invalid format");
			hours = hours.substring(0, hours.length()-1);
			
			mins = t.nextToken();
			if( mins.charAt(mins.length()-1) != 'm' ) 
				throw new NumberFormatException("ddhhmmStringToMillis : " + duration + " has invalid format");
			mins = mins.substring(0, mins.length()-1);
		} 
		
		catch(NoSuchElementException e){
			throw new NumberFormatException("ddhhmmStringToMillis : " + duration + " has invalid format");
		}

		// The long casts keep the sum in long arithmetic. "1d:2h:30m" gives 86,400,000 +
		// 7,200,000 + 1,800,000 = 95,400,000. A bare "d" leaves "", which parseInt rejects. Tokens
		// after the third are ignored.
		return( Integer.parseInt(days)*(long)millisInOneDay + 
			Integer.parseInt(hours)*(long)millisInOneHour + 
			Integer.parseInt(mins)*(long)millisInOneMinute );
	}

	/**
	 * fromDOW uses Calendar constants (SUNDAY = 1), and the weekday comes from the default time
	 * zone.
	 */
	public static boolean inPeriod(int fromDOW, int fromHourOfDay, int fromMinuteOfDay, int toHourOfDay, int toMinuteOfDay, Date testValue){
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(testValue);
		int testDOW = calendar.get(calendar.DAY_OF_WEEK);
		if(testDOW != fromDOW) return false;
		int testHourOfDay = calendar.get(calendar.HOUR_OF_DAY);
		int testMinuteOfDay = calendar.get(calendar.MINUTE);
		int from, to, test;
		from = fromHourOfDay * 60 + fromMinuteOfDay; 
		to = toHourOfDay * 60 + toMinuteOfDay;
		test = testHourOfDay * 60 + testMinuteOfDay;
		// Both ends are inclusive at minute precision, so for 17:00 to 18:20 the window is minutes
		// 1020 to 1100, and 18:20:59 is inside. When to is earlier than from, nothing matches.
		if((test >= from) && (test <= to)){
			return true;
		}else{
			return false;
		}
	}
	
	public static void main(String args[]){
		System.out.println(dateToString(null, "MMM dd,yyyy", Locale.getDefault()));
		System.out.println(dateToString(null, "MMM dd,yyyy", Locale.getDefault()));
		System.out.println(unixDateStringToJava(null));
		System.out.println(getTodaysDayOfWeek());
		inPeriod(Calendar.MONDAY, 17, 0, 18, 20, new Date());
	}
	
}
