// Stand-in for Android-PickerView's wheel-change listener under its renamed name (library not served).
package pickerlistener;

import java.util.Date;

public interface OnDateChangeListener {
    void onDateChanged(Date date);
}
