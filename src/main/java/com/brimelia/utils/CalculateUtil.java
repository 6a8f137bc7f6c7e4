/*
 * Static helpers for clock-time strings in HH:mm form and for calendar-date strings in three
 * different patterns. Each call parses its input afresh, with split or a new SimpleDateFormat.
 */
package com.brimelia.utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalculateUtil {

    /**
     * 判断时间是否早于7点或晚于23:30
     * @param time xx:xx
     */
    public static boolean isDeduction(String time) {
        // Splits on the colon. An hour below 7 or above 23 gives true, and at hour 23 the minutes
        // must exceed 30, so "23:31" and "06:59" give true while "23:30" and "07:00" give false.
        // Non-numeric parts throw NumberFormatException.
        boolean result = false;
        int hh = Integer.parseInt(time.split(":")[0]);
        if (hh < 7 || hh > 23) {
            result = true;
        }
        if (hh == 23){
            int mm = Integer.parseInt(time.split(":")[1]);
            if (mm > 30){
                result = true;
            }
        }
        return result;
    }


    /**
     * 保留小数点后一位，格式(0.0)
     */
    public static String Retain(double dnum) {
        String returnNum = "";
        // DecimalFormat rounds with its default HALF_EVEN mode and uses the default locale's
        // symbols, so 3 gives "3.0" and 2.25 gives "2.2".
        DecimalFormat df = new DecimalFormat("0.0");
        returnNum = df.format(dnum);
        return returnNum;
    }

    /**
     *
     * @param start xx:xx
     * @param stop xx:xx
     * @return 相差的分钟数
     */
    public static int TimeMinus(String start, String stop) {
        int shour = Integer.parseInt(start.split(":")[0]);
        int smin = Integer.parseInt(start.split(":")[1]);
        int ehour = Integer.parseInt(stop.split(":")[0]);
        int emin = Integer.parseInt(stop.split(":")[1]);
        // Both times become minutes since midnight, with no wrap past midnight: "08:15" to "09:05"
        // gives 545 - 495 = 50, and "23:00" to "01:00" gives -1320.
        int result = ehour * 60 + emin - shour * 60 - smin;
        return result;
    }

    /**
     * 日期相减，输出天数
     * @param begin yyyy-MM-dd
     * @param end yyyy-MM-dd
     * @return 相差的天数
     */
    public static int countTime(String begin, String end){
        long total_sec=0;
        int dur = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date begin_date = df.parse(begin);
            Date end_date = df.parse(end);
            total_sec = (end_date.getTime()-begin_date.getTime())/1000;
            // Integer division by 86,400 seconds drops any partial day. An end before begin gives
            // a negative count, and a parse failure leaves 0.
            dur = (int)(total_sec/(24*60*60L));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dur;
    }
    /**
     * 根据入住时间和退房时间，返回相差的夜数
     * @param begin 入住时间 yyyyMMdd
     * @param end 退房时间 yyyyMMdd
     * @return 相差的夜数
     */
    public static int countNight(String begin, String end){
        long total_sec=0;
        int dur = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");

        try {
            Date begin_date = df.parse(begin);
            Date end_date = df.parse(end);
            total_sec = (end_date.getTime()-begin_date.getTime())/1000;
            dur = (int)(total_sec/(24*60*60L));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dur;
    }

    /**
     * 输入天数，返回带天数的结束日期
     * @param begin yyyy.MM.dd
     * @param day 增加的天数
     */
    public static String addDayTime(String begin, int day){
        String result = "";
        SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd");
        try {
            Date date = df.parse(begin);
            Calendar cl = Calendar.getInstance();
            cl.setTime(date);
            // Calendar.add rolls across month and year ends, and a negative day moves backward. A
            // parse failure returns the empty string.
            cl.add(Calendar.DATE, day);
            result = df.format(cl.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }



}
