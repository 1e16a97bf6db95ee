/*
 * Holds twenty-five non-final static integer identifiers whose values rise in name sort order, in
 * two runs separated by unnamed numbers.
 */
package app.resources;

public abstract class Styles {
    public static int ActionSheetDialogRight = 2131886082;

    public static int AlertDialogStyle = 2131886083;

    public static int AppBaseTheme = 2131886098;

    public static int AppTheme = 2131886099;

    public static int BottomDialog = 2131886379;

    public static int BottomDialog_Animation = 2131886380;

    public static int CustomBottomSheetDialogTheme = 2131886385;

    public static int CustomBottomSheetStyle = 2131886386;

    public static int DialogRight = 2131886387;

    public static int FullScreen = 2131886388;

    public static int LauncherTheme = 2131886389;

    public static int MyDialogStyle = 2131886419;

    public static int NavPage = 2131886420;

    /**
     * Lower-case names follow every capitalized one because upper-case letters sort before
     * lower-case ones. NavPage closes the first run at 2131886420, and dialog opens the second at
     * 2131887307. Within a run, dialogNoBackgroung precedes dialog_bottom_full because N sorts
     * before the underscore.
     */
    public static int dialog = 2131887307;

    public static int dialogNoBackgroung = 2131887308;

    public static int dialog_bottom_full = 2131887309;

    public static int dialog_lhp = 2131887311;

    public static int fastLoginTheme = 2131887312;

    public static int homepage_ad_dialog = 2131887313;

    public static int loading_dialog = 2131887316;

    public static int loginDialog = 2131887317;

    public static int mystyle = 2131887326;

    public static int tag_scheme = 2131887332;

    public static int titleTextStyle = 2131887333;

    public static int update_dialog = 2131887341;
}
