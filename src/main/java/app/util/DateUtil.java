/*
 * Static helpers that parse date strings with SimpleDateFormat patterns, format epoch milliseconds
 * back into text, and format a count of seconds as a clock string. Parsing goes through parseDate,
 * which getCalendar wraps for isDateAfter. Every timestamp formatter funnels into
 * formatTimestampWithPattern, which falls back to the yyyy-MM-dd HH:mm:ss pattern when none is
 * given. A fresh SimpleDateFormat is built on each call, so no formatter instance is shared
 * between calls.
 */
package app.util;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 *日期时间工具类
 *
 */
@SuppressLint("SimpleDateFormat")
public class DateUtil {

    /**
     *描述：判断起始时间与结束时间的先后
     *@params isEqual 是否判断相等
     */
    public static boolean isDateAfter(String beginTime, String endTime, boolean isEqual) {
        // Both strings are parsed with the date-only pattern, and parse reads only the leading
        // date part, so any trailing time text is ignored and each calendar sits at the start of
        // its day.
        Calendar calBegin = getCalendar(beginTime, "yyyy-MM-dd");
        Calendar calEnd = getCalendar(endTime, "yyyy-MM-dd");
        int compareResult = calBegin.compareTo(calEnd);
        // With isEqual true, the same day counts as after; otherwise beginTime must fall on a
        // strictly later day.
        return isEqual? compareResult >= 0: compareResult > 0;
    }


    /**
     * 将日期字符串转换成指定格式的字符串
     */
    public static String convertDateFormat(String beforePart,String afterPart,String data){
        if(null == data || data.length() == 0){
            return "";
        }

        // Locale.CHINA fixes locale-dependent fields such as month and weekday names for both the
        // input and the output pattern.
        SimpleDateFormat format = new SimpleDateFormat(beforePart, Locale.CHINA);
        try{
            Date   date = format.parse(data);
            format = new SimpleDateFormat(afterPart, Locale.CHINA);
            return  format.format(date);
        }catch (ParseException e){
            e.printStackTrace();
        }

        // When data doesn't match beforePart, the input comes back unchanged instead of an empty
        // string.
        return data;
    }

    /**
     *描述：将时间字符串转换成时间戳
     *@params pattern 时间格式化式样-默认为"yyyy-MM-dd HH:mm:ss"
     */
    public static long parseToSeconds(String dateString, String pattern){
        if(StringUtil.isEmpty(dateString)){
            return 0;
        }
        if(StringUtil.isEmpty(pattern)){
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        long seconds;
        DateFormat dateFormat = new SimpleDateFormat(pattern);
        try {
            // getTime is in milliseconds, so integer division by 1000 drops the sub-second part;
            // the text is read in the device's default time zone, and a parse failure yields 0,
            // the same as empty input.
            seconds = dateFormat.parse(dateString).getTime() / 1000;
        } catch (ParseException e) {
            seconds = 0;
            e.printStackTrace();
        }
        return seconds;
    }


    public static String formatDuration(int second){
        // Hours, minutes and seconds come from integer division: for 3725, 3725/3600 = 1, 3725/60
        // % 60 = 2 and 3725 % 60 = 5, which formats as 01:02:05.
        int [] times = {second / 60 / 60 % 60, second / 60 % 60, second % 60};
        StringBuilder sb = new StringBuilder();
        // Inputs of 216000 seconds (60*60*60) or more return a fixed message instead of a time.
        if(second >= 60 * 60 * 60){
            return "暂时只支持XX:XX:XX格式,超过24小时无法转换";
        }
        for (int i = 0; i < times.length; i++) {
            // Values under 10 get a leading zero so each field is two digits; only the last field
            // has no trailing colon.
            if(times[i] < 10) sb.append("0");
            if(i == 2){
                sb.append(times[i]);
            }else {
                sb.append(times[i]).append(":");
            }
        }
        return sb.toString();
    }

    public static Calendar getCalendar(String dateStr, String sdf){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDate(dateStr, sdf));
        return calendar;
    }

    /**
     * Returns null rather than throwing when the text doesn't match sdf, after printing the stack
     * trace.
     */
    public static Date parseDate(String dateString, String sdf){
        Date date = null;

        try {
            date = new SimpleDateFormat(sdf).parse(dateString);
        }catch (ParseException e){
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 格式化时间戳
     */
   public static String formatTimestamp(long timestamp) {
       return formatTimestampWithPattern(timestamp, "yyyy-MM-dd HH:mm:ss");
   }

    /**
     * 格式化时间戳
     *@params pattern 时间格式化式样-默认为"yyyy-MM-dd HH:mm:ss"
     */

    public static String formatTimestampWithPattern(long timestamp, String pattern) {
        if (StringUtil.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        // timestamp is in epoch milliseconds, not seconds, and is shown in the default time zone,
        // so a parseToSeconds result must be multiplied by 1000 before being passed here.
        Date d = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(d);
    }
    public static String formatTimestampMinutes(long timestamp){
        return  formatTimestampWithPattern(timestamp,"yyyy-MM-dd HH:mm");
    }

    public static String formatNow(String format){
        return formatTimestampWithPattern(System.currentTimeMillis(), format);
    }
    public static long currentTimeMillis(){
        return System.currentTimeMillis();
    }

}
