/*
 * Shows the labels as a list in an AlertDialog and passes the tapped label and its index to the
 * listener. The list is read when show() runs and again on the tap, so changes made to it before
 * then are what the user sees and gets.
 */
package picker;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

/** Picks one position label from a list; reports the label and its index. */
public class PositionPickerDialog {

    public interface OnPickListener {
        void onPicked(String label, int index);
    }

    private final OnPickListener listener;
    private final List<String> items;

    public PositionPickerDialog(OnPickListener listener, List<String> items) {
        this.listener = listener;
        this.items = items;
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setItems(items.toArray(new String[0]), (dialog, which) -> listener.onPicked(items.get(which), which))
                .show();
    }
}
