/*
 * Binds home menu entries to icon-and-name grid cells in a RecyclerView. Each bind loads the
 * static image with Glide and, if present, a gif overlay. It picks the name field by displayType,
 * limits the label to one line in big text mode, and forwards clicks to the registered listener.
 * When setContainerWidth has been given a nonzero width, each cell is sized to an equal share of
 * it by spanCount.
 */
package com.evdania.ddshop.adapter;

import app.resources.Dimens;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.widget.ChangeTextSizeView;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {
    public Context context;
    /**
     * Raw list whose elements are cast to HomePageBean.MenuBean on bind; a null element leaves
     * that row unbound.
     */
    public List items;
    public int spanCount = 5;
    /**
     * Zero means cell widths are left to the layout; set it together with spanCount.
     */
    public int containerWidth = 0;
    public TopicItemClickListener listener;
    public int displayType;
    public TopicAdapter(Context context, List items ,int type) {
        this.items = items;
        this.context = context;
        this.displayType = type;
    }

    /**
     * The clicked view is accepted but not passed on; nothing happens when no listener is set.
     */
    public final void dispatchItemClick(HomePageBean.MenuBean bean, View v){
        if (listener != null){
            listener.onTopicItemClick(bean);
        }
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        final HomePageBean.MenuBean bean = (HomePageBean.MenuBean) items.get(position);
        if (bean == null) {
            return;
        }
        try {
            // Memory and disk caching are both left on for icons; a load failure is only printed,
            // so the rest of the row still binds.
            RequestOptions options = new RequestOptions().skipMemoryCache(false);
            options = options.diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(context).load(bean.getImage()).thumbnail(0.1f).apply(options).into(holder.icon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The gif view is shown only when a gif address is set, and is hidden otherwise so a
        // recycled cell drops an old overlay.
        if (!TextUtils.isEmpty(bean.getGif())){
            Glide.with(context).load(bean.getGif()).into(holder.gifIcon);
            holder.gifIcon.setVisibility(View.VISIBLE);
        }else {
            holder.gifIcon.setVisibility(View.GONE);
        }

        // Type 1 shows the name with switchable text sizes and a 35dp icon; any other type only
        // sets the title.
        if (1 == displayType){
            holder.nameView.setText(bean.getName());
            holder.nameView.setCtsv_openTextSizeMode(true);
            holder.nameView.setCtsv_bigModeTextSize(context.getResources().getDimensionPixelSize(Dimens.sp_14));
            holder.nameView.setCtsv_NormalModeTextSize(context.getResources().getDimensionPixelSize(Dimens.sp_13));
            holder.nameView.refreshTextSize();
            holder.icon.getLayoutParams().width = ScreenUtil.dip2px(35);
            holder.icon.getLayoutParams().height = ScreenUtil.dip2px(35);

        }else {
            holder.nameView.setText(bean.getTitle());
        }

        holder.itemView.setOnClickListener(v -> {
            dispatchItemClick(bean,v);
        });
        //大字模式只需要显示一行
        if (CommonUtils.isBigSizeMode()){
            holder.nameView.setMaxLines(1);
        }else {
            holder.nameView.setMaxLines(Integer.MAX_VALUE);
        }
        // 按列数平分容器宽度
        if (containerWidth != 0) {
            ViewGroup.MarginLayoutParams itemViewlayoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            itemViewlayoutParams.width = this.containerWidth / this.spanCount;
            holder.itemView.setLayoutParams(itemViewlayoutParams);
        }
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicViewHolder
                (LayoutInflater.from(parent.getContext()).inflate(LayoutRes.layout_topic_item, parent, false));
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setListener(TopicItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Looks up its views once at creation, so binds avoid repeated findViewById calls.
     */
    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public ChangeTextSizeView nameView;
        public LinearLayout contentLayout;
        public ImageView gifIcon;
        public TopicViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(IdRes.ll_item_content);
            icon = itemView.findViewById(IdRes.topic_icon_iv);
            nameView = itemView.findViewById(IdRes.topic_name_tv);
            gifIcon = itemView.findViewById(IdRes.iv_gif_icon);
        }
    }

    /**
     * Receives the menu bean of the clicked cell; TopicCommonAdapter and the pager adapter use
     * this listener type too.
     */
    public interface TopicItemClickListener {
        void onTopicItemClick(final HomePageBean.MenuBean list);
    }

    public void setContainerWidth(int containerWidth) {
        this.containerWidth = containerWidth;
    }
}
