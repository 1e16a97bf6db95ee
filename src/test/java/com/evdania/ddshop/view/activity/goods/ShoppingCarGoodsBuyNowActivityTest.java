/*
 * Checks cart checkout end to end against the in-process store. setUp seeds user 7, three cart
 * lines (goods 1003 ×3, 1007 and 1004) and a coupon for seller 11 worth 10 off from 100. The first
 * test goes from the cart to the form, rebuilds the form from the same intent once an address
 * exists, picks the coupon through GoodsBuyNowActivityTest.chooseFirst and submits. It then checks
 * the stored orders, the emptied cart and the cashier intent. The second test adds a use plan to
 * the loaded checkout bean, posts the completion event, forces a reload through onActivityResult
 * and checks both copies of the plan.
 */
package com.evdania.ddshop.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;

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

/** Cart checkout: 去结算 opens the order form of the selected lines with their gifts; without an address it asks for one, then it places one unpaid order per shop, less the chosen coupon and with the gifts, and goes to the cashier; a use plan edited on the form outlives the form's reload. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
public class ShoppingCarGoodsBuyNowActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"t7\"}"));
        // All three lines carry is_pay "1". The assertions below expect every one of them to reach
        // an order and the cart to end empty.
        app.server.store.list("carts").add(JsonParser.parseString("{\"rec_id\":\"1\",\"user_id\":\"7\",\"goods_id\":\"1003\",\"sku_id\":\"0\",\"is_pay\":\"1\",\"goods_number\":3}"));
        app.server.store.list("carts").add(JsonParser.parseString("{\"rec_id\":\"2\",\"user_id\":\"7\",\"goods_id\":\"1007\",\"sku_id\":\"0\",\"is_pay\":\"1\",\"goods_number\":1}"));
        app.server.store.list("carts").add(JsonParser.parseString("{\"rec_id\":\"3\",\"user_id\":\"7\",\"goods_id\":\"1004\",\"sku_id\":\"0\",\"is_pay\":\"1\",\"goods_number\":1}"));
        // The coupon has a min_amount of 100 and seller_id 11. The form reports it as the one
        // usable coupon before it is chosen.
        app.server.store.list("user_coupons").add(JsonParser.parseString("{\"coupon_id\":\"502\",\"user_id\":\"7\",\"seller_id\":\"11\",\"name\":\"数码新人券\",\"money\":\"10\",\"min_amount\":\"100\",\"state\":\"1\"}"));
        PreferencesManger.saveToken("t7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theSelectedLinesBecomeOneUnpaidOrderPerShop() throws Exception {
        ShoppingCarActivity cart = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        AppRun.settle();
        // Clicking tv_cancel_attention starts the order form. Robolectric only records the intent,
        // so the form is built from that intent by hand.
        cart.findViewById(R.id.tv_cancel_attention).performClick();
        AppRun.settle();
        Intent form = shadowOf(cart).getNextStartedActivity();
        assertEquals(ShoppingCarGoodsBuyNowActivity.class.getName(), form.getComponent().getClassName());

        ShoppingCarGoodsBuyNowActivity activity = Robolectric.buildActivity(ShoppingCarGoodsBuyNowActivity.class, form).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        AppRun.texts(activity.getWindow().getDecorView(), texts);
        // ¥357.70 is shown before any coupon is chosen. It equals the two orders checked below
        // plus the coupon: 248.70 + 99.00 + 10.00.
        assertTrue(texts.toString(), texts.contains("手机钢化膜 2片装") && texts.contains("1件赠品") && texts.contains("¥357.70") && texts.contains("快递配送"));
        assertEquals("1张可用", activity.viewBinding.tvCoupons.getText().toString());
        CommonUtils.setClickEnable();
        activity.viewBinding.tvSubmit.performClick();
        AppRun.settle();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        app.server.store.list("addresses").add(JsonParser.parseString("{\"address_id\":\"1\",\"user_id\":\"7\",\"used\":\"1\",\"consignee\":\"张三\",\"mobile\":\"13800000007\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"文三路 1 号\",\"address_type\":\"\"}"));
        // Built again from the same intent so the newly seeded address is picked up. The coupon is
        // chosen only on this instance.
        activity = Robolectric.buildActivity(ShoppingCarGoodsBuyNowActivity.class, form).setup().get();
        AppRun.settle();
        activity.viewBinding.llCoupons.performClick();
        AppRun.settle();
        GoodsBuyNowActivityTest.chooseFirst((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertEquals("-¥10.00", activity.viewBinding.tvCoupons.getText().toString());
        CommonUtils.setClickEnable();
        activity.viewBinding.tvSubmit.performClick();
        AppRun.settle();

        // The lines span two shops, which gives two orders. The first takes the coupon, so its
        // 258.70 share drops by 10 to 248.70.
        assertEquals(2, app.server.store.list("orders").size());
        JsonObject first = app.server.store.list("orders").get(0).getAsJsonObject();
        assertEquals("248.70", first.get("order_amount").getAsString());
        assertEquals("蓝牙耳机 Pro", first.getAsJsonArray("goods").get(1).getAsJsonObject().get("goods_name").getAsString());
        assertEquals("手机钢化膜 2片装 ×1", first.getAsJsonArray("gifts").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("99.00", app.server.store.list("orders").get(1).getAsJsonObject().get("order_amount").getAsString());
        // Lines that were checked out leave the cart, and here that is all three.
        assertEquals(0, app.server.store.list("carts").size());
        Intent cashier = shadowOf(activity).getNextStartedActivity();
        assertEquals(CashierDeskActivity.class.getName(), cashier.getComponent().getClassName());
        // The cashier receives both order ids joined by a comma, in the order they were stored.
        assertEquals("1,2", cashier.getStringExtra("orderId"));
    }

    @Test
    public void theEditedUsePlanOutlivesAReloadOfTheForm() throws Exception {
        // Seeded before the form opens, so this form has an address from its first load.
        app.server.store.list("addresses").add(JsonParser.parseString("{\"address_id\":\"1\",\"user_id\":\"7\",\"used\":\"1\",\"consignee\":\"张三\",\"mobile\":\"13800000007\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"文三路 1 号\",\"address_type\":\"\"}"));
        ShoppingCarActivity cart = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        AppRun.settle();
        cart.findViewById(R.id.tv_cancel_attention).performClick();
        AppRun.settle();
        ShoppingCarGoodsBuyNowActivity activity = Robolectric.buildActivity(ShoppingCarGoodsBuyNowActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        AppRun.settle();
        // The use plan sheet edits the goods' plan in place and reports it done.
        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan plan = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
        plan.setTime("2027-03-01");
        plan.setNumber("2");
        // The plan is added directly to the first goods of the first shop in checkoutBean. The
        // event posted next is what tells the form the edit is done.
        activity.checkoutBean.getGoods().get(0).getGoods().get(0).getUse_plan().add(plan);
        LiveEventBus.get("completed_use_plan").post("haveUsePlan");
        AppRun.settle();

        // Back from the address list, the form loads again.
        activity.onActivityResult(1000, Activity.RESULT_CANCELED, null);
        AppRun.settle();
        // Both the checkout bean and the form's usePlans must still hold the edited plan after the
        // reload. Checking only one of them would miss a reload that rebuilt the other.
        assertEquals("2027-03-01", activity.checkoutBean.getGoods().get(0).getGoods().get(0).getUse_plan().get(0).getTime());
        assertEquals("2027-03-01", activity.usePlans.get(0).getValue().get(0).getTime());
    }
}
