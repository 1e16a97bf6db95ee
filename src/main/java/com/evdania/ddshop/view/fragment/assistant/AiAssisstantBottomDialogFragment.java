/*
 * Lets the user pick shipping, warehouse, payment type, payment period, spec values and a quantity
 * for one goods item in a bottom sheet, then adds it to the cart or opens a buy-now or group-buy
 * screen. onStart reads the goods detail from the arguments, builds a tag row for each non-empty
 * cost list and preselects defaults. Tag taps store the chosen id string, post a "key,value" text
 * on the update_goods_addcarnormalbottom bus and refresh the summary line. Quantity changes and
 * submits go through requestCheckNumber, where the checkFocus flag decides whether a success reply
 * only settles the count or runs the chosen action.
 */
package com.evdania.ddshop.view.fragment.assistant;

import app.resources.Dimens;
import app.resources.DrawableRes;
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
import com.google.android.material.R;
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
import com.evdania.ddshop.databinding.FragmentAddCartAiAssisstantLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.DemandJCActivity;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.goods.GoodsSpellGroupActivity;
import com.evdania.ddshop.view.adapter.goods.NewGoodsSpecsAdapter;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Selections live in string id fields where "" means nothing chosen. Each tag adapter highlights
 * the entry whose id equals its field, so setting the field and calling notifyDataChanged is what
 * moves the highlight. setSelectedPosition separately feeds the flow layout's selected list, which
 * the price and submit checks read, so both are kept in step.
 */
public class AiAssisstantBottomDialogFragment extends BaseBottomSheetDialogFragment {


    /**
     * Filled from the "data" argument in onStart, not in newInstance. Most methods dereference it
     * and its getGoods() without checks, so they expect onStart to have run first.
     */
    public GoodsDetailV4Bean goodsDetail;
    /**
     * The base class's dataBinding, cast to this layout's binding in onStart; every view is
     * reached through it.
     */
    public FragmentAddCartAiAssisstantLayoutBinding binding;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Taken from getDialog() in onStart. Close, add-to-cart success and both navigation helpers
     * dismiss through it.
     */
    public BottomSheetDialog bottomSheetDialog;

    //运输方式
    public List shippingList = new ArrayList();
    /**
     * Id of the chosen shipping option, or "" for none. shippingList holds one ShopTransportBean
     * per goods_cost shipping entry in server order, so a tag position is also a list index.
     */
    public String shippingId = "";

    //发货仓库
    public List repositoryList = new ArrayList();
    /**
     * Id of the chosen warehouse. repositoryList is rebuilt by refreshRepositories. An entry whose
     * goods_number is "0" is flagged invalid, drawn greyed with the sold-out label, and skipped
     * when a default is picked.
     */
    public String repositoryId = "";
    /**
     * When true, the next 200 reply from checkNumber only applies and settles the count; when
     * false, it runs the purchase action. Text changes, plus and minus taps, a new warehouse and
     * the end of onStart set it true. Losing focus and each settled count set it false.
     */
    public boolean checkFocus;

    //付款方式
    public List payTypeList = new ArrayList();
    /**
     * Id of the chosen payment type. A payment type may carry a price, which calculateTotalPrice
     * adds to the unit price.
     */
    public String payTypeId = "";

    //付款周期
    public List periodList = new ArrayList();
    /**
     * Id of the chosen payment period. Periods carry no price, so choosing one only updates the
     * bus and the summary.
     */
    public String periodId = "";
    /**
     * Available stock as text. It starts as "0" and is set from the selected warehouse in onStart.
     * refreshPrice then resets it, and updateStockDisplay uses it as the stepper's maximum.
     */
    public String goodsNumber = "0";
    /**
     * Stock text as formatted by the server, shown as it comes in tvGoodsCount. Replies from
     * checkNumber and updateSkuParam replace it.
     */
    public String formatGoodsNumber;
    public NewGoodsSpecsAdapter specsAdapter;
    /**
     * Last result of calculateTotalPrice. The price view, the buy-now intent and both tracking
     * events read this cached value instead of recomputing it.
     */
    public double totalPrice;
    public TagAdapter repositoryTagAdapter;
    /**
     * Sku id, sent with the checkNumber, cart and order requests only when non-empty. It is set by
     * initSpecs and by updateSkuParam replies.
     */
    public String skuId;
    /**
     * Current sku from the server. When present, its shop price and stock replace the goods-level
     * values in the price and stock calculations.
     */
    public GoodsSkuBean sku;
    /**
     * Set to "add", "buy" or "group" by the two-button bar before it re-enters onSubmitClick.
     * requestCheckNumber tests it before the type argument, and it keeps its value after the tap.
     */
    public String actionType = "";
    /**
     * Index, as a string, of the last valid warehouse the server flagged as selected. onStart uses
     * it to pick the default warehouse while no warehouse id is set.
     */
    public String defaultRepositoryIndex = "";

