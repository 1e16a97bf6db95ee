/*
 * Shows a bottom sheet where a live-stream viewer picks purchase options and a quantity for one
 * goods item, checks that quantity with the server and then opens GoodsBuyNowActivity. onStart
 * converts the LvGoodsBean argument into a GoodsDetailBean. It then builds either four tag
 * selectors from a cost bean or a spec list from SKU parameters, and the cost bean wins when both
 * are given. Quantity changes and submit all pass through updateCount into checkGoodsStock, whose
 * reply rewrites stock, price and counter limits. The shared editing flag decides what a
 * successful check does: while true it only corrects the counter, when false it opens the buy-now
 * screen.
 */
package com.evdania.ddshop.viewer.dialog;

import app.resources.DrawableRes;
import app.resources.LayoutRes;
import app.resources.Dimens;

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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LvGoodsBean;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.GoodsSkuBean;
import com.evdania.ddshop.bean.goods.GoodsSkuParamListBean;
import com.evdania.ddshop.bean.goods.ShopTransportBean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentLiveBuyGoodslLayoutBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.adapter.integralmall.IntegralGoodsSpecsAdapter;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import tools.NumberFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * viewBinding, cast to FragmentLiveBuyGoodslLayoutBinding in onStart, is not declared here and so
 * comes from BaseBottomSheetDialogFragment; getLayoutId is the override that names the layout.
 */
public class LiveBuyGoodsBottomDialogFragment extends BaseBottomSheetDialogFragment {
    public FragmentLiveBuyGoodslLayoutBinding binding;
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetBehavior bottomSheetBehavior;
    public LvGoodsBean lvGoods;
    public TagAdapter warehouseAdapter;
    public GoodsDetailBean.GoodsCostBean costBean;
    /**
     * String form of the index of the warehouse the server marked as selected, written only by
     * loadWarehouses and only for a warehouse with stock; empty means no such mark was seen.
     */
    public String selectedWarehouseIndex = "";
    /**
     * Id of the chosen payment period, sent as period_id; stays empty when there are no periods,
     * or none is preselected or clicked.
     */
    public String selectedPeriodId = "";
    /**
     * Sent as sku_id to the stock check and, when non-empty, to the buy-now intent; set from the
     * SKU argument or from an updateSkuParam reply that carries a SKU.
     */
    public String skuId;
    // 价格
    public double totalPrice;
    /**
     * Id of the chosen shipping option, sent as shipping_id; empty if no option gets selected.
     */
    public String selectedShippingId = "";
    /**
     * Id of the chosen warehouse, sent as good_repository_id and repository_id. Once it is
     * non-empty, setupSelectors stops honouring the server's marked warehouse and takes the first
     * one with stock.
     */
    public String selectedRepositoryId = "";
    /**
     * Option lists rebuilt from costBean. Each list's positions match those of its flow layout, so
     * click positions and the flows' selected lists index straight into them.
     */
    public List<ShopTransportBean> shippingOptions = new ArrayList<>();
    public List<ShopTransportBean> warehouseOptions = new ArrayList<>();
    public List<ShopTransportBean> payOptions = new ArrayList<>();
    public List<ShopTransportBean> periodOptions = new ArrayList<>();
    public GoodsDetailBean goodsDetail;
    /**
     * Cleared by applyCountLimits for buy_type "1" or "1.0"; when false the add, delete, typing
     * and focus handlers return at once.
     */
    public boolean countEditable = true;
    /**
     * Stock or maximum quantity as a string. It starts as "0", is replaced in onStart by the goods
     * number and later by goods_number from each successful stock check, and it feeds
     * applyCountLimits and the counter maximum.
     */
    public String goodsNumber = "0";
    /**
     * True while a quantity change is pending. checkGoodsStock reads it on success: true only
     * corrects the counter and clears the flag, false opens the buy-now screen.
     */
    public boolean editing;
    /**
     * Id of the chosen pay type, sent as pay_type_id.
     */
    public String selectedPayTypeId = "";
    /**
     * Display text of the stock, written into tvGoodsCount.
     */
    public String formatGoodsNumber;
    /**
     * Exists only after setupSpecs found at least one spec with values; validateSpecs and
     * requestSkuParamUpdate use it.
     */
    public IntegralGoodsSpecsAdapter specsAdapter;
    public GoodsSkuParamListBean skuParamListBean;
    /**
     * Current SKU from the argument or from the latest updateSkuParam reply; it may be null after
     * a reply without one.
     */
    public GoodsSkuBean sku;


