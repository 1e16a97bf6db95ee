package com.evdania.ddshop.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.widget.AddDeleteCount;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The cart (the cart tab, here in its own screen): lists the user's cart lines from the back end; the + of a line changes its quantity on the server; a shop's coupons are claimed from its title. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UpShoppingCartFragmentTest {
    private AppRun app;
    private JsonObject line;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        JsonObject user = new JsonObject();
        user.addProperty("id", "7");
        user.addProperty("token", "t7");
        app.server.store.list("users").add(user);
        PreferencesManger.saveToken("t7");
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
        assertEquals(3, line.get("goods_number").getAsInt());

        root.findViewById(com.evdania.ddshop.R.id.stv_tip_text).performClick();
        AppRun.settle();
        androidx.fragment.app.DialogFragment coupons = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof com.evdania.ddshop.view.ArchBottomDialogFragment) coupons = (androidx.fragment.app.DialogFragment) c;
            }
        }
        androidx.recyclerview.widget.RecyclerView list = coupons.getDialog().findViewById(com.evdania.ddshop.R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle();
        assertEquals(1, app.server.store.list("user_coupons").size());
        assertEquals("501", app.server.store.list("user_coupons").get(0).getAsJsonObject().get("coupon_id").getAsString());
    }

    @Test
    public void aQuantityAboveTheStockShowsTheLimitAndABulkDeleteReloadsTheList() throws Exception {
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
        List<String> cart = texts.subList(0, texts.indexOf("为你推荐"));
        assertTrue(texts.toString(), cart.contains("智能电饭煲 4L"));
        assertFalse(texts.toString(), cart.contains("示例手机 X1 8+256G"));
    }
}
