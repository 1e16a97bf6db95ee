/*
 * Covers the group-buy list opened through the home page's scheme link, and the detail page of one
 * open group. setUp logs in user 7 and turns two seeded goods into group goods through group().
 * The test first checks the list's entries and that the empty view stays hidden. It then seeds a
 * group for user 7 with one member and an hour left and opens its detail page directly. Finally it
 * checks the shortfall message and the status, and that 邀请好友 opens a share sheet whose copy entry
 * puts the group's link on the clipboard.
 */
package com.evdania.ddshop.view.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.bean.group.GroupListBean;
import com.evdania.ddshop.view.activity.bidding.AuctionListActivityTest;
import com.evdania.ddshop.view.activity.goods.GoodsSpellGroupDetailActivity;
import com.google.gson.JsonArray;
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

/** Group buying from the home page's link: the group goods, and the user's group still short of people, whose 邀请好友 sheet copies its link. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GroupListActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.logIn("7", "token-7");
        group("1006", "299.00", 2);
        group("1002", "9.90", 3);
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Edits the seeded goods row in place, so later server replies include the change. people is
     * the number of members the group needs.
     */
    private void group(String goodsId, String price, int people) {
        JsonObject g = app.server.store.find("goods", "goods_id", goodsId);
        g.addProperty("is_group", 1);
        g.addProperty("group_price", price);
        g.addProperty("group_number", people);
    }

    @Test
    public void listsTheGroupGoodsAndAGroupShortOfPeople() throws Exception {
        // follow opens the list the way the scheme link does and returns the activity it started.
        GroupListActivity list = AuctionListActivityTest.follow("shopbrandapp://app/group_list", GroupListActivity.class);
        RecyclerView goods = list.findViewById(IdRes.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) goods.getAdapter();
        // Three entries are listed. The 3-person goods comes first and the 299.00 goods second.
        assertEquals(3, adapter.getData().size());
        assertEquals("3", ((GroupListBean.DataBean) adapter.getData().get(0)).getPeople_number());
        assertEquals("299.00", ((GroupListBean.DataBean) adapter.getData().get(1)).getPrice());
        assertEquals(View.GONE, list.findViewById(IdRes.empty_ll).getVisibility());

        JsonObject group = new JsonObject();
        group.addProperty("id", "81");
        group.addProperty("goods_id", "1006");
        group.addProperty("order_id", "9001");
        JsonArray members = new JsonArray();
        members.add("7");
        group.add("members", members);
        // End time is in seconds and one hour ahead, so the group is still running when the page
        // opens.
        group.addProperty("end_time", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
        app.server.store.list("groups").add(group);
        GoodsSpellGroupDetailActivity detail = Robolectric.buildActivity(GoodsSpellGroupDetailActivity.class,
                new Intent().putExtra("id", "81").putExtra("isStartActivity", false)).setup().get();
        AppRun.settle();
        // Goods 1006 needs 2 people and the group holds only user 7, so it is short by 1.
        assertEquals("还差1人成团", detail.binding.tvMsg.getText().toString());
        assertEquals(1, detail.groupDetail.getGroup().getStatus());

        assertEquals("邀请好友", detail.binding.tvBtn.getText().toString());
        detail.binding.tvBtn.performClick();
        AppRun.settle();
        View copy = ShadowDialog.getLatestDialog().findViewById(IdRes.ll_share_copy_link);
        // A height above zero shows the sheet was laid out, not just inflated, before the copy
        // entry is tapped.
        assertTrue(copy.isShown() && copy.getHeight() > 0);
        copy.performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link ends with the group's id, 81.
        assertEquals("https://m.shop.example/group/81", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
