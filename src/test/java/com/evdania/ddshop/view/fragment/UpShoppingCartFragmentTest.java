package com.evdania.ddshop.view.fragment;

import static org.junit.Assert.assertEquals;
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

import java.util.ArrayList;
import java.util.List;

/** The cart (the cart tab, here in its own screen): lists the user's cart lines from the back end; the + of a line changes its quantity on the server. */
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
    }
}
