package com.evdania.ddshop.view.fragment.goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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

/** Coupons and promotions on a goods page: a claimed coupon goes to the user's coupons up to its limit; the promotions sheet lists the goods' promotions. */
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
        assertEquals(2, coupons.getAdapter().getItemCount());

        claim(coupons, 1);
        claim(coupons, 1);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, app.server.store.list("user_coupons").size());
        assertEquals("502", app.server.store.list("user_coupons").get(1).getAsJsonObject().get("coupon_id").getAsString());

        ShadowToast.reset();
        claim(coupons, 1);
        assertEquals(2, app.server.store.list("user_coupons").size());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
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
        assertEquals(1, promotions.getAdapter().getItemCount());
        claim(promotions, 0);
        assertEquals(DemandJCActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void claim(RecyclerView coupons, int position) throws Exception {
        coupons.measure(0, 0);
        coupons.layout(0, 0, 1080, 1920);
        View button = coupons.findViewHolderForAdapterPosition(position).itemView.findViewById(IdRes.tv_btn);
        if (button == null) button = coupons.findViewHolderForAdapterPosition(position).itemView.findViewById(IdRes.stv_btn);
        CommonUtils.setClickEnable();
        button.performClick();
        AppRun.settle();
    }
}
