package com.evdania.ddshop.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

/** A count stepper: a minus button, the count in an edit box and a plus button, kept within min and max. */
public class AddDeleteCount extends LinearLayout {

    private final TextView delete;
    private final EditText edt_count;
    private final TextView add;
    private double count = 1;
    private double min = 1;
    private double max = Double.MAX_VALUE;
    private boolean can_use_decimal;
    private boolean edtCountEdited;
    private String mUnit;
    private double changeNumber = 1;

    public AddDeleteCount(Context context) {
        this(context, null);
    }

    public AddDeleteCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (26 * getResources().getDisplayMetrics().density);
        delete = button("−");
        addView(delete, new LayoutParams(size, size));
        edt_count = new EditText(context);
        edt_count.setGravity(Gravity.CENTER);
        edt_count.setBackground(null);
        edt_count.setPadding(0, 0, 0, 0);
        edt_count.setTextSize(13);
        edt_count.setTextColor(Color.parseColor("#333333"));
        edt_count.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(edt_count, new LayoutParams(size * 2, size));
        add = button("+");
        addView(add, new LayoutParams(size, size));
        delete.setOnClickListener(v -> decrease());
        add.setOnClickListener(v -> increase());
        showCount();
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#333333"));
        view.setBackgroundColor(Color.parseColor("#F2F2F2"));
        return view;
    }

    public EditText getEdt_count() {
        return edt_count;
    }

    public TextView getAdd() {
        return add;
    }

    public TextView getDelete() {
        return delete;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = Math.min(count, max);
        showCount();
    }

    public double getMin() {
        return min;
    }

    public void setMin(String min) {
        try {
            this.min = Double.parseDouble(min);
        } catch (NumberFormatException | NullPointerException e) {
            this.min = 1;
        }
    }

    /** The upper limit as the server sends it; text that is not a number leaves no limit. */
    public void setMax(String max) {
        try {
            setMax(Double.parseDouble(max));
        } catch (NumberFormatException | NullPointerException e) {
            setMax(Double.MAX_VALUE);
        }
    }

    public void setMax(double max) {
        this.max = max;
        if (count > max) {
            setCount(max);
        }
    }

    public void setmUnit(String mUnit) {
        this.mUnit = mUnit;
    }

    public void setCan_use_decimal(boolean can_use_decimal) {
        this.can_use_decimal = can_use_decimal;
        edt_count.setInputType(can_use_decimal
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_NUMBER);
    }

    public boolean isEdtCountEdited() {
        return edtCountEdited;
    }

    public void setEdtCountEdited(boolean edtCountEdited) {
        this.edtCountEdited = edtCountEdited;
    }

    /** One more step, up to max; returns the new count. */
    public double increase() {
        count = Math.min(getAddedCount(), max);
        showCount();
        return count;
    }

    /** One less step, down to min; returns the new count. */
    public double decrease() {
        count = Math.max(getSubtractedCount(), min);
        showCount();
        return count;
    }

    private void showCount() {
        edt_count.setText(new BigDecimal(String.valueOf(count)).stripTrailingZeros().toPlainString());
    }

    /** Puts the count back to the minimum. */
    public void resetCount() {
        setCount(min);
    }

    /** The step of the + and − buttons (1 unless the goods is sold in fixed lots). */
    public void setChangeNumber(double changeNumber) {
        this.changeNumber = changeNumber > 0 ? changeNumber : 1;
    }

    /** The count one step up, before any check; the caller decides whether to take it. */
    public double getAddedCount() {
        return new BigDecimal(String.valueOf(count)).add(new BigDecimal(String.valueOf(changeNumber))).doubleValue();
    }

    /** The count one step down, before any check; may be 0 or less. */
    public double getSubtractedCount() {
        return new BigDecimal(String.valueOf(count)).subtract(new BigDecimal(String.valueOf(changeNumber))).doubleValue();
    }

    /** Shows the current count and greys out − at the minimum and + at the maximum. */
    public void updateButtonState() {
        showCount();
        delete.setEnabled(count > min);
        add.setEnabled(count < max);
        delete.setTextColor(Color.parseColor(count > min ? "#333333" : "#CCCCCC"));
        add.setTextColor(Color.parseColor(count < max ? "#333333" : "#CCCCCC"));
    }
}
