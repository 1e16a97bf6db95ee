/*
 * Drives the shopping-cart screen. It loads the cart, the recommendation grid and the cart badge
 * count from HTTP endpoints, shows valid goods grouped by shop through ShoppingCarRvAdapter and
 * invalid goods through ShoppingCarLoseRvAdapter, and keeps the bottom bar (select-all box, total
 * price, checkout count) in step with the data. The fetched ShoppingCarBean in cartData is the
 * shared state. Checkbox, quantity, spec, delete and move-to-attention actions each call the
 * server first; on success they patch cartData and the adapters in place, then redraw through
 * updateTotalPrice and updateCheckoutCount. initView must run before observeEvents, because the
 * listeners wired there use the adapters initView creates.
 */
package com.evdania.ddshop.view.fragment;

import app.resources.ColorRes;
import app.resources.Dimens;
import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShoppingCarBean;
import com.evdania.ddshop.bean.ShoppingCarCheckResultBean;
import com.evdania.ddshop.bean.ShoppingCarCostBean;
import com.evdania.ddshop.bean.ShoppingCarNumBean;
import com.evdania.ddshop.bean.ShoppingCarUpdateResultBean;
import com.evdania.ddshop.bean.cart.ArchBean;
import com.evdania.ddshop.bean.cart.GetCostInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderDetailRecommendBean;
import com.evdania.ddshop.databinding.FragmentShopingCartUpBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.ArchBottomDialogFragment;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.ShoppingCarGoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.view.adapter.ShoppingCarItemRvAdapter;
import com.evdania.ddshop.view.adapter.ShoppingCarLoseRvAdapter;
import com.evdania.ddshop.view.adapter.ShoppingCarRvAdapter;
import com.evdania.ddshop.view.adapter.home.HomeRecommendGoodsRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import text.SpanTextBuilder;

public class UpShoppingCartFragment extends BaseBindingFragment {
    FragmentShopingCartUpBinding binding;
    private HomeRecommendGoodsRvAdapter recommendAdapter;

    /**
     * Raw list handed by reference to recommendAdapter in initView. loadRecommend refills this
     * same object and then notifies, so it must never be reassigned.
     */
    public List recommendList =new ArrayList();

    /**
     * The adapters are created in initView. Every listener registered in observeEvents
     * dereferences them, which is why initView has to run first.
     */
    public ShoppingCarRvAdapter cartAdapter;
    public ShoppingCarLoseRvAdapter loseAdapter;
    /**
     * Last successful cart response, set only in requestCartData. Select, quantity, removal and
     * price code all mutate it locally, so between reloads it is the only source for the total,
     * the checkout count and the all-selected flag.
     */
    private ShoppingCarBean cartData;
    /**
     * Locale.US fixes the decimal separator to '.', which updateTotalPrice relies on when it
     * splits the formatted total. For example, 12.5 becomes "12.50", which splits into "12" and
     * "50".
     */
    private DecimalFormat mDf = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * loadingCart drops overlapping cart requests. isFullRefresh picks how the next cart result
     * enters cartAdapter: true uses setList, false uses clear-and-addAll. It is reset to true
     * after one false use.
     */
    private boolean loadingCart, isFullRefresh = true;
    private SkeletonScreen skeletonScreen;

    /**
     * Assigned in initView only while no instance is recorded, and cleared in onDestroy only by
     * that same instance. A second live fragment therefore never takes over the slot.
     */
    private static UpShoppingCartFragment instance;

    /**
     * State of the quantity field being typed in, captured by onCountEdited. The touch listener on
     * topFrameview reads it to commit the typed value, and changeGoodsNumber clears mEditText and
     * mChildAdapter so the value is not committed twice.
     */
    private EditText mEditText;
    private String mInputText = "";
    /**
     * mCanSelect blocks goods-checkbox taps while an editByGoods request is in flight. isLoading
     * does the same for editByShop.
     */
    private boolean mCanSelect = true, isLoading = false;
    /**
     * Set while a placeOrder request is running, so repeated taps on the checkout button send only
     * one request. It is cleared in onFinish.
     */
    private boolean isPlacingOrder = false;
    private int mChildPosition, mParentPosition;
    private ShoppingCarItemRvAdapter mChildAdapter;
    private ShoppingCarBean.ShopBean.GoodsBean currentGoods;

