/*
 * Shows a bottom sheet where one cart row's shipping, warehouse, payment, period and goods specs
 * are chosen, priced and confirmed. onStart reads the GetCostInfoBean from the arguments, sizes
 * the sheet with calculateSheetHeight and fills the option groups through bindCostInfo, which
 * keeps the current choices in the id fields shippingId, repositoryId, payTypeId, periodId and
 * specId. Option taps and spec changes call requestCostPrice with all current ids to refresh the
 * price and stock. The submit button checks that every shown group has an id, posts the ids, and
 * passes the result to the cart fragment's applyCostInfo for the given row and adapter, or rebinds
 * or reloads the cart on a "404" code.
 */
package com.evdania.ddshop.view.fragment;

import app.resources.Dimens;
import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.evdania.ddshop.bean.ShoppingCarCostBean;
import com.evdania.ddshop.bean.cart.GetCostGoodPriceBean;
import com.evdania.ddshop.bean.cart.GetCostInfoBean;
import com.evdania.ddshop.bean.goods.ShopTransportBean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentCostInfoLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.ShoppingCarItemRvAdapter;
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
 * The cart fragment, row position and adapter reach this sheet only through the three-argument
 * constructor, and nothing puts them in a Bundle, so newInstance is the way to build a usable
 * sheet.
 */
