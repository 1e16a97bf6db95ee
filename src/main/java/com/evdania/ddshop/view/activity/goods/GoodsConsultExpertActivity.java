/*
 * Lets the user post a question about one product to its seller. The product id comes from the
 * "goods_id" extra or, failing that, from the launching URI's query. The user picks one of five
 * fixed question categories, and the code fills the product row from a server call. On submit it
 * checks the text, posts it with the category code, and then shows a confirmation. Confirming sets
 * result 200 and closes the screen.
 */
package com.evdania.ddshop.view.activity.goods;

import listener.AddressSelectListener;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.bean.goods.BuyConsultBean;
import com.evdania.ddshop.bean.goods.GoodsBuyConsultBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityGoodsConsultExpertLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.NewBottomSelectedDialog;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

public class GoodsConsultExpertActivity extends BaseBindingActivity {
    public ActivityGoodsConsultExpertLayoutBinding binding;
    /**
     * Stays null if neither the extra nor the URI supplies it; it is sent as-is to both endpoints
     * and to the details screen.
     */
    public String goodsId;
    /**
     * Holds the code of the chosen category, which is sent as "type" on submit. initData resets it
     * to the first category's code.
     */
    public String type = "1";
    public ArrayList<BuyConsultBean> expertTypes = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_goods_consult_expert_layout;
    }

    public String getHeaderTitle() {
        return "发布问题";
    }

    @Override
    public void initView() {
        // The label and the arrow icon both lead to the category dialog; the label does this by
        // clicking the icon.
        binding.tvConsultExpertType.setOnClickListener(view -> onTypeClick(view));
        binding.ivRightIcon.setOnClickListener(view -> showTypeDialog(view));
        binding.tvSubmit.setOnClickListener(view -> submitQuestion(view));

        findViewById(IdRes.ll_goods_data).setOnClickListener(view -> openGoodsDetails(view));
    }

    @Override
    public void initData() {

        binding = (ActivityGoodsConsultExpertLayoutBinding) viewBinding;

        // The extra wins over the URI query; the URI is only read when the extra is absent.
        if (getIntent() != null) {
            if (getIntent().hasExtra("goods_id")) {
                goodsId = getIntent().getStringExtra("goods_id");
            } else {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    goodsId = uri.getQueryParameter("goods_id");
                }
            }
        }

        setupHeaderWithTitle(binding.headerLayout, getHeaderTitle());
        expertTypes.clear();
        // Fixed categories whose codes "1" to "5" are what the server receives as "type".
        expertTypes.add(new BuyConsultBean("商品咨询", "1"));
        expertTypes.add(new BuyConsultBean("库存及运输", "2"));
        expertTypes.add(new BuyConsultBean("支付问题", "3"));
        expertTypes.add(new BuyConsultBean("发票及售后", "4"));
        expertTypes.add(new BuyConsultBean("促销问题", "5"));

        binding.tvConsultExpertType.setText(expertTypes.get(0).getName());
        type = expertTypes.get(0).getType();

        loadGoodsInfo();
    }


    /**
     * 点击了分类选择
     */
    public final void onTypeClick(View view) {
        // callOnClick runs the icon's listener, which is showTypeDialog.
        binding.ivRightIcon.callOnClick();
    }

    private void showTypeDialog(View view) {
        if (expertTypes != null && expertTypes.size() > 0) {
            // Marks the entry whose name equals the current label, so the list handed to the
            // dialog carries the current choice. All entries are cleared first so at most one
            // stays marked.
            if (!TextUtils.isEmpty(binding.tvConsultExpertType.getText().toString())) {
                for (int i = 0; i < expertTypes.size(); i++) {
                    expertTypes.get(i).setSelected(false);
                }

                for (int i = 0; i < expertTypes.size(); i++) {
                    if (binding.tvConsultExpertType.getText().toString().trim().equals(expertTypes.get(i).getName())) {
                        expertTypes.get(i).setSelected(true);
                    }
                }
            }

            NewBottomSelectedDialog selectedDialog = new NewBottomSelectedDialog<>();
            Bundle bundle = new Bundle();
            // The whole category list, with its selection flags, travels to the dialog in the
            // bundle.
            bundle.putSerializable("data", expertTypes);
            selectedDialog.setArguments(bundle);
            // position indexes expertTypes; picking updates both the shown name and the code to
            // submit.
            selectedDialog.setListener((AddressSelectListener) position -> {
                binding.tvConsultExpertType.setText(expertTypes.get(position).getName());
                type = expertTypes.get(position).getType();
            });
            selectedDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void submitQuestion(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // Text that is empty or only whitespace is refused with a hint.
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
            ToastUtils.show("说出您的问题，卖家收到后会为您解答哦~");
            return;
        }

        // The length check uses the untrimmed text, so leading and trailing spaces count toward
        // 120. For example, 118 letters plus 3 spaces is refused.
        if (binding.etContent.getText().toString().length() > 120) {
            ToastUtils.show("最多输入120个字符");
            return;
        }
        submitConsult();
    }

    private void openGoodsDetails(View view) {
        startActivity(new Intent(this, GoodDetailsActivity.class).putExtra("goods_id", goodsId));
    }

    /**
     * Sends the product id and shows the returned product's name and thumbnail. The product row is
     * hidden when the reply has no product, and left untouched when the reply has no data at all.
     */
    private void loadGoodsInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);

        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v4/goods/consult/create", this, map, new DialogCallback<ResponseBean<GoodsBuyConsultBean.GoodsBuyConsultData>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsBuyConsultBean.GoodsBuyConsultData>> response) {
                if (response.body().getData() != null) {
                    if (response.body().getData().getGoods() != null) {
                        binding.tvGoodsName.setText(response.body().getData().getGoods().getGoods_name());
                        GlideEngine.loadGoodsImage(GoodsConsultExpertActivity.this, response.body().getData().getGoods().getGoods_thumb(), binding.ivGoodsImage);
                        GoodsConsultExpertActivity.this.findViewById(IdRes.ll_goods_data).setVisibility(View.VISIBLE);
                    } else {
                        GoodsConsultExpertActivity.this.findViewById(IdRes.ll_goods_data).setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 提交
     */
    private void submitConsult() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("goods_id", goodsId);
        params.put("type", type);
        // The content is trimmed before sending, unlike the length check above.
        params.put("content", binding.etContent.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/goods/storeConsult", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The dialog can't be cancelled, so only the confirm button closes it; that button
                // sets result 200 and finishes the activity.
                new MessageDialog(GoodsConsultExpertActivity.this).build().setCancelable(false).setMessage("提交成功！等待商家回复。").setPositiveListener("确定", view -> {
                    GoodsConsultExpertActivity.this.setResult(200);
                    GoodsConsultExpertActivity.this.finish();
                }).show();

                // Posted right after the dialog is shown, before the user confirms, with an empty
                // string as the payload.
                LiveEventBus.get("add_cart_event").post("");
            }
        });

    }

}
