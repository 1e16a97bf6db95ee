/*
 * Shows the security questions' texts as a plain list and passes the tapped question's text and
 * its index back to the listener.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.evdania.ddshop.bean.ConfidentialityBean;

import java.util.List;

/** Picks one security question; reports its text and its index in the list. */
public class OptionPickerDialog {

    public interface OnPickListener {
        void onPicked(String value, int position);
    }

    private final OnPickListener listener;
    private final List<ConfidentialityBean> questions;

    public OptionPickerDialog(OnPickListener listener, List<ConfidentialityBean> questions) {
        this.listener = listener;
        this.questions = questions;
    }

    public void show(Activity activity) {
        // items[i] is question i, so the reported position can index the questions list.
        String[] items = new String[questions.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = questions.get(i).getKeys();
        }
        // A plain item list has no checked row; tapping an item closes the dialog and reports it.
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> listener.onPicked(items[which], which))
                .show();
    }
}
