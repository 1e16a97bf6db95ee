package com.evdania.ddshop.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.SmsTimeUtils1;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.fragment.goods.AddCartNormalBottomDialogFragment;
import com.google.gson.Gson;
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

/** Group-buy checkout as the goods sheet opens it: opening a group orders at the group price and goes to the cashier, where paying makes the user its first member; another user joins it from the goods detail, and once that order is paid the order detail shows the formed group and its page, which recommends the other group goods with their saving; a full group cannot be joined, nor a join order placed before it filled be paid. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GoodsSpellGroupActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"t7\",\"user_money\":\"500.00\"}"));
        app.server.store.list("addresses").add(JsonParser.parseString("{\"address_id\":\"1\",\"user_id\":\"7\",\"used\":\"1\",\"consignee\":\"张三\",\"mobile\":\"13800000007\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"文三路 1 号\",\"address_type\":\"\"}"));
        JsonObject goods = app.server.store.find("goods", "goods_id", "1008");
        goods.addProperty("group_price", "139.00");
        goods.addProperty("group_number", 2);
        goods.addProperty("is_group", 1);
        goods.addProperty("group_end_time", String.valueOf(System.currentTimeMillis() / 1000 + 30 * 86400));
        PreferencesManger.saveToken("t7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        if (SmsTimeUtils1.getCountdownTimer() != null) { // the code button's countdown must not outlive the test
            SmsTimeUtils1.getCountdownTimer().cancel();
            SmsTimeUtils1.setCountdownTimer(null);
        }
        app.close();
    }

    /** Pays the cashier desk's order from the account balance with the code sent to the pay phone. */
    private void pay(Intent cashier, String phone) throws Exception {
        CashierDeskActivity desk = Robolectric.buildActivity(CashierDeskActivity.class, cashier).setup().get();
        AppRun.settle();
        ((RecyclerView) desk.findViewById(R.id.balance_recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle();
        desk.findViewById(R.id.btn_pay).performClick();
        AppRun.settle();
        desk.findViewById(R.id.phone_get_code).performClick();
        AppRun.settle();
        EditText amount = desk.findViewById(R.id.phone_pay_money); // a shop not run by the mall: its payable is typed in
        amount.setText(amount.getHint());
        ((EditText) desk.findViewById(R.id.phone_code)).setText(app.server.store.find("sms_codes", "mobile_phone", phone).get("code").getAsString());
        desk.findViewById(R.id.btn_pay_phone).performClick();
        AppRun.settle();
    }

    private Intent form(String groupId) {
        GoodsDetailV4Bean.GoodsBean goods = new Gson().fromJson("{\"goods_id\":\"1008\",\"act_type\":0,\"is_group\":1,\"buy_type\":\"0\"}", GoodsDetailV4Bean.GoodsBean.class);
        return new Intent().putExtra("data", goods).putExtra("is_group", "1").putExtra("group_id", groupId).putExtra("goods_number", "1").putExtra("buy_type", "0");
    }

    @Test
    public void openingAGroupOrdersAtTheGroupPriceAndAFullGroupIsRefused() throws Exception {
        GoodsSpellGroupActivity activity = Robolectric.buildActivity(GoodsSpellGroupActivity.class, form("0")).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        AppRun.texts(activity.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("落地电风扇"));
        // the goods at their shop price, less the group discount
        assertEquals("¥159.00", activity.binding.tvGoodsPrice.getText().toString());
        assertEquals("-¥20.00", activity.binding.tvGroupDiscount.getText().toString());
        CommonUtils.setClickEnable();
        activity.binding.tvSubmit.performClick();
        AppRun.settle();

        JsonObject order = app.server.store.list("orders").get(0).getAsJsonObject();
        assertEquals("139.00", order.get("order_amount").getAsString());
        JsonObject group = app.server.store.list("groups").get(0).getAsJsonObject();
        assertEquals(0, group.getAsJsonArray("members").size());
        Intent cashier = shadowOf(activity).getNextStartedActivity();
        assertEquals(CashierDeskActivity.class.getName(), cashier.getComponent().getClassName());
        pay(cashier, "13800000007");
        assertEquals(1, group.getAsJsonArray("members").size());

        assertEquals(order.get("order_id").getAsString(), group.get("order_id").getAsString());

        // Another user finds the open group on the goods detail and joins it.
        JsonObject joiner = app.logIn("8", "t8");
        joiner.addProperty("mobile_phone", "13800000008");
        joiner.addProperty("user_money", "500.00");
        PreferencesManger.saveUserId("8");
        GoodDetailsActivity detail = Robolectric.buildActivity(GoodDetailsActivity.class, new Intent().putExtra("goods_id", "1008")).setup().get();
        AppRun.settle();
        Thread.sleep(1100); // the rows' countdown ticks each second
        AppRun.settle();
        texts.clear();
        AppRun.texts(detail.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("剩余\\d{2}:\\d{2}:\\d{2}")));
        CommonUtils.setClickEnable();
        assertTrue(AppRun.clickText(detail.getWindow().getDecorView(), "去参团"));
        AppRun.settle();
        AddCartNormalBottomDialogFragment sheet = (AddCartNormalBottomDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
        CommonUtils.setClickEnable();
        sheet.binding.tvSubmit.performClick();
        AppRun.settle();
        Intent joinForm = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoodsSpellGroupActivity.class.getName(), joinForm.getComponent().getClassName());
        app.server.store.list("addresses").add(JsonParser.parseString("{\"address_id\":\"2\",\"user_id\":\"8\",\"used\":\"1\",\"consignee\":\"李四\",\"mobile\":\"13800000008\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"文三路 2 号\",\"address_type\":\"\"}"));
        GoodsSpellGroupActivity joined = Robolectric.buildActivity(GoodsSpellGroupActivity.class, joinForm).setup().get();
        AppRun.settle();
        CommonUtils.setClickEnable();
        joined.binding.tvSubmit.performClick();
        AppRun.settle();
        JsonObject second = app.server.store.list("orders").get(1).getAsJsonObject();
        assertEquals("139.00", second.get("order_amount").getAsString());
        // A third user places a join order too before the joiner pays; once the group is full its payment is refused.
        JsonObject late = app.logIn("10", "t10");
        late.addProperty("mobile_phone", "13800000010");
        late.addProperty("user_money", "500.00");
        app.server.store.list("addresses").add(JsonParser.parseString("{\"address_id\":\"3\",\"user_id\":\"10\",\"used\":\"1\",\"consignee\":\"王五\",\"mobile\":\"13800000010\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"文三路 3 号\",\"address_type\":\"\"}"));
        GoodsSpellGroupActivity lateForm = Robolectric.buildActivity(GoodsSpellGroupActivity.class, form(group.get("id").getAsString())).setup().get();
        AppRun.settle();
        CommonUtils.setClickEnable();
        lateForm.binding.tvSubmit.performClick();
        AppRun.settle();
        Intent lateCashier = shadowOf(lateForm).getNextStartedActivity();
        PreferencesManger.saveToken("t8");

        // The group forms once the joiner's order is paid; the order's detail then shows it and opens its page.
        Intent orderIntent = new Intent().putExtra("order_id", second.get("order_id").getAsString());
        OrderDetailActivity orderDetail = Robolectric.buildActivity(OrderDetailActivity.class, orderIntent).setup().get();
        AppRun.settle();
        texts.clear();
        AppRun.texts(orderDetail.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("拼团中，还差1人") && !texts.contains("拼团成功"));
        // Under a day left, 剩余 is followed by the hours, minutes and seconds, with no day count.
        assertTrue(texts.toString(), texts.get(texts.indexOf("剩余") + 1).matches("2[0-3]") && ":".equals(texts.get(texts.indexOf("剩余") + 2)));
        pay(shadowOf(joined).getNextStartedActivity(), "13800000008");
        assertEquals(2, group.getAsJsonArray("members").size());
        PreferencesManger.saveToken("t10");
        pay(lateCashier, "13800000010");
        texts.clear();
        AppRun.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("该团已满员"));
        assertEquals(2, group.getAsJsonArray("members").size());
        assertEquals("500.00", late.get("user_money").getAsString());
        // The refused order's detail (opened as the order list opens it) tells its user the group has ended.
        orderDetail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("order_id", app.server.store.list("orders").get(2).getAsJsonObject().get("order_id").getAsString())).setup().get();
        AppRun.settle();
        texts.clear();
        AppRun.texts(orderDetail.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("团长人气太高，该团已结束") && !texts.contains("拼团成功"));
        PreferencesManger.saveToken("t8");
        orderDetail = Robolectric.buildActivity(OrderDetailActivity.class, orderIntent).setup().get();
        AppRun.settle();
        texts.clear();
        AppRun.texts(orderDetail.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("拼团成功"));
        orderDetail.findViewById(com.evdania.ddshop.R.id.tv_go_to_group_success).performClick();
        Intent groupPage = shadowOf(orderDetail).getNextStartedActivity();
        assertEquals(GoodsSpellGroupDetailActivity.class.getName(), groupPage.getComponent().getClassName());
        GoodsSpellGroupDetailActivity page = Robolectric.buildActivity(GoodsSpellGroupDetailActivity.class, groupPage).setup().get();
        AppRun.settle();
        assertEquals("拼团成功", page.binding.tvMsg.getText().toString());
        assertEquals("查看订单", page.binding.tvBtn.getText().toString());
        texts.clear();
        AppRun.texts(page.binding.recyclerView, texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("智能电饭煲 4L", "2人团", "每日坚果 30袋", "3人团", "优惠30.00/台")));

        // Another user can't join the full group.
        app.logIn("9", "t9");
        GoodsSpellGroupActivity join = Robolectric.buildActivity(GoodsSpellGroupActivity.class, form(group.get("id").getAsString())).setup().get();
        AppRun.settle();
        texts.clear();
        AppRun.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("该团已满员"));
        assertEquals(3, app.server.store.list("orders").size());
    }
}
