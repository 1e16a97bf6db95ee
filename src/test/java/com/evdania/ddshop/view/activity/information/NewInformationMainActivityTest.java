package com.evdania.ddshop.view.activity.information;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.Links;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.view.fragment.MainInformationFragment;
import com.evdania.ddshop.view.fragment.information.NewProduceInformationFragment;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The information section from its link: its page, the follows tab that needs a login, and following a subscription account. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NewInformationMainActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"token\":\"tk7\"}"));
        app.server.store.list("subscribes").add(JsonParser.parseString("{\"id\":\"302\",\"name\":\"数码评测室\",\"image\":\"\",\"desc\":\"每周评测\"}"));
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theSectionShowsItsPageAndAReaderFollowsAnAccount() throws Exception {
        PreferencesManger.saveToken("");
        NewInformationMainActivity logedOut = Links.open(NewInformationMainActivity.class, "shopbrandapp://app/new_information_main");
        assertEquals(3, logedOut.adapter.getData().size());
        logedOut.adapter.getOnItemClickListener().onItemClick(logedOut.adapter, logedOut.binding.recyclerviewData, 2);
        assertEquals(0, logedOut.selectedIndex);

        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
        NewInformationMainActivity section = Links.open(NewInformationMainActivity.class, "shopbrandapp://app/new_information_main");
        assertEquals(app.server.store.object("zixun_page").get("page_title").getAsString(), ((MainInformationFragment) section.fragments.get(0)).pageBean.getPage_title());
        section.adapter.getOnItemClickListener().onItemClick(section.adapter, section.binding.recyclerviewData, 1);
        AppRun.settle();
        assertEquals(1, section.selectedIndex);
        NewProduceInformationFragment accounts = (NewProduceInformationFragment) section.fragments.get(1);
        assertEquals(2, accounts.adapter.getData().size());
        RecyclerView list = accounts.binding.recyclerviewData;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(IdRes.stv_attention).performClick();
        AppRun.settle();
        assertEquals("302", app.server.store.list("subscribe_follows").get(0).getAsJsonObject().get("id").getAsString());
    }
}
