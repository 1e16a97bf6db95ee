/*
 * Covers the supply side of the inquiry hall across three tests. They share a setUp with a
 * logged-in user 7 who has a company name, and one shown listing, id 1, owned by user 8. The first
 * test hides that listing in the store and checks that the hall's supply tab drops it after a tab
 * switch. The second publishes a new listing through EditSupplyActivity, checking its validation
 * toasts, the picture upload and the confirm dialog, and then follows the listing into the hall,
 * the search, the detail and the owner's own list, where it is taken down and published again. The
 * third edits an existing listing and checks that its address codes survive the save.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.Links;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.dialog.IntentionOrderDialog;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.view.activity.mine.inquiry_system.MySupplyActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Publishing a supply listing from the inquiry hall, the hall's supply list, its search by word and a listing's detail, hiding one's own listing and showing it again by publishing it anew, and an edited listing keeping its place of delivery. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EditSupplyActivityTest {
    /**
     * Built per test; the tests seed and read app.server.store directly to check what the screens
     * sent.
     */
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // com_name is what the publish form puts into its company field, as the second test
        // checks.
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"token\":\"tk7\",\"com_name\":\"Pipe Works\"}"));
        // Listing 1 belongs to user 8, not the logged-in user, so it appears in the hall but not
        // in the user's own supply list; is_show 1 keeps it visible.
        app.server.store.list("supplies").add(JsonParser.parseString("{\"id\":\"1\",\"user_id\":\"8\",\"is_show\":\"1\",\"cat_id\":\"2\",\"company_name\":\"Cable Co\","
                + "\"contact\":\"Zhao\",\"phone\":\"13900000008\",\"goods_name\":\"Copper wire\",\"brand\":\"\",\"goods_sn\":\"BV2.5\",\"goods_number\":\"500\","
                + "\"shop_price\":\"3.20\",\"unit\":\"m\",\"desc\":\"\",\"delivery_warehouse\":\"\",\"goods_images\":\"https://img.shop.example/s/1.png\","
                + "\"created_at\":\"2026-12-01 10:00:00\",\"exp_time\":\"2026-12-31\"}"));
        // Saved before any screen opens, so every activity in these tests runs as user 7 with
        // token tk7.
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theHallDropsTheLastListingOnceItIsTakenDown() throws Exception {
        InquiryActivity hall = Links.open(InquiryActivity.class, "shopbrandapp://app/inquiry");
        // stvTab2 is the supply tab; settle lets its list load.
        hall.viewBinding.stvTab2.performClick();
        AppRun.settle();
        assertEquals(1, hall.supplyInquiryFragment.adapter.getData().size());
        // find returns the stored object itself, and addProperty replaces its is_show, so the
        // store now holds the listing as hidden.
        app.server.store.find("supplies", "id", "1").addProperty("is_show", "0");
        // Tapping tab 1 and then tab 2 makes the supply tab load again; with is_show 0 the only
        // listing is left out, giving 0 rows.
        hall.viewBinding.stvTab1.performClick();
        hall.viewBinding.stvTab2.performClick();
        AppRun.settle();
        assertEquals(0, hall.supplyInquiryFragment.adapter.getData().size());
    }

    @Test
    public void aListingIsPublishedListedInTheHallAndHiddenByItsPublisher() throws Exception {
        InquiryActivity hall = Links.open(InquiryActivity.class, "shopbrandapp://app/inquiry");
        // The publish icon only records an Intent, so the edit screen is built from that Intent
        // next.
        hall.viewBinding.ivIcon1.performClick();
        EditSupplyActivity edit = Robolectric.buildActivity(EditSupplyActivity.class, shadowOf(hall).getNextStartedActivity()).setup().get();
        AppRun.settle();
        // The company field is filled in from the logged-in user's com_name.
        assertEquals("Pipe Works", edit.supplyBinding.etCompanyName.getText().toString());
        // Choosing index 0 here is what the stored cat_id of 1 reflects later.
        edit.onCategorySelected("钢材", 0);
        edit.supplyBinding.etContact.setText("Wang");
        edit.supplyBinding.etPhone.setText("13800000007");
        edit.supplyBinding.etGoodName.setText("Steel pipe");
        edit.supplyBinding.etNumber.setText("300");
        // 12.345 is refused with the price toast while 12.5 is accepted, so the price check
        // rejects this three-decimal value.
        edit.supplyBinding.etPrice.setText("12.345");
        edit.supplyBinding.etUnit.setText("m");
        edit.supplyBinding.stvAddReport.performClick();
        assertEquals("请输入正确的商品单价", ShadowToast.getTextOfLatestToast());

        edit.supplyBinding.etPrice.setText("12.5");
        edit.supplyBinding.stvAddReport.performClick();
        // With a valid price, the next missing item reported is the picture.
        assertEquals("请上传商品图片", ShadowToast.getTextOfLatestToast());
        // The grid's empty slot is what the user taps to add a picture: it shows and opens the picker.
        View slot = edit.supplyBinding.recyclerViewPic.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.ll_empty_pic_layout);
        // isShown and a positive height together show that the slot can really be tapped, not only
        // that it exists.
        assertTrue(slot.isShown() && slot.getHeight() > 0);
        slot.performClick();
        AppRun.settle();
        TakePhotoDialog picker = null;
        // The picker is a fragment dialog, so it is found by scanning the activity's fragments
        // rather than through ShadowDialog.
        for (Fragment f : edit.getSupportFragmentManager().getFragments()) if (f instanceof TakePhotoDialog) picker = (TakePhotoDialog) f;
        assertNotNull(picker);
        // Dismissed unused: the picture is added through uploadPic below instead.
        picker.dismiss();
        // A temporary file of three bytes gives uploadPic a real path to send, for slot 0 of the
        // grid.
        File picture = File.createTempFile("pipe", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        edit.uploadPic(edit.picAdapter, 0, picture.getPath());
        AppRun.settle();
        edit.supplyBinding.stvAddReport.performClick();
        // Tapping publish opens a confirm dialog, and the tap on its positive button sends the
        // listing.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(IdRes.tv_positive).performClick();
        AppRun.settle();
        // stored is the live object from the store, so the later checks on it see the take-down
        // and the new publish without another lookup.
        JsonObject stored = app.server.store.find("supplies", "goods_name", "Steel pipe");
        assertEquals("7", stored.get("user_id").getAsString());
        // cat_id 1 follows from the category index 0 chosen above.
        assertEquals("1", stored.get("cat_id").getAsString());
        assertEquals("12.5", stored.get("shop_price").getAsString());
        // goods_images must equal the file name that the upload recorded in the uploads list.
        assertEquals(app.server.store.list("uploads").get(0).getAsJsonObject().get("file").getAsString(), stored.get("goods_images").getAsString());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        hall.viewBinding.stvTab2.performClick();
        AppRun.settle();
        // The hall now holds two listings: the seeded one and the new one.
        assertEquals(2, hall.supplyInquiryFragment.adapter.getData().size());
        hall.supplyInquiryFragment.binding.recyclerView.measure(0, 0);
        hall.supplyInquiryFragment.binding.recyclerView.layout(0, 0, 1000, 6000);
        // Row 0 is the seeded listing, as the Copper wire check on the detail confirms; its
        // stv_submit opens the supply detail.
        hall.supplyInquiryFragment.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.stv_submit).performClick();
        SupplyShowDetailsActivity show = Robolectric.buildActivity(SupplyShowDetailsActivity.class, shadowOf(hall).getNextStartedActivity()).setup().get();
        AppRun.settle();
        // The content view is visible only once the detail has loaded.
        assertEquals(View.VISIBLE, show.findViewById(com.evdania.ddshop.R.id.content).getVisibility());
        assertEquals("Copper wire", ((TextView) show.findViewById(IdRes.tv_good_name)).getText().toString());
        // The want-to-buy button opens IntentionOrderDialog as a fragment, which is found by
        // scanning fragments.
        show.findViewById(com.evdania.ddshop.R.id.stv_want_to_buy).performClick();
        AppRun.settle();
        IntentionOrderDialog intention = null;
        for (Fragment f : show.getSupportFragmentManager().getFragments()) if (f instanceof IntentionOrderDialog) intention = (IntentionOrderDialog) f;
        assertNotNull(intention);

        // The search bar opens InquirySearchActivity; Copper matches only the seeded listing's
        // goods name.
        hall.viewBinding.llTvSearchData.performClick();
        InquirySearchActivity search = Robolectric.buildActivity(InquirySearchActivity.class, shadowOf(hall).getNextStartedActivity()).setup().get();
        search.binding.searchEt.setText("Copper");
        search.binding.searchTv.performClick();
        AppRun.settle();
        assertEquals(1, search.supplyList.size());
        assertEquals("Copper wire", search.supplyList.get(0).getGoods_name());

        MySupplyActivity mine = Links.open(MySupplyActivity.class, "shopbrandapp://app/my_supply");
        // Only the new listing shows here, because listing 1 belongs to user 8.
        assertEquals(1, mine.adapter.getData().size());
        mine.binding.recyclerView.measure(0, 0);
        mine.binding.recyclerView.layout(0, 0, 1000, 3000);
        View own = mine.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // A shown listing offers 关闭 to take it down, next to a visible QR share button.
        assertEquals("关闭", ((TextView) own.findViewById(IdRes.stv_submit_call)).getText().toString());
        assertEquals(View.VISIBLE, own.findViewById(IdRes.stv_share_qrcode).getVisibility());
        own.findViewById(IdRes.stv_submit_call).performClick();
        AppRun.settle();
        // is_show flips to 0 on the same stored object, and the toast reports the take-down.
        assertEquals("0", stored.get("is_show").getAsString());
        assertEquals("已下架", ShadowToast.getTextOfLatestToast());

        mine.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.stv_submit).performClick();
        EditSupplyActivity view = Robolectric.buildActivity(EditSupplyActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        AppRun.settle();
        assertEquals("Steel pipe", view.supplyBinding.etGoodName.getText().toString());
        // The hidden listing opens with its data filled in and the button labelled 修改.
        assertEquals("修改", view.supplyBinding.stvAddReport.getText().toString());
        // On this screen the button starts another EditSupplyActivity instead of saving, so the
        // save itself happens on again.
        view.supplyBinding.stvAddReport.performClick();
        EditSupplyActivity again = Robolectric.buildActivity(EditSupplyActivity.class, shadowOf(view).getNextStartedActivity()).setup().get();
        AppRun.settle();
        again.supplyBinding.stvAddReport.performClick();
        ShadowDialog.getLatestDialog().findViewById(IdRes.tv_positive).performClick();
        AppRun.settle();
        // Publishing anew sets is_show back to 1.
        assertEquals("1", stored.get("is_show").getAsString());
    }

    @Test
    public void anEditedListingKeepsItsPlaceOfDelivery() throws Exception {
        // Listing 2 belongs to user 7 and carries an address text with province, city and district
        // codes, which the edit must send back unchanged.
        app.server.store.list("supplies").add(JsonParser.parseString("{\"id\":\"2\",\"user_id\":\"7\",\"is_show\":\"1\",\"cat_id\":\"1\",\"company_name\":\"Pipe Works\","
                + "\"contact\":\"Wang\",\"phone\":\"13800000007\",\"goods_name\":\"Steel pipe\",\"brand\":\"\",\"goods_sn\":\"\",\"goods_number\":\"300\","
                + "\"shop_price\":\"12.5\",\"unit\":\"m\",\"desc\":\"\",\"address\":\"浙江省/杭州市/西湖区\",\"province\":\"330000\",\"city\":\"330100\",\"district\":\"330106\","
                + "\"delivery_warehouse\":\"\",\"goods_images\":\"https://img.shop.example/s/2.png\",\"created_at\":\"2026-12-01 10:00:00\",\"exp_time\":\"2026-12-31\"}"));
        // A bare Activity is the caller, so EditSupplyActivity.start can record its Intent, which
        // holds id 2, the 修改 label and the flag true.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        EditSupplyActivity.start(from, "2", "修改", true);
        EditSupplyActivity edit = Robolectric.buildActivity(EditSupplyActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        AppRun.settle();
        // The delivery place field is filled from the stored address text.
        assertEquals("浙江省/杭州市/西湖区", edit.supplyBinding.tvPlaceOfDelivery.getText().toString());
        // Only the quantity changes, from 300 to 200.
        edit.supplyBinding.etNumber.setText("200");
        edit.supplyBinding.stvAddReport.performClick();
        ShadowDialog.getLatestDialog().findViewById(IdRes.tv_positive).performClick();
        AppRun.settle();
        JsonObject stored = app.server.store.find("supplies", "id", "2");
        assertEquals("200", stored.get("goods_number").getAsString());
        // The codes are neither typed nor picked in this test, so they must be carried from the
        // loaded listing into the save.
        assertEquals("330000", stored.get("province").getAsString());
        assertEquals("330100", stored.get("city").getAsString());
        assertEquals("330106", stored.get("district").getAsString());
    }
}
