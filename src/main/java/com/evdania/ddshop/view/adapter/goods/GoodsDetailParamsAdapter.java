/*
 * Lists product specification rows, each a name and a value. Every name is padded up to
 * maxNameLength with copies of a space string resource so that the values line up in one column,
 * and the divider is hidden for the first row.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.Strings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.util.List;

public class GoodsDetailParamsAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.GoodsAttrBean.StandardBean, BaseViewHolder> {

    public int maxNameLength;
    public GoodsDetailParamsAdapter(List<GoodsDetailV4Bean.GoodsAttrBean.StandardBean> data, int maxNameLength) {
        super(LayoutRes.item_goods_detail_params_layout, data);
        this.maxNameLength = maxNameLength;
    }

    @Override
    public void convert(BaseViewHolder help, GoodsDetailV4Bean.GoodsAttrBean.StandardBean item) {
        // Pads with maxNameLength minus the name's length copies: a 2-character name with
        // maxNameLength 4 gets two, and a name longer than the maximum gets none because the loop
        // does not run for a negative count.
        int space = maxNameLength - item.getAttr_name().length();
        StringBuffer builder = new StringBuffer();
        builder.append(item.getAttr_name());
        for (int i = 0; i < space; i++){
            builder.append(getContext().getResources().getString(Strings.space_like_a_chinese_word));
        }
        help.setText(IdRes.tv_name, builder.toString());
        help.setText(IdRes.tv_content, item.getAttr_value());
        if(getItemPosition(item) == 0){
            help.setGone(IdRes.divide_view, true);
        }else{
            help.setGone(IdRes.divide_view, false);
        }
    }
}
