package picker;

/**
 * Picker theme styles (PictureSelector's own).
 */
public final class StyleRes {
    public static final int picture_default_style = com.luck.picture.lib.R.style.picture_default_style;
}
