/*
 * Outer list of a group-buy checkout: one row per shop, showing its name and a nested vertical
 * list of its goods. Each nested list is rendered by GoodsSpellGroupGoodsNextAdapter, which
 * receives the combined use-plan flag and the goods type as its sell type. setGoodsType only
 * stores the value, so it must be called before rows bind. setUsePlanEnabled rebinds all rows at
 * once.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

import java.util.List;

public class GoodsSpellGroupGoodsAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.GoodsBeanX, BaseViewHolder> {
    /**
     * Starts true and is ANDed with showUsePlan, so it can only switch off a plan display that
     * showUsePlan allows.
     */
    public boolean usePlanEnabled = true;
    public boolean showUsePlan;
    public String goodsType;

    public GoodsSpellGroupGoodsAdapter(List<GoodsOrderCheckoutDirectBean.GoodsBeanX> data,boolean showUsePlan) {
        super(LayoutRes.item_spell_group_goods_layout, data);
        this.showUsePlan = showUsePlan;
        this.goodsType = "";
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsOrderCheckoutDirectBean.GoodsBeanX item) {
        helper.setText(IdRes.tv_shop_name, item.getShop_name());
        RecyclerView recyclerView = helper.getView(IdRes.recyclerView);
        // An empty goods list skips building the nested adapter; getGoods() must be non-null.
        if (item.getGoods().size() > 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // A fresh child adapter is built on each bind and takes a snapshot of both flags and
            // the current goods type.
            GoodsSpellGroupGoodsNextAdapter goodsNextAdapter = new GoodsSpellGroupGoodsNextAdapter(item.getGoods(), showUsePlan && usePlanEnabled);
            goodsNextAdapter.setSellType(goodsType);
            recyclerView.setAdapter(goodsNextAdapter);
        }
    }

    public void setUsePlanEnabled(boolean enabled) {
        usePlanEnabled = enabled;
        // Rebinding all rows rebuilds every nested adapter, which then receives the new flag.
        notifyDataSetChanged();
    }

    /**
     * No refresh happens here; the value only reaches rows bound afterwards.
     */
    public void setGoodsType(String goods_type) {
        this.goodsType = goods_type;
    }
}
