/*
 * Drives the daily sign-in screen and its point tasks against the in-process AppRun server. The
 * tests seed that server's store lists (users, integral_logs, shop_collects) and later read them
 * back to check balances and log counts. Each test starts from user 7 with 100 points, builds the
 * activity with Robolectric, and calls AppRun.settle() after each action before asserting. Points
 * are checked both on the stored user object and on the screen. Each reward must be granted once,
 * so a repeat attempt has to leave the balance and the log count unchanged.
 */
package com.evdania.ddshop.view.activity.signIntegral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.dialog.SignIntegralGameDialog;

import app.resources.IdRes;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import android.net.Uri;

import com.evdania.ddshop.bean.GlanceOverBean;
import com.evdania.ddshop.bean.store.StoreStreetBean;
import com.google.gson.JsonArray;

import org.robolectric.shadows.ShadowToast;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Daily sign-in: signing adds the day's points once, and the screen then shows the day signed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SignIntegralActivityTest {
    /**
     * A new server is created in setUp before every test and closed in tearDown.
     */
    private AppRun app;
    /**
     * Kept as a reference to the object put into the users list. The tests read its integral after
     * each request, so the server has to update this same object.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        user = new JsonObject();
        user.addProperty("id", "7");
        user.addProperty("mobile_phone", "13800000007");
        user.addProperty("token", "token-7");
        user.addProperty("integral", "100");
        app.server.store.list("users").add(user);
        // The saved token equals the token field seeded on user 7.
        PreferencesManger.saveToken("token-7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void signingAddsTheDaysPointsOnce() throws Exception {
        SignIntegralActivity activity = Robolectric.buildActivity(SignIntegralActivity.class).setup().get();
        AppRun.settle();
        // Before signing, the balance on screen equals the seeded 100, and the button still offers
        // to sign.
        assertEquals("100", activity.binding.tvMyStore.getText().toString());
        assertEquals("立即签到", activity.binding.stvSignBtn.getText().toString());

        activity.binding.stvSignBtn.performClick();
        AppRun.settle();

        // The seeded 100 plus the day's 10 gives 110, and exactly one log row is written for it.
        assertEquals("110", user.get("integral").getAsString());
        assertEquals(1, app.server.store.list("integral_logs").size());
        assertEquals(1, app.server.store.list("integral_logs").get(0).getAsJsonObject().get("integral_type").getAsInt());
        assertEquals("110", activity.binding.tvMyStore.getText().toString());
        assertEquals("今日已签到", activity.binding.stvSignBtn.getText().toString());
        assertEquals("已连续签到 1 天!", activity.binding.tvRowSignNumb.getText().toString());

        // A second sign-in the same day is refused.
        activity.submitSign("10");
        AppRun.settle();
        assertEquals("110", user.get("integral").getAsString());
        assertEquals(1, app.server.store.list("integral_logs").size());

        // Signing opens the flop game: the card turned wins one of the prizes, once a day.
        SignIntegralGameDialog game = null;
        // Keeps the last SignIntegralGameDialog among the activity's top-level fragments; the
        // sign-in above is what opened it.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SignIntegralGameDialog) game = (SignIntegralGameDialog) f;
        }
        // The six cards are there to see and tap.
        View window = game.getDialog().getWindow().getDecorView();
        // Measured at exactly 350 wide with free height and then laid out, so the card views
        // report real sizes; a view that has not been laid out has zero width and height.
        window.measure(View.MeasureSpec.makeMeasureSpec(350, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        // Each of the six card backs must be larger than 40 by 40 and have a background.
        for (int card : new int[] {R.id.ll_bg1, R.id.ll_bg2, R.id.ll_bg3, R.id.ll_bg4, R.id.ll_bg5, R.id.ll_bg6}) {
            View back = window.findViewById(card);
            assertTrue(back.getWidth() > 40 && back.getHeight() > 40 && back.getBackground() != null);
        }
        game.getDialog().findViewById(R.id.ll_bg3).performClick();
        AppRun.settle();
        // The prize is the balance above the 110 left after signing; for example, a balance of 160
        // means 50 was won. It must be one of the six listed amounts, and the game writes the
        // second log row.
        int won = Integer.parseInt(user.get("integral").getAsString()) - 110;
        assertTrue(List.of(1, 2, 5, 10, 20, 50).contains(won));
        assertEquals(2, app.server.store.list("integral_logs").size());
    }

    @Test
    public void lookingAtTheFollowedGoodsEarnsItsPointsOnceAndStoresShowTheirFollowers() throws Exception {
        // The user follows goods 1001, so the followed-goods task has goods to open.
        JsonArray followed = new JsonArray();
        followed.add("1001");
        user.add("attention_goods", followed);
        SignIntegralActivity activity = Robolectric.buildActivity(SignIntegralActivity.class).setup().get();
        AppRun.settle();
        RecyclerView tasks = activity.binding.recyclerViewTask;
        // Laid out at 1080 wide so the RecyclerView binds its rows and
        // findViewHolderForAdapterPosition can return them.
        tasks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tasks.layout(0, 0, tasks.getMeasuredWidth(), tasks.getMeasuredHeight());
        // Row 2 is the followed-goods task. Its red button opens the goods page and earns 3
        // points, taking the balance from 100 to 103.
        tasks.findViewHolderForAdapterPosition(2).itemView.findViewById(IdRes.stv_task_btn_red).performClick();
        AppRun.settle();
        // The started activity carries a GlanceOverBean whose is_added of 0 marks the first,
        // rewarded visit.
        GlanceOverBean look = (GlanceOverBean) shadowOf(activity).getNextStartedActivity().getSerializableExtra("GlanceOverBean");
        assertEquals("0", look.getIs_added());
        assertEquals("103", user.get("integral").getAsString());
        // Opening the task again starts the page with is_added 1 and pays nothing, so the balance
        // stays 103.
        activity.openFocusGoods("3", "");
        AppRun.settle();
        look = (GlanceOverBean) shadowOf(activity).getNextStartedActivity().getSerializableExtra("GlanceOverBean");
        assertEquals("1", look.getIs_added());
        assertEquals("103", user.get("integral").getAsString());

        // The shops' browse list counts each shop's followers.
        JsonObject collect = new JsonObject();
        collect.addProperty("id", "1");
        collect.addProperty("user_id", "7");
        collect.addProperty("seller_id", "12");
        app.server.store.list("shop_collects").add(collect);
        // Opened from its deep link, with the id taken from the query.
        GlanceOverStoreActivity shops = Robolectric.buildActivity(GlanceOverStoreActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("shopbrandapp://app/glance_over_store?id=2"))).setup().get();
        AppRun.settle();
        List<String> counts = new ArrayList<>();
        for (StoreStreetBean shop : shops.adapter.getData()) counts.add(shop.getFocus_counts());
        // The list of counts is the failure message, so a mismatch shows every shop's count.
        assertTrue(counts.toString(), counts.contains("1") && counts.contains("0"));
    }

    @Test
    public void browsingGoodsForTheirTimeEarnsTheTasksPointsOnce() throws Exception {
        SignIntegralActivity activity = Robolectric.buildActivity(SignIntegralActivity.class).setup().get();
        AppRun.settle();
        // The task list has three rows; row 0 is the timed browsing task.
        assertEquals(3, activity.taskAdapter.getData().size());
        RecyclerView tasks = activity.binding.recyclerViewTask;
        tasks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tasks.layout(0, 0, tasks.getMeasuredWidth(), tasks.getMeasuredHeight());
        tasks.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.stv_task_btn_red).performClick();
        // The click starts an activity by deep link, and that same Intent then builds the browsing
        // screen.
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals("shopbrandapp://app/glance_over_goods_integral?id=1", link.getDataString());

        GlanceOverGoodsIntegralActivity browse = Robolectric.buildActivity(GlanceOverGoodsIntegralActivity.class, link).setup().get();
        AppRun.settle();
        // The browse page shows what its task pays, 5 points.
        assertEquals("5", browse.binding.tvGlanceOverGetIntegral.getText().toString());
        // Advances the main looper's clock by 11 seconds so any delayed work due within that span
        // runs. After it, the reward has been paid: 100 plus 5 gives 105.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        AppRun.settle();
        assertEquals("105", user.get("integral").getAsString());

        // The same task is refused for the rest of the day.
        browse.postLog();
        browse.postView();
        AppRun.settle();
        assertEquals("105", user.get("integral").getAsString());
        assertEquals("今日任务已完成", ShadowToast.getTextOfLatestToast());
    }
}
