/*
 * Runs a bottom-sheet purchase dialog for a group-buy item: it picks a quantity, optional
 * shipping, warehouse, payment and payment-period tags or spec values, and then opens the buy-now
 * screen. onStart builds a GoodsBean from the "data" argument and sizes and expands the sheet. It
 * then fills either the four tag groups (when a cost bean is present) or the spec list (when a
 * sku/param bean is present), and sets the count limits. Every quantity change and the submit
 * button go through checkNumber, which asks the server to validate the number. The shared
 * countChanged flag decides what a successful reply does: if set, the reply only adopts the count;
 * if clear, it starts the purchase. So a first submit after an edit only confirms the number, and
 * a later submit proceeds.
 */
package com.evdania.ddshop.view.fragment.jicai;

import app.resources.Dimens;
import app.resources.DrawableRes;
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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.GoodsSkuBean;
import com.evdania.ddshop.bean.goods.GoodsSkuParamListBean;
import com.evdania.ddshop.bean.goods.ShopTransportBean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.jicai.JiCaiGoodsDetailsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentJicaiBuyGoodsLayoutBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.jicai.JiCaiBuyNowActivity;
import com.evdania.ddshop.view.activity.jicai.JiCaiGoodDetailsActivity;
import com.evdania.ddshop.view.adapter.integralmall.IntegralGoodsSpecsAdapter;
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
 * Holds the selection state for one purchase dialog; the tag lists, the chosen ids, maxNumber and
 * countChanged are shared by the setup methods, the click listeners and the network callbacks.
 */
public class JiCaiGoodsBottomDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * 商品规格
     */
    private IntegralGoodsSpecsAdapter specsAdapter;

    /**
     * Taken from the base class binding in onStart, so it is only usable after onStart has run.
     */
    private FragmentJicaiBuyGoodsLayoutBinding viewBinding;


    //运输方式
    private List shippingList = new ArrayList();
    /**
     * Id of the chosen shipping tag; stays "" when there are no shipping options or nothing got
     * preselected.
     */
    private String shippingId = "";

    //发货仓库
    private List warehouseList = new ArrayList();
    /**
     * Kept as a field, unlike the other three tag adapters, so rebuildWarehouseList can call
     * notifyDataChanged on it after a server check.
     */
    private TagAdapter warehouseAdapter;
    /**
     * Chosen warehouse id; the warehouse click listener compares against it so that re-tapping the
     * same warehouse does not trigger another price update or server check.
     */
    private String warehouseId = "";

    //付款方式
    private List payTypeList = new ArrayList();
    /**
     * Set from the payment tag the server flagged as selected or from a user tap; stays ""
     * otherwise.
     */
    private String payTypeId = "";

    //付款到期
    private List periodList = new ArrayList();
    /**
     * Id of the chosen payment-period tag; "" when none is chosen.
     */
    private String periodId = "";

    //是否能编辑
    private boolean countEditable = true;
    /**
     * Stock ceiling as a numeric string, used as the counter maximum; setupFlowLayouts may set it
     * from the selected warehouse, but onStart later overwrites it with the goods-level number.
     */
    private String maxNumber = "0";

    /**
     * Item read from the "data" argument; its act id is sent to the quantity check and passed on
     * to the buy-now screen.
     */
    private JiCaiGoodsDetailsBean detailsBean;

    /**
     * Read from the "costBean" argument key, which newInstance does not set, so it is null unless
     * the arguments carry it; when non-null, the four tag groups are shown and checked on submit.
     */
    private GoodsDetailBean.GoodsCostBean costBean;

    //商品规格参数
    private GoodsSkuParamListBean skuParamListBean;

    /**
     * Latest sku; replaced from each spec-change response.
     */
    private GoodsSkuBean sku;
    private String skuId;

    /**
     * Built locally in onStart around the GoodsBean from toGoodsBean; a spec change can replace
     * its shop price.
     */
    private GoodsDetailBean goodsDetail;

    /**
     * Unit price plus the surcharges of the selected payment type and warehouse, as computed by
     * updateTotalPrice; it is not multiplied by the quantity.
     */
    private double totalPrice;
    /**
     * 是否修改
     */
    private boolean countChanged;

    /**
     * Behavior of the sheet's design_bottom_sheet frame; set up in onStart so the sheet opens
     * expanded and cannot be dragged away.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Copied from the goods bean and later from each sku response.
     */
    private String formatGoodsNumber;
    /**
     * Index (as a string) of the last warehouse that the server flagged as selected and that has
     * stock; "" means no such preselection.
     */
    private String selectedWarehouseIndex = "";

    /**
     * The quantity check needs the "data" bean, and buyNow passes the address id on; only these
     * two keys are stored here.
     */
    public static JiCaiGoodsBottomDialogFragment newInstance(JiCaiGoodsDetailsBean data, String address_id) {
        JiCaiGoodsBottomDialogFragment commonBottomDialogFragment = new JiCaiGoodsBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("address_id", address_id);
        commonBottomDialogFragment.setArguments(bundle);
        return commonBottomDialogFragment;
    }

    /**
     * Dismisses the dialog directly; the fragment itself is not dismissed here.
     */
    private void onCloseClicked(View view) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Puts the cursor at the end of the count text. Focus and the soft keyboard are granted only
     * when the counter is marked editable; setupCountLimits clears that mark for fixed-quantity
     * items.
     */
    private void onCountEditClicked(View view) {
        viewBinding.addBuyCount.getEdt_count().setSelection(viewBinding.addBuyCount.getEdt_count().getText().length());
        if (viewBinding.addBuyCount.isEdtCountEdited()) {
            viewBinding.addBuyCount.getEdt_count().setFocusable(true);
            viewBinding.addBuyCount.getEdt_count().setFocusableInTouchMode(true);
            viewBinding.addBuyCount.getEdt_count().requestFocus();
            viewBinding.addBuyCount.getEdt_count().findFocus();
            CommonUtils.showSoftInput(getActivity(), viewBinding.addBuyCount.getEdt_count());
        }
    }

    /**
     * Fixed-quantity items ignore taps. Setting countChanged first makes the server reply only
     * adopt the new number instead of starting a purchase.
     */
    private void onAddClicked(View view) {
        if (!countEditable) return;
        countChanged = true;
        checkBuyNumber(String.valueOf(viewBinding.addBuyCount.increase()));
    }

    /**
     * Same as onAddClicked, but with the decremented value.
     */
    private void onDeleteClicked(View view) {
        if (!countEditable) return;
        countChanged = true;
        checkBuyNumber(String.valueOf(viewBinding.addBuyCount.decrease()));
    }

    /**
     * isClickEnable throttles repeated taps. When the count was just edited, the tag and spec
     * checks are skipped: this submit only re-validates the number and clears countChanged, and a
     * later submit runs the checks and buys.
     */
    private void onSubmitClicked(View view) {
        if (!CommonUtils.isClickEnable()) return;
        Log.d("setOnClickListener", "onStart: checkFocus" + countChanged);
        // Each group is required only if the cost bean lists options for it; for example, with no
        // periods, an empty period selection passes.
        if (!countChanged && costBean != null) {
            if (costBean.getShipping() != null && costBean.getShipping().size() > 0) {
                if (viewBinding.flowTransport.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择运输方式");
                    return;
                }
            }
            if (costBean.getRepositorys() != null && costBean.getRepositorys().size() > 0) {
                if (viewBinding.flowDeliveryWarehouse.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择发货仓库");
                    return;
                }
            }


            if (costBean.getPayTypes() != null && costBean.getPayTypes().size() > 0) {
                if (viewBinding.flowPay.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择付款方式");
                    return;
                }
            }
            if (costBean.getPeriods() != null && costBean.getPeriods().size() > 0) {
                if (viewBinding.flowPeriod.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择付款到期");
                    return;
                }
            }
        }
        //商品规格
        if (!countChanged) {
            if (viewBinding.recyclerviewSpecs != null) {
                if (!validateSpecs()) return;
            }
        }
        // Still sends the typed text to the server; with countChanged false, a 200 reply leads to
        // buyNow.
        checkBuyNumber(viewBinding.addBuyCount.getEdt_count().getText().toString().trim());
    }

    /**
     * Tapping the content area commits a pending count edit through the server check (with the
     * loading dialog); it does nothing if nothing changed.
     */
    private void onContentClicked(View view) {
        if (countChanged) {
            Log.d("", "onStart: ***************");
            checkBuyNumber(viewBinding.addBuyCount.getEdt_count().getText().toString().trim());
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_jicai_buy_goods_layout;
    }

    /**
     * A plain BottomSheetDialog; onStart later makes its sheet frame transparent and fixes its
     * height.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    /**
     * Builds four tag groups from costBean in a fixed order: shipping, warehouse, payment, period.
     * Each group maps its entries into ShopTransportBean items, attaches an adapter whose tag
     * views show the name, wires a click listener that stores the chosen id, and applies an
     * initial selection. A group with no entries hides its row instead. Each group's getter must
     * return a non-null list; calcDialogHeight checks for null, but this method does not.
     */
    private void setupFlowLayouts() {
        shippingList.clear();
        // Picks the initial shipping tag. A single option is auto-selected. Otherwise the last
        // option the server flagged as selected wins. Failing that, every option named exactly
        // like the fixed pickup label is selected in turn, so the last match wins.
        if (costBean.getShipping().size() > 0) {
            String shippingIndex = "";
            for (int i = 0; i < costBean.getShipping().size(); i++) {
                ShopTransportBean shopTransportBean = new ShopTransportBean();
                shopTransportBean.setId(costBean.getShipping().get(i).getShipping_id());
                shopTransportBean.setName(costBean.getShipping().get(i).getShipping_name());
                if (costBean.getShipping().get(i).isSelected()) {
                    shippingIndex = String.valueOf(i);
                }
                shippingList.add(shopTransportBean);
            }
            TagAdapter tagAdapter = new TagAdapter(shippingList) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    return createTagView(parent, position, (ShopTransportBean) o);
                }

                private View createTagView(FlowLayout parent, int position, ShopTransportBean s) {
                    TextView tv = (TextView) getLayoutInflater().inflate(LayoutRes.item_normal_cart_layout,
                        viewBinding.flowTransport, false);
                    tv.setText(s.getName());
                    return tv;
                }
            };
            viewBinding.flowTransport.setAdapter(tagAdapter);
            // The id is stored before the visual selection; a shipping choice does not change the
            // price.
            viewBinding.flowTransport.setOnTagClickListener((view, position, parent) -> {
                shippingId = ((ShopTransportBean) shippingList.get(position)).getId();
                tagAdapter.setSelectedList(position);
                return true;
            });
            if (shippingList.size() == 1) {
                tagAdapter.setSelectedList(0);
                this.shippingId = ((ShopTransportBean) shippingList.get(0)).getId();
            } else {
                if (TextUtils.isEmpty(shippingIndex)) {
                    for (int i = 0; i < shippingList.size(); i++) {
                        if ("上门自提".equals(((ShopTransportBean) shippingList.get(i)).getName())) {
                            tagAdapter.setSelectedList(i);
                            this.shippingId = ((ShopTransportBean) shippingList.get(i)).getId();
                        }
                    }
                } else {
                    tagAdapter.setSelectedList(Integer.parseInt(shippingIndex));
                    this.shippingId = ((ShopTransportBean) shippingList.get(Integer.parseInt(shippingIndex))).getId();
                }
            }
        } else {
            viewBinding.llFlowTransport.setVisibility(View.GONE);
        }


        // Warehouses with a goods_number of "0" become invalid tags; rebuildWarehouseList also
        // records the flagged index used below.
        warehouseList.clear();
        if (costBean.getRepositorys().size() > 0) {
            rebuildWarehouseList();
            warehouseAdapter = new TagAdapter(warehouseList) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    return createTagView(parent, position, (ShopTransportBean) o);
                }

                private View createTagView(FlowLayout parent, int position, ShopTransportBean s) {
                    TextView flowTextView = (TextView) getLayoutInflater().inflate(LayoutRes.item_normal_ware_house_layout,
                        viewBinding.flowDeliveryWarehouse, false);
                    flowTextView.setText(s.getName());
                    // Invalid positions go into the layout's disabledPositions set. Valid
                    // positions are re-enabled in case an earlier rebuild disabled them, because
                    // after a server check the same position can regain stock.
                    if (s.isInvalid()) {
                        flowTextView.setBackgroundResource(DrawableRes.shape_cart_not_click);
                        flowTextView.setTextColor(Color.parseColor("#999999"));
                        viewBinding.flowDeliveryWarehouse.disabledPositions.add(position);
                    } else {
                        if (viewBinding.flowDeliveryWarehouse.disabledPositions.contains(position)) {
                            viewBinding.flowDeliveryWarehouse.enablePosition(position);
                        }
                    }

                    return flowTextView;
                }
            };
            viewBinding.flowDeliveryWarehouse.setAdapter(warehouseAdapter);
            // Only a change of warehouse counts. It sets countChanged so the follow-up server
            // check just re-validates the current count, recomputes the price with the new
            // warehouse surcharge, and then re-checks the number with the loading dialog.
            viewBinding.flowDeliveryWarehouse.setOnTagClickListener((view, position, parent) -> {
                warehouseAdapter.setSelectedList(position);
                if (!warehouseId.equals(((ShopTransportBean) warehouseList.get(position)).getId())) {
                    warehouseId = ((ShopTransportBean) warehouseList.get(position)).getId();
                    countChanged = true;
                    updateTotalPrice();
                    checkBuyNumber(viewBinding.addBuyCount.getEdt_count().getText().toString());
                }
                return true;
            });
            // Chooses the first warehouse with stock, unless a warehouse id is still empty and the
            // server flagged an index; then only that index is accepted. Example: tags [A stock 0,
            // B stock 5 flagged, C stock 3] with warehouseId "" gives selectedWarehouseIndex "1",
            // so A is skipped and B is chosen. The chosen warehouse's stock becomes maxNumber.
            for (int i = 0; i < warehouseList.size(); i++) {
                if (!((ShopTransportBean) warehouseList.get(i)).isInvalid()) {
                    if (!TextUtils.isEmpty(warehouseId) || TextUtils.isEmpty(selectedWarehouseIndex)) {
                        warehouseAdapter.setSelectedList(i);
                        warehouseId = ((ShopTransportBean) warehouseList.get(i)).getId();
                        maxNumber = ((ShopTransportBean) warehouseList.get(i)).getNumber();
                        break;
                    } else {
                        if (String.valueOf(i).equals(selectedWarehouseIndex)) {
                            warehouseAdapter.setSelectedList(i);
                            warehouseId = ((ShopTransportBean) warehouseList.get(i)).getId();
                            maxNumber = ((ShopTransportBean) warehouseList.get(i)).getNumber();
                            break;
                        }
                    }
                }
            }
        } else {
            viewBinding.llFlowDeliveryWarehouse.setVisibility(View.GONE);
        }


        // Payment tags may carry a price; an empty price leaves the bean's price unset, and
        // updateTotalPrice then adds nothing for that tag.
        payTypeList.clear();
        if (costBean.getPayTypes().size() > 0) {
            String payIndex = "";
            for (int i = 0; i < costBean.getPayTypes().size(); i++) {
                ShopTransportBean shopTransportBean = new ShopTransportBean();
                shopTransportBean.setId(costBean.getPayTypes().get(i).getId());
                shopTransportBean.setName(costBean.getPayTypes().get(i).getName());
                if (!TextUtils.isEmpty(costBean.getPayTypes().get(i).getPrice())) {
                    shopTransportBean.setPrice(costBean.getPayTypes().get(i).getPrice());
                }
                if (costBean.getPayTypes().get(i).isSelected()) {
                    payIndex = String.valueOf(i);
                }
                payTypeList.add(shopTransportBean);
            }
            TagAdapter tagAdapter = new TagAdapter(payTypeList) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    return createTagView(parent, position, (ShopTransportBean) o);
                }

                private View createTagView(FlowLayout parent, int position, ShopTransportBean s) {
                    TextView tv = (TextView) getLayoutInflater().inflate(LayoutRes.item_normal_cart_layout,
                        viewBinding.flowPay, false);
                    tv.setText(s.getName());
                    return tv;
                }
            };
            viewBinding.flowPay.setAdapter(tagAdapter);
            // The selection must be updated before updateTotalPrice, which reads the selected
            // positions from flowPay.
            viewBinding.flowPay.setOnTagClickListener((view, position, parent) -> {
                tagAdapter.setSelectedList(position);
                updateTotalPrice();
                payTypeId = ((ShopTransportBean) payTypeList.get(position)).getId();
                return true;
            });
            // The loop amounts to selecting index payIndex directly; without a server-flagged
            // entry, no payment type is preselected.
            if (!TextUtils.isEmpty(payIndex)) {
                for (int i = 0; i < costBean.getPayTypes().size(); i++) {
                    if (String.valueOf(i).equals(payIndex)) {
                        tagAdapter.setSelectedList(i);
                        payTypeId = ((ShopTransportBean) payTypeList.get(i)).getId();
                    }
                }
            }
        } else {
            viewBinding.llFlowPay.setVisibility(View.GONE);
        }


        //付款到期
        periodList.clear();
        // Period tags work like payment tags but carry no price, so choosing one never changes the
        // total.
        if (costBean.getPeriods().size() > 0) {
            String dueIndex = "";
            for (int i = 0; i < costBean.getPeriods().size(); i++) {
                ShopTransportBean shopTransportBean = new ShopTransportBean();
                shopTransportBean.setId(costBean.getPeriods().get(i).getId());
                shopTransportBean.setName(costBean.getPeriods().get(i).getName());
                if (costBean.getPeriods().get(i).isSelected()) {
                    dueIndex = String.valueOf(i);
                }
                periodList.add(shopTransportBean);
            }
            TagAdapter tagAdapter = new TagAdapter(periodList) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    return createTagView(parent, position, (ShopTransportBean) o);
                }

                private View createTagView(FlowLayout parent, int position, ShopTransportBean s) {
                    TextView tv = (TextView) getLayoutInflater().inflate(LayoutRes.item_normal_cart_layout,
                        viewBinding.flowPeriod, false);
                    tv.setText(s.getName());
                    return tv;
                }
            };
            viewBinding.flowPeriod.setAdapter(tagAdapter);
            viewBinding.flowPeriod.setOnTagClickListener((view, position, parent) -> {
                periodId = ((ShopTransportBean) periodList.get(position)).getId();
                tagAdapter.setSelectedList(position);
                return true;
            });
            if (!TextUtils.isEmpty(dueIndex)) {
                for (int i = 0; i < costBean.getPeriods().size(); i++) {
                    if (String.valueOf(i).equals(dueIndex)) {
                        periodId = ((ShopTransportBean) periodList.get(i)).getId();
                        tagAdapter.setSelectedList(i);
                    }
                }
            }
        } else {
            viewBinding.llFlowPeriod.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the warehouse tag data from costBean, marking zero-stock warehouses invalid. Only
     * valid, flagged entries update selectedWarehouseIndex, so the last such one wins; an earlier
     * value is not cleared when no entry is flagged. It also runs after each successful quantity
     * check, so the adapter is refreshed when present.
     */
    private void rebuildWarehouseList() {
        if (costBean != null) {
            if (costBean.getRepositorys() != null && costBean.getRepositorys().size() > 0) {
                warehouseList.clear();
                for (int i = 0; i < costBean.getRepositorys().size(); i++) {
                    ShopTransportBean warehouseBean = new ShopTransportBean();
                    warehouseBean.setId(costBean.getRepositorys().get(i).getRepositories_id());
                    warehouseBean.setName(costBean.getRepositorys().get(i).getName());
                    warehouseBean.setNumber(costBean.getRepositorys().get(i).getGoods_number());
                    if (!TextUtils.isEmpty(costBean.getRepositorys().get(i).getPrice())) {
                        warehouseBean.setPrice(costBean.getRepositorys().get(i).getPrice());
                    }
                    if ("0".equals(costBean.getRepositorys().get(i).getGoods_number())) {
                        warehouseBean.setInvalid(true);
                    }
                    if (!warehouseBean.isInvalid()) {
                        if (costBean.getRepositorys().get(i).isSelected()) {
                            selectedWarehouseIndex = String.valueOf(i);
                        }
                    }
                    warehouseList.add(warehouseBean);
                }

                if (warehouseAdapter != null) {
                    warehouseAdapter.notifyDataChanged();
                }
            }
        }
    }

    /**
     * Maps the group-buy detail into the GoodsBean shape used by the rest of the dialog.
     */
    private GoodsBean toGoodsBean(JiCaiGoodsDetailsBean data) {
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGoods_name(data.getGoods_name());
        try {
            // The id is parsed as a double and passed through CommonUtils.getDoubleIntString; if
            // parsing throws, the raw string is kept.
            goodsBean.setGoods_id(CommonUtils.getDoubleIntString(Double.parseDouble(data.getGoods_id())));
        } catch (Exception e) {
            e.printStackTrace();
            goodsBean.setGoods_id(data.getGoods_id());
        }
        goodsBean.setGoods_thumb(data.getGoods_thumb());
        goodsBean.setGoods_subtitle(data.getGoods_subtitle());
        goodsBean.setShop_price(data.getShop_price());
        goodsBean.setFormat_shop_price(data.getShop_price());
        goodsBean.setUnit(data.getUnit());
        // goods_number becomes the purchasable ceiling. Surplus is used when the limit is empty or
        // "0"; otherwise the smaller of limit and surplus. Example: limit 10 and surplus 4 give 4;
        // limit 3 and surplus 4 give 3. If parsing fails, the limit set just before stays.
        if (!TextUtils.isEmpty(data.getLimit_number())) {
            if ("0".equals(data.getLimit_number())) {
                goodsBean.setGoods_number(data.getSurplus_number());
            } else {
                goodsBean.setGoods_number(data.getLimit_number());
                try {
                    if (CommonUtils.isGreaterThan(Double.parseDouble(TextUtils.isEmpty(data.getLimit_number()) ? "0" : data.getLimit_number()), Double.parseDouble(!TextUtils.isEmpty(data.getSurplus_number()) ? data.getSurplus_number() : "0"))) {
                        goodsBean.setGoods_number(data.getSurplus_number());
                    } else {
                        goodsBean.setGoods_number(data.getLimit_number());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            goodsBean.setGoods_number(data.getSurplus_number());
        }
        goodsBean.setFormat_goods_number(data.getMin_number());
        goodsBean.setTotal(data.getTotal());
        goodsBean.setMin_number(data.getMin_number());
        goodsBean.setLimit_number(data.getLimit_number());
        // An equal min and limit means only one quantity can be bought; buy_type "1" makes
        // setupCountLimits lock the counter.
        if (data.getMin_number().equals(data.getLimit_number())) {
            goodsBean.setBuy_type("1");
        }
        return goodsBean;
    }

    /**
     * Runs on every start of the fragment. It reads the arguments, builds the goods bean, sizes
     * the sheet, and chooses which selection UI to show. It then sets the counter limits and runs
     * an initial server check. All view setup sits inside the bottomSheet null check, so if the
     * frame is not found, none of the listeners except submit and content are wired.
     */
    @Override
    public void onStart() {
        super.onStart();
        viewBinding = (FragmentJicaiBuyGoodsLayoutBinding) super.binding;
        bottomSheetDialog = (BottomSheetDialog) getDialog();
        bottomSheetDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet)
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = bottomSheetDialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        detailsBean = (JiCaiGoodsDetailsBean) getArguments().getSerializable("data");
        try {
            // A missing key yields null; the try only guards the cast.
            costBean = (GoodsDetailBean.GoodsCostBean) getArguments().getSerializable("costBean");

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            skuParamListBean = (GoodsSkuParamListBean) getArguments().getSerializable("skuParamListBean");
        } catch (Exception e) {
            e.printStackTrace();
        }

        goodsDetail = new GoodsDetailBean();
        goodsDetail.setGoods(toGoodsBean(detailsBean));
        // Goods count label shows min_number followed by the unit.
        formatGoodsNumber = goodsDetail.getGoods().getFormat_goods_number();
        viewBinding.tvGoodsCount.setText(goodsDetail.getGoods().getMin_number() + goodsDetail.getGoods().getUnit());
        if (bottomSheet != null) {
            ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The same computed height is used for the layout height and the peek height, so the
            // expanded and collapsed sheets match.
            params.height = calcDialogHeight();
            bottomSheet.setLayoutParams(params);
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setHideable(false);
            //设置可拉高的高度值
            bottomSheetBehavior.setPeekHeight(calcDialogHeight());
            //设置初始的展开高度
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            //关闭按钮
            viewBinding.ivClose.setOnClickListener(this::onCloseClicked);
            if (goodsDetail != null) {
                GlideEngine.loadImageWithPlaceHolder(getActivity(), goodsDetail.getGoods().getGoods_thumb(), viewBinding.ivImage, DrawableRes.app_nopic);
                viewBinding.tvGoodsSubtitle.setText(goodsDetail.getGoods().getGoods_subtitle());
                //规格参数
                if (costBean != null) {
                    setupFlowLayouts();
                    viewBinding.recyclerviewSpecs.setVisibility(View.GONE);
                } else {
                    //规格参数
                    if (skuParamListBean != null) {
                        setupSpecs(skuParamListBean);
                        viewBinding.llFlowDeliveryWarehouse.setVisibility(View.GONE);
                        viewBinding.llFlowTransport.setVisibility(View.GONE);
                        viewBinding.llFlowPay.setVisibility(View.GONE);
                        viewBinding.llFlowPeriod.setVisibility(View.GONE);
                    } else {
                        viewBinding.llFlowDeliveryWarehouse.setVisibility(View.GONE);
                        viewBinding.llFlowTransport.setVisibility(View.GONE);
                        viewBinding.llFlowPay.setVisibility(View.GONE);
                        viewBinding.llFlowPeriod.setVisibility(View.GONE);
                    }
                }
                //购买数量
                maxNumber = goodsDetail.getGoods().getGoods_number();
                try {
                    // formatAmount may throw on the price string; the fallback shows the
                    // unformatted price.
                    CommonUtils.formatAmount(viewBinding.tvShopPrice, goodsDetail.getGoods().getShop_price(), 10, 15, 11, 11);
                } catch (Exception e) {
                    e.printStackTrace();
                    viewBinding.tvShopPrice.setText(goodsDetail.getGoods().getFormat_shop_price());
                }
                viewBinding.addBuyCount.setmUnit(goodsDetail.getGoods().getUnit());
                viewBinding.addBuyCount.setCan_use_decimal(goodsDetail.getGoods().isCan_use_decimal());
                viewBinding.addBuyCount.getEdt_count().setOnClickListener(this::onCountEditClicked);
                // Only afterTextChanged acts: any text change on an editable counter marks the
                // count as changed.
                viewBinding.addBuyCount.getEdt_count().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!countEditable) return;
                        countChanged = true;

                    }
                });
                viewBinding.addBuyCount.setOnFocusChangeListener(this::onCountFocusChanged);
                viewBinding.addBuyCount.getAdd().setOnClickListener(this::onAddClicked);
                viewBinding.addBuyCount.getDelete().setOnClickListener(this::onDeleteClicked);
                // The limits must be set before the count is set to the minimum, so the count
                // starts at the configured minimum.
                setupCountLimits();
                viewBinding.addBuyCount.setCount(viewBinding.addBuyCount.getMin());

            }
        }


        // Without a cost bean, the shown price stays the unformatted goods price from above,
        // because no tag surcharges exist.
        if (costBean != null) {
            updateTotalPrice();
        }
        // Forcing countChanged means the initial check only normalizes the starting count and
        // cannot start a purchase; it runs without the loading dialog.
        countChanged = true;
        if (!"0".equals(viewBinding.addBuyCount.getEdt_count().getText().toString().trim())) {
            checkNumber(viewBinding.addBuyCount.getEdt_count().getText().toString().trim(), false);
        }
        viewBinding.tvSubmit.setOnClickListener(this::onSubmitClicked);
        viewBinding.llContentLayout.setOnClickListener(this::onContentClicked);

    }

    /**
     * Sheet height: the larger of the dp_300 dimension and a third of the screen, plus one dp_80
     * step per non-empty tag group and per spec parameter, capped at two thirds of the screen.
     * Example: a 2400 px screen with dp_300 at 900 px and dp_80 at 240 px gives max(900, 800) =
     * 900. Payment and warehouse groups raise that to 1380, under the 1600 cap. All four groups
     * plus two params would give 2340, which is capped to 1600.
     */
    public int calcDialogHeight() {
        int windowH = getResources().getDisplayMetrics().heightPixels;
        int defaultHeight = getResources().getDimensionPixelSize(Dimens.dp_300);
        defaultHeight = Math.max(defaultHeight, windowH / 3);
        int dp80 = getResources().getDimensionPixelSize(Dimens.dp_80);
        if (costBean != null) {
            if (costBean.getPayTypes() != null && costBean.getPayTypes().size() > 0) {
                defaultHeight += dp80;
            }
            if (costBean.getPeriods() != null && costBean.getPeriods().size() > 0) {
                defaultHeight += dp80;
            }
            if (costBean.getRepositorys() != null && costBean.getRepositorys().size() > 0) {
                defaultHeight += dp80;
            }
            if (costBean.getShipping() != null && costBean.getShipping().size() > 0) {
                defaultHeight += dp80;
            }
        }
        if (skuParamListBean != null) {
            if (skuParamListBean.getParam() != null && skuParamListBean.getParam().size() > 0) {
                defaultHeight += dp80 * skuParamListBean.getParam().size();
            }
        }
        if (defaultHeight > (windowH - windowH / 3)) {
            defaultHeight = windowH - windowH / 3;
        }
        return defaultHeight;
    }

    /**
     * Shows only parameters that have at least one value. The adapter reports a chosen spec id,
     * which requestSkuParam sends to the server. The sku and its id are taken before the list is
     * built, so skuId is set even when no parameter is shown.
     */
    private void setupSpecs(GoodsSkuParamListBean skuParamListBean) {
        viewBinding.recyclerviewSpecs.setVisibility(View.GONE);
        if (skuParamListBean != null) {
            if (skuParamListBean.getSku() != null) {
                sku = skuParamListBean.getSku();
                skuId = sku.getId();
            }
            if (skuParamListBean.getParam() != null && skuParamListBean.getParam().size() > 0) {
                List<IntegralGoodsSpecsBean> specsBeanList = new ArrayList<>();
                for (IntegralGoodsSpecsBean integralGoodsSpecsBean : skuParamListBean.getParam()) {
                    if (integralGoodsSpecsBean.getValues() != null && integralGoodsSpecsBean.getValues().size() > 0) {
                        specsBeanList.add(integralGoodsSpecsBean);
                    }
                }
                if (specsBeanList.size() > 0) {
                    viewBinding.recyclerviewSpecs.setVisibility(View.VISIBLE);
                    viewBinding.recyclerviewSpecs.setLayoutManager(new LinearLayoutManager(JiCaiGoodsBottomDialogFragment.this.getActivity()));
                    specsAdapter = new IntegralGoodsSpecsAdapter(specsBeanList);
                    // The adapter receives the normalized goods id from toGoodsBean.
                    specsAdapter.bindActivity(JiCaiGoodsBottomDialogFragment.this.getActivity(), goodsDetail.getGoods().getGoods_id());
                    specsAdapter.setSpecsListener(spec -> requestSkuParam(spec));
                    viewBinding.recyclerviewSpecs.setAdapter(specsAdapter);
                } else {
                    viewBinding.recyclerviewSpecs.setVisibility(View.GONE);
                }

            }

        }

    }

    /**
     * Price shown = unit shop price + price of each selected payment tag + price of each selected
     * warehouse tag. Example: shop price "100", payment price "2.5" and warehouse price "10" give
     * 112.5. An empty shop price counts as 0. Selected positions index into payTypeList and
     * warehouseList, so those lists must match the adapters' data. The quantity is not included.
     */
    private void updateTotalPrice() {
        double temp = 0f;
        if (TextUtils.isEmpty(goodsDetail.getGoods().getShop_price())) {
            temp = 0f;
        } else {
            temp = Double.parseDouble(goodsDetail.getGoods().getShop_price());
        }
        if (viewBinding.flowPay.getSelectedList().iterator().hasNext()) {
            for (int i : viewBinding.flowPay.getSelectedList()) {
                if (!TextUtils.isEmpty(((ShopTransportBean) payTypeList.get(i)).getPrice())) {
                    temp = CommonUtils.doubleAdd(temp, Double.parseDouble(((ShopTransportBean) payTypeList.get(i)).getPrice()));
                }
            }
        }

        if (viewBinding.flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            for (int i : viewBinding.flowDeliveryWarehouse.getSelectedList()) {
                if (!TextUtils.isEmpty(((ShopTransportBean) warehouseList.get(i)).getPrice())) {
                    temp = CommonUtils.doubleAdd(temp, Double.parseDouble(((ShopTransportBean) warehouseList.get(i)).getPrice()));
                }
            }
        }

        // The same value is formatted for display; if formatting throws, a plain "¥" prefix is
        // used.
        totalPrice = temp;
        try {
            CommonUtils.formatAmount(viewBinding.tvShopPrice, CommonUtils.decimalFormat.format(temp), 10, 15, 11, 11);
        } catch (Exception e) {
            e.printStackTrace();
            viewBinding.tvShopPrice.setText(String.format("¥%s", CommonUtils.decimalFormat.format(temp)));
        }

    }


    /**
     * 规格参数
     */
    private void requestSkuParam(String id) {
        // The request carries the spec id with the goods and act ids; the reply may change the
        // spec list, the sku, the price and the count.
        HashMap<String, String> value_ids = new HashMap<>();
        value_ids.put("spec_id", id);
        value_ids.put("goods_id", goodsDetail.getGoods().getGoods_id());
        value_ids.put("seckill_id", goodsDetail.getGoods().getAct_id());


        OkUtil.postHeaderRequest("https://api.example/api/app/v3/goods/updateSkuParam", this, value_ids, new JsonCallback<ResponseBean<GoodsSkuParamListBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsSkuParamListBean>> response) {
                if (response.body().getData() != null) {
                    if (response.body().getData().getParam() != null) {
                        // Replaces the adapter data with the server's updated parameters, which
                        // can reflect which values are now chosen.
                        specsAdapter.setList(response.body().getData().getParam());
                    }
                    sku = response.body().getData().getSku();
                    if (sku != null) {
                        if (!TextUtils.isEmpty(sku.getShop_price())) {
                            // A sku price replaces the shown unit price, and the total is
                            // recomputed from it.
                            if (!sku.getShop_price().equals(goodsDetail.getGoods().getShop_price())) {
                                goodsDetail.getGoods().setShop_price(sku.getShop_price());
                            }
                        }
                        formatGoodsNumber = sku.getFormat_goods_number();
                        updateTotalPrice();
                        // The count is lowered to the sku stock when it is above it (for example,
                        // a count of 8 with sku number "5" becomes 5); it is never raised.
                        if (CommonUtils.isLessThan(Double.parseDouble(sku.getNumber()), Double.valueOf(viewBinding.addBuyCount.getCount()))) {
                            viewBinding.addBuyCount.setCount(Double.parseDouble(sku.getNumber()));
                        }
                        try {
                            skuId = sku.getId();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // Without a sku for the chosen specs, the counter resets to its minimum
                        // and countChanged is cleared.
                        viewBinding.addBuyCount.setCount(viewBinding.addBuyCount.getMin());
                        updateTotalPrice();
                        viewBinding.addBuyCount.updateButtonState();
                        countChanged = false;
                        rebuildWarehouseList();
                    }


                }
            }

        });
    }

    /**
     * countChanged follows the counter's focus, so leaving the field clears a pending edit flag
     * without a server check; fixed-quantity items keep their flag.
     */
    private void onCountFocusChanged(View view, boolean hasFocus) {
        if (!countEditable) return;
        countChanged = hasFocus;
    }

    /**
     * 购买数量 设置
     */
    private void setupCountLimits() {
        goodsDetail.getGoods().getAct_type();
        viewBinding.addBuyCount.setMin(goodsDetail.getGoods().getMin_number());
        viewBinding.tvLimitMsg.setVisibility(View.GONE);
        // The per-person limit note shows only for a non-empty limit other than "0", such as
        // "(每人限购10箱)" for limit 10 and unit "箱".
        if (!TextUtils.isEmpty(goodsDetail.getGoods().getLimit_number()) && !"0".equals(goodsDetail.getGoods().getLimit_number())) {
            viewBinding.tvLimitMsg.setVisibility(View.VISIBLE);
            viewBinding.tvLimitMsg.setText("(每人限购" + goodsDetail.getGoods().getLimit_number() + goodsDetail.getGoods().getUnit() + ")");
        }
        boolean isSuitForMax = false;
        if (!TextUtils.isEmpty(maxNumber)) {
            if (CommonUtils.isLessThan(Double.parseDouble(maxNumber), viewBinding.addBuyCount.getMin())) {
                isSuitForMax = true;
            }
        }
        viewBinding.addBuyCount.setEdtCountEdited(true);
        // For fixed-quantity items the minimum and the maximum are the same value: the stock if it
        // is below min_number, else min_number. Editing is then disabled, and countEditable is
        // cleared so the add, delete, text and focus handlers do nothing. Both spellings of the
        // flag are accepted, because a numeric value may arrive as "1.0".
        if ("1.0".equals(goodsDetail.getGoods().getBuy_type()) || "1".equals(goodsDetail.getGoods().getBuy_type())) {
            if (isSuitForMax) {
                viewBinding.addBuyCount.setMin(maxNumber);
                viewBinding.addBuyCount.setMax(maxNumber);
            } else {
                viewBinding.addBuyCount.setMax(goodsDetail.getGoods().getMin_number());
                viewBinding.addBuyCount.setMin(goodsDetail.getGoods().getMin_number());
            }
            viewBinding.addBuyCount.setEdtCountEdited(false);
            countEditable = false;
        } else {
            // For other items the maximum is the stock whenever maxNumber is non-empty; the
            // minimum stays min_number.
            if (isSuitForMax) {
                viewBinding.addBuyCount.setMax(maxNumber);
            } else {
                if (!TextUtils.isEmpty(maxNumber)) {
                    viewBinding.addBuyCount.setMax(maxNumber);
                }
            }
        }

    }


    /**
     * Returns false on the first spec group with no selected value and shows a toast naming that
     * group. Groups are checked in adapter order. It passes when there is no adapter or the list
     * is hidden.
     */
    private boolean validateSpecs() {
        if (specsAdapter != null && viewBinding.recyclerviewSpecs.getVisibility() == View.VISIBLE) {
            for (IntegralGoodsSpecsBean integralGoodsSpecsBean : specsAdapter.getData()) {
                boolean isClick = false;
                for (IntegralGoodsSpecsBean valueBean : integralGoodsSpecsBean.getValues()
                ) {
                    if (valueBean.isSelected()) {
                        isClick = true;
                    }
                }
                if (!isClick) {
                    ToastUtils.show("请选择" + integralGoodsSpecsBean.getName());
                    return false;
                }
            }
        }

        return true;
    }



    /**
     * Server check with the loading dialog; used by all user-triggered checks.
     */
    private void checkBuyNumber(String buyNumber) {
        checkNumber(buyNumber, true);
    }

    /**
     * 立即购买
     */
    private void buyNow() {
        bottomSheetDialog.dismiss();
        Intent intent = new Intent(getActivity(), JiCaiBuyNowActivity.class);
        intent.putExtra("seckill_id", detailsBean.getAct_id());
        intent.putExtra("goods_number", viewBinding.addBuyCount.getCount() + "");
        intent.putExtra("address_id", getArguments().getString("address_id"));
        startActivity(intent);
        dismiss();

        JiCaiGoodDetailsActivity.trackEventWithParam(10038, viewBinding.addBuyCount.getCount() + "");
    }


    /**
     * Asks the server whether buyNumber can be bought and reacts by code. 200 either adopts the
     * count (when countChanged) or buys. 403 posts the logout event and closes. 1003 clamps the
     * count to the returned limits. Any other code resets to the minimum. A number not greater
     * than "0" is reset to the minimum locally, without a request. The dialog flag controls the
     * loading overlay, which onFinish hides again.
     */
    private void checkNumber(String buyNumber, boolean dialog) {
        if (!CommonUtils.isGreaterThan(buyNumber, "0")) {
            viewBinding.addBuyCount.setCount(viewBinding.addBuyCount.getMin());
            return;
        }
        HashMap<String, String> value_ids = new HashMap<>();
        value_ids.put("id", detailsBean.getAct_id());
        value_ids.put("number", buyNumber);
        if (dialog) CommonUtils.showLoadingDialog(getActivity());
        OkUtil.postHeaderRequest("https://api.example/api/app/v3/jicai/show/checkNumber", JiCaiGoodsBottomDialogFragment.this, value_ids, new JsonCallback<JSONObject>() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (dialog) CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                try {
                    int code = jsonObject.getIntValue("code");
                    String message = jsonObject.getString("message");
                    JSONObject data = jsonObject.getJSONObject("data");
                    switch (code) {
                        case 200:
                            updateTotalPrice();
                            // Only when there is no fixed quantity and no per-person limit is the
                            // maximum re-applied from maxNumber.
                            if (!"1.0".equals(goodsDetail.getGoods().getBuy_type())
                                    && !"1".equals(goodsDetail.getGoods().getBuy_type())
                                    && (TextUtils.isEmpty(goodsDetail.getGoods().getLimit_number())
                                    || "0".equals(goodsDetail.getGoods().getLimit_number()))) {
                                if (!TextUtils.isEmpty(maxNumber)) {
                                    viewBinding.addBuyCount.setMax(maxNumber);
                                }
                            }
                            // An edited count is kept if it is above the minimum, otherwise the
                            // counter is reset to the minimum. Clearing countChanged means the
                            // next successful check goes to buyNow.
                            if (countChanged) {
                                if (CommonUtils.isLessThan(Double.valueOf(viewBinding.addBuyCount.getMin()), Double.parseDouble(buyNumber))) {
                                    viewBinding.addBuyCount.setCount(Double.parseDouble(buyNumber));
                                } else {
                                    viewBinding.addBuyCount.setCount(viewBinding.addBuyCount.getMin());
                                }
                                viewBinding.addBuyCount.updateButtonState();
                                countChanged = false;
                            } else {
                                //立即购买
                                JiCaiGoodsBottomDialogFragment.this.buyNow();

                            }
                            // Runs in both branches, so the warehouse stock and invalid marks are
                            // refreshed from costBean after every accepted number.
                            rebuildWarehouseList();
                            break;
                        case 403:
                            LiveEventBus.get("outLogin").post("");
                            JiCaiGoodsBottomDialogFragment.this.dismiss();
                            break;
                        // data must be present; if it is null, getString throws and the catch
                        // below leaves the count as it was.
                        case 1003:
                            ToastUtils.show(message);
                            String limitNumber = data.getString("limit_number");
                            String minNumber = data.getString("min_number");
                            String goodsNumber = data.getString("goods_number");
                            // 1003的处理逻辑
                            if (CommonUtils.isLessThan(Double.valueOf(viewBinding.addBuyCount.getMin()), Double.parseDouble(buyNumber))) {
                                if (!TextUtils.isEmpty(limitNumber) && CommonUtils.isGreaterThan(limitNumber, "0")) {
                                    if (!CommonUtils.isLessThan(goodsNumber, limitNumber)) {
                                        if (CommonUtils.isGreaterThan(buyNumber, limitNumber)) {
                                            viewBinding.addBuyCount.setCount(Double.parseDouble(limitNumber));
                                        } else {
                                            viewBinding.addBuyCount.setCount(viewBinding.addBuyCount.getMin());
                                        }
                                    } else {
                                        if (CommonUtils.isGreaterThan(buyNumber, goodsNumber)) {
                                            viewBinding.addBuyCount.setCount(Double.parseDouble(goodsNumber));
                                        } else {
                                            viewBinding.addBuyCount.setCount(viewBinding.addBuyCount.getMin());
                                        }
                                    }

                                } else {

                                    viewBinding.addBuyCount.setCount(viewBinding.addBuyCount.getMin());
                                }
                            } else {
                                viewBinding.addBuyCount.setCount(viewBinding.addBuyCount.getMin());
                            }

                            viewBinding.addBuyCount.updateButtonState();
                            countChanged = false;
                            break;

                        default:

                            ToastUtils.show(message);
                            try {
                                viewBinding.addBuyCount.setCount(viewBinding.addBuyCount.getMin());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            viewBinding.addBuyCount.updateButtonState();
                            countChanged = false;
                            break;

                    }
                    // On 1003 and other rejections, listeners are told to refresh the current tab,
                    // the cart and the add-to-cart state; accepted numbers and logouts post
                    // nothing.
                    if (200 != code && 403 != code) {
                        LiveEventBus.get("refresh_tab_content").post("");//刷新当前页面
                        LiveEventBus.get("refreshCar").post("");//刷新购物车
                        LiveEventBus.get("add_cart_event").post("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

}
