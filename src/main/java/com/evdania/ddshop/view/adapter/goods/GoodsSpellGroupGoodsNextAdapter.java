/*
 * Renders one goods line inside a shop row of a group-buy checkout. Each cell holds two
 * alternative blocks. When sellType is "2" and the goods is region-limited, the limited block is
 * shown. Otherwise the normal block is shown, and it can add a use-plan section, a gift strip and
 * a post of the act type on the "activity_act_type" LiveEventBus channel. The spec text at the end
 * applies to both blocks. setSellType has to run before the adapter binds, because convert reads
 * sellType on every call.
 */
package com.evdania.ddshop.view.adapter.goods;


import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.order.UsePlanAdapter;
import com.evdania.ddshop.view.fragment.goods.CarGiftListDialogFragment;
import com.evdania.ddshop.view.fragment.order.UsePlanBottomDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.List;

public class GoodsSpellGroupGoodsNextAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean, BaseViewHolder> {

    /**
     * Fixed at construction; the parent passes showUsePlan && usePlanEnabled.
     */
    public boolean showUsePlan;
    /**
     * Null until setSellType runs; every comparison is written as "x".equals(sellType), so null
     * just matches neither "1" nor "2".
     */
    public String sellType;

    public GoodsSpellGroupGoodsNextAdapter(List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean> data, boolean showUsePlan) {
        super(LayoutRes.item_spell_group_goods_next_layout, data);
        this.showUsePlan = showUsePlan;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean item) {
        // Hides the limited block up front; the region-limit branch below shows it again.
        helper.setGone(IdRes.ll_limit_goods, true);

        // getItemPosition finds the item in the data list; only the first line hides its top
        // divider.
        if (getItemPosition(item) == 0) {
            helper.setGone(IdRes.top_divider_line, true);//顶部分割线
        } else {
            helper.setGone(IdRes.top_divider_line, false);//顶部分割线
        }

        //区域限制商品
        if ("2".equals(sellType) &&
                item.getRegion_limit() != null && ("1".equals(item.getRegion_limit().getIs_limit()) || "true".equals(item.getRegion_limit().getIs_limit()))) {
            // The limited block replaces the normal one entirely.
            helper.setVisible(IdRes.ll_limit_goods, true);
            helper.setGone(IdRes.ll_normal_goods, true);
            GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), helper.<ImageView>getView(IdRes.iv_limit_goods_thumb));
            //商品名称
            helper.setText(IdRes.tv_limit_goods_name, item.getGoods_name())
                    .setText(IdRes.tv_limit_shop_price, item.getShop_price())//价格
                    .setText(IdRes.tv_limit_unit, (TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit()))//单位
                    .setText(IdRes.tv_limit_number, "x" + item.getNumber());
            // In big-size mode the price uses the larger size set (13/17) instead of the default
            // (11/15), matching the normal branch.
            if (CommonUtils.isBigSizeMode()) {
                CommonUtils.formatAmount(helper.getView(IdRes.tv_limit_shop_price), item.getShop_price(), 13, 17, 17, 13);
            } else {
                CommonUtils.formatAmount(helper.getView(IdRes.tv_limit_shop_price), item.getShop_price(), 11, 15, 15, 11);
            }
        } else {
            // Resets the use-plan, limited and gift sections to hidden before they are
            // conditionally shown, so a reused holder does not keep an earlier item's sections.
            helper.setGone(IdRes.layout_use_plan, true);
            helper.setGone(IdRes.ll_limit_goods, true);
            helper.setVisible(IdRes.ll_normal_goods, true);
            helper.setGone(IdRes.ll_goods_gift_item, true);
            GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), helper.<ImageView>getView(IdRes.iv_goods_thumb));
            //商品名称
            helper.setText(IdRes.tv_goods_name, item.getGoods_name())
                    .setText(IdRes.tv_shop_price, item.getShop_price())//价格
                    .setText(IdRes.tv_unit, (TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit()))//单位
                    .setText(IdRes.tv_number, "x" + item.getNumber());
            if (CommonUtils.isBigSizeMode()) {//适老化
                // In big-size mode the name area is fixed at 38dp, and otherwise at 34dp,
                // converted to pixels.
                helper.getView(IdRes.tv_goods_name).getLayoutParams().height = ScreenUtil.dip2px(38);
                CommonUtils.formatAmount(helper.getView(IdRes.tv_shop_price), item.getShop_price(), 13, 17, 17, 13);
            } else {
                helper.getView(IdRes.tv_goods_name).getLayoutParams().height = ScreenUtil.dip2px(34);
                CommonUtils.formatAmount(helper.getView(IdRes.tv_shop_price), item.getShop_price(), 11, 15, 15, 11);
            }
            // Every normal-line bind posts its act type, so observers end up with the value of the
            // last bound line; String.valueOf turns a null into "null".
            LiveEventBus.get("activity_act_type").post(String.valueOf(item.getAct_type()));
            //控制使用计划的显示
            if (!("1".equals(sellType))) {
                if (showUsePlan) {
                    helper.setGone(IdRes.layout_use_plan, false);
                    bindUsePlan(helper, item.getUse_plan(), item.getUnit(), item.getNumber(), item.getUse_plan_type());
                } else {
                    helper.setGone(IdRes.layout_use_plan, true);
                }
                helper.getView(IdRes.ll_goods_gift_item).setOnClickListener(this::onGiftItemClick);
            }

            //赠品
            if (item.getGive_good_list() != null && item.getGive_good_list().size() > 0) {
                helper.setVisible(IdRes.ll_goods_gift_item, true);

                // For example, a total of 3 shows "3件赠品".
                helper.setText(IdRes.tv_gift_number, item.getGive_good_total_number() + "件赠品");
                RecyclerView recyclerView = helper.getView(IdRes.gift_recyclerview);
                GoodsCarGiftImageAdapter giftImageAdapter = new GoodsCarGiftImageAdapter(item.getGive_good_list(), 1);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                // Horizontal layout so that gift images scroll sideways in one strip.
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(giftImageAdapter);
                giftImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int giftImagePosition) {
                        // With more than one gift, any tap opens a dialog listing all gifts; with
                        // a single gift, the tap opens goods detail for that gift's goods_id.
                        if (giftImageAdapter.getData().size() > 1) {
                            CarGiftListDialogFragment fragment = CarGiftListDialogFragment.newInstance(item.getGive_good_list(), 1);
                            // Needs the current top activity to be a FragmentActivity for the cast
                            // to succeed.
                            fragment.showDialog((FragmentActivity) MyApplication.getTopActivity());
                            return;
                        }
                        Intent intent = new Intent(GoodsSpellGroupGoodsNextAdapter.this.getContext(), GoodDetailsActivity.class);
                        intent.putExtra("goods_id", giftImageAdapter.getData().get(giftImagePosition).getGoods_id());
                        GoodsSpellGroupGoodsNextAdapter.this.getContext().startActivity(intent);
                    }
                });
            }
        }

        //规格
        TextView attrTv = helper.getView(IdRes.tv_goods_attrs);
        // INVISIBLE rather than GONE keeps the attribute line's space, so the row layout does not
        // shift when there is no spec.
        if (TextUtils.isEmpty(item.getGoods_attr())) {
            attrTv.setVisibility(View.INVISIBLE);
        } else {
            attrTv.setText(item.getGoods_attr());
            attrTv.setVisibility(View.VISIBLE);
        }
    }

    private void onGiftItemClick(View view) {
    }

    /**
     * Stores the sell type that convert compares against "1" and "2".
     */
    public void setSellType(String sell_type) {
        this.sellType = sell_type;
    }

    /**
     * Fills the use-plan section. When the plan type is checked (1) and there is at least one
     * plan, it shows a red "分N次使用" label above a two-column grid of plans. Otherwise it shows a
     * grey "无计划使用" and hides the grid. In both cases, tapping the label opens the plan dialog.
     * usePlanTypeBean must be non-null.
     */
    private void bindUsePlan(BaseViewHolder helper, List usePlans,
                             String unit, String number,
                             GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean usePlanTypeBean) {
        if (usePlanTypeBean.getChecked() == 1
                && usePlans != null && usePlans.size() >= 1) {
            // For example, 3 plans give "分3次使用".
            helper.setText(IdRes.tv_use_play_use_type, String.format("分%s次使用", usePlans.size()));
            UsePlanAdapter usePlanAdapter = new UsePlanAdapter(usePlans, unit);
            helper.<RecyclerView>getView(IdRes.recyclerView_use_plan).setLayoutManager(new GridLayoutManager(getContext(), 2));
            // The holder is reused across binds, so the spacing decoration is added only once;
            // adding it on every bind would stack the spacing.
            if (helper.<RecyclerView>getView(IdRes.recyclerView_use_plan).getItemDecorationCount() == 0) {
                helper.<RecyclerView>getView(IdRes.recyclerView_use_plan).addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtil.dp2px(getContext(), 8), false));
            }
            helper.<RecyclerView>getView(IdRes.recyclerView_use_plan).setAdapter(usePlanAdapter);
            usePlanAdapter.notifyDataSetChanged();
            helper.setTextColor(IdRes.tv_use_play_use_type, Color.parseColor("#F71111"));
            helper.<RecyclerView>getView(IdRes.recyclerView_use_plan).setVisibility(View.VISIBLE);
        } else {
            helper.setTextColor(IdRes.tv_use_play_use_type, Color.parseColor("#333333"));
            helper.setText(IdRes.tv_use_play_use_type, "无计划使用");
            helper.getView(IdRes.recyclerView_use_plan).setVisibility(View.GONE);
        }
        // Set on every bind, so a reused label always opens the dialog with the current item's
        // plans, unit and number.
        helper.getView(IdRes.tv_use_play_use_type).setOnClickListener(view -> showUsePlanDialog(usePlans, unit, number, usePlanTypeBean, view));
    }

    /**
     * Opens a non-cancelable bottom dialog for the plans; getContext() must be an
     * AppCompatActivity for the cast to succeed.
     */
    private void showUsePlanDialog(List usePlans, String unit, String number,
                                   GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean usePlanTypeBean, View view) {
        UsePlanBottomDialogFragment fragment = UsePlanBottomDialogFragment.newInstance(usePlans, unit, number, usePlanTypeBean);
        fragment.setCancelable(false);
        fragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "tag");
    }
}
