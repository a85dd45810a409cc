/*
 * Date helpers built on SimpleDateFormat and Calendar. Strings are parsed with either "yyyy/MM/dd"
 * or "yyyy/MM/dd HH:mm:ss.SSS", and currentTimestamp produces the second format. All day counts go
 * through daysBetweenDates, which compares calendar days in the default time zone. Most helpers
 * catch every exception and return null, 0 or a sentinel rather than throwing.
 */
package app.cache.device;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class QueryBuilder {
    /**
     * The result is priorTime minus basisDate in days, narrowed from long to int.
     */
    public static int daysBetween(Date priorTime, Date basisDate) {
        return (int) daysBetweenDates(priorTime, basisDate);
    }

    /**
     * Returns 1 if the first date is later, 0 if the dates are equal and -1 if it is earlier. It
     * returns -300 when either string fails to parse or is null.
     */
    public static int compareDate(String earlierDate, String laterDate) {
        int i;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
            Date firstDate = simpleDateFormat.parse(earlierDate);
            Date secondDate = simpleDateFormat.parse(laterDate);
            if (firstDate.after(secondDate)) {
                i = 1;
            } else i = firstDate.equals(secondDate) ? 0 : -1;
        } catch (Exception e) {
            e.printStackTrace();
            i = -300;
        }
        return i;
    }

    public static String formatCurrentDate(String newPattern) {
        return formatDate(new Date(), newPattern);
    }

    /**
     * A timestamp that fails to parse becomes null. Calendar.setTime then throws inside
     * daysBetweenDates, which returns 0.
     */
    public static int daysBetweenTimestamps(String laterTime, String earlierTime) {
        return (int) daysBetweenDates(parseDate(laterTime, "yyyy/MM/dd HH:mm:ss.SSS"), parseDate(earlierTime, "yyyy/MM/dd HH:mm:ss.SSS"));
    }

    /**
     * Returns null when the pattern is invalid or the date is null.
     */
    public static String formatDate(Date date, String format) {
        String result = null;
        try {
            result = new SimpleDateFormat(format).format(date);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Both times are cut back to midnight before subtracting, so the result is startDate minus
     * endDate in calendar days. For example, 23:59 one day and 00:01 the next are 1 day apart, and
     * a start three days before the end gives -3.
     */
    public static long daysBetweenDates(Date startDate, Date endDate) {
        long withoutTime = 0;
        try {
            Calendar calendarStart = Calendar.getInstance();
            Calendar calendarEnd = Calendar.getInstance();
            calendarStart.setTime(endDate);
            calendarEnd.setTime(startDate);
            calendarStart.set(Calendar.HOUR_OF_DAY, 0);
            calendarStart.set(Calendar.MINUTE, 0);
            calendarStart.set(Calendar.SECOND, 0);
            calendarStart.set(Calendar.MILLISECOND, 0);
            calendarEnd.set(Calendar.HOUR_OF_DAY, 0);
            calendarEnd.set(Calendar.MINUTE, 0);
            calendarEnd.set(Calendar.SECOND, 0);
            calendarEnd.set(Calendar.MILLISECOND, 0);
            // Rounded, since a daylight-saving change makes a span of whole days an hour short or long
            withoutTime = Math.round((calendarEnd.getTime().getTime() - calendarStart.getTime().getTime()) / (1000.0 * 3600 * 24));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return withoutTime;
    }

    /**
     * Uses the same pattern that daysBetweenTimestamps parses.
     */
    public static String currentTimestamp() {
        String timestamp = formatDate(new Date(), "yyyy/MM/dd HH:mm:ss.SSS");
        return timestamp;
    }

    /**
     * The input is parsed with the target pattern itself, so this only normalises strings already
     * in that shape. For example, "9:5" with "HH:mm" becomes "09:05". Any other input gives null.
     */
    public static String reformatDate(String originalDate, String targetFormat) {
        String reformattedDate = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(targetFormat);
            Date dateObject = parseDate(originalDate, targetFormat);
            reformattedDate = simpleDateFormat.format(dateObject);
        } catch (Exception e) {
        }
        return reformattedDate;
    }

    /**
     * Returns null on a parse failure or a null string.
     */
    public static Date parseDate(String dateString, String format) {
        Date date = null;
        try {
            date = new SimpleDateFormat(format).parse(dateString);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * The result is true when the date lies at least requiredDays calendar days before today. For
     * example, a date 3 days ago with requiredDays 3 gives 3 >= 3, so true. A null date counts as
     * 0 days.
     */
    public static boolean isWithinDays(Date date, int requiredDays) {
        boolean isCorrectDaysDifference = false;
        try {
            Date currentDate = new Date();
            long daysDiff = daysBetween(currentDate, date);
            if (daysDiff >= (long) requiredDays) {
                isCorrectDaysDifference = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isCorrectDaysDifference;
    }

}
