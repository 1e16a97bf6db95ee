/*
 * Runs one conversation with the AI shopping assistant and shows it as a list of typed ChatMessage
 * items: 1 for a question, 3 for answer text, 4 for goods and 5 for orders. initData either
 * replays a stored session through loadHistory or starts fresh with the welcome text and an
 * optional first question. sendQuestion posts each question and keeps the session id the server
 * returns, so later questions join that session, and addAnswer splits each reply into items.
 * Buttons on order cards come back through onOrderAction, which sends requests and opens dialogs;
 * cancelOrder and deleteOrder run only after a confirmation dialog.
 */
package com.evdania.ddshop.view.activity.assistant;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.assistant.AiAuthBean;
import com.evdania.ddshop.bean.assistant.ChatMessage;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.bean.order.OrderEditAddressBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ChangeAddressDialog;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.order.OrderCommentBillActivity;
import com.evdania.ddshop.view.adapter.assistant.AiAssistantChatAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.order.OrderVerifyPhoneDialogFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One chat with the AI shopping assistant: a new chat (optionally sending "messageInput" at once)
 * or, with "ai_session_id", an earlier session whose messages are loaded first. Each question is
 * answered by the server with Markdown text and, when it found any, goods or orders; an order card's
 * buttons act as the order list's.
 */
public class AiAssistantChatActivity extends BaseBindingActivity {

