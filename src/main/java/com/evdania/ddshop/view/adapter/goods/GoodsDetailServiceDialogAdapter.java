/*
 * Lists service guarantee items for a dialog, each with an icon loaded through GlideEngine plus a
 * title and content text.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class GoodsDetailServiceDialogAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.ServiceBean.ItemsBean, BaseViewHolder> {

    public GoodsDetailServiceDialogAdapter(List<GoodsDetailV4Bean.ServiceBean.ItemsBean> data) {
        super(LayoutRes.item_goods_detail_service_dialog_layout, data);
    }

    @Override
    public void convert(BaseViewHolder help, GoodsDetailV4Bean.ServiceBean.ItemsBean item) {
        GlideEngine.loadImage(getContext(), item.getIcon(), (ImageView) help.getView(IdRes.iv_icon), 0.0F);
        help.setText(IdRes.tv_title, item.getTitle());
        help.setText(IdRes.tv_content, item.getContent());
        // The divider is hidden only for the item at position 0 in the data list and shown again
        // for every other row, because holders are reused.
        if(getItemPosition(item) == 0){
            help.setGone(IdRes.divide_view, true);
        }else{
            help.setGone(IdRes.divide_view, false);
        }
    }
}
