/*
 * Checks the message centre under Robolectric for user 7, logged in through AppRun, with three
 * notices seeded in its server store: one of alias ship and two of alias system. open builds
 * MsgActivity and settles it. laidOut measures a RecyclerView by hand so its view holders exist,
 * and titles reads the shown message titles in adapter order. The tests cover the category shown
 * first, switching category, the chat list of the last category, marking one message read and
 * clearing all unread.
 */
package com.evdania.ddshop.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The message centre of a logged-in user: the system messages first, another category on a tap, reading and clearing. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MsgActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // The notices below carry user_id "7" to match this login.
        app.logIn("7", "token-7");
        notice("11", "ship", "交易物流", "订单已发货");
        notice("12", "system", "系统消息", "系统维护通知");
        notice("13", "system", "系统消息", "隐私政策更新");
    }

    @After
    public void tearDown() {
        app.close();
    }

    private void notice(String id, String alias, String category, String title) {
        JsonObject n = new JsonObject();
        n.addProperty("user_id", "7");
        n.addProperty("notify_item_id", id);
        // Worked: alias "system" gives category_id "1", and any other alias, here "ship", gives
        // "2".
        n.addProperty("category_id", alias.equals("system") ? "1" : "2");
        n.addProperty("alias", alias);
        n.addProperty("category_name", category);
        n.addProperty("category_icon", "");
        n.addProperty("referer", "1");
        n.addProperty("title", title);
        n.addProperty("content", title + "，详情请查看");
        n.addProperty("created_at_format", "2024-05-01 10:00");
        // Every notice starts unread, so the read tests can see which one changed.
        n.addProperty("is_read", "0");
        n.addProperty("app_url", "");
        n.addProperty("http_url", "");
        app.server.store.list("notices").add(n);
    }

    private MsgActivity open() throws Exception {
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        AppRun.settle();
        return activity;
    }

    private static RecyclerView laidOut(MsgActivity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // Without measure and layout the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null. A height of 4000 leaves room for every
        // row the tests read.
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private static List<String> titles(MsgActivity activity) {
        RecyclerView rv = laidOut(activity, R.id.recycler_view_message);
        List<String> out = new ArrayList<>();
        // Reads every adapter position, so a row beyond the laid-out height would give a null view
        // holder.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View title = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_msg_title);
            out.add(((android.widget.TextView) title).getText().toString());
        }
        return out;
    }

    private String isRead(String id) {
        return app.server.store.find("notices", "notify_item_id", id).get("is_read").getAsString();
    }

    @Test
    public void systemMessagesShowFirstAndATapOnACategoryShowsItsOwn() throws Exception {
        MsgActivity activity = open();
        // On opening, only the two system notices show, in the order they were added; the ship
        // notice is left out.
        assertEquals(List.of("系统维护通知", "隐私政策更新"), titles(activity));

        RecyclerView categories = laidOut(activity, R.id.recyclerView);
        // There is one tab per category in the server store. Position 1 is the category holding
        // the ship notice.
        assertEquals(app.server.store.list("notice_categories").size(), categories.getAdapter().getItemCount());
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRun.settle();
        assertEquals(List.of("订单已发货"), titles(activity));
    }

    @Test
    public void theServiceCategoryListsTheChats() throws Exception {
        // Two chats for user 7, each with its shop, unread count and last message.
        for (String chat : new String[] {
                "{\"user_id\":\"7\",\"seller_id\":\"11\",\"name\":\"多多数码自营店\",\"icon\":\"\",\"chat_url\":\"\",\"not_read_count\":2,"
                        + "\"notify_list\":[{\"title\":\"您好，订单已发货\",\"send_time_format\":\"12-01 10:00\"}]}",
                "{\"user_id\":\"7\",\"seller_id\":\"12\",\"name\":\"美家电器旗舰店\",\"icon\":\"\",\"chat_url\":\"\",\"not_read_count\":0,"
                        + "\"notify_list\":[{\"title\":\"欢迎光临\",\"send_time_format\":\"11-30 09:00\"}]}"}) {
            app.server.store.list("chats").add(com.google.gson.JsonParser.parseString(chat).getAsJsonObject());
        }
        MsgActivity activity = open();
        RecyclerView categories = laidOut(activity, R.id.recyclerView);
        // The service category is the last tab, so its position is the category count minus one.
        categories.findViewHolderForAdapterPosition(app.server.store.list("notice_categories").size() - 1).itemView.performClick();
        AppRun.settle();

        RecyclerView rv = laidOut(activity, R.id.recycler_view_message);
        assertEquals(2, rv.getAdapter().getItemCount());
        List<String> shops = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            shops.add(((android.widget.TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_shop_name)).getText().toString());
        }
        // The shops appear in the order they were added.
        assertEquals(List.of("多多数码自营店", "美家电器旗舰店"), shops);
    }

    @Test
    public void tappingAnUnreadMessageMarksItRead() throws Exception {
        MsgActivity activity = open();
        // Position 1 of the system list is notice 13, the second system notice added, so only that
        // notice turns read.
        laidOut(activity, R.id.recycler_view_message).findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRun.settle();

        assertEquals("1", isRead("13"));
        assertEquals("0", isRead("12"));
        assertEquals("0", isRead("11"));
    }

    @Test
    public void clearingUnreadMarksEveryMessageRead() throws Exception {
        MsgActivity activity = open();
        activity.findViewById(R.id.ll_msg_clear_unread_msg).performClick();
        AppRun.settle();

        // Every notice must be read after clearing, including the ship notice that is not shown on
        // opening.
        for (JsonElement n : app.server.store.list("notices")) {
            assertEquals("1", n.getAsJsonObject().get("is_read").getAsString());
        }
    }
}
