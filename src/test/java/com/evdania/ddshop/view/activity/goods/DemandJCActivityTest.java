/*
 * Robolectric test that follows a sold-out goods from its detail page to the pre-purchase form and
 * submits the form twice, first without a date and then with one. setUp logs user 7 in with a
 * phone and one address. The form is built from the intent the detail page starts, and the stored
 * demand is read back from the store's demands list.
 */
package com.evdania.ddshop.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.util.CommonUtils;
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

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/** A pre-purchase demand for sold-out goods: the goods page's button opens the form, which stores the demand and says what happens next. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DemandJCActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        JsonObject user = app.logIn("7", "t7");
        user.addProperty("mobile_phone", "13800000000");
        JsonObject address = new JsonObject();
        address.addProperty("address_id", "1");
        address.addProperty("user_id", "7");
        address.addProperty("province", "浙江省");
        address.addProperty("city", "杭州市");
        address.addProperty("district", "西湖区");
        address.addProperty("address", "文三路1号");
        address.addProperty("used", "1");
        app.server.store.list("addresses").add(address);
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theSoldOutGoodsTakeADemand() throws Exception {
        GoodDetailsActivity detail = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("goods_id", "1005")).setup().get();
        AppRun.settle();
        // Goods 1005 is sold out, so its buy button reads 集采预购 and opens the form instead of
        // buying.
        assertEquals("集采预购", detail.binding.tvGoodsBuy.getText().toString());
        detail.binding.tvGoodsBuy.performClick();
        AppRun.settle();
        DemandJCActivity form = Robolectric.buildActivity(DemandJCActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        AppRun.settle();
        // The contact phone starts from the logged-in user's mobile_phone.
        assertEquals("13800000000", form.binding.etContactPhone.getText().toString());

        form.binding.etGoodPrice.setText("80");
        form.binding.etGoodNum.setText("100");
        form.binding.etContact.setText("王经理");
        CommonUtils.setClickEnable();
        form.binding.tvSubmit.performClick();
        AppRun.settle();
        // Price, quantity and contact are filled but the date is not, so the submit stops at a
        // toast and stores no demand.
        assertEquals("请选择预采购日期", ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.server.store.list("demands").size());

        // The date field gets the month after the current one, in the year-month form YearMonth
        // prints, so it always lies ahead when the test runs.
        form.binding.tvTimeOfDelivery.setText(YearMonth.now().plusMonths(1).toString());
        CommonUtils.setClickEnable();
        form.binding.tvSubmit.performClick();
        AppRun.settle();
        // The stored demand carries the goods id from the detail page and the quantity of 100
        // typed above.
        JsonObject demand = app.server.store.list("demands").get(0).getAsJsonObject();
        assertEquals("1005", demand.get("goods_id").getAsString());
        assertEquals(100, demand.get("expected_num").getAsInt());
        List<String> texts = new ArrayList<>();
        // The success dialog is the latest one shown, and both its title and its body must be
        // among its texts.
        AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("提交成功！", "您的集采预购需求已提交，商品到货后我们将与您联系确认订单")));
    }
}
