/*
 * Robolectric tests for the assets screens, run against the in-memory server store held by a fresh
 * AppRun for each test. setUp seeds one user with integral, pay_points and per-company balances,
 * plus three balance logs. Each test launches activities and reads results straight from their
 * bindings and adapters. The main test follows the path assets screen → balance screen → a
 * company's bill, building each screen from the Intent the previous one started. The other test
 * checks that with no saved login the screen closes.
 */
package com.evdania.ddshop.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.assets.BalanceActivity;
import com.evdania.ddshop.view.activity.mine.assets.BalanceListActivity;
import com.evdania.ddshop.view.activity.mine.assets.MyAssetsActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My assets: the points, coins and balances of the user, a company's balance and its bill; a guest is sent to log in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyAssetsActivityTest {
    /**
     * A new AppRun is made in setUp and closed in tearDown, so no store contents carry over
     * between tests.
     */
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // User 7's balance at each company sits in that company's pay_types. The two
        // use_balance_app values, 100.00 and 20.50, add up to the 120.50 the screens are expected
        // to show.
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"tk7\",\"integral\":\"120\",\"pay_points\":\"8\",\"deposit\":\"500.00\","
                + "\"balances\":[{\"company_id\":\"1\",\"company\":\"多多数码科技有限公司\",\"pay_types\":[{\"name\":\"余额\",\"use_balance_app\":\"100.00\"}]},"
                + "{\"company_id\":\"2\",\"company\":\"美家电器有限公司\",\"pay_types\":[{\"name\":\"余额\",\"use_balance_app\":\"20.50\"}]}]}").getAsJsonObject());
        // Two logs belong to company 1 and one to company 2, so company 1's bill should hold two
        // rows. Of those two, the -50.00 log has the later add_time.
        for (String log : new String[] {"{\"user_id\":\"7\",\"company_id\":\"1\",\"money_app\":\"+150.00\",\"operate\":\"充值\",\"pay_type\":\"余额\",\"company\":\"多多数码科技有限公司\",\"mark\":\"\",\"add_time\":\"2026-11-02 10:00:00\"}",
                "{\"user_id\":\"7\",\"company_id\":\"1\",\"money_app\":\"-50.00\",\"operate\":\"消费\",\"pay_type\":\"余额\",\"company\":\"多多数码科技有限公司\",\"mark\":\"\",\"add_time\":\"2026-12-05 09:00:00\"}",
                "{\"user_id\":\"7\",\"company_id\":\"2\",\"money_app\":\"+20.50\",\"operate\":\"充值\",\"pay_type\":\"余额\",\"company\":\"美家电器有限公司\",\"mark\":\"\",\"add_time\":\"2026-12-01 09:00:00\"}"}) {
            app.server.store.list("balance_logs").add(JsonParser.parseString(log).getAsJsonObject());
        }
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void showsTheAssetsAndACompanysBill() throws Exception {
        // Token and user id match user 7 in the store, so the screen loads that user's data.
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
        MyAssetsActivity assets = Robolectric.buildActivity(MyAssetsActivity.class).setup().get();
        AppRun.settle();
        // tvScore shows the stored integral and tvDoodoo shows the stored pay_points, both as
        // plain strings.
        assertEquals("120", assets.binding.tvScore.getText().toString());
        assertEquals("8", assets.binding.tvDoodoo.getText().toString());
        assertEquals(2, assets.adapter.getData().size());
        // The first row's balance is the total over both companies: 100.00 + 20.50 = 120.50.
        assertEquals("120.50", assets.adapter.getData().get(0).getBalance());

        // Clicks are enabled through CommonUtils before the item listener is invoked.
        CommonUtils.setClickEnable();
        // The item listener is invoked directly with position 0 rather than by tapping a laid-out
        // row. The Intent it starts is then handed to BalanceActivity.
        assets.adapter.getOnItemClickListener().onItemClick(assets.adapter, assets.binding.getRoot(), 0);
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class, shadowOf(assets).getNextStartedActivity()).setup().get();
        AppRun.settle();
        // The balance screen repeats the 120.50 total and lists one row per company, two here.
        assertEquals("120.50", balance.binding.tvBalance.getText().toString());
        assertEquals(2, balance.adapter.getData().size());

        // openBalanceList is called directly for the first company row, and the Intent it starts
        // builds the bill screen.
        balance.openBalanceList(balance.adapter, balance.binding.getRoot(), 0);
        Intent bill = shadowOf(balance).getNextStartedActivity();
        BalanceListActivity list = Robolectric.buildActivity(BalanceListActivity.class, bill).setup().get();
        AppRun.settle();
        // Only company 1's two logs are listed, the later -50.00 one first. tvTime shows the year
        // and month of that first row.
        assertEquals(2, list.adapter.getData().size());
        assertEquals("-50.00", list.adapter.getData().get(0).getMoney_app());
        assertEquals("2026-12", list.binding.tvTime.getText().toString());
    }

    @Test
    public void aGuestIsSentToLogIn() throws Exception {
        // No token or user id is saved in this test, and the screen is expected to finish straight
        // after setup.
        MyAssetsActivity assets = Robolectric.buildActivity(MyAssetsActivity.class).setup().get();
        AppRun.settle();
        assertTrue(assets.isFinishing());
    }
}