public class CostInfoBottomDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * Set in onStart by casting the base class's binding, so it is null before the first onStart.
     */
    private FragmentCostInfoLayoutBinding binding;
    private BottomSheetBehavior behavior;
    /**
     * Read from the arguments in onStart, and replaced when a "404" submit response carries fresh
     * data.
     */
    GetCostInfoBean costInfo;

    private IntegralGoodsSpecsAdapter specsAdapter;
    /**
     * Selected spec ids from specsAdapter.getSelectedIds; it stays null while there are no spec
     * rows, and it is sent only when non-empty.
     */
    String specId;

    /**
     * Each option list pairs with the id field below it; an empty list hides its group, and submit
     * then does not require that id.
     */
    private List<ShopTransportBean> shippingList = new ArrayList<>();
    /**
     * Starts as "" but bindCostInfo overwrites it with the server's value, which may be null;
     * TextUtils.isEmpty treats null and "" alike in the checks.
     */
    String shippingId = "";

    private List<ShopTransportBean> repositoryList = new ArrayList<>();
    String repositoryId = "";

    private List<ShopTransportBean> payList = new ArrayList<>();
    String payTypeId = "";

    private List<ShopTransportBean> periodList = new ArrayList<>();
    String periodId = "";

    /**
     * Stock text shown in tvGoodsCount; the initial cost info, a warehouse tap and each price
     * response can change it.
     */
    String stock;
    /**
     * Fragment, position and adapter are handed back together to applyCostInfo after a "200"
     * submit, and the fragment's reloadCart is also called on close.
     */
    UpShoppingCartFragment fragment;
    int position;
    ShoppingCarItemRvAdapter adapter;

    /** For the system's recreation only; onStart closes such a sheet. */
    public CostInfoBottomDialogFragment() {
    }

    public CostInfoBottomDialogFragment(UpShoppingCartFragment fragment, int position, ShoppingCarItemRvAdapter adapter) {
        this.fragment = fragment;
        this.position = position;
        this.adapter = adapter;
    }

    /**
     * Only costInfo goes into the Bundle, under "data", which is the key onStart reads it back
     * from.
     */
    public static CostInfoBottomDialogFragment newInstance(GetCostInfoBean costInfo, UpShoppingCartFragment fragment, int position, ShoppingCarItemRvAdapter adapter) {
        CostInfoBottomDialogFragment dialogFragment = new CostInfoBottomDialogFragment(fragment, position, adapter);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", costInfo);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_cost_info_layout;
    }

    /**
     * 创建BottomSheetDialog
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returning a BottomSheetDialog is what lets onStart cast getDialog() and reach the
        // design_bottom_sheet container.
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        // A sheet the system recreates has lost the cart fragment, row and adapter, which no Bundle
        // holds, so it closes.
        if (fragment == null) {
            dismissAllowingStateLoss();
            return;
        }
        // The binding is taken here rather than earlier because the closed-sheet path above
        // returns before any view work.
        binding = (FragmentCostInfoLayoutBinding) super.binding;

        // 获取数据
        costInfo = (GetCostInfoBean) getArguments().getSerializable("data");

        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        FrameLayout bottomSheet = dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // Clears the sheet container's default background so only the inflated layout's own
        // background is drawn.
        bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // With cancel off, the back key and outside taps do not close the sheet; only the close
        // button or a submit result does.
        dialog.setCancelable(false);
        // 获取底部弹出层
        FrameLayout layout = (FrameLayout) dialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (layout != null) {
            //设置弹出层高度
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) layout.getLayoutParams();
            // The same computed height is used as the container height and the peek height, so the
            // expanded and collapsed sheets have equal height.
            params.height = calculateSheetHeight();
            layout.setLayoutParams(params);
            behavior = BottomSheetBehavior.from(layout);
            // 设置是否可以被滑动关闭,false为不能滑动关闭
            behavior.setHideable(false);
            // 默认弹出高度
            behavior.setPeekHeight(calculateSheetHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            // Closing always calls reloadCart, so the cart list is fetched again after any price
            // requests made while the sheet was open.
            binding.ivClose.setOnClickListener(v -> {
                dialog.dismiss();
                fragment.reloadCart();
            });

            // Without cost info no options are bound and the submit button gets no listener.
            if (costInfo != null) {
                stock = costInfo.getFormat_goods_stock();
                binding.tvGoodsCount.setText(CommonUtils.isBlank(stock) ? "" : stock);
                bindCostInfo(costInfo);

                binding.tvSubmit.setOnClickListener(v -> {
                    if (!CommonUtils.isClickEnable()) return;
                    // Each group is required only when it has options; checks run in this order,
                    // so only the first missing group's toast is shown.
                    if (shippingList.size() > 0 && TextUtils.isEmpty(shippingId)) {
                        ToastUtils.show("请选择运输方式");
                        return;
                    }
                    if (repositoryList.size() > 0 && TextUtils.isEmpty(repositoryId)) {
                        ToastUtils.show("请选择仓库");
                        return;
                    }
                    if (payList.size() > 0 && TextUtils.isEmpty(payTypeId)) {
                        ToastUtils.show("请选择支付方式");
                        return;
                    }
                    if (periodList.size() > 0 && TextUtils.isEmpty(periodId)) {
                        ToastUtils.show("请选择帐期");
                        return;
                    }
                    // validateSpecs shows its own toast naming the first spec that has no selected
                    // value.
                    if (validateSpecs()) {
                        // goods_id and rec_id are always sent; the other ids only when non-empty,
                        // unlike requestCostPrice, which always sends all four.
                        HashMap<String, String> params1 = new HashMap<>();
                        params1.put("goods_id", costInfo.getGoods_id());
                        params1.put("rec_id", costInfo.getRec_id());
                        if (!TextUtils.isEmpty(periodId)) params1.put("period_id", periodId);
                        if (!TextUtils.isEmpty(payTypeId)) params1.put("pay_type_id", payTypeId);
                        if (!TextUtils.isEmpty(repositoryId)) params1.put("repository_id", repositoryId);
                        if (!TextUtils.isEmpty(shippingId)) params1.put("shipping_id", shippingId);
                        if (!TextUtils.isEmpty(specId)) params1.put("spec_id", specId);

                        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/costSure",
                                this, params1, new DialogCallback<String>(getActivity()) {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        // The body arrives as a String and is parsed here with
                                        // Gson, so a body that is not valid JSON fails at this
                                        // step.
                                        ShoppingCarCostBean data = new Gson().fromJson(response.body(), ShoppingCarCostBean.class);
                                        // Codes other than "200" and "404" do nothing, and the
                                        // sheet stays open with its current choices.
                                        if ("200".equals(data.getCode())) {
                                            fragment.applyCostInfo(position, adapter, data.getData());
                                            dialog.dismiss();
                                        } else if ("404".equals(data.getCode())) {
                                            ToastUtils.show(data.getMessage());
                                            // 刷新页面数据
                                            if (data.getData().isIs_refresh()) {
                                                dialog.dismiss();
                                                fragment.reloadCart();
                                            } else if (data.getData().getData() != null) {
                                                // 手动刷新
                                                costInfo = data.getData().getData();
                                                // Rebinding resets every id field from the new data
                                                // and rebuilds all groups and spec rows.
                                                bindCostInfo(costInfo);
                                            } else {
                                                dialog.dismiss();
                                                fragment.reloadCart();
                                            }
                                        }
                                    }
                                });
                    }
                });
            }
        }

        // Both observers are bound to this fragment's lifecycle; a non-empty value from the first
        // key shows that image, while the second key only uses its value as a trigger and restores
        // costInfo's own image.
        LiveEventBus.get("integral_selected_pic_url", String.class).observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                GlideEngine.loadGoodsImage(getActivity(), s, binding.ivImage);
            }
        });

        LiveEventBus.get("integral_un_selected_pic_url", String.class).observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                GlideEngine.loadImageWithPlaceHolder(getActivity(), costInfo.getImage(), binding.ivImage, DrawableRes.app_nopic);
            }
        });
    }

    /**
     * Fills each of the four option groups the same way: copy the server entries into
     * ShopTransportBean items, attach a TagAdapter and click listener, then preselect the entry
     * whose id equals the server's current id, or hide the group row when there are no entries.
     * Called from onStart and again after a "404" response with fresh data.
     */
    private void bindCostInfo(GetCostInfoBean costInfo) {
        GlideEngine.loadImageWithPlaceHolder(getActivity(), costInfo.getImage(), binding.ivImage, DrawableRes.app_nopic);
        binding.tvGoodsSubtitle.setText(costInfo.getGoods_subtitle());

        // The ids are taken before the groups are built, so a preselected entry and its id field
        // agree from the start.
        periodId = costInfo.getPeriod_id();
        payTypeId = costInfo.getPay_type_id();
        repositoryId = costInfo.getRepository_id();
        shippingId = costInfo.getShipping_id();

        // Clearing first keeps a rebind from appending a second copy of the entries; the
        // TagAdapter keeps a reference to this same list.
        shippingList.clear();
        if (costInfo.getShips().size() > 0) {
            for (int i = 0; i < costInfo.getShips().size(); i++) {
                ShopTransportBean transportBean = new ShopTransportBean();
                transportBean.setId(costInfo.getShips().get(i).getShipping_id());
                transportBean.setName(costInfo.getShips().get(i).getShipping_name());
                shippingList.add(transportBean);
            }

            TagAdapter shippingAdapter = new TagAdapter(shippingList) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    return createView(parent, position, (ShopTransportBean) o);
                }

                public View createView(FlowLayout parent, int position, ShopTransportBean mData) {
                    TextView cView = (TextView) getLayoutInflater().inflate(LayoutRes.item_normal_cart_layout, binding.flowTransport, false);
                    cView.setText(mData.getName());
                    return cView;
                }
            };
            binding.flowTransport.setAdapter(shippingAdapter);
            // If the group already has a selection when tapped, the tapped id is recorded and the
            // price is requested again; otherwise the tapped entry is selected and its id recorded
            // without a request.
            binding.flowTransport.setOnTagClickListener((view, position, parent) -> {
                if (binding.flowTransport.getSelectedList().size() > 0) {
                    shippingId = shippingList.get(position).getId();
                    requestCostPrice(specId, periodId, payTypeId, repositoryId, shippingId);
                } else {
                    shippingAdapter.setSelected(position);
                    shippingId = shippingList.get(position).getId();
                }
                return true;
            });
            if (shippingList.size() > 0){
                for (int i = 0; i < shippingList.size(); i++) {
                    // Every entry whose id equals the server's shipping id is selected, so
                    // duplicate ids would select more than one tag.
                    if (costInfo.getShipping_id().equals(shippingList.get(i).getId())) {
                        shippingAdapter.setSelected(i);
                    }
                }
            }
        } else {
            // The list stays empty here, so the submit check for shipping passes without an id.
            binding.llFlowTransport.setVisibility(View.GONE);
        }

        repositoryList.clear();
        if (costInfo.getRepostorys().size() > 0) {
            for (int i = 0; i < costInfo.getRepostorys().size(); i++) {
                ShopTransportBean transportBean = new ShopTransportBean();
                transportBean.setId(costInfo.getRepostorys().get(i).getRepositories_id());
                transportBean.setName(costInfo.getRepostorys().get(i).getName());
                // Warehouse items also carry the raw and formatted stock and the invalid flag used
                // by the tag view and the click listener.
                transportBean.setNumber(costInfo.getRepostorys().get(i).getGoods_number());
                transportBean.setInvalid(costInfo.getRepostorys().get(i).isInvalid());
                transportBean.setFormat_goods_number(costInfo.getRepostorys().get(i).getFormat_goods_number());
                // Price is copied only when non-empty, so otherwise the bean keeps whatever
                // default it has.
                if (!TextUtils.isEmpty(costInfo.getRepostorys().get(i).getPrice())) {
                    transportBean.setPrice(costInfo.getRepostorys().get(i).getPrice());
                }
                repositoryList.add(transportBean);
            }

            TagAdapter repositoryAdapter = new TagAdapter(repositoryList) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    return createView(parent, position, (ShopTransportBean) o);
                }

                public View createView(FlowLayout parent, int position, ShopTransportBean mData) {
                    TextView cView = (TextView) getLayoutInflater().inflate(LayoutRes.item_other_cart_layout, binding.flowDeliveryWarehouse, false);
                    cView.setText(mData.getName());

                    // Invalid warehouses are drawn grey and their position is added to the flow
                    // layout's disabledPositions.
                    if (mData.isInvalid()) {
                        cView.setBackgroundResource(DrawableRes.shape_cart_not_click);
                        cView.setTextColor(Color.parseColor("#999999"));
                        binding.flowDeliveryWarehouse.disabledPositions.add(position);
                    }

                    return cView;
                }
            };
            binding.flowDeliveryWarehouse.setAdapter(repositoryAdapter);
            binding.flowDeliveryWarehouse.setOnTagClickListener((view, position, parent) -> {
                if (binding.flowDeliveryWarehouse.getSelectedList().size() > 0) {
                    // A warehouse whose number string is "0" clears repositoryId, so a later
                    // submit stops at the warehouse toast while the list is non-empty.
                    if (repositoryList.get(position).getNumber().equals("0")) {
                        repositoryId = "";
                        ToastUtils.show("不能选择");
                    } else {
                        // A valid warehouse switches the stock label to its own formatted count
                        // before the price request, which may replace it again.
                        stock = repositoryList.get(position).getFormat_goods_number();
                        binding.tvGoodsCount.setText(CommonUtils.isBlank(stock)?"":stock);
                        repositoryId = repositoryList.get(position).getId();
                        requestCostPrice(specId, periodId, payTypeId, repositoryId, shippingId);
                    }
                } else {
                    repositoryAdapter.setSelected(position);
                    repositoryId = repositoryList.get(position).getId();
                }
                return true;
            });

            if (repositoryList.size() > 0) {
                for (int i = 0; i < repositoryList.size(); i++) {
                    if (costInfo.getRepository_id().equals(repositoryList.get(i).getId())) {
                        repositoryAdapter.setSelected(i);
                    }
                }
            }
        } else {
            binding.llFlowDeliveryWarehouse.setVisibility(View.GONE);
        }

        payList.clear();
        if (costInfo.getPays().size() > 0) {
            for (int i = 0; i < costInfo.getPays().size(); i++) {
                ShopTransportBean transportBean = new ShopTransportBean();
                transportBean.setId(costInfo.getPays().get(i).getPay_id());
                transportBean.setName(costInfo.getPays().get(i).getPay_name());
                // As with warehouses, the payment price is copied only when non-empty.
                if (!TextUtils.isEmpty(costInfo.getPays().get(i).getPay_price())) {
                    transportBean.setPrice(costInfo.getPays().get(i).getPay_price());
                }
                payList.add(transportBean);
            }

            TagAdapter payAdapter = new TagAdapter(payList) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    return createView(parent, position, (ShopTransportBean) o);
                }

                public View createView(FlowLayout parent, int position, ShopTransportBean mData) {
                    TextView cView = (TextView) getLayoutInflater().inflate(LayoutRes.item_normal_cart_layout, binding.flowPay, false);
                    cView.setText(mData.getName());
                    return cView;
                }
            };
            binding.flowPay.setAdapter(payAdapter);
            binding.flowPay.setOnTagClickListener((view, position, parent) -> {
                if (binding.flowPay.getSelectedList().size() > 0) {
                    payTypeId = payList.get(position).getId();
                    requestCostPrice(specId, periodId, payTypeId, repositoryId, shippingId);
                } else {
                    payAdapter.setSelected(position);
                    payTypeId = payList.get(position).getId();
                }
                return true;
            });
            if (payList.size() > 0) {
                for (int i = 0; i < payList.size(); i++) {
                    if (costInfo.getPay_type_id().equals(payList.get(i).getId())) {
                        payAdapter.setSelected(i);
                    }
                }
            }
        } else {
            binding.llFlowPay.setVisibility(View.GONE);
        }

        periodList.clear();
        if (costInfo.getPeriods().size() > 0) {
            for (int i = 0; i < costInfo.getPeriods().size(); i++) {
                ShopTransportBean transportBean = new ShopTransportBean();
                transportBean.setId(costInfo.getPeriods().get(i).getPeriods_id());
                transportBean.setName(costInfo.getPeriods().get(i).getName());
                periodList.add(transportBean);
            }

            TagAdapter periodAdapter = new TagAdapter(periodList) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    return createView(parent, position, (ShopTransportBean) o);
                }

                public View createView(FlowLayout parent, int position, ShopTransportBean mData) {
                    TextView cView = (TextView) getLayoutInflater().inflate(LayoutRes.item_normal_cart_layout, binding.flowPeriod, false);
                    cView.setText(mData.getName());
                    return cView;
                }
            };
            binding.flowPeriod.setAdapter(periodAdapter);
            // Same rule as the other groups: a tap with a selection present re-prices, and a tap
            // with none only selects and records the id.
            binding.flowPeriod.setOnTagClickListener((view, position, parent) -> {
                if (binding.flowPeriod.getSelectedList().size() > 0) {
                    periodId = periodList.get(position).getId();
                    requestCostPrice(specId, periodId, payTypeId, repositoryId, shippingId);
                } else {
                    periodId = periodList.get(position).getId();
                    periodAdapter.setSelected(position);
                }
                return true;
            });

            if (periodList.size() > 0) {
                for (int i = 0; i < periodList.size(); i++) {
                    if (costInfo.getPeriod_id().equals(periodList.get(i).getId())) {
                        periodAdapter.setSelected(i);
                    }
                }
            }
        } else {
            binding.llFlowPeriod.setVisibility(View.GONE);
        }

        // Specs are built after the id fields are set, so a spec change re-prices with the
        // server's preselected options.
        initSpecsList();

        // An empty or null price is shown as 0, and any other value is parsed as a double and
        // formatted with decimalFormat.
        double goodsPrice = TextUtils.isEmpty(costInfo.getGoods_price())?0:Double.parseDouble(costInfo.getGoods_price());
        binding.tvShopPrice.setText(String.format("¥%s",CommonUtils.decimalFormat.format(goodsPrice)));

        // Act types "6", "1" and "2" select the first stock title; any other value, including
        // null, selects the second.
        if ("6".equals(costInfo.getAct_type()) ||
                "1".equals(costInfo.getAct_type())||
                "2".equals(costInfo.getAct_type())) {
            binding.tvNumberCountTitle.setText("活动库存:");
        } else {
            binding.tvNumberCountTitle.setText("商品库存:");
        }
    }

    /**
     * Sends a GET with goods_id, buy_number and all four option ids, even empty ones, plus spec_id
     * when non-empty. Callers pass the current field values, so each request reflects the latest
     * choice in every group. The response sets the price label as returned, without decimalFormat,
     * updates the stock only when a non-empty value comes back, and replaces the spec rows when
     * sku_data is present.
     */
    private void requestCostPrice(String specId, String period_id, String pay_type_id, String repositoryId, String shippingId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", costInfo.getGoods_id());
        params.put("period_id", period_id);
        params.put("pay_type_id", pay_type_id);
        params.put("repository_id", repositoryId);
        params.put("shipping_id", shippingId);
        params.put("buy_number", costInfo.getBuy_number());
        if (!TextUtils.isEmpty(specId)) {
            params.put("spec_id", specId);
        }
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/cart/getNewCostGoodPrice",
                this, params, new DialogCallback<ResponseBean<GetCostGoodPriceBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<ResponseBean<GetCostGoodPriceBean>> response) {
                        binding.tvShopPrice.setText(String.format("¥%s",response.body().getData().getGoods_price()));
                        if(!TextUtils.isEmpty(response.body().getData().getFormat_goods_stock())){
                            stock = response.body().getData().getFormat_goods_stock();
                            binding.tvGoodsCount.setText(CommonUtils.isBlank(stock)?"":stock);
                        }

                        if (response.body().getData().getSku_data() != null) {
                            // Replacing the adapter's list means validateSpecs afterwards checks
                            // the rows from this response, not the original ones.
                            specsAdapter.setList(response.body().getData().getSku_data().getParam());
                        }
                    }
                });
    }

    /**
     * Starts from the larger of Dimens.dp_300 and a third of the screen height, adds Dimens.dp_50
     * for each non-empty option group and Dimens.dp_80 for each spec param, then caps the result
     * at two thirds of the screen. Example: heightPixels 2400, dp_300 at 900 px gives 900 over
     * 800; two groups at 150 px each give 1200; one spec at 240 px gives 1440; the cap 2400 - 800
     * = 1600 leaves 1440.
     */
    public int calculateSheetHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int defaultHeight = getResources().getDimensionPixelSize(Dimens.dp_300);
        int newHeight = metrics.heightPixels / 3;
        newHeight = defaultHeight > newHeight ? defaultHeight : newHeight;

        int addHeight = getResources().getDimensionPixelSize(Dimens.dp_50);
        if (costInfo != null) {
            if (costInfo.getPays().size() > 0) newHeight = newHeight + addHeight;
            if (costInfo.getPeriods().size() > 0) newHeight = newHeight + addHeight;
            if (costInfo.getRepostorys().size() > 0) newHeight = newHeight + addHeight;
            if (costInfo.getShips().size() > 0) newHeight = newHeight + addHeight;
        }

        // Spec params are counted here before initSpecsList drops those without values, so the
        // height can include rows that are not shown.
        if (costInfo.getSku_data() != null && costInfo.getSku_data().getParam() != null && costInfo.getSku_data().getParam().size() > 0) {
            newHeight = newHeight + costInfo.getSku_data().getParam().size()
                    * (getResources().getDimensionPixelSize(Dimens.dp_80));
        }

        // The integer division happens first, so for 2401 px the cap is 2401 - 800 = 1601.
        int max = metrics.heightPixels - (metrics.heightPixels / 3);
        if (newHeight > max) {
            newHeight = max;
        }
        return newHeight;
    }

    private void initSpecsList() {
        // Hiding first means a rebind whose data has no specs also hides the rows from an earlier
        // bind.
        binding.recyclerviewSpecs.setVisibility(View.GONE);
        if (costInfo.getSku_data() != null && costInfo.getSku_data().getParam() != null && costInfo.getSku_data().getParam().size() > 0) {
            List<IntegralGoodsSpecsBean> toList = new ArrayList<>();
            for (IntegralGoodsSpecsBean specsBean : costInfo.getSku_data().getParam()) {
                // Params with null or empty values are dropped, so a param cannot appear without
                // something to choose.
                if (specsBean.getValues() != null && specsBean.getValues().size() > 0) {
                    toList.add(specsBean);
                }
            }

            if (toList.size() > 0) {
                binding.recyclerviewSpecs.setVisibility(View.VISIBLE);
                binding.recyclerviewSpecs.setLayoutManager(new LinearLayoutManager(getActivity()));
                specsAdapter = new IntegralGoodsSpecsAdapter(toList);
                specsAdapter.bindActivity(getActivity(), "");
                // specId starts from the adapter's initial selection, so a submit without touching
                // specs still sends that selection.
                specId = specsAdapter.getSelectedIds();
                // Each spec change records the new ids and re-prices with them together with the
                // current option ids.
                specsAdapter.setSpecsListener(selectedIds -> {
                    specId = selectedIds;
                    requestCostPrice(selectedIds, periodId, payTypeId, repositoryId, shippingId);
                });
                binding.recyclerviewSpecs.setAdapter(specsAdapter);
            } else {
                binding.recyclerviewSpecs.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs only while spec rows exist and are visible; each spec param must have at least one
     * selected value, and the first param without one shows a toast with its name and returns
     * false. With no visible spec rows it returns true.
     */
    private boolean validateSpecs() {
        if (specsAdapter != null && binding.recyclerviewSpecs.getVisibility() == View.VISIBLE) {
            List<IntegralGoodsSpecsBean> specs = specsAdapter.getData();
            for (IntegralGoodsSpecsBean specsBean : specs) {
                boolean isSelected = false;
                for (IntegralGoodsSpecsBean valueBean : specsBean.getValues()) {
                    if (valueBean.isSelected()) {
                        isSelected = true;
                    }
                }

                if (!isSelected) {
                    ToastUtils.show("请选择" + specsBean.getName());
                    return false;
                }
            }
        }

        return true;
    }
}
