/*
 * Lists colour ids as mutable static ints. The values rise by one with no gap, from 2131034368 to
 * 2131034389, one value per field in name order.
 */
package app.resources;

/**
 * Colour resource ids (res/values/colors.xml).
 * Fields are not final, so they cannot be switch case labels.
 */
public abstract class ColorRes {
    /**
     * Capitals sort before lower case here, so FF4242 comes first.
     */
    public static int FF4242 = 2131034368;

    public static int actionsheet_red = 2131034369;

    public static int backColor = 2131034370;

    public static int black = 2131034371;

    public static int black3 = 2131034372;

    public static int black6 = 2131034373;

    public static int black99 = 2131034374;

    public static int black_percent_80 = 2131034375;

    public static int cc = 2131034376;

    public static int color_383538 = 2131034377;

    public static int color_6bd733 = 2131034378;

    public static int color_fee7e7 = 2131034379;

    public static int color_gray_f2f2f2 = 2131034380;

    public static int color_gray_f4f4f4 = 2131034381;

    public static int color_grey_cccccc = 2131034382;

    public static int dodgerblue = 2131034383;

    public static int f6 = 2131034384;

    public static int f71111 = 2131034385;

    public static int mainColor = 2131034386;

    public static int shimmer_color = 2131034387;

    public static int transparent = 2131034388;

    public static int white = 2131034389;
}
