/*
 * Lets the user type a gift card exchange code, checks it with the server and, if the check
 * succeeds, opens the goods screen for that code. A text watcher on the code field keeps the
 * submit button enabled only for trimmed codes longer than four characters, and the same check
 * runs once at setup. A separate request fills the bottom description, and that block is hidden
 * whenever its text ends up empty.
 */
package com.evdania.ddshop.view.fragment.exchange;

import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evdania.ddshop.bean.ExchangeDescBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentExchangeMainBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.mine.exchange.ExchangeGoodsActivity;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class ExchangeMainFragment extends BaseBindingFragment {

    public FragmentExchangeMainBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_exchange_main;
    }

    @Override
    public void initView() {
        super.initView();
        binding = (FragmentExchangeMainBinding) viewBinding;

        // Only onTextChanged acts, re-evaluating the button on every edit.
        binding.etExchangeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.stvExchangeGoods.setOnClickListener(this::onExchangeClick);
        binding.titleBack.setOnClickListener(this::onBackClick);

        // Run once at setup so the button starts disabled and grey while the field is empty.
        updateSubmitButton();
        loadDesc();
    }

    /**
     * 加载兑换码底部说明
     */
    public final void loadDesc() {
        JsonCallback<ResponseBean<ExchangeDescBean>> callback = new JsonCallback<ResponseBean<ExchangeDescBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ExchangeDescBean>> response) {
                // Null data leaves the text as it was, and onFinish then decides visibility from
                // that text.
                if (response.body().getData() != null) {
                    binding.tvExchangeBottomMsg.setText(response.body().getData().getDesc());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so a failed request or null data with no earlier
                // text hides the description block.
                if (TextUtils.isEmpty(binding.tvExchangeBottomMsg.getText().toString())) {
                    binding.llBottomDesc.setVisibility(View.GONE);
                } else {
                    binding.llBottomDesc.setVisibility(View.VISIBLE);
                }
            }
        };
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/giftCard/get_desc", this, callback);
    }

    /**
     * 提交兑换请求
     */
    public final void submitExchange() {
        Map<String, String> map = new HashMap<>();
        // The code is trimmed, matching the length rule that enabled the button.
        map.put("no", binding.etExchangeCode.getText().toString().trim());

        DialogCallback<BaseMessageBean> callback = new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The code extra is read from the field again when the response arrives, not taken
                // from the submitted map.
                ExchangeMainFragment.this.startActivity(
                        new Intent(ExchangeMainFragment.this.getActivity(), ExchangeGoodsActivity.class)
                                .putExtra("no", binding.etExchangeCode.getText().toString().trim())
                );
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        };
        OkUtil.getRequest("https://api.mall.example/api/app/v3/giftCard/checkout", this, map, callback);
    }

    /**
     * 更新兑换按钮状态和颜色
     * 根据输入内容启用或禁用兑换按钮，并设置对应的渐变颜色
     */
    public final void updateSubmitButton() {
        String code = binding.etExchangeCode.getText().toString().trim();
        // After trimming, "ABCD" (length 4) keeps the button disabled and grey, while "ABCDE"
        // enables it with the red gradient.
        if (TextUtils.isEmpty(code) || code.length() <= 4) {
            binding.stvExchangeGoods.setEnabled(false);
            binding.stvExchangeGoods.setMGradientStartColor(Color.parseColor("#cccccc"));
            binding.stvExchangeGoods.setMGradientEndColor(Color.parseColor("#cccccc"));
        } else {
            binding.stvExchangeGoods.setEnabled(true);
            binding.stvExchangeGoods.setMGradientStartColor(Color.parseColor("#FF0000"));
            binding.stvExchangeGoods.setMGradientEndColor(Color.parseColor("#FF7979"));
        }
    }

    private void onExchangeClick(View v) {
        submitExchange();
    }

    private void onBackClick(View v) {
        // Back closes the whole host activity rather than popping this fragment.
        getActivity().finish();
    }
}
