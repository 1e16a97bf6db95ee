/*
 * Shows a bottom sheet where the user picks specs and a quantity for a points-mall item and
 * confirms it. onStart reads the arguments (item detail, chooseSpec flag, starting SKU id), sizes
 * the sheet, draws price and stock, and wires the quantity buttons, text watcher and spec list.
 * Picking a spec value calls fetchSkuParam, which reloads specs, SKU, stock and price and reports
 * them to the host IntegralShopDetailActivity. Submitting checks login, then that each spec group
 * has a choice, then asks the server to check the quantity; on code 200 the sheet closes and,
 * unless choosing specs, opens the order screen. The fields goodsNumber, sku, skuId and detail
 * carry state between these steps, and onDestroy cancels requests tagged with this fragment.
 */
package com.evdania.ddshop.view.fragment.integralmall;

import app.resources.LayoutRes;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.integralmall.IntegralShopDetailBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentIntegralShopDetailBottomsheetLayoutBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralSubmitOrderActivity;
import com.evdania.ddshop.view.adapter.integralmall.IntegralGoodsSpecsAdapter;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IntegralShopDetailBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * Cast from the base class's viewBinding in onStart, so it is null before then and every
     * method that touches views must run after onStart.
     */
    public FragmentIntegralShopDetailBottomsheetLayoutBinding binding;

    /**
     * Quantity being ordered: starts at 1, is changed by the minus and plus buttons and re-parsed
     * by the text watcher, and is sent as goods_number in checkAndSubmit and the order intent.
     */
    public int goodsNumber = 1;
    /**
     * Set by updatePriceDisplay: 0 for points plus cash, 1 for cash only, 2 for points only; -1
     * until a price has been drawn.
     */
    public int stockState = -1;
    /**
     * Read from the "data" argument in onStart; most methods assume it and its goods info are
     * present once onStart has run.
     */
    public IntegralShopDetailBean detail;
    /**
     * 是否选择
     */
    public boolean chooseSpec;

    /**
     * Returns true without checking when there is no adapter or the spec list is hidden. Otherwise
     * each group needs at least one selected value; the first group without one shows a toast with
     * that group's name and stops the check, e.g. Color chosen but Size not gives a Size prompt
     * and false.
     */
    private boolean validateSpecs() {
        if (specsAdapter != null && binding.recyclerviewSpecs.getVisibility() == View.VISIBLE) {
            for (IntegralGoodsSpecsBean data : specsAdapter.getData()) {
                boolean selected = false;
                for (IntegralGoodsSpecsBean value : data.getValues()) {
                    if (value.isSelected()) {
                        selected = true;
                    }
                }
                if (!selected) {
                    ToastUtils.show("请选择" + data.getName());
                    return false;
                }
            }

        }
        return true;
    }

    /**
     * Writing the new value into etNum fires the text watcher, which re-parses it, refreshes the
     * minus, plus and submit buttons and stores it in the SKU param list; the lower limit comes
     * from the watcher disabling minus at 1 or 0.
     */
    private void decreaseNumber(View view) {
        --goodsNumber;
        binding.etNum.setText(String.valueOf(goodsNumber));
        // Moves the cursor to the end of the new text.
        binding.etNum.setSelection(binding.etNum.getText().length());
    }

    /**
     * The upper limit comes from refreshButtonState, which disables plus once the quantity reaches
     * the stock or exceeds the points available.
     */
    private void increaseNumber(View view) {
        ++goodsNumber;
        binding.etNum.setText(String.valueOf(goodsNumber));
        binding.etNum.setSelection(binding.etNum.getText().length());
    }


    public static void dismissDialog(BottomSheetDialog dialog, View view) {
        //取消
        dialog.dismiss();
    }


    /**
     * Starts as the "sku_id" argument (empty if absent) and is replaced by the SKU id after a spec
     * fetch that returns a SKU; only sent to the server and the order screen when non-empty.
     */
    public String skuId;

    /**
     * Created in onStart only when at least one spec group has values; otherwise it stays null,
     * which validateSpecs and getSelectedSpecsText check for.
     */
    public IntegralGoodsSpecsAdapter specsAdapter;


    /**
     * 提交按钮点击
     */
    public final void onSubmitClick(BottomSheetDialog dialog, View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // The lambda gets the login state: when logged in, the specs are validated before the
        // server quantity check; when not, an empty string is posted on the "outLogin"
        // LiveEventBus channel.
        GlobalRequest.checkLogin(getActivity(), new CheckLoginCallback(this), isLogin -> {
            if (isLogin) {
                if (validateSpecs()) {
                    checkAndSubmit(dialog);
                }

            } else {
                LiveEventBus.get("outLogin").post("");
            }

        });

    }

    /**
     * A null or empty URL leaves the current image in place; called from the LiveEventBus observer
     * registered in onStart.
     */
    public final void loadSelectedImage(String pic) {//选中规格 的图片
        if (!TextUtils.isEmpty(pic)) {
            GlideEngine.loadGoodsImage(getActivity(), pic, binding.ivImage);
        }
    }

    /**
     * @param flag 10011立即购买
     */
    public void logBuyNowEvent(int flag) {
        // Returns quietly when detail or its goods info is missing, and logs only for flag 10011,
        // sending the selected-spec text, the specsText field, the points and money prices and the
        // quantity as typed in etNum.
        if (detail == null) return;
        if (detail.getGoods_info() == null) return;

        if (flag == 10011) {
            VolcanoUtils.appLogIntegralBuyNowEvent(detail.getGoods_info().getGoods_id(),
                    detail.getGoods_info().getGoods_name(),
                    getSelectedSpecsText(),
                    specsText,
                    detail.getGoods_info().getIntegral_money(),
                    detail.getGoods_info().getIntegral_num(),
                    binding.etNum.getText().toString()
            );
        }
    }


    /**
     * Parses the stock as a double and picks the label: above 50 "ample stock", above 20 up to 50
     * "low stock", above 0 up to 20 the goods-level count from detail with its unit, anything else
     * "out of stock". It then resets etNum to the stored SKU param quantity when non-zero, else
     * "1", which fires the watcher. A null or non-numeric stock throws, and the row is made
     * INVISIBLE so it keeps its space.
     */
    public final void applyGoodsNumber(String goodsNumber) {
        try {
            double goodsNum = Double.parseDouble(goodsNumber);
            if (CommonUtils.isGreaterThan(goodsNum, 50.0)) {
                binding.tvNumber.setText("库存充裕");
            } else if (CommonUtils.isGreaterThan(goodsNum, 20.0) && !CommonUtils.isGreaterThan(goodsNum, 50.0)) {
                binding.tvNumber.setText("库存紧张");
            } else if (CommonUtils.isGreaterThan(goodsNum, 0.0) && !CommonUtils.isGreaterThan(goodsNum, 20.0)) {
                binding.tvNumber.setText(String.format("%s%s", detail.getGoods_info().getGoods_number(),
                        TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : detail.getGoods_info().getUnit()));
            } else {
                binding.tvNumber.setText("无货");

            }

            if (detail.getSku_param_list() != null && detail.getSku_param_list().getGoods_number() != 0) {
                //商品数量
                binding.etNum.setText(String.valueOf(detail.getSku_param_list().getGoods_number()));
            } else {
                //商品数量
                binding.etNum.setText("1");
            }
            binding.llGoodsNumber.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            binding.llGoodsNumber.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Current SKU: the default one from the detail's SKU param list in onStart, then whatever
     * fetchSkuParam returns; refreshButtonState uses its stock in place of the goods-level stock
     * when set.
     */
    public IntegralShopDetailBean.SkuBean sku;

    /**
     * 积分商品规格选择
     */
    private void fetchSkuParam(String skuParam) {

        HashMap<String, String> requestMap = new HashMap<String, String>();

        requestMap.put("spec_id", skuParam);

        requestMap.put("goods_id", detail.getGoods_info().getGoods_id());

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integration/goods/updateSkuParam", this, requestMap, new JsonCallback<ResponseBean<IntegralShopDetailBean.SkuParamList>>() {
            @Override
            public void onSuccess(Response<ResponseBean<IntegralShopDetailBean.SkuParamList>> response) {
                // Nothing changes when the response has no data. With data, the spec list is
                // replaced only if params came back, and stock and price come from the SKU when
                // there is one, else stock falls back to the goods level and skuId keeps its
                // earlier value.
                if (response.body().getData() != null) {

                    if (response.body().getData().getParam() != null) {
                        specsAdapter.setList(response.body().getData().getParam());
                    }

                    sku = response.body().getData().getSku();

                    if (sku != null) {
                        applyGoodsNumber(sku.getNumber());
                        updatePriceDisplay(sku.getIntegral_number(), sku.getShop_price());
                        try {
                            skuId = sku.getId();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        applyGoodsNumber(detail.getGoods_info().getGoods_number());
                    }

                    ((IntegralShopDetailActivity) getActivity()).onSpecificationSelected(
                            sku,
                            specsAdapter.getData(),
                            skuId
                    );
                }
            }
        });
    }

    public String specsText;

    /**
     * Builds "group:value" pairs joined by semicolons, one per selected value, so a group with two
     * selected values adds two pairs. Example: Color red and Size L give "Color:red;Size:L;" and
     * the last character is cut to "Color:red;Size:L". No adapter, no groups or nothing selected
     * gives "".
     */
    public final String getSelectedSpecsText() {
        String data = "";
        if (specsAdapter == null || specsAdapter.getData().size() <= 0) {
            return data;
        }
        StringBuffer specBuffer = new StringBuffer();
        for (IntegralGoodsSpecsBean integralGoodsSpecsBean : specsAdapter.getData()) {
            for (IntegralGoodsSpecsBean value : integralGoodsSpecsBean.getValues()) {
                if (value.isSelected()) {
                    specBuffer.append(integralGoodsSpecsBean.getName()).append(":").append(value.getName()).append(";");
                }
            }
        }
        if (!TextUtils.isEmpty(specBuffer)) {
            StringBuilder getSpec = new StringBuilder(specBuffer.substring(0, specBuffer.length() - 1));
            data = getSpec.toString();
        }
        return data;
    }

    /**
     * 创建新的BottomSheetDialogFragment
     *
     * @param dataBean   商品详情数据
     * @param chooseSpec false 立即兑换 true 选择规格
     * @param skuId      规格id
     */
    public static IntegralShopDetailBottomSheetDialogFragment newInstance(IntegralShopDetailBean dataBean,
                                                                          boolean chooseSpec, String skuId) {
        IntegralShopDetailBottomSheetDialogFragment dialogFragment = new IntegralShopDetailBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dataBean);
        bundle.putBoolean("chooseSpec", chooseSpec);
        bundle.putString("sku_id", skuId);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * 设置BottomSheet的高度
     */
    public int getPeekHeight() {
        // Three quarters of the screen height in pixels, using integer division: 2400 gives 2400 -
        // 600 = 1800, and 2401 gives 1801.
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        //设置弹窗高度为屏幕高度的3/4
        return peekHeight - peekHeight / 4;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_integral_shop_detail_bottomsheet_layout;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain material BottomSheetDialog; its sheet container is styled and sized in onStart.
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels requests tagged with this fragment so pending callbacks from fetchSkuParam and
        // checkAndSubmit do not run after it is destroyed.
        OkUtil.cancelTag(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        binding = (FragmentIntegralShopDetailBottomsheetLayoutBinding) viewBinding;
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();

        // Clears the material sheet container's background so only the layout's own background
        // shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // The sheet sits in a CoordinatorLayout, so its layout params are cast to that type
            // before the height is set to three quarters of the screen.
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);

            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);

            // Not hideable, so dragging down cannot hide the sheet; it opens fully expanded at the
            // peek height.
            behavior.setHideable(false);
            // 设置弹窗高度
            behavior.setPeekHeight(getPeekHeight());
            //全屏展开
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            detail = (IntegralShopDetailBean) getArguments().getSerializable("data");
            chooseSpec = getArguments().getBoolean("chooseSpec", false);
            skuId = getArguments().getString("sku_id", "");
            if (detail != null) {
                binding.tvSubmit.setText("确定");
                //兑换价
                if (detail.getSku_param_list() != null && detail.getSku_param_list().getSku() != null) {
                    // Price comes from the default SKU when the detail carries one, else from the
                    // goods-level points and money.
                    updatePriceDisplay(detail.getSku_param_list().getSku().getIntegral_number(),
                            detail.getSku_param_list().getSku().getShop_price());
                } else {
                    updatePriceDisplay(detail.getGoods_info().getIntegral_num(),
                            detail.getGoods_info().getIntegral_money());
                }

                //商品数量
                binding.etNum.setText(String.valueOf(goodsNumber));
                //商品图片,
                GlideEngine.loadGoodsImage(getActivity(), detail.getGoods_info().getGoods_thumb(), binding.ivImage);

                if (TextUtils.isEmpty(binding.etNum.getText().toString().trim()) || binding.etNum.getText().toString().trim().equals("1")
                        || binding.etNum.getText().toString().trim().equals("0")) {
                    binding.tvMinus.setEnabled(false);
                    binding.tvMinus.setTextColor(Color.parseColor("#CCCCCC"));
                }

                //监听文字变化
                binding.etNum.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // An empty field keeps the previous goodsNumber but still refreshes the
                        // buttons and stores the quantity.
                        if (s.length() > 0) {
                            if (s.toString().equals("1") || s.toString().equals("0")) {
                                binding.tvMinus.setEnabled(false);
                                binding.tvMinus.setTextColor(Color.parseColor("#CCCCCC"));
                            } else {
                                binding.tvMinus.setEnabled(true);
                                binding.tvMinus.setTextColor(Color.parseColor("#333333"));
                            }
                            goodsNumber = Integer.parseInt(s.toString().trim());
                        }
                        refreshButtonState(goodsNumber);

                        // The stored quantity is what applyGoodsNumber reads back when it resets
                        // etNum after a stock change.
                        if (detail.getSku_param_list() != null) {
                            detail.getSku_param_list().setGoods_number(goodsNumber);
                        }
                    }
                });

                binding.tvMinus.setOnClickListener(this::decreaseNumber);

                binding.tvPlus.setOnClickListener(this::increaseNumber);

                //提交事件
                binding.tvSubmit.setOnClickListener(view -> onSubmitClick(dialog, view));
            }

            binding.ivClose.setOnClickListener(view -> dismissDialog(dialog, view));
            binding.etNum.setSelection(binding.etNum.getText().length());

            // The spec list and quantity row start hidden; the spec setup below shows the list,
            // and applyGoodsNumber shows the row once the stock parses as a number.
            binding.recyclerviewSpecs.setVisibility(View.GONE);


            binding.llGoodsNumber.setVisibility(View.GONE);


            // Goods-level stock is shown first and overwritten by the default SKU's stock below;
            // since the watcher is attached by now, the etNum reset inside also refreshes the
            // buttons.
            applyGoodsNumber(detail.getGoods_info().getGoods_number());//默认展示商品总库存

            if (detail.getSku_param_list() != null) {

                if (detail.getSku_param_list().getSku() != null) {
                    sku = detail.getSku_param_list().getSku();
                    applyGoodsNumber(sku.getNumber());//默认规格上的库存
                }

                // Only groups with at least one value are kept, and the list is shown only if some
                // remain; each spec change fetches fresh SKU data.
                if (detail.getSku_param_list().getParam() != null && detail.getSku_param_list().getParam().size() > 0) {
                    List<IntegralGoodsSpecsBean> dataList = new ArrayList<>();
                    for (IntegralGoodsSpecsBean data : detail.getSku_param_list().getParam()) {
                        if (data.getValues() != null && data.getValues().size() > 0) {
                            dataList.add(data);
                        }
                    }
                    if (dataList.size() > 0) {
                        binding.recyclerviewSpecs.setVisibility(View.VISIBLE);

                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                        binding.recyclerviewSpecs.setLayoutManager(mLayoutManager);
                        specsAdapter = new IntegralGoodsSpecsAdapter(dataList);
                        specsAdapter.bindActivity(getActivity(), detail.getGoods_info().getGoods_id());
                        specsAdapter.setSpecsListener(new IntegralGoodsSpecsAdapter.OnSpecsChangeListener() {
                            @Override
                            public void onSpecsChanged(String goodId) {
                                fetchSkuParam(goodId);
                            }
                        });
                        binding.recyclerviewSpecs.setAdapter(specsAdapter);
                    } else {
                        binding.recyclerviewSpecs.setVisibility(View.GONE);

                    }
                }
            }
        }
        // The observer is bound to this fragment's lifecycle; each URL posted on
        // "integral_selected_pic_url" replaces the goods image.
        LiveEventBus.get("integral_selected_pic_url", String.class).observe(IntegralShopDetailBottomSheetDialogFragment.this, s -> {
            loadSelectedImage(s);
        });
    }

    /**
     * Sends goods id, quantity and, when non-empty, the SKU id for a server stock check. Only code
     * 200 acts: the sheet closes, and when not choosing specs a buy-now event is logged and the
     * order screen opens with the same three values as extras; other codes leave the sheet open.
     */
    public final void checkAndSubmit(BottomSheetDialog dialog) {
        HashMap<String, String> requestMap = new HashMap<String, String>();
        requestMap.put("goods_id", detail.getGoods_info().getGoods_id());
        requestMap.put("goods_number", String.valueOf(goodsNumber));
        if (!TextUtils.isEmpty(skuId)) {
            requestMap.put("sku_id", skuId);
        }
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integral/checkGoodsNumber", this, requestMap, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                if (response.body().getCode() == 200) {
                    dialog.dismiss();
                    if (!chooseSpec) {
                        //立即兑换
                        logBuyNowEvent(10011);
                        Intent intent = new Intent(getActivity(), IntegralSubmitOrderActivity.class);
                        intent.putExtra("goods_id", detail.getGoods_info().getGoods_id());
                        if (!TextUtils.isEmpty(skuId)) {
                            intent.putExtra("sku_id", skuId);//启动参数
                        }
                        intent.putExtra("goods_number", String.valueOf(goodsNumber));
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Only the exact strings "0" and "0.00" count as a zero price. A non-zero point plus a
     * non-zero price shows both (state 0); a non-zero point with an empty or zero price shows
     * points only with the unit after them (state 2); a null or "0" point shows cash only (state
     * 1), an empty price being drawn as zero.
     */
    public final void updatePriceDisplay(String point, String price) {//积分
        if (point != null && !point.equals("0")) {
            if (!TextUtils.isEmpty(price) && !price.equals("0.00") && !price.equals("0")) {
                //金钱
                if ((!price.equals("0") || !price.equals("0.00")) && !point.equals("0")) {
                    binding.llIntegralNum.setVisibility(View.VISIBLE);
                    binding.llShopPrice.setVisibility(View.VISIBLE);
                    binding.tvShopPricePlus.setVisibility(View.VISIBLE);
                    binding.tvIntegralNum.setText(point);
                    binding.tvIntegralNumUnit.setText("积分");

                    binding.tvShopPricePlus.setText("+");
                    binding.tvShopPriceUnit.setText("¥");

                    // Splits on the dot: "12.5" shows "12." and "5", while "12" has no fraction
                    // and shows "12." and "00"; the goods unit, if any, follows as "/unit".
                    String[] shopPrices = price.split("\\.");
                    binding.tvShopPrice.setText(String.format("%s.", shopPrices[0]));
                    binding.tvShopPriceEnd.setText((shopPrices.length > 1 ? shopPrices[1] : "00") + (TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : "/" + detail.getGoods_info().getUnit()));
                    stockState = 0;
                    //积分＋现金
                }
            } else {
                binding.llShopPrice.setVisibility(View.GONE);
                binding.llIntegralNum.setVisibility(View.VISIBLE);
                binding.tvShopPricePlus.setVisibility(View.VISIBLE);
                binding.tvShopPriceUnit.setVisibility(View.VISIBLE);
                binding.tvShopPrice.setVisibility(View.VISIBLE);
                binding.tvIntegralNum.setText(point);
                binding.tvIntegralNumUnit.setText("积分" + (TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : "/" + detail.getGoods_info().getUnit()));
                //只显示积分
                stockState = 2;
            }
        } else {
            binding.llIntegralNum.setVisibility(View.GONE);
            binding.llShopPrice.setVisibility(View.VISIBLE);
            binding.tvShopPricePlus.setVisibility(View.GONE);
            binding.tvShopPriceUnit.setText("¥");
            String[] shopPrices = (TextUtils.isEmpty(price) ? "0" : price).split("\\.");
            binding.tvShopPrice.setText(String.format("%s.", shopPrices[0]));
            binding.tvShopPriceEnd.setText((shopPrices.length > 1 ? shopPrices[1] : "00") + (TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : "/" + detail.getGoods_info().getUnit()));
            stockState = 1;
            //只显示金钱
        }
    }

    /**
     * The points check multiplies the quantity by the per-unit integral_num and compares it with
     * all_integral through CommonUtils.isLessThan, e.g. 3 units at 300 points need 900. When it
     * fails the submit button reads "insufficient points" at 0.2 alpha and plus is disabled;
     * values that fail to parse fall back to the enabled state.
     */
    public final void refreshButtonState(int goodsNumber) {//刷新按钮状态
        try {
            Double integralSum = Double.parseDouble(detail.getGoods_info().getAll_integral());//兑换所需要的积分
            Double integralNum = Double.parseDouble(detail.getGoods_info().getIntegral_num());
            Double perTotal = CommonUtils.doubleMul((double) goodsNumber, integralNum);//积分总额
            if (!CommonUtils.isLessThan(integralSum, perTotal)) {//如果大于，则不置灰
                binding.tvSubmit.setText("确定");
                binding.tvSubmit.setAlpha(1.0f);
                binding.tvSubmit.setEnabled(true);

                binding.tvPlus.setEnabled(true);
                binding.tvPlus.setTextColor(Color.parseColor("#333333"));
            } else {
                binding.tvSubmit.setEnabled(false);
                binding.tvSubmit.setText("积分不足");
                binding.tvSubmit.setAlpha(0.2f);

                binding.tvPlus.setEnabled(false);
                binding.tvPlus.setTextColor(Color.parseColor("#CCCCCC"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvSubmit.setText("确定");
            binding.tvSubmit.setAlpha(1.0f);
            binding.tvSubmit.setEnabled(true);

            binding.tvPlus.setEnabled(true);
            binding.tvPlus.setTextColor(Color.parseColor("#333333"));
        }

        // Runs after the points check and overrides its plus-button state: plus is disabled once
        // the quantity is not below the stock (the SKU's when there is one, else the goods level),
        // and left enabled if the stock fails to parse.
        try {
            Double currrentNumber;
            if (sku != null) {//有规格时取规格库存
                currrentNumber = Double.parseDouble(sku.getNumber());
            } else {
                currrentNumber = Double.parseDouble(detail.getGoods_info().getGoods_number());
            }
            if (!CommonUtils.isLessThan((double) goodsNumber, currrentNumber)) {
                binding.tvPlus.setEnabled(false);
                binding.tvPlus.setTextColor(Color.parseColor("#CCCCCC"));
            } else {
                binding.tvPlus.setEnabled(true);
                binding.tvPlus.setTextColor(Color.parseColor("#333333"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvPlus.setEnabled(true);
            binding.tvPlus.setTextColor(Color.parseColor("#333333"));
        }
    }
}
