/*
 * Builds the category names, then shows them in a single-choice dialog that reports the tapped
 * name and index.
 */
package picker;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.evdania.ddshop.bean.inqiruy.CategoryBean;

import java.util.List;

/** A single-choice list of goods categories that starts on the given index and reports the chosen name and index. */
public class CategoryPicker {

    public interface OnCategorySelectedListener {
        void onSelected(String name, int position);
    }

    private final int selectedIndex;
    private final OnCategorySelectedListener listener;
    private final List<CategoryBean> categories;

    public CategoryPicker(int selectedIndex, OnCategorySelectedListener listener, List<CategoryBean> categories) {
        this.selectedIndex = selectedIndex;
        this.listener = listener;
        this.categories = categories;
    }

    public void show(Context context) {
        // Nothing is shown for a null or empty list.
        if (categories == null || categories.isEmpty()) {
            return;
        }
        String[] names = new String[categories.size()];
        for (int i = 0; i < names.length; i++) {
            // names[i] is category i, so the reported position indexes categories.
            names[i] = categories.get(i).getCat_name();
        }
        // An out-of-range start falls back to the first row: with 3 names, a start of 5 or -1 both
        // check row 0.
        int checked = selectedIndex >= 0 && selectedIndex < names.length ? selectedIndex : 0;
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    // A tap both closes the dialog and reports; there is no confirm button.
                    dialog.dismiss();
                    // A null listener is allowed; the tap then only closes the dialog.
                    if (listener != null) {
                        listener.onSelected(names[which], which);
                    }
                })
                .show();
    }
}
