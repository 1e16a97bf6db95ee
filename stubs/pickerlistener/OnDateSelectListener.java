// Stand-in for Android-PickerView's date-select listener under its renamed name (library not served).
package pickerlistener;

import android.view.View;

import java.util.Date;

public interface OnDateSelectListener {
    void onDateSelect(Date date, View v);
}
