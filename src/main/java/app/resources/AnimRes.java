package app.resources;

/**
 * View animation resource ids (res/anim).
 * Fields are not final, so they cannot be switch case labels.
 */
public abstract class AnimRes {
    public static int back = 2130837760;

    public static int fade_in = 2130837761;

    public static int fade_out = 2130837762;

    public static int font = 2130837763;

    public static int live_current_explain_in = 2130837764;

    public static int live_current_explain_out = 2130837765;

    public static int live_super_welfare_big_img1 = 2130837766;

    public static int live_super_welfare_big_img3 = 2130837767;
}
