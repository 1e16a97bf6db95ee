/*
 * Checks the buy side of the inquiry hall with two requests, both from user 8 and each with one
 * goods line, seeded by the inquiry helper. The first test renders the hall's buy list and follows
 * a card's quote button to SubmitQuoteActivity. It then opens the second request's detail from its
 * goods row, reads the share card and taps the quote button there. The second test opens the
 * detail for an id that is not in the store. No login is saved in this file.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.dialog.ShareDialogRFQ;
import com.evdania.ddshop.Links;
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
import org.robolectric.shadows.ShadowToast;

/** The inquiry hall, opened from its link: the buy requests of all users with a card's 立即报价, a request's detail with its share card and quote button. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InquiryActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        inquiry("1", "Pipes for site B", "Steel pipe");
        inquiry("2", "Wire for plant C", "Copper wire");
    }

    /**
     * id, title and goods are placed into the JSON text without escaping, so they must not contain
     * double quotes.
     */
    private void inquiry(String id, String title, String goods) {
        app.server.store.list("inquiries").add(JsonParser.parseString("{\"id\":\"" + id + "\",\"user_id\":\"8\",\"status\":\"0\",\"title\":\"" + title
                + "\",\"created_at\":\"2026-12-01 10:00:00\",\"quote_end_time_format\":\"2030-01-15\",\"merge_address\":\"Here\",\"link_name\":\"\","
                + "\"goods\":[{\"goods_name\":\"" + goods + "\",\"number\":\"300\",\"unit\":\"m\",\"cat_name\":\"Metal\"}]}"));
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theHallListsTheRequestsAndADetailOffersAQuote() throws Exception {
        InquiryActivity hall = Links.open(InquiryActivity.class, "shopbrandapp://app/inquiry");
        // The banner area shows as soon as the hall opens.
        assertEquals(View.VISIBLE, hall.viewBinding.bannerParent.getVisibility());
        RecyclerView list = hall.buyInquiryFragment.binding.recyclerView;
        // Measure and layout bind the rows; without them findViewHolderForAdapterPosition returns
        // null and texts finds nothing.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        List<String> texts = new ArrayList<>();
        // AppRun.texts gathers the texts under the view into the list, and the list doubles as the
        // failure message.
        AppRun.texts(list, texts);
        assertTrue(texts.toString(), texts.contains("Pipes for site B") && texts.contains("Wire for plant C"));

        // Row 0 is request 1, as the inquiry_price_id extra shows.
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("立即报价", ((TextView) card.findViewById(IdRes.stv_submit)).getText().toString());
        card.findViewById(IdRes.stv_submit).performClick();
        Intent quote = shadowOf(hall).getNextStartedActivity();
        assertEquals(SubmitQuoteActivity.class.getName(), quote.getComponent().getClassName());
        // The quote screen receives the request id under the key inquiry_price_id.
        assertEquals("1", quote.getStringExtra("inquiry_price_id"));

        // A tap on a goods row inside a card opens that request's detail; row 1 is request 2.
        RecyclerView goods = list.findViewHolderForAdapterPosition(1).itemView.findViewById(IdRes.recyclerview_goods);
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(hall).getNextStartedActivity();
        BuyDetailActivity detail = Robolectric.buildActivity(BuyDetailActivity.class, next).setup().get();
        AppRun.settle();
        // content turns visible only once the request has loaded; the unknown-id test checks the
        // opposite case.
        assertEquals(View.VISIBLE, detail.binding.content.getVisibility());
        assertEquals("Wire for plant C", detail.binding.tvTitle.getText().toString());
        assertEquals("立即报价", detail.binding.stvStore.getText().toString());
        detail.binding.recyclerviewGoods.measure(0, 0);
        detail.binding.recyclerviewGoods.layout(0, 0, 1000, 3000);
        texts.clear();
        AppRun.texts(detail.binding.recyclerviewGoods, texts);
        assertTrue(texts.toString(), texts.contains("Copper wire"));
        // The title bar's right icon opens ShareDialogRFQ, a fragment dialog that is found by
        // scanning fragments.
        detail.binding.ivTitleRight.performClick();
        AppRun.settle();
        ShareDialogRFQ share = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof ShareDialogRFQ) share = (ShareDialogRFQ) f;
        texts.clear();
        // The card's texts are read from the dialog window's decor view, because the dialog lies
        // outside the activity's view tree.
        AppRun.texts(share.getDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Copper wire") && texts.contains("采购数量"));
        share.dismiss();

        detail.binding.stvStore.performClick();
        assertEquals(SubmitQuoteActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnknownRequestShowsNoDetail() throws Exception {
        // Id 99 matches no seeded request.
        BuyDetailActivity detail = Robolectric.buildActivity(BuyDetailActivity.class, new Intent().putExtra("id", "99")).setup().get();
        AppRun.settle();
        // assertNotEquals accepts either GONE or INVISIBLE.
        assertNotEquals(View.VISIBLE, detail.binding.content.getVisibility());
        assertEquals("求购不存在", ShadowToast.getTextOfLatestToast());
    }
}
