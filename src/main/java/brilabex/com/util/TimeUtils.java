/*
 * Converts between epoch-millisecond strings and formatted date text with SimpleDateFormat in the
 * device's default time zone and locale. Each method builds its own formatter, so no formatter is
 * shared between calls or threads. Most methods parse the input as a decimal long, so non-numeric
 * or empty input throws NumberFormatException.
 */
package brilabex.com.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    public static String stampToDate(String timeStamp) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy/MM/dd");
        long lt = new Long(timeStamp);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String stampToDateDay(String timeStamp) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy/MM/dd");
        // Unlike the others, this method hands the text to the Date(String) parser, so it reads
        // date text rather than a millisecond count and throws IllegalArgumentException on text it
        // cannot parse.
        Date date = new Date(timeStamp);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String stampToDateStag(String timeStamp) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy/MM/dd");
        long lt = new Long(timeStamp);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * The output holds only the two-digit month and the two-digit day joined by a dot, with no
     * year.
     */
    public static String stampToDateD(String timeStamp) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "MM.dd");
        long lt = new Long(timeStamp);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String stampToDateCustomize(String timeStamp) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        long lt = new Long(timeStamp);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * The input must match year/month/day followed by 24-hour time with seconds. The result is the
     * millisecond count as a decimal string, and text that does not match throws ParseException.
     */
    public static String dateToStamp(String s) throws ParseException {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }


    public static String stampToDateM(String timeStamp){
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(timeStamp);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }
}
