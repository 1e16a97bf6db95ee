// Stand-in for BGASwipeBackLayout's generated R (not served): its shadow drawable is a framework drawable here.
package cn.bingoogolapple.swipebacklayout;

public final class R {
    public static final class drawable {
        public static final int bga_sbl_shadow = android.R.drawable.screen_background_dark_transparent;
    }
}
