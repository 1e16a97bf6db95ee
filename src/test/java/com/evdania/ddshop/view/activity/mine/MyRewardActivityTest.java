/*
 * Robolectric tests for the rewards screen reached through the my_reward link. setUp logs user 7
 * in and seeds three prizes, one of them belonging to user 8. Each test opens the screen through
 * AuctionListActivityTest.follow and reads the adapter's data. The second test first wins a prize
 * on the shake screen, so that prize must show ahead of the seeded ones.
 */
package com.evdania.ddshop.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.ShakeActivity;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.robolectric.Robolectric;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.view.activity.bidding.AuctionListActivityTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My prizes from the mine menu's link: the user's own, newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyRewardActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        JsonObject user = app.logIn("7", "token-7");
        // User 7 gets two prizes and user 8 one in between, and the third add_time string is the
        // latest. A correct list for user 7 therefore has two rows, with 50积分 first.
        prize("7", "10元无门槛券", "2026-12-01 10:00:00");
        prize("8", "别人的奖品", "2026-12-02 10:00:00");
        prize("7", "50积分", "2026-12-03 10:00:00");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Appends one prize straight to the server store's "prizes" list; every prize seeded here has
     * the same source.
     */
    private void prize(String user, String info, String time) {
        JsonObject p = new JsonObject();
        p.addProperty("user_id", user);
        p.addProperty("info", info);
        p.addProperty("source", "砸金蛋");
        p.addProperty("add_time", time);
        app.server.store.list("prizes").add(p);
    }

    @Test
    public void listsTheUsersPrizesNewestFirst() throws Exception {
        MyRewardActivity rewards = AuctionListActivityTest.follow("shopbrandapp://app/my_reward", MyRewardActivity.class);
        // Two rows, not three: the other user's prize is left out, and the later add_time comes
        // first.
        assertEquals(2, rewards.rewardAdapter.getData().size());
        assertEquals("50积分", rewards.rewardAdapter.getData().get(0).getInfo());
        assertEquals("10元无门槛券", rewards.rewardAdapter.getData().get(1).getInfo());
    }

    @Test
    public void aPrizeWonByShakingShowsFirst() throws Exception {
        JsonObject game = app.server.store.list("shake_games").get(0).getAsJsonObject();
        // Replaces the first shake game's prizes with a single entry, so it is the only prize the
        // draw can pick from.
        game.add("prizes", JsonParser.parseString("[{\"name\":\"保温杯一个\",\"is_send\":\"1\",\"weight\":100}]"));
        ShakeActivity shake = Robolectric.buildActivity(ShakeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("shopbrandapp://app/shake?act=1"))).setup().get();
        AppRun.settle();
        // Window focus is given by hand before the start button is clicked, and
        // CommonUtils.setClickEnable is called just before performClick.
        shake.onWindowFocusChanged(true);
        CommonUtils.setClickEnable();
        shake.binding.tvShakeStart.performClick();
        // Moves the main looper's clock four seconds, so work posted with a delay during the shake
        // runs before the next settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        AppRun.settle();

        MyRewardActivity rewards = AuctionListActivityTest.follow("shopbrandapp://app/my_reward", MyRewardActivity.class);
        // Three rows now: the won prize joins the two seeded ones and, being the newest, comes
        // first.
        assertEquals(3, rewards.rewardAdapter.getData().size());
        assertEquals("保温杯一个", rewards.rewardAdapter.getData().get(0).getInfo());
        View row = rewards.binding.recyclerView.getChildAt(0);
        // Checks that the first row is laid out with a height and is visible, not only present in
        // the adapter.
        assertTrue(row != null && row.isShown() && row.getHeight() > 0);
    }
}
