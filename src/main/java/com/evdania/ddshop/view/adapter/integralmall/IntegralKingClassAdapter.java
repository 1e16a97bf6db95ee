/*
 * Binds one entry of a row of class shortcuts. Each cell is forced to a fifth of the screen width
 * and shows a name and an icon, taken from a local drawable or from a URL. Recycling is turned
 * off, so each holder keeps its bound item.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallNewIndexBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class IntegralKingClassAdapter extends BaseQuickAdapter<IntegralMallNewIndexBean.IntegralKingClass, BaseViewHolder> {


    public IntegralKingClassAdapter(List<IntegralMallNewIndexBean.IntegralKingClass> data) {
        super(LayoutRes.rv_item_imtegral_king_class, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralMallNewIndexBean.IntegralKingClass item) {
        helper.setIsRecyclable(false);
        // For a screen 1080 px wide, each cell is 216 px, so five cells fill one screen width.
        // Height follows the content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ScreenUtil.getScreenWidth() / 5,
                LinearLayout.LayoutParams.WRAP_CONTENT);


        // Without these params the cell would keep the width set in its layout file.
        helper.getView(IdRes.lv_king_class).setLayoutParams(params);
        helper.setText(IdRes.tv_platform_rights, item.getName());
        // A non-zero image value goes through setImageResource; 0 falls back to loading the icon URL through
        // GlideEngine.
        if (item.getImage() != 0) {
            helper.setImageResource(IdRes.iv_platform_rights, item.getImage());
        } else {
            GlideEngine.loadUrlImage(helper.itemView.getContext(), item.getIcon(), (ImageView) helper.getView(IdRes.iv_platform_rights));
        }
    }
}