    /**
     * Read from the "authBean" extra and may be null; then the title comes only from the extra and
     * no welcome item is added.
     */
    public AiAuthBean authBean;
    public AiAssistantChatAdapter chatAdapter;
    public RecyclerView recyclerView;
    public EditText inputEdit;
    /**
     * Empty for a new chat until an answer carries a session id; sent with every question and
     * history request.
     */
    public String aiSessionId = "";
    /**
     * Taken from the "chat_user_id" extra, "" when absent, and sent next to the session id.
     */
    public String chatUserId = "";
    /** One question at a time: cleared while an answer is awaited. */
    public boolean sendEnabled = true;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_ai_assistant_chat;
    }

    @Override
    public void initData() {
        authBean = (AiAuthBean) getIntent().getSerializableExtra("authBean");
        boolean isNewChat = getIntent().getBooleanExtra("isNewChat", true);
        // nonNull turns missing extras into "", so the request maps never hold null values and the
        // isEmpty checks treat absent and empty the same.
        aiSessionId = nonNull(getIntentStringExtra("ai_session_id"));
        chatUserId = nonNull(getIntentStringExtra("chat_user_id"));
        View root = mBinding.getRoot();
        TextView title = root.findViewById(IdRes.tv_title);
        if (title != null) {
            // The "bitTitle" extra wins over the assistant name from authBean; with neither, the
            // layout's own title text stays.
            String bigTitle = getIntentStringExtra("bitTitle");
            if (!TextUtils.isEmpty(bigTitle)) {
                title.setText(bigTitle);
            } else if (authBean != null && authBean.getBase_info() != null) {
                title.setText(authBean.getBase_info().getName());
            }
        }
        View back = root.findViewById(IdRes.iv_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        // Starts empty; loadHistory, the welcome message and sendQuestion append to this same list
        // through getData().
        chatAdapter = new AiAssistantChatAdapter(this, new ArrayList<ChatMessage>());
        chatAdapter.setOrderListener(this::onOrderAction);
        recyclerView = root.findViewById(IdRes.recyclerview);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(chatAdapter);
        }
        inputEdit = root.findViewById(IdRes.et_content);
        if (inputEdit != null) {
            inputEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
            // The keyboard's send action and the send button both pass the trimmed text to
            // sendQuestion, so blank input is rejected the same way.
            inputEdit.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendQuestion(inputEdit.getText().toString().trim());
                    return true;
                }
                return false;
            });
        }
        View send = root.findViewById(com.evdania.ddshop.R.id.iv_send);
        if (send != null && inputEdit != null) {
            send.setOnClickListener(v -> sendQuestion(inputEdit.getText().toString().trim()));
        }
        // History loads only when the caller marks the chat as not new and a session id is
        // present; a not-new chat without an id falls through to the new-chat path.
        if (!isNewChat && !TextUtils.isEmpty(aiSessionId)) {
            loadHistory();
        } else {
            if (authBean != null && authBean.getBase_info() != null && !TextUtils.isEmpty(authBean.getBase_info().getWelcome())) {
                // The welcome greeting is added with the answer-text type 3.
                ChatMessage welcome = new ChatMessage(3);
                welcome.setReasoning_content(authBean.getBase_info().getWelcome());
                chatAdapter.getData().add(welcome);
                chatAdapter.notifyDataSetChanged();
            }
            String messageInput = getIntentStringExtra("messageInput");
            if (!TextUtils.isEmpty(messageInput)) {
                // An initial "messageInput" is sent as if typed, after the welcome item.
                sendQuestion(messageInput);
            }
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    private void loadHistory() {
        HashMap<String, String> params = new HashMap<>();
        params.put("ai_session_id", aiSessionId);
        params.put("chat_user_id", chatUserId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/ai_session/messageList", this, params, new JsonCallback<ResponseBean<List<ChatMessage>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<ChatMessage>>> response) {
                // A missing body or data leaves the list unchanged, with no message to the user.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                // Each stored entry holds a question and its answer together; the question becomes
                // a type 1 item ahead of the answer items, so an entry yields question, text,
                // goods, orders in that order.
                for (ChatMessage message : response.body().getData()) {
                    if (!TextUtils.isEmpty(message.getQuestion())) {
                        ChatMessage question = new ChatMessage(1);
                        question.setQuestion(message.getQuestion());
                        chatAdapter.getData().add(question);
                    }
                    addAnswer(message);
                }
                // One full refresh after all entries are added, then the list jumps to the newest
                // item.
                chatAdapter.notifyDataSetChanged();
                scrollToEnd();
            }
        });
    }

    public void sendQuestion(String question) {
        // Emptiness is checked before the busy flag, so an empty send shows the toast even while
        // an answer is pending.
        if (TextUtils.isEmpty(question)) {
            ToastUtils.show("发送消息不能为空");
            return;
        }
        // A second question while one is awaited is dropped silently; its text stays in the input
        // because clearing happens further down.
        if (!sendEnabled) {
            return;
        }
        sendEnabled = false;
        ChatMessage asked = new ChatMessage(1);
        asked.setQuestion(question);
        // The question and a loading item appear before the request goes out, and the input is
        // cleared at once.
        chatAdapter.getData().add(asked);
        chatAdapter.addLoadingItem();
        scrollToEnd();
        if (inputEdit != null) {
            inputEdit.setText("");
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("question", question);
        params.put("ai_session_id", aiSessionId);
        params.put("chat_user_id", chatUserId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/ai/chat", this, params, new JsonCallback<ResponseBean<ChatMessage>>() {
            @Override
            public void onFinish() {
                // OkGo calls onFinish after success and after error alike, so the flag is restored
                // and the loading item removed whatever the outcome.
                super.onFinish();
                sendEnabled = true;
                chatAdapter.removeLoadingItem();
            }

            @Override
            public void onSuccess(Response<ResponseBean<ChatMessage>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                // The next questions go on in the session the first one opened.
                if (!TextUtils.isEmpty(response.body().getData().getAi_session_id())) aiSessionId = response.body().getData().getAi_session_id();
                // addAnswer may add nothing when the reply has no text, goods or orders; the
                // loading item is still removed in onFinish.
                addAnswer(response.body().getData());
                chatAdapter.notifyDataSetChanged();
                scrollToEnd();
            }
        });
    }

    /** Adds the answer text (type 3), then the goods (type 4) and orders (type 5) it carries. */
    private void addAnswer(ChatMessage answer) {
        // Each part is added only when present and non-empty, so one answer yields zero to three
        // items, always text, then goods, then orders.
        if (!TextUtils.isEmpty(answer.getReasoning_content())) {
            ChatMessage text = new ChatMessage(3);
            text.setReasoning_content(answer.getReasoning_content());
            chatAdapter.getData().add(text);
        }
        if (answer.getGoods() != null && !answer.getGoods().isEmpty()) {
            ChatMessage goods = new ChatMessage(4);
            goods.setGoods(answer.getGoods());
            chatAdapter.getData().add(goods);
        }
        if (answer.getOrder() != null && !answer.getOrder().isEmpty()) {
            ChatMessage order = new ChatMessage(5);
            order.setOrder(answer.getOrder());
            chatAdapter.getData().add(order);
        }
    }

    /** An order card's button, carried out as the order list's (OrderFragment); orderType is the card's message. */
    private void onOrderAction(String alias, String orderId, int orderType, int position) {
        // orderType is used as the index of the card's message in the adapter list and position as
        // the index of the order within that card, so orders.get(position) is the tapped order; a
        // card at list index 4 with its second order tapped gives orderType 4 and position 1.
        List<OrderBean.OrderListBean.DataBean> orders = chatAdapter.getData().get(orderType).getOrder();
        // An alias not listed reaches default and does nothing.
        switch (alias) {
            case "can_cancel":
                // Confirming calls cancelOrder with the deposit flag false; it becomes true only
                // after the server answers with code 1003.
                new MessageDialog(this).build().setCancelable(true).setTitle("确定要取消订单吗?").setNegativeText("取消")
                        .setPositiveListener("确认", v -> cancelOrder(orderId, false)).show();
                break;
            case "is_show_change_address_new":
                HashMap<String, String> map = new HashMap<>();
                map.put("order_id", orderId);
                // Fetches the order's editable address data first; the dialog opens only when data
                // came back, preset with the tapped order's current address id.
                OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/edit_address", this, map, new DialogCallback<ResponseBean<OrderEditAddressBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<OrderEditAddressBean>> response) {
                        if (response.body().getData() != null) new ChangeAddressDialog.Builder().setCancelable(true).setOrderId(orderId).setOrderEditAddress(response.body().getData())
                                .setAddressId(orders.get(position).getOrder_info().getAddress_id()).build().showDialog(getSupportFragmentManager());
                    }
                });
                break;
            case "can_delete":
                new MessageDialog(this).build().setCancelable(false).setTitle("确定删除订单？").setNegativeText("取消")
                        .setPositiveListener("确定", v -> deleteOrder(orderId)).show();
                break;
            case "can_pay":
                startActivity(new Intent(this, CashierDeskActivity.class).putExtra("orderId", orderId));
                break;
            case "show_ship":
                GlobalRequest.checkOrderLogistics(this, orderId);
                break;
            case "can_dealer_receipt":
            // Both receipt aliases share one flow: the server check must succeed before the
            // confirm dialog appears, and confirming opens the phone verification dialog for the
            // tapped order.
            case "is_show_receipt":
                HashMap<String, String> params = new HashMap<>();
                params.put("order_id", orderId);
                OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/verify_order_goods", this, params, new DialogCallback<BaseMessageBean>(this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        new MessageDialog(AiAssistantChatActivity.this).build().setCancelable(false).setTitle("确认收货").setMessage("确认收到货了吗？")
                                .setNegativeListener("取消", view -> {
                                })
                                .setPositiveListener("确认收货", view -> OrderVerifyPhoneDialogFragment.newInstance(orders, position, orderId)
                                        .show(getSupportFragmentManager(), "OrderVerifyPhoneDialogFragment")).show();
                    }
                });
                break;
            case "can_evaluate":
                startActivity(new Intent(this, OrderCommentBillActivity.class).putExtra("order_id", orderId));
                break;
            case "show_again":
                // Opens the detail page of the first goods in the tapped order; an order without
                // goods does nothing.
                if (orders.get(position).getGoods() != null && orders.get(position).getGoods().size() > 0) {
                    startActivity(new Intent(this, GoodDetailsActivity.class).putExtra("goods_id", orders.get(position).getGoods().get(0).getGoods_id()));
                }
                break;
            default:
                break;
        }
    }

    /** Cancels the order as the order list does: code 1003 asks first whether the deposit may be deducted. */
    private void cancelOrder(String orderId, boolean sureDeductDeposit) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        // The boolean goes out as text, "false" on the first try and "true" on the retry.
        params.put("sure_deduct_deposit", "" + sureDeductDeposit);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/cancel", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("取消订单成功");
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                // Code 1003 shows the server's message as the title and, on confirm, retries with
                // sureDeductDeposit true; any other error goes to the default DialogCallback
                // handling.
                if (response.getException() instanceof MyException && ((MyException) response.getException()).getErrorBean().getCode() == 1003) {
                    new MessageDialog(AiAssistantChatActivity.this).build().setCancelable(false).setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                            .setPositiveListener("确定", view -> cancelOrder(orderId, true)).setNegativeListener("取消", view -> {
                            }).show();
                } else {
                    super.onError(response);
                }
            }
        });
    }

    private void deleteOrder(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/order/deleted", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The toast shows the message text the server returned.
                ToastUtils.show(response.body().getMessage());
            }
        });
    }

    private void scrollToEnd() {
        // The last index is the count minus one, so at least one item is needed; with an empty
        // list nothing scrolls.
        if (recyclerView != null && chatAdapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }
}
