/*
 * Walks the AI assistant screens end to end with Robolectric against AppRun's server store. setUp
 * logs user 7 in and gives that user one address marked used. The single test runs in order: it
 * opens the session list from its link, starts a chat, buys from a goods answer, and returns to
 * the list to ask about orders. It then works the order card's buttons, deletes a session and
 * starts a new chat. Later steps read the order and sessions earlier steps created, so the steps
 * cannot be reordered. Results are checked both on screen and in the store lists ai_sessions,
 * carts and orders.
 */
package com.evdania.ddshop.view.activity.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.assistant.ChatMessage;
import com.evdania.ddshop.dialog.ChangeAddressDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.fragment.assistant.AiAssisstantBottomDialogFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The AI assistant from its link: its profile saved for the search page, a chat answered with the goods the question names and kept as one session, a goods added to the cart and bought from the chat, the user's orders asked through a suggested question, one's address dialog opened, the order cancelled and then deleted from its cards, and a session deleted from the list while a new chat opens its own. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AiAssistantListActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.logIn("7", "tk7");
        PreferencesManger.saveUserId("7");
        // Gives user 7 an address before any order is placed or the address dialog is opened.
        app.server.store.list("addresses").add(JsonParser.parseString("{\"address_id\":\"1\",\"user_id\":\"7\",\"used\":\"1\",\"consignee\":\"张三\",\"mobile\":\"13800000007\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"文三路 1 号\",\"address_type\":\"\"}"));
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aQuestionIsAnsweredWithTheShopsGoodsAndOneGoesToTheCart() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // NavigateUtils turns the link into an intent started on the plain activity. The list is
        // built from that intent, and its controller is kept so the list can later be paused and
        // resumed.
        NavigateUtils.navigate(from, "shopbrandapp://app/ai_assistant_list");
        ActivityController<AiAssistantListActivity> screen = Robolectric.buildActivity(AiAssistantListActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        AiAssistantListActivity list = screen.get();
        AppRun.settle();
        assertEquals("AI导购", list.binding.tvAiBigTitle.getText().toString());
        // Opening the list is also expected to save its title under the AI_ASSISTANT_SEARCH_KEY
        // preference.
        assertEquals("AI导购", PreferencesManger.getValue("AI_ASSISTANT_SEARCH_KEY", "").toString());

        list.binding.titleRight.performClick();
        AiAssistantChatActivity chat = Robolectric.buildActivity(AiAssistantChatActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        AppRun.settle();
        // With an empty box, send must only show the toast; nothing is sent, so no settle follows.
        chat.findViewById(com.evdania.ddshop.R.id.iv_send).performClick();
        assertEquals("发送消息不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) chat.findViewById(IdRes.et_content)).setText("有没有示例手机");
        chat.findViewById(com.evdania.ddshop.R.id.iv_send).performClick();
        AppRun.settle();
        List<ChatMessage> goods = new ArrayList<>();
        // Item type 4 marks a goods answer in the chat adapter. Exactly one such message is
        // expected, holding at least two goods.
        for (ChatMessage m : chat.chatAdapter.getData()) if (m.getItemType() == 4) goods.add(m);
        assertEquals(1, goods.size());
        assertTrue(goods.get(0).getGoods().size() >= 2);
        // The first question creates the session in ai_sessions.
        assertEquals(1, app.server.store.list("ai_sessions").size());
        // The next question goes on in the same session.
        ((EditText) chat.findViewById(IdRes.et_content)).setText("蓝牙耳机怎么样");
        chat.findViewById(com.evdania.ddshop.R.id.iv_send).performClick();
        AppRun.settle();
        assertEquals(1, app.server.store.list("ai_sessions").size());
        // One message is stored per question, so two questions give two messages in the single
        // session.
        assertEquals(2, app.server.store.list("ai_sessions").get(0).getAsJsonObject().getAsJsonArray("messages").size());

        RecyclerView rows = chat.recyclerView;
        // The chat list is measured and laid out 1000 by 4000 so its holders are bound;
        // findViewHolderForAdapterPosition returns null for rows never laid out.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        // The goods message's index in the adapter data locates its row; the row's nested goods
        // list then needs its own measure and layout.
        RecyclerView goodsRows = rows.findViewHolderForAdapterPosition(chat.chatAdapter.getData().indexOf(goods.get(0))).itemView.findViewById(IdRes.recyclerView_goods);
        goodsRows.measure(0, 0);
        goodsRows.layout(0, 0, 1000, 2000);
        CommonUtils.setClickEnable();
        // The first goods' buy icon opens the bottom sheet fragment, which is found among the
        // chat's fragments.
        goodsRows.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.iv_buy_goods).performClick();
        AppRun.settle();
        AiAssisstantBottomDialogFragment sheet = null;
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) if (f instanceof AiAssisstantBottomDialogFragment) sheet = (AiAssisstantBottomDialogFragment) f;
        assertNotNull(sheet);
        CommonUtils.setClickEnable();
        sheet.binding.tvAddCar.performClick();
        AppRun.settle();
        // Adding to the cart writes exactly one carts row.
        assertEquals(1, app.server.store.list("carts").size());
        // Its sheet again: 立即购买 places an order.
        CommonUtils.setClickEnable();
        goodsRows.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.iv_buy_goods).performClick();
        AppRun.settle();
        // This click opens a new sheet, so the fragments are searched again; the last match is
        // kept.
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) if (f instanceof AiAssisstantBottomDialogFragment) sheet = (AiAssisstantBottomDialogFragment) f;
        CommonUtils.setClickEnable();
        sheet.binding.tvGoodsBuy.performClick();
        AppRun.settle();
        GoodsBuyNowActivity buy = Robolectric.buildActivity(GoodsBuyNowActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        AppRun.settle();
        CommonUtils.setClickEnable();
        buy.binding.tvSubmit.performClick();
        AppRun.settle();
        // Submitting leads to the cashier. The placed order is the first orders row, and its
        // order_sn is kept to find it in the later answer.
        assertEquals(CashierDeskActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
        JsonObject placed = app.server.store.list("orders").get(0).getAsJsonObject();
        String sn = placed.get("order_sn").getAsString();

        // Back on the list, the chat is one session; the suggested 查询我的订单 opens another, answered with the user's order
        // as a table, its number as code and its card.
        screen.pause().resume();
        AppRun.settle();
        assertEquals(1, list.chatListAdapter.getData().size());
        RecyclerView suggestions = list.binding.recyclerviewBottom;
        suggestions.measure(0, 0);
        suggestions.layout(0, 0, 1000, 2000);
        // Position 2 of the suggested questions is the order query; the store title checked later
        // confirms it.
        suggestions.findViewHolderForAdapterPosition(2).itemView.performClick();
        AiAssistantChatActivity orders = Robolectric.buildActivity(AiAssistantChatActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        AppRun.settle();
        rows = orders.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        List<String> shown = new ArrayList<>();
        AppRun.texts(rows, shown);
        assertTrue(shown.toString(), shown.contains("订单编号") && shown.contains(sn) && shown.contains("待付款"));
        // In the joined texts, the number must directly follow the 订单编号 label, which ties it to
        // the card.
        assertTrue(shown.toString(), String.join("", shown).contains("订单编号：" + sn));
        // The card's buttons: 去支付 opens the cashier, 修改地址 the address dialog, 取消订单 cancels the order once confirmed.
        RecyclerView buttons = rows.findViewById(IdRes.rv_bottom_btn);
        // Buttons are used by child index: 0 cancels, 1 changes the address, 2 pays.
        assertEquals("取消订单", ((android.widget.TextView) buttons.getChildAt(0).findViewById(IdRes.tv_text)).getText().toString());
        assertEquals("去支付", ((android.widget.TextView) buttons.getChildAt(2).findViewById(IdRes.tv_text)).getText().toString());
        buttons.getChildAt(2).performClick();
        Intent cashier = shadowOf(orders).getNextStartedActivity();
        assertEquals(CashierDeskActivity.class.getName(), cashier.getComponent().getClassName());
        // The cashier receives the order_id under orderId, not the order_sn.
        assertEquals(placed.get("order_id").getAsString(), cashier.getStringExtra("orderId"));
        buttons.getChildAt(1).performClick();
        AppRun.settle();
        assertTrue(orders.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChangeAddressDialog));
        buttons.getChildAt(0).performClick();
        // Cancelling first shows a confirm dialog; its 确认 text is clicked in that dialog's window.
        AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        AppRun.settle();
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        // order_status 5 is the value the cancel is expected to write on the placed order.
        assertEquals("5", placed.get("order_status").getAsString());
        // Asked again, the cancelled order's card offers 删除订单, which deletes it once confirmed.
        ((EditText) orders.findViewById(IdRes.et_content)).setText("查询我的订单");
        orders.findViewById(com.evdania.ddshop.R.id.iv_send).performClick();
        AppRun.settle();
        // Laid out taller so the newest answer at the end of the list gets a bound holder.
        rows.layout(0, 0, 1000, 8000);
        // The last adapter item is the new answer; its card offers different buttons now that the
        // order is cancelled.
        buttons = rows.findViewHolderForAdapterPosition(orders.chatAdapter.getItemCount() - 1).itemView.findViewById(IdRes.rv_bottom_btn);
        assertEquals("删除订单", ((android.widget.TextView) buttons.getChildAt(0).findViewById(IdRes.tv_text)).getText().toString());
        buttons.getChildAt(0).performClick();
        AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppRun.settle();
        assertEquals("订单已删除", ShadowToast.getTextOfLatestToast());
        // Deletion is checked by a deleted field on the order.
        assertTrue(placed.has("deleted"));
        // Asked once more, with no order left, the answer says the account has none.
        ((EditText) orders.findViewById(IdRes.et_content)).setText("查询我的订单");
        orders.findViewById(com.evdania.ddshop.R.id.iv_send).performClick();
        AppRun.settle();
        rows.layout(0, 0, 1000, 8000);
        shown.clear();
        AppRun.texts(rows.findViewHolderForAdapterPosition(orders.chatAdapter.getItemCount() - 1).itemView, shown);
        // Only the newest answer's texts are collected, so older cards that show the order do not
        // affect the check.
        assertTrue(shown.toString(), shown.contains("抱歉，您的账号还没有订单。"));

        // The first session deleted with its row's 删除, a new chat opens its own session and goes on in it.
        screen.pause().resume();
        AppRun.settle();
        RecyclerView sessions = list.binding.recyclerview;
        sessions.measure(0, 0);
        sessions.layout(0, 0, 1000, 2000);
        // Row 0's delete button removes the first chat session; only the order-query session is
        // left.
        sessions.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.tv_right_glide_delete).performClick();
        AppRun.settle();
        assertEquals(1, list.chatListAdapter.getData().size());
        assertEquals("查询我的订单", app.server.store.list("ai_sessions").get(0).getAsJsonObject().get("title").getAsString());
        list.binding.titleRight.performClick();
        AiAssistantChatActivity next = Robolectric.buildActivity(AiAssistantChatActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Both questions go to the new chat: the first creates its session and the second is added
        // to it.
        for (String question : new String[] {"有没有示例手机", "蓝牙耳机怎么样"}) {
            ((EditText) next.findViewById(IdRes.et_content)).setText(question);
            next.findViewById(com.evdania.ddshop.R.id.iv_send).performClick();
            AppRun.settle();
        }
        // Store order after this: the order-query session comes first with three questions (the
        // suggestion plus two typed). The new session comes second with two.
        assertEquals(2, app.server.store.list("ai_sessions").size());
        assertEquals(3, app.server.store.list("ai_sessions").get(0).getAsJsonObject().getAsJsonArray("messages").size());
        assertEquals(2, app.server.store.list("ai_sessions").get(1).getAsJsonObject().getAsJsonArray("messages").size());
    }
}