    /**
     * Creates the sheet with only the goods, so onStart hides the four selector rows.
     */
    public static LiveBuyGoodsBottomDialogFragment newInstance(LvGoodsBean data) {
        LiveBuyGoodsBottomDialogFragment fragment = new LiveBuyGoodsBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Adds a cost bean under "costBean"; onStart gives it priority over SKU parameters and builds
     * the four tag selectors from it.
     */
    public static LiveBuyGoodsBottomDialogFragment newInstanceWithCost(LvGoodsBean data, GoodsDetailBean.GoodsCostBean costBean) {
        LiveBuyGoodsBottomDialogFragment fragment = new LiveBuyGoodsBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putSerializable("costBean", costBean);

        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Adds SKU parameters under "skuParamListBean". They are used only when no cost bean is
     * present, and then the spec list replaces the selector rows.
     */
    public static LiveBuyGoodsBottomDialogFragment newInstanceWithSkuParams(LvGoodsBean data, GoodsSkuParamListBean skuParamListBean) {
        LiveBuyGoodsBottomDialogFragment fragment = new LiveBuyGoodsBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putSerializable("skuParamListBean", skuParamListBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs a non-null costBean whose four lists are non-null, since each list is sized without a
     * check. Each section copies one list into ShopTransportBean options and binds a tag adapter
     * with a click handler. It then preselects a default and writes the matching selected-id
     * field; an empty list hides its row instead.
     */
    private void setupSelectors() {
        shippingOptions.clear();
        String selectedPeriodIndex = "";
        if (costBean.getShipping().size() > 0) {
            String selectedTransport = "";
            // When several entries are flagged selected, the last one wins because the index is
            // overwritten. Example: flags false, true, true give "2".
            for (int i = 0; i < costBean.getShipping().size(); i++) {
                ShopTransportBean shippingBean = new ShopTransportBean();
                shippingBean.setId(costBean.getShipping().get(i).getShipping_id());
                shippingBean.setName(costBean.getShipping().get(i).getShipping_name());
                if (costBean.getShipping().get(i).isSelected()) {
                    selectedTransport = String.valueOf(i);
                }
                shippingOptions.add(shippingBean);
            }
            TagAdapter<ShopTransportBean> tagAdapter = new TagAdapter<ShopTransportBean>(shippingOptions) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean shippingOption) {
                    TextView tv = (TextView) getLayoutInflater().inflate(LayoutRes.item_normal_cart_layout,
                            binding.flowTransport, false);
                    tv.setText(shippingOption.getName());
                    return tv;
                }
            };
            binding.flowTransport.setAdapter(tagAdapter);
            binding.flowTransport.setOnTagClickListener((view, position, parent) ->
                    onShippingSelected(tagAdapter, view, position, parent));
            // A single option is always selected. Otherwise the flagged one is chosen, or else any
            // option whose name equals the fixed label compared below, again the last match. With
            // none of these nothing is selected and selectedShippingId stays empty.
            if (shippingOptions.size() == 1) {
                tagAdapter.setSelected(0);
                selectedShippingId = shippingOptions.get(0).getId();
            } else {
                if (TextUtils.isEmpty(selectedTransport)) {
                    for (int i = 0; i < shippingOptions.size(); i++) {
                        if ("上门自提".equals(shippingOptions.get(i).getName())) {
                            tagAdapter.setSelected(i);
                            selectedShippingId = shippingOptions.get(i).getId();
                        }
                    }
                } else {
                    tagAdapter.setSelected(Integer.parseInt(selectedTransport));
                    selectedShippingId = shippingOptions.get(Integer.parseInt(selectedTransport)).getId();
                }
            }
        } else {
            binding.llFlowTransport.setVisibility(View.GONE);
        }
        // loadWarehouses clears and refills warehouseOptions itself; this clear also empties the
        // list when there are no warehouses.
        warehouseOptions.clear();
        if (costBean.getRepositorys().size() > 0) {
            loadWarehouses();
            // Warehouses whose stock is exactly "0" are drawn grey and their positions recorded in
            // the flow layout's invalidPositions; a valid warehouse drawn at a recorded position
            // is deselected there.
            warehouseAdapter = new TagAdapter<ShopTransportBean>(warehouseOptions) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean warehouse) {
                    TextView tv = (TextView) getLayoutInflater().inflate(LayoutRes.item_normal_ware_house_layout,
                            binding.flowDeliveryWarehouse, false);
                    tv.setText(warehouse.getName());
                    if (warehouse.isInvalid()) {
                        tv.setBackgroundResource(DrawableRes.shape_cart_not_click);
                        tv.setTextColor(Color.parseColor("#999999"));
                        binding.flowDeliveryWarehouse.invalidPositions.add(position);
                    } else {
                        if (binding.flowDeliveryWarehouse.invalidPositions.contains(position)) {
                            binding.flowDeliveryWarehouse.deselect(position);
                        }
                    }
                    return tv;
                }
            };
            binding.flowDeliveryWarehouse.setAdapter(warehouseAdapter);
            binding.flowDeliveryWarehouse.setOnTagClickListener((view, position, parent) ->
                    onWarehouseSelected(view, position, parent));
            // Selects the first warehouse with stock, unless the server marked one and no
            // repository is chosen yet; then only the marked index matches. Example: stocks "0",
            // "5", "3" with index 2 marked skip 0 as empty, skip 1 as unmarked and select 2. If
            // every warehouse has zero stock, none is selected. goodsNumber takes the chosen
            // warehouse's stock, and onStart then replaces it with the goods number.
            for (int i = 0; i < warehouseOptions.size(); i++) {
                if (!warehouseOptions.get(i).isInvalid()) {
                    if (!TextUtils.isEmpty(selectedRepositoryId) || TextUtils.isEmpty(selectedWarehouseIndex)) {
                        warehouseAdapter.setSelected(i);
                        selectedRepositoryId = warehouseOptions.get(i).getId();
                        goodsNumber = warehouseOptions.get(i).getNumber();
                        break;
                    } else {
                        if (String.valueOf(i).equals(selectedWarehouseIndex)) {
                            warehouseAdapter.setSelected(i);
                            selectedRepositoryId = warehouseOptions.get(i).getId();
                            goodsNumber = warehouseOptions.get(i).getNumber();
                            break;
                        }
                    }
                }
            }
        } else {
            binding.llFlowDeliveryWarehouse.setVisibility(View.GONE);
        }
        // Pay options carry an optional surcharge string that calculatePrice adds to the base
        // price.
        payOptions.clear();
        if (costBean.getPayTypes().size() > 0) {
            String selectedPay = "";
            for (int i = 0; i < costBean.getPayTypes().size(); i++) {
                ShopTransportBean payTypeBean = new ShopTransportBean();
                payTypeBean.setId(costBean.getPayTypes().get(i).getId());
                payTypeBean.setName(costBean.getPayTypes().get(i).getName());
                if (!TextUtils.isEmpty(costBean.getPayTypes().get(i).getPrice())) {
                    payTypeBean.setPrice(costBean.getPayTypes().get(i).getPrice() + "");
                }
                if (costBean.getPayTypes().get(i).isSelected()) {
                    selectedPay = String.valueOf(i);
                }
                payOptions.add(payTypeBean);
            }
            TagAdapter<ShopTransportBean> tagAdapter = new TagAdapter<ShopTransportBean>(payOptions) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean payOption) {
                    TextView tv = (TextView) getLayoutInflater().inflate(LayoutRes.item_normal_cart_layout,
                            binding.flowPay, false);
                    tv.setText(payOption.getName());
                    return tv;
                }
            };
            binding.flowPay.setAdapter(tagAdapter);
            binding.flowPay.setOnTagClickListener((view, position, parent) ->
                    onPaySelected(tagAdapter, view, position, parent));
            // Selects the flagged pay type, the last one if several are flagged. With no flag
            // nothing is preselected, and the submit check later demands a choice.
            if (!TextUtils.isEmpty(selectedPay)) {
                for (int i = 0; i < costBean.getPayTypes().size(); i++) {
                    if (String.valueOf(i).equals(selectedPay)) {
                        tagAdapter.setSelected(i);
                        selectedPayTypeId = payOptions.get(i).getId();
                    }
                }
            }
        } else {
            binding.llFlowPay.setVisibility(View.GONE);
        }
        // Periods carry no price. The flagged one becomes selectedPeriodId; otherwise the user
        // must pick one before submitting.
        periodOptions.clear();
        if (costBean.getPeriods().size() > 0) {
            for (int i = 0; i < costBean.getPeriods().size(); i++) {
                ShopTransportBean payTypeBean = new ShopTransportBean();
                payTypeBean.setId(costBean.getPeriods().get(i).getId());
                payTypeBean.setName(costBean.getPeriods().get(i).getName());
                if (costBean.getPeriods().get(i).isSelected()) {
                    selectedPeriodIndex = String.valueOf(i);
                }
                periodOptions.add(payTypeBean);
            }
            TagAdapter<ShopTransportBean> tagAdapter = new TagAdapter<ShopTransportBean>(periodOptions) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean payOption) {
                    TextView tv = (TextView) getLayoutInflater().inflate(LayoutRes.item_normal_cart_layout,
                            binding.flowPeriod, false);
                    tv.setText(payOption.getName());
                    return tv;
                }
            };
            binding.flowPeriod.setAdapter(tagAdapter);
            binding.flowPeriod.setOnTagClickListener((view, position, parent) ->
                    onPeriodSelected(tagAdapter, view, position, parent));
            if (!TextUtils.isEmpty(selectedPeriodIndex)) {
                for (int i = 0; i < costBean.getPeriods().size(); i++) {
                    if (String.valueOf(i).equals(selectedPeriodIndex)) {
                        selectedPeriodId = periodOptions.get(i).getId();
                        tagAdapter.setSelected(i);
                    }
                }
            }
        } else {
            binding.llFlowPeriod.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the spec list only when at least one parameter has a non-empty value list; parameters
     * without values are dropped. The SKU id is taken first, so a stock check can send sku_id
     * before any spec is touched. The method reads goodsDetail, which onStart builds before
     * calling it.
     */
    private void setupSpecs(GoodsSkuParamListBean skuParamListBean) {
        binding.recyclerviewSpecs.setVisibility(View.GONE);
        if (null != skuParamListBean) {
            if (null != skuParamListBean.getSku()) {
                sku = skuParamListBean.getSku();
                skuId = sku.getId();
            }
            if (null != skuParamListBean.getParam() && skuParamListBean.getParam().size() > 0) {
                List<IntegralGoodsSpecsBean> validSpecsList = new ArrayList<>();
                for (IntegralGoodsSpecsBean specsBean : skuParamListBean.getParam()) {
                    if (null != specsBean.getValues() && specsBean.getValues().size() > 0) {
                        validSpecsList.add(specsBean);
                    }
                }
                if (validSpecsList.size() > 0) {
                    binding.recyclerviewSpecs.setVisibility(View.VISIBLE);
                    binding.recyclerviewSpecs.setLayoutManager(new LinearLayoutManager(getActivity()));
                    specsAdapter = new IntegralGoodsSpecsAdapter(validSpecsList);
                    specsAdapter.bindActivity(getActivity(),goodsDetail.getGoods().getGoods_id());
                    // Every spec choice goes to onSpecSelected, which asks the server for the
                    // matching SKU.
                    specsAdapter.setSpecsListener(this::onSpecSelected);
                    binding.recyclerviewSpecs.setAdapter(specsAdapter);
                } else {
                    binding.recyclerviewSpecs.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A period has no surcharge, so unlike pay and warehouse clicks this leaves the price as it
     * is.
     */
    private boolean onPeriodSelected(TagAdapter<ShopTransportBean> adapter, View view, int position, FlowLayout parent) {
        selectedPeriodId = periodOptions.get(position).getId();
        adapter.setSelected(position);
        return true;
    }

    /**
     * Shipping carries no price here either, so the displayed price is not recomputed.
     */
    private boolean onShippingSelected(TagAdapter<ShopTransportBean> adapter, View view, int position, FlowLayout parent) {
        selectedShippingId = shippingOptions.get(position).getId();
        adapter.setSelected(position);
        return true;
    }

    /**
     * Clicking the current warehouse again only reselects it. A new warehouse sets editing,
     * re-adds its surcharge through calculatePrice and re-runs the stock check with the typed
     * count against the new repository id. A successful reply then only corrects the counter
     * instead of opening the buy-now screen.
     */
    private boolean onWarehouseSelected(View view, int position, FlowLayout parent) {
        warehouseAdapter.setSelected(position);
        if (!selectedRepositoryId.equals(warehouseOptions.get(position).getId())) {
            // 根据选中的仓库ID更新selectedRepositoryId
            selectedRepositoryId = warehouseOptions.get(position).getId();
            editing = true;
            calculatePrice();
            updateCount(binding.addBuyCount.getEdt_count().getText().toString());
        }
        return true;
    }

    /**
     * calculatePrice reads the pay flow's selected list rather than selectedPayTypeId, so the id
     * can be stored after it.
     */
    private boolean onPaySelected(TagAdapter<ShopTransportBean> adapter, View view, int position, FlowLayout parent) {
        adapter.setSelected(position);
        calculatePrice();
        selectedPayTypeId = payOptions.get(position).getId();
        return true;
    }

    private void onSpecSelected(String specId) {
        requestSkuParamUpdate(specId);
    }


    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_live_buy_goodsl_layout;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A BottomSheetDialog is needed because onStart casts getDialog() to it and looks up its
        // design_bottom_sheet view.
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();

        // 初始化 FragmentLiveBuyGoodslLayoutBinding
        binding = (FragmentLiveBuyGoodslLayoutBinding) viewBinding;
        // getDialog() is the BottomSheetDialog created in onCreateDialog; its sheet container gets
        // a transparent background so only the layout's own background is drawn.
        bottomSheetDialog = (BottomSheetDialog) getDialog();
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // Arguments come from the newInstance methods. "data" is always put; the other two keys
        // are optional, and getSerializable returns null when they are absent.
        lvGoods = (LvGoodsBean) getArguments().getSerializable("data");
        try {
            costBean = (GoodsDetailBean.GoodsCostBean) getArguments().getSerializable("costBean");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            skuParamListBean = (GoodsSkuParamListBean) getArguments().getSerializable("skuParamListBean");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // goodsDetail is built locally from the live goods. Every later price, stock and id lookup
        // goes through its GoodsBean, and server replies overwrite its shop price.
        goodsDetail = new GoodsDetailBean();
        GoodsBean goodsBean = convertToGoods(lvGoods);
        goodsDetail.setGoods(goodsBean);
        formatGoodsNumber = goodsDetail.getGoods().getFormat_goods_number();
        binding.tvGoodsCount.setText(CommonUtils.isBlank(formatGoodsNumber) ? "" : formatGoodsNumber);
        // When the sheet view is not found, the whole block below, including the goods binding and
        // counter wiring, is skipped. Otherwise calculateSheetHeight already sees costBean and
        // skuParamListBean, which were read above.
        if (bottomSheet != null) {
            // 计算弹窗高度（动态调整）
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = calculateSheetHeight(); // 设置自定义高度
            bottomSheet.setLayoutParams(layoutParams);

            // 配置 BottomSheetBehavior
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setHideable(false); // 禁止拖动隐藏
            bottomSheetBehavior.setPeekHeight(calculateSheetHeight()); // 设置初始高度
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED); // 直接展开到指定高度

            // 关闭按钮
            binding.ivClose.setOnClickListener(v -> onCloseClick(v));


            // 绑定数据
            if (goodsDetail != null) {
                // 加载图片
                GlideEngine.loadImageWithPlaceHolder(getActivity(), goodsDetail.getGoods().getGoods_thumb(), binding.ivImage, DrawableRes.app_nopic);
                binding.tvGoodsSubtitle.setText(goodsDetail.getGoods().getGoods_subtitle());

                // 优先处理costBean
                if (costBean != null) {
                    // With a cost bean the spec list stays hidden even if SKU parameters were also
                    // passed.
                    setupSelectors();
                    binding.recyclerviewSpecs.setVisibility(View.GONE);
                }
                // 处理skuParamListBean
                else if (skuParamListBean != null) {
                    // 处理skuParamListBean数据
                    setupSpecs(skuParamListBean);
                    // 隐藏
                    binding.llFlowDeliveryWarehouse.setVisibility(View.GONE);
                    binding.llFlowTransport.setVisibility(View.GONE);
                    binding.llFlowPay.setVisibility(View.GONE);
                    binding.llFlowPeriod.setVisibility(View.GONE);
                } else {
                    // 如果两个参数都为空，隐藏相关UI
                    binding.llFlowDeliveryWarehouse.setVisibility(View.GONE);
                    binding.llFlowTransport.setVisibility(View.GONE);
                    binding.llFlowPay.setVisibility(View.GONE);
                    binding.llFlowPeriod.setVisibility(View.GONE);
                }

                // goodsNumber must be set before applyCountLimits compares it with the minimum;
                // this replaces the warehouse stock stored by setupSelectors.
                goodsNumber = goodsDetail.getGoods().getGoods_number();
                try {
                    // formatAmount gets the raw shop price; if it throws, the preformatted price
                    // text is shown instead.
                    CommonUtils.formatAmount(binding.tvShopPrice, goodsDetail.getGoods().getShop_price(), 10, 15, 11, 11);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.tvShopPrice.setText(goodsDetail.getGoods().getFormat_shop_price());
                }
                // Unit and decimal permission go to the counter before its limits and first value
                // are set.
                binding.addBuyCount.setmUnit(goodsDetail.getGoods().getUnit());
                binding.addBuyCount.setCan_use_decimal(goodsDetail.getGoods().isCan_use_decimal());
                binding.addBuyCount.getEdt_count().setOnClickListener(v -> onCountEditClick(v));
                binding.addBuyCount.getEdt_count().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Typing only marks the count as pending; the request waits for submit, a
                        // content tap or a warehouse change.
                        if (!countEditable) return;
                        editing = true;

                    }


                });
                // The listener sits on the counter view, and onEditFocusChanged mirrors focus into
                // editing.
                binding.addBuyCount.setOnFocusChangeListener((v, hasFocus) -> onEditFocusChanged(v, hasFocus));

                binding.addBuyCount.getAdd().setOnClickListener(v -> onAddClick(v));
                binding.addBuyCount.getDelete().setOnClickListener(v -> onDeleteClick(v));
                // Limits are applied first, then the count starts at the minimum so it lies inside
                // them.
                applyCountLimits();
                binding.addBuyCount.setCount(binding.addBuyCount.getMin());
            }

        }
        // Adds the surcharges of the pay type and warehouse that setupSelectors has just
        // preselected.
        if (costBean != null) {
            // 更新价格计算
            calculatePrice();
        }
        // editing is forced true so a successful first check only corrects the counter. It runs
        // without the loading dialog and is skipped when the count text is "0".
        editing = true;
        if (!"0".equals(binding.addBuyCount.getEdt_count().getText().toString().trim())) {
            checkGoodsStock(binding.addBuyCount.getEdt_count().getText().toString().trim(), false);
        }
        binding.tvSubmit.setOnClickListener(v -> onSubmitClick(v));
        binding.llContentLayout.setOnClickListener(v -> onContentClick(v));
    }

    private void onCloseClick(View v) {
        bottomSheetDialog.dismiss();
    }

    private void onCountEditClick(View v) {
        // 关键：聚焦输入框并显示键盘
        binding.addBuyCount.getEdt_count().setSelection(binding.addBuyCount.getEdt_count().getText().length());

        // Focus and keyboard are given only when the counter allows editing, which
        // applyCountLimits turns off for buy_type "1" or "1.0"; the cursor still moves to the end.
        if (binding.addBuyCount.isEdtCountEdited()) {
            binding.addBuyCount.getEdt_count().setFocusable(true);
            binding.addBuyCount.getEdt_count().setFocusableInTouchMode(true);
            binding.addBuyCount.getEdt_count().requestFocus();
            binding.addBuyCount.getEdt_count().findFocus();
            CommonUtils.showSoftInput(getActivity(), binding.addBuyCount.getEdt_count());
        }
    }

    private void onEditFocusChanged(View v, boolean hasFocus) {
        if (!countEditable) return;
        // editing follows focus: gaining focus marks a pending change, and losing it clears the
        // flag without any stock check.
        editing = hasFocus;

    }

    private void onAddClick(View v) {
        // Blocked until every shown spec has a value. The value from getAddedCount is not set
        // here; checkGoodsStock sets it only after the server accepts it.
        if (!countEditable) return;
        if (!validateSpecs()) {
            return;
        }
        editing = true;
        updateCount(String.valueOf(binding.addBuyCount.getAddedCount()));
    }

    private void onDeleteClick(View v) {
        if (!countEditable) return;
        if (!validateSpecs()) {
            return;
        }
        // The minimum-order toast appears when getSubtractedCount is not above zero. The count is updated
        // either way.
        if (!CommonUtils.isGreaterThan(String.valueOf(binding.addBuyCount.getSubtractedCount()), "0")) {
            ToastUtils.show("最小起订量是" + NumberFormatUtils.format(binding.addBuyCount.getMin() + "") + goodsDetail.getGoods().getUnit());
        }
        editing = true;
        // A value not above zero makes checkGoodsStock reset the counter to the minimum without a
        // request.
        updateCount(String.valueOf(binding.addBuyCount.getSubtractedCount()));
    }

    private void onSubmitClick(View v) {
        // Returns at once when CommonUtils.isClickEnable reports the tap as not allowed.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        Log.d("setOnClickListener", "onStart: checkFocus" + editing);
        // Selection checks run only when nothing is pending. Each non-empty option list of the
        // cost bean must have a selection in its flow, checked in the order shipping, warehouse,
        // pay type, period; the first gap stops the submit with a toast.
        if (!editing) {
            // costBean 验证逻辑
            if (costBean != null) {
                if (costBean.getShipping() != null && costBean.getShipping().size() > 0) {
                    if (binding.flowTransport.getSelectedList().size() == 0) {
                        ToastUtils.show("请选择运输方式");
                        return;
                    }
                }

                if (costBean.getRepositorys() != null && costBean.getRepositorys().size() > 0) {
                    if (binding.flowDeliveryWarehouse.getSelectedList().size() == 0) {
                        ToastUtils.show("请选择发货仓库");
                        return;
                    }
                }

                if (costBean.getPayTypes() != null && costBean.getPayTypes().size() > 0) {
                    if (binding.flowPay.getSelectedList().size() == 0) {
                        ToastUtils.show("请选择付款方式");
                        return;
                    }
                }

                if (costBean.getPeriods() != null && costBean.getPeriods().size() > 0) {
                    if (binding.flowPeriod.getSelectedList().size() == 0) {
                        ToastUtils.show("请选择付款到期");
                        return;
                    }
                }
            }
        }
        // 检查规格是否已选择
        if (!editing && binding.recyclerviewSpecs != null && !validateSpecs()) {
            return; // 阻止提交
        }
        // With editing false a successful check opens the buy-now screen. With editing true it
        // only settles the count and clears the flag, so a second tap is needed to buy.
        updateCount(binding.addBuyCount.getEdt_count().getText().toString().trim());
    }

    private void onContentClick(View v) {
        // A tap on the content area while a change is pending commits the typed count through the
        // stock check.
        if (editing) {
            Log.d("", "onStart: ***************");
            updateCount(binding.addBuyCount.getEdt_count().getText().toString().trim());
        }
    }

    /**
     * Rebuilds warehouseOptions from costBean and does nothing when there is no cost bean or no
     * warehouse. It is re-run after stock checks and SKU changes to redraw the warehouse flow.
     */
    private void loadWarehouses() {
        if (costBean != null && costBean.getRepositorys() != null && costBean.getRepositorys().size() > 0) {
            // 清空现有数据
            warehouseOptions.clear();

            // 加载仓库数据
            for (int i = 0; i < costBean.getRepositorys().size(); i++) {
                ShopTransportBean warehouse = new ShopTransportBean();
                warehouse.setId(costBean.getRepositorys().get(i).getRepositories_id());
                warehouse.setName(costBean.getRepositorys().get(i).getName());
                warehouse.setNumber(costBean.getRepositorys().get(i).getGoods_number());
                if (!TextUtils.isEmpty(costBean.getRepositorys().get(i).getPrice())) {
                    warehouse.setPrice(costBean.getRepositorys().get(i).getPrice() + "");
                }
                // Only the exact string "0" marks a warehouse as out of stock, and such a
                // warehouse can't become the marked default.
                if ("0".equals(costBean.getRepositorys().get(i).getGoods_number())) {
                    warehouse.setInvalid(true);
                }
                // 记录默认选中的仓库下标
                if (!warehouse.isInvalid() && costBean.getRepositorys().get(i).isSelected()) {
                    // selectedWarehouseIndex is not cleared before the loop, so an earlier mark
                    // survives a rebuild in which no warehouse is marked.
                    selectedWarehouseIndex = String.valueOf(i);
                }

                warehouseOptions.add(warehouse);
            }

            // 刷新适配器
            if (warehouseAdapter != null) {
                warehouseAdapter.notifyDataChanged();
            }
        }
    }

    /**
     * Sets the counter's minimum, maximum and editability from the goods and goodsNumber. It shows
     * the limit description in brackets when there is one.
     */
    private void applyCountLimits() {
        goodsDetail.getGoods().getAct_type();
        binding.addBuyCount.setMin(goodsDetail.getGoods().getMin_number());
        binding.tvLimitMsg.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(lvGoods.getLimit_desc())) {
            binding.tvLimitMsg.setVisibility(View.VISIBLE);
            binding.tvLimitMsg.setText("(" + lvGoods.getLimit_desc() + ")");
        }
        boolean isSetMin = false;
        // isSetMin is true when stock is below the minimum order. Example: min_number "10" and
        // goodsNumber "4" give true.
        if (!TextUtils.isEmpty(goodsNumber) && CommonUtils.isLessThan(Double.valueOf(Double.parseDouble(goodsNumber)), Double.valueOf(binding.addBuyCount.getMin()))) {
            isSetMin = true;
        }
        binding.addBuyCount.setEdtCountEdited(true);
        // buy_type "1" or "1.0" fixes the quantity. When stock is below the minimum, min and max
        // both become the stock; otherwise both become min_number. Typing, add and delete are then
        // turned off. Example: stock "4" and minimum "10" give a fixed count of 4.
        if ("1.0".equals(goodsDetail.getGoods().getBuy_type()) || "1".equals(goodsDetail.getGoods().getBuy_type())) {
            if (isSetMin) {
                binding.addBuyCount.setMin(goodsNumber);
                binding.addBuyCount.setMax(goodsNumber);
            } else {
                binding.addBuyCount.setMax(goodsDetail.getGoods().getMin_number());
                binding.addBuyCount.setMin(goodsDetail.getGoods().getMin_number());
            }
            binding.addBuyCount.setEdtCountEdited(false);
            countEditable=false;
        } else {
            // Other buy types cap the counter at goodsNumber whenever it is non-empty, while the
            // minimum stays min_number.
            if (isSetMin) {
                binding.addBuyCount.setMax(goodsNumber);
            } else if (!TextUtils.isEmpty(goodsNumber)) {
                binding.addBuyCount.setMax(goodsNumber);
            }
        }

    }

    /**
     * Computes a unit price with no quantity factor: the goods shop price (0 when empty) plus the
     * surcharge of each selected pay type and warehouse. Example: shop price 100, pay surcharge
     * 2.5 and warehouse surcharge 3 give 105.5. The result is stored in totalPrice and drawn into
     * tvShopPrice, which goToBuyNow later reads back as goods_price.
     */
    private void calculatePrice() {

        double price = TextUtils.isEmpty(goodsDetail.getGoods().getShop_price()) ? 0.0 : Double.parseDouble(goodsDetail.getGoods().getShop_price());
        // Selected positions index payOptions directly, so they must match the adapter built from
        // that list.
        if (binding.flowPay.getSelectedList().iterator().hasNext()) {
            for (Integer integer : binding.flowPay.getSelectedList()) {
                if (!TextUtils.isEmpty(payOptions.get(integer).getPrice())) {
                    price = CommonUtils.doubleAdd(price, Double.parseDouble(payOptions.get(integer).getPrice()));
                }
            }
        }

        if (binding.flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            for (Integer integer : binding.flowDeliveryWarehouse.getSelectedList()) {
                if (!TextUtils.isEmpty(warehouseOptions.get(integer).getPrice())) {
                    price = CommonUtils.doubleAdd(price, Double.parseDouble(warehouseOptions.get(integer).getPrice()));
                }
            }
        }
        totalPrice = price;
        try {
            // If formatAmount throws, the price is written as plain text behind a currency sign.
            CommonUtils.formatAmount(binding.tvShopPrice, CommonUtils.decimalFormat.format(price), 10, 15, 11, 11);
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvShopPrice.setText(String.format("¥%s", CommonUtils.decimalFormat.format(price)));
        }

    }

    /**
     * 计算弹窗高度（根据数据量动态调整）
     */
    public int calculateSheetHeight() {
        // Starts from the larger of a third of the screen and Dimens.dp_300, adds Dimens.dp_80 per
        // non-empty cost list and per SKU parameter, and caps the total at two thirds of the
        // screen. Example: on a 2400 px screen with dp_300 as 900 px and dp_80 as 240 px, pay
        // types plus shipping give 900 + 480 = 1380, below the 1600 cap.
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int baseHeight = getResources().getDimensionPixelSize(Dimens.dp_300); // 默认高度
        int minHeight = screenHeight / 3;
        if (baseHeight > minHeight) {
            minHeight = baseHeight;
        }
        int selectorHeight = getResources().getDimensionPixelSize(Dimens.dp_80);
        if (costBean != null) {
            // 假设每个标签流布局高度为 80dp
            if (costBean.getPayTypes() != null && costBean.getPayTypes().size() > 0) {
                minHeight += selectorHeight;
            }
            if (costBean.getPeriods() != null && costBean.getPeriods().size() > 0) {
                minHeight += selectorHeight;
            }
            if (costBean.getRepositorys() != null && costBean.getRepositorys().size() > 0) {
                minHeight += selectorHeight;
            }
            if (costBean.getShipping() != null && costBean.getShipping().size() > 0) {
                minHeight += selectorHeight;
            }
        }
        // Counts every parameter, including ones without values that setupSpecs leaves out.
        if (skuParamListBean != null && skuParamListBean.getParam() != null && skuParamListBean.getParam().size() > 0) {
            minHeight += skuParamListBean.getParam().size() * selectorHeight;
        }
        // 最大高度：屏幕高度的 2/3
        int maxHeight = screenHeight - screenHeight / 3;
        return Math.min(minHeight, maxHeight);
    }

    /**
     * Reached from a successful stock check with editing false. It dismisses the sheet, posts
     * send_lv_message_go_to_buying and starts GoodsBuyNowActivity with the selected ids, the typed
     * count and the goods bean. total, limit_number and increase default to "0" when empty.
     */
    private void goToBuyNow() {
        bottomSheetDialog.dismiss();
        Intent intent = new Intent(getActivity(), GoodsBuyNowActivity.class);
        intent.putExtra("data", goodsDetail.getGoods());
        intent.putExtra("period_id", selectedPeriodId);
        intent.putExtra("type", "shop");
        intent.putExtra("is_group", "0");
        intent.putExtra("pay_type_id", selectedPayTypeId);
        intent.putExtra("repository_id", selectedRepositoryId);
        intent.putExtra("shipping_id", selectedShippingId);
        intent.putExtra("group_id", "");
        intent.putExtra("goods_number", binding.addBuyCount.getEdt_count().getText().toString().trim());
        intent.putExtra("buy_type", goodsDetail.getGoods().getBuy_type());
        intent.putExtra("total", TextUtils.isEmpty(goodsDetail.getGoods().getTotal()) ? "0" : goodsDetail.getGoods().getTotal());
        intent.putExtra("limit_number", TextUtils.isEmpty(goodsDetail.getGoods().getLimit_number()) ? "0" : goodsDetail.getGoods().getLimit_number());
        intent.putExtra("increase", TextUtils.isEmpty(goodsDetail.getGoods().getIncrease()) ? "0" : goodsDetail.getGoods().getIncrease());
        // goods_price is read back from the displayed price text through
        // CommonUtils.replaceDNumber, so it includes the surcharges that calculatePrice added.
        intent.putExtra("goods_price", CommonUtils.replaceDNumber(binding.tvShopPrice.getText().toString().trim()));
        intent.putExtra("address_id", "");
        intent.putExtra("s","live");
        if (goodsDetail != null && goodsDetail.getGoods() != null) {
            // ladder is sent only for act_type 6 with buy_type "7".
            if (6 == goodsDetail.getGoods().getAct_type()) {
                if ("7".equals(goodsDetail.getGoods().getBuy_type())) {
                    intent.putExtra("ladder", TextUtils.isEmpty(goodsDetail.getGoods().getLadder()) ? "" : goodsDetail.getGoods().getLadder());
                }
            }
        }
        // sku_id is left out when no SKU id is known.
        if (!TextUtils.isEmpty(skuId)) {
            intent.putExtra("sku_id", skuId);
        }
        LiveEventBus.get("send_lv_message_go_to_buying").post("");
        startActivity(intent);
    }

    /**
     * Asks updateSkuParam for the SKU that matches the chosen spec, sending the goods id and the
     * act id, which convertToGoods copied from the live goods' seckill id.
     */
    private void requestSkuParamUpdate(String spec) {
        HashMap<String, String> params = new HashMap<>();
        params.put("spec_id", spec);
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        params.put("seckill_id", goodsDetail.getGoods().getAct_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/updateSkuParam", this, params, new JsonCallback<ResponseBean<GoodsSkuParamListBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsSkuParamListBean>> response) {
                if (response.body().getData() != null) {
                    if (response.body().getData().getParam() != null) {
                        // The returned parameter list replaces the adapter's data, which then
                        // drives validateSpecs.
                        specsAdapter.setList(response.body().getData().getParam());
                    }
                    sku = response.body().getData().getSku();
                    if (null != sku) {
                        // A non-empty SKU price that differs becomes the goods shop price, so
                        // calculatePrice and later checks start from it.
                        if (!TextUtils.isEmpty(sku.getShop_price()) && !sku.getShop_price().equals(goodsDetail.getGoods().getShop_price())) {
                            //将改变后的价格重新设置到商品中
                            goodsDetail.getGoods().setShop_price(sku.getShop_price());
                        }
                        formatGoodsNumber = sku.getFormat_goods_number();
                        calculatePrice();
                        // The count is lowered to the SKU's number when it exceeds it, and never
                        // raised. Example: count 5 and SKU number "3" give 3.
                        if (CommonUtils.isLessThan(Double.valueOf(Double.parseDouble(sku.getNumber())), Double.valueOf(binding.addBuyCount.getCount()))) {
                            binding.addBuyCount.setCount(Double.parseDouble(sku.getNumber()));
                        }
                        try {
                            skuId = sku.getId();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        //sku是否为空，为空说明当前不存在sku
                        binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                        // Without a SKU the counter falls back to its minimum and any pending
                        // change is dropped.
                        calculatePrice();
                        binding.addBuyCount.updateButtonState();
                        editing = false;
                        loadWarehouses();
                    }
                }
            }
        });

    }

    /**
     * Counter updates pass through here with the loading dialog shown; onStart alone calls
     * checkGoodsStock directly, without it.
     */
    private void updateCount(String number) {
        checkGoodsStock(number, true);
    }

    private void checkGoodsStock(String number, boolean showLoading) {
        // A number not above zero never reaches the server; instead the counter resets to its
        // minimum. Example: "0" or "-1".
        if (!CommonUtils.isGreaterThan(number, "0")) {
            binding.addBuyCount.setCount(binding.addBuyCount.getMin());
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("act_type", String.valueOf(goodsDetail.getGoods().getAct_type()));
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        params.put("number", number);
        params.put("is_buy", "true");
        params.put("good_repository_id", selectedRepositoryId);
        // sku_id is null until some SKU is known, and good_repository_id is empty until a
        // warehouse is chosen.
        params.put("sku_id", skuId);
        if (showLoading) {
            CommonUtils.showLoadingDialog(getActivity());
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/checkLiveGoods", this, params, new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                try {
                    // Any exception while reading the reply, such as missing data on code 200, is
                    // caught below and stops handling at that point.
                    int code = body.getIntValue("code");
                    String msg = body.getString("message");
                    JSONObject data = body.getJSONObject("data");
                    switch (code) {
                        case 200:
                            formatGoodsNumber = data.getString("format_goods_number");
                            goodsNumber = data.getString("goods_number");
                            data.getString("shop_price");
                            // The reply's price becomes the goods shop price, which calculatePrice
                            // then uses as its base.
                            String goodsPrice = data.getString("price");
                            goodsDetail.getGoods().setShop_price(goodsPrice);
                            calculatePrice();
                            binding.tvGoodsCount.setText(formatGoodsNumber);
                            // 设置最大值（仅当buy_type不为1且goodsNumber有效时）
                            if (!("1.0".equals(goodsDetail.getGoods().getBuy_type()) ||
                                    "1".equals(goodsDetail.getGoods().getBuy_type())) &&
                                    !TextUtils.isEmpty(goodsNumber)) {
                                binding.addBuyCount.setMax(goodsNumber);
                            }
                            // 更新数量输入框
                            if (editing) {
                                // While editing, the requested number is applied when it is above
                                // the minimum, otherwise the minimum is applied; the flag is then
                                // cleared. Example: minimum 1 and number "3" give 3.
                                if (CommonUtils.isLessThan(Double.valueOf(binding.addBuyCount.getMin()), Double.valueOf(Double.parseDouble(number)))) {
                                    binding.addBuyCount.setCount(Double.parseDouble(number));
                                } else {
                                    binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                                }
                                binding.addBuyCount.updateButtonState();
                                editing = false;
                            } else {
                                // Not editing means submit sent the current count, so the accepted
                                // count goes straight to the buy-now screen.
                                goToBuyNow();
                            }
                            loadWarehouses();
                            break;
                        case 403:
                            // Code 403 posts outLogin and closes the sheet without touching the
                            // counter.
                            LiveEventBus.get("outLogin").post("");
                            dismiss();
                            break;
                        case 1003:
                            ToastUtils.show(msg);
                            String limit_number = data.getString("limit_number");
                            String min_number = data.getString("min_number");
                            String goods_number = data.getString("goods_number");

                            // Code 1003 means the requested number was rejected. A number not
                            // above the counter minimum, or a missing or non-positive
                            // limit_number, falls back to the minimum. When stock is below the
                            // limit, a number above stock becomes the stock.
                            // Otherwise a number above the limit is capped to it. Example: minimum
                            // 1, limit 5, stock 10 and a request of 8 give 5.
                            if (CommonUtils.isLessThan(Double.valueOf(binding.addBuyCount.getMin()), Double.valueOf(Double.parseDouble(number)))) {
                                if (!TextUtils.isEmpty(limit_number) && CommonUtils.isGreaterThan(limit_number, "0")) {
                                    if (CommonUtils.isLessThan(goods_number, limit_number)) {
                                        if (CommonUtils.isGreaterThan(number, goods_number)) {
                                            binding.addBuyCount.setCount(Double.parseDouble(goods_number));

                                        } else {
                                            binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                                        }
                                    } else {
                                        if (CommonUtils.isGreaterThan(number, limit_number)) {
                                            binding.addBuyCount.setCount(Double.parseDouble(limit_number));
                                        }
                                        else
                                        {
                                            binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                                        }
                                    }
                                } else {
                                    binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                                }
                            } else {
                                binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                            }
                            // 更新价格
                            calculatePrice();
                            // 更新输入框
                            binding.addBuyCount.updateButtonState();
                            // Like the default branch, a rejected number ends with the pending
                            // flag cleared, so the next submit runs the selection checks.
                            loadWarehouses();
                            editing = false;
                            break;
                        default:
                            // Any other code shows the server message and resets the counter to
                            // its minimum.
                            ToastUtils.show(msg);
                            try {
                                binding.addBuyCount.setCount(binding.addBuyCount.getMin());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // 更新输入框
                            binding.addBuyCount.updateButtonState();
                            editing = false;
                            break;
                    }
                    // Every code except 200 and 403 also posts three refresh events.
                    if (200 != code && 403 != code) {
                        LiveEventBus.get("refresh_tab_content").post("");
                        LiveEventBus.get("refreshCar").post("");
                        LiveEventBus.get("add_cart_event").post("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The loading dialog is cancelled only if this call showed it, so the first check
                // from onStart leaves it alone.
                if (showLoading) {
                    CommonUtils.cancelLoadingDialog();
                }
            }
        });

    }

    /**
     * Returns true when no spec list is shown. Otherwise it walks the specs in order, stops at the
     * first one with no selected value and toasts that spec's name. Example: specs colour and size
     * with only colour chosen prompt for size and return false.
     */
    private boolean validateSpecs() {
        boolean result = true;
        // 检查 specsAdapter 是否存在且有效
        if (specsAdapter != null && binding.recyclerviewSpecs.getVisibility() == View.VISIBLE) {
            for (IntegralGoodsSpecsBean specBean : specsAdapter.getData()) {
                boolean hasSelected = false;
                for (IntegralGoodsSpecsBean valueBean : specBean.getValues()) {
                    if (valueBean.isSelected()) {
                        hasSelected = true;
                    }
                }
                if (!hasSelected) {
                    ToastUtils.show("请选择" + specBean.getName());
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Copies the live goods fields into a GoodsBean. The live price goes to shop_price, the live
     * shop_price string to format_shop_price, max_number to goods_number and seckill_id to act_id.
     */
    public final GoodsBean convertToGoods(LvGoodsBean data) {
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGoods_name(data.getGoods_name());
        try {
            // The id is parsed as a double and rewritten by CommonUtils.getDoubleIntString; an id
            // that does not parse is copied unchanged.
            goodsBean.setGoods_id(CommonUtils.getDoubleIntString(Double.parseDouble(data.getGoods_id())));
        } catch (Exception e) {
            e.printStackTrace();
            goodsBean.setGoods_id(data.getGoods_id());
        }
        goodsBean.setGoods_thumb(data.getGoods_thumb());
        goodsBean.setGoods_subtitle(data.getGoods_subtitle());
        goodsBean.setShop_price(data.getPrice());
        goodsBean.setFormat_shop_price(data.getShop_price());
        goodsBean.setBuy_type(data.getBuy_type());
        goodsBean.setUnit(data.getUnit());
        goodsBean.setGoods_number(data.getMax_number());
        goodsBean.setFormat_goods_number(data.getFormat_goods_number());
        goodsBean.setAct_type(data.getAct_type());
        goodsBean.setTotal(data.getTotal());
        goodsBean.setMin_number(data.getMin_number());
        goodsBean.setAct_id(data.getSeckill_id());
        goodsBean.setIncrease(data.getIncrease());
        goodsBean.setCan_use_decimal(data.isCan_use_decimal());
        goodsBean.setLimit_number(data.getLimit_number());
        goodsBean.setLadder(data.getLadder());
        return goodsBean;
    }



}
