/*
 * Opens goods detail pages under Robolectric as user 7 and works the two bottom sheets they show:
 * the coupon sheet behind the coupon row and the promotions sheet behind the activity area. Both
 * sheets are fetched from the fragment manager by the tag "dialog". The helpers claim and button
 * tap a row's action button inside whichever RecyclerView a sheet holds. Outcomes are read from
 * the server store's "user_coupons" collection, toasts, the next started activity and the texts
 * gathered out of a sheet's views.
 */
package com.evdania.ddshop.view.fragment.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.goods.DemandJCActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Coupons and promotions on a goods page: a claimed coupon goes to the user's coupons up to its limit, then is to be used; the promotions sheet lists the goods' promotions and a gift promotion's gift goods. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GoodsDetailCouponDialogFragmentTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.logIn("7", "t7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void claimingTakesTheCouponUntilItsLimit() throws Exception {
        GoodDetailsActivity activity = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "1001")).setup().get();
        AppRun.settle();
        activity.topBinding.llGoodsCoupon.performClick();
        AppRun.settle();
        GoodsDetailCouponDialogFragment sheet = (GoodsDetailCouponDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        RecyclerView coupons = sheet.couponBinding.recyclerView;
        // Goods 1001 offers two coupons. The second row is claimed twice, the claimed toast shows,
        // and the store then holds two user coupons, the later one for coupon 502.
        assertEquals(2, coupons.getAdapter().getItemCount());

        claim(coupons, 1);
        claim(coupons, 1);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, app.server.store.list("user_coupons").size());
        assertEquals("502", app.server.store.list("user_coupons").get(1).getAsJsonObject().get("coupon_id").getAsString());

        // Toasts are reset so the third claim can be seen to show none; past the limit the tap
        // stores nothing and says nothing.
        ShadowToast.reset();
        claim(coupons, 1);
        assertEquals(2, app.server.store.list("user_coupons").size());
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // On the goods page opened again, the coupon held to its limit is to be used.
        GoodDetailsActivity again = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "1001")).setup().get();
        AppRun.settle();
        again.topBinding.llGoodsCoupon.performClick();
        AppRun.settle();
        // The sheet is looked up again on the new activity's fragment manager, since the earlier
        // sheet belongs to the first activity.
        coupons = ((GoodsDetailCouponDialogFragment) again.getSupportFragmentManager().findFragmentByTag("dialog")).couponBinding.recyclerView;
        assertEquals("领取", button(coupons, 0).getText().toString());
        assertEquals("立即使用", button(coupons, 1).getText().toString());
    }

    @Test
    public void thePromotionsSheetListsTheGoodsPromotionsAndOpensTheDemandForm() throws Exception {
        GoodDetailsActivity activity = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "1005")).setup().get();
        AppRun.settle();
        activity.basicInfoBinding.activityClickArea.performClick();
        AppRun.settle();
        GoodsDetailActivityDialogFragment sheet = (GoodsDetailActivityDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        RecyclerView promotions = sheet.binding.rvActivity;
        // Goods 1005 has a single promotion. Tapping its button starts DemandJCActivity, seen as
        // the next activity started from the detail page.
        assertEquals(1, promotions.getAdapter().getItemCount());
        claim(promotions, 0);
        assertEquals(DemandJCActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A gift promotion lists its gift goods.
        GoodDetailsActivity gift = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "1004")).setup().get();
        AppRun.settle();
        gift.basicInfoBinding.activityClickArea.performClick();
        AppRun.settle();
        // The gift sheet is read through its dialog window's decor view. AppRun.texts gathers the
        // texts found there, so the gift label, the gift line and the gift goods' name can be
        // checked together. The gathered list serves as the failure message.
        View giftSheet = ((GoodsDetailActivityDialogFragment) gift.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog().getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        AppRun.texts(giftSheet, texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("赠品", "购买即赠手机钢化膜 2片装 1盒", "手机钢化膜 2片装")));
    }

    /**
     * Used for coupon and promotion rows alike; the caller checks the store and toasts only after
     * the settle that follows the tap.
     */
    private static void claim(RecyclerView coupons, int position) throws Exception {
        CommonUtils.setClickEnable();
        button(coupons, position).performClick();
        AppRun.settle();
    }

    private static TextView button(RecyclerView list, int position) {
        // A RecyclerView outside a window has no laid-out children, so it is measured and laid out
        // at 1080 by 1920 first. Without that, findViewHolderForAdapterPosition gives no holder
        // for the row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // A row may carry its button as tv_btn or as stv_btn; tv_btn is used when present.
        return row.findViewById(IdRes.tv_btn) != null ? row.findViewById(IdRes.tv_btn) : row.findViewById(IdRes.stv_btn);
    }
}
