/*
 * Binds a group-buy goods row: thumbnail, name, unit, sign label, team size, group price, activity
 * class, and a start price whose fraction digits are drawn smaller. Label visibility and
 * background follow flags on the goods, and the goods' attribute source is handed to
 * CommonUtils.setTextSource.
 */
package com.evdania.ddshop.view.adapter.group;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.group.GroupListBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;
import java.util.regex.Pattern;

import text.SpanTextBuilder;

public class GroupListAdapter extends BaseQuickAdapter<GroupListBean.DataBean, BaseViewHolder> {
    public GroupListAdapter(List<GroupListBean.DataBean> data) {
        super(LayoutRes.item_group_list_layout,data);
    }

    @Override
    public void convert(BaseViewHolder helper, GroupListBean.DataBean item) {
        GlideEngine.loadGoodsImage(getContext(),item.getGoods().getGoods_thumb(),
                (ImageView) helper.getView(IdRes.goods_icon_iv));

        helper.setText(IdRes.title_tv,item.getGoods().getGoods_name());

        helper.setText(IdRes.price_start_tv,item.getGoods().getShop_price());

        helper.setText(IdRes.unit_tv,"/"+item.getGoods().getUnit());

        // The sign label is hidden when empty and shown otherwise; its background drawable is
        // chosen further down from is_ziying.
        if(TextUtils.isEmpty(item.getGoods().getSign())){
            helper.setGone(IdRes.tv_sign,true);
        }else {
            helper.setVisible(IdRes.tv_sign,true);
        }
        helper.setText(IdRes.tv_sign,item.getGoods().getSign());
        helper.setText(IdRes.tv_people_number,item.getPeople_number() + "人团");
        helper.setText(IdRes.tv_price,item.getPrice());
        helper.setText(IdRes.tv_unit,TextUtils.isEmpty(item.getGoods().getUnit()) ? "" :"/" + item.getGoods().getUnit());

        // The group badge shows only when is_group equals 1; any other value, including 0, hides
        // it.
        helper.setGone(IdRes.tv_group, item.getIs_group() != 1);

        if (TextUtils.isEmpty(item.getGoods().getAct_class()) || item.getGoods().getAct_class() == null ){
            helper.setGone(IdRes.tv_act_class,true );
        }else {
            helper.setGone(IdRes.tv_act_class,false);
            helper.setText(IdRes.tv_act_class,item.getGoods().getAct_class());
        }

        if(1 == item.getGoods().getIs_ziying()){
            helper.setBackgroundResource(IdRes.tv_sign,DrawableRes.shape_corner_f71111_fa5f5f_2);
        }else {
            helper.setBackgroundResource(IdRes.tv_sign,DrawableRes.shape_corner_5436d5_735cff_2);
        }
        // This block overwrites the plain start price set above. An empty price shows 0.00, with
        // the 00 drawn at size 12.
        if (TextUtils.isEmpty(item.getGoods().getShop_price())){
            helper.setText(IdRes.price_start_tv,new SpanTextBuilder().append("0").append(".").appendWithSize("00",12).create());
        }else {
            // parseDouble throws NumberFormatException on non-numeric text. The formatted value is
            // split at the format's own decimal separator, quoted because a dot is a regex
            // wildcard; a value formatted as 12.50 becomes 12 and 50, and the second part is drawn
            // at size 12.
            String price = CommonUtils.decimalFormat.format(Double.parseDouble(item.getGoods().getShop_price()));
            String[] split = price.split(Pattern.quote(String.valueOf(CommonUtils.decimalFormat.getDecimalFormatSymbols().getDecimalSeparator())));
            helper.setText(IdRes.price_start_tv,new SpanTextBuilder().append(split[0]).append(".").appendWithSize(split[1],12).create());
        }
        CommonUtils.setTextSource((TextView) helper.getView(IdRes.is_dd_xh_tv),item.getGoods().getAttribute_source());
    }
}
