/*
 * Covers the trial flow against the AppRun server, seeded with user 7 and one default address. The
 * steps are: the list opened by deep link, applying on a trial's details page, confirming, and
 * giving the delivery address, plus a trial that has ended. Applying creates a try_logs row that
 * the address step then completes, so the reopened details page shows the trial as applied. One
 * test replaces the address endpoint so that it demands a phone code first, and checks that the
 * address is sent again with the code once it is verified.
 */
package com.evdania.ddshop.view.activity.tryGoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.dialog.AddAddressTryGoodDialog;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.dialog.TryGoodsNumberDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.server.ApiError;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsListFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import app.resources.IdRes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The trial activity opened from its link: its goods by state, applying for one and giving the delivery address; an ended one takes no application. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TryGoodsListActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"tk7\"}").getAsJsonObject());
        // The address the address dialog prefills from; the try log's full address is later built
        // from its parts.
        app.server.store.list("addresses").add(JsonParser.parseString("{\"address_id\":\"1\",\"user_id\":\"7\",\"used\":\"1\",\"consignee\":\"张三\",\"mobile\":\"13800000007\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"文三路1号\"}").getAsJsonObject());
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Builds the details page for a seckill id and lets it load; it is called again later to see
     * the state after applying.
     */
    private TryGoodsDetailsActivity details(String seckillId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TryGoodsDetailsActivity.class).putExtra("seckill_id", seckillId);
        TryGoodsDetailsActivity details = Robolectric.buildActivity(TryGoodsDetailsActivity.class, intent).setup().get();
        AppRun.settle();
        return details;
    }

    /**
     * Searches only the activity's top-level fragments and fails the test at once when the dialog
     * type is absent, instead of returning null.
     */
    private static <T extends Fragment> T shown(TryGoodsDetailsActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void applyingForATrialTakesTheDeliveryAddress() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shopbrandapp://app/try_goods_list?act_id=1"));
        TryGoodsListActivity list = Robolectric.buildActivity(TryGoodsListActivity.class, link).setup().get();
        AppRun.settle();
        TryGoodsListFragment all = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // Keeps the first TryGoodsListFragment found and skips later pages of the same type.
            if (f instanceof TryGoodsListFragment && all == null) all = (TryGoodsListFragment) f;
        }
        assertEquals(3, all.goods.size());

        // Trial activity 1 lists three goods, and goods 501 among them takes applications.
        TryGoodsDetailsActivity details = details("501");
        assertEquals("申请试用", details.binding.tvAddCar.getText().toString());
        CommonUtils.setClickEnable();
        // Applying for 501 writes a try_logs row for user 7; the number dialog then confirms it,
        // and the address dialog opens after that.
        details.binding.tvAddCar.performClick();
        AppRun.settle();
        JsonObject log = app.server.store.find("try_logs", "seckill_id", "501");
        assertEquals("7", log.get("user_id").getAsString());

        shown(details, TryGoodsNumberDialog.class).getDialog().findViewById(IdRes.tv_positive).performClick();
        AppRun.settle();
        AddAddressTryGoodDialog address = shown(details, AddAddressTryGoodDialog.class);
        // The address dialog is prefilled from the seeded address.
        assertEquals("张三", address.binding2.etUser.getText().toString());
        // The argument is the phone code sent with the address. It is empty on a first submission,
        // as the next test's recorded codes show.
        address.submitAddress("");
        AppRun.settle();
        // The log's full address joins province, city, district and street with single spaces.
        assertEquals("浙江省 杭州市 西湖区 文三路1号", log.get("full_address").getAsString());
        assertEquals("33/3301/330106", log.get("province_id").getAsString() + "/" + log.get("city_id").getAsString() + "/" + log.get("district_id").getAsString());

        TryGoodsDetailsActivity again = details("501");
        assertEquals("已申请", again.binding.tvAddCar.getText().toString());
    }

    @Test
    public void anAddressThatNeedsThePhonesCodeIsSentAgainWithIt() throws Exception {
        List<String> codes = new ArrayList<>();
        // The first request is answered with error 4032 and any later one with success; codes
        // records each request's code parameter in order.
        app.server.on("v3/update_address", request -> {
            codes.add(request.param("code"));
            if (codes.size() == 1) throw new ApiError(4032, "为了您的账户安全，请先验证手机");
            return new ShopServer.Said("收货地址已提交，奖品将寄往此地址");
        });
        TryGoodsDetailsActivity details = details("501");
        AddAddressTryGoodDialog address = new AddAddressTryGoodDialog.AddAddressTryGoodDialogBuilder().setTryLogId("1").build();
        address.showDialog(details.getSupportFragmentManager());
        AppRun.settle();
        address.submitAddress("");
        AppRun.settle();
        // After the refusal, the address dialog stays open and the verification dialog appears
        // over it.
        assertTrue(address.isAdded());
        SecurityVerificationDialog verify = shown(details, SecurityVerificationDialog.class);
        ((EditText) verify.getDialog().findViewById(R.id.phone_code)).setText("123456");
        CommonUtils.setClickEnable();
        verify.getDialog().findViewById(R.id.btn_verify_phone).performClick();
        AppRun.settle();
        // Two requests were made: first with the empty code, then with the typed 123456. After
        // that success, the address dialog is gone.
        assertEquals(List.of("", "123456"), codes);
        assertFalse(address.isAdded());
    }

    @Test
    public void anEndedTrialTakesNoApplication() throws Exception {
        TryGoodsDetailsActivity details = details("503");
        // Trial 503 has ended, so its button says so and tapping it adds no try log.
        assertEquals("申请已结束", details.binding.tvAddCar.getText().toString());
        CommonUtils.setClickEnable();
        details.binding.tvAddCar.performClick();
        AppRun.settle();
        assertEquals(0, app.server.store.list("try_logs").size());
    }
}
