/*
 * Binds the goods rows of a direct-checkout order and picks, per row, between a region-limited
 * layout and a normal layout inside the same item view. The limited layout is used only when
 * sourceType is "2" and the item's region limit flag is "1" or "true". Every other row takes the
 * normal path, including rows bound before setSourceType is called. On the normal path, a use-plan
 * section appears when sourceType is not "1" and showUsePlan is set, and a horizontal gift strip
 * appears when the item has gifts; bindUsePlan fills the plan grid and wires its label to
 * showUsePlanDialog.
 */
package com.evdania.ddshop.view.adapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.evdania.ddshop.util.ScreenUtil;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsCarGiftImageAdapter;
import com.evdania.ddshop.view.adapter.order.UsePlanAdapter;
import com.evdania.ddshop.view.fragment.goods.CarGiftListDialogFragment;
import com.evdania.ddshop.view.fragment.order.UsePlanBottomDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.List;

public class GoodsQuotationGoodsNextAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {


    /**
     * Fixed at construction, and read only for rows whose sourceType is not "1".
     */
    public boolean showUsePlan;
    /**
     * Set through setSourceType rather than the constructor; a null value is neither "1" nor "2",
     * so rows take the normal path, including the use-plan check.
     */
    public String sourceType;
    public GoodsQuotationGoodsNextAdapter(@Nullable List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean> data,boolean showUsePlan) {
        super(LayoutRes.item_quotation_goods_next_layout, data);
        this.showUsePlan = showUsePlan;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsBean item) {
        // Every row except the last gets the bottom divider.
        if (getItemPosition(item) != getData().size() - 1) {
            helper.setVisible(IdRes.divider_line_bottom, true);
        } else {
            helper.setGone(IdRes.divider_line_bottom, true);
        }
        // Both sections are hidden first; ll_limit_goods is shown again below only for
        // region-limited rows.
        helper.setGone(IdRes.ll_limit_goods, true);
        helper.setGone(IdRes.ll_basis_cc_cost_price, true);

        if(!TextUtils.isEmpty(item.getBasis_contact())){
            helper.setVisible(IdRes.ll_basis_contact, true);
            helper.setVisible(IdRes.ll_basis_cost_price, true);
            helper.setText(IdRes.tv_basis_contact,item.getBasis_contact());
            // The cost price gets a leading minus, e.g. "5.00" is shown as "-5.00".
            helper.setText(IdRes.tv_basis_cost_price,"-"+ item.getBasis_cost_price());
        }else{
            helper.setGone(IdRes.ll_basis_contact, true);
            helper.setGone(IdRes.ll_basis_cost_price, true);
        }


        // getRegion_limit is checked for null before its flag is read, and both "1" and "true"
        // count as limited.
        if ("2".equals(sourceType) && item.getRegion_limit() != null && ("1".equals(item.getRegion_limit().getIs_limit())||"true".equals(item.getRegion_limit().getIs_limit()))) {
            helper.setVisible(IdRes.ll_limit_goods, true);
            helper.setGone(IdRes.ll_normal_goods, true);

            GlideEngine.loadGoodsImage(getContext(),item.getGoods_thumb(),(ImageView) helper.getView(IdRes.iv_limit_goods_thumb));
            // The unit gets a leading slash only when present, e.g. "box" becomes "/box", and the
            // quantity gets a leading x, e.g. 3 becomes "x3".
            helper.setText(IdRes.tv_limit_goods_name, item.getGoods_name())
                    .setText(IdRes.tv_limit_shop_price, item.getShop_price())
                    .setText(IdRes.tv_limit_unit, TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit())
                    .setText(IdRes.tv_limit_number, "x" + item.getNumber());
            // Runs after setText so that it restyles the price text just placed in
            // tv_limit_shop_price.
            CommonUtils.formatAmount(helper.getView(IdRes.tv_limit_shop_price), item.getShop_price(), 12,15,15,12);
        } else {
            // The use-plan and gift sections start hidden so recycled rows do not keep them; each
            // is shown again below only when its condition holds.
            helper.setGone(IdRes.layout_use_plan, true);
            helper.setGone(IdRes.ll_limit_goods, true);
            helper.setVisible(IdRes.ll_normal_goods, true);
            helper.setGone(IdRes.ll_goods_gift_item, true);
            GlideEngine.loadGoodsImage(getContext(),item.getGoods_thumb(),(ImageView) helper.getView(IdRes.iv_goods_thumb));
            helper.setText(IdRes.tv_goods_name, item.getGoods_name())
                    .setText(IdRes.tv_shop_price, item.getShop_price())
                    .setText(IdRes.tv_unit, TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit())
                    .setText(IdRes.tv_number, "x" + item.getNumber());
            CommonUtils.formatAmount(helper.getView(IdRes.tv_shop_price), item.getShop_price(), 11,15,15,11);
            // Posts the item's act_type as a string on the activity_act_type channel each time a
            // normal row binds, so listeners get one event per bind.
            LiveEventBus.get("activity_act_type").post(String.valueOf(item.getAct_type()));
            if (!"1".equals(sourceType)) {
                if (showUsePlan) {
                    helper.setGone(IdRes.layout_use_plan, false);
                    bindUsePlan(helper, item.getUse_plan(), item.getUnit(), item.getNumber(), item.getUse_plan_type());
                } else {
                    helper.setGone(IdRes.layout_use_plan, true);
                }
                helper.getView(IdRes.ll_goods_gift_item).setOnClickListener(v->{
                });
            }
            // A null or empty gift list leaves the gift strip hidden.
            if (item.getGive_good_list() != null && item.getGive_good_list().size() > 0) {
                helper.setVisible(IdRes.ll_goods_gift_item, true);

                // For example, a total of 2 gives 2件赠品.
                helper.setText(IdRes.tv_gift_number, item.getGive_good_total_number() + "件赠品");
                RecyclerView recyclerView = helper.getView(IdRes.gift_recyclerview);
                // A new gift adapter and a new horizontal layout manager are attached on every
                // bind.
                GoodsCarGiftImageAdapter vpAdapter = new GoodsCarGiftImageAdapter(item.getGive_good_list(), 1);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(vpAdapter);
                vpAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        // With more than one gift, any tap opens the gift list dialog over the top
                        // activity; with a single gift, the tap opens that gift's detail page
                        // using its goods_id.
                        if (vpAdapter.getData().size() > 1) {
                            CarGiftListDialogFragment.newInstance(item.getGive_good_list(), 1).showDialog((FragmentActivity) MyApplication.getTopActivity());
                        } else {
                            Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                            intent.putExtra("goods_id", vpAdapter.getData().get(position).getGoods_id());
                            getContext().startActivity(intent);
                        }
                    }
                });
            }
        }

        TextView tvGoodsAttrs = (TextView) helper.getView(IdRes.tv_goods_attrs);
        // INVISIBLE rather than GONE keeps the attribute line's space in the layout when there is
        // no attribute text.
        if (TextUtils.isEmpty(item.getGoods_attr())) {
            tvGoodsAttrs.setVisibility(View.INVISIBLE);
        } else {
            tvGoodsAttrs.setText(item.getGoods_attr());
            tvGoodsAttrs.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null or empty list shows 无计划使用 in dark gray and hides the grid. Otherwise the label reads
     * 分N次使用 in red, e.g. 3 entries give 分3次使用, and the entries fill a two-column grid.
     */
    public final void bindUsePlan(BaseViewHolder helper, List usePlanList, String unit, String goodsNumber, GoodsBean.UsePlanTypeBean usePlanTypeBean) {
        if (usePlanList == null || usePlanList.size() < 1) {
            helper.setTextColor(IdRes.tv_use_play_use_type, Color.parseColor("#333333"));
            helper.setText(IdRes.tv_use_play_use_type, "无计划使用");
            helper.getView(IdRes.recyclerView_use_plan).setVisibility(View.GONE);
        } else {
            helper.setText(IdRes.tv_use_play_use_type, String.format("分%s次使用", usePlanList.size()));
            RecyclerView.Adapter adapter = new UsePlanAdapter(usePlanList, unit);
            ((RecyclerView) helper.getView(IdRes.recyclerView_use_plan)).setLayoutManager(new GridLayoutManager(getContext(), 2));
            // The spacing decoration is added only when none is present, because recycled views
            // keep their decorations and would otherwise stack spacing on each bind.
            if (((RecyclerView) helper.getView(IdRes.recyclerView_use_plan)).getItemDecorationCount() == 0) {
                ((RecyclerView) helper.getView(IdRes.recyclerView_use_plan)).addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtil.dp2px(getContext(), 8.0F), false));
            }
            ((RecyclerView) helper.getView(IdRes.recyclerView_use_plan)).setAdapter(adapter);
            adapter.notifyDataSetChanged();
            helper.setTextColor(IdRes.tv_use_play_use_type, Color.parseColor("#F71111"));
            ((RecyclerView) helper.getView(IdRes.recyclerView_use_plan)).setVisibility(View.VISIBLE);
        }
        // The label opens the dialog even when the list is empty, passing the same arguments that
        // were just bound.
        helper.getView(IdRes.tv_use_play_use_type).setOnClickListener(v -> showUsePlanDialog(usePlanList, unit, goodsNumber, usePlanTypeBean, v));
    }

    public final void showUsePlanDialog(List usePlanList, String unit, String goodsNumber, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean usePlanTypeBean, View v) {
        DialogFragment fragment = UsePlanBottomDialogFragment.newInstance(usePlanList, unit, goodsNumber, usePlanTypeBean);
        // Not cancelable, so neither the back key nor an outside tap dismisses it.
        fragment.setCancelable(false);
        // The cast throws ClassCastException unless getContext() returns an AppCompatActivity.
        fragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "tag");
    }

    public void setSourceType(String sourceType) {
        // Call this before rows bind; rows that are already bound keep the layout chosen with the
        // old value until they are bound again.
        this.sourceType = sourceType;
    }

}
