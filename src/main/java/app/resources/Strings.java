/*
 * Holds fifteen non-final static integer identifiers whose values rise in name sort order, with
 * unnamed numbers between groups.
 */
package app.resources;

public abstract class Strings {
    public static int app_name = 2131820596;

    public static int gravity_center = 2131820657;

    public static int gravity_left = 2131820658;

    public static int gravity_right = 2131820659;

    public static int header_float_behavior = 2131820660;

    public static int header_scrolling_behavior = 2131820661;

    public static int hello_blank_fragment = 2131820662;

    /**
     * The seven main_tab_title_ fields take consecutive values 2131820694 to 2131820700, act first
     * and shoppingcart last. gravity_center through hello_blank_fragment likewise fill 2131820657
     * to 2131820662.
     */
    public static int main_tab_title_act = 2131820694;

    public static int main_tab_title_category = 2131820695;

    public static int main_tab_title_fx = 2131820696;

    public static int main_tab_title_homepage = 2131820697;

    public static int main_tab_title_message = 2131820698;

    public static int main_tab_title_mine = 2131820699;

    public static int main_tab_title_shoppingcart = 2131820700;

    public static int space_like_a_chinese_word = 2131820923;
}
