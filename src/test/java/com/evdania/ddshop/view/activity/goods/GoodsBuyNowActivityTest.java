/*
 * Robolectric tests that drive the buy-now order form against the in-process server held by
 * AppRun, whose store lists are both the seed data and the place the tests read results from.
 * setUp seeds user 7 with a token, two shop coupons and one red packet, and saves the same token
 * and id as the app's session; each test adds whatever else it needs, such as an address or a
 * verification flag. buyNow walks the goods detail and its sheet to get the form's intent, and
 * chooseFirst confirms the first row of a coupon or red packet sheet. Each action is followed by
 * AppRun.settle() before its outcome is read, and CommonUtils.setClickEnable() comes before the
 * taps whose handlers the tests rely on.
 */
package com.evdania.ddshop.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.dialog.StoreAddressSelectedDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.fragment.goods.AddCartNormalBottomDialogFragment;
import com.evdania.ddshop.view.fragment.goods.GoodsFillOrderCouponDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Buy now: the goods detail's 立即购买 sheet opens the order form, which asks for an address, offers the shop's coupons, the red packets and the delivery modes, then places an unpaid order less the chosen coupon and red packet and goes on to the cashier desk. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GoodsBuyNowActivityTest {
    /**
     * A new AppRun is made for each test in setUp and closed in tearDown, so each test starts from
     * its own seeded store.
     */
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // The id 7 and token t7 are the same ones saved to PreferencesManger at the end of setUp,
        // tying the app's session to this row and to the coupon and red packet rows owned by user
        // 7.
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"t7\"}"));
        // Coupon 501 takes ¥50 off from a ¥500 minimum for seller 11, and coupon 503 takes ¥20 off
        // from ¥200 for seller 12; the first test expects only one of the two to be offered, and
        // 501 to be the one used.
        app.server.store.list("user_coupons").add(JsonParser.parseString("{\"coupon_id\":\"501\",\"user_id\":\"7\",\"seller_id\":\"11\",\"name\":\"数码店铺券\",\"money\":\"50\",\"min_amount\":\"500\",\"state\":\"1\"}"));
        app.server.store.list("user_coupons").add(JsonParser.parseString("{\"coupon_id\":\"503\",\"user_id\":\"7\",\"seller_id\":\"12\",\"name\":\"电器店铺券\",\"money\":\"20\",\"min_amount\":\"200\",\"state\":\"1\"}"));
        // The red packet has an empty seller_id and takes ¥20 off from ¥200 of goods; it is the
        // one the first test applies as -¥20.00.
        app.server.store.list("user_bonus").add(JsonParser.parseString("{\"type_id\":\"31\",\"user_id\":\"7\",\"seller_id\":\"\",\"type_name\":\"年货节红包\",\"type_money\":\"20\",\"min_goods_amount\":\"200\",\"state\":\"1\"}"));
        PreferencesManger.saveToken("t7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** From the goods detail through the sheet: the intent GoodsBuyNowActivity is started with. */
    private Intent buyNow(String goodsId, String number) throws Exception {
        // setup() carries the detail page through create, start and resume, and the settle after
        // it lets the page load goodsId before the buy button is tapped.
        GoodDetailsActivity detail = Robolectric.buildActivity(GoodDetailsActivity.class, new Intent().putExtra("goods_id", goodsId)).setup().get();
        AppRun.settle();
        CommonUtils.setClickEnable();
        detail.binding.tvGoodsBuy.performClick();
        AppRun.settle();
        // The sheet is looked up by the tag "dialog", the same tag the tests below use to find the
        // form's own sheets.
        AddCartNormalBottomDialogFragment sheet = (AddCartNormalBottomDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
        sheet.binding.addBuyCount.getEdt_count().setText(number);
        for (int tap = 0; tap < 2; tap++) { // the first tap after a typed number checks the number
            CommonUtils.setClickEnable();
            sheet.binding.tvSubmit.performClick();
            AppRun.settle();
        }
        // Robolectric records the next activity instead of launching it, so callers build
        // GoodsBuyNowActivity themselves from this intent; this is what lets the first test build
        // the form twice from one intent.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoodsBuyNowActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Chooses the first usable row of a checkout's coupon or red packet sheet and confirms it. */
    static void chooseFirst(DialogFragment sheet) throws Exception {
        // The list is measured and laid out by hand because a RecyclerView that has not been laid
        // out has no view holders, and findViewHolderForAdapterPosition(0) would return null.
        RecyclerView list = sheet.getDialog().findViewById(R.id.recycler_view_can);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        CommonUtils.setClickEnable();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle();
        sheet.getDialog().findViewById(R.id.tv_submit).performClick();
        AppRun.settle();
    }

    @Test
    public void anOrderNeedsAnAddressThenGoesToTheCashierUnpaid() throws Exception {
        // Two units of goods 1002 are bought, the quantity behind the stock check at the end of
        // this test.
        Intent form = buyNow("1002", "2");
        GoodsBuyNowActivity activity = Robolectric.buildActivity(GoodsBuyNowActivity.class, form).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        AppRun.texts(activity.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("示例手机 Lite 6+128G"));
        CommonUtils.setClickEnable();
        // With no address yet, submitting only shows a toast, and the orders list stays empty.
        activity.binding.tvSubmit.performClick();
        AppRun.settle();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.server.store.list("orders").size());

        // The address is marked used "1", and the form is built again from the same intent so that
        // it loads with this address.
        app.server.store.list("addresses").add(JsonParser.parseString("{\"address_id\":\"1\",\"user_id\":\"7\",\"used\":\"1\",\"consignee\":\"张三\",\"mobile\":\"13800000007\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"文三路 1 号\",\"address_type\":\"\"}"));
        activity = Robolectric.buildActivity(GoodsBuyNowActivity.class, form).setup().get();
        AppRun.settle();
        texts.clear();
        AppRun.texts(activity.getWindow().getDecorView(), texts);
        // "一次性发货" is the delivery mode shown before any choice is made.
        assertTrue(texts.toString(), texts.contains("张三") && texts.contains("一次性发货"));
        // 配送方式: the row shows the checked way, its sheet offers the ways, 确定 keeps it.
        assertEquals("快递配送", activity.binding.tvDistributionMode.getText().toString());
        // The distribution row opens a sheet tagged "dialog"; confirming it with no other choice
        // keeps 快递配送.
        activity.binding.llDistributionMode.performClick();
        AppRun.settle();
        DialogFragment ways = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        texts.clear();
        AppRun.texts(ways.getDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("快递配送"));
        CommonUtils.setClickEnable();
        ways.getDialog().findViewById(R.id.tv_submit).performClick();
        AppRun.settle();
        assertEquals("快递配送", activity.binding.tvDistributionMode.getText().toString());
        // In the delivery sheet the second child of flow_delivery is 分批发货, which the order stores
        // as delivery_type "2".
        activity.binding.llDeliveryMode.performClick();
        AppRun.settle();
        DialogFragment modes = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        ((ViewGroup) modes.getDialog().findViewById(R.id.flow_delivery)).getChildAt(1).performClick();
        CommonUtils.setClickEnable();
        modes.getDialog().findViewById(R.id.tv_submit).performClick();
        AppRun.settle();
        assertEquals("分批发货", activity.binding.tvDeliveryMode.getText().toString());
        // Only one of the two seeded coupons is counted as usable here, and choosing it turns the
        // row into the ¥50 of coupon 501.
        assertEquals("1张可用", activity.binding.tvCoupons.getText().toString());
        activity.binding.llCoupons.performClick();
        AppRun.settle();
        chooseFirst((GoodsFillOrderCouponDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertEquals("-¥50.00", activity.binding.tvCoupons.getText().toString());

        // The red packet row counts the one seeded packet and shows -¥20.00 once it is chosen
        // through the same helper.
        assertEquals("1张可用", activity.binding.tvRedPacket.getText().toString());
        activity.binding.llRedPacket.performClick();
        AppRun.settle();
        chooseFirst((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertEquals("-¥20.00", activity.binding.tvRedPacket.getText().toString());

        CommonUtils.setClickEnable();
        activity.binding.tvSubmit.performClick();
        AppRun.settle();

        JsonObject order = app.server.store.list("orders").get(0).getAsJsonObject();
        // 2528.00 is the order total left after the ¥50.00 coupon and the ¥20.00 red packet shown
        // on the form are taken off.
        assertEquals("2528.00", order.get("order_amount").getAsString());
        assertEquals("2", order.get("delivery_type").getAsString());
        // Coupon 501, the first user_coupons row, moves from state "1" to "2" once the order is
        // placed, while the order's pay_status is still "0".
        assertEquals("2", app.server.store.list("user_coupons").get(0).getAsJsonObject().get("state").getAsString());
        assertEquals("0", order.get("pay_status").getAsString());
        // The stock of goods 1002 is checked right after the unpaid order of two is placed.
        assertEquals(78, app.server.store.find("goods", "goods_id", "1002").get("stock").getAsInt());
        // Placing the order starts CashierDeskActivity and passes the new order's id as the
        // orderId extra.
        Intent cashier = shadowOf(activity).getNextStartedActivity();
        assertEquals(CashierDeskActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals(order.get("order_id").getAsString(), cashier.getStringExtra("orderId"));
    }

    @Test
    public void ladderGoodsArePricedAtTheStepTheirNumberReaches() throws Exception {
        // Ten units of goods 1011 are bought through the sheet.
        GoodsBuyNowActivity activity = Robolectric.buildActivity(GoodsBuyNowActivity.class, buyNow("1011", "10")).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        AppRun.texts(activity.getWindow().getDecorView(), texts);
        // ¥420.00 is the amount the form must show for ten units, priced at the ladder step that
        // ten reaches.
        assertTrue(texts.toString(), texts.contains("¥420.00"));
    }

    @Test
    public void aUserWhoseOrdersAreVerifiedPlacesOneWithThePhonesCode() throws Exception {
        // With order_verify "1" on user 7, submitting opens a SecurityVerificationDialog instead
        // of placing the order.
        app.server.store.find("users", "id", "7").addProperty("order_verify", "1");
        app.server.store.list("addresses").add(JsonParser.parseString("{\"address_id\":\"1\",\"user_id\":\"7\",\"used\":\"1\",\"consignee\":\"张三\",\"mobile\":\"13800000007\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"文三路 1 号\",\"address_type\":\"\"}"));
        GoodsBuyNowActivity activity = Robolectric.buildActivity(GoodsBuyNowActivity.class, buyNow("1002", "2")).setup().get();
        AppRun.settle();
        CommonUtils.setClickEnable();
        activity.binding.tvSubmit.performClick();
        AppRun.settle();
        // 4032: the phone check opens instead of the order.
        DialogFragment verify = null;
        // The dialog is found by its type among all the fragments, not by a tag.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SecurityVerificationDialog) verify = (DialogFragment) f;
        }
        assertEquals(0, app.server.store.list("orders").size());
        EditText code = verify.getDialog().findViewById(R.id.phone_code);
        // No sms_codes row exists yet, so "000000" is rejected with 验证码错误 and no order is written.
        code.setText("000000");
        CommonUtils.setClickEnable();
        verify.getDialog().findViewById(R.id.btn_verify_phone).performClick();
        AppRun.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.server.store.list("orders").size());

        // A code is now stored for the user's phone number, and the next entry is checked against
        // it.
        app.server.store.list("sms_codes").add(JsonParser.parseString("{\"mobile_phone\":\"13800000007\",\"code\":\"246810\"}"));
        CommonUtils.setClickEnable();
        // Submitting again opens a new verification dialog; the loop below picks the instance that
        // is not the first one.
        activity.binding.tvSubmit.performClick();
        AppRun.settle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SecurityVerificationDialog && f != verify) verify = (DialogFragment) f;
        }
        ((EditText) verify.getDialog().findViewById(R.id.phone_code)).setText("246810");
        CommonUtils.setClickEnable();
        verify.getDialog().findViewById(R.id.btn_verify_phone).performClick();
        AppRun.settle();
        // With the right code the order goes through, and the form moves on to the cashier desk,
        // as in the first test.
        assertEquals(1, app.server.store.list("orders").size());
        assertEquals(CashierDeskActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecreatedStorePickerThatLostItsStoresCloses() throws Exception {
        // A bare FragmentActivity hosts the store picker, so nothing but the dialog's own state is
        // involved.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The picker is given one store and a listener that does nothing.
        GoodsOrderCheckoutDirectBean.SellerStoreBean store = new Gson().fromJson("{\"id\":\"1\",\"name\":\"西湖门店\"}", GoodsOrderCheckoutDirectBean.SellerStoreBean.class);
        new StoreAddressSelectedDialog.StoreAddressSelectedDialogBuilder().setAddresses(new ArrayList<>(List.of(store))).setListener(address -> { })
                .build().showDialog(host.get().getSupportFragmentManager());
        AppRun.settle();
        // recreate() destroys and rebuilds the host; the restored picker no longer has its stores,
        // so it must close and leave no fragment behind.
        host.recreate();
        AppRun.settle();
        assertTrue(host.get().getSupportFragmentManager().getFragments().isEmpty());
    }
}

