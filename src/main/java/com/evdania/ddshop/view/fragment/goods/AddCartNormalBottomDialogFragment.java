/*
 * Runs a bottom-sheet dialog where a shopper picks SKU specs, shipping, delivery warehouse, pay
 * type, payment period and a quantity for one goods item, then adds it to the cart, buys it now or
 * opens a group buy. onStart reads the GoodsDetailV4Bean argument, builds one TagAdapter per
 * option list and picks defaults, while spec taps go through requestUpdateSku to the server and
 * come back as selectedSku. Each option change stores its id in a field, recomputes price and
 * stock through refreshPrice and calculatePrice, refreshes the "selected" summary, and posts a
 * "key,value" string on the update_goods_addcarnormalbottom LiveEventBus channel, which this
 * fragment also observes to redraw its bottom buttons. Quantity edits and submits both go through
 * checkNumber. Its server reply either clamps the count or, once the count is settled
 * (countChanged false), routes to submitCart, groupBuy or buyNow.
 */
package com.evdania.ddshop.view.fragment.goods;

import app.resources.DrawableRes;
import app.resources.Dimens;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.example.shapelibrary.widget.ShapeTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsSkuBean;
import com.evdania.ddshop.bean.goods.GoodsSkuParamListBean;
import com.evdania.ddshop.bean.goods.ShopTransportBean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentAddCartNormalLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.DemandJCActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.goods.GoodsSpellGroupActivity;
import com.evdania.ddshop.view.adapter.goods.NewGoodsSpecsAdapter;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import tools.NumberFormatUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import text.SpanTextBuilder;

/**
 * Selection state lives in public fields shared by the tag adapters, the network callbacks and the
 * price code, so changing one field usually needs a matching refreshPrice, adapter
 * notifyDataChanged and refreshConditionMessage call.
 */
