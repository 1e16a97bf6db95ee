/*
 * Lets the user review every item of one order: it reads the order id from an intent extra or a
 * link's query parameter, fetches the bill whose goods fill the list, and collects six star
 * ratings plus an anonymity choice. On submit it checks each item's text and all six rating bars.
 * It then posts one entry per item, each carrying the same six ratings, together with the order id
 * and the anonymity flag. A success, or a server code 1002, ends in a dialog that opens the
 * comment screen on a chosen tab and closes this page.
 */
package com.evdania.ddshop.view.activity.order;

import app.resources.LayoutRes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.CommentBillBean;
import com.evdania.ddshop.bean.order.OrderCommentBillBean;
import com.evdania.ddshop.databinding.ActivityOrderCommentBillLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.order.OrderCommentBillAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单评论
 */
public class OrderCommentBillActivity extends BaseBindingActivity {
    private ActivityOrderCommentBillLayoutBinding binding;
    private OrderCommentBillAdapter adapter;
    /**
     * Raw list shared with the adapter. Its elements are cast to OrderCommentBillBean.GoodsBean
     * wherever they are read, and submitComment takes each item's content and images from these
     * same objects.
     */
    private List goodsList = new ArrayList<>();
    private OrderCommentBillBean commentBill;
    /**
     * Sent as is_anonymous: "1" when the checkbox is checked and "0" otherwise. It starts as "1"
     * to match the anonymous hint text set in initData.
     */
    private String isAnonymous = "1";
    /**
     * Rebuilt on every submit and cleared first, so a repeated tap after a failed request does not
     * send duplicate entries.
     */
    public List<CommentBillBean> commentBeans = new ArrayList<>();

