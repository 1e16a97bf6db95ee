/*
 * Lists the options' texts in a single-choice dialog and pre-checks the option that reports itself
 * selected. It passes the tapped text and index to the listener.
 */
package picker;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

/** Picks one of a list of options; reports the option's text and its index. */
public class OptionPickerDialog {

    public interface OnPickListener {
        void onPicked(String value, int position);
    }

    private final OnPickListener listener;
    private final List<? extends PickerItem> options;

    public OptionPickerDialog(OnPickListener listener, List<? extends PickerItem> options) {
        this.listener = listener;
        this.options = options;
    }

    public void show(Activity activity) {
        // No dialog is shown for a null or empty list.
        if (options == null || options.isEmpty()) return;
        String[] items = new String[options.size()];
        // The value stays -1, meaning no checked row, if no option is selected. If several are
        // selected, the last one wins.
        int checked = -1;
        for (int i = 0; i < items.length; i++) {
            items[i] = options.get(i).getPickerViewText();
            if (options.get(i).isPickerSelected()) checked = i;
        }
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(items, checked, (dialog, which) -> {
                    // The dialog closes on tap, so a single tap both picks and reports.
                    dialog.dismiss();
                    listener.onPicked(items[which], which);
                })
                .show();
    }
}
