/*
 * Lists reward records in rv_item_my_reward rows, setting the title, source and award time of each
 * bean.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.MyRewardBean;

import java.util.List;

public class MyRewardRvAdapter extends BaseQuickAdapter<MyRewardBean.DataBean, BaseViewHolder> {

    public MyRewardRvAdapter(List<MyRewardBean.DataBean> data) {
        super(LayoutRes.rv_item_my_reward, data);
    }


    @Override
    public void convert(BaseViewHolder holder, MyRewardBean.DataBean item) {
        holder.setText(IdRes.text_title, item.getInfo());
        holder.setText(IdRes.tv_source, item.getSource());
        // The time text is the fixed 奖励时间： label followed by add_time exactly as returned, with no
        // formatting.
        holder.setText(IdRes.text_time, "奖励时间：" + item.getAdd_time());
    }
}
