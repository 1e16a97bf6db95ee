// Stand-in for Android-PickerView's TimePickerView under its renamed name (library not served): hands on to TimePickerView.
package pickerwidget;

import android.app.Dialog;
import android.view.ViewGroup;

import pickerview.TimePickerView;

public class DatePickerView {

    private final TimePickerView view;

    public DatePickerView(TimePickerView view) {
        this.view = view;
    }

    public Dialog getDialog() {
        return view.getDialog();
    }

    public ViewGroup getDialogContainer() {
        return view.getDialogContainerLayout();
    }

    public void show() {
        view.show();
    }
}
