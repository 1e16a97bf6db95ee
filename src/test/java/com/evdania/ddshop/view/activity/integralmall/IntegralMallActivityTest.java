/*
 * Walks the points mall screens as a user who has 450 points, 3 pay_points, two pay_points_logs
 * and one address marked used. The first test follows the mall's entries, an area's more link and
 * the search box into the activities they start. The second redeems goods 302 through its detail
 * sheet, the order form and the payment sheet with its SMS code. The third reads the
 * goods-within-reach list and the coin log. Each next screen is built from the intent the previous
 * one started, and layout gives a list a real size before its view holders are read.
 */
package com.evdania.ddshop.view.activity.integralmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.home.IntegralMallSearchActivity;
import com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity;
import com.evdania.ddshop.view.fragment.integralmall.IntegralAllBottomSheetDialogFragment;
import com.evdania.ddshop.view.fragment.integralmall.IntegralShopDetailBottomSheetDialogFragment;
import com.evdania.ddshop.view.activity.mine.assets.MoreMoneyActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.resources.IdRes;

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

/** The points mall: its areas and search, redeeming goods for points, the goods within reach and the DooDoo coin log. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class IntegralMallActivityTest {
    /**
     * A new AppRun is built for each test in setUp and closed after it in tearDown.
     */
    private AppRun app;
    /**
     * The same object is added to users, so the balance after redeeming is read straight from it.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        user = JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"tk7\",\"integral\":\"450\",\"pay_points\":\"3\","
                + "\"pay_points_logs\":[{\"change_desc\":\"订单抵扣\",\"time\":\"2026-12-01\",\"pay_points\":\"-2\"},{\"change_desc\":\"活动赠送\",\"time\":\"2026-11-01\",\"pay_points\":\"5\"}]}").getAsJsonObject();
        app.server.store.list("users").add(user);
        // The address marked used, whose street line the order form is expected to show.
        app.server.store.list("addresses").add(JsonParser.parseString("{\"address_id\":\"1\",\"user_id\":\"7\",\"used\":\"1\",\"consignee\":\"张三\",\"mobile\":\"13800000007\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"文三路1号\"}").getAsJsonObject());
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    private static void layout(View view) {
        // The width is exact at 1080 and the height may be anything up to 1920, so a view is laid
        // out at the height it wants within the screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test
    public void theMallListsItsAreasAndFindsGoods() throws Exception {
        IntegralMallActivity mall = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        AppRun.settle();
        // There are two areas and the first has two goods; the area's more tap below opens that
        // first area.
        assertEquals(2, mall.areas.size());
        assertEquals(2, mall.areas.get(0).getGoods().size());
        assertEquals(5, mall.kingClasses.size());
        layout(mall.binding.recyclerViewKingClass);
        // The entries sit side by side within the screen's width, each with its name.
        View last = mall.binding.recyclerViewKingClass.findViewHolderForAdapterPosition(4).itemView;
        assertTrue(last.getRight() <= ScreenUtil.getScreenWidth());
        assertEquals("新品调研", ((TextView) last.findViewById(IdRes.tv_platform_rights)).getText().toString());
        // The first entry starts an intent that carries a data link rather than a class, and that
        // intent is handed straight to IntegralPlatformRightActivity.
        mall.binding.recyclerViewKingClass.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent rights = shadowOf(mall).getNextStartedActivity();
        assertEquals("shopbrandapp://app/integral_platform_right", rights.getDataString());
        IntegralPlatformRightActivity platform = Robolectric.buildActivity(IntegralPlatformRightActivity.class, rights).setup().get();
        AppRun.settle();
        assertEquals(View.VISIBLE, platform.binding.ivImage.getVisibility());

        layout(mall.binding.recyclerView);
        mall.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.sll_item_title_more).performClick();
        Intent more = shadowOf(mall).getNextStartedActivity();
        // The area's title travels as the title extra, and the area screen built from that intent
        // lists the same two goods.
        assertEquals("500积分以下", more.getStringExtra("title"));
        IntegralShareActivity area = Robolectric.buildActivity(IntegralShareActivity.class, more).setup().get();
        AppRun.settle();
        assertEquals(2, area.dataList.size());
        assertEquals(View.GONE, area.binding.empty.getVisibility());

        mall.binding.searchLl.performClick();
        IntegralMallSearchActivity search = Robolectric.buildActivity(IntegralMallSearchActivity.class, shadowOf(mall).getNextStartedActivity()).setup().get();
        AppRun.settle();
        // Typing alone fills the keyword suggestions; searchResults is checked only after the
        // search button is tapped.
        search.viewBinding.searchEt.setText("音箱");
        AppRun.settle();
        assertEquals(1, search.keywordAdapter.getData().size());
        search.viewBinding.searchTv.performClick();
        AppRun.settle();
        assertEquals(1, search.searchResults.size());
        // The keyword matches exactly one goods, 303.
        assertEquals("303", search.searchResults.get(0).getGoods_id());
    }

    @Test
    public void redeemingSpendsThePointsAndTooManyIsRefused() throws Exception {
        // Goods 302's stock is set to 3, so the stock refusal below and the decrease after
        // redeeming can be counted.
        app.server.store.find("integral_goods", "goods_id", "302").addProperty("goods_number", 3);
        Intent open = new Intent().putExtra("goods_id", "302");
        IntegralShopDetailActivity detail = Robolectric.buildActivity(IntegralShopDetailActivity.class, open).setup().get();
        AppRun.settle();
        assertEquals("立即兑换", detail.viewBinding.tvBug.getText().toString());
        detail.viewBinding.llBug.performClick();
        AppRun.settle();
        IntegralShopDetailBottomSheetDialogFragment sheet = (IntegralShopDetailBottomSheetDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
        // The sheet starts at one, not at the stock, with its +, − and close there to tap; two are more than the points.
        assertEquals("1", sheet.binding.etNum.getText().toString());
        layout(sheet.binding.getRoot());
        for (View control : new View[] {sheet.binding.tvMinus, sheet.binding.tvPlus, sheet.binding.ivClose, sheet.binding.tvSubmit}) {
            assertTrue(control.getWidth() >= 30 && control.getHeight() >= 30);
        }
        sheet.binding.tvPlus.performClick();
        assertEquals("2", sheet.binding.etNum.getText().toString());
        // Two units cost more than the 450 points. One costs 300, as the balance falling to 150
        // shows, so the button reads 积分不足 instead of 确定.
        assertEquals("积分不足", sheet.binding.tvSubmit.getText().toString());
        sheet.binding.tvMinus.performClick();
        assertEquals("确定", sheet.binding.tvSubmit.getText().toString());
        // goodsNumber is set by hand to 4, above the stock of 3, and checkAndSubmit is called
        // directly; it toasts 库存不足 and starts no activity.
        sheet.goodsNumber = 4;
        sheet.checkAndSubmit(null);
        AppRun.settle();
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());

        // Back at one unit, the button's own click submits and opens the order form.
        sheet.goodsNumber = 1;
        sheet.binding.tvSubmit.performClick();
        AppRun.settle();
        Intent order = shadowOf(detail).getNextStartedActivity();
        IntegralSubmitOrderActivity submit = Robolectric.buildActivity(IntegralSubmitOrderActivity.class, order).setup().get();
        AppRun.settle();
        List<String> shown = new ArrayList<>();
        // AppRun.texts gathers the screen's texts into shown, so the check doesn't depend on which
        // view holds the goods name or the street line.
        AppRun.texts(submit.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("便携雨伞") && shown.contains("文三路1号"));
        submit.findViewById(IdRes.tv_submit_order).performClick();
        AppRun.settle();
        IntegralAllBottomSheetDialogFragment pay = (IntegralAllBottomSheetDialogFragment) submit.getSupportFragmentManager().findFragmentByTag("dialog");
        // The payment sheet has a code sent first. That code is then read from the sms_codes
        // record for the user's phone and typed in.
        IntegralAllBottomSheetDialogFragment.getBinding(pay).tvGetSmsCode.performClick();
        AppRun.settle();
        IntegralAllBottomSheetDialogFragment.getBinding(pay).etSmsCode.setText(app.server.store.find("sms_codes", "mobile_phone", "13800000007").get("code").getAsString());
        IntegralAllBottomSheetDialogFragment.getBinding(pay).tvSubmitPay.performClick();
        AppRun.settle();
        Intent paid = shadowOf(submit).getNextStartedActivity();
        assertEquals(CashierPaySuccessActivity.class.getName(), paid.getComponent().getClassName());
        // The success page of a points order: its title and the buttons of an integral order.
        CashierPaySuccessActivity success = Robolectric.buildActivity(CashierPaySuccessActivity.class, paid).setup().get();
        AppRun.settle();
        List<String> done = new ArrayList<>();
        AppRun.texts(success.getWindow().getDecorView(), done);
        assertTrue(done.toString(), done.contains("订单支付成功!") && done.contains("我的订单") && done.contains("返回首页"));

        // 450 − 300 = 150 points are left, the stock goes 3 − 1 = 2, and an integral order is
        // stored for user 7.
        assertEquals("150", user.get("integral").getAsString());
        assertEquals(2, app.server.store.find("integral_goods", "goods_id", "302").get("goods_number").getAsInt());
        assertEquals("7", app.server.store.find("orders", "type", "integral").get("user_id").getAsString());
    }

    @Test
    public void listsTheGoodsWithinReachAndTheDooDooLog() throws Exception {
        IntegralMallMyExchangeActivity exchange = Robolectric.buildActivity(IntegralMallMyExchangeActivity.class).setup().get();
        AppRun.settle();
        // The list holds the two goods counted as within reach for this user.
        assertEquals(2, ((RecyclerView) exchange.findViewById(IdRes.recyclerView)).getAdapter().getItemCount());

        MoreMoneyActivity coins = Robolectric.buildActivity(MoreMoneyActivity.class).setup().get();
        AppRun.settle();
        // The coin balance is the stored pay_points, 3, and the log keeps the stored order, with
        // the −2 deduction first.
        assertEquals("3", coins.binding.tvDoodoo.getText().toString());
        assertEquals(2, coins.adapter.getData().size());
        assertEquals("订单抵扣", coins.adapter.getData().get(0).getChange_desc());
    }
}
