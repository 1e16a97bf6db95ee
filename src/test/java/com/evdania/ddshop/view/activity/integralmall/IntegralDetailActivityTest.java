/*
 * Checks the points detail screen of a logged-in user against records in app.server.store. setUp
 * logs user 7 in through app.logIn, then gives the returned user object a balance and an amount
 * with its expiry. Each test adds integral_logs through log before it builds the activity. The tab
 * helper picks the IntegralDetailFragment for a given flag from the fragment manager, so the
 * assertions reach each tab's dataList and binding.
 */
package com.evdania.ddshop.view.activity.integralmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.bean.integralmall.IntegralDetailBean;
import com.evdania.ddshop.view.fragment.IntegralDetailFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Points detail: the balance and expiry tip of the logged-in user, and the records of each tab. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class IntegralDetailActivityTest {
    /**
     * A new AppRun is built for each test in setUp and closed after it in tearDown.
     */
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // The JsonObject returned by logIn is changed in place after the call, and the balance and
        // tip the screen shows are checked against these properties.
        JsonObject user = app.logIn("7", "token-7");
        user.addProperty("mobile_phone", "13800000007");
        user.addProperty("integral", "350");
        user.addProperty("expire_time", "2026-12-31");
        user.addProperty("expire_integral", "100");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Adds one integral_logs record. The type is stored as a number and the amount as a string,
     * and every record gets the same created_at and an order_id of 0.
     */
    private void log(String userId, int type, String num, String desc) {
        JsonObject l = new JsonObject();
        l.addProperty("user_id", userId);
        l.addProperty("integral_type", type);
        l.addProperty("integral_num", num);
        l.addProperty("integral_desc", desc);
        l.addProperty("created_at", "2026-12-10 10:00");
        l.addProperty("order_id", "0");
        app.server.store.list("integral_logs").add(l);
    }

    private static IntegralDetailFragment tab(IntegralDetailActivity activity, int flag) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Tabs are told apart by the int flag in their arguments, not by their place in the
            // fragment list.
            if (f instanceof IntegralDetailFragment && f.getArguments().getInt("flag") == flag) return (IntegralDetailFragment) f;
        }
        // Fails the test when no added fragment carries that flag.
        throw new AssertionError("no tab for flag " + flag);
    }

    @Test
    public void showsTheBalanceAndTheRecordsOfEachTab() throws Exception {
        log("7", 1, "400", "签到");
        log("7", 2, "50", "兑换商品");
        // A record of user 8, which none of user 7's tabs may show.
        log("8", 1, "999", "别人的");

        IntegralDetailActivity activity = Robolectric.buildActivity(IntegralDetailActivity.class).setup().get();
        AppRun.settle();

        assertEquals("350   积分", activity.binding.tvIntegralNum.getText().toString());
        assertEquals("温馨提示:您有100积分将于2026-12-31到期", activity.binding.tvSweetTips.getText().toString());
        assertEquals(3, activity.binding.viewPager.getAdapter().getCount());

        AppRun.settle();
        // Tab 0 holds both of user 7's records, types 1 and 2, and not user 8's.
        assertEquals(2, tab(activity, 0).dataList.size());
        // The records are drawn under the tabs, and 立即兑换 is there to tap.
        View screen = activity.getWindow().getDecorView();
        // The decor view is measured at an exact 1080 × 1920, so the tab's RecyclerView creates
        // its rows and the button gets a size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        assertTrue(tab(activity, 0).binding.recyclerView.getChildCount() == 2 && tab(activity, 0).binding.recyclerView.getChildAt(1).getBottom() > 0);
        assertTrue(activity.binding.tvImmediatelyChange.getWidth() > 30 && activity.binding.tvImmediatelyChange.getHeight() > 30);
        activity.binding.tvImmediatelyChange.performClick();
        assertEquals(IntegralMallMyExchangeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Passing false moves straight to page 2 without scrolling, and the settle that follows
        // lets that tab load.
        activity.binding.viewPager.setCurrentItem(2, false);
        AppRun.settle();
        IntegralDetailFragment exchanges = tab(activity, 2);
        // Tab 2 keeps only the type 2 record, the 50-point redemption.
        assertEquals(1, exchanges.dataList.size());
        IntegralDetailBean.DataBeanX.DataBean row = exchanges.dataList.get(0);
        assertEquals("兑换商品", row.getIntegral_desc());
    }
}
