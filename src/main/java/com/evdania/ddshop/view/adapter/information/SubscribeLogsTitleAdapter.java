/*
 * Binds title chips into a rounded ShapeTextView, one per InformationBottomItemBean. A chip is
 * drawn with a highlighted fill and text when the bean reports itself selected, and with a plain
 * fill otherwise.
 */
package com.evdania.ddshop.view.adapter.information;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.information.InformationBottomBean;

import java.util.List;

/**
 * description : 订阅日志头部适配器
 */
public class SubscribeLogsTitleAdapter extends BaseQuickAdapter<InformationBottomBean.InformationBottomItemBean, BaseViewHolder> {
    public SubscribeLogsTitleAdapter(List<InformationBottomBean.InformationBottomItemBean> data) {
        super(LayoutRes.rv_item_subscribe_logs_title, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InformationBottomBean.InformationBottomItemBean item) {
        helper.setText(IdRes.stv_title_name,item.getTitle());

        ShapeTextView shapeTextView = helper.getView(IdRes.stv_title_name);
        // Both branches set the fill and the text color, so a recycled chip never keeps the look
        // of the item it showed before.
        if(item.isSelected()){
            shapeTextView.setMSolid(Color.parseColor("#0062EA"));
            shapeTextView.setTextColor(Color.parseColor("#ffffff"));
        }else{
            shapeTextView.setMSolid(Color.parseColor("#F3F3F5"));
            shapeTextView.setTextColor(Color.parseColor("#333333"));
        }
    }
}
