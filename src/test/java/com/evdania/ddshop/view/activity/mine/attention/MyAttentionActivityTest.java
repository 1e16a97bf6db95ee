/*
 * Drives the follows screen under Robolectric against the fake server held by AppRun, whose store
 * is seeded with the user and follow records before each activity starts. Each test builds the
 * activity and settles pending work. It then finds the tab's fragment by scanning the fragment
 * manager, acts through its views or methods, and checks both the adapter and the stored records.
 * The store holds the very JsonObject instances the tests seeded, so server-side changes can be
 * read straight from those objects. tearDown closes the AppRun after every test.
 */
package com.evdania.ddshop.view.activity.mine.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.R;
import com.evdania.ddshop.adapter.AttentionStoreAdapter;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** My follows: the goods tab lists the goods the user follows; selecting all and unfollowing empties the list on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyAttentionActivityTest {
    private AppRun app;
    /**
     * Kept so the test can read the follow list that the server rewrites in this same object after
     * an unfollow.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // Seeds one followed goods id, 1001, which the goods tab is expected to show as its only
        // row.
        user = JsonParser.parseString("{\"id\":\"7\",\"mobile_phone\":\"13800000007\",\"token\":\"tk7\",\"attention_goods\":[\"1001\"]}").getAsJsonObject();
        app.server.store.list("users").add(user);
        // Token and user id are saved before any activity is built, so the screen starts as this
        // logged-in user.
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theGoodsTabListsFollowedGoodsAndUnfollowsTheSelected() throws Exception {
        MyAttentionActivity activity = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        AppRun.settle();
        // Scans every attached fragment and keeps the last goods fragment found; if none matches,
        // goods stays null.
        AttentionGoodsFragment goods = null;
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AttentionGoodsFragment) goods = (AttentionGoodsFragment) f;
        }
        assertEquals(1, goods.adapter.getData2().size());
        assertEquals("1001", goods.adapter.getData2().get(0).getGoods_id());

        // Edit mode is switched on before the select-all and unfollow clicks, the order a user
        // follows on screen.
        goods.setEditMode(true);
        goods.binding.llSelectAll.performClick();
        goods.binding.tvCancelAttention.performClick();
        AppRun.settle();

        // The server removed 1001 from the same user object seeded in setUp, so the array size
        // drops from 1 to 0.
        assertEquals(0, user.getAsJsonArray("attention_goods").size());
        assertEquals(0, goods.adapter.getData2().size());
        // With no rows left, the empty-state view is expected to be shown.
        assertEquals(View.VISIBLE, goods.binding.llNothing.getVisibility());
    }

    @Test
    public void afterARotationEditTogglesTheShownGoodsTab() throws Exception {
        // recreate() after setup() rebuilds the activity as a configuration change would, so the
        // fragments found below belong to the new instance.
        MyAttentionActivity activity = Robolectric.buildActivity(MyAttentionActivity.class).setup().recreate().get();
        AppRun.settle();
        activity.findViewById(R.id.tv_action).performClick();
        AttentionGoodsFragment goods = null;
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AttentionGoodsFragment) goods = (AttentionGoodsFragment) f;
        }
        // A visible action area means the toolbar's edit click reached the goods fragment restored
        // after the rotation.
        assertEquals(View.VISIBLE, goods.binding.clAction.getVisibility());
    }

    @Test
    public void theStoresTabListsFollowedStoresAndPinsAndUnfollowsThem() throws Exception {
        // Two follows for user 7, of sellers 11 and 13, in this order; the records carry no shop
        // names, so the names asserted below must be supplied by the server.
        app.server.store.list("shop_collects").add(JsonParser.parseString("{\"id\":\"1\",\"user_id\":\"7\",\"seller_id\":\"11\"}").getAsJsonObject());
        app.server.store.list("shop_collects").add(JsonParser.parseString("{\"id\":\"2\",\"user_id\":\"7\",\"seller_id\":\"13\"}").getAsJsonObject());
        MyAttentionActivity activity = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        // Pager item 1 is the stores tab; the switch skips the animation, and settling again lets
        // the tab load its list.
        AppRun.settle();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        AppRun.settle();
        AttentionStoreFragment stores = null;
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AttentionStoreFragment) stores = (AttentionStoreFragment) f;
        }
        // Reads the adapter from the tab's RecyclerView, then checks row 1, seller 13, by its shop
        // name.
        AttentionStoreAdapter adapter = (AttentionStoreAdapter) ((RecyclerView) stores.requireView().findViewById(R.id.rv_data)).getAdapter();
        assertEquals(2, adapter.getData2().size());
        assertEquals("良食专营店", adapter.getData2().get(1).getShop_name());
        RecyclerView rows = stores.requireView().findViewById(R.id.rv_data);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The height must lie strictly between 0 and 300 pixels, and zero would mean the row was
        // never laid out; the message reports the actual height on failure.
        assertTrue(String.valueOf(row.getHeight()), row.getHeight() > 0 && row.getHeight() < 300);
        List<String> shown = new ArrayList<>();
        // Collects the texts shown in row 0, seller 11: its shop name, follower count and unfollow
        // label.
        AppRun.texts(row, shown);
        assertTrue(shown.toString(), shown.containsAll(List.of("多多数码自营店", "1人关注", "取消关注")));
        TextView cancel = row.findViewById(R.id.tv_action_cancel);
        assertTrue(cancel.getWidth() > 0 && cancel.getHeight() > 0);
        // Clicking the row body opens the store page with storeId 11, the seller of the first
        // follow record.
        row.findViewById(R.id.cl_content).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("11", opened.getStringExtra("storeId"));

        // Pins follow record 2 at adapter position 1; afterwards both the server list and the
        // adapter have seller 13 first, so pinning moves the record to the front in both.
        stores.pinStore("2", 1);
        AppRun.settle();
        assertEquals("13", app.server.store.list("shop_collects").get(0).getAsJsonObject().get("seller_id").getAsString());
        assertEquals("良食专营店", adapter.getData2().get(0).getShop_name());

        // Unfollows seller 13, now at position 0, leaving one record on the server and one row:
        // two minus one.
        stores.unfollowStore("13", 0);
        AppRun.settle();
        assertEquals(1, app.server.store.list("shop_collects").size());
        assertEquals(1, adapter.getData2().size());
    }
}
