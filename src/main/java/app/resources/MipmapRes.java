/*
 * Holds one int id per mipmap image, for calls that take an image resource id. The values rise by
 * one in field order, so no two fields share an id.
 */
package app.resources;

/**
 * Mipmap resource ids.
 * Fields are not final, so they cannot be switch case labels.
 */
public abstract class MipmapRes {
    /**
     * Lowest id. Each later field adds one, so iv_share_icon, the twenty-second entry, is this
     * value plus 21.
     */
    public static int arrows_down_icon = 2131623936;

    public static int arrows_up_icon = 2131623937;

    public static int common_icon_collecton = 2131623938;

    public static int common_icon_dianzan = 2131623939;

    public static int common_icon_mine_certificated = 2131623940;

    public static int common_icon_mine_certificated_personal = 2131623941;

    public static int common_icon_uncollection = 2131623942;

    public static int common_icon_undianzan = 2131623943;

    public static int ic_default_shop = 2131623944;

    public static int ic_menu_black = 2131623945;

    public static int ic_sold_out = 2131623946;

    public static int icon_auction_color = 2131623947;

    public static int icon_auction_gray = 2131623948;

    public static int icon_expire = 2131623949;

    public static int icon_head_default = 2131623950;

    public static int icon_used = 2131623951;

    public static int iv_add_report_gray_circle = 2131623952;

    public static int iv_add_report_gray_square = 2131623953;

    public static int iv_add_report_red_circle = 2131623954;

    public static int iv_add_report_red_square = 2131623955;

    public static int iv_icon_bidding_abortive = 2131623956;

    /**
     * Highest id. A new entry placed after it would take the next value up to keep the ids unique.
     */
    public static int iv_share_icon = 2131623957;
}
