/*
 * Drives the goods detail screen under Robolectric against the server held by AppRun. Each test
 * runs as user 7, logged in before the test and closed after it. openSheet opens the detail page
 * for a goods id, taps its add-to-cart button and hands back the sheet it shows. The tests then
 * choose specs or type a count and tap submit. They read the server store's "carts" collection to
 * see what was stored, or the latest toast when the sheet refuses.
 */
package com.evdania.ddshop.view.fragment.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Adding to the cart from the goods detail: the sheet's submit stores a cart line for the goods shown. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AddCartNormalBottomDialogFragmentTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.logIn("7", "t7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Returns the fragment tagged "dialog" after the tap, or null when no sheet was added; the
     * logged-out test relies on that null, which the cast passes through.
     */
    private AddCartNormalBottomDialogFragment openSheet(String goodsId) throws Exception {
        GoodDetailsActivity activity = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", goodsId)).setup().get();
        AppRun.settle();
        CommonUtils.setClickEnable();
        activity.binding.tvAddCar.performClick();
        AppRun.settle();
        return (AddCartNormalBottomDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    @Test
    public void submittingAddsTheGoodsToTheCart() throws Exception {
        AddCartNormalBottomDialogFragment sheet = openSheet("1001");
        CommonUtils.setClickEnable();
        sheet.binding.tvSubmit.performClick();
        AppRun.settle();

        JsonArray carts = app.server.store.list("carts");
        // The newest cart line is read from the end of the list, and a count of 1 is expected
        // since no count was typed.
        JsonObject line = carts.get(carts.size() - 1).getAsJsonObject();
        assertEquals("7", line.get("user_id").getAsString());
        assertEquals("1001", line.get("goods_id").getAsString());
        assertEquals(1, line.get("goods_number").getAsInt());
    }

    @Test
    public void theChosenSkuGoesToTheCartAndAGroupLeftEmptyIsAskedFor() throws Exception {
        AddCartNormalBottomDialogFragment sheet = openSheet("1001");
        // The first SKU, 10011, is preselected. Choosing in the second spec group switches it to
        // 10012, and the stored cart line carries that id.
        assertEquals("10011", sheet.selectedSku.getId());
        sheet.specsAdapter.toggleSpec(sheet.specsAdapter.getData().get(1), 1);
        AppRun.settle();
        assertEquals("10012", sheet.selectedSku.getId());
        CommonUtils.setClickEnable();
        sheet.binding.tvSubmit.performClick();
        AppRun.settle();
        assertEquals("10012", app.server.store.list("carts").get(0).getAsJsonObject().get("sku_id").getAsString());

        sheet = openSheet("1001");
        sheet.specsAdapter.toggleSpec(sheet.specsAdapter.getData().get(1), 1);
        AppRun.settle();
        // Fifteen is more than the stock of ten, so the stock toast appears ("insufficient stock,
        // at most 10 units can be bought"). The line already in the cart keeps its count of 1.
        sheet.binding.addBuyCount.getEdt_count().setText("15");
        CommonUtils.setClickEnable();
        sheet.binding.tvSubmit.performClick();
        AppRun.settle();
        assertEquals("库存不足，最多可购买10台", ShadowToast.getTextOfLatestToast());
        assertEquals(1, app.server.store.list("carts").get(0).getAsJsonObject().get("goods_number").getAsInt());

        sheet = openSheet("1001");
        // Toggling in the first group leaves that group empty, so submit is refused with a prompt
        // to choose a colour and no second cart line appears.
        sheet.specsAdapter.toggleSpec(sheet.specsAdapter.getData().get(0), 0);
        AppRun.settle();
        CommonUtils.setClickEnable();
        sheet.binding.tvSubmit.performClick();
        AppRun.settle();
        assertEquals("请选择颜色", ShadowToast.getTextOfLatestToast());
        assertEquals(1, app.server.store.list("carts").size());
    }

    @Test
    public void aNumberInTheThirdLadderStepIsPricedAtThatStep() throws Exception {
        // steps without an upper bound: 1 to 9, 10 to 49, from 50 on
        for (com.google.gson.JsonElement step : app.server.store.find("goods", "goods_id", "1011").getAsJsonArray("price_ladder")) {
            step.getAsJsonObject().remove("max_amount");
        }
        // With the bounds removed the steps run 1 to 9, 10 to 49 and 50 on. Since 60 is at least
        // 50, the third step's price ¥39.00 is shown, and the typed 60 is kept after submit.
        AddCartNormalBottomDialogFragment sheet = openSheet("1011");
        sheet.binding.addBuyCount.getEdt_count().setText("60");
        CommonUtils.setClickEnable();
        sheet.binding.tvSubmit.performClick();
        AppRun.settle();
        assertEquals("60", sheet.binding.addBuyCount.getEdt_count().getText().toString());
        assertEquals("¥39.00", sheet.binding.tvShopPrice.getText().toString());
    }

    @Test
    public void aLoggedOutUserGetsNoSheet() throws Exception {
        // An empty token counts as logged out: tapping add-to-cart shows no sheet and writes
        // nothing to the cart.
        PreferencesManger.saveToken("");
        assertNull(openSheet("1001"));
        assertEquals(0, app.server.store.list("carts").size());
    }
}
