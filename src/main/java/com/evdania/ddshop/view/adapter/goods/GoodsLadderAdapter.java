/*
 * Shows price-ladder tiers, each row a quantity range with its price, and forces every row to a
 * third of the screen width so three tiers span one screen. unit is appended to each range and is
 * read at bind time.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;

/**
 * @Description: 商品详情 阶梯价 Adapter
 */
public class GoodsLadderAdapter extends BaseQuickAdapter<GoodsBean.FormatPriceLadderBean, BaseViewHolder> {
    public String unit;

    @Override
    public void convert(BaseViewHolder holder,  GoodsBean.FormatPriceLadderBean formatPriceLadderBean) {
        // On a screen 1080 pixels wide each row gets 360; integer division drops any remainder.
        int width = ScreenUtil.getScreenWidth()/3;

        LinearLayout layout = holder.getView(IdRes.ll_price);
        ViewGroup.LayoutParams params= new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        params.width = width;
        layout.setLayoutParams(params);

        TLog.i("每个宽度:"+width);
        // With a max amount the tier is a closed range such as 10~49 followed by unit; without one
        // it is open-ended and reads ≥10 followed by unit.
        if (formatPriceLadderBean.getMax_amount()!=null)
        {
            holder.setText(IdRes.tv_amount,formatPriceLadderBean.getAmount()+"~"+formatPriceLadderBean.getMax_amount()+unit);
        }
        else
        {
            holder.setText(IdRes.tv_amount,"≥"+formatPriceLadderBean.getAmount()+unit);
        }

        CommonUtils.formatAmount(holder.getView(IdRes.tv_price), formatPriceLadderBean.getPrice(), 10, 11, 11, 11);
    }


    protected GoodsLadderAdapter() {
        super(LayoutRes.item_goods_ladder_layout);
    }
}
