/*
 * Binds each shop in the cart to a row with a title, a shop checkbox, a coupon tip and a nested
 * list of that shop's goods, which a ShoppingCarItemRvAdapter renders. Clicks, count changes and
 * edits from the nested list go to OnCartActionListener with this row's adapter position, the
 * goods position and the nested adapter. setActionListener must run before any of these events,
 * because each handler calls the listener directly. countdownTime reaches every nested adapter as
 * server time when a row binds. itemAdapters collects those adapters so that refreshAllItems can
 * stop all their countdowns.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.Dimens;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.DrawableRes2;

import android.content.Intent;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ShoppingCarBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.store.StoreActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShoppingCarRvAdapter extends BaseQuickAdapter<ShoppingCarBean.ShopBean, BaseViewHolder> {

    /**
     * Stays null until setActionListener; every handle* method except handleShopClick calls it
     * without a null check.
     */
    public OnCartActionListener listener;
    // 添加倒计时相关字段
    public long countdownTime = 0;
    // 保存所有子Adapter引用，用于停止倒计时
    public List<ShoppingCarItemRvAdapter> itemAdapters = new ArrayList<>();

    /**
     * The given list becomes the adapter's data; each element is one shop row.
     */
    public ShoppingCarRvAdapter(List<ShoppingCarBean.ShopBean> list) {
        super(LayoutRes.rv_item_shopping_car, list);
    }

    /**
     * Runs on every bind of a row, including rebinds of recycled views, so everything here is set
     * again for the current shop.
     */
    @Override
    public void convert(BaseViewHolder helper, ShoppingCarBean.ShopBean item) {
        //获取子次选的RecyclerView并进行设置
        RecyclerView recyclerView = helper.getView(IdRes.recyclerView);
        // The nested adapter already attached to this row's RecyclerView is reused on rebind, so
        // itemAdapters gains one entry per row view rather than one per convert call.
        ShoppingCarItemRvAdapter gridAdapter = recyclerView.getAdapter() instanceof ShoppingCarItemRvAdapter
                ? (ShoppingCarItemRvAdapter) recyclerView.getAdapter()
                : new ShoppingCarItemRvAdapter(new ArrayList<>(), getContext());
        // A reused adapter whose countdown refreshAllItems or an expiry stopped starts it again.
        if (gridAdapter.refreshTimer == null) {
            gridAdapter.startCountdownTimer();
        }
        // 保存Adapter引用
        if (!itemAdapters.contains(gridAdapter)) {
            // The contains check stops a rebind of the same row view from adding its nested
            // adapter a second time.
            itemAdapters.add(gridAdapter);
        }


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(gridAdapter);
        // Ids that have no branch in handleChildClick reach it but trigger nothing.
        gridAdapter.addChildClickViewIds(IdRes.image_check,
                IdRes.tv_right_glide_1, IdRes.tv_right_glide_2, IdRes.shapeTextView,
                IdRes.size_layout, IdRes.ll_goods_details_msg, IdRes.tv_no_bg_sku_desc);
        // The lambdas are set again on each bind, so they capture this bind's item and helper
        // rather than a shop that was earlier shown in the same view.
        gridAdapter.setOnItemChildClickListener(((adapter, view, position) ->
                handleChildClick(gridAdapter, item,
                        helper, adapter, view, position)));

        //直接更新对应的数据即可
        gridAdapter.setCountListener(((type, Position, productStatus) ->
                handleNumberChange(helper, gridAdapter, type, Position, productStatus)));

        gridAdapter.setCountTextListener(((ParentPosition, Position, data) ->
                handleTextChange(helper, gridAdapter, ParentPosition, Position, data)));

        // 禁用Item刷新动画，防止闪烁
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // requireNonNull throws if the RecyclerView has no item animator. Turning off change
        // animations stops the cross-fade when a nested item is changed in place.
        Objects.requireNonNull(animator).setSupportsChangeAnimations(false);

        // setList replaces the nested data with this shop's goods, so a recycled row drops the
        // previous shop's items.
        gridAdapter.setList(item.getGoods());
        // 设置服务器时间
        gridAdapter.setServerTime(countdownTime);

        //刷新title信息
        helper.setText(IdRes.rtv_title_msg, item.getShop_name());
        TextView title = helper.getView(IdRes.rtv_title_msg);
        // The dimension is read in pixels, so COMPLEX_UNIT_PX applies it without scaling it again.
        if (CommonUtils.isBigSizeMode()) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(Dimens.sp_14));
        } else {
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(Dimens.sp_12));
        }

        // Becomes true at the first goods whose isReselect() is false. For example, flags [true,
        // false, true] stop the loop at index 1; an empty list or all-true flags leave it false.
        boolean containDisableItem = false;
        for (int i = 0; i < item.getGoods().size(); i++) {
            if (item.getGoods().get(i).isReselect()) {

            } else {
                containDisableItem = true;
                break;
            }
        }

        // When no goods has isReselect() false, the disabled icon is shown whatever shop_select
        // holds.
        if (containDisableItem) {
            //处理店铺的选中状态
            if (item.isShop_select()) {
                helper.setImageResource(IdRes.image_check, DrawableRes2.ic_check_red_selected);
            } else {
                helper.setImageResource(IdRes.image_check, DrawableRes2.ic_check_unselected);
            }
        } else {
            helper.setImageResource(IdRes.image_check, DrawableRes2.icon_check_unenable);
        }

        // Any is_coupon value other than 1 hides the tip, and setGone removes it from layout.
        if (item.getIs_coupon() == 1) {
            helper.setVisible(IdRes.stv_tip_text, true);
        } else {
            helper.setGone(IdRes.stv_tip_text, true);
        }

        ((ImageView) helper.getView(IdRes.image_check)).setOnClickListener(v -> handleCheckClick(helper, gridAdapter, v));
        helper.getView(IdRes.rtv_title_msg).setOnClickListener(v -> handleShopClick(item, v));
    }

    /**
     * For image_check, a goods whose isReselect() is true is ignored. Otherwise the click is
     * forwarded only if the captured shop has at least one goods with isReselect() false.
     */
    private void handleChildClick(ShoppingCarItemRvAdapter gridAdapter, ShoppingCarBean.ShopBean item, BaseViewHolder helper, BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == IdRes.image_check) {
            if (gridAdapter.getData().get(position).isReselect()) {

            } else {
                boolean containDisableItem = false;
                for (int i = 0; i < item.getGoods().size(); i++) {
                    if (item.getGoods().get(i).isReselect()) {

                    } else {
                        containDisableItem = true;
                        break;
                    }
                }
                if (containDisableItem) {
                    listener.onGoodsCheckClick(helper.getAdapterPosition(), position, gridAdapter);
                }
            }

        } else if (id == IdRes.tv_right_glide_1) {
            // The two count buttons map to type codes 3 and 4 and pass an empty productStatus.
            // Other type values reach onCountChange only through handleNumberChange.
            listener.onCountChange(3, helper.getAdapterPosition(), position, gridAdapter, "");
        } else if (id == IdRes.tv_right_glide_2) {
            listener.onCountChange(4, helper.getAdapterPosition(), position, gridAdapter, "");
        } else if (id == IdRes.shapeTextView || id == IdRes.size_layout || id == IdRes.tv_no_bg_sku_desc) {
            // The three spec-related ids share one callback.
            listener.onSpecClick(helper.getAdapterPosition(), position, gridAdapter);
        }
    }

    /**
     * Adds the row's adapter position in front of the goods position that the nested adapter
     * reports.
     */
    private void handleNumberChange(BaseViewHolder helper, ShoppingCarItemRvAdapter gridAdapter, int type, int Position, String productStatus) {
        listener.onCountChange(type, helper.getAdapterPosition(), Position, gridAdapter, productStatus);
    }

    /**
     * The row's adapter position goes first, and the nested adapter's ParentPosition becomes the
     * listener's second argument.
     */
    private void handleTextChange(BaseViewHolder helper, ShoppingCarItemRvAdapter gridAdapter, int ParentPosition, EditText Position, ShoppingCarBean.ShopBean.GoodsBean data) {
        listener.onCountEdited(helper.getAdapterPosition(), ParentPosition, gridAdapter, Position, data);
    }

    private void handleCheckClick(BaseViewHolder helper, ShoppingCarItemRvAdapter gridAdapter, View v) {
        listener.onShopCheckClick(helper.getAdapterPosition(), gridAdapter);
    }

    /**
     * Opens the store page and passes the shop's seller id under the "storeId" extra.
     */
    private void handleShopClick(ShoppingCarBean.ShopBean item, View v) {
        Intent intent = new Intent(getContext(), StoreActivity.class);
        intent.putExtra("storeId", item.getSeller_id());
        getContext().startActivity(intent);
    }

    // item的各种刷新设置
    public void setActionListener(OnCartActionListener listener) {
        this.listener = listener;
    }

    // 设置倒计时时间
    public void setCountdown(long time) {
        Log.d("TAG", "倒计时刷新01: " + time);
        // Only stores the value. Rows get it at their next convert, so the caller has to refresh
        // the rows for a new time to take effect.
        this.countdownTime = time;
    }

    // 停止所有子列表的倒计时
    public void refreshAllItems() {
        // The list is not cleared, so the stopped adapters stay referenced and a later bind can
        // start them again.
        if (itemAdapters != null && itemAdapters.size() > 0) {
            for (ShoppingCarItemRvAdapter adapter : itemAdapters) {
                adapter.stopCountdownTimer();
            }
        }
    }

    /**
     * Receives every cart action that the rows raise; the implementer updates data and refreshes
     * using the given positions and nested adapter.
     */
    public interface OnCartActionListener {
        void onCountEdited(int position, int ParentPosition, ShoppingCarItemRvAdapter gridAdapter, EditText itemUpdateClickDone, ShoppingCarBean.ShopBean.GoodsBean data);

        void onShopCheckClick(int position, ShoppingCarItemRvAdapter gridAdapter);

        void onGoodsCheckClick(int position, int Position, ShoppingCarItemRvAdapter gridAdapter);

        void onSpecClick(int position, int Position, ShoppingCarItemRvAdapter gridAdapter);

        /**
         * type is 3 or 4 for the count buttons, or whatever the nested adapter's count listener
         * reports.
         */
        void onCountChange(int type, int position, int Position, ShoppingCarItemRvAdapter gridAdapter, String productStatus);
    }

}
