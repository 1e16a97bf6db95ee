/*
 * Drives the information section through one long Robolectric test. setUp seeds app.server.store
 * with user 7 and subscription account 302. The test opens the section twice, first without the
 * login and then with it, follows an account, opens another account's page and its content tabs,
 * and ends in the logs search. State carries from step to step: the follow made on tab 1 is what
 * tab 2 lists, and the collect on the video is what the logs' collected tab later finds. Most taps
 * that load data are followed by AppRun.settle() before any check, and rows can only be reached
 * after their RecyclerView is measured and laid out.
 */
package com.evdania.ddshop.view.activity.information;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.Links;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.view.fragment.MainInformationFragment;
import com.evdania.ddshop.bean.information.SubscribeContentData;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.evdania.ddshop.view.fragment.information.NewAttentionInformationFragment;
import com.evdania.ddshop.view.fragment.information.NewProduceInformationFragment;
import com.evdania.ddshop.view.fragment.information.SubscribeChildDataFragment;
import com.evdania.ddshop.view.fragment.information.SubscribeLogsSearchResultFragment;
import com.evdania.ddshop.view.fragment.information.SubscribeTotalDataFragment;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The information section from its link: its page, the follows tab that needs a login, following a subscription account, the 关注 tab, an account's page with its counts and content (a video liked and collected, an article read, its past lives, one opened) and the logs search (collects, history). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NewInformationMainActivityTest {
    /**
     * Built in setUp and closed in tearDown; the test seeds its server.store and later reads it
     * back to see what the screens sent.
     */
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // Id 7 and token tk7 match the values saved to PreferencesManger before the second opening
        // of the section.
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"token\":\"tk7\"}"));
        // Account 302 is the one followed later; its id is what the subscribe_follows check
        // expects, and its name is what the 关注 tab shows.
        app.server.store.list("subscribes").add(JsonParser.parseString("{\"id\":\"302\",\"name\":\"数码评测室\",\"image\":\"\",\"desc\":\"每周评测\"}"));
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theSectionShowsItsPageAndAReaderFollowsAnAccount() throws Exception {
        // The first opening runs without the tk7 token saved, which is the case the variable
        // logedOut names.
        PreferencesManger.saveToken("");
        NewInformationMainActivity logedOut = Links.open(NewInformationMainActivity.class, "shopbrandapp://app/new_information_main");
        // The three tab entries are listed even without a login.
        assertEquals(3, logedOut.adapter.getData().size());
        // The tap on index 2 is refused, so selectedIndex stays at 0.
        logedOut.adapter.getOnItemClickListener().onItemClick(logedOut.adapter, logedOut.binding.recyclerviewData, 2);
        assertEquals(0, logedOut.selectedIndex);

        // Both the token and the user id are saved before the second opening, so it runs as user
        // 7.
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
        NewInformationMainActivity section = Links.open(NewInformationMainActivity.class, "shopbrandapp://app/new_information_main");
        // Tab 0's fragment holds the page bean loaded from the zixun_page object, so its title
        // must equal the store's page_title.
        assertEquals(app.server.store.object("zixun_page").get("page_title").getAsString(), ((MainInformationFragment) section.fragments.get(0)).pageBean.getPage_title());
        // Index 1 switches to the accounts tab; settle lets its list load before the size check.
        section.adapter.getOnItemClickListener().onItemClick(section.adapter, section.binding.recyclerviewData, 1);
        AppRun.settle();
        assertEquals(1, section.selectedIndex);
        NewProduceInformationFragment accounts = (NewProduceInformationFragment) section.fragments.get(1);
        assertEquals(2, accounts.adapter.getData().size());
        RecyclerView list = accounts.binding.recyclerviewData;
        // Without measure and layout the RecyclerView binds no view holders and
        // findViewHolderForAdapterPosition returns null; a height of 3000 is enough to bind both
        // rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // Row 1 is account 302: its follow button writes that account into subscribe_follows,
        // which the next check reads.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(IdRes.stv_attention).performClick();
        AppRun.settle();
        assertEquals("302", app.server.store.list("subscribe_follows").get(0).getAsJsonObject().get("id").getAsString());

        // The 关注 tab lists the account followed.
        section.adapter.getOnItemClickListener().onItemClick(section.adapter, section.binding.recyclerviewData, 2);
        AppRun.settle();
        NewAttentionInformationFragment followed = (NewAttentionInformationFragment) section.fragments.get(2);
        assertEquals(1, followed.adapter.getData().size());
        assertEquals("数码评测室", followed.adapter.getData().get(0).getName());

        // An account's page: its content, a video liked and collected.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The variable list still points at the accounts tab, so row 0 is the other account. The
        // tap only records an Intent on the section's shadow, and building the activity from that
        // Intent is what runs the account page.
        SubscriptionNumberDetailsActivity account = Robolectric.buildActivity(SubscriptionNumberDetailsActivity.class, shadowOf(section).getNextStartedActivity()).setup().get();
        AppRun.settle();
        assertEquals("商城编辑部", account.binding.tvSbuscribeName.getText().toString());
        // Its header counts the video, the article and the past live, and the video's likes.
        assertEquals("3  内容    3  获赞    0  粉丝", account.binding.tvSubscribeCountNumber.getText().toString());
        // The all tab holds 2 items, the video at position 0 and the article at position 1, while
        // tab 1 holds one; the past live only shows under tab 3.
        SubscribeTotalDataFragment all = (SubscribeTotalDataFragment) account.fragments.get(0);
        assertEquals(2, all.adapter.getData().size());
        assertEquals(1, ((SubscribeChildDataFragment) account.fragments.get(1)).adapter.getData().size());
        RecyclerView content = all.binding.recyclerviewData;
        content.measure(0, 0);
        content.layout(0, 0, 1000, 3000);
        // The like then the collect each get their own settle, so the row is re-read only after
        // each request has finished.
        content.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.ll_dianzan_layout).performClick();
        AppRun.settle();
        content.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.ll_collection_layout).performClick();
        AppRun.settle();
        SubscribeContentData video = (SubscribeContentData) all.adapter.getData().get(0);
        // Joining the five fields into one string makes a failure show them all at once.
        assertEquals("蓝牙耳机开箱视频 true 4 true 2", video.getTitle() + " " + video.isIs_like() + " " + video.getLike_num() + " " + video.isIs_collect() + " " + video.getClick_count());
        // The account's article read, and its past lives under 直播.
        all.adapter.getOnItemClickListener().onItemClick(all.adapter, content, 1);
        // Building DNewsInfoActivity from the recorded Intent opens the article, which is the read
        // item the logs' second tab lists later.
        Robolectric.buildActivity(DNewsInfoActivity.class, shadowOf(account).getNextStartedActivity()).setup();
        AppRun.settle();
        // Page 3 of the view pager is the live tab; switching and then settling loads it before
        // fragments.get(3) is read.
        account.binding.viewPager.setCurrentItem(3);
        AppRun.settle();
        SubscribeChildDataFragment lives = (SubscribeChildDataFragment) account.fragments.get(3);
        // The viewer count is read from the bound row view, so this checks that the row shows
        // 900人观看 beside the title.
        assertEquals("上周手机专场回放 900人观看", ((SubscribeContentData) lives.adapter.getData().get(0)).getTitle() + " "
                + ((TextView) lives.binding.recyclerviewData.getChildAt(0).findViewById(IdRes.tv_viewer_number)).getText());
        // A past live opens its room.
        lives.binding.recyclerviewData.getChildAt(0).performClick();
        android.content.Intent room = shadowOf(account).getNextStartedActivity();
        // resolveActivity checks that the Intent resolves to PlayVideoActivity through the package
        // manager, not only by comparing a class name.
        assertEquals(PlayVideoActivity.class.getName(), account.getPackageManager().resolveActivity(room, 0).activityInfo.name);
        // Building the player from the recorded Intent shows that the room id travelled with it.
        assertEquals("room64", Robolectric.buildActivity(PlayVideoActivity.class, room).setup().get().roomId);

        // The logs: the collected video found by a word of its title, none liked under another word.
        SubscribeLogsSearchActivity logs = Robolectric.buildActivity(SubscribeLogsSearchActivity.class).setup().get();
        AppRun.settle();
        logs.binding.searchEt.setText("耳机");
        logs.binding.searchTv.performClick();
        AppRun.settle();
        SubscribeLogsSearchResultFragment collected = (SubscribeLogsSearchResultFragment) logs.fragments.get(0);
        assertEquals(1, collected.adapter.getData().size());
        assertEquals("商城编辑部", collected.adapter.getData().get(0).getSubscribe());
        // Tab 1 lists read items; the article opened earlier matches the same word 耳机.
        logs.binding.viewPager.setCurrentItem(1);
        AppRun.settle();
        SubscribeLogsSearchResultFragment read = (SubscribeLogsSearchResultFragment) logs.fragments.get(1);
        assertEquals("蓝牙耳机横评", read.adapter.getData().get(0).getTitle());
        // The second search reuses the same collected fragment and empties it: the video's title
        // 蓝牙耳机开箱视频 holds 耳机 but not 手机.
        logs.binding.searchEt.setText("手机");
        logs.binding.searchTv.performClick();
        AppRun.settle();
        assertEquals(0, collected.adapter.getData().size());
    }
}
