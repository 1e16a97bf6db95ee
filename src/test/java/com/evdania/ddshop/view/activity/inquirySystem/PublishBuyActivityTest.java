/*
 * Robolectric tests of PublishBuyActivity, which creates or edits a buy inquiry. setUp stores user
 * 7 with token tk7 and saves the same token and id in PreferencesManger. fill() builds an empty
 * form and completes everything except the quote deadline; each test then taps stvStore and checks
 * the store's inquiries list and the next started activity. One test instead opens an existing
 * inquiry through the "id" extra and saves it unchanged.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.view.activity.mine.inquiry_system.MyBuyDetailsActivity;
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

/** Publishing a buy inquiry from the inquiry hall's publish button: a chosen category and the quantity reach the request's detail; an edited one keeps its stored options. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PublishBuyActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"tk7\"}"));
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Fills the title, the first goods row and the contact fields, picks a category and taps the
     * part-quote switch. It sets no quote end time, which callers either choose or leave out on
     * purpose.
     */
    private PublishBuyActivity fill() throws Exception {
        PublishBuyActivity publish = Robolectric.buildActivity(PublishBuyActivity.class, new Intent()).setup().get();
        AppRun.settle();
        publish.binding.tvTitle.setText("Pipes for site B");
        // measure(0, 0) passes UNSPECIFIED specs of size 0. Laying the list out at 1000 by 2000
        // then binds row 0, so findViewHolderForAdapterPosition(0) does not return null.
        publish.binding.recyclerviewGoods.measure(0, 0);
        publish.binding.recyclerviewGoods.layout(0, 0, 1000, 2000);
        View row = publish.binding.recyclerviewGoods.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(IdRes.tv_goods_name)).setText("Steel pipe");
        ((EditText) row.findViewById(IdRes.tv_number)).setText("300");
        ((EditText) row.findViewById(IdRes.tv_unit)).setText("m");
        row.findViewById(com.evdania.ddshop.R.id.tv_category).performClick();
        AlertDialog categories = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 is the second item in the category list; the stored goods later expect it as
        // 电线电缆.
        categories.getListView().performItemClick(null, 1, 1);
        publish.binding.etLinkName.setText("Li");
        publish.binding.etLinkPhone.setText("13800000007");
        publish.binding.stvCanPartQuote.performClick();
        return publish;
    }

    @Test
    public void aFilledFormIsStoredAndTheSuccessPageOpens() throws Exception {
        PublishBuyActivity publish = fill();
        publish.binding.llQuoteEndTime.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so (2030, 0, 15) is stored as "2030-01-15".
        picker.updateDate(2030, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        publish.binding.stvStore.performClick();
        AppRun.settle();

        JsonObject stored = app.server.store.list("inquiries").get(0).getAsJsonObject();
        assertEquals("Pipes for site B", stored.get("title").getAsString());
        assertEquals("7", stored.get("user_id").getAsString());
        assertEquals("2030-01-15", stored.get("quote_end_time_format").getAsString());
        assertEquals("1", stored.get("can_part_quote").getAsString());
        JsonObject goods = stored.getAsJsonArray("goods").get(0).getAsJsonObject();
        assertEquals("Steel pipe", goods.get("goods_name").getAsString());
        assertEquals("300", goods.get("number").getAsString());
        assertEquals("电线电缆", goods.get("cat_name").getAsString());
        // Saving starts the success page with the stored inquiry's id. Its details button then
        // leads to MyBuyDetailsActivity, which lists the category and "300 m" without the 可报价数量
        // row.
        Intent next = shadowOf(publish).getNextStartedActivity();
        assertEquals(PublishBuySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(stored.get("id").getAsString(), next.getStringExtra("id"));

        PublishBuySuccessActivity success = Robolectric.buildActivity(PublishBuySuccessActivity.class, next).setup().get();
        success.binding.stvDetails.performClick();
        MyBuyDetailsActivity detail = Robolectric.buildActivity(MyBuyDetailsActivity.class, shadowOf(success).getNextStartedActivity()).setup().get();
        AppRun.settle();
        detail.binding.recyclerviewGoods.measure(0, 0);
        detail.binding.recyclerviewGoods.layout(0, 0, 1000, 4000);
        List<String> texts = new ArrayList<>();
        AppRun.texts(detail.binding.recyclerviewGoods, texts);
        assertTrue(texts.toString(), texts.contains("电线电缆") && texts.contains("300 m") && !texts.contains("可报价数量"));
    }

    @Test
    public void withoutAQuoteDeadlineNothingIsSent() throws Exception {
        // With no quote deadline chosen, tapping save stores nothing, and getNextStartedActivity
        // returns null because no activity was started.
        PublishBuyActivity publish = fill();
        publish.binding.stvStore.performClick();
        AppRun.settle();

        assertEquals(0, app.server.store.list("inquiries").size());
        assertNull(shadowOf(publish).getNextStartedActivity());
    }

    @Test
    public void savingAnEditedInquiryKeepsItsPartQuoteAndDeadline() throws Exception {
        // A stored inquiry for user 7 with can_part_quote "1" and both deadlines. Opening it
        // through extra "id" = "1" and saving without changes keeps these values.
        app.server.store.list("inquiries").add(JsonParser.parseString("{\"id\":\"1\",\"user_id\":\"7\",\"status\":\"0\",\"title\":\"Pipes for site B\","
                + "\"link_name\":\"Li\",\"link_phone\":\"13800000007\",\"ask_type\":\"1\",\"can_part_quote\":\"1\","
                + "\"quote_end_time_format\":\"2030-01-15\",\"inquiry_end_time_format\":\"2030-02-01\",\"goods\":[{\"goods_name\":\"Steel pipe\",\"number\":\"300\"}]}"));
        PublishBuyActivity publish = Robolectric.buildActivity(PublishBuyActivity.class, new Intent().putExtra("id", "1")).setup().get();
        AppRun.settle();
        publish.binding.stvStore.performClick();
        AppRun.settle();

        JsonObject stored = app.server.store.list("inquiries").get(0).getAsJsonObject();
        assertEquals("1", stored.get("can_part_quote").getAsString());
        assertEquals("2030-02-01", stored.get("inquiry_end_time_format").getAsString());
    }
}
