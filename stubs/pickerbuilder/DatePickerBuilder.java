// Stand-in for Android-PickerView's TimePickerBuilder under its renamed name (library not served): hands each option on to TimePickerBuilder.
package pickerbuilder;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

import pickerlistener.OnDateChangeListener;
import pickerlistener.OnDateSelectListener;
import pickerwidget.DatePickerView;

public class DatePickerBuilder {

    private final TimePickerBuilder builder;

    public DatePickerBuilder(Context context, OnDateSelectListener listener) {
        builder = new TimePickerBuilder(context, listener == null ? null : listener::onDateSelect);
    }

    public DatePickerBuilder setDateChangeListener(OnDateChangeListener listener) {
        builder.setTimeSelectChangeListener(listener == null ? null : listener::onDateChanged);
        return this;
    }

    public DatePickerBuilder setShownFields(boolean[] type) {
        builder.setType(type);
        return this;
    }

    public DatePickerBuilder setDialogMode(boolean dialog) {
        builder.isDialog(dialog);
        return this;
    }

    public DatePickerBuilder setCancelClickListener(View.OnClickListener listener) {
        builder.addOnCancelClickListener(listener);
        return this;
    }

    public DatePickerBuilder setDateRange(Calendar startDate, Calendar endDate) {
        builder.setRangDate(startDate, endDate);
        return this;
    }

    public DatePickerBuilder setVisibleItemCount(int count) {
        builder.setItemVisibleCount(count);
        return this;
    }

    public DatePickerBuilder setLineSpacing(float multiplier) {
        builder.setLineSpacingMultiplier(multiplier);
        return this;
    }

    public DatePickerBuilder setGradient(boolean gradient) {
        builder.isAlphaGradient(gradient);
        return this;
    }

    public DatePickerView build() {
        return new DatePickerView(builder.build());
    }
}
