/*
 * Runs ShoppingCarActivity, logged in as user 7, against the server data that AppRun holds. The
 * tests cover cart rows, quantity changes, deletion, shop coupons and the cost sheet. setUp stores
 * one cart line and keeps the same JsonObject in the line field. A test can therefore change the
 * stored row before opening the screen, or read back what the app's requests wrote into it. Each
 * test builds its own activity after adjusting the data, and calls AppRun.settle after each action
 * before asserting. The coupon and cost sheets are found among the child fragments of the screen's
 * top-level fragments.
 */
package com.evdania.ddshop.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.widget.AddDeleteCount;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The cart (the cart tab, here in its own screen): lists the user's cart lines from the back end; the + of a line changes its quantity on the server; a shop's coupons are claimed from its title; a line's cost options are changed from its sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UpShoppingCartFragmentTest {
    private AppRun app;
    /**
     * This is the same object that sits in the carts list, so writes made by handled requests show
     * here, such as goods_number going from 2 to 3.
     */
    private JsonObject line;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.logIn("7", "t7");
        line = new JsonObject();
        line.addProperty("rec_id", "1");
        line.addProperty("user_id", "7");
        line.addProperty("goods_id", "1001");
        line.addProperty("sku_id", "0");
        line.addProperty("is_pay", "1");
        line.addProperty("goods_number", 2);
        app.server.store.list("carts").add(line);
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void listsTheCartAndThePlusRaisesTheQuantity() throws Exception {
        ShoppingCarActivity activity = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        AppRun.settle();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        AppRun.texts(root, texts);
        assertTrue(texts.toString(), texts.contains("示例手机 X1 8+256G"));

        AddDeleteCount count = root.findViewById(IdRes.adc_buy_count);
        count.getAdd().performClick();
        AppRun.settle();
        // One press of + must take the stored goods_number from 2 to 3.
        assertEquals(3, line.get("goods_number").getAsInt());

        root.findViewById(com.evdania.ddshop.R.id.stv_tip_text).performClick();
        AppRun.settle();
        androidx.fragment.app.DialogFragment coupons = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                // The coupon sheet is shown from inside a fragment, so the search goes one level
                // down into child fragments. If none matches, coupons stays null and the next line
                // throws.
                if (c instanceof com.evdania.ddshop.view.ArchBottomDialogFragment) coupons = (androidx.fragment.app.DialogFragment) c;
            }
        }
        androidx.recyclerview.widget.RecyclerView list = coupons.getDialog().findViewById(com.evdania.ddshop.R.id.recyclerView);
        // The dialog's list is measured and laid out by hand at 1000 by 2000 so its first holder
        // exists. Clicking that holder must store exactly one user_coupons row, for coupon 501.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle();
        assertEquals(1, app.server.store.list("user_coupons").size());
        assertEquals("501", app.server.store.list("user_coupons").get(0).getAsJsonObject().get("coupon_id").getAsString());
    }

    @Test
    public void aQuantityAboveTheStockShowsTheLimitAndABulkDeleteReloadsTheList() throws Exception {
        // At 50 the line is already at the most the toast allows. The + press is refused, and both
        // the stored quantity and the edit box stay at 50.
        line.addProperty("goods_number", 50);
        JsonObject other = new JsonObject();
        other.addProperty("rec_id", "2");
        other.addProperty("user_id", "7");
        other.addProperty("goods_id", "1006");
        other.addProperty("sku_id", "0");
        other.addProperty("is_pay", "0");
        other.addProperty("goods_number", 1);
        app.server.store.list("carts").add(other);
        ShoppingCarActivity activity = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        AppRun.settle();
        View root = activity.getWindow().getDecorView();
        AddDeleteCount count = root.findViewById(IdRes.adc_buy_count);
        count.getAdd().performClick();
        AppRun.settle();
        assertEquals("库存不足，最多可购买50台", ShadowToast.getTextOfLatestToast());
        assertEquals(50, line.get("goods_number").getAsInt());
        // The count view is looked up again after the refresh, so the check reads the view now on
        // screen.
        count = root.findViewById(IdRes.adc_buy_count);
        assertEquals("50", count.getEdt_count().getText().toString());

        // Entering edit mode comes first; then delete-selected opens a confirmation, found as the
        // latest dialog.
        root.findViewById(com.evdania.ddshop.R.id.tv_shopping_car_edit).performClick();
        root.findViewById(com.evdania.ddshop.R.id.stv_delete_selected_goods).performClick();
        List<String> texts = new ArrayList<>();
        AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("您确定要将选中的1个商品删除吗？"));
        ShadowDialog.getLatestDialog().findViewById(com.evdania.ddshop.R.id.tv_positive).performClick();
        AppRun.settle();
        assertEquals(1, app.server.store.list("carts").size());
        texts.clear();
        AppRun.texts(root, texts);
        // Texts are cut at 为你推荐 so goods in the recommendations below the cart cannot affect the
        // checks. If that heading is missing, indexOf gives -1 and subList throws.
        List<String> cart = texts.subList(0, texts.indexOf("为你推荐"));
        assertTrue(texts.toString(), cart.contains("智能电饭煲 4L"));
        assertFalse(texts.toString(), cart.contains("示例手机 X1 8+256G"));
    }

    @Test
    public void deletingAShopsLastLineTakesTheShopOffTheList() throws Exception {
        JsonObject other = new JsonObject();
        other.addProperty("rec_id", "2");
        other.addProperty("user_id", "7");
        other.addProperty("goods_id", "1006");
        other.addProperty("sku_id", "0");
        other.addProperty("is_pay", "1");
        // Both lines are selected here and belong to different shops, 多多数码自营店 for goods 1001 and
        // 美家电器旗舰店 for 1006, as the asserts name them.
        other.addProperty("goods_number", 1);
        app.server.store.list("carts").add(other);
        ShoppingCarActivity activity = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        AppRun.settle();
        View root = activity.getWindow().getDecorView();
        // The first tv_right_glide_2 in the tree deletes one stored line. Its shop, left with no
        // lines, must leave the list while the other shop stays.
        root.findViewById(IdRes.tv_right_glide_2).performClick();
        AppRun.settle();
        assertEquals(1, app.server.store.list("carts").size());
        List<String> texts = new ArrayList<>();
        AppRun.texts(root, texts);
        List<String> cart = texts.subList(0, texts.indexOf("为你推荐"));
        assertTrue(texts.toString(), cart.contains("美家电器旗舰店") && cart.contains("智能电饭煲 4L"));
        assertFalse(texts.toString(), cart.contains("多多数码自营店"));
    }

    @Test
    public void aLinesCostOptionsChangeFromItsSheetAndAShortWarehouseIsRefused() throws Exception {
        app.server.store.list("carts").remove(line);
        JsonObject costs = new JsonObject();
        costs.addProperty("rec_id", "3");
        costs.addProperty("user_id", "7");
        costs.addProperty("goods_id", "1004");
        costs.addProperty("sku_id", "0");
        costs.addProperty("is_pay", "1");
        costs.addProperty("goods_number", 2);
        app.server.store.list("carts").add(costs);
        ShoppingCarActivity activity = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        AppRun.settle();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        AppRun.texts(root, texts);
        assertTrue(texts.toString(), texts.contains("快递配送，华东仓，全款") && texts.contains("2件赠品"));

        root.findViewById(com.evdania.ddshop.R.id.size_layout).performClick();
        AppRun.settle();
        CostInfoBottomDialogFragment sheet = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof CostInfoBottomDialogFragment) sheet = (CostInfoBottomDialogFragment) c;
            }
        }
        View dialog = sheet.getDialog().getWindow().getDecorView();
        ((android.view.ViewGroup) dialog.findViewById(com.evdania.ddshop.R.id.flow_delivery_warehouse)).getChildAt(1).performClick();
        AppRun.settle();
        com.evdania.ddshop.util.CommonUtils.setClickEnable();
        dialog.findViewById(com.evdania.ddshop.R.id.tv_submit).performClick();
        AppRun.settle();
        assertEquals("华南仓库存不足，请选择其他仓库", ShadowToast.getTextOfLatestToast());
        assertFalse(costs.has("repository_id"));

        ((android.view.ViewGroup) dialog.findViewById(com.evdania.ddshop.R.id.flow_pay)).getChildAt(1).performClick();
        AppRun.settle();
        assertEquals("¥209.00", ((android.widget.TextView) dialog.findViewById(com.evdania.ddshop.R.id.tv_shop_price)).getText().toString());
        com.evdania.ddshop.util.CommonUtils.setClickEnable();
        dialog.findViewById(com.evdania.ddshop.R.id.tv_submit).performClick();
        AppRun.settle();
        assertEquals("2", costs.get("pay_type_id").getAsString());
        assertEquals("1", costs.get("repository_id").getAsString());
        texts.clear();
        AppRun.texts(root, texts);
        assertTrue(texts.toString(), texts.contains("快递配送，华东仓，月结"));
    }

    @Test
    public void aSoldOutLineSaysSoAndOffersSimilarGoods() throws Exception {
        app.server.store.find("goods", "goods_id", "1001").addProperty("stock", 0);
        ShoppingCarActivity activity = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        AppRun.settle();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        AppRun.texts(root, texts);
        assertTrue(texts.toString(), texts.contains("该商品已售罄，请选择其他商品购买吧！"));
        // clickText must find a clickable view for 找相似, and that click must start SearchActivity.
        assertTrue(AppRun.clickText(root, "找相似"));
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCostSheetTheSystemRecreatesWithoutItsCartLineCloses() throws Exception {
        line.addProperty("goods_id", "1004");
        ActivityController<ShoppingCarActivity> cart = Robolectric.buildActivity(ShoppingCarActivity.class).setup();
        AppRun.settle();
        cart.get().findViewById(com.evdania.ddshop.R.id.size_layout).performClick();
        AppRun.settle();
        assertEquals(1, costSheets(cart.get()));
        cart.recreate();
        AppRun.settle();
        assertEquals(0, costSheets(cart.get()));
    }

    /**
     * Counts cost sheets one level down, among each top-level fragment's child fragments, the same
     * place the other tests find them.
     */
    private static long costSheets(ShoppingCarActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream()).filter(c -> c instanceof CostInfoBottomDialogFragment).count();
    }
}

