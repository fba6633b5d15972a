package modules.shared.base.core.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化工具
 *
 * Each call returns a new SimpleDateFormat, because the class is not thread-safe.
 */
public final class DateFormatHelper {

    private DateFormatHelper() {
    }

    /**
     * Day pattern, e.g. 2020-03-01.
     */
    public static SimpleDateFormat dayFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    /**
     * Year pattern, e.g. 2020.
     */
    public static SimpleDateFormat yearFormat() {
        return new SimpleDateFormat("yyyy", Locale.getDefault());
    }

    /**
     * The date in the day pattern; null stays null.
     */
    public static String format(Date date) {
        return date == null ? null : dayFormat().format(date);
    }

    /**
     * Time of day, e.g. 08:30.
     */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Parses a day and a time of day such as "2020-03-01 08:30"; text that does not parse gives
     * null.
     */
    public static Date parseDateTime(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
