/*
 * Shows goods search results in a RecyclerView, one row per item with name, price, optional unit,
 * thumbnail and a selection icon. Tapping a row flips its selected state, updating the icon at
 * once. The new state is stored in static state on AddGoodsActivity: its selectedGoodsIds set of
 * ids as strings, and the flag on the item at the same position in its goodsList. setGoodsList
 * swaps the whole backing list and redraws every row.
 */
package com.evdania.ddshop.viewer.adapter;

import app.resources.LayoutRes;
import app.resources.IdRes;
import app.resources.DrawableRes;


import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.vhalllib.bean.LvGoodsBean;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.viewer.view.AddGoodsActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodsSearchAdapter extends BaseRecycleViewAdapter {

    public Context                context;
    public LayoutInflater         inflater;
    public int                    selectedPosition = -1;
    public List<LvGoodsBean> goodsList;

    public void setGoodsList(List<LvGoodsBean> goodsBeanList) {
        this.goodsList = goodsBeanList;
        notifyDataSetChanged();
    }

    public GoodsSearchAdapter(Context context, List<LvGoodsBean> list) {
        // A null list becomes an empty one here, so a freshly built adapter reports zero rows
        // instead of failing in getItemCount.
        if (list == null) {
            this.goodsList = new ArrayList<>();
        } else {
            this.goodsList = list;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflatedView =
                LayoutInflater.from(parent.getContext()).inflate(LayoutRes.lv_goods_item_search, parent, false);
        return new DiscoverViewHolder(inflatedView, viewType);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final DiscoverViewHolder viewHolder = (DiscoverViewHolder) holder;
        final LvGoodsBean goods = goodsList.get(position);
        viewHolder.titleView.setText(goods.getGoods_name());
        // The same shop price string goes through two helpers, one filling the currency view and
        // one filling the number view.
        viewHolder.moneyUnitView.setText(CommonUtils.getFirstElement(goods.getShop_price()));
        viewHolder.priceView.setText(CommonUtils.replaceDNumber(goods.getShop_price()));
        // An empty or null unit hides the view. Otherwise "/" is prefixed, so "kg" shows as "/kg".
        // VISIBLE is set again because a recycled holder may still be GONE from an earlier row.
        if (TextUtils.isEmpty(goods.getUnit())) {
            viewHolder.unitView.setVisibility(View.GONE);
        } else {
            viewHolder.unitView.setText("/" + goods.getUnit());
            viewHolder.unitView.setVisibility(View.VISIBLE);
        }
        // Reset to the unselected icon first, because a recycled holder may still show the
        // selected icon from a previous item.
        viewHolder.selectedIcon.setImageResource(DrawableRes.lv_good_not_selected_icon);
        if (goods.isIs_selected()) {
            viewHolder.selectedIcon.setImageResource(DrawableRes.lv_good_selected_icon);
        }
        // The placeholder and the error image are the same drawable, so a loading or failed
        // thumbnail looks alike.
        RequestOptions options = new RequestOptions();
        options.placeholder(DrawableRes.app_nopic);
        options.error(DrawableRes.app_nopic);
        try {
            Glide.with(context).load(goods.getGoods_thumb()).apply(options).into(viewHolder.goodsIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The state is read from this adapter's item but written to the item at the
                // captured bind-time position in AddGoodsActivity.goodsList. Both lists must line
                // up by position for the next tap to see the change.
                if (goods.isIs_selected()) {
                    viewHolder.selectedIcon.setImageResource(DrawableRes.lv_good_not_selected_icon);
                    // Ids are stored as strings, so the numeric id is turned into text with + ""
                    // for both remove and add.
                    AddGoodsActivity.selectedGoodsIds.remove(goods.getGoods_id() + "");
                    ((LvGoodsBean) AddGoodsActivity.goodsList.get(position)).setIs_selected(false);
                } else {
                    viewHolder.selectedIcon.setImageResource(DrawableRes.lv_good_selected_icon);
                    AddGoodsActivity.selectedGoodsIds.add(goods.getGoods_id() + "");
                    ((LvGoodsBean) AddGoodsActivity.goodsList.get(position)).setIs_selected(true);
                }

            }
        });
    }

    public class DiscoverViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout parentLayout;
        public TextView     titleView;
        public TextView     moneyUnitView;
        public TextView     priceView;
        public TextView     unitView;
        public ImageView    selectedIcon;
        public ImageView    goodsIcon;

        public DiscoverViewHolder(@NonNull View itemView, int position) {
            super(itemView);
            parentLayout = itemView.findViewById(IdRes.goods_parent_ll);
            titleView = itemView.findViewById(IdRes.title_tv);
            moneyUnitView = itemView.findViewById(IdRes.unit_of_money_tv);
            priceView = itemView.findViewById(IdRes.price_tv);
            unitView = itemView.findViewById(IdRes.unit_tv);
            selectedIcon = itemView.findViewById(IdRes.selected_iv);
            goodsIcon = itemView.findViewById(IdRes.goods_icon_iv);
        }
    }
}
