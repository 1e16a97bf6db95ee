/*
 * Covers the inquiry flow for a buyer and a supplier, against a fake server store. setUp seeds
 * users 7 and 8, two inquiries owned by 7 and three quotes on inquiry 1 from users 8, 9 and 10. It
 * stores 7's token and id, so the screens act as the buyer. The test opens the buyer's list from a
 * link, goes to inquiry 1's details, rejects one quote and accepts another through
 * InquiryCheckStatusDialog, and checks the statuses in the store after each. It then switches the
 * stored login to user 8 and checks that supplier's quote list, details and result notice.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.Links;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.dialog.InquiryCheckStatusDialog;
import com.evdania.ddshop.dialog.QuoteNoticeInfoDialog;
import com.evdania.ddshop.view.fragment.inquirySystem.MyBuyFragment;
import com.evdania.ddshop.view.fragment.inquirySystem.MyQuoteFragment;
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

/** The buyer's own requests with their quote summary and the quotes received, one accepted a request, another rejected; the supplier's quotes and the notice of the result. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyBuyActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"token\":\"tk7\"}"));
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"8\",\"token\":\"tk8\"}"));
        // Both inquiries belong to user 7, so the buyer's list shows two; inquiry 1 starts with
        // status "0".
        inquiry("1", "0", "Pipes for site B");
        inquiry("2", "3", "Wire for plant C");
        // All three quotes point at inquiry 1 with status "0", which gives the summary 共3个报价
        // 已接受0个报价. Quote 1 is user 8's and is the one accepted later.
        quote("1", "8", "Pipe Works");
        quote("2", "9", "Tube Co");
        quote("3", "10", "Metal Corp");
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
    }

    /**
     * inquiry_sn is "XJ10000" followed by the id, e.g. "XJ100001" for id 1; values are spliced
     * into the JSON text as they are.
     */
    private void inquiry(String id, String status, String title) {
        app.server.store.list("inquiries").add(JsonParser.parseString("{\"id\":\"" + id + "\",\"inquiry_sn\":\"XJ10000" + id + "\",\"user_id\":\"7\",\"status\":\"" + status
                + "\",\"title\":\"" + title + "\",\"created_at\":\"2026-12-01 10:00:00\",\"quote_end_time_format\":\"2030-01-15\",\"com_name\":\"Site B Ltd\",\"merge_address\":\"Harbour Road\","
                + "\"link_name\":\"Li\",\"link_phone\":\"13800000007\",\"goods\":[{\"goods_name\":\"Steel pipe\",\"cat_name\":\"Metal\",\"number\":\"300\",\"unit\":\"m\"}]}"));
    }

    /**
     * quote_sn is "BJ10000" plus the id. total 3750.00 is 300 m × 12.5, and every quote's
     * inquiry_id is "1".
     */
    private void quote(String id, String userId, String company) {
        app.server.store.list("quotes").add(JsonParser.parseString("{\"id\":\"" + id + "\",\"quote_sn\":\"BJ10000" + id + "\",\"user_id\":\"" + userId
                + "\",\"inquiry_id\":\"1\",\"status\":\"0\",\"pay_status\":\"1\",\"deposit\":\"0\",\"created_at\":\"2026-12-02 10:00:00\",\"ship_type\":\"1\","
                + "\"address\":\"Gate 3\",\"total\":\"3750.00\",\"com_name\":\"" + company + "\",\"sell_com\":\"" + company + "\",\"end_time\":\"2030-01-10 12:00:00\","
                + "\"goods\":[{\"goods_name\":\"Steel pipe\",\"price\":\"12.5\",\"unit\":\"m\",\"number\":\"300\"}]}"));
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Measuring and laying the list out at 1000×4000 binds its rows, so their texts and view
     * holders can be read. The call at the reject step uses it only for that layout.
     */
    private static List<String> texts(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        List<String> texts = new ArrayList<>();
        AppRun.texts(list, texts);
        return texts;
    }

    /** The dialog that the activity shows last. */
    private static DialogFragment dialog(androidx.fragment.app.FragmentActivity activity) throws Exception {
        // Settles first so that a dialog shown by the preceding click is already in the fragment
        // manager.
        AppRun.settle();
        DialogFragment shown = null;
        // Keeps the last DialogFragment in getFragments() order, and returns null when there is
        // none.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) shown = (DialogFragment) f;
        }
        return shown;
    }

    @Test
    public void theBuyerAcceptsAQuoteRejectsAnotherAndTheSupplierSeesTheNotice() throws Exception {
        MyBuyActivity mine = Links.open(MyBuyActivity.class, "shopbrandapp://app/my_buy");
        MyBuyFragment all = (MyBuyFragment) mine.fragments.get(0);
        assertEquals(2, all.adapter.getData().size());
        List<String> texts = texts(all.binding.recyclerView);
        assertTrue(texts.toString(), texts.contains("Pipes for site B") && texts.contains("共3个报价 已接受0个报价"));

        // Clicking the first row's cl_view starts the details for inquiry 1, which loads all three
        // quotes.
        all.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.cl_view).performClick();
        MyBuyDetailsActivity detail = Robolectric.buildActivity(MyBuyDetailsActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        AppRun.settle();
        assertEquals(3, detail.quotes.size());
        RecyclerView rows = detail.binding.recyclerviewGoods;
        texts = texts(rows);
        assertTrue(texts.toString(), texts.contains("Pipe Works") && texts.contains("Tube Co") && texts.contains("接受报价"));
        // The row at itemCount - 2 is the one whose first button acts on quote 2 (Tube Co), as the
        // store checks below show.
        int last = rows.getAdapter().getItemCount() - 2;

        // The first press of stvBtn2, with no option chosen, leaves quote 2 at "0". After tvItem2
        // is picked, the same press sets it to "2".
        rows.findViewHolderForAdapterPosition(last).itemView.findViewById(IdRes.stv_btn_1).performClick();
        InquiryCheckStatusDialog reject = (InquiryCheckStatusDialog) dialog(detail);
        reject.dialogBinding.stvBtn2.performClick();
        AppRun.settle();
        assertEquals("0", quoteStatus("2"));
        reject.dialogBinding.tvItem2.performClick();
        reject.dialogBinding.stvBtn2.performClick();
        AppRun.settle();
        assertEquals("2", quoteStatus("2"));

        // The list is read and laid out again before indexing, since the reject may have changed
        // its rows; the row at itemCount - 3 opens the accept dialog for Pipe Works.
        rows = detail.binding.recyclerviewGoods;
        texts(rows);
        rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 3).itemView.findViewById(IdRes.stv_btn_2).performClick();
        InquiryCheckStatusDialog accept = (InquiryCheckStatusDialog) dialog(detail);
        assertEquals("Pipe Works", accept.dialogBinding.tvSellCom.getText().toString());
        // Accepting sets quote 1 and inquiry 1 to status "1". The refreshed details still list
        // Metal Corp but no longer offer 接受报价.
        accept.dialogBinding.stvBtn2.performClick();
        AppRun.settle();
        assertEquals("1", quoteStatus("1"));
        assertEquals("1", app.server.store.find("inquiries", "id", "1").get("status").getAsString());
        texts = texts(detail.binding.recyclerviewGoods);
        assertTrue(texts.toString(), texts.contains("Metal Corp") && !texts.contains("接受报价"));
        // Opening the list again shows the summary with one accepted quote.
        MyBuyActivity again = Links.open(MyBuyActivity.class, "shopbrandapp://app/my_buy");
        texts = texts(((MyBuyFragment) again.fragments.get(0)).binding.recyclerView);
        assertTrue(texts.toString(), texts.contains("共3个报价 已接受1个报价"));

        // Storing user 8's token and id makes the next screens load that supplier's data; only
        // quote 1 belongs to user 8.
        PreferencesManger.saveToken("tk8");
        PreferencesManger.saveUserId("8");
        MyQuoteActivity quotes = Links.open(MyQuoteActivity.class, "shopbrandapp://app/my_quote");
        MyQuoteFragment quoteList = (MyQuoteFragment) quotes.fragments.get(0);
        assertEquals(1, quoteList.dataList.size());
        // The adapter's item click listener is called directly for position 0, which starts the
        // quote's details.
        quoteList.adapter.getOnItemClickListener().onItemClick(quoteList.adapter, quoteList.binding.recyclerView, 0);
        QuoteDetailsActivity quote = Robolectric.buildActivity(QuoteDetailsActivity.class, shadowOf(quotes).getNextStartedActivity()).setup().get();
        AppRun.settle();
        // For the accepted quote the notify button is visible. Its dialog shows the winning text
        // and the buyer's com_name from the inquiry.
        assertEquals(View.VISIBLE, quote.viewBinding.stvShowNotify.getVisibility());
        quote.viewBinding.stvShowNotify.performClick();
        AppRun.settle();
        QuoteNoticeInfoDialog notice = (QuoteNoticeInfoDialog) dialog(quote);
        texts = new ArrayList<>();
        AppRun.texts(notice.getDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("恭喜您，报价已中标") && texts.contains("Site B Ltd"));
    }

    /**
     * Reads a quote's status fresh from the store by its id.
     */
    private String quoteStatus(String id) {
        JsonObject quote = app.server.store.find("quotes", "id", id);
        return quote.get("status").getAsString();
    }
}
