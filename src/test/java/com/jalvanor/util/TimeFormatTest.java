/*
 * Checks that the end-of-day helpers land on the next local midnight even on days with a
 * daylight-saving shift, and that SQL timestamp strings keep their fractional seconds.
 */
package com.jalvanor.util;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class TimeFormatTest {
  @Test public void endOfDayIsTheNextMidnightOnDaylightSavingDays() {
    TimeZone zone = TimeZone.getDefault();
    // Pins a zone with clock changes so that the 25- and 23-hour days are real; the finally block
    // restores the default for the other tests.
    TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
    try {
      String days[][] = {{"11-01-2026", "11-02-2026"}, {"03-08-2026", "03-09-2026"}};  // 25 and 23 hours long
      for (String day[] : days) {
        Date afternoon = TimeFormat.stringToDate(day[0] + " 15:00", "MM-dd-yyyy HH:mm");
        assertEquals(day[0], TimeFormat.stringToDate(day[1], "MM-dd-yyyy").getTime(), TimeFormat.getEndOfDayMillis(afternoon.getTime()));
        assertEquals(day[0], day[1], TimeFormat.getEndOfDayString(afternoon));
      }
    } finally {
      TimeZone.setDefault(zone);
    }
  }

  @Test public void sqlDateStringKeepsItsFractionOfASecond() {
    long second = TimeFormat.stringToDate("2000-05-13 10:00:00", "yyyy-MM-dd HH:mm:ss").getTime();
    assertEquals(second + 123, TimeFormat.sqlDateStringToJava("2000-05-13 10:00:00.123").getTime());
    // A single fraction digit means tenths: .5 gives 500 ms, not 5.
    assertEquals(second + 500, TimeFormat.sqlDateStringToJava("2000-05-13 10:00:00.5").getTime());
    assertEquals(second, TimeFormat.sqlDateStringToJava("2000-05-13 10:00:00.000").getTime());
    assertNull(TimeFormat.sqlDateStringToJava("13-May-2000"));
  }
}
