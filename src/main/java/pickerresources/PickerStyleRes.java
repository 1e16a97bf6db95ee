package pickerresources;

/**
 * Window animation style of the date pickers.
 */
public final class PickerStyleRes {
    public static final int picker_view_slide_anim = com.evdania.ddshop.R.style.picker_view_slide_anim;
}
