/*
 * Robolectric tests of after-sale applications for order 501, a paid order of user 7 with one
 * goods line (order goods 61, four units). Each flow starts on OrderDetailActivity through
 * applyOnTheOrder. Its goods-row button opens the type chooser, or the details screen when the
 * goods already have an open application. The first test chooses a type, submits, views and
 * revokes the application, then finds it closed in the refund list. The second checks that an
 * agreed return shows the seller's return address and accepts a tracking number. The third checks
 * that no second application is stored.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.google.gson.JsonArray;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.widget.TextView;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;

/** After-sale of an order's goods: choose the type, fill the application, submit, revoke it (closed); an agreed return shows the shop's return address; a second application is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RefundActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // The user's token tk7 matches the one saved in PreferencesManger below.
        JsonObject user = JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"tk7\"}").getAsJsonObject();
        app.server.store.list("users").add(user);
        // a paid order as the app places it: its goods carry no after-sale flag of their own
        app.server.store.list("orders").add(JsonParser.parseString("{\"order_id\":\"501\",\"user_id\":\"7\",\"order_status\":\"2\",\"shop_name\":\"Shop\",\"seller_id\":\"3\","
                + "\"goods\":[{\"order_goods_id\":\"61\",\"goods_id\":\"88\",\"goods_name\":\"Steel pipe\",\"goods_thumb\":\"\","
                + "\"goods_price\":\"12.50\",\"goods_number\":\"4\",\"unit\":\"m\",\"goods_attr\":\"DN20\"}]}").getAsJsonObject());
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Searches depth-first, in child order, for the first RecyclerView under view and returns null
     * if there is none. It is used to reach the reason list inside a dialog's window.
     */
    private static RecyclerView recyclerIn(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recyclerIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** 申请售后 on the order detail's goods row: the screen it opens. */
    private Intent applyOnTheOrder() throws Exception {
        // The order screen is built straight from an intent carrying order_id 501.
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("order_id", "501")).setup().get();
        AppRun.settle();
        RecyclerView goods = order.findViewById(IdRes.recyclerView);
        goods.measure(0, 0);
        goods.layout(0, 0, 1000, 2000);
        // setClickEnable is called right before the button is pressed, as before the other clicks
        // in these tests.
        CommonUtils.setClickEnable();
        TextView apply = goods.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.tv_refund_btn);
        assertEquals("申请售后", apply.getText().toString());
        apply.performClick();
        AppRun.settle();
        // Returns the intent the goods row started, without launching it; callers check which
        // screen it names.
        return shadowOf(order).getNextStartedActivity();
    }

    /** ChooseRefundTypeActivity as the order's goods row opens it; the first type is clicked. */
    private Intent chooseFirstType() throws Exception {
        Intent intent = applyOnTheOrder();
        assertEquals(ChooseRefundTypeActivity.class.getName(), intent.getComponent().getClassName());
        ChooseRefundTypeActivity choose = Robolectric.buildActivity(ChooseRefundTypeActivity.class, intent).setup().get();
        AppRun.settle();
        RecyclerView types = choose.viewBinding.recyclerRefundType;
        types.measure(0, 0);
        types.layout(0, 0, 1000, 2000);
        // Clicking the first type finishes the chooser and starts the next screen, whose intent is
        // returned.
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle();
        assertTrue(choose.isFinishing());
        return shadowOf(choose).getNextStartedActivity();
    }

    @Test
    public void anApplicationIsStoredAndItsDetailsOpen() throws Exception {
        Intent next = chooseFirstType();
        assertEquals(RefundActivity.class.getName(), next.getComponent().getClassName());
        RefundActivity refund = Robolectric.buildActivity(RefundActivity.class, next).setup().get();
        AppRun.settle();
        assertEquals("Steel pipe", refund.tvGoodsName.getText().toString());
        // The amount starts at 50.00, the line's 12.50 price times its 4 units.
        assertEquals("50.00", refund.etMoney.getText().toString());

        refund.tvReason.performClick();
        AppRun.settle();
        RecyclerView reasons = recyclerIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 2000);
        // Position 2 of the reason list is 质量问题, as the next assertion confirms.
        reasons.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("质量问题", refund.tvReason.getText().toString());
        refund.etMoney.setText("20");
        refund.etDesc.setText("bent");
        refund.findViewById(IdRes.tv_submit).performClick();
        AppRun.settle();
        assertEquals("售后申请已提交，请等待商家处理", ShadowToast.getTextOfLatestToast());

        JsonArray stored = app.server.store.list("refunds");
        assertEquals(1, stored.size());
        JsonObject row = stored.get(0).getAsJsonObject();
        // The first type is stored as "1", and the typed 20 replaces the 50.00 default.
        assertEquals("1", row.get("type").getAsString());
        assertEquals("20", row.get("money").getAsString());
        assertEquals("bent", row.get("comment").getAsString());
        Intent details = shadowOf(refund).getNextStartedActivity();
        assertEquals(RefundDetailsActivity.class.getName(), details.getComponent().getClassName());

        RefundDetailsActivity shown = Robolectric.buildActivity(RefundDetailsActivity.class, details).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        AppRun.texts(shown.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("质量问题") && texts.contains("Steel pipe") && texts.contains("撤销申请"));
        // 申请件数 and 申请时间 of the new application
        assertTrue(texts.toString(), texts.contains("4m") && texts.contains(row.get("updated_at").getAsString()));

        // 撤销申请 closes the application.
        CommonUtils.setClickEnable();
        shown.findViewById(com.evdania.ddshop.R.id.tv_submit_refund_cancel).performClick();
        AppRun.settle();
        // row was read before the revoke, so this check expects the store to change that object in
        // place to status "6".
        assertEquals("6", row.get("status").getAsString());
        assertEquals("售后申请已撤销", ShadowToast.getTextOfLatestToast());
        texts.clear();
        AppRun.texts(shown.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("退款关闭") && !texts.contains("撤销申请"));

        // The refund list shows the closed application, and its 查看详情 link starts the details
        // screen again.
        RefundListActivity list = Robolectric.buildActivity(RefundListActivity.class, new Intent()).setup().get();
        AppRun.settle();
        texts.clear();
        AppRun.texts(list.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Steel pipe") && texts.contains("退款已关闭"));
        assertTrue(AppRun.clickText(list.getWindow().getDecorView(), "查看详情"));
        assertEquals(RefundDetailsActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOrdersGoodsRowOpensItsApplicationAndAnAgreedReturnIsShippedBack() throws Exception {
        Intent choose = applyOnTheOrder();
        assertEquals(ChooseRefundTypeActivity.class.getName(), choose.getComponent().getClassName());
        // The chooser receives order goods id 61 from the order's goods row.
        assertEquals("61", choose.getStringExtra("order_goods_id"));

        // The seller's return_address is what the details screen shows for the agreed return
        // below.
        app.server.store.list("sellers").add(JsonParser.parseString("{\"seller_id\":\"3\",\"shop_name\":\"Shop\",\"is_ziying\":\"0\","
                + "\"return_address\":{\"consignee\":\"Shop 售后\",\"phone\":\"0571-88880003\",\"address\":\"浙江省杭州市滨江区长河路 3 号\"}}"));
        // a return-goods application that the shop has agreed to (outside the app), to go back to the shop's return address
        app.server.store.list("refunds").add(JsonParser.parseString("{\"id\":\"1\",\"user_id\":\"7\",\"order_id\":\"501\",\"order_goods_id\":\"61\","
                + "\"goods_id\":\"88\",\"status\":\"2\",\"is_revoke\":\"0\",\"type\":\"2\",\"reason\":\"质量问题\",\"money\":\"50\",\"comment\":\"\",\"certificate\":\"\"}"));
        RefundDetailsActivity details = Robolectric.buildActivity(RefundDetailsActivity.class,
                new Intent().putExtra("apply_refund_id", "1").putExtra("order_id", "501").putExtra("order_goods_id", "61").putExtra("goods_id", "88")).setup().get();
        AppRun.settle();
        List<String> shown = new ArrayList<>();
        AppRun.texts(details.getWindow().getDecorView(), shown);
        // Consignee and phone appear after a 收货人： label, separated by three spaces, with the
        // address on its own line.
        assertTrue(shown.toString(), shown.contains("收货人：Shop 售后   0571-88880003") && shown.contains("地址：浙江省杭州市滨江区长河路 3 号"));
        details.findViewById(com.evdania.ddshop.R.id.stv_wuliu_number).performClick();
        Intent fill = shadowOf(details).getNextStartedActivity();
        FillInTheNumberActivity number = Robolectric.buildActivity(FillInTheNumberActivity.class, fill).setup().get();
        AppRun.settle();
        number.findViewById(com.evdania.ddshop.R.id.tv_submit_refund).performClick();
        // Submitting with no tracking number only shows a toast.
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        // The proof grid's empty slot is what the user taps to add a picture: it shows and opens the picker.
        RecyclerView pictures = number.findViewById(IdRes.recyclerView_pic);
        View slot = pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.ll_empty_pic_layout);
        assertTrue(slot.isShown() && slot.getHeight() > 0);
        slot.performClick();
        AppRun.settle();
        // The photo picker is looked up among the fill screen's fragments and dismissed before the
        // form is filled.
        com.evdania.ddshop.dialog.TakePhotoDialog picker = null;
        for (androidx.fragment.app.Fragment f : number.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.evdania.ddshop.dialog.TakePhotoDialog) picker = (com.evdania.ddshop.dialog.TakePhotoDialog) f;
        }
        assertTrue(picker != null);
        picker.dismiss();
        ((TextView) number.findViewById(com.evdania.ddshop.R.id.tv_refund_bill_number)).setText("SF1234567890");
        ((TextView) number.findViewById(com.evdania.ddshop.R.id.tv_refund_company)).setText("顺丰速运");
        number.findViewById(com.evdania.ddshop.R.id.tv_submit_refund).performClick();
        AppRun.settle();
        JsonObject refund = app.server.store.list("refunds").get(0).getAsJsonObject();
        // A submitted tracking number moves the refund from status "2" to "3" and is stored under
        // apply_refund_shipping.sn.
        assertEquals("3", refund.get("status").getAsString());
        assertEquals("退货物流已提交，请等待商家收货", ShadowToast.getTextOfLatestToast());
        assertEquals("SF1234567890", refund.getAsJsonObject("apply_refund_shipping").get("sn").getAsString());

        RefundHistoryListActivity history = Robolectric.buildActivity(RefundHistoryListActivity.class, new Intent().putExtra("apply_refund_id", "1")).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        AppRun.texts(history.getWindow().getDecorView(), texts);
        // The history screen for refund 1 includes the text 寄回了商品 after the shipment.
        assertTrue(texts.toString(), texts.toString().contains("寄回了商品"));
    }

    @Test
    public void aSecondApplicationOpensTheOpenOnesDetails() throws Exception {
        // An open application (status "0", not revoked) already exists for order goods 61.
        app.server.store.list("refunds").add(JsonParser.parseString("{\"id\":\"1\",\"user_id\":\"7\",\"order_id\":\"501\",\"order_goods_id\":\"61\","
                + "\"goods_id\":\"88\",\"status\":\"0\",\"is_revoke\":\"0\",\"type\":\"1\",\"reason\":\"其他\",\"money\":\"5\"}"));
        Intent next = applyOnTheOrder();
        // With one already open, the goods row opens its details instead of the chooser, and no
        // new refund row is stored.
        assertEquals(RefundDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("61", next.getStringExtra("order_goods_id"));
        assertEquals(1, app.server.store.list("refunds").size());
    }
}
