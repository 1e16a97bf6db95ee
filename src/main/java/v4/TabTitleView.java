/*
 * A single-line, centred text view used as a MagicIndicator tab title that switches between two
 * stored looks when the navigator calls onSelected or onDeselected. The normal setters apply their
 * value at once, while the selected ones only store it for the next onSelected, so a title shows
 * its normal look until it is selected. onLeave and onEnter are empty, so the switch is instant
 * and does not blend while the pager scrolls.
 */
package v4;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title of a MagicIndicator navigator that changes colour, size (sp) and typeface style
 * between the selected and the normal state.
 */
public class TabTitleView extends AppCompatTextView implements IPagerTitleView {
    /**
     * Colours default to 0, which is fully transparent, so a title whose colour is never set shows
     * no visible text after a state change.
     */
    private int normalColor;
    private int selectedColor;
    /**
     * Sizes stay 0 until set, and the state callbacks then leave the current text size as it is.
     */
    private float normalSize;
    private float selectedSize;
    private int normalTypeface = Typeface.NORMAL;
    private int selectedTypeface = Typeface.NORMAL;
    private boolean bottomLineUseful;

    public TabTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 10 dp of side padding, turned into pixels by density: 30 px at density 3.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setTitle(String title) {
        setText(title);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalSize(float normalSize) {
        this.normalSize = normalSize;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
    }

    public void setSeletedSize(float selectedSize) {
        this.selectedSize = selectedSize;
    }

    public void setNormalTypeface(int style) {
        this.normalTypeface = style;
        setTypeface(Typeface.defaultFromStyle(style));
    }

    public void setSelectedTypeface(int style) {
        this.selectedTypeface = style;
    }

    /** Whether a line under the selected title belongs to this title (the navigator's indicator draws none here). */
    public void setBottomLineUseful(boolean useful) {
        this.bottomLineUseful = useful;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        if (selectedSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedSize);
        setTypeface(Typeface.defaultFromStyle(selectedTypeface));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        if (normalSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
        setTypeface(Typeface.defaultFromStyle(normalTypeface));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
