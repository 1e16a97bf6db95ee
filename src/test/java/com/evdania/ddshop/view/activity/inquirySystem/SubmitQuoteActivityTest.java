/*
 * Drives the supplier's quote form against inquiries held in app.server.store, then reads the
 * quotes list to see what was stored. setUp adds one user and two inquiries owned by another user,
 * and saves the first user's token and id in PreferencesManger, so the form opens as a logged-in
 * supplier. One test opens SubmitQuoteActivity directly with an inquiry_price_id extra. The other
 * reaches it through BuyDetailActivity and the intent that screen starts. A refused submit is
 * checked by its toast and by the quotes list staying empty; the accepted one by the stored goods,
 * total and pay status.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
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

/** A supplier quotes on a buy request from its detail: the form, a wrong phone number, the stored quote and its deposit left unpaid; a two-line quote keeps each line's quantity, and a first line's quote over that line's number is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SubmitQuoteActivityTest {
    /**
     * A new AppRun is built for each test in setUp and closed after it in tearDown.
     */
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // The supplier: its id and token match the values saved at the end of setUp, and its
        // com_name is what the company field shows in the second test.
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"tk7\",\"com_name\":\"Pipe Works\"}"));
        // Inquiry 1 has one goods line of 300 and a deposit of 50, and it has no ask_type, unlike
        // inquiry 2.
        app.server.store.list("inquiries").add(JsonParser.parseString("{\"id\":\"1\",\"inquiry_sn\":\"XJ100001\",\"user_id\":\"8\",\"status\":\"0\","
                + "\"title\":\"Pipes for site B\",\"deposit\":\"50\",\"created_at\":\"2026-12-01 10:00:00\",\"quote_end_time_format\":\"2030-01-15\","
                + "\"goods\":[{\"goods_name\":\"Steel pipe\",\"number\":\"300\",\"unit\":\"m\",\"cat_name\":\"Metal\"}]}"));
        // Inquiry 2 has two goods lines, of 200 and 80, and the same deposit of 50; the first test
        // quotes on it.
        app.server.store.list("inquiries").add(JsonParser.parseString("{\"id\":\"2\",\"inquiry_sn\":\"XJ100002\",\"user_id\":\"8\",\"status\":\"0\",\"ask_type\":\"2\","
                + "\"title\":\"Pipes and wire\",\"deposit\":\"50\",\"created_at\":\"2026-12-01 10:00:00\",\"quote_end_time_format\":\"2030-01-15\","
                + "\"goods\":[{\"goods_name\":\"Steel pipe\",\"number\":\"200\",\"unit\":\"m\"},{\"goods_name\":\"Copper wire\",\"number\":\"80\",\"unit\":\"m\"}]}"));
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aTwoLineQuoteIsStoredLineByLine() throws Exception {
        // The extra names inquiry 2 directly, so BuyDetailActivity is not involved in this test.
        SubmitQuoteActivity quote = Robolectric.buildActivity(SubmitQuoteActivity.class, new Intent().putExtra("inquiry_price_id", "2")).setup().get();
        AppRun.settle();
        // The RecyclerView must be measured and laid out before findViewHolderForAdapterPosition
        // can return holders, and the 4000 height leaves room for both rows.
        quote.binding.recyclerviewGoods.measure(0, 0);
        quote.binding.recyclerviewGoods.layout(0, 0, 1000, 4000);
        View first = quote.binding.recyclerviewGoods.findViewHolderForAdapterPosition(0).itemView;
        View second = quote.binding.recyclerviewGoods.findViewHolderForAdapterPosition(1).itemView;
        // The second row's quote quantity starts filled with its line's number, 80. It is never
        // typed over, so 80 is what gets stored for that line.
        assertEquals("80", ((EditText) second.findViewById(IdRes.et_quotation_numbers)).getText().toString());
        // The quotable quantity is the first line's own number.
        assertEquals("200", ((EditText) first.findViewById(IdRes.tv_able_quotation_numbers)).getText().toString());
        assertEquals("m", ((TextView) first.findViewById(IdRes.tv_number_unit_2)).getText().toString());
        ((EditText) first.findViewById(IdRes.tv_unit)).setText("20");
        ((EditText) second.findViewById(IdRes.tv_unit)).setText("40");
        // Address, time, contact name and phone are filled once; between the two submits only the
        // first line's quantity changes.
        quote.binding.tvAddress.setText("Gate 3, Harbour Road");
        quote.binding.tvEnalbeTime.setText("2030-01-10 12:00:00");
        quote.binding.etLinkName.setText("Wang");
        quote.binding.etLinkPhone.setText("13800000007");
        ((EditText) first.findViewById(IdRes.et_quotation_numbers)).setText("250");
        quote.binding.stvStore.performClick();
        AppRun.settle();
        assertEquals("报价数量不能大于可报价数量", ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.server.store.list("quotes").size());

        ((EditText) first.findViewById(IdRes.et_quotation_numbers)).setText("200");
        quote.binding.stvStore.performClick();
        AppRun.settle();

        JsonObject stored = app.server.store.list("quotes").get(0).getAsJsonObject();
        assertEquals("200", stored.getAsJsonArray("goods").get(0).getAsJsonObject().get("quote_num").getAsString());
        assertEquals("80", stored.getAsJsonArray("goods").get(1).getAsJsonObject().get("quote_num").getAsString());
        // The total agrees with each price times its quantity plus the inquiry's deposit: 20 × 200
        // + 40 × 80 + 50 = 7250.00.
        assertEquals("7250.00", stored.get("total").getAsString());
    }

    @Test
    public void aQuoteIsStoredAndItsDepositStaysUnpaidWithoutWechat() throws Exception {
        // Opens the detail of inquiry 1 and taps its button; the intent that tap starts is what
        // builds the quote form.
        BuyDetailActivity detail = Robolectric.buildActivity(BuyDetailActivity.class, new Intent().putExtra("id", "1")).setup().get();
        AppRun.settle();
        detail.binding.stvStore.performClick();
        SubmitQuoteActivity quote = Robolectric.buildActivity(SubmitQuoteActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        AppRun.settle();
        assertEquals(View.VISIBLE, quote.binding.slContent.getVisibility());
        assertEquals("Pipes for site B", quote.binding.tvTitle.getText().toString());
        assertEquals("Pipe Works", quote.binding.etComName.getText().toString());
        assertEquals("自提", quote.binding.stvCanPartQuote.getText().toString());

        quote.binding.recyclerviewGoods.measure(0, 0);
        quote.binding.recyclerviewGoods.layout(0, 0, 1000, 2000);
        View row = quote.binding.recyclerviewGoods.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(IdRes.tv_unit)).setText("12.5");
        quote.binding.tvAddress.setText("Gate 3, Harbour Road");
        quote.binding.tvEnalbeTime.setText("2030-01-10 12:00:00");
        quote.binding.etLinkName.setText("Wang");
        // Five digits is refused as a contact phone, and nothing reaches the quotes list.
        quote.binding.etLinkPhone.setText("12345");
        quote.binding.stvStore.performClick();
        AppRun.settle();
        assertEquals("请输入正确的联系电话", ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.server.store.list("quotes").size());

        // With a valid number the same form is submitted again, with no other field changed.
        quote.binding.etLinkPhone.setText("13800000007");
        quote.binding.stvStore.performClick();
        AppRun.settle();
        JsonObject stored = app.server.store.list("quotes").get(0).getAsJsonObject();
        assertEquals("1", stored.get("inquiry_id").getAsString());
        assertEquals("7", stored.get("user_id").getAsString());
        // The typed unit price is stored as typed. The quote quantity, never typed here, takes the
        // line's 300.
        assertEquals("12.5", stored.getAsJsonArray("goods").get(0).getAsJsonObject().get("price").getAsString());
        assertEquals("300", stored.getAsJsonArray("goods").get(0).getAsJsonObject().get("quote_num").getAsString());
        // The same rule as in the two-line quote gives 12.5 × 300 + 50 = 3800.00.
        assertEquals("3800.00", stored.get("total").getAsString());
        assertEquals("Gate 3, Harbour Road", stored.get("address").getAsString());
        // After the quote is stored, the no-WeChat toast is the last one shown, and pay_status
        // stays 0.
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals("0", stored.get("pay_status").getAsString());
    }
}
