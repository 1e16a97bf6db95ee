/*
 * Covers the coupon screens against user_coupons and coupon_codes records seeded in the fake
 * server's store for logged-in user 7. The usable list filters by user and state, and its use
 * button opens the goods search for that coupon. The unusable screen splits used and expired
 * coupons over two pager tabs, each a fragment with its own adapter. Further tests check exchange
 * codes, a failed load-more that is retried, and price text under a comma-decimal locale. Each
 * test seeds first, builds its activity and settles, then reads adapters, views, toasts and store
 * records.
 */
package com.evdania.ddshop.view.activity.mine.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.view.fragment.CouponUnusableFragment;
import com.google.gson.JsonObject;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** My coupons by state: the usable ones are listed and using one opens its goods; used and expired ones have their own tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CouponActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // logIn returns the user record, and the phone is added to it in place.
        JsonObject user = app.logIn("7", "token-7");
        user.addProperty("mobile_phone", "13800000007");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Every seeded coupon is worth 10 off a minimum of 100 over the same validity window; the
     * tests treat state 1 as usable, 2 as used and 3 as expired.
     */
    private void seed(String couponId, String userId, String name, String state) {
        JsonObject c = new JsonObject();
        c.addProperty("coupon_id", couponId);
        c.addProperty("user_id", userId);
        c.addProperty("name", name);
        c.addProperty("state", state);
        c.addProperty("money", "10");
        c.addProperty("min_amount", "100");
        c.addProperty("start_time", "2026-12-01");
        c.addProperty("end_time", "2026-12-31");
        app.server.store.list("user_coupons").add(c);
    }

    @Test
    public void listsTheUsableCouponsAndUsingOneOpensItsGoods() throws Exception {
        // Of these five, only 11 and 15 are state 1 and belong to user 7, so the usable list
        // should hold those two in seeded order; 12 and 13 have other states, and 14 belongs to
        // user 8.
        seed("11", "7", "满100减10", "1");
        seed("12", "7", "已用券", "2");
        seed("13", "7", "过期券", "3");
        seed("14", "8", "别人的券", "1");
        seed("15", "7", "店铺券", "1");

        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        AppRun.settle();

        assertEquals(2, activity.adapter.getData().size());
        assertEquals("满100减10", activity.adapter.getData().get(0).getName());
        assertEquals("店铺券", activity.adapter.getData().get(1).getName());
        assertEquals(View.GONE, activity.binding.llNothing.getVisibility());

        // The list is laid out at screen size so that row 1 has a view holder to click.
        RecyclerView list = activity.binding.rvData;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Using coupon 15 opens the goods search with its id as coupon_id.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(IdRes.btn_use).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponSearchGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("15", next.getStringExtra("coupon_id"));
    }

    @Test
    public void aStoresCouponListsThatStoresGoods() throws Exception {
        seed("15", "7", "店铺券", "1");
        // The seeded coupon is the store's only entry, so index 0 is coupon 15; giving it seller
        // 12 makes it a store coupon.
        app.server.store.list("user_coupons").get(0).getAsJsonObject().addProperty("seller_id", "12");
        CouponSearchGoodsActivity goods = Robolectric.buildActivity(CouponSearchGoodsActivity.class,
                new Intent().putExtra("coupon_id", "15")).setup().get();
        AppRun.settle();
        // The expected count is computed from the server's goods list, so the test holds whatever
        // goods the server carries.
        assertEquals(sellersGoods("12"), goods.goodsList.size());
        assertEquals(View.VISIBLE, goods.binding.multipleStatusView.getVisibility());
        View row = goods.binding.searchResultGv.getChildAt(0);
        // Child 0 must exist and be shown with a height, proving the grid actually drew a row.
        assertTrue(row != null && row.isShown() && row.getHeight() > 0);
        assertTrue(goods.binding.backIv1.isShown() && goods.binding.backIv1.getWidth() > 0);
    }

    @Test
    public void anExchangeCodeAddsItsCouponOnceAndAShortOneIsRefused() throws Exception {
        // One exchange code, ABCDE12345, redeemable for a coupon worth 5 off 50.
        JsonObject code = new JsonObject();
        code.addProperty("coupon_sn", "ABCDE12345");
        code.addProperty("name", "兑换券");
        code.addProperty("money", "5");
        code.addProperty("min_amount", "50");
        app.server.store.list("coupon_codes").add(code);
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        AppRun.settle();

        // A three-character code matches no record and is refused with a toast.
        activity.binding.etNo.setText("ABC");
        activity.binding.btnExchange.performClick();
        AppRun.settle();
        assertEquals("没有优惠券信息", ShadowToast.getTextOfLatestToast());

        // The full code adds its coupon, which becomes the only row because no coupons were
        // seeded.
        activity.binding.etNo.setText("ABCDE12345");
        activity.binding.btnExchange.performClick();
        AppRun.settle();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.adapter.getData().size());
        assertEquals("兑换券", activity.adapter.getData().get(0).getName());

        // The same code again is refused as used, the exchange button is left unclickable, and
        // user_coupons still holds only the coupon added before.
        activity.binding.etNo.setText("ABCDE12345");
        activity.binding.btnExchange.performClick();
        AppRun.settle();
        assertEquals("该兑换码已被使用", ShadowToast.getTextOfLatestToast());
        assertEquals(false, activity.binding.btnExchange.isClickable());
        assertEquals(1, app.server.store.list("user_coupons").size());
    }

    /**
     * Counts the goods whose seller_id string equals the given id.
     */
    private long sellersGoods(String sellerId) {
        return app.server.store.list("goods").asList().stream()
                .filter(g -> sellerId.equals(g.getAsJsonObject().get("seller_id").getAsString())).count();
    }

    @Test
    public void theUnusableScreenListsUsedAndExpiredCouponsOnTheirOwnTabs() throws Exception {
        // User 7 has one used coupon (12) and one expired coupon (13); 11 is usable and 14 belongs
        // to user 8, so each tab should list exactly one.
        seed("11", "7", "满100减10", "1");
        seed("12", "7", "已用券", "2");
        seed("13", "7", "过期券", "3");
        seed("14", "8", "别人的过期券", "3");

        CouponUnusableActivity activity = Robolectric.buildActivity(CouponUnusableActivity.class).setup().get();
        AppRun.settle();
        // Index 0 of fragments is the used tab and index 1 is the expired tab.
        CouponUnusableFragment used = (CouponUnusableFragment) activity.fragments.get(0);
        assertEquals(1, used.adapter.getData().size());
        assertEquals("已用券", used.adapter.getData().get(0).getName());
        TextView time = used.binding.rvCoupon.getChildAt(0).findViewById(IdRes.tv_time);
        // The time text joins the start and end times with a tilde.
        assertEquals("2026-12-01~2026-12-31", time.getText().toString());
        assertEquals(View.GONE, used.binding.llNothing.getVisibility());

        // Switches the pager to page 1 without animation, then settles so the expired tab loads.
        activity.couponBinding.viewPager.setCurrentItem(1, false);
        AppRun.settle();
        CouponUnusableFragment expired = (CouponUnusableFragment) activity.fragments.get(1);
        assertEquals(1, expired.adapter.getData().size());
        assertEquals("过期券", expired.adapter.getData().get(0).getName());
    }

    @Test
    public void aLoadMoreThatFailedLoadsTheSamePageAgain() throws Exception {
        // Fifteen used coupons, with ids from 20 to 214 formed by appending i to "2"; the first
        // page shows ten, as asserted below.
        for (int i = 0; i < 15; i++) seed("2" + i, "7", "已用券" + i, "2");
        CouponUnusableActivity activity = Robolectric.buildActivity(CouponUnusableActivity.class).setup().get();
        AppRun.settle();
        CouponUnusableFragment used = (CouponUnusableFragment) activity.fragments.get(0);
        assertEquals(10, used.adapter.getData().size());
        // Port 1 on loopback has no server, so the next load-more fails; the base is restored
        // before the retry.
        com.evdania.ddshop.di.Urls.apiBase = "http://127.0.0.1:1";
        used.binding.refreshLayout.autoLoadMore();
        AppRun.settle();
        com.evdania.ddshop.di.Urls.apiBase = app.server.baseUrl();
        used.binding.refreshLayout.autoLoadMore();
        AppRun.settle();
        // The 10 rows plus the 5 on page two give 15; had the failed attempt advanced the page
        // number, the retry would ask past the data and leave 10.
        assertEquals(15, used.adapter.getData().size());
    }

    @Test
    public void aUsedCouponIsListedWhereTheDeviceWritesADecimalComma() throws Exception {
        seed("12", "7", "已用券", "2");
        // The default locale is JVM-wide, so it is saved here and restored in finally to keep
        // other tests unaffected.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            CouponUnusableActivity activity = Robolectric.buildActivity(CouponUnusableActivity.class).setup().get();
            AppRun.settle();
            CouponUnusableFragment used = (CouponUnusableFragment) activity.fragments.get(0);
            TextView price = used.binding.rvCoupon.getChildAt(0).findViewById(IdRes.tv_price);
            // Money 10 must show as "10" even though the German locale writes decimals with a
            // comma.
            assertEquals("10", price.getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }
}