    /**
     * Packs the arguments that onStart and the request methods read back. clickSelectedSku picks
     * the two-button bar instead of the single submit button. isJoinGroup is stored under "isBuy"
     * and sent as is_buy. type is later matched against "add", "group" and "buy".
     */
    public static AiAssisstantBottomDialogFragment newInstance(boolean clickSelectedSku, String address_id, String group_id, GoodsDetailV4Bean goodsDetail, String type, String isJoinGroup) {
        AiAssisstantBottomDialogFragment fragment = new AiAssisstantBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", goodsDetail);
        bundle.putString("type", type);
        bundle.putString("group_id", group_id);
        bundle.putString("isBuy", isJoinGroup);
        bundle.putBoolean("clickSelectedSku", clickSelectedSku);
        // A blank address id is stored as "", so the later getString("address_id") + "" in the
        // intents yields "" rather than the text null.
        if (!CommonUtils.isBlank(address_id)) {
            bundle.putString("address_id", address_id);
        } else {
            bundle.putString("address_id", "");
        }

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns three quarters of the screen height when goods_cost has any non-empty shipping,
     * warehouse, payment or period list, or when spec params exist, and half of it otherwise. On a
     * 2400 px screen that is 2400 - 2400 / 4 = 1800 px, or 2400 / 2 = 1200 px. Integer division
     * means a 2401 px screen gives 2401 - 600 = 1801. It reads goodsDetail, so it must run after
     * onStart has loaded it.
     */
    public int calculateDialogHeight() {
        // 获取屏幕高度
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        getResources().getDimensionPixelSize(Dimens.dp_300);

        // When goods_cost is present, its four list getters are used without null checks, so all
        // four lists are expected to be non-null.
        if (goodsDetail.getGoods_cost() != null) {
            boolean shouldReduceHeight = false; // 判断是否需要缩小高度
            if (goodsDetail.getGoods_cost().getPayTypes().size() > 0) {
                shouldReduceHeight = true;
            }
            if (goodsDetail.getGoods_cost().getPeriods().size() > 0) {
                shouldReduceHeight = true;
            }
            if (goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
                shouldReduceHeight = true;
            }
            if (goodsDetail.getGoods_cost().getShipping().size() > 0) {
                shouldReduceHeight = true;
            }

            if (shouldReduceHeight) {
                // 高度缩小
                return screenHeight - screenHeight / 4;
            }
        }

        // This test counts any param entry, even one with no values, whereas initSpecs shows the
        // spec list only for params that have values.
        if (goodsDetail.getSku_param_list() != null) {
            if (goodsDetail.getSku_param_list().getParam() != null && goodsDetail.getSku_param_list().getParam().size() > 0) {
                // 高度保持为屏幕的 3/4
                return screenHeight - screenHeight / 4;
            }
        }

        // 默认高度保持为屏幕的1/2
        return screenHeight / 2;
    }

    /**
     * Does all view setup. It runs on each start of the fragment, which is why every list is
     * cleared before it is refilled. Order matters here. goodsDetail must be loaded before the
     * height is computed. initSpecs must set sku before the first refreshPrice. The cost rows must
     * exist before refreshPrice reads their selections.
     */
    @Override
    public void onStart() {
        super.onStart();
        binding = (FragmentAddCartAiAssisstantLayoutBinding) dataBinding;
        // onCreateDialog returns a BottomSheetDialog, which is what makes this cast hold.
        this.bottomSheetDialog = (BottomSheetDialog) getDialog();
        // Clears the sheet container's own background, so only the layout's background is drawn.
        this.bottomSheetDialog.getWindow()
                .findViewById(R.id.design_bottom_sheet)
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = (FrameLayout) this.bottomSheetDialog.getDelegate()
                .findViewById(R.id.design_bottom_sheet); //获取到底部sheet的根布局
        goodsDetail = (GoodsDetailV4Bean) getArguments().getSerializable("data");
        formatGoodsNumber = goodsDetail.getGoods().getFormat_goods_number();

        // Both button areas start hidden. refreshBottomButtons later shows one of them, and it
        // only runs inside the goods branch below.
        binding.llBottomBtnTwo.setVisibility(View.GONE);
        binding.tvSubmit.setVisibility(View.INVISIBLE);


        //库存
        formatGoodsNumber = goodsDetail.getGoods().getFormat_goods_number();
        binding.tvGoodsCount.setText(CommonUtils.isBlank(formatGoodsNumber) ? "" : formatGoodsNumber);


        // All the remaining setup sits inside this check. Without the design_bottom_sheet
        // container, no lists, listeners or prices are set up; only the final checkNumber call and
        // the bus observers run.
        if (bottomSheet != null) {
            // 计算弹窗高度
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Height and peek height get the same value, and the sheet opens expanded with hiding
            // turned off. So it sits at a fixed height, cannot be dragged away, and closes only
            // through ivClose.
            layoutParams.height = calculateDialogHeight();
            bottomSheet.setLayoutParams(layoutParams);

            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setHideable(false); // 禁用滑动隐藏
            bottomSheetBehavior.setPeekHeight(calculateDialogHeight());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            binding.ivClose.setOnClickListener(this::onCloseClick);

            if (goodsDetail != null) {
                GlideEngine.loadImageWithPlaceHolder(getActivity(), goodsDetail.getGoods().getGoods_thumb(), binding.ivImage, DrawableRes.app_nopic);
                // initSpecs must come before refreshPrice because it sets sku and skuId, which
                // decide the price and the stock.
                initSpecs();

                binding.tvGoodsSubtitle.setText(goodsDetail.getGoods().getGoods_subtitle());

                if (goodsDetail.getGoods_cost() != null) {

                    shippingList.clear();
                    if (goodsDetail.getGoods_cost().getShipping().size() > 0) {
                        // Holds the index of the server-flagged shipping entry as a string. If
                        // several entries are flagged, the last one wins; "" means none is
                        // flagged.
                        String shippingIndex = "";

                        for (int i = 0; i < goodsDetail.getGoods_cost().getShipping().size(); i++) {
                            ShopTransportBean shopTransportBean = new ShopTransportBean();
                            shopTransportBean.setId(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_id());
                            shopTransportBean.setName(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_name());
                            if (goodsDetail.getGoods_cost().getShipping().get(i).isSelected()) {
                                shippingIndex = String.valueOf(i);
                            }
                            shippingList.add(shopTransportBean);
                        }

                        // Builds each shipping tag from the shared tag layout. The
                        // flowDeliveryWarehouse parent only supplies layout params, since
                        // attachToRoot is false. The highlight comes from comparing the entry id
                        // with shippingId, not from the adapter's selected position.
                        TagAdapter tagAdapter = new TagAdapter<ShopTransportBean>(shippingList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean s) {
                                View tagView = getLayoutInflater().inflate(
                                        LayoutRes.item_new_normal_tag_view_layout,
                                        binding.flowDeliveryWarehouse,
                                        false);
                                ShapeTextView tvContent = (ShapeTextView) tagView.findViewById(IdRes.stv_content);
                                TextView tvSellOut = (TextView) tagView.findViewById(IdRes.tv_sell_out);
                                tvContent.setText(s.getName());
                                tvSellOut.setVisibility(View.GONE);

                                CommonUtils.setTagViewBgSelected(s.getId().equals(shippingId), tvContent);

                                return tagView;
                            }
                        };
                        binding.flowTransport.setAdapter(tagAdapter);

                        binding.flowTransport.setOnTagClickListener((view, position, parent) -> onShippingTagSelected(tagAdapter, view, position, parent)
                        );
                        // Default shipping rule: a single option is chosen outright; otherwise the
                        // server-flagged one; otherwise the tag named 上门自提. With three unflagged
                        // options whose second is named 上门自提, index 1 is selected. If none
                        // matches, nothing is selected and shippingId stays "".
                        if (shippingList.size() == 1) {
                            tagAdapter.setSelectedPosition(0);
                            shippingId = ((ShopTransportBean) shippingList.get(0)).getId();
                        } else {
                            if (TextUtils.isEmpty(shippingIndex)) {
                                for (int i = 0; i < shippingList.size(); i++) {
                                    // The loop has no break, so if several tags carry that name,
                                    // the last one ends up selected.
                                    if ("上门自提".equals(((ShopTransportBean) shippingList.get(i)).getName())) {
                                        tagAdapter.setSelectedPosition(i);
                                        shippingId = ((ShopTransportBean) shippingList.get(i)).getId();
                                    }
                                }
                            } else {
                                tagAdapter.setSelectedPosition(Integer.parseInt(shippingIndex));
                                shippingId = ((ShopTransportBean) shippingList.get(Integer.parseInt(shippingIndex))).getId();
                            }
                        }
                        // Posts the current shipping id, which may be "", so bus listeners see the
                        // default before any tap.
                        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("%s,%s", "shipping_id", shippingId));
                        // Redraws the tags so that getView checks the highlight again against the
                        // new shippingId.
                        tagAdapter.notifyDataChanged();
                    } else {
                        binding.llFlowTransport.setVisibility(View.GONE);
                    }

                    // Cleared here and again inside refreshRepositories, which rebuilds the list
                    // only when goods_cost has warehouses.
                    repositoryList.clear();
                    //仓库列表
                    if (goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
                        refreshRepositories();

                        // Each redraw brings flowDeliveryWarehouse.invalidPositions in line with
                        // the list. Invalid entries are added and greyed, and valid ones are
                        // removed, so the set follows the current stock after refreshRepositories.
                        // The sold-out label shows only when the entry's number is "0", which
                        // refreshRepositories also uses to mark the entry invalid.
                        repositoryTagAdapter = new TagAdapter<ShopTransportBean>(repositoryList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean s) {
                                View tagView = getLayoutInflater().inflate(
                                        LayoutRes.item_new_normal_tag_view_layout,
                                        binding.flowDeliveryWarehouse,
                                        false);
                                ShapeTextView tvContent = (ShapeTextView) tagView.findViewById(IdRes.stv_content);
                                TextView tvSellOut = (TextView) tagView.findViewById(IdRes.tv_sell_out);
                                tvContent.setText(s.getName());

                                CommonUtils.setTagViewBgSelected(s.getId().equals(repositoryId), tvContent);

                                if (s.isInvalid()) {
                                    tvSellOut.setVisibility(View.GONE);
                                    binding.flowDeliveryWarehouse.invalidPositions.add(position);

                                    tvContent.setTextColor(Color.parseColor("#929292"));
                                } else {
                                    if (binding.flowDeliveryWarehouse.invalidPositions.contains(position)) {
                                        binding.flowDeliveryWarehouse.removeInvalidPosition(position);
                                    }
                                    tvSellOut.setVisibility(View.GONE);

                                }

                                if ("0".equals(s.getNumber())) {
                                    tvSellOut.setVisibility(View.VISIBLE);
                                }

                                return tagView;
                            }
                        };
                        binding.flowDeliveryWarehouse.setAdapter(repositoryTagAdapter);


                        binding.flowDeliveryWarehouse.setOnTagClickListener((view, position, parent) -> onRepositoryTagSelected(view, position, parent)
                        );

                        // Default warehouse rule: the first valid entry, unless no warehouse id is
                        // set yet and the server flagged one, in which case the valid entry at
                        // defaultRepositoryIndex. Take entries [A with stock 0, B, C flagged], an
                        // empty repositoryId and index "2". A is skipped as invalid, B is passed
                        // over because "1" is not "2", and C is chosen. If no valid entry exists,
                        // nothing is selected.
                        for (int i = 0; i < repositoryList.size(); i++) {
                            if (!((ShopTransportBean) repositoryList.get(i)).isInvalid()) {
                                if (!TextUtils.isEmpty(repositoryId) || TextUtils.isEmpty(defaultRepositoryIndex)) {
                                    repositoryTagAdapter.setSelectedPosition(i);
                                    repositoryId = ((ShopTransportBean) repositoryList.get(i)).getId();
                                    // The chosen warehouse's stock is kept here, but the
                                    // refreshPrice call after the cost rows resets goodsNumber
                                    // again.
                                    goodsNumber = ((ShopTransportBean) repositoryList.get(i)).getNumber();
                                    LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("%s,%s", "repository_id", repositoryId));
                                    break;

                                } else {
                                    if (String.valueOf(i).equals(defaultRepositoryIndex)) {
                                        repositoryTagAdapter.setSelectedPosition(i);
                                        repositoryId = ((ShopTransportBean) repositoryList.get(i)).getId();
                                        goodsNumber = ((ShopTransportBean) repositoryList.get(i)).getNumber();
                                        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("%s,%s", "repository_id", repositoryId));
                                        break;

                                    }
                                }
                            }
                        }
                        repositoryTagAdapter.notifyDataChanged();
                    } else {
                        binding.llFlowDeliveryWarehouse.setVisibility(View.GONE);

                    }

                    //付款方式
                    payTypeList.clear();
                    // Each payment type's price is copied only when non-empty, and only priced
                    // entries change calculateTotalPrice.
                    if (goodsDetail.getGoods_cost().getPayTypes().size() > 0) {
                        String payTypeIndex = "";
                        for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                            ShopTransportBean shopTransportBean = new ShopTransportBean();
                            shopTransportBean.setId(goodsDetail.getGoods_cost().getPayTypes().get(i).getId());
                            shopTransportBean.setName(goodsDetail.getGoods_cost().getPayTypes().get(i).getName());
                            if (!TextUtils.isEmpty(goodsDetail.getGoods_cost().getPayTypes().get(i).getPrice())) {
                                shopTransportBean.setPrice(goodsDetail.getGoods_cost().getPayTypes().get(i).getPrice());

                            }
                            if (goodsDetail.getGoods_cost().getPayTypes().get(i).isSelected()) {
                                payTypeIndex = String.valueOf(i);
                            }
                            payTypeList.add(shopTransportBean);
                        }

