/*
 * Binds each prize-winner entry into a list row. The row container's width depends on how many
 * entries the adapter holds, which is read on every bind. Each row shows the masked phone number
 * and loads the portrait, with a default head image as the placeholder.
 */
package com.evdania.ddshop.view.adapter.tryGoods;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.TryGoods.TryGoodDetailsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class WinPrizePeopleAdapter extends BaseQuickAdapter<TryGoodDetailsBean.WinPeopleBean, BaseViewHolder> {


    public WinPrizePeopleAdapter(List<TryGoodDetailsBean.WinPeopleBean> winPeople) {
        super(LayoutRes.item_try_goods_prize_prople, winPeople);
    }

    @Override
    public void convert(BaseViewHolder helper, TryGoodDetailsBean.WinPeopleBean item) {
        // The condition reduces to size < 3. With one or two winners, each row gets a fixed 110dp
        // width, centred horizontally. With three or more, it fills the parent. For example, size
        // 2 takes this branch and size 3 takes the else branch.
        if (getData().size() <= 3 && getData().size() != 3){
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(ScreenUtil.dip2px(110), ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.rightMargin = ScreenUtil.dip2px(8);
            layoutParams.leftMargin = ScreenUtil.dip2px(8);
            layoutParams.bottomMargin = ScreenUtil.dip2px(15);
            helper.getView(IdRes.ll_content).setLayoutParams(layoutParams);
        }else {
            // The margins match the first branch (8dp on each side, 15dp at the bottom); only the
            // width and the centring rule differ.
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = ScreenUtil.dip2px(8);
            layoutParams.leftMargin = ScreenUtil.dip2px(8);
            layoutParams.bottomMargin = ScreenUtil.dip2px(15);
            helper.getView(IdRes.ll_content).setLayoutParams(layoutParams);
        }
        helper.setText(IdRes.iv_p_phone,""+ CommonUtils.hidePhone(item.getMobile_phone()));
        // The default head drawable is shown while the portrait loads.
        GlideEngine.loadImageWithPlaceHolder(getContext(), item.getPortrait(),
                helper.getView(IdRes.iv_p_header), DrawableRes2.icon_head_default);
    }
}
