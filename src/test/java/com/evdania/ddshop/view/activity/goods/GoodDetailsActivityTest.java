/*
 * Robolectric tests of GoodDetailsActivity. Each test builds the activity with a "goods_id" extra
 * and calls settle, then reads texts gathered from a binding with AppRun.texts, finds a dialog
 * fragment in the support fragment manager, or checks the next started intent through shadowOf.
 * Tests that need a logged-in user, an address list or a changed goods row set them up in app or
 * its store before building, because the activity loads the goods during setup. setUp creates a
 * new AppRun for each test, and tearDown closes it.
 */
package com.evdania.ddshop.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.dialog.KefuChooseDialog;
import com.evdania.ddshop.dialog.ShareDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The goods detail screen: loads the goods of the intent from the back end and shows its name, prices, specs, store and buttons, changes the delivery address and shares the goods. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GoodDetailsActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void opensTheGoodsOfTheIntent() throws Exception {
        Intent intent = new Intent().putExtra("goods_id", "1001");
        GoodDetailsActivity activity = Robolectric.buildActivity(GoodDetailsActivity.class, intent).setup().get();
        AppRun.settle();
        // goodsDetail holds what the activity loaded, and its id must match the extra that was
        // passed in.
        assertEquals("1001", activity.goodsDetail.getGoods().getGoods_id());
        List<String> texts = new ArrayList<>();
        AppRun.texts(activity.binding.getRoot(), texts);
        assertTrue(texts.contains("示例手机 X1 8+256G"));
        assertEquals(View.VISIBLE, activity.binding.tvGoodsBuy.getVisibility());

        // The bottom bar's 客服 offers the seller's phone.
        CommonUtils.setClickEnable();
        // The 客服 tap adds a KefuChooseDialog. The loop below keeps the last one found, and kefu
        // stays null, failing with a NullPointerException, if none was added.
        activity.viewBinding.rtvBottomIm.performClick();
        AppRun.settle();
        KefuChooseDialog kefu = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof KefuChooseDialog) kefu = (KefuChooseDialog) f;
        }
        assertEquals("400-000-0011", kefu.binding.tvFirstMsg.getText().toString());
        assertEquals(View.VISIBLE, kefu.binding.tvFirstMsg.getVisibility());
    }

    @Test
    public void eachGoodsShowsItsOwnSkusPromotionsReviewsAndQuestions() throws Exception {
        // Goods 1001 brings its own SKU label, price, review and question counts, promotion,
        // keyword line and region. Each check passes the full text list as its failure message.
        GoodDetailsActivity phone = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "1001")).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        AppRun.texts(phone.binding.getRoot(), texts);
        assertTrue(texts.toString(), texts.contains("曜石黑 8+256G"));
        assertTrue(texts.toString(), texts.contains("¥2299.00"));
        assertTrue(texts.toString(), texts.contains("商品评价(3)"));
        assertTrue(texts.toString(), texts.contains("问大家(2)"));
        assertTrue(texts.toString(), texts.contains("满2000减100"));
        assertTrue(texts.toString(), texts.containsAll(List.of("手机 耳机 充电宝", "浙江省杭州市")));

        // Goods 1006 is a group-buy goods; its countdown texts are read from topBinding separately
        // from the main root.
        GoodDetailsActivity group = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "1006")).setup().get();
        AppRun.settle();
        texts.clear();
        AppRun.texts(group.binding.getRoot(), texts);
        assertTrue(texts.toString(), texts.contains("拼团价"));
        assertTrue(texts.toString(), texts.contains("¥299.00"));
        texts.clear();
        AppRun.texts(group.topBinding.rlCountdown, texts);
        // The countdown pieces are joined into one string and matched as days followed by
        // hh:mm:ss, for example "距结束3天04:05:06".
        assertTrue(texts.toString(), String.join("", texts).matches("距结束\\d+天\\d{2}:\\d{2}:\\d{2}"));

        // A goods whose colours are all sold out has none chosen: its colours are listed to choose from.
        // A user with no delivery address is shown a default region and offered the pre-purchase.
        app.logIn("7", "t7");
        GoodDetailsActivity soldOut = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "1005")).setup().get();
        AppRun.settle();
        texts.clear();
        AppRun.texts(soldOut.basicInfoBinding.llGoodsSpecification, texts);
        // assertEquals on lists checks order and length too, so the spec block must show exactly
        // these four texts and no more.
        assertEquals(List.of("选择", "共有2种颜色可选", "曜石黑", "冰川白"), texts);
        assertEquals("集采预购", soldOut.binding.tvGoodsBuy.getText().toString());
        assertEquals("北京市北京市朝阳区", soldOut.basicInfoBinding.tvToAddress.getText().toString());

        // A goods sold at ladder prices shows each step's price and quantities.
        GoodDetailsActivity ladder = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "1011")).setup().get();
        AppRun.settle();
        texts.clear();
        AppRun.texts(ladder.topBinding.mFlowLayoutPriceNine, texts);
        // Each ladder step shows its price followed by its quantity range, and the last step is
        // open-ended as ≥50.
        assertEquals(List.of("¥45.00", "1~9袋", "¥42.00", "10~49袋", "¥39.00", "≥50袋"), texts);
    }

    @Test
    public void deletedGoodsShowTheDeletedLayout() throws Exception {
        // is_delete is set on the stored goods before building, so the first load already sees the
        // goods as deleted.
        app.server.store.find("goods", "goods_id", "1001").addProperty("is_delete", "1");
        Intent intent = new Intent().putExtra("goods_id", "1001");
        GoodDetailsActivity activity = Robolectric.buildActivity(GoodDetailsActivity.class, intent).setup().get();
        AppRun.settle();
        assertEquals(View.VISIBLE, activity.binding.tvTitleGoodsDeleted.getVisibility());
        assertEquals(View.GONE, activity.binding.clBottomBtn.getVisibility());
    }

    /**
     * Adds an address for user 7 with empty city and district, so the shown address is the
     * province plus "一路", the id and "号". For example, id "1" with 广东省 gives 广东省一路1号.
     */
    private void address(String id, String consignee, String province, String used) {
        JsonObject a = new JsonObject();
        a.addProperty("address_id", id);
        a.addProperty("user_id", "7");
        a.addProperty("consignee", consignee);
        a.addProperty("mobile", "13900000000");
        a.addProperty("province", province);
        a.addProperty("city", "");
        a.addProperty("district", "");
        a.addProperty("address", "一路" + id + "号");
        a.addProperty("address_type", "家");
        a.addProperty("used", used);
        app.server.store.list("addresses").add(a);
    }

    @Test
    public void anotherDeliveryAddressIsChosenFromTheList() throws Exception {
        app.logIn("7", "t7");
        // Address 1 is stored with used "1" and address 2 with "0"; the screen first shows address
        // 1.
        address("1", "张三", "广东省", "1");
        address("2", "李四", "西藏自治区", "0");
        GoodDetailsActivity activity = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "1001")).setup().get();
        AppRun.settle();
        assertEquals("广东省一路1号", activity.basicInfoBinding.tvToAddress.getText().toString());

        // Tapping the address row opens addressLimitDialog. Its sheet lists both consignees, and
        // picking 李四 switches the shown address and leaves the buy button disabled.
        activity.basicInfoBinding.llAddressToArea.performClick();
        AppRun.settle();
        View sheet = activity.addressLimitDialog.getDialog().getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        AppRun.texts(sheet, texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("收货地址", "张三", "李四", "新增收货地址")));
        AppRun.clickText(sheet, "李四");
        AppRun.settle();
        assertEquals("西藏自治区一路2号", activity.basicInfoBinding.tvToAddress.getText().toString());
        assertFalse(activity.binding.tvGoodsBuy.isEnabled());
    }

    @Test
    public void sharingCopiesTheGoodsWebAddressAndIsRecorded() throws Exception {
        app.logIn("7", "t7");
        GoodDetailsActivity activity = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "1001")).setup().get();
        AppRun.settle();
        CommonUtils.setClickEnable();
        // The share icon adds a ShareDialog fragment; as with 客服, the last one found is kept.
        activity.binding.ivBlackShare.performClick();
        AppRun.settle();
        ShareDialog share = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareDialog) share = (ShareDialog) f;
        }
        View sheet = share.getDialog().getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        AppRun.texts(sheet, texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("复制链接", "保存图片", "微信", "朋友圈", "QQ", "更多", "取消")));

        // Copying the link puts the goods web address, ending in the goods_id, on the clipboard.
        // It also adds a share_records row for user 7 and goods 1001 with type "2".
        AppRun.clickText(sheet, "复制链接");
        AppRun.settle();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.shop.example/goods?goods_id=1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        JsonObject record = app.server.store.list("share_records").get(0).getAsJsonObject();
        assertEquals("7", record.get("user_id").getAsString());
        assertEquals("1001", record.get("id").getAsString());
        assertEquals("2", record.get("type").getAsString());
    }

    @Test
    public void aPictureSavedAsAFileIsSharedThroughTheFileProvider() throws Exception {
        GoodDetailsActivity activity = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "1001")).setup().get();
        AppRun.settle();
        CommonUtils.setClickEnable();
        activity.binding.ivBlackShare.performClick();
        AppRun.settle();
        ShareDialog share = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareDialog) share = (ShareDialog) f;
        }
        // The picture is written to Pictures/1.png under external storage. The started intent is a
        // chooser whose EXTRA_INTENT holds the share intent, and its EXTRA_STREAM uri must use the
        // content scheme.
        share.saveBitmapToFile(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888),
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/1.png", true);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Uri picture = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", picture.getScheme());
    }

    @Test
    public void theHeartFollowsAndUnfollowsTheGoods() throws Exception {
        // The user object that logIn returns is read after each tap: its attention_goods goes from
        // ["1001"] back to [] on the second tap.
        JsonObject user = app.logIn("7", "t7");
        GoodDetailsActivity activity = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "1001")).setup().get();
        AppRun.settle();

        CommonUtils.setClickEnable();
        activity.binding.ivBlackLike.performClick();
        AppRun.settle();
        assertEquals("[\"1001\"]", user.get("attention_goods").toString());

        CommonUtils.setClickEnable();
        activity.binding.ivBlackLike.performClick();
        AppRun.settle();
        assertEquals("[]", user.get("attention_goods").toString());
    }

    @Test
    public void anImageTappedInTheDescriptionOpensTheViewerAtIt() throws Exception {
        GoodDetailsActivity activity = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "1001")).setup().get();
        AppRun.settle();
        // The images of a description, as renderGoodsDescription collects them.
        activity.galleryImages = new ArrayList<>(List.of(new GoodsGalleryBean(false, "https://img.shop.example/d1.jpg"),
                new GoodsGalleryBean(false, "https://img.shop.example/d2.jpg")));
        // ImageClickBridge is an inner class, so it is created through activity.new. Opening the
        // second URL starts PhotoViewActivity at index 1, its zero-based place in galleryImages.
        activity.new ImageClickBridge(activity).openImage("https://img.shop.example/d2.jpg");
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("index", -1));
    }
}
