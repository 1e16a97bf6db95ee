/*
 * Fills each personal-info summary row from its bean: the icon is loaded into the image view
 * through the shared Glide helper with the adapter's context, and the title and message go into
 * two text views.
 */
package com.evdania.ddshop.view.adapter.personal_info_list;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.personal_info_list.PersonalInfoListBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class PersonalInfoListAdapter extends BaseQuickAdapter<PersonalInfoListBean, BaseViewHolder> {

    public PersonalInfoListAdapter(List data) {
        super(LayoutRes.rv_item_personal_info_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PersonalInfoListBean item) {
        //icon
        GlideEngine.loadImage(getContext(), item.getIcon(), (ImageView) helper.getView(IdRes.iv_icon));
        //标题
        helper.setText(IdRes.tv_title, item.getTitle());
        //详情
        helper.setText(IdRes.tv_details, item.getMsg());
    }

}
