/*
 * Renders an AI chat conversation in a RecyclerView, picking a layout for each ChatMessage item
 * type and binding each row in convert. One Markwon instance, built in the constructor with table,
 * image, HTML, task-list and code-block plugins, renders answer Markdown both into a TextView and
 * into a nested MarkwonAdapter list. Streaming answers go through updateReasoning, whose payload
 * makes onBindViewHolder redraw only the answer views instead of calling convert. Goods rows open
 * details or fetch goods info for a spec-choice dialog, and requestEnabled lets only one such
 * request run at a time. Order rows pass the listener set through setOrderListener to each nested
 * order adapter.
 */
package com.evdania.ddshop.view.adapter.assistant;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.SoftBreakAddsNewLinePlugin;
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin;
import io.noties.markwon.recycler.table.TableEntryPlugin;
import io.noties.markwon.ext.tables.TableTheme;
import io.noties.markwon.ext.tasklist.TaskListPlugin;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.image.glide.GlideImagesPlugin;
import io.noties.markwon.syntax.Prism4jSyntaxHighlight;
import io.noties.markwon.syntax.Prism4jThemeDefault;
import io.noties.markwon.syntax.SyntaxHighlightPlugin;
import io.noties.prism4j.GrammarLocator;
import io.noties.prism4j.Prism4j;


import org.commonmark.ext.gfm.tables.TableBlock;
import org.commonmark.node.FencedCodeBlock;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.assistant.ChatMessage;
import com.evdania.ddshop.bean.assistant.DSPluginGoodsResultContentBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.evdania.ddshop.view.fragment.assistant.AiAssisstantBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import io.noties.markwon.recycler.MarkwonAdapter;
import io.noties.markwon.recycler.SimpleEntry;
import io.noties.markwon.recycler.table.TableEntry;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Chat list with one row per ChatMessage. convert binds each item type: 1 question, 2 loading image, 3
 * Markdown answer, 4 goods, 5 orders.
 */
public class AiAssistantChatAdapter extends BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder> {
    /**
     * Built once in the constructor and shared by every row, on both the full bind path and the
     * payload bind path.
     */
    public Markwon markwon;
    /**
     * True while no goods-info request from showGoodsSku is pending.
     */
    public boolean requestEnabled = true;

    public AiAssistantChatAdapter(Context context, List data) {
        super(data);
        // These two extra types map to an empty layout. convert has no branch for them, so such
        // rows are inflated but nothing is bound.
        addItemType(Integer.MAX_VALUE, LayoutRes.rv_empty_header_view);
        addItemType(Integer.MIN_VALUE, LayoutRes.rv_empty_header_view);
        addItemType(1, LayoutRes.item_ai_chat_question);
        addItemType(2, LayoutRes.item_ai_chat_iv_loading);
        addItemType(3, LayoutRes.item_ai_chat_question_result);
        // Types 4 and 5 share one layout, which is why convert binds tv_search_result_title and
        // recyclerView_goods for both.
        addItemType(4, LayoutRes.item_ai_chat_goods_list);
        addItemType(5, LayoutRes.item_ai_chat_goods_list);


        // The grammar locator returns no grammar for any language and lists no languages, so
        // Prism4j has no grammar to apply to any code block.
        Prism4j syntaxHighlight =
                new Prism4j(
                        new GrammarLocator() {
                            @Override
                            public Prism4j.Grammar grammar(Prism4j syntaxHighlight, String language) {

                                return null;
                            }

                            @Override
                            public java.util.Set<String> languages() {
                                return Collections.emptySet();
                            }
                        });
        // Theme for code blocks. The argument is the code background color.
        Prism4jThemeDefault freshJuiceTheme = Prism4jThemeDefault.create(
                Color.parseColor("#F2F3F5")
        );
        // The border and the header row share one translucent color, and even and odd rows are
        // both white, so body rows are not striped. Width and padding are converted from dp to
        // pixels by ScreenUtil.dip2px.
        final TableTheme shapeTheme = TableTheme.emptyBuilder()
                .tableBorderColor(Color.parseColor("#1a333333"))
                .tableBorderWidth((ScreenUtil.dip2px(1)))
                .tableCellPadding(ScreenUtil.dip2px(10))
                .tableHeaderRowBackgroundColor(Color.parseColor("#1a333333"))
                .tableEvenRowBackgroundColor(Color.WHITE)
                .tableOddRowBackgroundColor(Color.WHITE)
                .build();
        Prism4jSyntaxHighlight.create(syntaxHighlight, freshJuiceTheme);
        // SoftBreakAddsNewLinePlugin makes a single line break inside a paragraph render as a new
        // line rather than as a space.
        markwon =
                Markwon.builder(context)
                        .usePlugin(TableEntryPlugin.create(shapeTheme))
                        .usePlugin(GlideImagesPlugin.create(Glide.with(context)))
                        .usePlugin(StrikethroughPlugin.create())
                        .usePlugin(HtmlPlugin.create())
                        .usePlugin(TaskListPlugin.create(context))
                        .usePlugin(SoftBreakAddsNewLinePlugin.create())
                        .usePlugin(SyntaxHighlightPlugin.create(syntaxHighlight, freshJuiceTheme))
                        .usePlugin(
                                new AbstractMarkwonPlugin() {

                                    // The string from each FencedCodeBlock node's getLiteral() is trimmed before it is
                                    // appended, so its leading and trailing whitespace never
                                    // reaches the rendered text.
                                    public static void renderText(
                                            MarkwonVisitor visitor, FencedCodeBlock textNode) {
                                        // The fenced block's info string, such as java in a block
                                        // opened with ```java, is passed as the language to the
                                        // configured highlighter.
                                        CharSequence text =
                                                visitor.configuration()
                                                        .syntaxHighlight()
                                                        .highlight(
                                                                textNode.getInfo(),
                                                                textNode.getLiteral().trim());
                                        visitor.builder().append(text);
                                    }

                                    @Override
                                    public void configureVisitor(MarkwonVisitor.Builder registry) {
                                        // Registering under FencedCodeBlock.class routes every FencedCodeBlock node this
                                        // Markwon instance renders through renderText, including
                                        // the answer text set in convert and onBindViewHolder.
                                        registry.on(
                                                FencedCodeBlock.class,
                                                (visitor, node) -> {
                                                    renderText(visitor, node);
                                                });
                                    }
                                })
                        .build();

    }

