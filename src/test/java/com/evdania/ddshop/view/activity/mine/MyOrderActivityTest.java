/*
 * Robolectric tests for the order screens against the server store of a fresh AppRun. setUp seeds
 * user 7 with two addresses and three orders, one of them another user's, and saves user 7's login
 * for every test. Each test launches MyOrderActivity, OrderDetailActivity, OrderDeletedActivity or
 * OrderSearchActivity. It taps rows, dialogs and popups, then checks both the on-screen texts and
 * the order records in the store. Lists are measured and laid out by hand before any row is read,
 * since a RecyclerView only creates its row views during layout.
 */
package com.evdania.ddshop.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.view.activity.mine.order.OrderDeletedActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.activity.order.OrderSearchActivity;
import com.evdania.ddshop.view.fragment.MyOrderFragment;
import com.evdania.ddshop.view.fragment.OrderFragment;
import com.evdania.ddshop.util.CommonUtils;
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

/** My orders: the tab of a status lists the user's orders of that status; a row's 修改地址 moves it to another address; a row opens the order's detail, which shares the order; a row's first actions wait under 更多; a refunded transfer shows its proof. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyOrderActivityTest {
    /**
     * Holds the server store that setUp fills and the assertions read back; closed after each
     * test.
     */
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // User 7 has two addresses. Address 1 is marked used "1" and address 2 used "0".
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"tk7\"}"));
        app.server.store.list("addresses").add(JsonParser.parseString("{\"address_id\":\"1\",\"user_id\":\"7\",\"used\":\"1\",\"consignee\":\"张三\",\"mobile\":\"13800000007\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"文三路 1 号\",\"address_type\":\"\"}"));
        app.server.store.list("addresses").add(JsonParser.parseString("{\"address_id\":\"2\",\"user_id\":\"7\",\"used\":\"0\",\"consignee\":\"张三\",\"mobile\":\"13800000007\","
                + "\"province\":\"上海市\",\"city\":\"上海市\",\"district\":\"浦东新区\",\"address\":\"世纪大道 2 号\",\"address_type\":\"\"}"));
        // Order 501 is user 7's only order with status 1. The loop below copies address 1's fields
        // onto it, so it starts at that address.
        order("501", "7", "1", "Steel pipe");
        // find returns the stored object itself, so properties added to it here are what the
        // server later serves.
        JsonObject first = app.server.store.find("orders", "order_id", "501");
        first.addProperty("address_id", "1");
        for (String[] f : new String[][]{{"consignee", "张三"}, {"mobile", "13800000007"}, {"province", "浙江省"}, {"city", "杭州市"}, {"district", "西湖区"}, {"address", "文三路 1 号"}}) first.addProperty(f[0], f[1]);
        // 502 is user 7's with status 2; 503 has status 1 but belongs to user 8. The status-1 tab
        // must therefore show 501 alone.
        order("502", "7", "2", "Copper wire");
        order("503", "8", "1", "Brass valve");
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
    }

    /**
     * Each order gets one goods line: 4 × 12.50 = 50.00, matching order_amount. For id 501 the sn
     * is SN501 and the goods line id is 6501.
     */
    private void order(String id, String userId, String status, String goodsName) {
        app.server.store.list("orders").add(JsonParser.parseString("{\"order_id\":\"" + id + "\",\"user_id\":\"" + userId + "\",\"order_status\":\"" + status
                + "\",\"order_sn\":\"SN" + id + "\",\"add_time\":\"2026-12-01 10:00\",\"order_amount\":\"50.00\",\"type\":\"\",\"shop_name\":\"Shop\",\"seller_id\":\"3\","
                + "\"goods\":[{\"order_goods_id\":\"6" + id + "\",\"goods_id\":\"88\",\"goods_name\":\"" + goodsName + "\",\"goods_thumb\":\"\","
                + "\"goods_price\":\"12.50\",\"goods_number\":\"4\",\"unit\":\"m\",\"goods_attr\":\"DN20\",\"is_show_after_sales\":\"1\"}]}"));
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aStatusTabListsThatStatusAndARowOpensItsDetail() throws Exception {
        // With type "1" the screen opens on the tab at index 2, as the next assertion checks.
        Intent intent = new Intent().putExtra("order_id", "").putExtra("type", "1");
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        AppRun.settle();
        MyOrderFragment orders = (MyOrderFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(2, orders.viewPager.getCurrentItem());
        OrderFragment tab = (OrderFragment) orders.fragments.get(2);
        assertEquals(1, tab.orders.size());
        assertEquals("501", tab.orders.get(0).getOrder_info().getOrder_id());
        RecyclerView list = tab.binding.rvOrderList;
        // The list has no size until it is measured and laid out by hand. Only then are row views
        // bound and their texts readable.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> texts = new ArrayList<>();
        AppRun.texts(list, texts);
        assertTrue(texts.toString(), texts.contains("Steel pipe"));
        assertFalse(texts.toString(), texts.contains("Copper wire"));

        // The row's 修改地址 lists the user's addresses under the old one; another one is chosen.
        tapButton(list, 0, "修改地址");
        // The address dialog is the latest dialog shown. Its address list is laid out the same way
        // before its texts are read.
        android.app.Dialog change = ShadowDialog.getLatestDialog();
        RecyclerView addresses = change.findViewById(com.evdania.ddshop.R.id.recycler_view_address);
        addresses.measure(0, 0);
        addresses.layout(0, 0, 1000, 2000);
        texts.clear();
        AppRun.texts(change.getWindow().getDecorView(), texts);
        // Both addresses are listed. The first text has no space before the street and the second
        // has one, and each is matched exactly as shown.
        assertTrue(texts.toString(), texts.contains("浙江省杭州市西湖区文三路 1 号") && texts.contains("上海市上海市浦东新区 世纪大道 2 号"));
        // Position 1 is address 2; tapping its text selects it before submit.
        assertTrue(AppRun.clickText(addresses.findViewHolderForAdapterPosition(1).itemView, "上海市上海市浦东新区 世纪大道 2 号"));
        CommonUtils.setClickEnable();
        change.findViewById(com.evdania.ddshop.R.id.stv_submit).performClick();
        AppRun.settle();
        JsonObject order = app.server.store.find("orders", "order_id", "501");
        // The submit reaches the server and moves order 501 from address 1 to address 2.
        assertEquals("2", order.get("address_id").getAsString());

        // Tapping the row body starts OrderDetailActivity with the order's id as the order_id
        // extra.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("order_id"));

        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        AppRun.settle();
        texts.clear();
        AppRun.texts(detail.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Steel pipe") && texts.contains("Shop"));

        // The order is shared from its detail; the share link is copied.
        detail.findViewById(com.evdania.ddshop.R.id.iv_title_right).performClick();
        AppRun.settle();
        // The share dialog's copy button puts the order's share link on the system clipboard. The
        // link carries order_sn, SN501 here.
        ShadowDialog.getLatestDialog().findViewById(com.evdania.ddshop.R.id.text_copy).performClick();
        AppRun.settle();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.shop.example/order/share?order_sn=SN501", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Scans from position 0 until the order id matches and returns that position. It throws
     * IndexOutOfBoundsException if the id is not listed.
     */
    private static int row(OrderFragment tab, String orderId) {
        int row = 0;
        while (!orderId.equals(tab.orders.get(row).getOrder_info().getOrder_id())) row++;
        return row;
    }

    /** Lays the list out and taps the button with this text in its row at position. */
    private static void tapButton(RecyclerView list, int position, String text) throws Exception {
        list.measure(0, 0);
        // A 4000-pixel height leaves room for several rows to be bound. The clickText result is
        // not checked here; callers assert on the dialog the tap opens.
        list.layout(0, 0, 1000, 4000);
        AppRun.clickText(list.findViewHolderForAdapterPosition(position).itemView, text);
        AppRun.settle();
    }

    @Test
    public void aToPayOrderIsCancelledDeletedRestoredAndFoundBySearch() throws Exception {
        Intent intent = new Intent().putExtra("order_id", "").putExtra("type", "1");
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        AppRun.settle();
        MyOrderFragment orders = (MyOrderFragment) activity.getSupportFragmentManager().getFragments().get(0);
        OrderFragment toPay = (OrderFragment) orders.fragments.get(2);
        // Order 501 is the only row on the to-pay tab, so position 0 is its 取消订单.
        tapButton(toPay.binding.rvOrderList, 0, "取消订单");
        assertTrue(AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        AppRun.settle();
        // After the confirmed cancel the stored status of 501 is 5, and the to-pay tab drops it.
        assertEquals("5", app.server.store.find("orders", "order_id", "501").get("order_status").getAsString());
        assertEquals(0, toPay.orders.size());

        orders.viewPager.setCurrentItem(0);
        AppRun.settle();
        OrderFragment all = (OrderFragment) orders.fragments.get(0);
        // The all tab is reloaded by an explicit loadOrderList call before it is counted. It
        // should hold user 7's two orders, 501 and 502, but not 503.
        all.loadOrderList(1, false);
        AppRun.settle();
        assertEquals(2, all.orders.size());
        // Row 0 here is 501; the restore check below reads 501's deleted flag.
        tapButton(all.binding.rvOrderList, 0, "删除订单");
        assertTrue(AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        AppRun.settle();
        assertEquals(1, all.orders.size());

        // The deleted-orders screen lists the one order just deleted. Its tv_text opens a confirm
        // dialog that restores the order.
        OrderDeletedActivity deleted = Robolectric.buildActivity(OrderDeletedActivity.class).setup().get();
        AppRun.settle();
        assertEquals(1, deleted.orders.size());
        RecyclerView deletedList = deleted.binding.rvOrderList;
        deletedList.measure(0, 0);
        deletedList.layout(0, 0, 1000, 4000);
        deletedList.findViewHolderForAdapterPosition(0).itemView.findViewById(com.evdania.ddshop.R.id.tv_text).performClick();
        AppRun.settle();
        AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppRun.settle();
        // Restoring removes the deleted property from the stored order, empties the list and shows
        // the 订单已还原 toast.
        assertFalse(app.server.store.find("orders", "order_id", "501").has("deleted"));
        assertEquals(0, deleted.orders.size());
        assertEquals("订单已还原", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Search runs on the IME search action. Copper matches only 502's goods name.
        OrderSearchActivity search = Robolectric.buildActivity(OrderSearchActivity.class).setup().get();
        AppRun.settle();
        TextView searchField = search.findViewById(com.evdania.ddshop.R.id.search_et);
        searchField.setText("Copper");
        searchField.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        AppRun.texts(search.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Copper wire"));
        assertFalse(texts.toString(), texts.contains("Steel pipe"));
    }

    @Test
    public void aRowsFirstActionsWaitUnderMoreAndARefundedTransferShowsItsProof() throws Exception {
        // a received order that came by courier: 删除订单 goes under 更多, the other three stay on the row
        order("504", "7", "4", "Iron bar");
        // Order 504 (status 4) gets one courier delivery. With it the row shows 查看物流 next to 再次购买
        // and 评价, and 删除订单 moves under 更多.
        app.server.store.find("orders", "order_id", "504").add("deliveries", JsonParser.parseString("[{\"ship_company\":\"顺丰速运\",\"ship_sn\":\"SF504\",\"time\":\"2026-12-02 10:00\"}]"));
        // Order 505 is set to seller 11 with offline payment before any screen opens, so the
        // server serves it that way.
        order("505", "7", "1", "蓝牙耳机 Pro");
        app.server.store.find("orders", "order_id", "505").addProperty("seller_id", "11");
        app.server.store.find("orders", "order_id", "505").addProperty("payment_method_code", "offline");
        // With type "0" the fragment at index 0, the all tab, is the one read.
        Intent intent = new Intent().putExtra("order_id", "").putExtra("type", "0");
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        AppRun.settle();
        OrderFragment all = (OrderFragment) ((MyOrderFragment) activity.getSupportFragmentManager().getFragments().get(0)).fragments.get(0);
        RecyclerView list = all.binding.rvOrderList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // row finds each order's current position, because the order of rows in the list is not
        // fixed by this test.
        android.view.View item = list.findViewHolderForAdapterPosition(row(all, "504")).itemView;
        List<String> texts = new ArrayList<>();
        AppRun.texts(item, texts);
        assertTrue(texts.toString(), texts.contains("更多") && texts.contains("查看物流") && texts.contains("再次购买") && texts.contains("评价") && !texts.contains("删除订单"));
        assertTrue(AppRun.clickText(item, "更多"));
        // The 更多 popup is read from the application shadow's latest PopupWindow. It must hold
        // exactly one text, 删除订单.
        android.widget.PopupWindow more = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        texts.clear();
        AppRun.texts(more.getContentView(), texts);
        assertEquals("[删除订单]", texts.toString());
        assertTrue(AppRun.clickText(more.getContentView(), "删除订单"));
        AppRun.settle();
        assertTrue(AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        AppRun.settle();
        // Confirming the delete from the popup sets the deleted property on stored order 504.
        assertTrue(app.server.store.find("orders", "order_id", "504").has("deleted"));

        // an order to pay by company transfer, cancelled on its row: the shop pays the transfer back with a proof
        tapButton(list, row(all, "505"), "取消订单");
        assertTrue(AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        AppRun.settle();
        // A new detail screen for 505 is built from an order_id extra alone. After the cancel it
        // shows the refund-proof link.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("order_id", "505")).setup().get();
        AppRun.settle();
        TextView proofs = detail.findViewById(com.evdania.ddshop.R.id.tv_refund_certificates);
        assertTrue(proofs.isShown());
        proofs.performClick();
        AppRun.settle();
        com.evdania.ddshop.dialog.OrderRefundCertificationDialog dialog = null;
        // The proof dialog is a fragment, so it is found among the detail screen's fragments. If
        // none matches, dialog stays null and the next line throws.
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.evdania.ddshop.dialog.OrderRefundCertificationDialog) dialog = (com.evdania.ddshop.dialog.OrderRefundCertificationDialog) f;
        }
        RecyclerView pictures = dialog.binding.recyclerviewChildData;
        assertEquals(1, pictures.getAdapter().getItemCount());
        // The one proof picture must have been laid out with a height above zero.
        assertTrue(pictures.getChildAt(0).findViewById(com.evdania.ddshop.R.id.iv_image).getHeight() > 0);
    }

    @Test
    public void anAmountWithoutCentsIsListedAndAmongTheDeleted() throws Exception {
        JsonObject order = app.server.store.find("orders", "order_id", "501");
        // The amount is stored as 50 without cents, and the row is expected to show the text 50.
        // as one piece.
        order.addProperty("order_amount", "50");
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("order_id", "").putExtra("type", "1")).setup().get();
        AppRun.settle();
        RecyclerView list = ((OrderFragment) ((MyOrderFragment) activity.getSupportFragmentManager().getFragments().get(0)).fragments.get(2)).binding.rvOrderList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> texts = new ArrayList<>();
        AppRun.texts(list, texts);
        assertTrue(texts.toString(), texts.contains("50."));

        // The deleted flag and time are written straight into the store rather than deleted
        // through the UI. The deleted screen must then show the same 50. text.
        order.addProperty("deleted", true);
        order.addProperty("deleted_time", "2026-12-02 10:00");
        OrderDeletedActivity deleted = Robolectric.buildActivity(OrderDeletedActivity.class).setup().get();
        AppRun.settle();
        deleted.binding.rvOrderList.measure(0, 0);
        deleted.binding.rvOrderList.layout(0, 0, 1000, 2000);
        texts.clear();
        AppRun.texts(deleted.binding.rvOrderList, texts);
        assertTrue(texts.toString(), texts.contains("50."));
    }

    @Test
    public void aSearchedOrdersReceiptGoesThroughAfterTheCodeSheetWasClosedOnce() throws Exception {
        // Status 3 is set on 502 so that its search result row offers 确认收货.
        app.server.store.find("orders", "order_id", "502").addProperty("order_status", "3");
        OrderSearchActivity search = Robolectric.buildActivity(OrderSearchActivity.class).setup().get();
        AppRun.settle();
        TextView searchField = search.findViewById(com.evdania.ddshop.R.id.search_et);
        searchField.setText("Copper");
        searchField.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle();
        RecyclerView list = search.findViewById(com.evdania.ddshop.R.id.recyclerview);
        // The receipt is started twice. The first time the code sheet is closed by a tap on
        // rl_phone_verify; the second time it stays open for the code step below.
        for (int i = 0; i < 2; i++) {
            tapButton(list, 0, "确认收货");
            assertTrue(AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认收货"));
            AppRun.settle();
            // the first time the sheet is closed by a tap beside it
            if (i == 0) search.findViewById(com.evdania.ddshop.R.id.rl_phone_verify).performClick();
        }
        CommonUtils.setClickEnable();
        // Requesting a code makes the server store one in sms_codes under the user's phone. The
        // test reads it from there and types it in.
        search.findViewById(com.evdania.ddshop.R.id.phone_get_code).performClick();
        AppRun.settle();
        ((TextView) search.findViewById(com.evdania.ddshop.R.id.phone_code)).setText(app.server.store.find("sms_codes", "mobile_phone", "13800000007").get("code").getAsString());
        CommonUtils.setClickEnable();
        search.findViewById(com.evdania.ddshop.R.id.btn_pay_phone).performClick();
        AppRun.settle();
        // After the code is submitted, 502's stored status goes from 3 to 4.
        assertEquals("4", app.server.store.find("orders", "order_id", "502").get("order_status").getAsString());
    }

    @Test
    public void anotherUsersOrderIsNotShown() throws Exception {
        // Order 503 belongs to user 8 while user 7 is logged in.
        Intent intent = new Intent().putExtra("order_id", "503");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        // The screen shows a dialog with 订单不存在, and the other user's goods name never appears in
        // the detail views.
        AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("订单不存在"));
        texts.clear();
        AppRun.texts(detail.getWindow().getDecorView(), texts);
        assertFalse(texts.toString(), texts.contains("Brass valve"));
    }
}
