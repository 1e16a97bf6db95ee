/*
 * Robolectric test that walks a quotation from the quotation list to a placed order. setUp stores
 * user 7 with token tk7 and three quotations for that user, two with status "0" and one with "2".
 * It also saves the same token and user id in PreferencesManger. The test checks the tab counts
 * and the expired row without its button. It then opens one quotation's buy screen and is refused
 * without an address. Finally it picks a seeded address in the dialog, submits again and ends on
 * the order detail screen.
 */
package com.evdania.ddshop.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.Links;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.fragment.QuotationFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Quotation orders: the quotations to confirm, an expired one without a button, one placed as an order (first without an address), the order's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class QuotationListActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"token\":\"tk7\"}"));
        quotation("BJD1001", "0", "Steel pipe", "3750.00");
        quotation("BJD1002", "0", "Copper wire", "1600.00");
        quotation("BJD1003", "2", "Brass valve", "90.00");
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
    }

    private void quotation(String sn, String status, String goods, String amount) {
        // Builds a quotation from a JSON string with one goods line. Only sn, status, goods name
        // and amount vary, and order_id starts empty.
        app.server.store.list("quotations").add(JsonParser.parseString("{\"quotation_sn\":\"" + sn + "\",\"user_id\":\"7\",\"seller_id\":\"11\",\"shop_name\":\"多多数码自营店\","
                + "\"status\":\"" + status + "\",\"amount\":\"" + amount + "\",\"expiration_date\":\"2030-01-31\",\"order_id\":\"\",\"data\":[{\"goods_id\":\"1001\","
                + "\"goods_thumb\":\"\",\"goods_name\":\"" + goods + "\",\"goods_price\":\"12.50\",\"shop_price\":\"12.50\",\"unit\":\"m\",\"goods_number\":\"300\",\"goods_attr\":\"\"}]}"));
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aQuotationIsPlacedAsAnOrderOnceAnAddressIsChosen() throws Exception {
        QuotationListActivity list = Links.open(QuotationListActivity.class, "shopbrandapp://app/quotation_list");
        QuotationFragment toConfirm = (QuotationFragment) list.fragments.get(0);
        // Tab 0 holds the two status "0" quotations, while the status "2" one appears only in tab
        // 2, as the next checks show.
        assertEquals(2, toConfirm.dataList.size());
        list.binding.viewPager.setCurrentItem(2);
        AppRun.settle();
        QuotationFragment expired = (QuotationFragment) list.fragments.get(2);
        assertEquals(1, expired.dataList.size());
        // The list is measured and laid out by hand, so its row holders exist before
        // findViewHolderForAdapterPosition is asked for one.
        expired.binding.recyclerView.measure(0, 0);
        expired.binding.recyclerView.layout(0, 0, 1000, 2000);
        View expiredRow = expired.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("已过期", ((TextView) expiredRow.findViewById(IdRes.tv_msg)).getText().toString());
        assertFalse(expiredRow.findViewById(IdRes.stv_right_btn).isShown());
        list.binding.viewPager.setCurrentItem(0);
        AppRun.settle();

        RecyclerView rows = toConfirm.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        // Position 1 is BJD1002, the second quotation seeded. Its right button starts the buy
        // screen with the quotation sn in the order_id extra.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(IdRes.stv_right_btn).performClick();
        Intent buy = shadowOf(list).getNextStartedActivity();
        assertEquals("BJD1002", buy.getStringExtra("order_id"));

        // Robolectric records started activities without launching them, so the buy screen is
        // built from the captured intent.
        QuotationBuyNowActivity confirm = Robolectric.buildActivity(QuotationBuyNowActivity.class, buy).setup().get();
        AppRun.settle();
        assertEquals("Copper wire", ((TextView) confirm.findViewById(IdRes.tv_goods_name)).getText().toString());
        confirm.findViewById(IdRes.tv_submit).performClick();
        AppRun.settle();
        // Without an address, submitting only shows a toast and no order is stored.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.server.store.list("orders").size());

        // The address is added to the store only after the first submit, so the earlier refusal
        // ran with none on file.
        app.server.store.list("addresses").add(JsonParser.parseString("{\"address_id\":\"5\",\"user_id\":\"7\",\"consignee\":\"Li\",\"mobile\":\"13800000007\","
                + "\"province\":\"\",\"city\":\"\",\"district\":\"\",\"address\":\"Harbour Road 3\",\"used\":\"1\"}"));
        confirm.findViewById(IdRes.ll_no_address).performClick();
        AppRun.settle();
        AddressSelectedDialog picker = null;
        // Looks for the address dialog among the buy screen's fragments and keeps the last match.
        // If none is shown, picker stays null and the next line throws.
        for (Fragment f : confirm.getSupportFragmentManager().getFragments()) if (f instanceof AddressSelectedDialog) picker = (AddressSelectedDialog) f;
        RecyclerView addresses = picker.binding.recyclerViewAddress;
        addresses.measure(0, 0);
        addresses.layout(0, 0, 1000, 2000);
        addresses.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.cl_view).performClick();
        AppRun.settle();
        assertEquals("Li", ((TextView) confirm.findViewById(IdRes.tv_name)).getText().toString());
        confirm.findViewById(IdRes.tv_submit).performClick();
        AppRun.settle();

        JsonObject order = app.server.store.list("orders").get(0).getAsJsonObject();
        // The order amount equals the quotation's 1600.00, and address 5 is the one picked in the
        // dialog.
        assertEquals("1600.00", order.get("order_amount").getAsString());
        assertEquals("5", order.get("address_id").getAsString());
        JsonObject placed = app.server.store.find("quotations", "quotation_sn", "BJD1002");
        // Placing the order moves the quotation's status from "0" to "1".
        assertEquals("1", placed.get("status").getAsString());
        Intent detail = shadowOf(confirm).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the new order's id, not the quotation sn that went into the
        // buy screen.
        assertEquals(order.get("order_id").getAsString(), detail.getStringExtra("order_id"));
    }
}