    /**
     * Sets the table container layout and the cell layout for TableEntry. configureTableCell sets
     * the same values, but the payload path uses this method and convert uses the other, so tables
     * look the same on both paths only while the two stay equal.
     */
    private static void configureTableBlock(TableEntry.Builder builder) {
        builder.tableLayout(LayoutRes.adapter_node_table_block, IdRes.table_layout)
                .textLayoutIsRoot(LayoutRes.view_table_entry_cell);

    }

    private static void configureTableCell(TableEntry.Builder builder) {
        builder.tableLayout(LayoutRes.adapter_node_table_block, IdRes.table_layout)
                .textLayoutIsRoot(LayoutRes.view_table_entry_cell);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        // An empty payload list means a full rebind through convert. A non-empty one comes from
        // updateReasoning and only redraws the answer content.
        if (payloads.isEmpty()) {
            // Falls through to the base class, which ends in convert for the row's item type.
            super.onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                // Only the first reasoning_updated payload is handled, and then the loop stops.
                // Any other payload value leaves the row untouched.
                if ("reasoning_updated".equals(payload)) {
                    // This path checks getType(), not the getItemType() that convert switches on. Rows
                    // failing the check ignore the payload.
                    if (getData().get(position).getType() == 3) {
                        ChatMessage cb = getData().get(position);
                        // The same Markdown goes to this TextView and, below, to the nested list,
                        // both through the shared markwon.
                        markwon.setMarkdown((TextView) holder.getView(IdRes.tv_ai_question_answer), cb.getReasoning_content());

                        RecyclerView recyclerView = (RecyclerView) holder.getView(IdRes.rv_chatcontent_in);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        // A new MarkwonAdapter is built on every update, so the nested list is
                        // redrawn from the whole current text rather than patched.
                        MarkwonAdapter markwonAdapter = MarkwonAdapter.builderTextViewIsRoot(LayoutRes.adapter_node)
                                .include(FencedCodeBlock.class, SimpleEntry.create(LayoutRes.adapter_node_code_block, IdRes.text_view))
                                .include(TableBlock.class, TableEntry.create(builder -> configureTableBlock(builder)))
                                .build();
                        recyclerView.setAdapter(markwonAdapter);
                        // A null item animator turns off RecyclerView change animations for the
                        // rebuilt blocks.
                        recyclerView.setItemAnimator(null);
                        markwonAdapter.setMarkdown(markwon, cb.getReasoning_content());
                        markwonAdapter.notifyDataSetChanged();
                        holder.setVisible(IdRes.ll_service_content_layout, true);
                        // The last row is handled apart for iv_again_request: it gets setVisible, and
                        // earlier rows get setGone, as every full bind in convert does.
                        if (position == getData().size() - 1) {
                            holder.setVisible(IdRes.iv_again_request, true);
                        } else {
                            holder.setGone(IdRes.iv_again_request, true);
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Appends a type-2 row at the end and rebinds the whole list. Each call adds another loading
     * row, and removeLoadingItem takes out one row per call.
     */
    public void addLoadingItem() {
        if (getData() != null) {
            getData().add(new ChatMessage(2));
            notifyDataSetChanged();
        }
    }

    /**
     * Scans from the top and removes only the first type-2 row it finds, notifying just that
     * index. With no such row, the list is unchanged.
     */
    public void removeLoadingItem() {
        if (getData() != null && getData().size() > 0) {
            for (int i = 0; i < getData().size(); i++) {
                ChatMessage cb = getData().get(i);
                if (2 == cb.getItemType()) {
                    getData().remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ChatMessage item) {
        int itemType = item.getItemType();
        if (1 == itemType) {
            baseViewHolder.setText(IdRes.stv_question, item.getQuestion());
        } else if (2 == itemType) {
            // The loading animation is loaded as a GIF from a drawable each time a type-2 row
            // binds.
            Glide.with(getContext()).asGif().load(DrawableRes.ai_chat_loading).into((ImageView) baseViewHolder.getView(IdRes.iv_ai_loading));
        } else if (3 == itemType) {

            // A full bind always applies setGone to iv_again_request. Only the payload path in
            // onBindViewHolder treats the last row differently.
            baseViewHolder.setGone(IdRes.iv_again_request, true);
            // A null or empty answer hides the whole content layout instead of rendering blank
            // Markdown.
            if (!TextUtils.isEmpty(item.getReasoning_content())) {
                markwon.setMarkdown((TextView) baseViewHolder.getView(IdRes.tv_ai_question_answer), item.getReasoning_content());
                RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(IdRes.rv_chatcontent_in);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                MarkwonAdapter markwonAdapter = MarkwonAdapter.builderTextViewIsRoot(LayoutRes.adapter_node)
                        .include(FencedCodeBlock.class, SimpleEntry.create(LayoutRes.adapter_node_code_block, IdRes.text_view))
                        .include(TableBlock.class, TableEntry.create(builder -> configureTableCell(builder)))
                        .build();
                recyclerView.setAdapter(markwonAdapter);
                recyclerView.setItemAnimator(null);
                markwonAdapter.setMarkdown(markwon, item.getReasoning_content());
                markwonAdapter.notifyDataSetChanged();
                baseViewHolder.setVisible(IdRes.ll_service_content_layout, true);
            } else {
                baseViewHolder.setGone(IdRes.ll_service_content_layout, true);
            }
        } else if (4 == itemType) {
            // A fixed title for recommended goods. The text comes from this code, not from the
            // item.
            baseViewHolder.setText(IdRes.tv_search_result_title, "以下是为您推荐的相关商品");
            RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(IdRes.recyclerView_goods);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new goods adapter is created on each bind and wraps item.getGoods(). Its row
            // clicks reach openGoodsDetails, and clicks on the iv_buy_goods child view reach
            // onGoodsBuyClick.
            AiAssistantChatGoodsAdapter aiAssistantChatGoodsAdapter = new AiAssistantChatGoodsAdapter(item.getGoods(), getContext());
            recyclerView.setAdapter(aiAssistantChatGoodsAdapter);
            aiAssistantChatGoodsAdapter.setOnItemClickListener((adapter, view, re_position) -> {
                openGoodsDetails(aiAssistantChatGoodsAdapter, adapter, view, re_position);
            });
            aiAssistantChatGoodsAdapter.addChildClickViewIds(IdRes.iv_buy_goods);
            aiAssistantChatGoodsAdapter.setOnItemChildClickListener((adapter, view, re_position) -> {
                onGoodsBuyClick(aiAssistantChatGoodsAdapter, adapter, view, re_position);
            });
            aiAssistantChatGoodsAdapter.notifyDataSetChanged();
        } else if (5 == itemType) {
            // A fixed title for the order query results.
            baseViewHolder.setText(IdRes.tv_search_result_title, "当前账户为您查询到以下订单信息");
            RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(IdRes.recyclerView_goods);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // getItemPosition(item) is passed as orderType, which the order adapter hands back unchanged in
            // onOrderAction.
            AiAssistantChatOrderAdapter aiAssistantChatOrderAdapter = new AiAssistantChatOrderAdapter(item.getOrder(), getItemPosition(item));
            recyclerView.setAdapter(aiAssistantChatOrderAdapter);
            //设置订单点击的监听
            if (orderListener != null) {
                // The listener is copied at bind time, so order rows bound before setOrderListener
                // keep no listener until they are bound again.
                aiAssistantChatOrderAdapter.setOrderListener(orderListener);
            }
        }
    }

    //商品列表的点击进入商品详情
    private void openGoodsDetails(AiAssistantChatGoodsAdapter adapter, BaseQuickAdapter a, View view, int position) {
        // Starts the goods detail screen with the tapped goods' id under the extra key goods_id.
        // position indexes the nested goods adapter's data, not this adapter's.
        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
        intent.putExtra("goods_id", adapter.getData().get(position).getGoods_id());
        getContext().startActivity(intent);
    }

    //商品列表的点击购买
    private void onGoodsBuyClick(AiAssistantChatGoodsAdapter adapter, BaseQuickAdapter a, View view, int position) {
        // Returns early when CommonUtils.isClickEnable() reports false, so such taps fetch
        // nothing.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        showGoodsSku(adapter.getData().get(position).getGoods_id());
    }

    //显示规格选择弹窗
    public void showGoodsSku(String goods_id) {
        // A second call while a request is pending does nothing. The flag is cleared before
        // sending and restored in onFinish, which runs after either success or error.
        if (!requestEnabled) return;
        //请求网络
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goods_id);
        requestEnabled = false;
        // Requests the goods info with goods_id as the only parameter, and this adapter is passed
        // along with the request.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/goods/info", this, params, new JsonCallback<ResponseBean<GoodsDetailV4Bean>>() {

            @Override
            public void onError(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                try {
                    // The error is cast to MyException to read its server message. An empty
                    // message shows nothing, and a failed cast or a null met along the way is
                    // caught and only printed.
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    // The confirm button's listener has an empty body.
                    new MessageDialog(AiAssistantChatAdapter.this.getContext()).build().setPositiveListener("确定", view -> {

                    }).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the next showGoodsSku call can send again.
                requestEnabled = true;
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                // A missing body or missing data ends silently, with no toast and no dialog.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                if (response.body().getData() == null || response.body().getData().getGoods() == null)
                    return;
                //不单卖，并且还基础上架
                if ("0".equals(response.body().getData().getGoods().getIs_alone_sale()) && "1".equals(response.body().getData().getGoods().getIs_on_sale())) {
                    // Example: is_alone_sale "0" with is_on_sale "1" lands here.
                    ToastUtils.show("抱歉，该商品不支持单独购买");
                    return;
                } else if (response.body().getData().getGoods() != null
                        && (!"0".equals(response.body().getData().getGoods().getIs_alone_sale()) || !"1".equals(response.body().getData().getGoods().getIs_on_sale()))
                        && "0".equals(response.body().getData().getGoods().getIs_delete())
                        && "0".equals(response.body().getData().getGoods().getIs_on_sale())) {
                    //已下架
                    ToastUtils.show("商品已下架");
                    return;
                }
                // Reached only when neither toast fired, for example with is_alone_sale "1" and
                // is_on_sale "1". The goods detail data then opens the bottom dialog in chooseSku
                // mode on the top activity, which must be a BasePersonActivity. By contrast,
                // is_alone_sale "1" with is_on_sale "0" and is_delete "0" shows the off-shelf
                // toast instead.
                AiAssisstantBottomDialogFragment.newInstance(true, "", "", response.body().getData(), "chooseSku",
                                "false")
                        .show(((BasePersonActivity) MyApplication.getTopActivity()).getSupportFragmentManager(), "dialog");
            }
        });
    }

    /**
     * Read by convert when a type-5 row binds. While it is null, order rows get no listener.
     */
    public AiAssistantChatOrderAdapter.OrderActionListener orderListener;

    /**
     * 设置订单操作监听器
     */
    public void setOrderListener(AiAssistantChatOrderAdapter.OrderActionListener listener) {
        this.orderListener = listener;
    }

    /**
     * Updates the text in place and notifies with the "reasoning_updated" payload, so
     * onBindViewHolder redraws only the answer. position must be a valid index into getData().
     */
    public void updateReasoning(int position, String newReasoning) {

        // The item is changed in place, so a later full bind through convert shows the same text.
        ChatMessage cb = getData().get(position);
        cb.setReasoning_content(newReasoning);

        notifyItemChanged(position, "reasoning_updated");
    }
}
