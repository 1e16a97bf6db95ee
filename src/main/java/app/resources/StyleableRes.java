/*
 * Pairs one array of attribute ids with 19 int indices into it, for reading VerificationView
 * attributes. The TypedArray that obtainStyledAttributes returns for this array keeps the array's
 * order. Each index constant therefore reads the attribute at that same position.
 */
package app.resources;

/**
 * Attribute arrays for obtainStyledAttributes; each VerificationView_x is the index of attr x in the VerificationView array, whose attr ids rise.
 * Fields are not final, so they cannot be switch case labels.
 */
public abstract class StyleableRes {
    /**
     * Nineteen ids, each one above the last. Position k holds the attribute that index k names.
     * For example, VerificationView_vTextCount is 15, which selects 2130774031 here.
     */
    public static int[] VerificationView = {2130774016, 2130774017, 2130774018, 2130774019, 2130774020, 2130774021, 2130774022, 2130774023, 2130774024, 2130774025, 2130774026, 2130774027, 2130774028, 2130774029, 2130774030, 2130774031, 2130774032, 2130774033, 2130774034};

    /**
     * Indices run 0 to 18 in alphabetical order of the attribute names. Adding an attribute in the
     * middle shifts every index after it.
     */
    public static int VerificationView_vAutoShowInputBoard = 0;

    public static int VerificationView_vBackgroundColor = 1;

    public static int VerificationView_vBackgroundResource = 2;

    public static int VerificationView_vCursorDrawable = 3;

    public static int VerificationView_vLineColor = 4;

    public static int VerificationView_vLineHeight = 5;

    public static int VerificationView_vNormalBackgroundColor = 6;

    public static int VerificationView_vNormalBorderColor = 7;

    public static int VerificationView_vNormalBorderWidth = 8;

    public static int VerificationView_vNormalCornerRadius = 9;

    public static int VerificationView_vSelectedBackgroundColor = 10;

    public static int VerificationView_vSelectedBorderColor = 11;

    public static int VerificationView_vSelectedBorderWidth = 12;

    public static int VerificationView_vSelectedCornerRadius = 13;

    public static int VerificationView_vTextColor = 14;

    public static int VerificationView_vTextCount = 15;

    public static int VerificationView_vTextSize = 16;

    public static int VerificationView_vWidth = 17;

    /**
     * Last index, equal to the array length minus one. Any index of 19 or more falls outside a
     * TypedArray built from this array.
     */
    public static int VerificationView_vWidthPercent = 18;
}
