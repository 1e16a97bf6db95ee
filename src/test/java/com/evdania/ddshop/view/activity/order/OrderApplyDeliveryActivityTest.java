/*
 * Drives the pick-up application of a paid order across three screens under Robolectric. setUp
 * seeds one user and one order with two goods lines into the app's server store and saves the
 * matching token and user id. The test opens the application screen from the to-ship tab, fills in
 * quantities, a pick-up point and a vehicle from the transport screen, and submits. Each screen is
 * built from the Intent that the previous screen started, so the steps must run in this order. The
 * assertions read the same order JsonObject that was added to the store, so they see the changes
 * made to it there.
 */
package com.evdania.ddshop.view.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.dialog.TihuoAddressSelectedDialog;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Pick-up of a paid order: 申请发货 from the to-ship tab; quantities are required; a vehicle is entered on the transport screen; the application with its vehicle ships the order. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OrderApplyDeliveryActivityTest {
    /**
     * Created fresh for each test in setUp and closed in tearDown; its server store holds the rows
     * that the screens load and change.
     */
    private AppRun app;
    /**
     * Kept as a field so the assertions can read order_status and deliveries from the same object
     * that was put into the store.
     */
    private JsonObject order;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // This user's id and token match the values saved to PreferencesManger at the end of
        // setUp.
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"t7\"}"));
        // order_status 2 with pay_status 2 is the state that the to-ship tab lists here. The two
        // goods lines, 4 m of Steel pipe and 2 kg of Copper wire, give the application form two
        // quantity rows.
        order = JsonParser.parseString("{\"order_id\":\"70\",\"user_id\":\"7\",\"order_status\":\"2\",\"pay_status\":\"2\",\"order_sn\":\"SN70\",\"add_time\":\"2026-12-01 10:00\","
                + "\"order_amount\":\"128.00\",\"type\":\"\",\"shop_name\":\"Shop\",\"seller_id\":\"11\",\"address_id\":\"1\",\"city\":\"杭州市\",\"goods\":["
                + "{\"order_goods_id\":\"71\",\"goods_id\":\"88\",\"goods_name\":\"Steel pipe\",\"goods_thumb\":\"\",\"goods_price\":\"12.00\",\"goods_number\":\"4\",\"unit\":\"m\"},"
                + "{\"order_goods_id\":\"72\",\"goods_id\":\"89\",\"goods_name\":\"Copper wire\",\"goods_thumb\":\"\",\"goods_price\":\"40.00\",\"goods_number\":\"2\",\"unit\":\"kg\"}]}").getAsJsonObject();
        app.server.store.list("orders").add(order);
        // Saved before any activity is built, so the screens start with this token and user id
        // already in place.
        PreferencesManger.saveToken("t7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theQuantitiesAndAVehicleShipThePaidOrder() throws Exception {
        // An empty order_id and type 4 are passed in. The to-ship tab is then taken by index from
        // the tab host.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("order_id", "").putExtra("type", "4")).setup().get();
        AppRun.settle();
        // The activity's first fragment is the MyOrderFragment tab host, and index 3 of its
        // fragments list is the to-ship tab.
        OrderFragment toShip = (OrderFragment) ((MyOrderFragment) orders.getSupportFragmentManager().getFragments().get(0)).fragments.get(3);
        RecyclerView list = toShip.binding.rvOrderList;
        // A RecyclerView creates no rows until it is measured and laid out. A 1000 by 4000 area is
        // enough for the order at adapter position 0 to have a view holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        AppRun.clickText(list.findViewHolderForAdapterPosition(0).itemView, "申请发货");
        // The click only records the started Intent. The Intent is then used to build the
        // application screen, so its extras reach that screen.
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderApplyDeliveryActivity.class.getName(), intent.getComponent().getClassName());

        OrderApplyDeliveryActivity activity = Robolectric.buildActivity(OrderApplyDeliveryActivity.class, intent).setup().get();
        AppRun.settle();
        // Submitting before any quantity is typed must be refused, with a toast that names the
        // first goods line.
        activity.findViewById(R.id.stv_submit).performClick();
        assertEquals("请填写Steel pipe的申请数量", ShadowToast.getTextOfLatestToast());

        // The goods list is laid out so that rows 0 and 1 exist before their quantity fields are
        // filled.
        activity.recyclerGoods.measure(0, 0);
        activity.recyclerGoods.layout(0, 0, 1000, 2000);
        ((EditText) activity.recyclerGoods.getChildAt(0).findViewById(R.id.et_applicationQuantity)).setText("4");
        ((EditText) activity.recyclerGoods.getChildAt(1).findViewById(R.id.et_applicationQuantity)).setText("2");
        // A row rebound to the other goods and back, as scrolling does, keeps each goods' quantity.
        BaseViewHolder first = (BaseViewHolder) activity.recyclerGoods.findViewHolderForAdapterPosition(0);
        activity.goodsAdapter.bindItem(first, DataBindingUtil.getBinding(first.itemView), activity.goodsAdapter.getData2().get(1));
        activity.goodsAdapter.bindItem(first, DataBindingUtil.getBinding(first.itemView), activity.goodsAdapter.getData2().get(0));
        assertEquals("4", ((EditText) first.itemView.findViewById(R.id.et_applicationQuantity)).getText().toString());
        // Opens TihuoAddressSelectedDialog. The dialog is added without a tag the test can use, so
        // it is then found by type among the activity's fragments.
        activity.tvTihuoAddress.performClick();
        AppRun.settle();
        DialogFragment points = null;
        // If no such dialog was shown, points stays null and the next line throws.
        for (Object f : activity.getSupportFragmentManager().getFragments()) if (f instanceof TihuoAddressSelectedDialog) points = (DialogFragment) f;
        RecyclerView pointList = points.getDialog().findViewById(R.id.recyclerview_selected_data);
        pointList.measure(0, 0);
        pointList.layout(0, 0, 1000, 1000);
        // Picking the first pick-up point must put the shop name followed by 仓库 into the address
        // field.
        pointList.getChildAt(0).performClick();
        AppRun.settle();
        assertEquals("Shop 仓库", activity.tvTihuoAddress.getText().toString());

        // The transport Intent is kept for two later uses: returning the result to this screen,
        // and building a second transport screen.
        activity.tvTransportInfo.performClick();
        Intent transport = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditNewTransportInfoActivity.class.getName(), transport.getComponent().getClassName());
        // The transport screen: 添加 gives a vehicle's fields, filled in and taken back with 确定.
        EditNewTransportInfoActivity vehicles = Robolectric.buildActivity(EditNewTransportInfoActivity.class, transport).setup().get();
        AppRun.settle();
        List<String> texts = new ArrayList<>();
        AppRun.texts(vehicles.getWindow().getDecorView(), texts);
        // The texts are passed as the assertion message, so a failure prints every label that was
        // found.
        assertTrue(texts.toString(), texts.contains("添加") && texts.contains("选择历史") && texts.contains("确定"));
        // 添加 adds an empty vehicle row, which must be laid out before its plate, name and phone
        // fields can be filled.
        vehicles.findViewById(R.id.stv_add).performClick();
        AppRun.settle();
        RecyclerView rows = vehicles.findViewById(R.id.recycler_content);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        View row = rows.getChildAt(0);
        texts.clear();
        AppRun.texts(row, texts);
        assertTrue(texts.toString(), texts.contains("车牌号") && texts.contains("司机姓名"));
        ((EditText) row.findViewById(R.id.et_carNo)).setText("浙A12345");
        ((EditText) row.findViewById(R.id.et_name)).setText("李四");
        ((EditText) row.findViewById(R.id.et_phone)).setText("13900000000");
        // Pressing 确定 sets the transport screen's result code and result Intent.
        vehicles.findViewById(R.id.stv_submit).performClick();
        // Robolectric does not deliver results between activities on its own. receiveResult hands
        // the transport screen's result code and Intent to the application screen, as if that
        // screen had returned.
        shadowOf(activity).receiveResult(transport, shadowOf(vehicles).getResultCode(), shadowOf(vehicles).getResultIntent());
        // Second submit, now with quantities, a pick-up point and a vehicle. It should move the
        // order to status 3.
        activity.findViewById(R.id.stv_submit).performClick();
        AppRun.settle();

        assertEquals("3", order.get("order_status").getAsString());
        assertEquals("发货申请已提交", ShadowToast.getTextOfLatestToast());
        // Two delivery records are expected, and the first must carry the plate typed on the
        // transport screen.
        assertEquals(2, order.getAsJsonArray("deliveries").size());
        assertEquals("浙A12345", order.getAsJsonArray("deliveries").get(0).getAsJsonObject().get("license_plate_number").getAsString());
        // A successful application closes the application screen.
        assertTrue(activity.isFinishing());

        // The next transport screen offers the vehicle (saved without an ID card) under 选择历史.
        EditNewTransportInfoActivity again = Robolectric.buildActivity(EditNewTransportInfoActivity.class, transport).setup().get();
        AppRun.settle();
        // A new transport screen is built from the same Intent. Its 选择历史 must list the vehicle
        // saved by the submission above.
        again.findViewById(R.id.stv_selected_history).performClick();
        AppRun.settle();
        texts.clear();
        RecyclerView cells = null;
        // The texts of every DialogFragment are gathered. cells ends up as the right-hand cell
        // list of the first history row in the last dialog found.
        for (Object f : again.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof DialogFragment)) continue;
            AppRun.texts(((DialogFragment) f).getDialog().getWindow().getDecorView(), texts);
            RecyclerView history = ((DialogFragment) f).getDialog().findViewById(R.id.recycler_content);
            cells = history.getChildAt(0).findViewById(R.id.rv_item_right);
        }
        assertTrue(texts.toString(), texts.contains("浙A12345") && texts.contains("李四") && texts.contains("13900000000"));
        // The row's cells sit side by side under their titles: the driver's on screen, the phone's beginning on it.
        assertTrue(cells.getChildAt(1).getRight() <= cells.getWidth() && cells.getChildAt(2).getLeft() < cells.getWidth());
    }
}