public class AddCartNormalBottomDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Set in onStart only when the design_bottom_sheet view is found, so it stays null otherwise.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * The dialog made by onCreateDialog, fetched in onStart; the close button, cart success and
     * both purchase paths dismiss through it.
     */
    public BottomSheetDialog bottomSheetDialog;
    public GoodsDetailV4Bean goodsDetail;
    public FragmentAddCartNormalLayoutBinding binding;
    /**
     * Shipping choices rebuilt from goods_cost in onStart. Tag positions in flowTransport index
     * straight into this list, and shippingId holds the chosen entry's id, or empty when none is
     * chosen.
     */
    public List<ShopTransportBean> shippingList = new ArrayList<>();
    public String shippingId = "";
    /**
     * Warehouse choices, refilled in place by refreshRepositories. The same list object is handed
     * to repositoryAdapter, so clearing and refilling it keeps the adapter's data current without
     * making a new adapter.
     */
    public List<ShopTransportBean> repositoryList = new ArrayList<>();
    public String repositoryId = "";
    /**
     * Pay type choices. An entry may carry a price that calculatePrice adds on top of the goods or
     * SKU price while that tag is selected.
     */
    public List<ShopTransportBean> payTypeList = new ArrayList<>();
    public String payTypeId = "";
    /**
     * Payment-period choices. They carry no price in this code, so selecting one never changes the
     * displayed amount.
     */
    public List<ShopTransportBean> periodList = new ArrayList<>();
    public String periodId = "";
    /**
     * Created by initSpecs only when at least one spec group has values; validateSpecs checks it
     * for null, and updateConditionMessage(true) reads it.
     */
    public NewGoodsSpecsAdapter specsAdapter;
    /**
     * Starts from sku_param_list in initSpecs and is replaced by each updateSkuParam reply. When
     * non-null, calculatePrice takes its shop or group price instead of the goods-level price.
     */
    public GoodsSkuBean selectedSku;
    /**
     * Sent as sku_id to checkNumber, the cart request and both purchase screens, but only when
     * non-empty.
     */
    public String skuId;
    /**
     * Stock as a string. onStart sets it from the chosen warehouse and refreshPrice recomputes it
     * from goods, warehouse and SKU stock.
     */
    public String goodsNumber = "0";
    /**
     * True while the typed or stepped count has not yet been confirmed by a checkNumber reply.
     * While it is true, a 200 reply only applies the count instead of submitting.
     */
    public boolean countChanged;
    /**
     * This is "add", "group", "buy" or empty. When it is empty, the 200 reply falls back to the
     * "type" argument passed to newInstance.
     */
    public String submitType = "";
    /**
     * Price last computed by refreshPrice. logEvent reports it in both analytics events.
     */
    public double unitPrice;
    /**
     * Drops trailing zeros and keeps at most two decimals, so 12.50 prints as "12.5" and 10.0
     * prints as "10".
     */
    public DecimalFormat decimalFormat = new DecimalFormat("0.##");
    public String formatGoodsNumber;//规格库存描述
    /**
     * Index, as a string, of the last valid warehouse flagged selected by the server. Empty means
     * no default, and onStart then picks the first valid warehouse.
     */
    public String defaultRepositoryIndex = "";

    /**
     * All values go into the argument Bundle so they survive fragment recreation. "type" picks the
     * submit path when submitType is empty, "clickSelectedSku" picks the two-button layout in
     * updateBottomButtons, and "isBuy" is forwarded as is_buy to checkNumber.
     */
    public static AddCartNormalBottomDialogFragment newInstance(boolean clickSelectedSku, String addressId, String groupId, GoodsDetailV4Bean goodsDetail, String type, String isBuy) {
        AddCartNormalBottomDialogFragment fragment = new AddCartNormalBottomDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", goodsDetail);
        args.putString("type", type);
        args.putString("group_id", groupId);
        args.putString("isBuy", isBuy);
        args.putBoolean("clickSelectedSku", clickSelectedSku);
        // A blank address id is stored as "" so the purchase screens, which prepend "" to
        // getString, receive an empty value rather than the text "null".
        if (!CommonUtils.isBlank(addressId)) {
            args.putString("address_id", addressId);
        } else {
            args.putString("address_id", "");
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the "selected" summary line. With isSkuSpec true it lists the chosen spec values.
     * Otherwise it joins the names of the chosen shipping, warehouse, pay type and period entries,
     * or hides the line when all four option rows are gone.
     */
    private void updateConditionMessage(boolean isSkuSpec) {
        if (isSkuSpec) {
            // getSkuSelectedName reads specsAdapter, so callers pass true only when the spec list
            // is visible, which initSpecs sets together with creating the adapter.
            String skuSelectedStr = CommonUtils.getSkuSelectedName(specsAdapter.getData());
            if (TextUtils.isEmpty(skuSelectedStr.toString().trim())) {
                binding.stvConditionMsg.setText("请选择规格");

                binding.stvConditionMsg.setTextColor(Color.parseColor("#333333"));
            } else {
                binding.stvConditionMsg.setText("已选择 " + skuSelectedStr);
                binding.stvConditionMsg.setTextColor(Color.parseColor("#999999"));
            }
            binding.stvConditionMsg.setVisibility(View.VISIBLE);
        } else if (binding.llFlowPay.getVisibility() == View.GONE && binding.llFlowPeriod.getVisibility() == View.GONE && binding.llFlowTransport.getVisibility() == View.GONE && binding.llFlowDeliveryWarehouse.getVisibility() == View.GONE) {
            binding.stvConditionMsg.setVisibility(View.GONE);
            return;
        } else {
            binding.stvConditionMsg.setVisibility(View.VISIBLE);
            StringBuffer conditionStr = new StringBuffer();
            // Each block looks the stored id up in its list and appends the matching name. An id
            // with no match adds nothing, and the loop stops at the first match.
            if (!TextUtils.isEmpty(shippingId)) {
                for (ShopTransportBean data : shippingList) {
                    if (shippingId.equals(data.getId())) {
                        conditionStr.append(data.getName()).append(",");
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(repositoryId)) {
                for (ShopTransportBean data : repositoryList) {
                    if (repositoryId.equals(data.getId())) {
                        conditionStr.append(data.getName()).append(",");
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(payTypeId)) {
                for (ShopTransportBean data : payTypeList) {
                    if (payTypeId.equals(data.getId())) {
                        conditionStr.append(data.getName()).append(",");
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(periodId)) {
                for (ShopTransportBean data : periodList) {
                    if (periodId.equals(data.getId())) {
                        // The period is appended without a separator because it comes last. When
                        // it is missing, the text ends with a comma, which is trimmed below; for
                        // example, shipping "A" and warehouse "B" give "A,B," and then "已选择 A,B".
                        conditionStr.append(data.getName());
                        break;
                    }
                }
            }

            if (TextUtils.isEmpty(conditionStr.toString().trim())) {
                binding.stvConditionMsg.setText("请选择");

                binding.stvConditionMsg.setTextColor(Color.parseColor("#333333"));
            } else {
                // 只去掉末尾的分隔逗号
                String conditionText = conditionStr.toString();
                if (conditionText.endsWith(",")) {
                    conditionText = conditionText.substring(0, conditionText.length() - 1);
                }
                binding.stvConditionMsg.setText("已选择 " + conditionText);
                binding.stvConditionMsg.setTextColor(Color.parseColor("#999999"));
            }

        }
        // Runs after every summary change so the price text on the two-button layout follows the
        // latest selection.
        updateBottomButtons();
    }

    @Override
    public int getLayoutId() {
        // Layout resource used by the base sheet fragment when it builds this view.
        return LayoutRes.fragment_add_cart_normal_layout;
    }

    /**
     * Kept as a field, unlike the other tag adapters, because onRepositoryTagClick and
     * refreshRepositories both reach it after onStart.
     */
    public TagAdapter repositoryAdapter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // onStart casts getDialog() to BottomSheetDialog, so this must keep returning that type.
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The binding from the base class is cast before anything below touches a view.
        binding = (FragmentAddCartNormalLayoutBinding) super.binding;
        bottomSheetDialog = (BottomSheetDialog) getDialog();
        //将背景设置为透明
        bottomSheetDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取底部弹窗视图
        FrameLayout bottomSheet = bottomSheetDialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // goodsDetail must be read before calculatePeekHeight, which dereferences it and its
        // goods_cost.
        goodsDetail = (GoodsDetailV4Bean) getArguments().getSerializable("data");
        formatGoodsNumber = goodsDetail.getGoods().getFormat_goods_number();
        // Both button layouts start hidden; updateBottomButtons, reached through
        // refreshConditionMessage, shows exactly one of them.
        binding.llBottomBtnTwo.setVisibility(View.GONE);
        binding.tvSubmit.setVisibility(View.INVISIBLE);
        formatGoodsNumber = goodsDetail.getGoods().getFormat_goods_number();
        binding.tvGoodsCount.setText(CommonUtils.isBlank(formatGoodsNumber) ? "" : formatGoodsNumber);
        // When the sheet container is not found, all of the setup below is skipped, including
        // listeners and option lists. Only the count check and the event observers at the end
        // still run.
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Sheet height and peek height use the same value and the sheet opens expanded. With
            // hideable false a downward swipe cannot hide it, so it closes only through the close
            // button or code.
            layoutParams.height = calculatePeekHeight();
            bottomSheet.setLayoutParams(layoutParams);

            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.setPeekHeight(calculatePeekHeight());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            binding.ivClose.setOnClickListener(this::onCloseClick);
            if (null != goodsDetail) {
                GlideEngine.loadImageWithPlaceHolder(getActivity(), goodsDetail.getGoods().getGoods_thumb(), binding.ivImage, DrawableRes.app_nopic);
                initSpecs();
                binding.tvGoodsSubtitle.setText(goodsDetail.getGoods().getGoods_subtitle());

                //region Logistics

                if (goodsDetail.getGoods_cost() != null) {
                    shippingList.clear();
                    // shippingIndex records the last entry the server flagged as selected; if
                    // several are flagged, the highest index wins.
                    if (goodsDetail.getGoods_cost().getShipping().size() > 0) {
                        String shippingIndex = "";
                        for (int i = 0; i < goodsDetail.getGoods_cost().getShipping().size(); i++) {
                            ShopTransportBean bean = new ShopTransportBean();
                            bean.setId(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_id());
                            bean.setName(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_name());
                            if (goodsDetail.getGoods_cost().getShipping().get(i).isSelected()) {
                                shippingIndex = String.valueOf(i);
                            }
                            shippingList.add(bean);
                        }

                        // 运输方式
                        TagAdapter shippingAdapter = new TagAdapter<ShopTransportBean>(shippingList) {

                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean nid) {
                                return createTagView(parent, position, nid);
                            }

                            public View createTagView(FlowLayout parent, int position, ShopTransportBean data) {

                                // Inflated with attachToRoot false, so the parent only supplies
                                // layout params and the FlowLayout adds the view itself.
                                View view = getLayoutInflater().inflate(LayoutRes.item_new_normal_tag_view_layout,
                                        binding.flowDeliveryWarehouse, false);
                                ShapeTextView stvContent = view.findViewById(IdRes.stv_content);

                                TextView tvSellOut = view.findViewById(IdRes.tv_sell_out);

                                stvContent.setText(data.getName());
                                tvSellOut.setVisibility(View.GONE);
                                CommonUtils.setTagViewBgSelected(data.getId().equals(shippingId), stvContent);
                                return view;
                            }

                        };
                        binding.flowTransport.setAdapter(shippingAdapter);
                        binding.flowTransport.setOnTagClickListener((view, position, parent) -> onShippingTagSelected(shippingAdapter, view, position, parent));
                        // Default choice: a single option is always selected, otherwise the
                        // server-flagged index, otherwise the entry named "上门自提". If several
                        // entries carry that name, the last one wins, and if none does, nothing is
                        // selected.
                        if (shippingList.size() == 1) {
                            shippingAdapter.setSelected(0);
                            shippingId = shippingList.get(0).getId();

                        } else {
                            if (TextUtils.isEmpty(shippingIndex)) {
                                for (int i = 0; i < shippingList.size(); i++) {
                                    if ("上门自提".equals(shippingList.get(i).getName())) {
                                        shippingAdapter.setSelected(i);
                                        shippingId = shippingList.get(i).getId();
                                    }
                                }
                            } else {
                                shippingAdapter.setSelected(Integer.parseInt(shippingIndex));
                                shippingId = shippingList.get(Integer.parseInt(shippingIndex)).getId();
                            }
                        }
                        // Posts "shipping_id,<id>" even when no default was found, in which case
                        // the id part is empty.
                        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("shipping_id,%s", shippingId));


                        shippingAdapter.notifyDataChanged();
                    } else {
                        binding.llFlowTransport.setVisibility(View.GONE);
                    }
                    repositoryList.clear();
                    // refreshRepositories fills repositoryList and defaultRepositoryIndex before
                    // the adapter is built on that same list.
                    if (goodsDetail.getGoods_cost().getRepositorys().size() > 0) {

                        refreshRepositories();
                        // 仓库发货
                        repositoryAdapter = new TagAdapter<ShopTransportBean>(repositoryList) {

                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean nid) {
                                return createTagView(parent, position, nid);
                            }

                            public View createTagView(FlowLayout parent, int position, ShopTransportBean data) {

                                View view = getLayoutInflater().inflate(LayoutRes.item_new_normal_tag_view_layout,
                                        binding.flowDeliveryWarehouse, false);
                                ShapeTextView stvContent = view.findViewById(IdRes.stv_content);

                                TextView tvSellOut = view.findViewById(IdRes.tv_sell_out);
                                stvContent.setText(data.getName());
                                CommonUtils.setTagViewBgSelected(data.getId().equals(repositoryId), stvContent);

                                // A warehouse with stock "0" is greyed and its position is
                                // recorded in invalidPositions. A reused position whose entry is
                                // now valid is removed again, so the set follows the current list.
                                if (data.isInvalid()) {
                                    tvSellOut.setVisibility(View.GONE);

                                    //收集无效 TAG索引
                                    binding.flowDeliveryWarehouse.invalidPositions.add(position);

                                    stvContent.setTextColor(Color.parseColor("#929292"));

                                } else {
                                    if (binding.flowDeliveryWarehouse.invalidPositions.contains(position)) {
                                        //将已添加的 不可用 TAG 移除索引
                                        binding.flowDeliveryWarehouse.removeInvalidPosition(position);
                                    }
                                    tvSellOut.setVisibility(View.GONE);
                                }

                                // This check runs after the branch above, so a "0"-stock warehouse
                                // shows the sold-out label even though the invalid branch hid it.
                                if ("0".equals(data.getNumber())) {
                                    tvSellOut.setVisibility(View.VISIBLE);
                                }

                                return view;
                            }

                        };
                        binding.flowDeliveryWarehouse.setAdapter(repositoryAdapter);
                        binding.flowDeliveryWarehouse.setOnTagClickListener(this::onRepositoryTagClick);

                        // Picks the first valid warehouse when an id is already set or there is no
                        // default; otherwise it picks the valid warehouse at
                        // defaultRepositoryIndex. Example: stocks "0", "5", "8" with index 2
                        // flagged give default "2", so index 0 is skipped as invalid, index 1 does
                        // not match, and index 2 is chosen.
                        for (int i = 0; i < repositoryList.size(); i++) {
                            if (!repositoryList.get(i).isInvalid()) {
                                if (!TextUtils.isEmpty(repositoryId) || TextUtils.isEmpty(defaultRepositoryIndex)) {
                                    repositoryAdapter.setSelected(i);
                                    repositoryId = repositoryList.get(i).getId();
                                    // The chosen warehouse's stock becomes goodsNumber before
                                    // refreshPrice recomputes it.
                                    goodsNumber = repositoryList.get(i).getNumber();
                                    LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("repository_id,%s", repositoryId));
                                    break;
                                } else {
                                    //当前仓库是默认 仓库则选中该标签
                                    if (String.valueOf(i).equals(defaultRepositoryIndex)) {
                                        repositoryAdapter.setSelected(i);
                                        repositoryId = repositoryList.get(i).getId();
                                        goodsNumber = repositoryList.get(i).getNumber();
                                        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("repository_id,%s", repositoryId));
                                        break;
                                    }
                                }

                            }
                        }
                        repositoryAdapter.notifyDataChanged();
                    } else {
                        binding.llFlowDeliveryWarehouse.setVisibility(View.GONE);
                    }


                    payTypeList.clear();
                    // A pay type's price is copied only when non-empty, so calculatePrice can skip
                    // entries without a surcharge.
                    if (goodsDetail.getGoods_cost().getPayTypes().size() > 0) {
                        String payTypeIndex = "";
                        for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                            ShopTransportBean bean = new ShopTransportBean();
                            bean.setId(goodsDetail.getGoods_cost().getPayTypes().get(i).getId());
                            bean.setName(goodsDetail.getGoods_cost().getPayTypes().get(i).getName());
                            if (!TextUtils.isEmpty(goodsDetail.getGoods_cost().getPayTypes().get(i).getPrice())) {
                                bean.setPrice(goodsDetail.getGoods_cost().getPayTypes().get(i).getPrice());
                            }
                            if (goodsDetail.getGoods_cost().getPayTypes().get(i).isSelected()) {
                                payTypeIndex = String.valueOf(i);
                            }
                            payTypeList.add(bean);
                        }

                        // 付款方式
                        TagAdapter payTypeAdapter = new TagAdapter<ShopTransportBean>(payTypeList) {

                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean nid) {
                                return createTagView(parent, position, nid);
                            }

                            public View createTagView(FlowLayout parent, int position, ShopTransportBean data) {

                                View view = getLayoutInflater().inflate(LayoutRes.item_new_normal_tag_view_layout,
                                        binding.flowDeliveryWarehouse, false);
                                ShapeTextView stvContent = view.findViewById(IdRes.stv_content);

                                TextView tvSellOut = view.findViewById(IdRes.tv_sell_out);
                                stvContent.setText(data.getName());
                                tvSellOut.setVisibility(View.GONE);
                                CommonUtils.setTagViewBgSelected(data.getId().equals(payTypeId), stvContent);
                                return view;
                            }

                        };
                        binding.flowPay.setAdapter(payTypeAdapter);

                        binding.flowPay.setOnTagClickListener((view, position, parent) -> onPayTypeTagClick(payTypeAdapter, view, position, parent));

                        // A pay type is selected only when the server flagged one; unlike
                        // shipping, there is no fallback, so the user must choose before
                        // submitting.
                        if (!TextUtils.isEmpty(payTypeIndex)) {
                            for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                                if (String.valueOf(i).equals(payTypeIndex)) {
                                    payTypeAdapter.setSelected(i);
                                    payTypeId = payTypeList.get(i).getId();
                                    LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("pay_type_id,%s", payTypeId));

                                }
                            }

                        }
                        payTypeAdapter.notifyDataChanged();
                    } else {

                        binding.llFlowPay.setVisibility(View.GONE);
                    }

                    periodList.clear();
                    // Periods follow the pay type pattern: the server-flagged index is
                    // preselected, with no fallback.
                    if (goodsDetail.getGoods_cost().getPeriods().size() > 0) {
                        String periodIndex = "";
                        for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                            ShopTransportBean bean = new ShopTransportBean();
                            bean.setId(goodsDetail.getGoods_cost().getPeriods().get(i).getId());
                            bean.setName(goodsDetail.getGoods_cost().getPeriods().get(i).getName());
                            if (goodsDetail.getGoods_cost().getPeriods().get(i).isSelected()) {
                                periodIndex = String.valueOf(i);
                            }
                            periodList.add(bean);
                        }

                        // 付款到期
                        TagAdapter periodAdapter = new TagAdapter<ShopTransportBean>(periodList) {

                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean nid) {
                                return createTagView(parent, position, nid);
                            }

                            public View createTagView(FlowLayout parent, int position, ShopTransportBean data) {

                                View view = getLayoutInflater().inflate(LayoutRes.item_new_normal_tag_view_layout,
                                        binding.flowDeliveryWarehouse, false);
                                ShapeTextView stvContent = view.findViewById(IdRes.stv_content);

                                TextView tvSellOut = view.findViewById(IdRes.tv_sell_out);
                                stvContent.setText(data.getName());
                                tvSellOut.setVisibility(View.GONE);
                                CommonUtils.setTagViewBgSelected(data.getId().equals(periodId), stvContent);
                                return view;
                            }

                        };
                        binding.flowPeriod.setAdapter(periodAdapter);

                        binding.flowPeriod.setOnTagClickListener((view, position, parent) -> onPeriodTagClick(periodAdapter, view, position, parent));

                        if (!TextUtils.isEmpty(periodIndex)) {
                            for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                                if (String.valueOf(i).equals(periodIndex)) {
                                    periodId = periodList.get(i).getId();
                                    LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("period_id,%s", periodId));

                                    periodAdapter.setSelected(i);
                                }
                            }

                        }
                        periodAdapter.notifyDataChanged();
                    } else {

                        binding.llFlowPeriod.setVisibility(View.GONE);
                    }
                    // The submit listener is attached only inside the goods_cost branch, so goods
                    // without goods_cost get no submit handler.
                    binding.tvSubmit.setOnClickListener(this::onSubmitClick);
                }
                //endregion
                refreshPrice();
                binding.addBuyCount.setEdtCountEdited(true);
                binding.addBuyCount.setmUnit(goodsDetail.getGoods().getUnit());
                try {
                    // When act_type is 9 and increase_type is 1, the step becomes min_number and
                    // typing is turned off. If min_number does not parse, the default step and
                    // editing stay.
                    if (9 == goodsDetail.getGoods().getAct_type() && 1 == goodsDetail.getGoods().getIncrease_type()) {
                        binding.addBuyCount.setChangeNumber(Double.parseDouble(goodsDetail.getGoods().getMin_number()));
                        binding.addBuyCount.setEdtCountEdited(false);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Count starts at the minimum. A non-empty changedGoodsNumber on the goods
                // replaces it just below.
                binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                binding.addBuyCount.setCan_use_decimal(goodsDetail.getGoods().isCan_use_decimal());
                binding.addBuyCount.getEdt_count().setOnClickListener(this::onCountEditClick);
                binding.addBuyCount.getEdt_count().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // Any text change marks the count as unconfirmed, including changes made
                        // by setCount in code.
                        countChanged = true;


                    }
                });
                binding.addBuyCount.setOnFocusChangeListener(this::onCountFocusChange);
                binding.addBuyCount.getAdd().setOnClickListener(this::onAddCountClick);
                binding.addBuyCount.getDelete().setOnClickListener(this::onSubtractCountClick);
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getChangedGoodsNumber())) {
                    binding.addBuyCount.setCount(Double.parseDouble(goodsDetail.getGoods().getChangedGoodsNumber()));
                }
                refreshPrice();
                refreshConditionMessage();
            }
        }

        // Forced true so this first check only normalizes the shown count through a 200 reply and
        // never submits.
        countChanged = true;
        // A count of exactly "0" skips the request.
        if (!"0".equals(binding.addBuyCount.getEdt_count().getText().toString().trim())) {
            checkNumber(binding.addBuyCount.getEdt_count().getText().toString().trim());
        }

        // 图片
        LiveEventBus.get("integral_selected_pic_url", String.class).observe(this, this::loadSelectedPic);
        LiveEventBus.get("integral_un_selected_pic_url", String.class).observe(this, this::loadUnselectedPic);

        // Every post on this channel, including this fragment's own posts, redraws the bottom
        // buttons through onPriceUpdate.
        LiveEventBus.get("update_goods_addcarnormalbottom", String.class).observe(this, this::onPriceUpdate);
    }

    private void onCloseClick(View v) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Stores the tapped id, moves the highlight, publishes it and refreshes the summary. Returning
     * true marks the tap as handled. Shipping has no price, so no price refresh happens.
     */
    private boolean onShippingTagSelected(TagAdapter adapter, View view, int position, FlowLayout parent) {
        shippingId = shippingList.get(position).getId();
        adapter.setSelected(position);
        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("shipping_id,%s", shippingId));

        adapter.notifyDataChanged();
        refreshConditionMessage();
        return true;
    }

    /**
     * Shows the image of the chosen spec value; an empty url is ignored.
     */
    private void loadSelectedPic(String url) {
        if (!TextUtils.isEmpty(url)) {
            GlideEngine.loadGoodsImage(getActivity(), url, binding.ivImage);

        }

    }

    /**
     * A non-empty url only acts as a trigger. The goods thumbnail is restored, not the given url.
     */
    private void loadUnselectedPic(String url) {
        if (!TextUtils.isEmpty(url)) {
            GlideEngine.loadImageWithPlaceHolder(getActivity(), goodsDetail.getGoods().getGoods_thumb(), binding.ivImage, DrawableRes.app_nopic);
        }

    }

    /**
     * Re-tapping the current warehouse only reselects it. A new warehouse refreshes price and the
     * rebuilt list, and then re-checks the shown count against the server with countChanged true,
     * so the reply adjusts the count instead of submitting.
     */
    private boolean onRepositoryTagClick(View view, int position, FlowLayout parent) {
        repositoryAdapter.setSelected(position);
        if (!repositoryId.equals(repositoryList.get(position).getId())) {
            repositoryId = repositoryList.get(position).getId();
            refreshPrice();
            refreshRepositories();
            countChanged = true;
            checkNumber(binding.addBuyCount.getEdt_count().getText().toString());
            LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("repository_id,%s", repositoryId));
            refreshConditionMessage();
        }
        return true;
    }

    /**
     * Refreshes price before publishing because a pay type can add a surcharge in calculatePrice.
     */
    private boolean onPayTypeTagClick(TagAdapter adapter, View view, int position, FlowLayout parent) {
        adapter.setSelected(position);
        payTypeId = payTypeList.get(position).getId();
        refreshPrice();
        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("pay_type_id,%s", payTypeId));

        adapter.notifyDataChanged();
        refreshConditionMessage();
        return true;
    }

    /**
     * Same flow as shipping; periods carry no price, so there is no price refresh.
     */
    private boolean onPeriodTagClick(TagAdapter adapter, View view, int position, FlowLayout parent) {
        periodId = periodList.get(position).getId();
        adapter.setSelected(position);

        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("period_id,%s", periodId));

        adapter.notifyDataChanged();
        refreshConditionMessage();
        return true;
    }

    /**
     * isClickEnable gates repeated taps. The required-choice checks run only when the count is
     * already confirmed. Submission itself happens in the 200 reply of checkNumber.
     */
    private void onSubmitClick(View view) {
        if (!CommonUtils.isClickEnable()) return;
        Log.d("setOnClickListener", "onStart: checkFocus" + countChanged);
        if (!countChanged) {
            // Each list that has options must have a selected tag, or a toast names the missing
            // choice and nothing is sent.
            if (goodsDetail.getGoods_cost().getShipping().size() > 0 && binding.flowTransport.getSelectedList().size() == 0) {
                ToastUtils.show("请选择运输方式");
                return;
            }
            if (goodsDetail.getGoods_cost().getRepositorys().size() > 0 && binding.flowDeliveryWarehouse.getSelectedList().size() == 0) {
                ToastUtils.show("请选择发货仓库");
                return;
            }
            if (goodsDetail.getGoods_cost().getPayTypes().size() > 0 && binding.flowPay.getSelectedList().size() == 0) {
                ToastUtils.show("请选择付款方式");
                return;
            }
            if (goodsDetail.getGoods_cost().getPeriods().size() > 0 && binding.flowPeriod.getSelectedList().size() == 0) {
                ToastUtils.show("请选择付款到期");
                return;
            }
        }

        if (validateSpecs()) {
            checkNumber(binding.addBuyCount.getEdt_count().getText().toString().trim());
        }

    }

    /**
     * Moves the cursor to the end. Focus and the keyboard are granted only while count editing is
     * allowed, which onStart turns off for the step-by-minimum case.
     */
    private void onCountEditClick(View v) {
        binding.addBuyCount.getEdt_count().setSelection(binding.addBuyCount.getEdt_count().getText().length());
        if (binding.addBuyCount.isEdtCountEdited()) {

            binding.addBuyCount.getEdt_count().setFocusable(true);
            binding.addBuyCount.getEdt_count().setFocusableInTouchMode(true);
            binding.addBuyCount.getEdt_count().requestFocus();
            binding.addBuyCount.getEdt_count().findFocus();
            CommonUtils.showSoftInput(getActivity(), binding.addBuyCount.getEdt_count());
        }

    }

    private void onCountFocusChange(View v, boolean hasFocus) {

        // Gaining focus marks the count unconfirmed, and losing it marks it confirmed, so a submit
        // after focus leaves runs the full submit path.
        countChanged = hasFocus;

    }

    /**
     * Specs must be chosen first. The proposed value is applied only after the server reply in
     * checkNumber.
     */
    private void onAddCountClick(View v) {
        if (!validateSpecs()) return;
        countChanged = true;
        checkNumber(String.valueOf(binding.addBuyCount.getAddedCount()));
    }

    private void onSubtractCountClick(View v) {
        if (!validateSpecs()) return;
        // The toast shows the minimum when the decreased value would not be above 0. checkNumber
        // still runs and resets the count to the minimum.
        if (!CommonUtils.isGreaterThan(String.valueOf(binding.addBuyCount.getSubtractedCount()), "0")) {
            ToastUtils.show("最小起订量是" + NumberFormatUtils.format("" + binding.addBuyCount.getMin()) + goodsDetail.getGoods().getUnit());
        }
        countChanged = true;
        checkNumber(String.valueOf(binding.addBuyCount.getSubtractedCount()));
    }

    /**
     * These handlers set submitType and then fire the same submit click, so every purchase button
     * goes through the same validation and checkNumber flow.
     */
    private void onBuyClick(View v) {
        submitType = "buy";
        binding.tvSubmit.callOnClick();
    }

    private void onGroupClick(View v) {
        submitType = "group";
        binding.tvSubmit.callOnClick();
    }

    private void onAddCartClick(View v) {
        submitType = "add";
        binding.tvSubmit.callOnClick();
    }

    private void onBuyNowClick(View v) {
        submitType = "buy";
        binding.tvSubmit.callOnClick();
    }

    /**
     * Sends the cart request with the count as typed. The four option ids and the SKU id are
     * included only when non-empty.
     */
    private void submitCart() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsDetail.getGoods().getGoods_id());
        map.put("goods_number", binding.addBuyCount.getEdt_count().getText().toString().trim());
        if (!TextUtils.isEmpty(periodId)) {
            map.put("period_id", periodId);
        }

        if (!TextUtils.isEmpty(payTypeId)) {
            map.put("pay_type_id", payTypeId);
        }

        if (!TextUtils.isEmpty(repositoryId)) {
            map.put("repository_id", repositoryId);
        }

        if (!TextUtils.isEmpty(shippingId)) {
            map.put("shipping_id", shippingId);
        }

        if (!TextUtils.isEmpty(skuId)) {
            map.put("sku_id", skuId);
        }

        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/cart/store", this, map, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onFinish() {
                super.onFinish();
                LiveEventBus.get("refresh_tab_content").post("");
                LiveEventBus.get("refreshCar").post("");
                LiveEventBus.get("add_cart_event").post("");
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // On success it logs the add-to-cart event (10007) and then closes the sheet.
                ToastUtils.show("添加成功");
                logEvent(10007);

                bottomSheetDialog.dismiss();
            }


        });
    }

    /**
     * Asks the server to validate a proposed count and reacts to the reply code. A value not
     * greater than 0 resets the count to the minimum with no request.
     */
    private void checkNumber(String number) {

        if (!CommonUtils.isGreaterThan(number, "0")) {
            binding.addBuyCount.setCount(binding.addBuyCount.getMin());
        } else {
            HashMap<String, String> map = new HashMap<>();
            //   goods_id,act_type,number
            map.put("act_type", String.valueOf(goodsDetail.getGoods().getAct_type()));
            map.put("goods_id", goodsDetail.getGoods().getGoods_id());
            map.put("number", number);
            map.put("buy_type", goodsDetail.getGoods().getBuy_type());
            map.put("is_buy", getArguments().getString("isBuy"));
            // The warehouse id is always sent, possibly empty; the SKU id only when set.
            map.put("good_repository_id", repositoryId);
            if (!TextUtils.isEmpty(skuId)) {
                map.put("sku_id", skuId);
            }
            OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/goods/checkNumber", this, map, new DialogCallback<JSONObject>(getActivity()) {
                @Override
                public void onSuccess(Response<JSONObject> response) {
                    // Any exception inside, such as a missing data object, is caught and printed,
                    // leaving the UI as it was.
                    JSONObject result = response.body();
                    try {
                        int code = result.getIntValue("code");
                        String message = result.getString("message");
                        JSONObject object = result.getJSONObject("data");
                        switch (code) {
                            case 1003:
                                ToastUtils.show(message);
                                String limitNumber = object.getString("limit_number");
                                String minNumber = object.getString("min_number");
                                // This local shadows the goodsNumber field and holds the stock
                                // from the reply.
                                String goodsNumber = object.getString("goods_number");
                                // 1003 clamps the count. If the requested number is at or below
                                // the minimum, it uses the minimum. If limit_number is above 0 and
                                // stock is at least the limit, anything over the limit becomes the
                                // limit. If stock is below the limit, anything over stock becomes
                                // the stock. Every other case falls back to the
                                // minimum. Example: minimum 1, limit 10, stock 50, requested 12
                                // gives 10. With stock 5 and requested 8, it gives 5.
                                if (!CommonUtils.isLessThan(binding.addBuyCount.getMin(), Double.parseDouble(number))) {
                                    binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                                } else {
                                    if (!TextUtils.isEmpty(limitNumber) && CommonUtils.isGreaterThan(limitNumber, "0")) {
                                        if (!CommonUtils.isLessThan(goodsNumber, limitNumber)) {
                                            if (CommonUtils.isGreaterThan(number, limitNumber)) {

                                                // 超过限购数量
                                                binding.addBuyCount.setCount(Double.parseDouble(limitNumber));
                                            } else {
                                                binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                                            }
                                        } else {
                                            if (CommonUtils.isGreaterThan(number, goodsNumber)) {

                                                // 大于库存数量
                                                binding.addBuyCount.setCount(Double.parseDouble(goodsNumber));
                                            } else {
                                                binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                                            }
                                        }

                                    } else {
                                        binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                                    }

                                }


                                // After clamping, price and warehouses are refreshed, the count
                                // counts as confirmed, and the new count is published as
                                // "changedGoodsNumber,<n>".
                                refreshPrice();
                                binding.addBuyCount.updateButtonState();

                                countChanged = false;
                                refreshRepositories();
                                LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("changedGoodsNumber,%s", binding.addBuyCount.getEdt_count().getText().toString()));
                                break;
                            case 1005:
                                // 1005 closes the sheet, 1008 offers a dialog that opens the
                                // demand form for this goods and closes the sheet, and 403
                                // publishes outLogin.
                                AddCartNormalBottomDialogFragment.this.dismiss();
                                break;
                            case 1008:
                                MessageDialog dialog = new MessageDialog(AddCartNormalBottomDialogFragment.this.getActivity());
                                dialog.build().setCancelable(true).setMessage(message).setPositiveListener("立即申请", view -> {
                                    DemandJCActivity.start(AddCartNormalBottomDialogFragment.this.getActivity(), goodsDetail.getGoods().getGoods_id(),
                                            goodsDetail.getGoods().getGoods_name(), goodsDetail.getGoods().getUnit(), goodsDetail.getGoods().getShop_price());
                                    AddCartNormalBottomDialogFragment.this.dismiss();
                                }).show();
                                break;
                            case 403:
                                LiveEventBus.get("outLogin").post("");
                                break;
                            case 200:
                                // 200 plays two roles: while countChanged is true it only applies
                                // the count; otherwise it performs the submission chosen by
                                // submitType or the "type" argument.
                                formatGoodsNumber = object.getString("format_goods_number");

                                if (countChanged) {
                                    // Counts at or below the minimum become the minimum. Example:
                                    // minimum 5 turns "3" into 5, while "8" stays 8.
                                    if (!CommonUtils.isLessThan(binding.addBuyCount.getMin(), Double.parseDouble(number))) {
                                        binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                                    } else {
                                        binding.addBuyCount.setCount(Double.parseDouble(number));
                                    }
                                    binding.addBuyCount.updateButtonState();

                                    countChanged = false;
                                    refreshPrice();
                                    refreshRepositories();
                                    LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("changedGoodsNumber,%s", binding.addBuyCount.getEdt_count().getText().toString()));
                                } else if ("add".equals(submitType) || (TextUtils.isEmpty(submitType) && getArguments().getString("type").equals("add"))) {
                                    // 加入购物车
                                    submitCart();
                                } else if ("group".equals(submitType) || (TextUtils.isEmpty(submitType) && getArguments().getString("type").equals("group"))) {
                                    // 立即开团
                                    groupBuy(goodsDetail);
                                } else if ("buy".equals(submitType) || getArguments().getString("type").equals("buy")) {
                                    // 立即购买
                                    buyNow(goodsDetail);
                                }
                                break;
                            default:
                                ToastUtils.show(message);
                                AddCartNormalBottomDialogFragment.this.dismiss();
                                break;
                        }

                        // Refresh events are posted after every code except 200 and 403; a 200
                        // submit posts its own through submitCart's onFinish.
                        if (200 == code || 403 == code) {
                            return;
                        }
                        LiveEventBus.get("refresh_tab_content").post("");
                        LiveEventBus.get("refreshCar").post("");
                        LiveEventBus.get("add_cart_event").post("");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });


        }
    }

    private void buyNow(GoodsDetailV4Bean goodsDetail) {
        startBuyNowActivity(goodsDetail);
    }

    private void groupBuy(GoodsDetailV4Bean goodsDetail) {
        startGroupActivity(goodsDetail);
    }

    private String getDefaultPrice() {
        // Uses the group price when the sheet was opened with type "group", and the single-buy
        // price for every other type.
        boolean isGroup = "group".equals(getArguments().getString("type"));
        return calculatePrice(isGroup);
    }

    /**
     * 构建可用仓库
     */
    private void refreshRepositories() {
        // Rebuilds repositoryList in place from goods_cost. An entry with stock "0" is invalid and
        // cannot become the default. defaultRepositoryIndex is only ever assigned here, so an
        // earlier value stays when no valid entry is flagged now.
        if (goodsDetail.getGoods_cost() != null && goodsDetail.getGoods_cost().getRepositorys() != null && goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
            repositoryList.clear();
            for (int i = 0; i < goodsDetail.getGoods_cost().getRepositorys().size(); i++) {
                ShopTransportBean bean = new ShopTransportBean();
                bean.setId(goodsDetail.getGoods_cost().getRepositorys().get(i).getRepositories_id());
                bean.setName(goodsDetail.getGoods_cost().getRepositorys().get(i).getName());
                bean.setNumber(goodsDetail.getGoods_cost().getRepositorys().get(i).getGoods_number());
                if (!TextUtils.isEmpty(goodsDetail.getGoods_cost().getRepositorys().get(i).getPrice())) {
                    bean.setPrice(goodsDetail.getGoods_cost().getRepositorys().get(i).getPrice());
                }

                if ("0".equals(goodsDetail.getGoods_cost().getRepositorys().get(i).getGoods_number())) {
                    bean.setInvalid(true);
                }

                if (!bean.isInvalid()) {
                    if (goodsDetail.getGoods_cost().getRepositorys().get(i).isSelected()) {
                        defaultRepositoryIndex = String.valueOf(i);
                    }
                }


                repositoryList.add(bean);
            }

            // Before onStart builds the adapter this is null, so only the list is filled on that
            // first pass.
            if (null != repositoryAdapter) {
                repositoryAdapter.notifyDataChanged();
            }

        }
    }

    private void updateBottomButtons() {
        // clickSelectedSku chooses between the two-button layout and the single submit button; the
        // single button follows the "type" argument.
        if (getArguments().getBoolean("clickSelectedSku", false)) {
            binding.llBottomBtnTwo.setVisibility(View.VISIBLE);
            binding.tvSubmit.setVisibility(View.GONE);
            // For group goods, the left button shows the single-buy price and the right the group
            // price. Example: calculatePrice(false) "10.0" shows "¥10".
            if (1 == goodsDetail.getGoods().getIs_group()) {
                binding.tvAddCar.setVisibility(View.VISIBLE);
                binding.stvGoodsBuy.setVisibility(View.VISIBLE);
                SpanTextBuilder builder = new SpanTextBuilder();

                builder.append("单独购买\n", 15).append(String.format("¥%s", decimalFormat.format(Double.parseDouble(calculatePrice(false)))), 11);

                binding.tvAddCar.setText(builder.build());
                SpanTextBuilder bGroup = new SpanTextBuilder();
                bGroup.append("我要开团\n", 15).append(String.format("¥%s", decimalFormat.format(Double.parseDouble(calculatePrice(true)))), 11);
                binding.stvGoodsBuy.setText(bGroup.build());
                binding.tvAddCar.setOnClickListener(this::onBuyClick);

                binding.stvGoodsBuy.setOnClickListener(this::onGroupClick);


            } else {
                // buy_type "1" leaves only the buy-now button and gives it side margins; other buy
                // types show both buttons with zero margins.
                if (goodsDetail.getGoods().getBuy_type().equals("1")) {
                    binding.tvAddCar.setVisibility(View.GONE);
                    binding.stvGoodsBuy.setText("立即购买");
                    LinearLayout.LayoutParams bG = (LinearLayout.LayoutParams) binding.stvGoodsBuy.getLayoutParams();
                    bG.setMargins(ScreenUtil.dip2px(20), 0, ScreenUtil.dip2px(15), 0);
                    binding.stvGoodsBuy.setLayoutParams(bG);
                } else {
                    binding.tvAddCar.setVisibility(View.VISIBLE);
                    binding.tvAddCar.setText("加入购物车");

                    binding.tvAddCar.setAlpha(1F);
                    binding.stvGoodsBuy.setText("立即购买");

                    LinearLayout.LayoutParams bG = (LinearLayout.LayoutParams) binding.stvGoodsBuy.getLayoutParams();
                    bG.setMargins(0, 0, 0, 0);
                    binding.stvGoodsBuy.setLayoutParams(bG);

                }

                binding.tvAddCar.setOnClickListener(this::onAddCartClick);

                binding.stvGoodsBuy.setOnClickListener(this::onBuyNowClick);


            }

        } else {
            binding.llBottomBtnTwo.setVisibility(View.GONE);
            binding.tvSubmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Entry point the spec adapter calls with the tapped spec id.
     */
    public final void onSpecSelected(String specId) {
        requestUpdateSku(specId);
    }

    /**
     * Asks the server for the spec groups and SKU matching the spec id. onFinish always redraws
     * the spec summary, whether the request succeeded or not.
     */
    private void requestUpdateSku(String specId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("spec_id", specId);
        map.put("goods_id", goodsDetail.getGoods().getGoods_id());
        map.put("seckill_id", goodsDetail.getGoods().getAct_id());
        // 请求规格参数
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/goods/updateSkuParam", this, map, new JsonCallback<ResponseBean<GoodsSkuParamListBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                updateConditionMessage(true);
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsSkuParamListBean>> response) {
                if (response.body().getData() != null) {
                    // 规格名称 价格 库存 规格id
                    if (response.body().getData().getParam() != null) {
                        // The returned groups replace the adapter's data so availability and
                        // selection follow the server.
                        specsAdapter.setList(response.body().getData().getParam());
                    }
                    selectedSku = response.body().getData().getSku();
                    if (null != selectedSku) {
                        formatGoodsNumber = selectedSku.getFormat_goods_number();
                        refreshPrice();
                        // A count above the SKU stock is lowered to it and published. Example:
                        // count 10 with stock "6" becomes 6.
                        if (CommonUtils.isLessThan(Double.parseDouble(selectedSku.getNumber()), binding.addBuyCount.getCount())) {
                            binding.addBuyCount.setCount(Double.parseDouble(selectedSku.getNumber()));
                            LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("changedGoodsNumber,%s", binding.addBuyCount.getEdt_count().getText().toString()));
                        }
                        try {
                            skuId = selectedSku.getId();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // No matching SKU: buttons are refreshed and the count counts as
                        // confirmed, and skuId keeps its previous value.
                        binding.addBuyCount.updateButtonState();
                        countChanged = false;
                    }

                    // The host activity must be GoodDetailsActivity, or this cast throws.
                    if (null != getActivity()) {
                        ((GoodDetailsActivity) getActivity()).onSkuSelected(selectedSku, specsAdapter.getData(), skuId);
                    }
                }
            }
        });
    }

    /**
     * The payload is ignored; any post on the channel only redraws the bottom buttons.
     */
    public final void onPriceUpdate(String s) {
        updateBottomButtons();
    }

    /**
     * Sheet height is dp_300 raised to at least a third of the screen, plus dp_80 per shown option
     * row and dp_100 per spec group (one more for each group with over 3 values), capped at two
     * thirds. Example: screen 2400 px, dp_300 = 900 px, dp_80 = 240, dp_100 = 300; two rows give
     * 1380, two groups give 1980, one large group gives 2280, and the cap is 1600.
     */
    public int calculatePeekHeight() {

        // 获取屏幕高度
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        // 设置底部弹窗的高度（根据需要进行修改）
        int height = getResources().getDimensionPixelSize(Dimens.dp_300);

        // 设置底部弹窗的最小高度为屏幕的1/3
        int minHeight = screenHeight / 3;
        if (height <= minHeight) height = minHeight;

        int selectHeight = getResources().getDimensionPixelSize(Dimens.dp_80);

        int specHeight = getResources().getDimensionPixelSize(Dimens.dp_100);

        if (goodsDetail.getGoods_cost() != null) {

            if (goodsDetail.getGoods_cost().getPayTypes().size() > 0) {
                // 添加 付款方式 选择高度
                height += selectHeight;
            }

            if (goodsDetail.getGoods_cost().getPeriods().size() > 0) {
                // 添加 付款到期 选择高度
                height += selectHeight;
            }

            if (goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
                // 添加 发货仓库 选择高度
                height += selectHeight;
            }
            if (goodsDetail.getGoods_cost().getShipping().size() > 0) {
                // 添加 运输方式 选择高度
                height += selectHeight;
            }
        }
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getParam() != null && goodsDetail.getSku_param_list().getParam().size() > 0) {
            height += goodsDetail.getSku_param_list().getParam().size() * specHeight;

            for (IntegralGoodsSpecsBean b : goodsDetail.getSku_param_list().getParam()) {
                if (b.getValues() != null && b.getValues().size() > 3) {
                    height += specHeight;
                }
            }
        }

        // 如果高度大于屏幕高度的2/3，将高度设置为屏幕高度的2/3
        int maxHeight = screenHeight - minHeight;
        if (height > maxHeight) {
            height = maxHeight;
        }

        return height;


    }

    /**
     * Returns the unit price as a string. The SKU price is used when a SKU with a shop price
     * exists; otherwise the goods price is used, with ladder pricing for act_type 9. Selected pay
     * type and warehouse surcharges are then added. Example: base 10, pay type "2", warehouse
     * "1.5" gives "13.5".
     */
    public final String calculatePrice(boolean isGroup) {
        double matchsPrice = 0;
        if (null != selectedSku && !TextUtils.isEmpty(selectedSku.getShop_price())) {
            matchsPrice = TextUtils.isEmpty(selectedSku.getShop_price()) ? 0 : Double.parseDouble(selectedSku.getShop_price());
            if (isGroup) {
                if (TextUtils.isEmpty(selectedSku.getGroup_price())) {
                    // A SKU without its own group price falls back to the goods group price.
                    matchsPrice = TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price()) ? 0 : Double.parseDouble(goodsDetail.getGoods().getGroup_price());
                } else {
                    matchsPrice = TextUtils.isEmpty(selectedSku.getGroup_price()) ? 0 : Double.parseDouble(selectedSku.getGroup_price());
                }
            }
        } else {
            matchsPrice = TextUtils.isEmpty(goodsDetail.getGoods().getShop_price()) ? 0 : Double.parseDouble(goodsDetail.getGoods().getShop_price());
            if (isGroup) {
                matchsPrice = TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price()) ? 0 : Double.parseDouble(goodsDetail.getGoods().getGroup_price());
            }
            // 计算阶梯价格
            try {
                if (9 == goodsDetail.getGoods().getAct_type()) {
                    // 阶梯价格
                    double number = binding.addBuyCount.getCount();

                    if (null != goodsDetail.getGoods().getPrice_ladder() && goodsDetail.getGoods().getPrice_ladder().size() > 0) {
                        for (int i = 0; i < goodsDetail.getGoods().getPrice_ladder().size(); i++) {
                            GoodsBean.PriceLadderBean priceLadderBean = goodsDetail.getGoods().getPrice_ladder().get(i);

                            GoodsBean.PriceLadderBean p = null;
                            GoodsBean.PriceLadderBean groupPrice = null;
                            GoodsBean.PriceLadderBean nextLadderBean = null;
                            if (isGroup) {
                                // The group ladder is read with the same index as the normal
                                // ladder, so it must have at least as many tiers.
                                p = goodsDetail.getGoods().getGroup_price_ladder().get(i);
                            } else {
                                p = goodsDetail.getGoods().getPrice_ladder().get(i);
                            }
                            if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                if (isGroup) {
                                    groupPrice = goodsDetail.getGoods().getGroup_price_ladder().get(i + 1);
                                } else {
                                    groupPrice = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                                }
                                nextLadderBean = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                            }
                            // A tier without max_amount is matched by the next tier's amount. A
                            // count in [amount, next amount) takes this tier's price, and a count
                            // at or above the next amount moves on to the next tier. The
                            // last open tier matches any count at or above its amount. A tier with
                            // max_amount matches amount ≤ count ≤ max_amount. Example: tiers
                            // starting at 1 and 10 with no max, count 5 gives tier 0's price and
                            // count 12 gives tier 1's price.
                            if (TextUtils.isEmpty(priceLadderBean.getMax_amount())) {
                                if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                    if (null != nextLadderBean) {
                                        if (!CommonUtils.isLessThan(number, Double.parseDouble(priceLadderBean.getAmount())) && CommonUtils.isLessThan(number, Double.parseDouble(nextLadderBean.getAmount()))) {
                                            matchsPrice = Double.parseDouble(p.getPrice());
                                            break;
                                        } else if (!CommonUtils.isLessThan(number, Double.parseDouble(nextLadderBean.getAmount()))) {
                                            matchsPrice = Double.parseDouble(groupPrice.getPrice());
                                            continue;
                                        }
                                    }


                                } else {
                                    if (!CommonUtils.isLessThan(number, Double.parseDouble(priceLadderBean.getAmount()))) {
                                        matchsPrice = Double.parseDouble(p.getPrice());
                                        break;
                                    }
                                }
                            } else {
                                if (!CommonUtils.isLessThan(number, Double.parseDouble(priceLadderBean.getAmount())) && !CommonUtils.isGreaterThan(number, Double.parseDouble(priceLadderBean.getMax_amount()))) {
                                    matchsPrice = Double.parseDouble(p.getPrice());
                                    break;
                                }
                            }
                        }
                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TAG", "setTotalNumber: " + e.toString());
            }

        }
        // Only selected tags whose entry has a non-empty price add to the total; doubleAdd is used
        // for the sums.
        if (binding.flowPay.getSelectedList().iterator().hasNext()) {

            for (Integer position : binding.flowPay.getSelectedList()) {

                if (!TextUtils.isEmpty(payTypeList.get(position).getPrice())) {
                    matchsPrice = CommonUtils.doubleAdd(matchsPrice, Double.parseDouble(payTypeList.get(position).getPrice()));

                }
            }


        }
        if (binding.flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {

            for (Integer position : binding.flowDeliveryWarehouse.getSelectedList()) {
                if (!TextUtils.isEmpty(repositoryList.get(position).getPrice())) {
                    matchsPrice = CommonUtils.doubleAdd(matchsPrice, Double.parseDouble(repositoryList.get(position).getPrice()));
                }
            }

        }

        // Callers parse this back into a double; for example 13.5 becomes "13.5" and 10 becomes
        // "10.0".
        return "" + matchsPrice;
    }

    /**
     * Recomputes the stock string from goods, warehouse and SKU data, then unitPrice and the price
     * text, and finally the stock and limit labels.
     */
    private void refreshPrice() {
        // 重置库存
        goodsNumber = goodsDetail.getGoods().getGoods_number();

        // - - - -通用库存处理 对比 仓库库存
        // - - - -处理 规格选择 的库存
        String repositoriesGoodsNumber = "";
        // Takes the stock of the selected warehouse tag whose id matches repositoryId, considering
        // only entries that carry a price.
        if (binding.flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            for (Integer position : binding.flowDeliveryWarehouse.getSelectedList()) {
                if (!TextUtils.isEmpty(repositoryList.get(position).getPrice())) {
                    if (repositoryList.get(position).getId().equals(repositoryId))
                        repositoriesGoodsNumber = repositoryList.get(position).getNumber();

                }
            }

        }

        //  先获取仓库库存
        if (!TextUtils.isEmpty(goodsNumber) && null != selectedSku) {
            String skuGoodsNumber = selectedSku.getNumber();
            if (TextUtils.isEmpty(repositoriesGoodsNumber)) {
                goodsNumber = skuGoodsNumber;
            } else {
                if (CommonUtils.isLessThan(Double.parseDouble(repositoriesGoodsNumber), Double.parseDouble(skuGoodsNumber))) {
                    goodsNumber = repositoriesGoodsNumber;
                } else {
                    goodsNumber = skuGoodsNumber;
                }
            }
        }

        // 最后获取规格库存
        if (!TextUtils.isEmpty(goodsNumber) && null != selectedSku) {
            goodsNumber = selectedSku.getNumber();
        }
        // 更新数据
        unitPrice = Double.parseDouble(getDefaultPrice());
        try {
            // If the styled amount fails, a plain "¥" plus the amount is shown instead.
            CommonUtils.formatAmount(binding.tvShopPrice, CommonUtils.decimalFormat.format(unitPrice), 14, 25, 14, 14);
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvShopPrice.setText(String.format("¥%s", CommonUtils.decimalFormat.format(unitPrice)));
        }
        updateStockLabel();
    }

    private void updateStockLabel() {

        int type = goodsDetail.getGoods().getAct_type();

        if (6 == type || 1 == type || 2 == type) {
            binding.tvNumberCountTitle.setText("库存:");
        } else {
            binding.tvNumberCountTitle.setText("库存:");
        }

        binding.tvGoodsCount.setText(CommonUtils.isBlank(formatGoodsNumber) ? "" : formatGoodsNumber);
        // The counter minimum is reset from min_number on every refresh.
        binding.addBuyCount.setMin(goodsDetail.getGoods().getMin_number());
        // Only act_type 1 and 2 show a purchase limit, and only when limit_number is above 0.
        // Example: limit "5.0" with unit "件" gives "(每人限购5件)". If the limit does not parse, the
        // raw text is set without changing the visibility.
        if (1 == type || 2 == type) {
            try {
                Double.parseDouble(goodsDetail.getGoods().getLimit_number());
                binding.tvLimitMsg.setVisibility(View.GONE);
                if (CommonUtils.isGreaterThan(goodsDetail.getGoods().getLimit_number(), "0")) {
                    binding.tvLimitMsg.setVisibility(View.VISIBLE);
                    binding.tvLimitMsg.setText(String.format("(每人限购%s%s)", CommonUtils.getDoubleIntString(Double.parseDouble(goodsDetail.getGoods().getLimit_number())), goodsDetail.getGoods().getUnit()));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                binding.tvLimitMsg.setText(String.format("(每人限购%s%s)", goodsDetail.getGoods().getLimit_number(), goodsDetail.getGoods().getUnit()));

            }
        }
    }

    /**
     * Checks the spec groups only while the spec list is visible. The first group with no selected
     * value shows a toast with its name and returns false.
     */
    private boolean validateSpecs() {
        boolean validateSpec = true;


        // 校验规格
        if (null != specsAdapter) {
            if (binding.recyclerviewSpecs.getVisibility() == View.VISIBLE) {
                for (IntegralGoodsSpecsBean specsBean : specsAdapter.getData()) {
                    boolean isCheckedValue = false;
                    for (IntegralGoodsSpecsBean specsBeanValue : specsBean.getValues()) {
                        if (specsBeanValue.isSelected()) {
                            isCheckedValue = true;
                        }
                    }
                    if (!isCheckedValue) {
                        ToastUtils.show("请选择" + specsBean.getName());
                        validateSpec = false;
                        break;
                    }
                }
            }
        }


        return validateSpec;
    }

    /**
     * Sets the starting SKU from sku_param_list and shows the spec list only for groups that have
     * values; the rest are left out of the adapter.
     */
    private void initSpecs() {
        binding.recyclerviewSpecs.setVisibility(View.GONE);

        if (null != goodsDetail.getSku_param_list()) {
            if (null != goodsDetail.getSku_param_list().getSku()) {
                selectedSku = goodsDetail.getSku_param_list().getSku();
                skuId = selectedSku.getId();
            }

            if (null != goodsDetail.getSku_param_list().getParam() && goodsDetail.getSku_param_list().getParam().size() > 0) {
                List<IntegralGoodsSpecsBean> sourceList = new ArrayList<>();
                for (IntegralGoodsSpecsBean specsBean : goodsDetail.getSku_param_list().getParam()) {
                    if (null != specsBean.getValues() && specsBean.getValues().size() > 0)
                        sourceList.add(specsBean);
                }
                if (sourceList.size() > 0) {
                    binding.recyclerviewSpecs.setVisibility(View.VISIBLE);
                    binding.recyclerviewSpecs.setLayoutManager(new LinearLayoutManager(getActivity()));
                    specsAdapter = new NewGoodsSpecsAdapter(sourceList);
                    specsAdapter.bindHost(getActivity(), goodsDetail.getGoods().getGoods_id(), goodsDetail.getGoods().getGoods_thumb());
                    specsAdapter.setSpecsListener(this::onSpecSelected);
                    binding.recyclerviewSpecs.setAdapter(specsAdapter);
                } else {
                    binding.recyclerviewSpecs.setVisibility(View.GONE);
                }
            }
        }
    }

    private void refreshConditionMessage() {
        // The spec summary wins whenever the spec list is visible; otherwise the option summary is
        // shown.
        updateConditionMessage(binding.recyclerviewSpecs.getVisibility() == View.VISIBLE);
    }


    /**
     * Closes the sheet and opens buy-now with the chosen options, count and single-buy price. The
     * ladder extra is added only for act_type 6 with buy_type "7", and sku_id only when set. It
     * also logs event 10008.
     */
    private void startBuyNowActivity(GoodsDetailV4Bean goodsDetail) {
        bottomSheetDialog.dismiss();


        Intent intent = new Intent(getActivity(), GoodsBuyNowActivity.class);
        intent.putExtra("data", goodsDetail.getGoods());
        intent.putExtra("period_id", periodId);
        intent.putExtra("type", "shop");
        intent.putExtra("is_group", "0");
        intent.putExtra("pay_type_id", payTypeId);
        intent.putExtra("repository_id", repositoryId);
        intent.putExtra("shipping_id", shippingId);
        intent.putExtra("group_id", getArguments().getString("group_id"));
        intent.putExtra("goods_number", binding.addBuyCount.getEdt_count().getText().toString().trim());
        intent.putExtra("buy_type", goodsDetail.getGoods().getBuy_type());
        intent.putExtra("total", goodsDetail.getGoods().getTotal());
        intent.putExtra("limit_number", goodsDetail.getGoods().getLimit_number());
        intent.putExtra("increase", goodsDetail.getGoods().getIncrease());
        intent.putExtra("goods_price", calculatePrice(false));
        intent.putExtra("address_id", "" + getArguments().getString("address_id"));
        if (null != goodsDetail.getGoods() && 6 == goodsDetail.getGoods().getAct_type() && "7".equals(goodsDetail.getGoods().getBuy_type())) {
            intent.putExtra("ladder", TextUtils.isEmpty(goodsDetail.getGoods().getLadder()) ? "" : goodsDetail.getGoods().getLadder());
        }


        if (!TextUtils.isEmpty(skuId)) {
            intent.putExtra("sku_id", skuId);
        }
        logEvent(10008);

        startActivity(intent);
    }

    /**
     * Same extras as buy-now but with is_group "1", without the type and ladder extras and without
     * the analytics event.
     */
    private void startGroupActivity(GoodsDetailV4Bean goodsDetail) {
        bottomSheetDialog.dismiss();

        Intent intent;
        intent = new Intent(getActivity(), GoodsSpellGroupActivity.class);
        intent.putExtra("data", goodsDetail.getGoods());
        intent.putExtra("period_id", periodId);
        intent.putExtra("is_group", "1");
        intent.putExtra("pay_type_id", payTypeId);
        intent.putExtra("repository_id", repositoryId);
        intent.putExtra("shipping_id", shippingId);
        intent.putExtra("group_id", getArguments().getString("group_id"));
        intent.putExtra("goods_number", binding.addBuyCount.getEdt_count().getText().toString().trim());
        intent.putExtra("buy_type", goodsDetail.getGoods().getBuy_type());
        intent.putExtra("total", goodsDetail.getGoods().getTotal());
        intent.putExtra("limit_number", goodsDetail.getGoods().getLimit_number());
        intent.putExtra("increase", goodsDetail.getGoods().getIncrease());
        intent.putExtra("goods_price", calculatePrice(false));
        intent.putExtra("address_id", "" + getArguments().getString("address_id"));


        if (!TextUtils.isEmpty(skuId)) {
            intent.putExtra("sku_id", skuId);
        }

        startActivity(intent);
    }


    /**
     * Sends analytics for buy-now (10008) or add-to-cart (10007), with store fields that stay
     * empty or 0 when the goods has no store; other codes do nothing.
     */
    public void logEvent(int eventName) {
        String shopType;
        String stringId = "";
        String shopName = "";
        int favourableType = 0;
        if (goodsDetail.getStore() != null) {
            GoodsDetailV4Bean.StoreBean storeBean = goodsDetail.getStore();
            stringId = storeBean.getSeller_id();
            shopType = storeBean.getShop_type();
            shopName = storeBean.getShop_name();
            favourableType = storeBean.getRank();
        } else {
            shopType = "";
        }
        switch (eventName) {

            case 10008:
                // Each list holds at most one value, and the category and brand lists stay empty
                // when the goods lacks that field.
                List<String> goodsId = new ArrayList<>();
                goodsId.add(goodsDetail.getGoods().getGoods_id());
                List<String> goodsName = new ArrayList<>();
                goodsName.add(goodsDetail.getGoods().getGoods_name());
                List<String> firstCategoryId = new ArrayList<>();
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_first_cate_id())) {
                    firstCategoryId.add(goodsDetail.getGoods().getGoods_first_cate_id());
                }
                List<String> firstCategoryName = new ArrayList<>();
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_first_cate())) {
                    firstCategoryName.add(goodsDetail.getGoods().getGoods_first_cate());
                }
                List<String> secondCategoryId = new ArrayList<>();
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_second_cate_id())) {
                    secondCategoryId.add(goodsDetail.getGoods().getGoods_second_cate_id());
                }
                List<String> secondCategoryName = new ArrayList<>();
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_second_cate())) {
                    secondCategoryName.add(goodsDetail.getGoods().getGoods_second_cate());
                }
                List<String> brandId = new ArrayList<>();
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getBrand_id())) {
                    brandId.add(goodsDetail.getGoods().getBrand_id());
                }
                List<String> brandNmane = new ArrayList<>();
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getBrand_name())) {
                    brandNmane.add(goodsDetail.getGoods().getBrand_name());
                }
                List<String> price = new ArrayList<>();
                try {
                    price.add(String.valueOf(unitPrice));
                } catch (Exception e) {
                    e.printStackTrace();
                    price.add("");
                }

                List<String> quantity = new ArrayList<>();
                quantity.add(binding.addBuyCount.getEdt_count().getText().toString());
                List<String> good_Info = new ArrayList<>();
                // Each entry joins goods id, goods stock and unit price with colons; for example
                // "g1:100:12.5".
                good_Info.add(goodsDetail.getGoods().getGoods_id() + ":" + goodsDetail.getGoods().getGoods_number() + ":" + price.get(0));
                List<String> give_goods_id = new ArrayList<>();
                List<String> activity_promotion_goods_info = new ArrayList<>();
                // A gift goods id is included only when the gift has no act_id.
                if (goodsDetail.getGive_goods() != null && TextUtils.isEmpty(goodsDetail.getGive_goods().getAct_id())) {
                    give_goods_id.add(goodsDetail.getGive_goods().getGoods_id());

                }
                if (goodsDetail.getGoods() != null) {
                    activity_promotion_goods_info.add(goodsDetail.getGoods().getGoods_id() + ":" + goodsDetail.getGoods().getFavourable_activity_id() + ":" + goodsDetail.getGoods().getFavourable_activity_type());
                }
                VolcanoUtils.appLogBuyNowEvent(false, "", "", shopType, stringId, shopName, favourableType, "商品详情", goodsId, goodsName, firstCategoryId, firstCategoryName, secondCategoryId,
                        secondCategoryName, brandId, brandNmane, price, quantity, good_Info, give_goods_id, activity_promotion_goods_info);
                break;
            case 10007:
                if (goodsDetail.getGoods() != null) {
                    try {
                        // Add-to-cart reports the count as a float and the gift act_id, or "" when
                        // there is none; any exception is printed and the event is dropped.
                        VolcanoUtils.appLogAddToCart(shopType, stringId, shopName, favourableType, goodsDetail.getGoods().getGoods_id(), goodsDetail.getGoods().getGoods_name(),
                                goodsDetail.getGoods().getGoods_first_cate_id(), goodsDetail.getGoods().getGoods_first_cate(),
                                goodsDetail.getGoods().getGoods_second_cate_id(), goodsDetail.getGoods().getGoods_second_cate(),
                                goodsDetail.getGoods().getBrand_id(), goodsDetail.getGoods().getBrand_name(), unitPrice + "", (float) binding.addBuyCount.getCount(),
                                (goodsDetail.getGive_goods() != null && !TextUtils.isEmpty(goodsDetail.getGive_goods().getAct_id())) ? goodsDetail.getGive_goods().getAct_id() : "",
                                goodsDetail.getGoods().getFavourable_activity_id(), goodsDetail.getGoods().getFavourable_activity_type(), goodsDetail.getGoods().getActivity_name());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }
}
