/*
 * Pins CalculateUtil's time and date arithmetic at its boundaries: the edges of the late-hours
 * window, one-decimal rounding, minute differences, day and night counts, and month rollover.
 * Unparseable input gives 0 or an empty string.
 */
package com.brimelia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CalculateUtilTest {

    @Test
    public void lateHoursAreBefore7AndAfter2330() {
        // Both edges are exclusive: 07:00 and 23:30 themselves are not late.
        assertTrue(CalculateUtil.isDeduction("06:59"));
        assertFalse(CalculateUtil.isDeduction("07:00"));
        assertFalse(CalculateUtil.isDeduction("23:30"));
        assertTrue(CalculateUtil.isDeduction("23:31"));
    }

    @Test
    public void retainKeepsOneDecimal() {
        assertEquals("3.1", CalculateUtil.Retain(3.14159));
    }

    @Test
    public void timeMinusCountsMinutes() {
        // 08:15 to 10:05 is 1 h 50 min, which is 110 minutes.
        assertEquals(110, CalculateUtil.TimeMinus("08:15", "10:05"));
    }

    @Test
    public void daysAndNightsBetweenDates() {
        // countTime takes hyphenated dates and countNight takes compact yyyyMMdd; Jan 1 to Jan 31
        // is 30 days, and Jan 1 to Jan 3 is two nights.
        assertEquals(30, CalculateUtil.countTime("2026-01-01", "2026-01-31"));
        assertEquals(0, CalculateUtil.countTime("2026-01-01", "soon"));
        assertEquals(2, CalculateUtil.countNight("20260101", "20260103"));
        assertEquals(0, CalculateUtil.countNight("20260101", "soon"));
    }

    @Test
    public void addDayTimeRollsOverMonthEnd() {
        // Jan 30 plus 3 days passes Jan 31 and lands on Feb 2.
        assertEquals("2026.02.02", CalculateUtil.addDayTime("2026.01.30", 3));
        assertEquals("", CalculateUtil.addDayTime("tomorrow", 1));
    }
}
