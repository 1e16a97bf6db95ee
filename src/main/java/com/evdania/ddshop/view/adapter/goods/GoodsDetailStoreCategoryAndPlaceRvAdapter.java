/*
 * Renders the store section of the goods detail page as rows whose look is chosen by each item's
 * mId. "category" and "place" use the first block, with an icon, a padded name and a description.
 * "vr" and "hot" use the second, shape-drawn block, with a flat background and an icon. The
 * constructor fixes nameLength, the character width that shorter names are padded to so the names
 * in the first block line up.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.Strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.util.List;

/**
 * @Description: 商品详情  适配器
 */
public class GoodsDetailStoreCategoryAndPlaceRvAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.StoreBean.ItemsBean, BaseViewHolder> {

    /**
     * Target name width in characters; names at least this long get no padding.
     */
    public int nameLength;

    public GoodsDetailStoreCategoryAndPlaceRvAdapter(List<GoodsDetailV4Bean.StoreBean.ItemsBean> itemsBeanList,int nameLength) {
        super(LayoutRes.rv_item_goods_store_category_and_place, itemsBeanList);
        this.nameLength = nameLength;
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDetailV4Bean.StoreBean.ItemsBean bean) {

        LinearLayout ll_parent1 = holder.getView(IdRes.ll_parent1);
        ImageView iv_icon1 = holder.getView(IdRes.iv_icon1);
        TextView tv_desc1 = holder.getView(IdRes.tv_desc1);

        ShapeLinearLayout ll_parent2 = holder.getView(IdRes.ll_parent2);
        ImageView iv_icon2 = holder.getView(IdRes.iv_icon2);
        ImageView iv_hot_list = holder.getView(IdRes.iv_hot_list);
        TextView tv_desc2 = holder.getView(IdRes.tv_desc2);

        // All optional views are hidden first because holders are recycled, and each case shows
        // only what it needs. An mId that matches no case leaves both blocks hidden, and a null
        // mId makes the string switch throw NullPointerException.
        ll_parent1.setVisibility(View.GONE);
        ll_parent2.setVisibility(View.GONE);
        iv_hot_list.setVisibility(View.GONE);

        switch (bean.getMId()) {
            case "category":
                ll_parent1.setVisibility(View.VISIBLE);
                iv_icon1.setImageResource(DrawableRes2.icon_good_details_class);

                // Pads by appending the space_like_a_chinese_word string once per missing
                // character: a nameLength of 4 and a name of length 2 give two appends, while a
                // longer name gives a negative count and the loop does not run.
                int space = nameLength - bean.getName().length();
                StringBuffer sb = new StringBuffer();
                sb.append(bean.getName());
                for(int i = 0; i< space;i++){
                    sb.append(getContext().getResources().getString(Strings.space_like_a_chinese_word));
                }
                holder.setText(IdRes.tv_name,sb.toString());
                tv_desc1.setText(TextUtils.isEmpty(bean.getDesc()) ? "" : bean.getDesc());
                break;

            case "place":
                ll_parent1.setVisibility(View.VISIBLE);
                iv_icon1.setImageResource(DrawableRes2.icon_good_details_location_black);

                // Same padding as the category case, but with the location icon.
                int placeSpaces = nameLength - bean.getName().length();
                StringBuffer placeNameBuilder = new StringBuffer();
                placeNameBuilder.append(bean.getName());
                for(int j = 0; j< placeSpaces;j++){
                    placeNameBuilder.append(getContext().getResources().getString(Strings.space_like_a_chinese_word));
                }
                holder.setText(IdRes.tv_name,placeNameBuilder.toString());
                tv_desc1.setText(TextUtils.isEmpty(bean.getDesc()) ? "" : bean.getDesc());
                break;

            case "vr":
                ll_parent2.setVisibility(View.VISIBLE);
                // Start and end gradient colors are equal, so the block is drawn in one flat
                // color.
                ll_parent2.setMGradientStartColor(Color.parseColor("#F2F2FE"));
                ll_parent2.setMGradientEndColor(Color.parseColor("#F2F2FE"));
                iv_icon2.setImageResource(DrawableRes2.iv_details_vr);

                tv_desc2.setText(TextUtils.isEmpty(bean.getDesc()) ? "" : bean.getDesc());
                break;

            case "hot":
                ll_parent2.setVisibility(View.VISIBLE);
                // Only this case shows the hot-list image on top of the second block.
                iv_hot_list.setVisibility(View.VISIBLE);
                ll_parent2.setMGradientStartColor(Color.parseColor("#FEF0F0"));
                ll_parent2.setMGradientEndColor(Color.parseColor("#FEF0F0"));
                iv_icon2.setImageResource(DrawableRes2.icon_good_details_hotlist);
                tv_desc2.setText(TextUtils.isEmpty(bean.getDesc()) ? "" : bean.getDesc());
                break;
        }


    }
}
