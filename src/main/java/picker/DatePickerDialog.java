/*
 * Wraps the platform date picker, which opens on today's date, and formats the chosen day for the
 * listener.
 */
package picker;

import android.app.Activity;

import java.util.Calendar;
import java.util.Locale;

/** Picks a day, today by default; reports it as "yyyy-MM-dd" (the index is always 0). */
public class DatePickerDialog {

    public interface OnPickListener {
        void onPicked(String value, int position);
    }

    private final OnPickListener listener;

    public DatePickerDialog(OnPickListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        Calendar today = Calendar.getInstance();
        // The picker's month is 0-based, so 1 is added and month 0 prints as 01. The year is
        // padded to four digits, the month and day to two.
        new android.app.DatePickerDialog(activity, (view, year, month, dayOfMonth) ->
                listener.onPicked(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth), 0),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
