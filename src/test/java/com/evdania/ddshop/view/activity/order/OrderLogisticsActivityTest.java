/*
 * Follows a shipped order through the to-receive tab. setUp seeds a user and an order at status 3
 * whose single goods line is shipped in full on two delivery records. The test opens 查看物流 and
 * checks that the vehicles are listed. It then confirms receipt through a confirmation dialog and
 * a phone-code sheet. A wrong code must leave the order at status 3. The code stored in sms_codes
 * for the user's phone must survive a stop and restart of the activity and move the order to 4.
 * Finally the 全部 tab is reloaded, and the row must read 待评价 and 已签收.
 */
package com.evdania.ddshop.view.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.SmsTimeUtils1;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.fragment.MyOrderFragment;
import com.evdania.ddshop.view.fragment.OrderFragment;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A shipped order in the to-receive tab: 查看物流 lists its vehicles; 确认收货 takes the code sent to the phone, a wrong one refused. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OrderLogisticsActivityTest {
    /**
     * Created fresh for each test in setUp and closed in tearDown, after the countdown timer is
     * cleared.
     */
    private AppRun app;
    /**
     * The stored order itself; order_status is read from it after each code submission.
     */
    private JsonObject order;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // The sms_codes row that holds the code is later looked up by this user's mobile_phone.
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"t7\"}"));
        // Status 3 with goods shipped 4 and two delivery records of 4 m each. The records give the
        // logistics screen its two vehicles.
        order = JsonParser.parseString("{\"order_id\":\"80\",\"user_id\":\"7\",\"order_status\":\"3\",\"order_sn\":\"SN80\",\"add_time\":\"2026-12-01 10:00\",\"order_amount\":\"48.00\","
                + "\"type\":\"\",\"shop_name\":\"Shop\",\"seller_id\":\"11\",\"goods\":[{\"order_goods_id\":\"81\",\"goods_id\":\"88\",\"goods_name\":\"Steel pipe\",\"goods_thumb\":\"\","
                + "\"goods_price\":\"12.00\",\"goods_number\":\"4\",\"unit\":\"m\",\"shipped\":4}],\"deliveries\":[{\"time\":\"2026-12-02 09:00:00\",\"ship_type\":\"汽车\","
                + "\"license_plate_number\":\"浙A12345\",\"driver_name\":\"李四\",\"driver_phone\":\"13900000000\",\"number\":\"4\",\"unit\":\"m\",\"note\":\"Shop 仓库\"},"
                + "{\"time\":\"2026-12-02 09:30:00\",\"ship_type\":\"汽车\",\"license_plate_number\":\"浙B67890\",\"driver_name\":\"王五\",\"driver_phone\":\"13900000001\",\"number\":\"4\",\"unit\":\"m\",\"note\":\"Shop 仓库\"}]}").getAsJsonObject();
        app.server.store.list("orders").add(order);
        PreferencesManger.saveToken("t7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        // the code button's countdown runs on a timer of its own; it must not outlive the test
        if (SmsTimeUtils1.getCountdownTimer() != null) {
            // Cancelled and cleared before app.close(), so the timer started by phone_get_code
            // does not fire after the test ends. It is skipped when no code was requested.
            SmsTimeUtils1.getCountdownTimer().cancel();
            SmsTimeUtils1.setCountdownTimer(null);
        }
        app.close();
    }

    @Test
    public void theVehiclesAreListedAndReceiptNeedsThePhonesCode() throws Exception {
        // The controller is kept so the same activity can be taken through pause, stop and restart
        // later.
        ActivityController<MyOrderActivity> shown = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("order_id", "").putExtra("type", "2")).setup();
        MyOrderActivity orders = shown.get();
        AppRun.settle();
        // Index 4 of the tab host's fragments list is the to-receive tab that this test uses.
        OrderFragment toReceive = (OrderFragment) ((MyOrderFragment) orders.getSupportFragmentManager().getFragments().get(0)).fragments.get(4);
        RecyclerView list = toReceive.binding.rvOrderList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // The row view is kept because it is clicked twice: once for 查看物流 and once for 确认收货.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(AppRun.clickText(row, "查看物流"));
        Intent intent = shadowOf(orders).getNextStartedActivity();
        OrderLogisticsActivity logistics = Robolectric.buildActivity(OrderLogisticsActivity.class, intent).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        AppRun.texts(logistics.getWindow().getDecorView(), texts);
        // Each vehicle reads as ship_type, a full-width colon and the plate: 汽车 and 浙A12345 give
        // 汽车：浙A12345.
        assertTrue(texts.toString(), texts.contains("汽车：浙A12345") && texts.contains("李四"));

        // 确认收货 on the row opens a confirmation dialog, and that dialog's own 确认收货 button is then
        // clicked.
        assertTrue(AppRun.clickText(row, "确认收货"));
        AppRun.settle();
        assertTrue(AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认收货"));
        AppRun.settle();
        // The verify sheet is looked up by its tag in the tab fragment's child fragment manager,
        // not the activity's manager.
        DialogFragment verify = (DialogFragment) toReceive.getChildFragmentManager().findFragmentByTag("OrderVerifyPhoneDialogFragment");
        View sheet = verify.getDialog().getWindow().getDecorView();
        CommonUtils.setClickEnable();
        sheet.findViewById(R.id.phone_get_code).performClick();
        AppRun.settle();
        // The code is read from the sms_codes row saved for the seeded phone, so the test never
        // needs to know its value beforehand.
        String code = app.server.store.find("sms_codes", "mobile_phone", "13800000007").get("code").getAsString();
        TextView codeField = sheet.findViewById(R.id.phone_code);
        // The wrong code is always six digits and differs from the stored one: 000000, or 111111
        // when the stored code is 000000.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        CommonUtils.setClickEnable();
        sheet.findViewById(R.id.btn_pay_phone).performClick();
        AppRun.settle();
        // A rejected code must leave the order at status 3.
        assertEquals("3", order.get("order_status").getAsString());
        codeField.setText(code);
        // the user leaves the app to read the message and comes back: the code typed stays
        shown.pause().stop().restart().start().resume();
        AppRun.settle();
        assertEquals(code, codeField.getText().toString());
        CommonUtils.setClickEnable();
        sheet.findViewById(R.id.btn_pay_phone).performClick();
        AppRun.settle();
        // Only the correct code moves the order from 3 to 4 and shows the 已确认收货 toast.
        assertEquals("4", order.get("order_status").getAsString());
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());

        // the received order's row in 全部 reads its shipment as signed for
        MyOrderFragment tabs = (MyOrderFragment) orders.getSupportFragmentManager().getFragments().get(0);
        // The 全部 tab is selected and its first page is reloaded with loadOrderList(1, false). The
        // row is then read with the order's new status.
        tabs.viewPager.setCurrentItem(0);
        AppRun.settle();
        OrderFragment all = (OrderFragment) tabs.fragments.get(0);
        all.loadOrderList(1, false);
        AppRun.settle();
        all.binding.rvOrderList.measure(0, 0);
        all.binding.rvOrderList.layout(0, 0, 1000, 4000);
        texts.clear();
        AppRun.texts(all.binding.rvOrderList.findViewHolderForAdapterPosition(0).itemView, texts);
        // Both labels must be present on the received order's row.
        assertTrue(texts.toString(), texts.contains("待评价") && texts.contains("已签收"));
    }
}
