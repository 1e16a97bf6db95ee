/*
 * RecyclerView adapter for a horizontal strip of image ads. With more than three ads it reports
 * Integer.MAX_VALUE rows and maps each position back to an ad by modulo, so the strip seems to
 * scroll without end; with three or fewer, each ad shows once. Each row takes its width from
 * setItemWidth and gets a height derived from the ratio fields. Taps are forwarded to a
 * PublicHomePageAdapter.OnEventListener.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.adapter.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ImageAdThreeScrollAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public final Context context;
    public final List<HomePageBean.MenuBean> items;
    public int ratioHeight = 190;
    public int ratioWidth = 350;
    /**
     * This stays 0 until setItemWidth is called, and onBindViewHolder uses it as each row's width.
     * Call setItemWidth before rows are bound.
     */
    public int itemWidth = 0;


    public ImageAdThreeScrollAdapter(Context context, List<HomePageBean.MenuBean> items) {
        this.context = context;
        this.items = items;

    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(LayoutRes.rv_item_image_ad_three_scroll_theme, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The height stays wrap-content; the card's real height comes from the dimension ratio
        // applied below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        // For example, with 5 ads, position 12 shows item 12 % 5 = 2. getItemCount returns 0 for
        // an empty list, so this line is never reached with a size of zero.
        HomePageBean.MenuBean model = items.get(position % items.size()); // 使用取模操作来实现轮播图的循环效果

        String imageView = model.getIcon();
        ImageView iv = holder.itemView.findViewById(IdRes.imageView);
        GlideEngine.loadUrlImage(context, imageView, iv);


        ConstraintLayout cl = holder.itemView.findViewById(IdRes.cl_content);
        cl.setLayoutParams(layoutParams);

        ConstraintSet cloneConstraintSet = new ConstraintSet();
        cloneConstraintSet.clone(cl);
        StringBuffer sb = new StringBuffer();
        // This uses the same "h,width:height" pattern as ImageAdRvAdapter. With the default fields
        // it gives "h,350:190", and the card height follows from the row width set above.
        sb.append("h,").append(ratioWidth+":").append(""+ratioHeight);
        cloneConstraintSet.setDimensionRatio(IdRes.cardview, sb.toString());
        cloneConstraintSet.applyTo(cl);


        // A tap sends event code 2 with a one-element array holding the ad's url. The item is
        // chosen with the same modulo and the position captured at bind time. Nothing happens when
        // no listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null){
                onItemClickListener.onEvent(2, new Object[]{items.get(position % items.size()).getUrl()});
            }
        });
        //设置点击事件

    }

    /**
     * Height comes first in the parameters, although the ratio string puts width first.
     */
    public void setRatio(int ratioHeight, int ratioWidth) {
        this.ratioHeight = ratioHeight;
        this.ratioWidth = ratioWidth;
    }

    @Override
    public int getItemCount() {
        // Only more than three ads switch to the endless count; a list of exactly three returns 3.
        if (items.size() > 3) {
            return Integer.MAX_VALUE;
        }
        return items.size();
    }

    public void setItemWidth(int width){
        itemWidth = width;
    }


    /**
     * This may stay null; the click handler checks it on every tap.
     */
    public PublicHomePageAdapter.OnEventListener onItemClickListener;

    public void setOnItemClickListener(PublicHomePageAdapter.OnEventListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