                        TagAdapter tagAdapter = new TagAdapter<ShopTransportBean>(payTypeList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean s) {
                                View tagView = getLayoutInflater().inflate(
                                        LayoutRes.item_new_normal_tag_view_layout,
                                        binding.flowDeliveryWarehouse,
                                        false);
                                ShapeTextView tvContent = (ShapeTextView) tagView.findViewById(IdRes.stv_content);
                                TextView tvSellOut = (TextView) tagView.findViewById(IdRes.tv_sell_out);
                                tvContent.setText(s.getName());
                                tvSellOut.setVisibility(View.GONE);

                                CommonUtils.setTagViewBgSelected(s.getId().equals(payTypeId), tvContent);

                                return tagView;
                            }
                        };
                        binding.flowPay.setAdapter(tagAdapter);

                        binding.flowPay.setOnTagClickListener((view, position, parent) -> onPayTypeTagSelected(tagAdapter, view, position, parent)
                        );
                        // Only a server-flagged payment type is preselected. With none flagged,
                        // payTypeId stays "" and the row has no selection until a tap, which
                        // onSubmitClick reports when its checks run.
                        if (!TextUtils.isEmpty(payTypeIndex)) {
                            for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                                if (String.valueOf(i).equals(payTypeIndex)) {
                                    tagAdapter.setSelectedPosition(i);
                                    payTypeId = ((ShopTransportBean) payTypeList.get(i)).getId();
                                    LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("%s,%s", "pay_type_id", payTypeId));
                                }
                            }
                        }
                        tagAdapter.notifyDataChanged();
                    } else {
                        binding.llFlowPay.setVisibility(View.GONE);
                    }

                    //付款周期
                    periodList.clear();
                    if (goodsDetail.getGoods_cost().getPeriods().size() > 0) {
                        String periodIndex = "";

                        for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                            ShopTransportBean shopTransportBean = new ShopTransportBean();
                            shopTransportBean.setId(goodsDetail.getGoods_cost().getPeriods().get(i).getId());
                            shopTransportBean.setName(goodsDetail.getGoods_cost().getPeriods().get(i).getName());
                            if (goodsDetail.getGoods_cost().getPeriods().get(i).isSelected()) {
                                periodIndex = String.valueOf(i);
                            }
                            periodList.add(shopTransportBean);
                        }

                        TagAdapter tagAdapter = new TagAdapter<ShopTransportBean>(periodList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean s) {
                                View tagView = getLayoutInflater().inflate(
                                        LayoutRes.item_new_normal_tag_view_layout,
                                        binding.flowDeliveryWarehouse,
                                        false);
                                ShapeTextView tvContent = (ShapeTextView) tagView.findViewById(IdRes.stv_content);
                                TextView tvSellOut = (TextView) tagView.findViewById(IdRes.tv_sell_out);
                                tvContent.setText(s.getName());
                                tvSellOut.setVisibility(View.GONE);
                                CommonUtils.setTagViewBgSelected(s.getId().equals(periodId), tvContent);

                                return tagView;
                            }
                        };
                        binding.flowPeriod.setAdapter(tagAdapter);
                        binding.flowPeriod.setOnTagClickListener((view, position, parent) -> onPeriodTagSelected(tagAdapter, view, position, parent)
                        );

                        // Same rule as for payment types: only a flagged period is preselected,
                        // otherwise periodId stays "" until a tap.
                        if (!TextUtils.isEmpty(periodIndex)) {
                            for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                                if (String.valueOf(i).equals(periodIndex)) {
                                    periodId = ((ShopTransportBean) periodList.get(i)).getId();
                                    LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("%s,%s", "period_id", periodId));
                                    tagAdapter.setSelectedPosition(i);

                                }
                            }
                        }
                        tagAdapter.notifyDataChanged();
                    } else {
                        binding.llFlowPeriod.setVisibility(View.GONE);
                    }

                    // The two-button bar triggers purchases by calling tvSubmit.callOnClick, so
                    // this listener is also their entry point.
                    binding.tvSubmit.setOnClickListener(this::onSubmitClick);
                }

                // First price pass, before the stepper is configured. A second pass follows once
                // the starting count is set, because ladder prices depend on the count.
                refreshPrice();


                //购买商品
                binding.addBuyCount.setEdtCountEdited(true);

                // For act_type 9 with increase_type 1, the stepper steps by min_number and typing
                // is turned off. A min_number that does not parse leaves the step unchanged and
                // typing on.
                binding.addBuyCount.setmUnit(goodsDetail.getGoods().getUnit());
                try {
                    if (9 == goodsDetail.getGoods().getAct_type()) {
                        if (1 == goodsDetail.getGoods().getIncrease_type()) {
                            binding.addBuyCount.setChangeNumber(Double.parseDouble(goodsDetail.getGoods().getMin_number()));
                            binding.addBuyCount.setEdtCountEdited(false);

                        }
                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Starts at the stepper's minimum. A non-empty changed goods number on the goods
                // overrides it a few lines below.
                binding.addBuyCount.setCount(binding.addBuyCount.getMin());

                binding.addBuyCount.setCan_use_decimal(goodsDetail.getGoods().isCan_use_decimal());

                binding.addBuyCount.getEdt_count().setOnClickListener(this::onEditCountClick);

                // Any change to the count text marks it as unsettled, so the next checkNumber
                // reply only applies the count instead of running the purchase action.
                binding.addBuyCount.getEdt_count().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        checkFocus = true;
                    }
                });
                binding.addBuyCount.setOnFocusChangeListener((v, hasFocus) -> onCountFocusChanged(v, hasFocus)
                );

                // Plus and minus pass the stepper's new value to checkNumber after setting
                // checkFocus, so the reply only validates and applies the count.
                binding.addBuyCount.getAdd().setOnClickListener(this::onAddCountClick);
                binding.addBuyCount.getDelete().setOnClickListener(this::onReduceCountClick);

                if (!TextUtils.isEmpty(goodsDetail.getGoods().getChangedGoodsNumber())) {
                    binding.addBuyCount.setCount(Double.parseDouble(goodsDetail.getGoods().getChangedGoodsNumber()));
                }

                refreshPrice();
                // Picks the bottom button layout first, then the summary line, which reads the
                // selections made above.
                refreshBottomButtons();
                refreshConditionMessage();
            }
        }
        // Set true so that this first check only fits the starting count to the server's rules and
        // does not trigger a purchase.
        checkFocus = true;
        // A count of "0" sends no request here. requestCheckNumber itself also resets non-positive
        // counts to the minimum.
        if (!"0".equals(binding.addBuyCount.getEdt_count().getText().toString().trim())) {
            //请求验证数量
            requestCheckNumber(binding.addBuyCount.getEdt_count().getText().toString().trim());
        }

        //多种规格ui
        LiveEventBus.get("integral_selected_pic_url", String.class).observe(this, imgUrl -> loadSelectedImage(imgUrl));
        // Together with the observer above, these swap the header image. A selected-picture url
        // loads that picture, and an unselected one restores the goods thumbnail. Both observers
        // are tied to this fragment's lifecycle.
        LiveEventBus.get("integral_un_selected_pic_url", String.class).observe(this, imgUrl -> loadUnselectedImage(imgUrl));

    }

    /**
     * Chooses between the single submit button and the two-button bar, based on the
     * clickSelectedSku argument. For goods with is_group 1, the pair is single buy and open group,
     * plus the discount text. Otherwise buy_type "1" shows only buy-now, and any other buy_type
     * shows add-to-cart plus buy-now. Each button sets actionType and re-enters the submit path.
     */
    private void refreshBottomButtons() {
        if (getArguments().getBoolean("clickSelectedSku", false)) {
            binding.llBottomBtnTwo.setVisibility(View.VISIBLE);
            binding.tvSubmit.setVisibility(View.GONE);
            binding.tvGroupDiscount.setVisibility(View.GONE);
            //判断商品是不是开团
            if (goodsDetail.getGoods().getIs_group() == 1) {
                binding.tvAddCar.setVisibility(View.VISIBLE);
                binding.sllGoodsBuy.setVisibility(View.VISIBLE);
                binding.tvAddCar.setText("单独购买");
                binding.tvAddCar.setMGradientStartColor(Color.parseColor("#FACB37"));
                binding.tvAddCar.setMGradientEndColor(Color.parseColor("#FACB37"));
                binding.tvGoodsBuy.setText("我要开团");
                binding.tvGroupDiscount.setVisibility(View.VISIBLE);
                // With unit kg, the text is the formatted discount followed by /kg; an empty unit
                // drops the slash part.
                binding.tvGroupDiscount.setText("已优惠 " + CommonUtils.formatAmount(goodsDetail.getGoods().getGroup_discount_price()) + (TextUtils.isEmpty(goodsDetail.getGoods().getUnit()) ? "" : "/" + goodsDetail.getGoods().getUnit()));
                binding.sllGoodsBuy.setMGradientStartColor(Color.parseColor("#F71111"));
                binding.sllGoodsBuy.setMGradientEndColor(Color.parseColor("#FA5F5F"));
                binding.tvAddCar.setOnClickListener(this::onSingleBuyClick);
                binding.sllGoodsBuy.setOnClickListener(this::onGroupBuyClick);
            } else {
                if (goodsDetail.getGoods().getBuy_type().equals("1")) {
                    binding.tvAddCar.setVisibility(View.GONE);
                    binding.tvGoodsBuy.setText("立即购买");
                    binding.sllGoodsBuy.setMGradientStartColor(Color.parseColor("#F71111"));
                    binding.sllGoodsBuy.setMGradientEndColor(Color.parseColor("#FA5F5F"));

                    // With add-to-cart hidden, buy-now gets left and right margins of 20 and 15
                    // dp. The other branch sets them back to zero, so margins from an earlier pass
                    // do not carry over.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.sllGoodsBuy.getLayoutParams();
                    layoutParams.setMargins(ScreenUtil.dip2px(20), 0, ScreenUtil.dip2px(15), 0);
                    binding.sllGoodsBuy.setLayoutParams(layoutParams);
                } else {
                    binding.tvAddCar.setVisibility(View.VISIBLE);
                    binding.tvAddCar.setText("加入购物车");
                    binding.tvAddCar.setAlpha(1f);
                    binding.tvAddCar.setMGradientStartColor(Color.parseColor("#FACB37"));
                    binding.tvAddCar.setMGradientEndColor(Color.parseColor("#FACB37"));
                    binding.tvGoodsBuy.setText("立即购买");
                    binding.sllGoodsBuy.setMGradientStartColor(Color.parseColor("#F71111"));
                    binding.sllGoodsBuy.setMGradientEndColor(Color.parseColor("#FA5F5F"));

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.sllGoodsBuy.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                    binding.sllGoodsBuy.setLayoutParams(layoutParams);

                }

                binding.tvAddCar.setOnClickListener(this::onAddCartClick);
                binding.tvGoodsBuy.setOnClickListener(this::onBuyNowClick);
            }
        } else {
            binding.llBottomBtnTwo.setVisibility(View.GONE);
            binding.tvSubmit.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Spec mode is inferred from the spec list's visibility, which initSpecs sets only when some
     * param has values.
     */
    public final void refreshConditionMessage() {
        boolean hasSpecs = binding.recyclerviewSpecs.getVisibility() == View.VISIBLE;
        updateConditionMessage(hasSpecs);
    }

    /**
     * Works out stock and price. goodsNumber restarts from the goods-level stock. The selected
     * warehouse's stock is read only if that warehouse has a price and is the one in repositoryId.
     * With a sku, the final stock is the sku's number: a warehouse stock of 5 and a sku stock of 8
     * end as 8. Without a sku, it stays the goods-level stock. Then the total is recomputed and
     * shown, and the stock limits are updated.
     */
    public final void refreshPrice() {
        goodsNumber = goodsDetail.getGoods().getGoods_number();
        String number = "";
        if (binding.flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            for (int selectedIndex : binding.flowDeliveryWarehouse.getSelectedList()) {
                if (!TextUtils.isEmpty(((ShopTransportBean) repositoryList.get(selectedIndex)).getPrice())) {
                    if (((ShopTransportBean) repositoryList.get(selectedIndex)).getId().equals(repositoryId)) {
                        number = ((ShopTransportBean) repositoryList.get(selectedIndex)).getNumber();
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(goodsNumber)) {
            if (sku != null) {
                //获取商品的总库存
                String skuNumber = sku.getNumber();
                if (TextUtils.isEmpty(number)) {
                    goodsNumber = skuNumber;
                } else {
                    if (CommonUtils.isLessThan(Double.valueOf(Double.parseDouble(number)), Double.valueOf(Double.parseDouble(skuNumber)))) {
                        goodsNumber = number;
                    } else {
                        goodsNumber = skuNumber;
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(goodsNumber)) {
            if (sku != null) {
                goodsNumber = sku.getNumber();
            }
        }
        // calculateTotalPrice returns a string built from a double, so this parse converts it
        // straight back.
        totalPrice = Double.parseDouble(calculateTotalPrice());
        try {
            // The formatted view uses separate text sizes for the parts of the amount. If
            // formatting throws, a plain ¥ string is shown instead.
            CommonUtils.formatAmount(binding.tvShopPrice, CommonUtils.decimalFormat.format(totalPrice), 14, 25, 14, 14);
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvShopPrice.setText(String.format("¥%s", CommonUtils.decimalFormat.format(totalPrice)));
        }
        // Runs after goodsNumber is final, because it uses goodsNumber as the stepper's maximum.
        updateStockDisplay();

    }

    /**
     * Builds the summary line. In spec mode, it lists the chosen spec names or asks for a spec.
     * Otherwise it joins the names of the chosen shipping, warehouse, payment type and period with
     * commas, in that order, and hides the line when all four rows are hidden. With shipping A and
     * payment B chosen, it reads "已选择 A,B"; with nothing chosen, it reads "请选择". Prompts use the
     * darker #333333 and summaries #999999.
     */
    public final void updateConditionMessage(boolean hasSpecs) {
        if (hasSpecs) {
            String syecsName = CommonUtils.getSkuSelectedName(specsAdapter.getData());
            if (TextUtils.isEmpty(syecsName.toString().trim())) {
                binding.stvConditionMsg.setText("请选择规格");
                binding.stvConditionMsg.setTextColor(Color.parseColor("#333333"));

            } else {
                binding.stvConditionMsg.setText("已选择 " + syecsName);
                binding.stvConditionMsg.setTextColor(Color.parseColor("#999999"));
            }
            binding.stvConditionMsg.setVisibility(View.VISIBLE);
        } else {
            if (!(binding.llFlowPay.getVisibility() == View.GONE && binding.llFlowPeriod.getVisibility() == View.GONE && binding.llFlowTransport.getVisibility() == View.GONE && binding.llFlowDeliveryWarehouse.getVisibility() == View.GONE)) {
                binding.stvConditionMsg.setVisibility(View.VISIBLE);
                StringBuffer stringBuffer = new StringBuffer();

                // Each lookup stops at the first entry whose id matches, so a duplicated id
                // contributes only its first name.
                if (!TextUtils.isEmpty(shippingId)) {
                    for (ShopTransportBean bean : (List<ShopTransportBean>) shippingList
                    ) {
                        if (shippingId.equals(bean.getId())) {
                            stringBuffer.append(bean.getName());
                            stringBuffer.append(",");
                            break;
                        }
                    }
                }

                if (!TextUtils.isEmpty(repositoryId)) {
                    for (ShopTransportBean bean : (List<ShopTransportBean>) repositoryList
                    ) {
                        if (repositoryId.equals(bean.getId())) {
                            stringBuffer.append(bean.getName());
                            stringBuffer.append(",");
                            break;
                        }
                    }
                }

                if (!TextUtils.isEmpty(payTypeId)) {
                    for (ShopTransportBean bean : (List<ShopTransportBean>) payTypeList
                    ) {
                        if (payTypeId.equals(bean.getId())) {
                            stringBuffer.append(bean.getName());
                            stringBuffer.append(",");
                            break;
                        }
                    }
                }

                if (!TextUtils.isEmpty(periodId)) {
                    for (ShopTransportBean bean : (List<ShopTransportBean>) periodList
                    ) {
                        if (periodId.equals(bean.getId())) {
                            stringBuffer.append(bean.getName());
                            stringBuffer.append(",");
                            break;
                        }
                    }
                }


                if (TextUtils.isEmpty(stringBuffer.toString().trim())) {
                    binding.stvConditionMsg.setText("请选择");
                    binding.stvConditionMsg.setTextColor(Color.parseColor("#333333"));

                } else {
                    // 去掉末尾的分隔符
                    binding.stvConditionMsg.setText("已选择 " + stringBuffer.toString().substring(0, stringBuffer.length() - 1));
                    binding.stvConditionMsg.setTextColor(Color.parseColor("#999999"));
                }
            } else {
                binding.stvConditionMsg.setVisibility(View.GONE);

            }

        }
    }

    /**
     * Reads the spec data that came with the goods detail: the initial sku and its id, and the
     * param groups. Groups with no values are dropped. If none remain, the spec list stays hidden
     * and specsAdapter stays null, which makes checkSpecsSelected pass and the summary use the
     * cost rows.
     */
    private void initSpecs() {

        binding.recyclerviewSpecs.setVisibility(View.GONE);
        //设置规格
        if (goodsDetail.getSku_param_list() != null) {
            if (goodsDetail.getSku_param_list().getSku() != null) {
                sku = goodsDetail.getSku_param_list().getSku();
                skuId = sku.getId();
            }
            if (goodsDetail.getSku_param_list().getParam() != null && goodsDetail.getSku_param_list().getParam().size() > 0) {
                List<IntegralGoodsSpecsBean> list = new ArrayList<>();
                for (IntegralGoodsSpecsBean bean : goodsDetail.getSku_param_list().getParam()
                ) {
                    if (bean.getValues() != null && bean.getValues().size() > 0) {
                        list.add(bean);
                    }
                }
                if (list.size() > 0) {
                    binding.recyclerviewSpecs.setVisibility(View.VISIBLE);
                    binding.recyclerviewSpecs.setLayoutManager(new LinearLayoutManager(getActivity()));
                    specsAdapter = new NewGoodsSpecsAdapter(list);
                    // The adapter is given the goods id and thumbnail. A spec tap comes back
                    // through onSpecSelected, which asks the server for the matching sku.
                    specsAdapter.bindHost(getActivity(), goodsDetail.getGoods().getGoods_id(), goodsDetail.getGoods().getGoods_thumb());
                    specsAdapter.setSpecsListener(spec -> onSpecSelected(spec)
                    );
                    binding.recyclerviewSpecs.setAdapter(specsAdapter);
                } else {
                    binding.recyclerviewSpecs.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Forwards a spec choice to updateSkuParam. spec is whatever id string the adapter reports.
     */
    public final void onSpecSelected(String spec) {
        updateSkuParam(spec);
    }

    public final void onCloseClick(View view) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Stores the tapped option and posts it. Shipping entries carry no price, so only the summary
     * is refreshed, not the price. Returning true tells the flow layout that the click was
     * handled.
     */
    public final boolean onShippingTagSelected(TagAdapter tagAdapter, View view, int position, FlowLayout parent) {
        shippingId = ((ShopTransportBean) shippingList.get(position)).getId();
        tagAdapter.setSelectedPosition(position);

        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("%s,%s", "shipping_id", shippingId));
        tagAdapter.notifyDataChanged();
        refreshConditionMessage();
        return true;
    }

    /**
     * Empty urls are ignored, so the current image stays.
     */
    public final void loadSelectedImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            GlideEngine.loadGoodsImage(getActivity(), url, binding.ivImage);
        }
    }

    /**
     * The url only decides whether the call happens. The image loaded is the goods thumbnail with
     * the no-picture placeholder.
     */
    public final void loadUnselectedImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            GlideEngine.loadImageWithPlaceHolder(getActivity(), goodsDetail.getGoods().getGoods_thumb(), binding.ivImage, DrawableRes.app_nopic);
        }
    }

    /**
     * The tapped tag is always marked selected, but the rest runs only when its id differs from
     * repositoryId. Then the new warehouse's stock feeds refreshPrice and the list is rebuilt. The
     * typed count is checked again with checkFocus true, so the reply only fits the count to the
     * new stock. Finally the id is posted and the summary refreshed.
     */
    public final boolean onRepositoryTagSelected(View view, int position, FlowLayout parent) {
        repositoryTagAdapter.setSelectedPosition(position);

        if (!repositoryId.equals(((ShopTransportBean) repositoryList.get(position)).getId())) {
            repositoryId = ((ShopTransportBean) repositoryList.get(position)).getId();

            refreshPrice();
            refreshRepositories();
            checkFocus = true;
            requestCheckNumber(binding.addBuyCount.getEdt_count().getText().toString());
            LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("%s,%s", "repository_id", repositoryId));
            refreshConditionMessage();
        }
        return true;
    }

    /**
     * Unlike shipping and period, a payment type can carry a price, so this recomputes the total
     * before refreshing the summary.
     */
    public final boolean onPayTypeTagSelected(TagAdapter tagAdapter, View view, int position, FlowLayout parent) {
        tagAdapter.setSelectedPosition(position);
        payTypeId = ((ShopTransportBean) payTypeList.get(position)).getId();

        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("%s,%s", "pay_type_id", payTypeId));
        tagAdapter.notifyDataChanged();
        refreshPrice();
        refreshConditionMessage();
        return true;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_add_cart_ai_assisstant_layout;
    }

    /**
     * Same flow as for shipping: store, select, post, redraw and refresh the summary. Periods
     * carry no price.
     */
    public final boolean onPeriodTagSelected(TagAdapter tagAdapter, View view, int position, FlowLayout parent) {
        periodId = ((ShopTransportBean) this.periodList.get(position)).getId();
        tagAdapter.setSelectedPosition(position);
        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("%s,%s", "period_id", periodId));
        tagAdapter.notifyDataChanged();
        refreshConditionMessage();
        return true;
    }

    /**
     * Submit entry for the single button and, through callOnClick, for the two-button bar.
     * isClickEnable throttles repeated taps. When checkFocus is false, each non-empty cost row
     * must have a selection, and a toast names the first missing one. When it is true, these row
     * checks are skipped. Then every spec group must have a value before checkNumber is called. A
     * 200 reply with checkFocus false runs the action. With checkFocus true, the reply only
     * settles the count, and a later submit runs the action.
     */
    public final void onSubmitClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }


        Log.d("setOnClickListener", "onStart: checkFocus" + checkFocus);

        if (!checkFocus) {
            //判断方式选中
            if (goodsDetail.getGoods_cost().getShipping().size() > 0) {
                if (binding.flowTransport.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择运输方式");
                    return;
                }
            }
            if (goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
                if (binding.flowDeliveryWarehouse.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择发货仓库");
                    return;
                }
            }
            if (goodsDetail.getGoods_cost().getPayTypes().size() > 0) {
                if (binding.flowPay.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择付款方式");
                    return;
                }
            }
            if (goodsDetail.getGoods_cost().getPeriods().size() > 0) {
                if (binding.flowPeriod.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择付款到期");
                    return;
                }
            }

        }


        //验证商品规格
        if (checkSpecsSelected()) {
            requestCheckNumber(binding.addBuyCount.getEdt_count().getText().toString().trim());
        }
    }

    /**
     * Moves the cursor to the end of the count. Focus and the soft keyboard are given only when
     * editing is allowed, which is off for act_type 9 goods with increase_type 1.
     */
    public final void onEditCountClick(View view) {

        binding.addBuyCount.getEdt_count().setSelection(binding.addBuyCount.getEdt_count().getText().length());

        if (binding.addBuyCount.isEdtCountEdited()) {
            binding.addBuyCount.getEdt_count().setFocusable(true);
            binding.addBuyCount.getEdt_count().setFocusableInTouchMode(true);
            binding.addBuyCount.getEdt_count().requestFocus();
            binding.addBuyCount.getEdt_count().findFocus();
            CommonUtils.showSoftInput(getActivity(), binding.addBuyCount.getEdt_count());
        }

    }

    /**
     * Copies focus into checkFocus. While the field has focus, a checkNumber reply only applies
     * the count; after the field loses focus, a reply runs the purchase action.
     */
    public final void onCountFocusChanged(View v, boolean hasFocus) {
        checkFocus = hasFocus;
    }

    /**
     * The value returned by increase() is sent as the number to check. With checkFocus true, the
     * reply clamps it and applies it.
     */
    public final void onAddCountClick(View view) {
        checkFocus = true;

        requestCheckNumber(String.valueOf(binding.addBuyCount.increase()));
    }

    public final void onReduceCountClick(View view) {
        checkFocus = true;
        requestCheckNumber(String.valueOf(binding.addBuyCount.decrease()));
    }

    /**
     * Single buy in the group layout uses the same "buy" action as buy-now, so it opens the
     * buy-now screen rather than group buy.
     */
    public final void onSingleBuyClick(View view) {
        actionType = "buy";
        binding.tvSubmit.callOnClick();
    }

    /**
     * Sets the action, then replays the submit click, so the same row, spec and count checks apply
     * before anything is bought.
     */
    private void onGroupBuyClick(View view) {
        actionType = "group";
        binding.tvSubmit.callOnClick();
    }

    /**
     * The "add" action makes a 200 checkNumber reply call addToCart once the count is settled.
     */
    private void onAddCartClick(View view) {
        actionType = "add";
        binding.tvSubmit.callOnClick();
    }

    private void onBuyNowClick(View view) {
        actionType = "buy";
        binding.tvSubmit.callOnClick();
    }


    /**
     * Walks every spec group in the adapter and requires at least one selected value in each. The
     * first group without one gets a toast with its name and stops the submit. With no adapter, or
     * with the spec list hidden, it returns true.
     */
    private boolean checkSpecsSelected() {
        if (specsAdapter != null) {
            if (binding.recyclerviewSpecs.getVisibility() == View.VISIBLE) {
                boolean hasTagSelect = false;
                for (IntegralGoodsSpecsBean bean : specsAdapter.getData()) {
                    // Reset for each group, so a selection in an earlier group cannot satisfy a
                    // later one.
                    hasTagSelect = false;
                    for (IntegralGoodsSpecsBean b : bean.getValues()) {
                        if (b.isSelected()) {
                            hasTagSelect = true;
                        }
                    }
                    if (!hasTagSelect) {
                        ToastUtils.show("请选择" + bean.getName());
                        return false;
                    }
                }
            }

        }
        return true;
    }

    /**
     * Asks the server for the sku that matches the chosen spec, then replaces the param groups and
     * the sku with the reply. act_id is sent as seckill_id. onFinish refreshes the spec summary
     * whether the request succeeded or not.
     */
    private void updateSkuParam(String spec) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("spec_id", spec);
        hashMap.put("goods_id", goodsDetail.getGoods().getGoods_id());
        hashMap.put("seckill_id", goodsDetail.getGoods().getAct_id());

        String url = "https://api.mall.example/api/app/v3/goods/updateSkuParam";

        OkUtil.postHeaderRequest(url, this, hashMap, new JsonCallback<ResponseBean<GoodsSkuParamListBean>>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        updateConditionMessage(true);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsSkuParamListBean>> response) {
                        if (response.body().getData() != null) {

                            if (response.body().getData().getParam() != null) {
                                specsAdapter.setNewData(response.body().getData().getParam());
                            }
                            // sku is replaced even by null. A null sku resets the count to the
                            // minimum and falls back to goods-level price and stock.
                            sku = response.body().getData().getSku();

                            if (sku != null) {
                                formatGoodsNumber = sku.getFormat_goods_number();
                                refreshPrice();
                                // If the sku's stock is below the current count, the count is
                                // lowered to the stock and the new count is posted. A stock of 3
                                // with a count of 5 leaves 3.
                                if (CommonUtils.isLessThan(Double.valueOf(Double.parseDouble(sku.getNumber())), Double.valueOf(binding.addBuyCount.getCount()))) {
                                    // 这里执行库存不足的逻辑
                                    binding.addBuyCount.setCount(Double.parseDouble(sku.getNumber()));
                                    LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("%s,%s", "changedGoodsNumber", binding.addBuyCount.getEdt_count().getText().toString()));
                                }

                                //设置sku的id
                                try {
                                    skuId = sku.getId();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Without a sku, the count returns to the minimum and the
                                // warehouse list is rebuilt. checkFocus false then means the next
                                // checkNumber reply runs the action.
                                binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                                refreshPrice();
                                binding.addBuyCount.updateButtonState();
                                checkFocus = false;
                                refreshRepositories();

                                LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("%s,%s", "changedGoodsNumber", binding.addBuyCount.getEdt_count().getText().toString()));

                            }

                        }


                    }
                }

        );


    }

    /**
     * Sends a tracking event through VolcanoUtils for two type codes: 10007 after a successful add
     * to cart, and 10008 before the buy-now screen opens. Other codes only read the store data.
     * Store fields default to "" and rank to 0 when the goods detail has no store.
     */
    public void trackEvent(int type) {
        GoodsDetailV4Bean store = this.goodsDetail;

        String shop_type = "";
        String seller_id = "";
        String shop_name = "";

        int rank = 0;


        if (store.getStore() != null) {
            GoodsDetailV4Bean.StoreBean storeBean = goodsDetail.getStore();
            seller_id = storeBean.getSeller_id();
            shop_type = storeBean.getShop_type();
            shop_name = storeBean.getShop_name();
            rank = storeBean.getRank();
        }


        switch (type) {
            case 10007:
                if (goodsDetail.getGoods() != null) {
                    // Failures while building or sending the add-to-cart event are caught and
                    // logged, so they do not stop the dismiss that follows in addToCart.
                    try {
                        VolcanoUtils.appLogAddToCart(
                                shop_type,
                                seller_id,
                                shop_name,
                                rank,
                                goodsDetail.getGoods().getGoods_id(),
                                goodsDetail.getGoods().getGoods_name(),
                                goodsDetail.getGoods().getGoods_first_cate_id(),
                                goodsDetail.getGoods().getGoods_first_cate(),
                                goodsDetail.getGoods().getGoods_second_cate_id(),
                                goodsDetail.getGoods().getGoods_second_cate(),
                                goodsDetail.getGoods().getBrand_id(),
                                goodsDetail.getGoods().getBrand_name(),
                                totalPrice + "",
                                (float) binding.addBuyCount.getCount(),
                                goodsDetail.getGive_goods() != null && !TextUtils.isEmpty(goodsDetail.getGive_goods().getAct_id()) ? goodsDetail.getGive_goods().getAct_id() : "",
                                goodsDetail.getGoods().getFavourable_activity_id(),
                                goodsDetail.getGoods().getFavourable_activity_type(),
                                goodsDetail.getGoods().getActivity_name()
                        );

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 10008:
                // Each list holds at most one value for this single item. Category and brand lists
                // stay empty when the value is empty, rather than holding "".
                List<String> goodsIds = new ArrayList<>();
                goodsIds.add(goodsDetail.getGoods().getGoods_id());
                List<String> goodsName = new ArrayList<>();
                goodsName.add(goodsDetail.getGoods().getGoods_name());

                List<String> goodsCate1 = new ArrayList<>();
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_first_cate_id())) {
                    goodsCate1.add(goodsDetail.getGoods().getGoods_first_cate_id());
                }

                List<String> goodsCate1Name = new ArrayList<>();
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_first_cate())) {
                    goodsCate1Name.add(goodsDetail.getGoods().getGoods_first_cate());
                }

                List<String> goodsCate2 = new ArrayList<>();
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_second_cate_id())) {
                    goodsCate2.add(goodsDetail.getGoods().getGoods_second_cate_id());
                }

                List<String> goodsCate2Name = new ArrayList<>();
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_second_cate())) {
                    goodsCate2Name.add(goodsDetail.getGoods().getGoods_second_cate());
                }

                List<String> brandIds = new ArrayList<>();
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getBrand_id())) {
                    brandIds.add(goodsDetail.getGoods().getBrand_id());
                }
                List<String> brandName = new ArrayList<>();
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getBrand_name())) {
                    brandName.add(goodsDetail.getGoods().getBrand_name());
                }
                List<String> goodsPrices = new ArrayList<>();
                try {
                    goodsPrices.add(totalPrice + "");

                } catch (Exception e) {
                    e.printStackTrace();
                    goodsPrices.add("");

                }
                List<String> goodsCounts = new ArrayList<>();
                goodsCounts.add(binding.addBuyCount.getEdt_count().getText().toString());
                List<String> goodsRetailPrice = new ArrayList<>();
                // Entries use id:number:price. For example, goods g1 with number 100 and total
                // 25.0 gives "g1:100:25.0", with the price taken from the cached totalPrice text.
                goodsRetailPrice.add(goodsDetail.getGoods().getGoods_id() + ":" + goodsDetail.getGoods().getGoods_number() + ":" + goodsPrices.get(0));
                List<String> goods_gifts = new ArrayList<>();
                List<String> promotions = new ArrayList<>();
                if (goodsDetail.getGive_goods() != null && TextUtils.isEmpty(goodsDetail.getGive_goods().getAct_id())) {
                    goods_gifts.add(goodsDetail.getGive_goods().getGoods_id());
                }
                if (goodsDetail.getGoods() != null) {
                    // Promotion entries join the goods id, activity id and activity type with
                    // colons.
                    promotions.add(goodsDetail.getGoods().getGoods_id() + ":" + goodsDetail.getGoods().getFavourable_activity_id()
                            + ":" + goodsDetail.getGoods().getFavourable_activity_type());
                }
                VolcanoUtils.appLogBuyNowEvent(
                        false,
                        "",
                        "",
                        shop_type,
                        seller_id,
                        shop_name,
                        rank,
                        "商品详情",
                        goodsIds,
                        goodsName,
                        goodsCate1,
                        goodsCate1Name,
                        goodsCate2,
                        goodsCate2Name,
                        brandName,
                        brandName,
                        goodsPrices,
                        goodsCounts,
                        goodsRetailPrice,
                        goods_gifts,
                        promotions);
                break;

        }
    }

    /**
     * Dismisses the sheet, then opens the buy-now screen with the goods, every selected id, the
     * typed count and the cached totalPrice. is_group is "0" and type is "shop". The ladder text
     * is added only for act_type 6 with buy_type "7", and sku_id only when it is set. The 10008
     * event is sent before the activity starts.
     */
    public final void openBuyNowActivity(GoodsDetailV4Bean bean) {
        bottomSheetDialog.dismiss();
        Intent intent = new Intent(getActivity(), GoodsBuyNowActivity.class);
        intent.putExtra("data", bean.getGoods());
        intent.putExtra("period_id", periodId);
        intent.putExtra("type", "shop");
        intent.putExtra("is_group", "0");
        intent.putExtra("pay_type_id", payTypeId);
        intent.putExtra("repository_id", repositoryId);
        intent.putExtra("shipping_id", shippingId);
        intent.putExtra("group_id", getArguments().getString("group_id"));
        intent.putExtra("goods_number", binding.addBuyCount.getEdt_count().getText().toString().trim());
        intent.putExtra("buy_type", bean.getGoods().getBuy_type());
        intent.putExtra("total", bean.getGoods().getTotal());
        intent.putExtra("limit_number", bean.getGoods().getLimit_number());
        intent.putExtra("increase", bean.getGoods().getIncrease());
        intent.putExtra("goods_price", totalPrice + "");
        intent.putExtra("address_id", getArguments().getString("address_id") + "");
        if (bean.getGoods() != null) {
            if (6 == bean.getGoods().getAct_type()) {
                if ("7".equals(bean.getGoods().getBuy_type())) {
                    // An empty ladder is sent as "" rather than being left out.
                    intent.putExtra("ladder", !TextUtils.isEmpty(bean.getGoods().getLadder()) ? bean.getGoods().getLadder() : "");
                }
            }
        }
        if (!TextUtils.isEmpty(skuId)) {
            intent.putExtra("sku_id", skuId);
        }
        trackEvent(10008);
        startActivity(intent);

    }

    /**
     * Mirrors openBuyNowActivity for group buying, with is_group "1". Its goods_price comes from
     * calculateGoodsPrice, it sends no type or ladder extras, and it reports no tracking event.
     */
    public final void openSpellGroupActivity(GoodsDetailV4Bean bean) {
        bottomSheetDialog.dismiss();
        Intent intent = new Intent(getActivity(), GoodsSpellGroupActivity.class);
        intent.putExtra("data", bean.getGoods());
        intent.putExtra("period_id", periodId);
        intent.putExtra("is_group", "1");
        intent.putExtra("pay_type_id", payTypeId);
        intent.putExtra("repository_id", repositoryId);
        intent.putExtra("shipping_id", shippingId);
        intent.putExtra("group_id", getArguments().getString("group_id"));
        intent.putExtra("goods_number", binding.addBuyCount.getEdt_count().getText().toString().trim());
        intent.putExtra("buy_type", bean.getGoods().getBuy_type());
        intent.putExtra("total", bean.getGoods().getTotal());
        intent.putExtra("limit_number", bean.getGoods().getLimit_number());
        intent.putExtra("increase", bean.getGoods().getIncrease());
        intent.putExtra("goods_price", calculateGoodsPrice());
        intent.putExtra("address_id", getArguments().getString("address_id") + "");
        if (!TextUtils.isEmpty(skuId)) {
            intent.putExtra("sku_id", skuId);
        }
        startActivity(intent);
    }

    /**
     * Posts the cart request with the goods id and the typed count, adding period, payment type,
     * warehouse, shipping and sku ids only when they are set. Success shows a toast, reports 10007
     * and dismisses. onFinish posts the three refresh events whether or not the request succeeded.
     */
    public final void addToCart() {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("goods_id", goodsDetail.getGoods().getGoods_id());
        hashMap.put("goods_number", binding.addBuyCount.getEdt_count().getText().toString().trim());

        if (!TextUtils.isEmpty(periodId)) {
            hashMap.put("period_id", periodId);
        }

        if (!TextUtils.isEmpty(payTypeId)) {
            hashMap.put("pay_type_id", payTypeId);
        }

        if (!TextUtils.isEmpty(repositoryId)) {
            hashMap.put("repository_id", repositoryId);
        }

        if (!TextUtils.isEmpty(shippingId)) {
            hashMap.put("shipping_id", shippingId);
        }

        if (!TextUtils.isEmpty(skuId)) {
            hashMap.put("sku_id", skuId);
        }

        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/cart/store", AiAssisstantBottomDialogFragment.this,
                hashMap, new JsonCallback<BaseMessageBean>() {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        ToastUtils.show("加入购物车成功");
                        trackEvent(10007);
                        bottomSheetDialog.dismiss();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        LiveEventBus.get("refresh_tab_content").post("");
                        LiveEventBus.get("refreshCar").post("");
                        LiveEventBus.get("add_cart_event").post("");
                    }
                });

    }

    /**
     * Hook that the checkNumber reply uses to open the buy-now screen once the count is settled.
     */
    public final void navigateBuyNow(GoodsDetailV4Bean bean) {
        openBuyNowActivity(bean);
    }

    /**
     * Hook that the checkNumber reply uses to open the group-buy screen once the count is settled.
     */
    public final void navigateSpellGroup(GoodsDetailV4Bean bean) {
        openSpellGroupActivity(bean);
    }

    /**
     * Checks a count with the server before it is applied or acted on. A count not greater than 0
     * resets the stepper to its minimum and sends no request. The reply's code decides what
     * follows: 200 applies the count or acts, 403 posts outLogin, 1003 clamps the count, 1005
     * dismisses, 1008 offers an application dialog, and any other code shows the message and
     * dismisses.
     */
    public final void requestCheckNumber(String number) {
        if (!CommonUtils.isGreaterThan(number, "0")) {
            binding.addBuyCount.setCount(binding.addBuyCount.getMin());
            return;
        }

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act_type", String.valueOf(goodsDetail.getGoods().getAct_type()));
        hashMap.put("goods_id", goodsDetail.getGoods().getGoods_id());
        hashMap.put("number", number);
        hashMap.put("buy_type", goodsDetail.getGoods().getBuy_type());
        hashMap.put("is_buy", getArguments().getString("isBuy"));
        // The warehouse id is always sent, as "" when none is chosen, while sku_id is sent only
        // when it is set.
        hashMap.put("good_repository_id", repositoryId);

        if (!TextUtils.isEmpty(skuId)) {
            hashMap.put("sku_id", skuId);
        }
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/goods/checkNumber", AiAssisstantBottomDialogFragment.this,
                hashMap, new DialogCallback<JSONObject>(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        try {
                            int code = jsonObject.getIntValue("code");
                            String message = jsonObject.getString("message");
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            switch (code) {
                                case 200:
                                    formatGoodsNumber = dataObject.getString("format_goods_number");

                                    // Settling branch: the count is raised to at least the
                                    // minimum, so with a minimum of 2 a request of 1 becomes 2 and
                                    // a request of 5 stays 5. Then price, limits and warehouses
                                    // are refreshed and the count is posted.
                                    if (checkFocus) {
                                        if (!CommonUtils.isLessThan(
                                                Double.valueOf(binding.addBuyCount.getMin()),
                                                Double.valueOf(Double.parseDouble(number)))) {
                                            binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                                        } else {
                                            binding.addBuyCount.setCount(Double.parseDouble(number));
                                        }
                                        binding.addBuyCount.updateButtonState();
                                        checkFocus = false;
                                        refreshPrice();

                                        refreshRepositories();
                                        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("%s,%s", "changedGoodsNumber", binding.addBuyCount.getEdt_count().getText().toString()));
                                    } else {
                                        if ("add".equals(actionType) || getArguments().getString("type").equals("add")) {
                                            addToCart();
                                        } else if ("group".equals(actionType) || getArguments().getString("type").equals("group")) {
                                            navigateSpellGroup(goodsDetail);
                                        } else if ("buy".equals(actionType) || getArguments().getString("type").equals("buy")) {
                                            navigateBuyNow(goodsDetail);
                                        }
                                    }

                                    break;
                                case 403:
                                    LiveEventBus.get("outLogin").post("");
                                    break;
                                case 1003:
                                    //数量不足
                                    ToastUtils.show(message);

                                    // The reply supplies the limit, minimum and stock used to
                                    // clamp the count below.
                                    String limitNumber = dataObject.getString("limit_number");
                                    String minNumber = dataObject.getString("min_number");
                                    String goodsNum = dataObject.getString("goods_number");
                                    // This is the stock-shortage path. A number at or below the
                                    // minimum falls back to the minimum. Otherwise limit_number and
                                    // goods_number from the reply decide the count.
                                    // With limit 10, stock 50 and a request of 12, the count
                                    // becomes 10.
                                    if (!CommonUtils.isLessThan(
                                            Double.valueOf(binding.addBuyCount.getMin()),
                                            Double.valueOf(Double.parseDouble(number)))) {
                                        binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                                    } else {
                                        if (!TextUtils.isEmpty(limitNumber)) {

                                            // A limit that is not above 0 means no limit applies
                                            // here, and the count falls back to the minimum.
                                            if (CommonUtils.isGreaterThan(limitNumber, "0")) {
                                                // When the stock covers the limit, only a request
                                                // above the limit is cut to the limit; otherwise the
                                                // stock is the ceiling. With limit 10, stock 4 and a
                                                // request of 6, the count becomes 4. A request of 3
                                                // with that stock falls to the minimum.
                                                if (!CommonUtils.isLessThan(goodsNum, limitNumber)) {
                                                    if (CommonUtils.isGreaterThan(number, limitNumber)) {
                                                        // 这里执行库存不足的逻辑
                                                        binding.addBuyCount.setCount(Double.parseDouble(limitNumber));

                                                    } else {
                                                        binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                                                    }

                                                } else {
                                                    // 这里执行库存不足的逻辑
                                                    if (CommonUtils.isGreaterThan(number, goodsNum)) {
                                                        binding.addBuyCount.setCount(Double.parseDouble(goodsNum));
                                                    } else {
                                                        binding.addBuyCount.setCount(binding.addBuyCount.getMin());

                                                    }

                                                }
                                            } else {
                                                binding.addBuyCount.setCount(binding.addBuyCount.getMin());

                                            }

                                        } else {
                                            binding.addBuyCount.setCount(binding.addBuyCount.getMin());

                                        }

                                    }
                                    // After clamping, checkFocus is set false, so the next
                                    // submit's 200 reply runs the action with the clamped count.
                                    refreshPrice();
                                    binding.addBuyCount.updateButtonState();
                                    checkFocus = false;
                                    refreshRepositories();
                                    LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("%s,%s", "changedGoodsNumber", binding.addBuyCount.getEdt_count().getText().toString()));
                                    break;
                                case 1005:
                                    AiAssisstantBottomDialogFragment.this.dismiss();
                                    break;
                                case 1008:
                                    // The dialog's positive button opens the demand page with the
                                    // goods id, name, unit and shop price, then dismisses this
                                    // sheet.
                                    new MessageDialog(AiAssisstantBottomDialogFragment.this.getActivity()).
                                            build().
                                            setCancelable(true).
                                            setMessage(message)
                                            .setPositiveListener("立即申请", v -> {
                                                DemandJCActivity.start(AiAssisstantBottomDialogFragment.this.getActivity(),
                                                        goodsDetail.getGoods().getGoods_id(),
                                                        goodsDetail.getGoods().getGoods_name(),
                                                        goodsDetail.getGoods().getUnit(),
                                                        goodsDetail.getGoods().getShop_price());
                                                AiAssisstantBottomDialogFragment.this.dismiss();
                                            })
                                            .show();
                                    break;
                                default:
                                    ToastUtils.show(message);
                                    AiAssisstantBottomDialogFragment.this.dismiss();
                                    break;
                            }

                            // Every code other than 200 and 403 also posts the three refresh
                            // events, the same ones addToCart posts when it finishes.
                            if (200 != code && 403 != code) {
                                LiveEventBus.get("refresh_tab_content").post("");
                                LiveEventBus.get("refreshCar").post("");
                                LiveEventBus.get("add_cart_event").post("");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Rebuilds repositoryList from goods_cost, copying id, name, stock and any non-empty price. A
     * stock of "0" marks the entry invalid. Only valid entries the server flagged as selected
     * update defaultRepositoryIndex, with the last one winning, and the field is not cleared here.
     * Without warehouses in goods_cost, the list is left untouched. Once the tag adapter exists,
     * it is told to redraw.
     */
    public final void refreshRepositories() {
        if (goodsDetail.getGoods_cost() != null &&
                goodsDetail.getGoods_cost().getRepositorys() != null
                && goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
            repositoryList.clear();
            for (int i = 0; i < goodsDetail.getGoods_cost().getRepositorys().size(); i++) {
                ShopTransportBean shopTransportBean = new ShopTransportBean();
                shopTransportBean.setId(goodsDetail.getGoods_cost().getRepositorys().get(i).getRepositories_id());
                shopTransportBean.setName(goodsDetail.getGoods_cost().getRepositorys().get(i).getName());
                shopTransportBean.setNumber(goodsDetail.getGoods_cost().getRepositorys().get(i).getGoods_number());
                if (!TextUtils.isEmpty(goodsDetail.getGoods_cost().getRepositorys().get(i).getPrice())) {
                    shopTransportBean.setPrice(goodsDetail.getGoods_cost().getRepositorys().get(i).getPrice());

                }


                if ("0".equals(goodsDetail.getGoods_cost().getRepositorys().get(i).getGoods_number())) {
                    shopTransportBean.setInvalid(true);
                }

                if (!shopTransportBean.isInvalid()) {
                    if (goodsDetail.getGoods_cost().getRepositorys().get(i).isSelected()) {
                        defaultRepositoryIndex = String.valueOf(i);
                    }
                }

                repositoryList.add(shopTransportBean);
            }
            if (repositoryTagAdapter != null) {
                repositoryTagAdapter.notifyDataChanged();
            }
        }
    }

    /**
     * Shows the formatted stock and sets the stepper's minimum from min_number and its maximum
     * from goodsNumber. For act_type 1 or 2 with a limit above 0, the maximum is the smaller of
     * stock and limit, and the limit message is shown. Limit 5 with stock 20 gives a maximum of 5
     * and a message built from 5 and the unit. A limit or stock that does not parse only rewrites
     * the message text with the raw limit.
     */
    public final void updateStockDisplay() {
        int actType = goodsDetail.getGoods().getAct_type();
        if (6 != actType && 1 != actType && 2 != actType) {
            binding.tvNumberCountTitle.setText("库存:");
        } else {
            binding.tvNumberCountTitle.setText("库存:");
        }
        binding.tvGoodsCount.setText(CommonUtils.isBlank(formatGoodsNumber) ? "" : formatGoodsNumber);

        binding.addBuyCount.setMin(goodsDetail.getGoods().getMin_number());

        if (1 == actType || 2 == actType) {
            try {
                final double limitNumber = Double.parseDouble(goodsDetail.getGoods().getLimit_number());
                final double goodsNumberValue = Double.parseDouble(goodsNumber);

                binding.tvLimitMsg.setVisibility(View.GONE);

                if (CommonUtils.isGreaterThan(goodsDetail.getGoods().getLimit_number(), "0")) {
                    if (CommonUtils.isGreaterThan(Double.valueOf(goodsNumberValue), Double.valueOf(limitNumber))) {
                        binding.addBuyCount.setMax(goodsDetail.getGoods().getLimit_number());
                    } else {
                        binding.addBuyCount.setMax(goodsNumber);
                    }
                    binding.tvLimitMsg.setVisibility(View.VISIBLE);

                    //开启限购规则判断
                    binding.tvLimitMsg.setText(String.format("(每人限购%s%s)", CommonUtils.getDoubleIntString(Double.parseDouble(goodsDetail.getGoods().getLimit_number())), goodsDetail.getGoods().getUnit()));
                } else {
                    binding.addBuyCount.setMax(goodsNumber);
                }


            } catch (NumberFormatException e) {
                e.printStackTrace();
                binding.tvLimitMsg.setText(String.format("(每人限购%s%s)", goodsDetail.getGoods().getLimit_number(), goodsDetail.getGoods().getUnit()));
            }

        } else {
            binding.addBuyCount.setMax(goodsNumber);

        }

    }

    /**
     * Returns the unit price plus options as text. With a sku, the base is the sku's shop price;
     * in group mode it is the sku's group price, else the goods' group price, else 0. Without a
     * sku, it is the goods' shop or group price, adjusted by the price ladder for act_type 9. The
     * prices of the selected payment type and warehouse are then added, so 10 plus 2 plus 1.5
     * returns "13.5".
     */
    public final String calculateTotalPrice() {
        double shopPrice = 0;
        if (sku != null && !TextUtils.isEmpty(sku.getShop_price())) {
            shopPrice = TextUtils.isEmpty(sku.getShop_price()) ? 0 : Double.parseDouble(sku.getShop_price());
            if ("group".equals(getArguments().getString("type"))) {
                shopPrice = TextUtils.isEmpty(sku.getGroup_price()) ? (TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price()) ? 0 : Double.parseDouble(goodsDetail.getGoods().getGroup_price()))
                        : (TextUtils.isEmpty(sku.getGroup_price()) ? 0 : Double.parseDouble(sku.getGroup_price()));

            }

        } else {
            shopPrice = TextUtils.isEmpty(goodsDetail.getGoods().getShop_price()) ? 0 : Double.parseDouble(goodsDetail.getGoods().getShop_price());
            if ("group".equals(getArguments().getString("type"))) {
                shopPrice = TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price()) ? 0 :
                        (Double.parseDouble(goodsDetail.getGoods().getGroup_price()));
            }
            try {
                if (9 == goodsDetail.getGoods().getAct_type()) {
                    double getCount = binding.addBuyCount.getCount();
                    if (goodsDetail.getGoods().getPrice_ladder() != null && goodsDetail.getGoods().getPrice_ladder().size() > 0) {
                        for (int i = 0; i < goodsDetail.getGoods().getPrice_ladder().size(); i++) {
                            GoodsBean.PriceLadderBean priceLadderBean = goodsDetail.getGoods().getPrice_ladder().get(i);
                            GoodsBean.PriceLadderBean priceLadderBeann = null;
                            if ("group".equals(getArguments().getString("type"))) {
                                // In group mode, tier prices come from group_price_ladder at the
                                // same index, while tier amounts come from price_ladder, so both
                                // ladders must line up. An index out of range throws, is caught
                                // below, and leaves the price as it stood.
                                priceLadderBeann = goodsDetail.getGoods().getGroup_price_ladder().get(i);
                            } else {
                                priceLadderBeann = goodsDetail.getGoods().getPrice_ladder().get(i);
                            }

                            GoodsBean.PriceLadderBean priceLadderBeaaan = null;
                            GoodsBean.PriceLadderBean priceLadderBeaan = null;
                            if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                priceLadderBeaaan = "group".equals(getArguments().getString("type")) ? goodsDetail.getGoods().getGroup_price_ladder().get(i + 1) : goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                                priceLadderBeaan = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                            }

                            String max_amount = priceLadderBean.getMax_amount();
                            String amount = priceLadderBean.getAmount();
                            // A tier without max_amount covers amount up to the next tier's
                            // amount, exclusive. A count at or beyond the next tier's amount takes
                            // the next tier's price and moves on to that tier. The last tier covers
                            // anything from its amount upward. With tiers at 1 and 10 and a count of
                            // 12, the loop stops at i = 1 with the second tier's price.
                            if (TextUtils.isEmpty(max_amount)) {
                                if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                    if (priceLadderBeaan != null) {
                                        if (!CommonUtils.isLessThan(Double.valueOf(getCount), Double.valueOf(Double.parseDouble(amount)))
                                                && CommonUtils.isLessThan(Double.valueOf(getCount), Double.valueOf(Double.parseDouble(priceLadderBeaan.getAmount())))) {
                                            //处于区间直接使用
                                            shopPrice = Double.parseDouble(priceLadderBeann.getPrice());
                                            break;
                                        }
                                        if (!CommonUtils.isLessThan(Double.valueOf(getCount), Double.valueOf(Double.parseDouble(priceLadderBeaan.getAmount())))) {
                                            shopPrice = Double.parseDouble(priceLadderBeaaan.getPrice());
                                            continue;
                                        }
                                    }
                                } else {
                                    if (!CommonUtils.isLessThan(Double.valueOf(getCount), Double.valueOf(Double.parseDouble(amount)))) {
                                        shopPrice = Double.parseDouble(priceLadderBeann.getPrice());
                                        break;
                                    }
                                }
                            } else {
                                // A tier with max_amount covers amount through max_amount, both
                                // inclusive. For a tier of 1 to 9, a count of 9 takes its price
                                // and a count of 10 moves on to later tiers.
                                if (!CommonUtils.isLessThan(Double.valueOf(getCount), Double.valueOf(Double.parseDouble(amount)))) {
                                    if (!CommonUtils.isGreaterThan(Double.valueOf(getCount), Double.valueOf(Double.parseDouble(max_amount)))) {
                                        //处于区间直接使用
                                        shopPrice = Double.parseDouble(priceLadderBeann.getPrice());
                                        break;
                                    }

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

        // Selected positions index straight into payTypeList and repositoryList, so the flow
        // selections must match the lists built in onStart.
        if (binding.flowPay.getSelectedList().iterator().hasNext()) {
            for (int selectedIndex : binding.flowPay.getSelectedList()) {
                if (!TextUtils.isEmpty(((ShopTransportBean) payTypeList.get(selectedIndex)).getPrice())) {
                    shopPrice = CommonUtils.doubleAdd(shopPrice, Double.parseDouble(((ShopTransportBean) payTypeList.get(selectedIndex)).getPrice()));
                }
            }
        }
        if (binding.flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            for (int selectedIndex : binding.flowDeliveryWarehouse.getSelectedList()) {
                if (!TextUtils.isEmpty(((ShopTransportBean) repositoryList.get(selectedIndex)).getPrice())) {
                    shopPrice = CommonUtils.doubleAdd(shopPrice, Double.parseDouble(((ShopTransportBean) repositoryList.get(selectedIndex)).getPrice()));
                }
            }
        }

        return "" + shopPrice;
    }

    /**
     * Computes the unit price handed to the group-buy screen. It differs from calculateTotalPrice
     * in two ways. With a sku, it uses the sku's shop price even in group mode. Ladder amounts and
     * prices both come only from price_ladder, never from group_price_ladder. Payment type and
     * warehouse prices are added the same way.
     */
    public final String calculateGoodsPrice() {
        double shopPrice = 0;
        if (sku != null && !TextUtils.isEmpty(sku.getShop_price())) {
            shopPrice = TextUtils.isEmpty(sku.getShop_price()) ? 0 : Double.parseDouble(sku.getShop_price());
        } else {
            double normalPrice = TextUtils.isEmpty(goodsDetail.getGoods().getShop_price()) ? 0 : Double.parseDouble(goodsDetail.getGoods().getShop_price());
            if ("group".equals(getArguments().getString("type"))) {
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price())) {
                    shopPrice = Double.parseDouble(goodsDetail.getGoods().getGroup_price());
                }
            } else {
                shopPrice = normalPrice;
            }
            try {
                if (9 == goodsDetail.getGoods().getAct_type()) {
                    double count = binding.addBuyCount.getCount();
                    if (goodsDetail.getGoods().getPrice_ladder() != null && goodsDetail.getGoods().getPrice_ladder().size() > 0) {
                        for (int i = 0; i < goodsDetail.getGoods().getPrice_ladder().size(); i++) {
                            GoodsBean.PriceLadderBean priceLadderBean = goodsDetail.getGoods().getPrice_ladder().get(i);
                            GoodsBean.PriceLadderBean nextPriceLadderBean = null;
                            if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                nextPriceLadderBean = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                            }

                            String max_amount = priceLadderBean.getMax_amount();
                            String amount = priceLadderBean.getAmount();
                            if (TextUtils.isEmpty(max_amount)) {
                                if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                    if (nextPriceLadderBean != null) {
                                        // Same tier walk as in calculateTotalPrice: a tier without
                                        // max_amount runs up to the next tier's amount, exclusive,
                                        // and a count at or past that amount takes the next tier's
                                        // price and moves on.
                                        if (!CommonUtils.isLessThan(Double.valueOf(count), Double.valueOf(Double.parseDouble(amount)))
                                                && CommonUtils.isLessThan(Double.valueOf(count), Double.valueOf(Double.parseDouble(nextPriceLadderBean.getAmount())))) {
                                            //处于区间直接使用
                                            shopPrice = Double.parseDouble(priceLadderBean.getPrice());
                                            break;
                                        }
                                        if (!CommonUtils.isLessThan(Double.valueOf(count), Double.valueOf(Double.parseDouble(nextPriceLadderBean.getAmount())))) {
                                            shopPrice = Double.parseDouble(nextPriceLadderBean.getPrice());
                                            continue;
                                        }
                                    }
                                } else {
                                    if (!CommonUtils.isLessThan(Double.valueOf(count), Double.valueOf(Double.parseDouble(amount)))) {
                                        shopPrice = Double.parseDouble(priceLadderBean.getPrice());
                                        break;
                                    }
                                }
                            } else {
                                // Inclusive on both ends, as in calculateTotalPrice.
                                if (!CommonUtils.isLessThan(Double.valueOf(count), Double.valueOf(Double.parseDouble(amount)))
                                        && !CommonUtils.isGreaterThan(Double.valueOf(count), Double.valueOf(Double.parseDouble(max_amount)))) {
                                    //处于区间直接使用
                                    shopPrice = Double.parseDouble(priceLadderBean.getPrice());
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

        if (binding.flowPay.getSelectedList().iterator().hasNext()) {
            for (int selectedIndex : binding.flowPay.getSelectedList()) {
                if (!TextUtils.isEmpty(((ShopTransportBean) payTypeList.get(selectedIndex)).getPrice())) {
                    shopPrice = CommonUtils.doubleAdd(shopPrice, Double.parseDouble(((ShopTransportBean) payTypeList.get(selectedIndex)).getPrice()));
                }
            }
        }
        if (binding.flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            for (int selectedIndex : binding.flowDeliveryWarehouse.getSelectedList()) {
                if (!TextUtils.isEmpty(((ShopTransportBean) repositoryList.get(selectedIndex)).getPrice())) {
                    shopPrice = CommonUtils.doubleAdd(shopPrice, Double.parseDouble(((ShopTransportBean) repositoryList.get(selectedIndex)).getPrice()));
                }
            }
        }
        return "" + shopPrice;
    }

    /**
     * Supplies the BottomSheetDialog that onStart casts getDialog() to.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }
}