    //  订单id
    private String orderId;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_order_comment_bill_layout;
    }

    public String getPageTitle() {
        return "发表评价";
    }

    @Override
    public void onRetry() {
        showNoNetworkToast();
    }

    @Override
    public void initView() {
        // Keeps the hint text and the flag sent with the comment in step with the checkbox state.
        binding.cbUseAnonymous.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                //选中状态
                binding.tvAnonymous.setText("您写的评价会以匿名的形式展现");
                isAnonymous = "1";
            }else {
                //未选中状态
                binding.tvAnonymous.setText("您写的评价不会以匿名的形式展现");
                isAnonymous = "0";
            }
        });


        //提交评价
        binding.tvSubmit.setOnClickListener(v -> submitComment(v));
    }

    @Override
    public void initData() {
        binding = (ActivityOrderCommentBillLayoutBinding) super.binding;
        setupHeaderWithTitle(binding.headerLayout, getPageTitle());
        // The id may arrive as an explicit extra or, when the page is opened from a link, as the
        // order_id query parameter. The extra wins if both exist, and orderId stays null if
        // neither does.
        if (getIntent() != null) {
            if (getIntent().hasExtra("order_id")) {
                orderId = getIntent().getStringExtra("order_id");
            } else if (getIntent().getData() != null) {
                orderId = getIntent().getData().getQueryParameter("order_id");
            }
        }

        // Both sections stay hidden until they have something to show: content appears when the
        // bill loads, and the detail ratings appear once the overall rating is above zero.
        binding.llDetailsComments.setVisibility(View.GONE);
        binding.content.setVisibility(View.GONE);

        //  加载数据
        loadCommentData();
        // The load callback calls adapter.notifyDataSetChanged, so the adapter must exist by the
        // time that response is handled.
        initRecyclerView();
        //  发评价后可见性其他用户是否可见
        binding.tvAnonymous.setText("您写的评价会以匿名的形式展现");

        //  设置评分监听
        bindRatingListeners();

    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Passes goodsList itself rather than a copy, so the clear and addAll in loadCommentData
        // show up after notifyDataSetChanged.
        adapter = new OrderCommentBillAdapter(goodsList, this);
        binding.recyclerView.setAdapter(adapter);
    }

    private void submitComment(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // Items are checked in order, and the first problem stops the submit: empty text gives one
        // message and text under 10 characters gives another. For example, an 8-character review
        // blocks the submit even if every later item is fine.
        for (int i = 0; i < goodsList.size(); i++) {
            if (TextUtils.isEmpty(((OrderCommentBillBean.GoodsBean) goodsList.get(i)).getContent())) {
                ToastUtils.show("请填写您对该商品的评价内容~");
                return;
            } else if (((OrderCommentBillBean.GoodsBean) goodsList.get(i)).getContent().length() < 10) {
                ToastUtils.show("最少输入10个字符哦~");
                return;
            }
        }

        // All six bars must be above zero; any single bar left at 0 stops the submit with one
        // shared message.
        if (binding.srbRank.getRating() == 0 || binding.srbProductRank.getRating() == 0 || binding.srbPriceRank.getRating() == 0 || binding.srbSalesRank.getRating() == 0 || binding.srbDeliveryRank.getRating() == 0 || binding.srbBusRank.getRating() == 0) {
            ToastUtils.show("您还没给商品评分哦~");
            return;
        }


        commentBeans.clear();
        // Each item gets its own entry with its id, text and images, but the six ratings are the
        // order-level values copied onto every item.
        for (int i = 0; i < goodsList.size(); i++) {
            CommentBillBean bean = new CommentBillBean();
            bean.setGoods_id(((OrderCommentBillBean.GoodsBean) goodsList.get(i)).getGoods_id());
            // Ratings are truncated to whole numbers before being sent as strings, so 4.5 becomes
            // "4".
            bean.setRank(String.valueOf((int) binding.srbRank.getRating()));
            bean.setProductRank(String.valueOf((int) binding.srbProductRank.getRating()));
            bean.setPriceRank(String.valueOf((int) binding.srbPriceRank.getRating()));
            bean.setBusRank(String.valueOf((int) binding.srbBusRank.getRating()));
            bean.setDeliveryRank(String.valueOf((int) binding.srbDeliveryRank.getRating()));
            bean.setSalesRank(String.valueOf((int) binding.srbSalesRank.getRating()));
            bean.setContent(((OrderCommentBillBean.GoodsBean) goodsList.get(i)).getContent());
            bean.setImages(((OrderCommentBillBean.GoodsBean) goodsList.get(i)).getImages());
            commentBeans.add(bean);
        }
        HashMap<String, Object> params = new HashMap<>();
        // The order id comes from the loaded bill, not from the intent, so this relies on
        // loadCommentData having succeeded first.
        params.put("order_id", String.valueOf(commentBill.getOrder_id()));
        params.put("is_anonymous", isAnonymous);
        params.put("goodsList", commentBeans);

        OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/comment/store", this, params, new DialogCallback<BaseMessageBean>(this) {

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // Code 1002 shows a dialog that cannot be dismissed and displays the error's
                    // own message. Its only button opens the comment screen with index 1 and
                    // closes this page. Any other code, or any exception while reading the body or
                    // casting to MyException, falls back to the default error handling.
                    if (1002 == response.body().getCode()) {
                        new MessageDialog(OrderCommentBillActivity.this)
                                .build()
                                .setPositiveListener("确定", v -> {
                                    LiveEventBus.get("refresh_comment_selected_tab").post("");
                                    startActivity(new Intent(OrderCommentBillActivity.this, CommentActivity.class).putExtra("index", 1));
                                    finish();
                                })
                                .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false)
                                .show();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                //  通知刷新评论
                LiveEventBus.get("refresh_comment").post("");
                showSuccessDialog();
            }
        });
    }

    private void loadCommentData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/comment/create", this, params, new DialogCallback<ResponseBean<OrderCommentBillBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<OrderCommentBillBean>> response) {
                // Replaces the list contents rather than appending, so a second load does not
                // duplicate items.
                commentBill = response.body().getData();
                goodsList.clear();
                goodsList.addAll(commentBill.getGoods());
                adapter.notifyDataSetChanged();
                binding.content.setVisibility(View.VISIBLE);
            }
        });
    }

    private void bindRatingListeners() {
        binding.srbRank.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            setRankText(binding.tvRankMsg, rating);
            // The first positive overall rating reveals the detail bars, and setMinRating(1) is
            // then applied to the overall bar.
            if (rating > 0.0f) {
                binding.llDetailsComments.setVisibility(View.VISIBLE);
                binding.srbRank.setMinRating(1);
            }
        });

        binding.srbProductRank.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> setRankText(binding.tvProductRank, rating));

        binding.srbPriceRank.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> setRankText(binding.tvPriceRank, rating));

        binding.srbBusRank.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> setRankText(binding.tvBusRank, rating));

        binding.srbDeliveryRank.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> setRankText(binding.tvDeliveryRank, rating));

        binding.srbSalesRank.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> setRankText(binding.tvSalesRank, rating));
    }


    private void setRankText(TextView view, float rating) {
        String text;
        // The rating is truncated before matching, so 3.5 shows the label for 3. A value of 0, or
        // anything outside 1 to 5, clears the text.
        switch ((int) rating) {
            case 5:
                text = "非常满意";
                break;
            case 4:
                text = "满意";
                break;
            case 3:
                text = "一般";
                break;
            case 2:
                text = "不满意";
                break;
            case 1:
                text = "非常不满意";
                break;
            default:
                text = "";
                break;
        }
        view.setText(text);
    }

    private void showSuccessDialog() {
        // The dialog is not cancelable, so the user must pick a button. Both buttons post
        // refresh_comment_selected_tab, open the comment screen and finish this page; the positive
        // button passes index 1 and the negative button index 0.
        new MessageDialog(OrderCommentBillActivity.this)
                .build()
                .setCancelable(false)
                .setMessage("发表评价成功!")
                .setPositiveListener("查看评价", v -> {
                    LiveEventBus.get("refresh_comment_selected_tab").post("");
                    startActivity(new Intent(OrderCommentBillActivity.this, CommentActivity.class).putExtra("index", 1));
                    finish();
                })
                .setNegativeListener("继续评价", v -> {
                    LiveEventBus.get("refresh_comment_selected_tab").post("");
                    startActivity(new Intent(OrderCommentBillActivity.this, CommentActivity.class).putExtra("index", 0));
                    finish();
                })
                .show();
    }
}
