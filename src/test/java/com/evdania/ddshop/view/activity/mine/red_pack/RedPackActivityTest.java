/*
 * Checks user 7's red packet screens against packets seeded into the server's user_bonus list.
 * setUp seeds four packets, and the usable list must show exactly the two of user 7 that are in
 * state 1. The tests use the store's packet and compare the goods search with the goods whose
 * seller_id is 11. They also open the unusable and rules pages from their links, retry a failed
 * page load of used packets, and draw the used list under a German locale.
 */
package com.evdania.ddshop.view.activity.mine.red_pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.evdania.ddshop.view.activity.mine.assets.RedUnusableActivity;
import com.evdania.ddshop.view.activity.mine.assets.RedUseDescActivity;
import com.evdania.ddshop.databinding.FragmentRedUnusableBinding;
import com.evdania.ddshop.view.fragment.RedUnusableFragment;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.AppRun;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My red packets: the usable ones are listed, and using a store's one lists that store's goods. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RedPackActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        JsonObject user = app.logIn("7", "token-7");
        // Packet 21 belongs to seller 11 and 22 has no seller; 23 is in state 2 and 24 is user
        // 8's, so only 21 and 22 count as usable for user 7.
        bonus("21", "7", "数码店红包", "1", "11");
        bonus("22", "7", "通用红包", "1", "");
        bonus("23", "7", "已用红包", "2", "");
        bonus("24", "8", "别人的红包", "1", "");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Adds one packet worth 20 with a minimum spend of 200 over a fixed range of dates; only the
     * type, owner, name, state and seller change between calls.
     */
    private void bonus(String typeId, String user, String name, String state, String seller) {
        JsonObject b = new JsonObject();
        b.addProperty("type_id", typeId);
        b.addProperty("user_id", user);
        b.addProperty("type_name", name);
        b.addProperty("type_money", "20");
        b.addProperty("min_goods_amount", "200");
        b.addProperty("state", state);
        b.addProperty("seller_id", seller);
        b.addProperty("use_start_date_format", "2026-12-01");
        b.addProperty("use_end_date_format", "2026-12-31");
        app.server.store.list("user_bonus").add(b);
    }

    @Test
    public void listsTheUsableRedPacketsAndTheGoodsOfAStoresOne() throws Exception {
        RedPackActivity reds = Robolectric.buildActivity(RedPackActivity.class).setup().get();
        AppRun.settle();
        RecyclerView list = reds.binding.rvData;
        // Of the four seeded packets, the one in state 2 and the one of another user are left out,
        // which leaves 2.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        // measure(0, 0) passes UNSPECIFIED specs for both sides; the layout at phone size that
        // follows makes the rows' holders exist for findViewHolderForAdapterPosition.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Position 0 is packet 21, the store's packet, as the extra read below confirms.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.btn_use).performClick();
        Intent next = shadowOf(reds).getNextStartedActivity();
        assertEquals("21", next.getStringExtra("bonus_type_id"));
        RedPackSearchGoodsActivity goods = Robolectric.buildActivity(RedPackSearchGoodsActivity.class, next).setup().get();
        AppRun.settle();
        int count = goods.binding.searchResultGv.getAdapter().getCount();
        // The expected count is worked out from the seeded goods whose seller_id is 11, so it
        // follows whatever goods the store holds.
        assertEquals(app.server.store.list("goods").asList().stream().filter(g -> "11".equals(g.getAsJsonObject().get("seller_id").getAsString())).count(), count);
        View row = goods.binding.searchResultGv.getChildAt(0);
        // A row that exists but has no height would pass the count check and still show nothing;
        // this assertion rules that case out.
        assertTrue(row != null && row.isShown() && row.getHeight() > 0);
    }

    @Test
    public void theUnusableAndRulesLinksOpenTheirPages() throws Exception {
        RedPackActivity reds = Robolectric.buildActivity(RedPackActivity.class).setup().get();
        AppRun.settle();
        // Each link is found by its text anywhere in the window, must be shown with a height above
        // zero, and is then tapped: first the unusable link, then the usage rules.
        for (String link : new String[]{"查看不可用红包", "使用说明"}) {
            ArrayList<View> found = new ArrayList<>();
            reds.getWindow().getDecorView().findViewsWithText(found, link, View.FIND_VIEWS_WITH_TEXT);
            assertTrue(link, found.get(0).isShown() && found.get(0).getHeight() > 0);
            found.get(0).performClick();
        }
        // Robolectric's getNextStartedActivity returns the activity started last first, so the
        // rules page, tapped second, comes out before the unusable page.
        assertEquals(RedUseDescActivity.class.getName(), shadowOf(reds).getNextStartedActivity().getComponent().getClassName());
        assertEquals(RedUnusableActivity.class.getName(), shadowOf(reds).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoadMoreThatFailedLoadsTheSamePageAgain() throws Exception {
        // 14 more used packets, with type ids 30 to 313, make 15 together with packet 23, more
        // than the first page of 10.
        for (int i = 0; i < 14; i++) bonus("3" + i, "7", "已用红包" + i, "2", "");
        RedUnusableActivity page = Robolectric.buildActivity(RedUnusableActivity.class).setup().get();
        AppRun.settle();
        // Tab 0 of the pager is the used packets' fragment; its binding gives access to the list
        // and its refresh layout.
        FragmentRedUnusableBinding used = (FragmentRedUnusableBinding) ((RedUnusableFragment) page.pagerAdapter.getItem(0)).viewBinding;
        assertEquals(10, ((BaseQuickAdapter<?, ?>) used.rvRed.getAdapter()).getData().size());
        // Port 1 on the loopback address refuses connections, so this load-more fails.
        com.evdania.ddshop.di.Urls.apiBase = "http://127.0.0.1:1";
        used.refreshLayout.autoLoadMore();
        AppRun.settle();
        // With the real base URL back, the next load-more must ask for the second page again
        // rather than skip it: 10 rows plus the remaining 5 make 15.
        com.evdania.ddshop.di.Urls.apiBase = app.server.baseUrl();
        used.refreshLayout.autoLoadMore();
        AppRun.settle();
        assertEquals(15, ((BaseQuickAdapter<?, ?>) used.rvRed.getAdapter()).getData().size());
    }

    @Test
    public void theUsedRedPacketsShowOnADeviceWithADecimalComma() throws Exception {
        Locale before = Locale.getDefault();
        // German formats decimals with a comma; the used list must still show the packet's name
        // and its amount of 20.
        Locale.setDefault(Locale.GERMANY);
        try {
            RedUnusableActivity page = Robolectric.buildActivity(RedUnusableActivity.class).setup().get();
            AppRun.settle();
            RecyclerView list = ((FragmentRedUnusableBinding) ((RedUnusableFragment) page.pagerAdapter.getItem(0)).viewBinding).rvRed;
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            List<String> shown = new ArrayList<>();
            AppRun.texts(list, shown);
            assertTrue(shown.toString(), shown.contains("已用红包") && shown.contains("20"));
        } finally {
            // The default locale is put back even if an assertion fails, so later tests run under
            // the usual locale.
            Locale.setDefault(before);
        }
    }
}
