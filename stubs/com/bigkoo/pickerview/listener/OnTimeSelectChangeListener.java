// Stand-in for Android-PickerView's wheel-change listener (library not served): the date while scrolling.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