    /**
     * Returns null until some instance has run initView, and again once that instance is
     * destroyed.
     */
    public static UpShoppingCartFragment getInstance() {
        if (instance != null) {
            return instance;
        }
        return null;
    }


    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_shoping_cart_up;
    }

    /**
     * Returns silently when the binding is not yet set. Callers use white for the empty or
     * logged-out screens and transparent when cart content is shown.
     */
    private void setTitleBackground(int idRes) {
        if (binding == null) {
            return;
        }
        binding.clShoppingTitle.setBackgroundColor(
                ContextCompat.getColor(binding.clShoppingTitle.getContext(), idRes)
        );
    }

    @Override
    public void observeEvents() {
        // A change of text-size mode rebuilds the styled total and the select-all text size. Both
        // depend on CommonUtils.isBigSizeMode.
        LiveEventBus.get("text_size_mode", String.class)
                .observe(this, value -> {
                    updateTotalPrice();
                    updateSelectAllTextSize();
                });
        // Reacts only to the value "cart". Without a token it shows the logged-out state and skips
        // the cart request; the recommendations load in either case.
        LiveEventBus.get("refresh_tab_content", String.class)
                .observe(this, s -> {
                    if (!CommonUtils.isBlank(s)) {
                        if (s.equals("cart")) {
                            if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                                showLoggedOutState();
                                loadRecommend();
                            } else {
                                requestCart();
                                loadRecommend();
                            }
                        }
                    }
                });

        // On this event, pull-to-refresh is re-enabled before refreshing. autoRefresh starts a
        // refresh, and the refresh listener set below turns that into reloadCart.
        LiveEventBus.get("705", String.class)
                .observe(this, s -> {
                    binding.refreshLayout.setEnableRefresh(true);
                    binding.refreshLayout.autoRefresh();
                });

        // 延时刷新
        LiveEventBus.get("refreshCar", String.class)
                .observe(this, s -> {
                    // "delay" waits 1000 ms and then requests the cart directly, or shows the
                    // logged-out state when not logged in. Any other value goes through
                    // autoRefresh and the refresh listener.
                    if ("delay".equals(s)) {
                        Log.d("TAG", "倒计时刷新05: post_refresh");
                        binding.refreshLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (PreferencesManger.isLogin()) {
                                    requestCart();
                                } else {
                                    showLoggedOutState();
                                }
                            }
                        }, 1000);
                    } else {
                        binding.refreshLayout.autoRefresh();
                    }
                });
        // Without a token the button starts fast login. With a token, and the "finish" argument
        // set, MainActivity is relaunched with CLEAR_TASK plus NEW_TASK to clear the back stack.
        // In both token cases "go_cart_event" is then posted with "home".
        binding.tvShoppingEmptyGo.setOnClickListener((View v) -> {
            if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                GlobalRequest.tryToFastLogin(getContext(), getActivity());
            } else {
                if (getArguments() != null && getArguments().getBoolean("finish", false)) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(intent);
                }
                LiveEventBus.get("go_cart_event").post("home");
            }
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> reloadCart());  // 刷新购物车
        binding.tvCancelAttention.setOnClickListener(v -> placeOrder());

        // Sends "0" (clear all) when the cart is currently all selected, otherwise "1" (select
        // all). The flag comes from cartData, so a cart must have loaded first.
        binding.rtvSelectAll.setOnClickListener(v -> selectAllGoods(cartData.isAllSelected() ? "0" : "1"));
        binding.tvShoppingCarEdit.setOnClickListener(v -> {
            // The label doubles as the mode flag. "编辑" switches to edit mode: setEditMode(false)
            // shows the delete, move-to-attention and clear buttons and hides checkout and total.
            // "完成" switches back.
            if ("编辑".equals(binding.tvShoppingCarEdit.getText().toString().trim())) {
                binding.tvShoppingCarEdit.setText("完成");
                setEditMode(false);
            } else {
                binding.tvShoppingCarEdit.setText("编辑");
                setEditMode(true);
            }
        });
        // Collects the rec_id of every selected ("1") goods item that is not in reselect state,
        // joined with commas. If rec ids 7 and 9 are selected, goodsIds ends as "7,9,", the
        // trailing comma is cut, and the dialog asks about 2 items.
        binding.stvRemoteToAttention.setOnClickListener(v -> {
            StringBuilder goodsIds = new StringBuilder();

            int count = 0;
            for (int i = 0; i < cartData.getShop().size(); i++) {
                for (int j = 0; j < cartData.getShop().get(i).getGoods().size(); j++) {
                    if (!cartData.getShop().get(i).getGoods().get(j).isReselect()) {
                        if ("1".equals(cartData.getShop().get(i).getGoods().get(j).getIs_pay())) {
                            count += 1;
                            goodsIds.append(cartData.getShop().get(i).getGoods().get(j).getRec_id());
                            goodsIds.append(",");
                        }
                    }
                }
            }
            // With nothing selected, count stays 0. The early return also guards the substring
            // below, which would get a length of -1 on an empty builder.
            if (count == 0) {
                ToastUtils.show("请选择商品");
                return;
            }
            String betWeenIds = goodsIds.substring(0, goodsIds.length() - 1);

            new MessageDialog(getActivity())
                    .build()
                    .setNegativeText("取消")
                    .setPositiveListener("确定", v1 -> {
                        // Passing a null adapter makes addToAttention reload the whole cart
                        // through autoRefresh instead of removing a single row.
                        addToAttention(betWeenIds, 0, 0, null);
                    })
                    .setTitle("您确定要将选中的" + count + "个商品移入我的关注？")
                    .setCancelable(false).show();
        });
        // Same collection rule as the move-to-attention button: only selected goods not in
        // reselect state. The joined ids go to newDeleteGoods with a null adapter, so success
        // triggers a full reload.
        binding.stvDeleteSelectedGoods.setOnClickListener(v -> {
            StringBuilder goodsIds = new StringBuilder();
            int count = 0;

            for (int i = 0; i < cartData.getShop().size(); i++) {
                for (int j = 0; j < cartData.getShop().get(i).getGoods().size(); j++) {
                    if (!cartData.getShop().get(i).getGoods().get(j).isReselect()) {
                        if ("1".equals(cartData.getShop().get(i).getGoods().get(j).getIs_pay())) {
                            count += 1;
                            goodsIds.append(cartData.getShop().get(i).getGoods().get(j).getRec_id());
                            goodsIds.append(",");
                        }
                    }
                }
            }
            if (count == 0) {
                ToastUtils.show("请选择商品");
                return;
            }
            String betWeenIds = goodsIds.substring(0, goodsIds.length() - 1);
            new MessageDialog(getActivity())
                    .build()
                    .setNegativeText("取消")
                    .setPositiveListener("确定", v1 -> {
                        newDeleteGoods(betWeenIds, 0, 0, null);
                    })
                    .setTitle("您确定要将选中的" + count + "个商品删除吗？")
                    .setCancelable(false).show();
        });
        // Asks for confirmation before emptyInvalidGoods clears every invalid item on the server.
        binding.rtvClearAllSelected.setOnClickListener(v -> {
            new MessageDialog(getActivity())
                    .build()
                    .setNegativeText("取消")
                    .setPositiveListener("确定", v1 -> {
                        emptyInvalidGoods();
                    })
                    .setTitle("您确定要清空购物车中失效商品吗？")
                    .setCancelable(false).show();
        });

        // Tapping the empty invalid-goods card reuses the clear-invalid button's confirmation flow
        // by clicking it.
        binding.loseCardEmpty.setOnClickListener(v -> {
            binding.rtvClearAllSelected.performClick();
        });

        // The tip text in each shop row opens the coupon sheet for that shop's seller_id.
        cartAdapter.addChildClickViewIds(IdRes.stv_tip_text);
        cartAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            showCoupon(cartAdapter.getData().get(position).getSeller_id());
        });

        loseAdapter.addChildClickViewIds(IdRes.shapeTextView, IdRes.tv_right_glide_1, IdRes.tv_right_glide_2);
        loseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The shape button depends on why the item is invalid. "out_of_stock" opens search
            // within the item's category. "promote_change" opens the goods detail page. Any other
            // invalid_type does nothing.
            if (view.getId() == IdRes.shapeTextView) {
                if ("out_of_stock".equals(loseAdapter.getData().get(position).getInvalid_type())) {
                    startActivity(new Intent(getContext(), SearchActivity.class).putExtra("catId", loseAdapter.getData().get(position).getCat_id() + ""));
                } else if ("promote_change".equals(loseAdapter.getData().get(position).getInvalid_type())) {
                    startActivity(new Intent(getContext(), GoodDetailsActivity.class).putExtra("goods_id", loseAdapter.getData().get(position).getGoods_id()));
                }
            } else if (view.getId() == IdRes.tv_right_glide_1) {
                addInvalidToAttention(position);
            } else if (view.getId() == IdRes.tv_right_glide_2) {
                deleteInvalidGoods(position);
            }
        });

        // Callbacks from the nested per-shop item adapters. Each passes the shop position, the
        // item position and the item adapter, so handlers can patch cartData and redraw exactly
        // one row or shop.
        cartAdapter.setActionListener(new ShoppingCarRvAdapter.OnCartActionListener() {
            @Override
            public void onCountEdited(int groupPosition, int childPosition, ShoppingCarItemRvAdapter adapter, EditText editText, ShoppingCarBean.ShopBean.GoodsBean bean) {
                mChildAdapter = adapter;
                mChildPosition = childPosition;
                mParentPosition = groupPosition;
                mInputText = editText.getText().toString();
                mEditText = editText;
                currentGoods = bean;
            }

            @Override
            public void onShopCheckClick(int shopPosition, ShoppingCarItemRvAdapter adapter) {
                editByShop(shopPosition, adapter);
            }

            @Override
            public void onSpecClick(int groupPosition, int childPosition, ShoppingCarItemRvAdapter adapter) {
                // An item in reselect state with reselect_to_good goes to its detail page. Every
                // other case, reselect or not, opens the cost-info sheet through loadCostInfo.
                if (adapter.getData().get(childPosition).isReselect()) {
                    if (adapter.getData().get(childPosition).isReselect_to_good()) {
                        startActivity(new Intent(getContext(), GoodDetailsActivity.class).putExtra("goods_id", adapter.getData().get(childPosition).getGoods_id()));
                    }else {
                        loadCostInfo(childPosition, adapter, adapter.getData().get(childPosition).getGoods_id(), adapter.getData().get(childPosition).getSku_id());
                    }
                }else {
                    loadCostInfo(childPosition, adapter, adapter.getData().get(childPosition).getGoods_id(), adapter.getData().get(childPosition).getSku_id());
                }
            }

            @Override
            public void onCountChange(int action, int groupPosition, int childPosition, ShoppingCarItemRvAdapter adapter, String p) {
                // Action 3 moves the item to attention and action 4 deletes it, both with a
                // non-null adapter, so success removes just that row. Every other action is a
                // quantity change sent with the value p.
                if (action == 3) {
                    addToAttention(adapter.getData().get(childPosition).getRec_id(), groupPosition, childPosition, adapter);
                } else if (action == 4) {
                    newDeleteGoods(adapter.getData().get(childPosition).getRec_id(), groupPosition, childPosition, adapter);
                } else {
                    changeGoodsNumber(action, groupPosition, childPosition, adapter, p);
                }
            }

            @Override
            public void onGoodsCheckClick(int groupPosition, int childPosition, ShoppingCarItemRvAdapter adapter) {  // 1=选中，0=没有选中
                // Ignores taps while an editByGoods request is pending, so the local pay count and
                // total cannot be adjusted twice for one item.
                if (!mCanSelect) {
                    return;
                }
                String inPay;
                if ("1".equals(adapter.getData().get(childPosition).getIs_pay())) {
                    inPay = "0";
                } else {
                    inPay = "1";
                }
                editByGoods(inPay, groupPosition, childPosition, adapter);
            }
        });
        // Only the no-network retry view reloads both the cart and the recommendations.
        binding.statusView.setOnRetryClickListener(view -> {
            if (view.getId() == IdRes.no_network_retry_view) {
                requestCart();
                loadRecommend();
            }
        });

    }

    @Override
    public void initView() {
        if (instance == null) {
            instance = this;
        }
        binding = (FragmentShopingCartUpBinding) viewBinding;
        binding.tvShoppingCarEdit.setVisibility(View.GONE);
        binding.llRecommendLayout.setVisibility(View.GONE);
        binding.gridview.setVisibility(View.GONE);

        // if: 全屏显示的购物车，need 后退。else: 隐藏。
        if (getActivity() instanceof ShoppingCarActivity) {
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.ivBack.setOnClickListener(v -> {
                getActivity().finish();
            });
        } else {
            binding.ivBack.setVisibility(View.GONE);
        }
        binding.recyclerview.setHasFixedSize(true);
        // Starts in normal mode, showing checkout and total, which matches the "编辑" label the edit
        // toggle expects.
        setEditMode(true);
        binding.refreshLayout.setEnableLoadMore(false);
        recommendAdapter = new HomeRecommendGoodsRvAdapter(recommendList);
        binding.gridview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.gridview.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
            intent.putExtra("goods_id", recommendAdapter.getItem(position).getGoods_id());
            startActivity(intent);
        });

        /**
         * 失效商品数据。
         */
        binding.loseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.loseRecycler.setAdapter(loseAdapter = new ShoppingCarLoseRvAdapter(new ArrayList<>()));

        /**
         * 购物车有效商品数据。
         */
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(cartAdapter = new ShoppingCarRvAdapter(new ArrayList<>()));
        // Change animations are turned off so that the many notifyItemChanged calls during select
        // and quantity edits redraw rows in place without cross-fading.
        RecyclerView.ItemAnimator animator = binding.recyclerview.getItemAnimator();
        Objects.requireNonNull(animator);
        ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);

        // false means first load: a skeleton is shown over the refresh layout and requestCartData
        // opens a loading dialog. onResume later calls loadCart(true) without either.
        loadCart(false);

        // Any touch on the top frame moves focus away from the quantity field and hides the
        // keyboard. If a quantity edit is pending, the typed value is committed with action 5.
        // Returning false lets the touch reach child views normally.
        binding.topFrameview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.nestedScrollViewlayout.requestFocus();
                if (CommonUtils.isShowSoftInput(getActivity())) {
                    CommonUtils.hideSoftInput(getActivity(), binding.refreshLayout);
                }

                // The stored count and the typed text are compared as doubles. For example, stored
                // "2" and typed "5" sends "5". If parsing fails and the text is empty, the item's
                // min_number is sent instead; other unparsable text is dropped.
                if (mChildAdapter != null) {
                    mEditText.setFocusable(false);
                    try {
                        double num = Double.parseDouble(mChildAdapter.getData().get(mChildPosition).getGoods_number());
                        double newNum = Double.parseDouble(mInputText);
                        if (!CommonUtils.isEqual(num, newNum)) {
                            changeGoodsNumber(5, mParentPosition, mChildPosition, mChildAdapter, mInputText);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (TextUtils.isEmpty(mInputText)) {
                            changeGoodsNumber(5, mParentPosition, mChildPosition, mChildAdapter, currentGoods.getMin_number() + "");
                        }
                    }
                }
                return false;
            }
        });
        updateSelectAllTextSize();
    }

    /**
     * 大字模式下全选按钮使用较大字号，否则使用较小字号
     */
    private void updateSelectAllTextSize() {
        if (CommonUtils.isBigSizeMode()) {
            binding.rtvSelectAll.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(Dimens.sp_14));
        }else {
            binding.rtvSelectAll.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(Dimens.sp_11));
        }
    }

    /**
     * Pull-to-refresh entry point. When logged in, it first leaves edit mode if the label reads
     * "完成" and hides the empty view before requesting. The recommendations reload whether logged
     * in or not.
     */
    public void reloadCart() {
        if (PreferencesManger.isLogin()) {
            if ("完成".equals(binding.tvShoppingCarEdit.getText().toString().trim())) {
                binding.tvShoppingCarEdit.performClick();
            }
            if(binding.clvEmptyView.getVisibility() == View.VISIBLE){
                binding.clvEmptyView.setVisibility(View.GONE);
            }
            requestCart();
        }
        loadRecommend();
    }

    private void requestCart() {
        requestCartData(false);
    }

    /**
     * Fetches the full cart and rebuilds the list, invalid-goods card, select-all box, price and
     * checkout count from it. A call made while another is in flight is dropped. isTest only
     * controls the loading dialog, which onFinish closes.
     */
    private void requestCartData(boolean isTest) {
        if (loadingCart) {
            return;
        }
        if (isTest) {
            CommonUtils.showLoadingDialog(getContext());
        }
        loadingCart = true;
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/cart/index", this, new JsonCallback<ResponseBean<ShoppingCarBean>>() {
            @Override
            public void onError(Response<ResponseBean<ShoppingCarBean>> response) {
                // Only code 403 is acted on: the token is cleared and the logged-out state shown.
                // Other readable error codes end here with no message. The base handler runs only
                // when the exception cannot be read as a MyException.
                loadingCart = false;
                try {
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (403 == (((MyException) response.getException()).getErrorBean().getCode())) {
                        // token过期
                        PreferencesManger.clearToken();
                        showLoggedOutState();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or error. It closes the pull-to-refresh header and hides the
                // first-load skeleton whatever the outcome.
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
                loadingCart = false;
                binding.refreshLayout.closeHeaderOrFooter();
                if (skeletonScreen != null) skeletonScreen.hide();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<ShoppingCarBean>> response) {
                binding.statusView.showContent();
                loadingCart = false;

                cartData = response.body().getData();

                // A missing cart or one with no shops hides the list, bottom bar and edit button.
                // The null case is handled again below with an early return that skips the
                // invalid-goods and totals code.
                if (cartData == null || cartData.getShop() == null || cartData.getShop().size() <= 0) {
                    cartAdapter.getData().clear();
                    binding.recyclerview.setVisibility(View.GONE);
                    binding.bottomLayout.setVisibility(View.GONE);
                    binding.tvShoppingCarEdit.setVisibility(View.GONE);
                    setTitleBackground(ColorRes.white);
                } else {
                    binding.recyclerview.setVisibility(View.VISIBLE);
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    // A full refresh hands the shop list to setList. Otherwise the adapter keeps
                    // its own list object, refilled with the same ShopBean objects, and the
                    // one-shot flag goes back to true.
                    if (isFullRefresh) {
                        cartAdapter.setList(cartData.getShop());
                    } else {
                        cartAdapter.getData().clear();
                        cartAdapter.getData().addAll(cartData.getShop());
                        cartAdapter.notifyDataSetChanged();
                        isFullRefresh = true;
                    }
                    cartAdapter.setCountdown(cartData.getService_time());
                    binding.tvShoppingCarEdit.setVisibility(View.VISIBLE);
                    setTitleBackground(ColorRes.transparent);
                }


                if (cartData == null) {
                    binding.clvEmptyView.setVisibility(View.VISIBLE);
                    binding.tvShoppingCarEmpty.setText("购物车是空的，您可以");
                    binding.tvShoppingEmptyGo.setText("去逛逛");
                    return;
                }
                if (cartData.getInvalid_goods() != null && cartData.getInvalid_goods().size() > 0) {
                    binding.loseCard.setVisibility(View.VISIBLE);
                    int lostCount = cartData.getInvalid_count();
                    // The count label is capped for display. An invalid_count of 120 shows "失效商品
                    // 99+ 个" and 5 shows "失效商品 5 个". The list itself uses the invalid_goods
                    // entries.
                    binding.lostTextNum.setText("失效商品 " + (lostCount > 99 ? "99+" : cartData.getInvalid_count()) + " 个");
                    loseAdapter.setList(cartData.getInvalid_goods());
                } else {
                    binding.loseCard.setVisibility(View.GONE);
                }
                // The flag is set when any shop is not shop_select or when pay_goods_count is 0.
                // When set, the select-all box is shown unselected and cartData's all-selected is
                // false. Only when every shop is selected and at least one item is paid does it
                // show selected.
                boolean isAllSelected = false;
                for (int i = 0; cartData.getShop() != null && i < cartData.getShop().size(); i++) {
                    if (!cartData.getShop().get(i).isShop_select()) {
                        isAllSelected = true;
                        break;
                    }
                }
                if (cartData.getPay_goods_count() == 0) {
                    isAllSelected = true;
                }
                if (isAllSelected) {
                    cartData.setAllSelected(false);
                    binding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_check_unselected, 0, 0, 0);
                } else {
                    cartData.setAllSelected(true);
                    binding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_check_red_selected, 0, 0, 0);
                }

                // Posts the badge count carried in this response, then loadCartNum fetches the
                // count from its own endpoint and posts again.
                LiveEventBus.get("refreshCarNum").post(response.body().getData().getCart_num());
                updateTotalPrice();
                updateCheckoutCount();
                loadCartNum();

                // The empty view is shown only when both valid and invalid lists are empty. An
                // invalid-only cart still shows the list area with the invalid card.
                if (loseAdapter.getData().size() == 0 && cartAdapter.getData().size() == 0){
                    binding.clvEmptyView.setVisibility(View.VISIBLE);
                    binding.tvShoppingCarEmpty.setText("购物车是空的，您可以");
                    binding.tvShoppingEmptyGo.setText("去逛逛");
                }else {
                    binding.clvEmptyView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the recommendation grid for logged-in and logged-out users alike. A failed request
     * leaves recommendList as it was.
     */
    private void loadRecommend() {
        OkUtil.getRequest("https://api.shop.example/api/app/v3/home/getZhiRecommend", this, new JsonCallback<ResponseBean<List<OrderDetailRecommendBean>>>() {
            @Override
            public void onFinish() {
                super.onFinish();

                // Without a token no cart request runs, so nothing else would close a
                // pull-to-refresh started by the user; this closes it.
                if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.closeHeaderOrFooter();
                    }
                }
                // Visibility is decided in onFinish, so it also runs after a failure, based on
                // whatever recommendList holds at that point.
                if (recommendList != null && recommendList.size() > 0) {
                    binding.llRecommendLayout.setVisibility(View.VISIBLE);
                    binding.gridview.setVisibility(View.VISIBLE);
                }else {  // 没有数据的话隐藏推荐板块
                    binding.llRecommendLayout.setVisibility(View.GONE);
                    binding.gridview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<OrderDetailRecommendBean>>> response) {
                binding.statusView.showContent();
                recommendList.clear();
                recommendList.addAll(response.body().getData());
                recommendAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches only the cart item count and posts it on "refreshCarNum" for other screens to show
     * as a badge.
     */
    private void loadCartNum() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/cart/getCartNum", this, new JsonCallback<ResponseBean<ShoppingCarNumBean>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<ShoppingCarNumBean>> response) {
                LiveEventBus.get("refreshCarNum").post(response.body().getData().getNumber());
            }
        });
    }

    /**
     * 去结算
     */
    private void placeOrder() {
        // Asks the server whether the current selection can be checked out. On success it reports
        // the event and opens ShoppingCarGoodsBuyNowActivity; errors are mapped to toasts, dialogs
        // or reloads.
        if (isPlacingOrder) {
            return;
        }
        isPlacingOrder = true;
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/cart/placeOrder", this, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    // Codes 1001, 1012 and 1010 go to the certification dialog, using a default
                    // text when the server message is empty. The other branches handle the
                    // remaining codes.
                    if (1001 != code && 1012 != code && 1010 != code) {
                        // 1002 shows the server message and reloads the cart with isFullRefresh
                        // false, so the adapter is refilled by clear-and-addAll. 1004 waits for
                        // the user to confirm a dialog before doing the same reload.
                        if (1002 == code) {
                            ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                            isFullRefresh = false;
                            requestCart();
                        } else if (1004 == code) {
                            new MessageDialog(getActivity())
                                    .build()
                                    .setPositiveListener("确定", v1 -> {
                                        isFullRefresh = false;
                                        requestCart();
                                    })
                                    .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false).show();
                        } else if (403 == code) {
                            showLoggedOutState();
                        } else {
                            ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                        }
                    } else {
                        // 需要认证的商品
                        String message = ((MyException) response.getException()).getErrorBean().getMessage();
                        UserOperationUtils.showCertificationDialog(code, MyApplication.getTopActivity(),
                                TextUtils.isEmpty(message) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : message,
                                false, false, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                isPlacingOrder = false;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                VolcanoUtils.appCartSuccess(getContext());
                ActivityUtil.create(getContext()).go(ShoppingCarGoodsBuyNowActivity.class).start();
            }
        });
    }

    /**
     * 修改单个商品选中状态
     *
     * @param isPay 1=选中，0=没有选中
     */
    private void editByGoods(String isPay, int position, int childPosition, ShoppingCarItemRvAdapter adapter) {
        // Sends the new is_pay for one goods/sku. On success it mirrors the change locally:
        // increase_desc updates, the item flag, pay_goods_count plus or minus 1, the total plus or
        // minus the item subtotal, and the shop and cart selection marks. For example, a total of
        // 30.00 plus a newly checked subtotal of "12.50" gives 42.50.
        mCanSelect = false;
        Map<String, String> bodyMap = new HashMap<>(2);
        bodyMap.put("goods_id", adapter.getData().get(childPosition).getGoods_id());
        bodyMap.put("is_pay", isPay);
        bodyMap.put("sku_id", adapter.getData().get(childPosition).getSku_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/editByGoods", this, bodyMap, new DialogCallback<ResponseBean<ShoppingCarCheckResultBean>>(getContext()) {
            @Override
            public void onFinish() {
                super.onFinish();
                mCanSelect = true;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<ShoppingCarCheckResultBean>> response) {
                // Copies increase_desc from the response onto cart items with the same goods_id.
                // The break only leaves the inner loop, so within each shop only the first item
                // with that id is updated.
                List<ShoppingCarCheckResultBean.GoodsBean> goodsBeans = response.body().getData().getGoods();

                for (ShoppingCarCheckResultBean.GoodsBean bean : goodsBeans) {
                    String id = bean.getGoods_id();

                    for (int i = 0; i < cartData.getShop().size(); i++) {
                        ShoppingCarBean.ShopBean shop = cartData.getShop().get(i);
                        for (int j = 0; j < shop.getGoods().size(); j++) {
                            ShoppingCarBean.ShopBean.GoodsBean goodsBean = shop.getGoods().get(j);
                            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(goodsBean.getGoods_id())) {
                                if (id.equals(goodsBean.getGoods_id())) {
                                    cartData.getShop().get(i).getGoods().get(j).setIncrease_desc(bean.getIncrease_desc());
                                    break;
                                }
                            }
                        }
                    }
                }
                cartAdapter.notifyDataSetChanged();
                adapter.getData().get(childPosition).setIs_pay(isPay);
                if ("1".equals(isPay)) {
                    /**
                     * 选中操作，选中商品数量+1
                     */
                    cartData.setPay_goods_count(cartData.getPay_goods_count() + 1);
                    updateCheckoutCount();
                    cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() +
                            Float.parseFloat(adapter.getData().get(childPosition).getSubtotal()));

                    // 判断店铺商品是否全部被选中
                    boolean shopAllSelected = true;
                    // Scans the shop's items, skipping those in reselect state. Finding any unpaid
                    // one means the shop is not fully selected, so only the tapped row is redrawn.
                    // Otherwise the whole shop row is redrawn with its checkbox on.
                    for (int i = 0; i < cartData.getShop().get(position).getGoods().size(); i++) {
                        // Reads reselect from cartAdapter.getData() and is_pay from cartData.getShop()
                        // at the same indexes. This relies on both lists holding the same shops in
                        // the same order, as they do after requestCartData fills the adapter from
                        // cartData.getShop().
                        ShoppingCarBean.ShopBean.GoodsBean current = cartAdapter.getData().get(position).getGoods().get(i);
                        if (!current.isReselect()) {
                            if ("0".equals(cartData.getShop().get(position).getGoods().get(i).getIs_pay())) {
                                adapter.notifyItemChanged(childPosition);
                                shopAllSelected = false;
                                break;
                            }
                        }
                    }
                    // The shop's item timer is stopped before the shop row is rebound, because
                    // notifyItemChanged on the outer adapter rebuilds that shop's row.
                    if (shopAllSelected) {
                        cartData.getShop().get(position).setShop_select(true);

                        adapter.stopCountdownTimer();
                        cartAdapter.notifyItemChanged(position);  // 店铺商品选中

                        /**
                         * 判断购物车商品是否全选
                         */
                        boolean isAllSelected = true;
                        for (int i = 0; i < cartData.getShop().size(); i++) {
                            if (!cartData.getShop().get(i).isShop_select()) {
                                isAllSelected = false;
                                break;
                            }
                        }
                        if (isAllSelected) {
                            cartData.setAllSelected(true);
                            binding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_check_red_selected, 0, 0, 0);
                        }
                    }
                } else {
                    /**
                     * 取消选中，选中商品数量-1
                     */
                    cartData.setPay_goods_count(cartData.getPay_goods_count() - 1);
                    updateCheckoutCount();
                    cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() -
                            Float.parseFloat(adapter.getData().get(childPosition).getSubtotal()));

                    // Unchecking one item in a fully selected shop clears the shop mark and
                    // redraws the whole shop row. Otherwise only the item row changes. In both
                    // cases the cart can no longer be all selected.
                    if (cartAdapter.getData().get(position).isShop_select()) {
                        cartData.getShop().get(position).setShop_select(false);
                        adapter.stopCountdownTimer();
                        cartAdapter.notifyItemChanged(position);  // 店铺商品全选时取消选中
                    } else {  // 店铺全部商品中取消了一个
                        adapter.notifyItemChanged(childPosition);
                    }

                    if (cartData.isAllSelected()) {
                        cartData.setAllSelected(false);
                        binding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_check_unselected, 0, 0, 0);
                    }
                }
                updateTotalPrice();
            }
        });
    }

    /**
     * 切换店铺商品选中状态
     *
     * @param position 店铺位置
     * @param adapter2 店铺内商品的适配器
     */
    private void editByShop(int position, ShoppingCarItemRvAdapter adapter2) {

        // Toggles every item of one shop. is_pay is the opposite of the shop's current
        // shop_select. Taps during a pending request are ignored through isLoading, which onFinish
        // resets.
        if (isLoading){
            return;
        }else {
            isLoading = true;
        }
        Map map = new HashMap(2);
        map.put("seller_id", cartAdapter.getData().get(position).getSeller_id());
        map.put("is_pay", cartAdapter.getData().get(position).isShop_select() ? "0" : "1");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/editByShop", this, map, new DialogCallback<ResponseBean<ShoppingCarCheckResultBean>>(getContext()) {
            @Override
            public void onFinish() {
                super.onFinish();
                isLoading = false;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<ShoppingCarCheckResultBean>> response) {
                List<ShoppingCarCheckResultBean.GoodsBean> goodsBeans = response.body().getData().getGoods();

                for (ShoppingCarCheckResultBean.GoodsBean bean : goodsBeans) {
                    String id = bean.getGoods_id();

                    for (int i = 0; i < cartData.getShop().size(); i++) {
                        ShoppingCarBean.ShopBean shop = cartData.getShop().get(i);
                        for (int j = 0; j < shop.getGoods().size(); j++) {
                            ShoppingCarBean.ShopBean.GoodsBean goodsBean = shop.getGoods().get(j);
                            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(goodsBean.getGoods_id())) {
                                if (id.equals(goodsBean.getGoods_id())) {
                                    cartData.getShop().get(i).getGoods().get(j).setIncrease_desc(bean.getIncrease_desc());
                                    break;
                                }
                            }
                        }
                    }
                }
                cartAdapter.notifyDataSetChanged();
                // The shop flag is flipped on the adapter's ShopBean. The adapter list and
                // cartData hold the same ShopBean objects, so the cart-wide check below sees the
                // change.
                cartAdapter.getData().get(position).setShop_select(!cartAdapter.getData().get(position).isShop_select());
                // count is the net change in paid items, counting only items not in reselect state
                // whose is_pay actually changes. Selecting a shop of 3 items with 1 already paid
                // gives +2. Deselecting it gives -3 if all 3 were paid.
                int count = 0;
                for (int i = 0; i < cartAdapter.getData().get(position).getGoods().size(); i++) {
                    if (!cartAdapter.getData().get(position).getGoods().get(i).isReselect()) {
                        if ("1".equals(map.get("is_pay"))) {
                            if ("0".equals(cartData.getShop().get(position).getGoods().get(i).getIs_pay())) {
                                count++;
                                cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() +
                                        Float.parseFloat(cartData.getShop().get(position).getGoods().get(i).getSubtotal()));
                                cartData.getShop().get(position).getGoods().get(i).setIs_pay("1");
                            }
                        } else {
                            if ("1".equals(cartData.getShop().get(position).getGoods().get(i).getIs_pay())) {
                                count--;
                                cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() -
                                        Float.parseFloat(cartData.getShop().get(position).getGoods().get(i).getSubtotal()));
                                cartData.getShop().get(position).getGoods().get(i).setIs_pay("0");
                            }
                        }
                    }
                }

                // The item timer is stopped before the shop row is rebound by notifyItemChanged
                // below.
                adapter2.stopCountdownTimer();

                cartAdapter.notifyItemChanged(position);

                /**
                 * 判断购物车商品是否全选
                 */
                if ("1".equals(map.get("is_pay"))) {
                    boolean isAllSelected = true;
                    for (int i = 0; i < cartData.getShop().size(); i++) {
                        if (!cartData.getShop().get(i).isShop_select()) {
                            isAllSelected = false;
                            break;
                        }
                    }
                    if (isAllSelected) {
                        cartData.setAllSelected(true);
                        binding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_check_red_selected, 0, 0, 0);
                    }
                } else {
                    cartData.setAllSelected(false);
                    binding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_check_unselected, 0, 0, 0);
                }

                cartData.setPay_goods_count(cartData.getPay_goods_count() + count);
                updateCheckoutCount();
                updateTotalPrice();
            }
        });
    }

    /**
     * 购物车编辑选中和未选中状态
     */
    private void selectAllGoods(String is) {
        // Uses the single-goods endpoint with goods_id and sku_id "0" to apply is_pay to the whole
        // cart. The local state is then rewritten to match, without reloading.
        Map<String, String> bodyMap = new HashMap<>(2);
        bodyMap.put("goods_id", "0");
        bodyMap.put("is_pay", is);
        bodyMap.put("sku_id", "0");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/editByGoods", this, bodyMap, new DialogCallback<ResponseBean<ShoppingCarCheckResultBean>>(getContext()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<ShoppingCarCheckResultBean>> response) {

                List<ShoppingCarCheckResultBean.GoodsBean> goodsBeans = response.body().getData().getGoods();

                for (ShoppingCarCheckResultBean.GoodsBean bean : goodsBeans) {
                    String id = bean.getGoods_id();

                    for (int i = 0; i < cartData.getShop().size(); i++) {
                        ShoppingCarBean.ShopBean shop = cartData.getShop().get(i);
                        for (int j = 0; j < shop.getGoods().size(); j++) {
                            ShoppingCarBean.ShopBean.GoodsBean goodsBean = shop.getGoods().get(j);
                            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(goodsBean.getGoods_id())) {
                                if (id.equals(goodsBean.getGoods_id())) {
                                    cartData.getShop().get(i).getGoods().get(j).setIncrease_desc(bean.getIncrease_desc());
                                    break;
                                }
                            }
                        }
                    }
                }
                cartAdapter.notifyDataSetChanged();
                int pay = 0;
                for (int i = 0; i < cartData.getShop().size(); i++) {
                    cartAdapter.refreshAllItems();
                    // Clearing sets every item unpaid, every shop unselected, the total to 0 and
                    // the pay count to 0. These steps repeat for each shop but give the same end
                    // state.
                    if ("0".equals(is)) {
                        for (int j = 0; j < cartData.getShop().get(i).getGoods().size(); j++) {
                            cartData.getShop().get(i).getGoods().get(j).setIs_pay("0");
                        }
                        cartData.getShop().get(i).setShop_select(false);
                        cartAdapter.notifyDataSetChanged();

                        cartData.getTotal().setTotal_price(0f);
                        updateTotalPrice();
                        cartData.setAllSelected(false);
                        binding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_check_unselected, 0, 0, 0);
                        cartData.setPay_goods_count(0);
                        updateCheckoutCount();
                    } else {
                        // Selecting counts every item not in reselect state into pay, whether or
                        // not it was already paid. Only previously unpaid items add their subtotal
                        // to the total, so the total is not counted twice.
                        for (int j = 0; j < cartData.getShop().get(i).getGoods().size(); j++) {

                            if (!cartAdapter.getData().get(i).getGoods().get(j).isReselect()) {

                                pay++;
                                if ("0".equals(cartData.getShop().get(i).getGoods().get(j).getIs_pay())) {
                                    cartData.getShop().get(i).getGoods().get(j).setIs_pay("1");
                                    cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() +
                                            Float.parseFloat(cartData.getShop().get(i).getGoods().get(j).getSubtotal()));
                                }
                            }
                        }
                        cartData.getShop().get(i).setShop_select(true);
                        cartAdapter.notifyDataSetChanged();
                        updateTotalPrice();
                        cartData.setAllSelected(true);
                        binding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_check_red_selected, 0, 0, 0);
                    }
                }
                // After the loop, pay is the number of selectable items when selecting, and 0 when
                // clearing.
                cartData.setPay_goods_count(pay);
                updateCheckoutCount();
            }
        });
    }

    /**
     * 购物车商品加入关注
     */
    @SuppressLint("SetTextI18n")
    void addToAttention(String ids, int groupPosition, int childPosition, ShoppingCarItemRvAdapter adapter2) {
        // ids is a single rec_id or a comma-joined list. A null adapter means a bulk move from
        // edit mode and triggers a full refresh; a given adapter removes only that row through
        // removeCartItem.
        Map map = new HashMap(1);
        map.put("rec_id", ids);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/newAddAttension", this, map, new DialogCallback<BaseMessageBean>(getContext()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("移入关注成功！");
                if (adapter2 == null) {
                    binding.refreshLayout.autoRefresh();
                } else {
                    removeCartItem(groupPosition, childPosition, adapter2);
                }

                loadCartNum();
            }
        });
    }

    /**
     * 增加删除商品重新刷新购物车
     */
    private void changeGoodsNumber(int type, int groupPosition, int childPosition, ShoppingCarItemRvAdapter adapter2, String p) {
        // The pending-edit state is cleared first so the topFrameview touch listener cannot submit
        // the same quantity again while this request runs.
        mEditText = null;
        mChildAdapter = null;
        binding.refreshLayout.setFocusable(true);
        // The requested number is stored on the item before sending, regardless of how the server
        // later answers.
        adapter2.getData().get(childPosition).setRequestedNumber(p);
        Map<String, String> bodyMap = new HashMap<>(2);
        bodyMap.put("goods_id", adapter2.getData().get(childPosition).getGoods_id());
        bodyMap.put("goods_number", p);
        bodyMap.put("sku_id", adapter2.getData().get(childPosition).getSku_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/changeCartGoodsNumber", this, bodyMap, new DialogCallback<JSONObject>(getContext()) {
            @Override
            public void onFinish() {
                super.onFinish();
                mChildAdapter = null;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // The body arrives as a raw JSONObject, so the code checks "code" itself. 200 and
                // 1000 are both applied; 1000 also sets the limit flag on the item and shows the
                // server message as a toast.
                JSONObject jsonObject = response.body();

                try {
                    int code = jsonObject.getIntValue("code");
                    String message = jsonObject.getString("message");
                    if (200 == code || 1000 == code) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        ShoppingCarUpdateResultBean bean = JSON.parseObject(data.toJSONString(), ShoppingCarUpdateResultBean.class);
                        // 先减去原小计
                        if ("1".equals(adapter2.getData().get(childPosition).getIs_pay())) {
                            cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() -
                                    Float.parseFloat(adapter2.getData().get(childPosition).getSubtotal()));
                        }
                        // 再加上新小计
                        cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() +
                                Float.parseFloat(bean.getSubtotal()));

                        if (!"1".equals(adapter2.getData().get(childPosition).getIs_pay())) {

                            // 还是要加上更新已选商品件数
                            cartData.setPay_goods_count(cartData.getPay_goods_count() + 1);
                            updateCheckoutCount();
                        }


                        /**
                         * 选中操作
                         */
                        adapter2.getData().get(childPosition).setIs_pay("1");
                        adapter2.getData().get(childPosition).setSubtotal(bean.getSubtotal());
                        adapter2.getData().get(childPosition).setGoods_price(bean.getGoods_price());
                        adapter2.getData().get(childPosition).setGoods_number(bean.getGoods_number());
                        adapter2.getData().get(childPosition).setMax_number(bean.getMax_number());
                        adapter2.getData().get(childPosition).setMin_number(bean.getMin_number());
                        adapter2.getData().get(childPosition).setLimit_number(bean.getLimit_number());
                        adapter2.getData().get(childPosition).setIncrease_desc(bean.getIncrease_desc());
                        adapter2.getData().get(childPosition).setLimitNumberApply(1000 == code);  // 限购提示
                        // The response gift is copied field by field into the item's existing
                        // GiftItem, or into a new one. A missing gift removes the item's gift; a
                        // gift that fails to parse leaves the old one.
                        JSONObject gift = data.getJSONObject("gift");
                        if (gift != null) {
                            try {
                                ShoppingCarBean.GiftItem bean3 = JSON.parseObject(gift.toJSONString(), ShoppingCarBean.GiftItem.class);
                                if (adapter2.getData().get(childPosition).getGift() == null) {
                                    adapter2.getData().get(childPosition).setGift(new ShoppingCarBean.GiftItem());
                                }
                                adapter2.getData().get(childPosition).getGift().setName(bean3.getName());
                                adapter2.getData().get(childPosition).getGift().setNumber(bean3.getNumber());
                                adapter2.getData().get(childPosition).getGift().setGoods_id(bean3.getGoods_id());
                                adapter2.getData().get(childPosition).getGift().setTitle(bean3.getTitle());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            adapter2.getData().get(childPosition).setGift(null);
                        }

                        // 判断是否全部商品被选中
                        boolean isAllSelected = true;
                        for (int i = 0; i < cartData.getShop().get(groupPosition).getGoods().size(); i++) {
                            if (!cartAdapter.getData().get(groupPosition).getGoods().get(i).isReselect()) {
                                if ("0".equals(cartData.getShop().get(groupPosition).getGoods().get(i).getIs_pay())) {
                                    adapter2.notifyItemChanged(childPosition);
                                    isAllSelected = false;
                                    break;
                                }
                            }
                        }

                        if (isAllSelected) {
                            cartData.getShop().get(groupPosition).setShop_select(true);
                            adapter2.stopCountdownTimer();
                            cartAdapter.notifyItemChanged(groupPosition);

                            // 判断购物车商品是否全选
                            boolean isCarAllSelected = true;
                            for (int i = 0; i < cartData.getShop().size(); i++) {
                                if (!cartData.getShop().get(i).isShop_select()) {
                                    isCarAllSelected = false;
                                    break;
                                }
                            }
                            if (isCarAllSelected) {
                                cartData.setAllSelected(true);
                                binding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_check_red_selected, 0, 0, 0);
                            }
                        }
                        updateTotalPrice();

                        if (1000 == code) {
                            if (!TextUtils.isEmpty(message))
                                ToastUtils.show(message);
                        }

                    } else if (403 == code) {
                        LiveEventBus.get("outLogin").post("");
                        showLoggedOutState();
                        return;
                    } else {
                        if (!TextUtils.isEmpty(message)) ToastUtils.show(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 删除失效商品
     */
    @SuppressLint("SetTextI18n")
    private void deleteInvalidGoods(int position) {
        // position is captured at tap time and used again on success to remove that row from the
        // invalid list.
        Map map = new HashMap(1);
        map.put("rec_id", loseAdapter.getData().get(position).getRec_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/newDelete", this, map, new DialogCallback<BaseMessageBean>(getContext()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                loseAdapter.getData().remove(position);
                loseAdapter.notifyItemRemoved(position);
                updateLostCount();
            }
        });
    }

    /**
     * 购物车删除商品
     */
    @SuppressLint("SetTextI18n")
    void newDeleteGoods(String recId, int groupPosition, int childPosition, ShoppingCarItemRvAdapter adapter2) {
        // Deletes one rec_id or a comma-joined list. Before reloading, isFullRefresh is set from
        // the select-all view's selected state, which decides how the next cart result enters the
        // adapter. A null adapter reloads everything; otherwise only the row is removed.
        Map map = new HashMap(1);
        map.put("rec_id", recId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/newDelete", this, map, new DialogCallback<BaseMessageBean>(getContext()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                isFullRefresh = binding.rtvSelectAll.isSelected();
                if (adapter2 == null) {
                    binding.refreshLayout.autoRefresh();
                } else {
                    removeCartItem(groupPosition, childPosition, adapter2);
                }
                loadCartNum();

                binding.loseCard.requestFocus();
            }
        });
    }

    /**
     * 清空失效商品。
     */
    void emptyInvalidGoods() {
        // On success the invalid list data is cleared and the card hidden. The screen turns to the
        // empty state only if the valid list is empty as well.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/emptyInvalid", this, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                binding.loseCard.setVisibility(View.GONE);
                loseAdapter.getData().clear();
                if (loseAdapter.getData().size() == 0 && cartAdapter.getData().size() == 0){
                    binding.clvEmptyView.setVisibility(View.VISIBLE);
                    binding.tvShoppingCarEmpty.setText("购物车是空的，您可以");
                    binding.tvShoppingEmptyGo.setText("去逛逛");
                    binding.bottomLayout.setVisibility(View.GONE);
                    setTitleBackground(ColorRes.white);
                }else {
                    binding.clvEmptyView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches the coupon data for one seller and shows it in ArchBottomDialogFragment.
     */
    private void showCoupon(String sellerId) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("seller_id", sellerId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/coupon/get_coupon", this, params, new DialogCallback<ResponseBean<ArchBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<ArchBean>> response) {
                ArchBean bean = response.body().getData();
                ArchBottomDialogFragment.newInstance(bean).show(getChildFragmentManager(), "dialog");
            }
        });

    }

    @Override
    public void showNoNetwork() {
        binding.statusView.showNoNetwork();
        binding.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }

    /**
     * 购物车商品价格
     */
    private void updateTotalPrice() {
        // Draws the total as "合计:¥" plus the integer part in a larger size and the decimals in a
        // smaller one; big-text mode uses larger sizes. A total of 0 or less is drawn as a fixed
        // 0.00. For example, 128.5 is formatted "128.50" and split into "128" and "50".
        try {
            if (CommonUtils.isBigSizeMode()){
                if (0 >= cartData.getTotal().getTotal_price()) {
                    binding.allPrice.setText(new SpanTextBuilder().begin("合计:").appendStyled("¥", Color.parseColor("#333333"), 13, true)
                            .appendStyled("0.", Color.parseColor("#333333"), 16, true)
                            .appendStyled("00", Color.parseColor("#333333"), 13, true).build());
                } else {
                    String str = String.valueOf(mDf.format(cartData.getTotal().getTotal_price()));
                    String[] split = str.split("\\.");
                    binding.allPrice.setText(new SpanTextBuilder().begin("合计:").appendStyled("¥", Color.parseColor("#333333"), 13, true)
                            .appendStyled(split[0], Color.parseColor("#333333"), 16, true)
                            .append(".")
                            .appendStyled(split[1], Color.parseColor("#333333"), 13, true).build());
                }
            }else {
                if (0 >= cartData.getTotal().getTotal_price()) {
                    binding.allPrice.setText(new SpanTextBuilder().begin("合计:").appendStyled("¥", Color.parseColor("#333333"), 11, true)
                            .appendStyled("0.", Color.parseColor("#333333"), 15, true)
                            .appendStyled("00", Color.parseColor("#333333"), 11, true).build());
                } else {
                    String str = String.valueOf(mDf.format(cartData.getTotal().getTotal_price()));
                    String[] split = str.split("\\.");
                    binding.allPrice.setText(new SpanTextBuilder().begin("合计:").appendStyled("¥", Color.parseColor("#333333"), 11, true)
                            .appendStyled(split[0], Color.parseColor("#333333"), 15, true)
                            .append(".")
                            .appendStyled(split[1], Color.parseColor("#333333"), 11, true).build());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 购物车已选商品总数
     */
    private void updateCheckoutCount() {
        // The label caps at 99. A count of 150 reads "去结算(99+)", 5 reads "去结算(5)", and 0 or a
        // negative count reads "去结算(0)".
        if (cartData.getPay_goods_count() > 0) {
            int a = cartData.getPay_goods_count();
            binding.tvCancelAttention.setText("去结算(" + (a > 99 ? "99+" : (cartData.getPay_goods_count() + "")) + ")");
        } else {
            binding.tvCancelAttention.setText("去结算(0)");
        }
    }


    /**
     * Loads the spec, pay, ship, period and stock options for one cart item. The item's act_type
     * and rec_id are added to the response before the sheet is shown. The sheet opens only when at
     * least one of those lists is non-empty. A 404 shows the message and refreshes the cart with
     * isFullRefresh false.
     */
    public void loadCostInfo(int childPosition, ShoppingCarItemRvAdapter adapter, String id, String skuId) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("goods_id", id);
        params.put("sku_id", skuId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/cart/getCostInfo", this, params, new DialogCallback<ResponseBean<GetCostInfoBean>>(getActivity()) {
            @Override
            public void onError(Response<ResponseBean<GetCostInfoBean>> response) {
                try {
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (404 == (((MyException) response.getException()).getErrorBean().getCode())) {
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                        isFullRefresh = false;
                        requestCart();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GetCostInfoBean>> response) {
                GetCostInfoBean bean = response.body().getData();
                bean.setAct_type(adapter.getData().get(childPosition).getAct_type());
                bean.setRec_id(adapter.getData().get(childPosition).getRec_id());
                if ((bean.getSku_data() != null && bean.getSku_data().getParam() != null && bean.getSku_data().getParam().size() > 0) ||
                        (bean.getPays() != null && bean.getPays().size() > 0) || (bean.getShips() != null && bean.getShips().size() > 0) ||
                        (bean.getPeriods() != null && bean.getPeriods().size() > 0) || (bean.getRepostorys() != null && bean.getRepostorys().size() > 0)) {
                    CostInfoBottomDialogFragment.newInstance(bean, UpShoppingCartFragment.this, childPosition, adapter).show(getChildFragmentManager(), "dialog");
                }

            }
        });

    }


    /**
     * Takes the same item position and adapter that loadCostInfo passes to
     * CostInfoBottomDialogFragment. A non-empty sku_id means the spec changed, so the whole cart
     * reloads. Otherwise the price, subtotal and cost info are patched on the row.
     */
    public void applyCostInfo(int childPosition, ShoppingCarItemRvAdapter adapter, ShoppingCarCostBean.DataBeanX bean) {
        // 如果有规格
        if (!TextUtils.isEmpty(bean.getSku_id())) {
            reloadCart();
        } else {
            // Clearing the reselect state does not touch the total. A paid item has its old
            // subtotal swapped for the new one in the total. An unpaid item only changes its own
            // row.
            if(adapter.getData().get(childPosition).isReselect()){
                adapter.getData().get(childPosition).setReselect(false);
                adapter.getData().get(childPosition).setGoods_price(bean.getGoods_price());
                adapter.getData().get(childPosition).setSubtotal(bean.getSubtotal());
                adapter.getData().get(childPosition).setCost_info(bean.getCost_info());
                adapter.notifyItemChanged(childPosition);
            }else if ("1".equals(adapter.getData().get(childPosition).getIs_pay())) {
                cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() -
                                                           Float.parseFloat(adapter.getData().get(childPosition).getSubtotal()));

                adapter.getData().get(childPosition).setGoods_price(bean.getGoods_price());
                adapter.getData().get(childPosition).setSubtotal(bean.getSubtotal());
                adapter.getData().get(childPosition).setCost_info(bean.getCost_info());

                cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() +
                        Float.parseFloat(adapter.getData().get(childPosition).getSubtotal()));
                adapter.notifyItemChanged(childPosition);
                updateTotalPrice();
            }else {
                adapter.getData().get(childPosition).setGoods_price(bean.getGoods_price());
                adapter.getData().get(childPosition).setSubtotal(bean.getSubtotal());
                adapter.getData().get(childPosition).setCost_info(bean.getCost_info());
                adapter.notifyItemChanged(childPosition);
            }
        }
    }


    /**
     * 添加失效商品到关注
     */
    @SuppressLint("SetTextI18n")
    private void addInvalidToAttention(int position) {
        Map map = new HashMap(1);
        map.put("rec_id", loseAdapter.getData().get(position).getRec_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/newAddAttension", this, map, new DialogCallback<BaseMessageBean>(getContext()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                loseAdapter.getData().remove(position);
                loseAdapter.notifyItemRemoved(position);
                updateLostCount();
            }
        });
    }

    /**
     * Empties the valid list and replaces the cart area with the login prompt. Recommendations are
     * loaded separately by the callers.
     */
    private void showLoggedOutState() {
        binding.recyclerview.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
        binding.clvEmptyView.setVisibility(View.VISIBLE);
        binding.loseCard.setVisibility(View.GONE);
        binding.tvShoppingCarEmpty.setText("您还没有登录");
        binding.tvShoppingEmptyGo.setText("去登录");
        binding.tvShoppingCarEdit.setVisibility(View.GONE);
        cartAdapter.getData().clear();
        cartAdapter.notifyDataSetChanged();
        setTitleBackground(ColorRes.white);
    }

    /**
     * true is normal mode: checkout and total are shown and the edit-only buttons hidden. false is
     * the reverse. The edit-mode toggle and the "完成" check in reloadCart assume this pairing.
     */
    private void setEditMode(boolean isNormal) {
        // true：普通状态。
        binding.tvCancelAttention.setVisibility(isNormal ? View.VISIBLE : View.GONE);
        binding.allPrice.setVisibility(isNormal ? View.VISIBLE : View.GONE); // 合计:金额
        binding.rtvClearAllSelected.setVisibility(isNormal ? View.GONE : View.VISIBLE);
        binding.stvDeleteSelectedGoods.setVisibility(isNormal ? View.GONE : View.VISIBLE);
        binding.stvRemoteToAttention.setVisibility(isNormal ? View.GONE : View.VISIBLE);
    }

    /**
     * Does nothing before initView creates the adapter. Otherwise it hides the card when the list
     * is empty, or shows the bare size; 3 reads "失效商品3".
     */
    private void updateLostCount() {
        if (loseAdapter == null) {
            return;
        }
        if (loseAdapter.getData().size() == 0) {
            binding.loseCard.setVisibility(View.GONE);
        } else {
            binding.lostTextNum.setText("失效商品" + loseAdapter.getData().size());
        }
    }

    /**
     * Removes one item locally after the server has accepted a delete or move. It subtracts the
     * item from the pay count and total if it was paid and not in reselect state, drops an emptied
     * shop, then recomputes shop marks, select-all, visibility and the empty state.
     */
    private void removeCartItem(int groupPosition, int childPosition, ShoppingCarItemRvAdapter adapter2) {

        // 选中的状态下要先减
        if (!adapter2.getData().get(childPosition).isReselect()) {
            if ("1".equals(adapter2.getData().get(childPosition).getIs_pay())) {
                cartData.setPay_goods_count(cartData.getPay_goods_count() - 1);
                updateCheckoutCount();
                cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() -
                                                           Float.parseFloat(adapter2.getData().get(childPosition).getSubtotal()));
            }
        }

        // This list removal has to come after the paid-state check above, which reads the item
        // through the adapter.
        cartData.getShop().get(groupPosition).getGoods().remove(childPosition);

        // An emptied shop leaves the adapter's list too, so row positions keep matching the shops
        // in cartData.
        if (cartData.getShop().get(groupPosition).getGoods().size() == 0) {  // 本店铺下已无商品时移除店铺
            cartData.getShop().remove(groupPosition);
            // After a setList refresh the adapter may hold the very same list as cartData, in
            // which case the shop is already gone from it. The identity check avoids removing a
            // second shop.
            if (cartAdapter.getData() != cartData.getShop()) {
                cartAdapter.getData().remove(groupPosition);
            }
        }

        int count = 0;

        // count becomes the number of valid items left across all shops. isAllSelected stays true
        // only if every item not in reselect state is paid.
        boolean isAllSelected = true;
        for (int i = 0; i < cartData.getShop().size(); i++) {
            count += cartData.getShop().get(i).getGoods().size();  // 重新计算购物车商品数量

            boolean shopAllSelected = true;
            for (int j = 0; j < cartData.getShop().get(i).getGoods().size(); j++) {
                if (!cartData.getShop().get(i).getGoods().get(j).isReselect()) {
                    if ("0".equals(cartData.getShop().get(i).getGoods().get(j).getIs_pay())) {
                        shopAllSelected = false;
                        isAllSelected = false;
                        break;
                    }
                }
            }
            // Uses index i from cartData.getShop() on cartAdapter.getData(), so the two lists must still
            // line up after the shop removal above.
            cartAdapter.getData().get(i).setShop_select(shopAllSelected);
        }

        if (count == 0) {
            binding.tvShoppingCarEdit.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
        } else {
            binding.tvShoppingCarEdit.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }

        // The invalid count comes from loseAdapter once it exists, and from invalid_count only
        // before initView. Valid plus invalid equal to 0 switches to the empty view and returns
        // before redrawing the list.
        int lostNum = loseAdapter != null ? loseAdapter.getData().size() : cartData.getInvalid_count();
        if (loseAdapter != null) {
            int len = loseAdapter.getData().size();
            if (loseAdapter.getData().size() == 0){
                binding.loseCard.setVisibility(View.GONE);
            }
            lostNum = loseAdapter.getData().size();
        }

        count = count + lostNum;
        setTitleBackground(ColorRes.transparent);
        if (count == 0) {
            binding.clvEmptyView.setVisibility(View.VISIBLE);
            binding.recyclerview.setVisibility(View.GONE);
            binding.tvShoppingCarEmpty.setText("购物车是空的，您可以");
            binding.tvShoppingEmptyGo.setText("去逛逛");

            binding.bottomLayout.setVisibility(View.GONE);
            setTitleBackground(ColorRes.white);
            return;
        } else {
            if (isAllSelected) {
                cartData.setAllSelected(true);
                binding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_check_red_selected, 0, 0, 0);
            } else {
                cartData.setAllSelected(false);
                binding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_check_unselected, 0, 0, 0);
            }
        }

        // The whole list is redrawn here because shop marks may have changed on any row, not just
        // the edited one.
        cartAdapter.refreshAllItems();
        cartAdapter.notifyDataSetChanged();
        updateTotalPrice();
    }

    @Override
    public void onResume() {
        super.onResume();
        VolcanoUtils.browsePageRecordsEvent(getClass().toString(), "购物车");
        if (getActivity() instanceof MainActivity) {
            if (MainActivity.getInstance().getCurrentTabAlias().equals("cart")) {
                loadCart(true);
            }
        } else {
            loadCart(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the recorded instance clears the static slot, so destroying another copy leaves it
        // in place.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Without a token it only shows the logged-out view and loads recommendations. appCart false
     * is the first load, which shows a skeleton until requestCartData's onFinish hides it and also
     * opens a loading dialog.
     */
    private void loadCart(boolean appCart) {
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            showLoggedOutState();
            loadRecommend();
        } else {
            boolean showLoading = false;
            if (!appCart) {
                skeletonScreen = Skeleton.bind(binding.refreshLayout)
                        .load(LayoutRes.skeleton_fragment_shop_car)
                        .shimmer(false)
                        .show();
                showLoading = true;
            }
            requestCartData(showLoading);
            loadRecommend();
        }
    }
}
