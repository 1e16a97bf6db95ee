/*
 * Renders a list of followed goods and keeps a multi-select state for them. bindItem fills each
 * row from an AttentionGoods item, switching between a dimmed off-sale layout and a full price
 * layout. The selection lives in a lazily created list and is matched by goods_id rather than by
 * object identity. A tap on a row toggles its selection in select mode or opens the goods details
 * screen otherwise, and a toggle repaints only the check icon through refreshItem and bindPayload.
 * setSelectMode switches the mode, empties the selection when leaving it and rebinds every row.
 */
package com.evdania.ddshop.adapter;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.AttentionGoods;
import com.evdania.ddshop.databinding.RvAttentionGoodsBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class AttentionGoodsAdapter extends BaseRvAdapter<AttentionGoods> {

    /**
     * Stays null until getSelectedGoods creates it, so read it through that getter.
     */
    public List<AttentionGoods> selectedGoods;
    public boolean selectMode = false;
    public OnSelectListener selectListener;

    public List<AttentionGoods> getSelectedGoods() {
        if (selectedGoods == null) {
            selectedGoods = new ArrayList<>();
        }
        return selectedGoods;
    }

    public boolean getSelectMode() {
        return selectMode;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.rv_attention_goods;
    }

    @Override
    public void bindPayload(@NonNull BaseViewHolder holder, @NonNull ViewDataBinding binding, AttentionGoods data) {
        RvAttentionGoodsBinding goodsBinding = (RvAttentionGoodsBinding) binding;
        if (isSelected(data)) {
            goodsBinding.ivCheck.setImageResource(DrawableRes.icon_selected);
            goodsBinding.ivCheck.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            goodsBinding.ivCheck.setImageResource(DrawableRes.ic_check_unselected);
        }
    }

    @Override
    public void bindItem(BaseViewHolder holder, ViewDataBinding binding, AttentionGoods data) {
        final RvAttentionGoodsBinding b = (RvAttentionGoodsBinding) binding;
        Context context = holder.itemView.getContext();
        View cover = holder.getView(IdRes.iv_cover);
        Objects.requireNonNull(cover);
        GlideEngine.loadGoodsImage(context, data.getGoods_thumb(), (ImageView) cover);
        b.tvName.setText(data.getGoods_name());
        // Hidden first on every bind because holders are recycled; only an act_type of "11" shows
        // it again further down.
        b.stvVipView.setVisibility(View.GONE);
        // Any is_on_sale value other than 1 takes the off-sale branch: price content hidden, name
        // at 30% opacity and the empty-state views shown.
        if (data.getIs_on_sale() != 1) {
            b.contentLayout.setVisibility(View.GONE);
            b.tvName.setAlpha(0.3f);
            b.emptyLayout.setVisibility(View.VISIBLE);
            b.imageEmpty.setVisibility(View.VISIBLE);
        } else {
            b.contentLayout.setVisibility(View.VISIBLE);
            b.tvName.setAlpha(1f);
            b.emptyLayout.setVisibility(View.GONE);
            b.imageEmpty.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.getPrice_diff())) {
                // Price-drop label built from price_diff; the whole label row is hidden when
                // price_diff is null or empty.
                b.textContentPrice.setText("比关注时降" + data.getPrice_diff() + "元");
                b.layoutContentPrice.setVisibility(View.VISIBLE);
            } else {
                b.layoutContentPrice.setVisibility(View.GONE);
            }
            if (data.getIs_ziying() == 1) {
                b.tvShopSign.setBackgroundResource(DrawableRes.shape_corner_f71111_fa5f5f_2);
            } else {
                b.tvShopSign.setBackgroundResource(DrawableRes.shape_corner_5436d5_735cff_2);
            }
            b.tvShopSign.setText(data.getSign());
            if (TextUtils.isEmpty(data.getSign())) {
                b.tvShopSign.setVisibility(View.GONE);
            } else {
                b.tvShopSign.setVisibility(View.VISIBLE);
            }
            if (!"1".equals(data.getHas_coupon())) {
                b.actTypeTv.setVisibility(View.GONE);
            } else {
                b.actTypeTv.setVisibility(View.VISIBLE);
                b.actTypeTv.setText("券");
            }
            // A null or empty act_type is passed on as an empty string.
            String actType = TextUtils.isEmpty(data.getAct_type()) ? "" : data.getAct_type();
            CommonUtils.setActTypeUi(b.actType, actType);
            if ("11".equals(data.getAct_type())) {
                b.stvVipView.setVisibility(View.VISIBLE);
            }
            if (data.getIs_group()) {
                b.tvIsGroup.setVisibility(View.VISIBLE);
            } else {
                b.tvIsGroup.setVisibility(View.GONE);
            }
            // Splits on a literal dot, so "12.50" shows "12." in the start view and "50" in the
            // end view.
            String[] price = data.getShop_price().split("\\.");
            b.priceStartTv.setText(price[0] + ".");
            b.priceEndTv.setText(price[1]);

            if (!TextUtils.isEmpty(data.getUnit())) {
                b.unitTv.setText(String.format("/%s", data.getUnit()));
            } else {
                b.unitTv.setText("");
            }
        }
        if (isSelected(data)) {
            b.ivCheck.setImageResource(DrawableRes.icon_selected);
            b.ivCheck.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            b.ivCheck.setImageResource(DrawableRes.ic_check_unselected);
        }
        // Swiping is enabled only outside select mode, and the check icon is shown only inside it.
        b.itemMenuLayout.setSwipeEnable(!selectMode);
        b.ivCheck.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // This toggle listener is replaced below whenever the check icon is GONE, which is exactly
        // when selectMode is false, so outside select mode a tap opens details instead.
        b.clContent.setOnClickListener(v -> toggleSelect(data, holder, v));
        b.tvActionCancel.setVisibility(View.GONE);
        if (b.ivCheck.getVisibility() == View.GONE) {
            b.clContent.setOnClickListener(v -> openGoodsDetails(data, v));
        }

        CommonUtils.setTextSource(b.isDdXhTv, data.getAttribute_source());

    }

    public final void toggleSelect(AttentionGoods data, BaseViewHolder holder, View v) {
        if (selectMode) {
            if (isSelected(data)) {
                removeSelected(data);
            } else {
                getSelectedGoods().add(data);
            }
            // The layout position counts any header row, matching the adapter position that
            // notifyItemChanged expects.
            refreshItem(holder.getLayoutPosition());
        }
    }

    public final void openGoodsDetails(AttentionGoods data, View v) {
        // Off-sale goods never open details; the context is the one captured when the adapter was
        // attached to its RecyclerView.
        if (data.getIs_on_sale() != 1) return;
        Intent intent = new Intent(context, GoodDetailsActivity.class);
        intent.putExtra("goods_id", data.getGoods_id());
        context.startActivity(intent);
    }


    /**
     * Removes every entry with the same goods_id, so duplicates are cleared too; equals is called
     * on goods_id, so selected items need a non-null id.
     */
    public final void removeSelected(AttentionGoods data) {
        Iterator<AttentionGoods> iterator = getSelectedGoods().iterator();
        while (iterator.hasNext()) {
            AttentionGoods goods = iterator.next();
            if (goods.getGoods_id().equals(data.getGoods_id())) {
                iterator.remove();
            }
        }
    }

    /**
     * Linear scan comparing goods_id with equals, so a different object for the same goods still
     * counts as selected.
     */
    public final boolean isSelected(AttentionGoods data) {
        List<AttentionGoods> selectedGoods = getSelectedGoods();
        for (AttentionGoods item : selectedGoods) {
            if (item.getGoods_id().equals(data.getGoods_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Leaving select mode discards the selection; notifyDataSetChanged rebinds all rows so check
     * icons, swipe state and tap targets follow the new mode.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (!selectMode) {
            getSelectedGoods().clear();
        }
        notifyDataSetChanged();
    }

    public void setSelectListener(AttentionGoodsAdapter.OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }


    public interface OnSelectListener {

    }
}
