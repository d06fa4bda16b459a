/*
 * Converts dates between the server's "yyyy-MM-dd'T'HH:mm:ss" style strings and the app's
 * "dd/MM/yyyy" display form. It also derives ages, day and month labels and minute:second text.
 * Formatting uses the device's default locale and time zone, except getFormattedCalendar, which
 * parses with an English locale. Parse failures are caught and replaced by a fallback: an empty
 * string, the input itself, the current time or an age of 0, depending on the method.
 */
package br.com.evvirex.petz.presenter.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class DateUtils {
    /**
     * Shared parser for server timestamps, read only by getAge(String).
     */
    private static final DateFormat formatterServer = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

    /**
     * Counts whole years from the year difference, then subtracts one when this year's birthday is
     * judged still ahead. Throws IllegalArgumentException for a birth instant later than now.
     */
    public static int getAge(Date dateOfBirth) {
        Calendar today = Calendar.getInstance();
        Calendar birthDate = Calendar.getInstance();

        birthDate.setTime(dateOfBirth);
        if (birthDate.after(today)) {
            throw new IllegalArgumentException("Can't be born in the future");
        }
        int year1 = today.get(Calendar.YEAR);
        int year2 = birthDate.get(Calendar.YEAR);
        int age = year1 - year2;

        int month1 = today.get(Calendar.MONTH);
        int month2 = birthDate.get(Calendar.MONTH);
        // The birthday counts as still ahead when its day of year exceeds today's by more than
        // three or its month is later. For example, today at day 100 and a birthday at day 105
        // gives 5 > 3, so a year difference of 20 becomes 19. Within the same month, the day of
        // month decides instead.
        if (birthDate.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) > 3 || month2 > month1) {
            age--;
        } else if (month1 == month2) {
            int day1 = today.get(Calendar.DAY_OF_MONTH);
            int day2 = birthDate.get(Calendar.DAY_OF_MONTH);
            if (day2 > day1) {
                age--;
            }
        }
        return age;
    }

    /**
     * Unparseable input is replaced by the current time, so the result is 0 rather than an error.
     */
    public static int getAge(String birthday) {
        Date bday;
        try {
            bday = formatterServer.parse(birthday);
        } catch (ParseException use_now) {
            bday = new Date();
        }
        return getAge(bday);
    }

    /**
     * Turns "dd/MM/yyyy" into the server form with the time written as literal midnight text. Null
     * or unparseable input yields an empty string.
     */
    public static String convertToServer(String date) {
        if (date == null) {
            return "";
        }

        try {
            DateFormat f = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            DateFormat f2 = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.getDefault());
            return f2.format(f.parse(date));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Only server strings whose time reads exactly 00:00:00 parse, because that time is a literal
     * in the pattern. Anything else, including timestamps with other times, is returned as given.
     */
    public static String convertToAppDate(String date) {
        if (date == null) {
            return "";
        }

        try {
            DateFormat f = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            DateFormat f2 = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.getDefault());
            return f.format(f2.parse(date));
        } catch (ParseException e) {
            return TextUtils.isEmpty(date) ? "" : date;
        }
    }

    /**
     * Reads a leading "yyyy-MM-dd" and shows it as "dd/MM". DateFormat.parse ignores trailing
     * text, so a full server timestamp also converts, and unparseable input comes back unchanged.
     */
    public static String convertToAppDateNoYear(String date) {
        if (date == null) {
            return "";
        }

        try {
            DateFormat f = new SimpleDateFormat("dd/MM", Locale.getDefault());
            DateFormat f2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return f.format(f2.parse(date));
        } catch (ParseException e) {
            return TextUtils.isEmpty(date) ? "" : date;
        }
    }

    /**
     * Both helpers format epoch milliseconds in the default time zone: getDay as a two-digit day
     * of month, getMonth as the locale's short month name.
     */
    public static String getDay(long dateMills) {
        Date date = new Date(dateMills);
        SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.getDefault());
        return sdf.format(date);
    }

    public static String getMonth(long dateMills) {
        Date date = new Date(dateMills);
        SimpleDateFormat sdf = new SimpleDateFormat("MMM", Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Splits seconds into minutes and remainder without zero padding; for example, 125 gives 2 and
     * 5, returned as "2:5".
     */
    public static String getMinSeg(int seg) {
        int min = seg / 60;
        int rSeg = seg - (min * 60);
        String r = min + ":" + rSeg;
        return r;
    }

    /**
     * The Calendar is created before parsing, so an unparseable string is logged and the current
     * date-time is returned rather than null.
     */
    public static Calendar getFormattedCalendar(String string) {
        SimpleDateFormat f;
        Calendar c = null;
        try {
            c = Calendar.getInstance();
            f = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            c.setTime(f.parse(string));
        } catch (ParseException e) {
            Timber.e(e, "setupData: ");
        }
        return c;
    }

    /**
     * Day of month without a leading zero, such as "7", which becomes today's day when parsing
     * fails.
     */
    public static String getDayFromFormattedCalendar(String date) {
        return String.valueOf(getFormattedCalendar(date).get(Calendar.DAY_OF_MONTH));
    }

}
