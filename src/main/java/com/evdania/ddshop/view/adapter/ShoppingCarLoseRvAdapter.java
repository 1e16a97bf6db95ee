/*
 * Binds unavailable cart items by invalid_type: "out_of_stock" shows the sold-out badge and a
 * find-similar label, "is_delete" hides both, and "promote_change" shows a re-select label, each
 * with its own notice. Tapping the row opens goods detail only for sold-out and promotion-changed
 * items, and swipe is turned off on every bind.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ShoppingCarBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.ts_xiaoa.ts_widget.ItemMenuLayout;

import java.util.List;

public class ShoppingCarLoseRvAdapter extends BaseQuickAdapter<ShoppingCarBean.InvalidGoodsBean, BaseViewHolder> {


    public ShoppingCarLoseRvAdapter(List<ShoppingCarBean.InvalidGoodsBean> data) {
        super(LayoutRes.rv_item_shoppingcar_lose, data);

    }

    @Override
    public void convert(BaseViewHolder holder, ShoppingCarBean.InvalidGoodsBean bean) {
        GlideEngine.loadGoodsImage(getContext(), bean.getGoods_thumb(), (ImageView) holder.getView(IdRes.iv_goods_pic));
        holder.setText(IdRes.tv_goods_info, bean.getGoods_name());

        // An invalid_type matching none of the three cases leaves the badge, label and notice as
        // the recycled row last had them.
        if ("out_of_stock".equals(bean.getInvalid_type())) {
            holder.setVisible(IdRes.iv_goods_out_of_stock, true);
            holder.setVisible(IdRes.shapeTextView, true);
            holder.setText(IdRes.shapeTextView, "找相似");
            holder.setText(IdRes.text_sign, "该商品已售罄，请选择其他商品购买吧！");

        } else if ("is_delete".equals(bean.getInvalid_type())) {
            holder.setGone(IdRes.iv_goods_out_of_stock, true);
            holder.setGone(IdRes.shapeTextView, true);
            holder.setText(IdRes.text_sign, "该商品已不能购买，请联系商家处理哦！");

        } else if ("promote_change".equals(bean.getInvalid_type())) {
            holder.setGone(IdRes.iv_goods_out_of_stock, true);
            holder.setVisible(IdRes.shapeTextView, true);
            holder.setText(IdRes.shapeTextView, "重选");
            holder.setText(IdRes.text_sign, "该商品的促销模式已改变，请重选选购！");
        }

        // 整个 item 都可点击（除控件级别自己拦截外）
        holder.getView(IdRes.item_menu_layout).setOnClickListener(v -> onGoToDetailClick(bean, v));

        // 禁用侧滑
        ItemMenuLayout menuLayout = holder.getView(IdRes.child_layout);
        // Set on every bind, since a recycled view may come from any row.
        menuLayout.setSwipeEnable(false);
    }

    /* ======= MARK: 交互 ======= */

    public final void onGoToDetailClick(ShoppingCarBean.InvalidGoodsBean bean, View v) {
        // Any other type, "is_delete" included, ignores the tap.
        if ("out_of_stock".equals(bean.getInvalid_type()) ||
                "promote_change".equals(bean.getInvalid_type())) {
            getContext().startActivity(new Intent(getContext(), GoodDetailsActivity.class)
                    .putExtra("goods_id", bean.getGoods_id()));
        }
    }

}
