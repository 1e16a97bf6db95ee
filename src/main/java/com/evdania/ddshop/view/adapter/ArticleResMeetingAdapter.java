/*
 * Shows meeting sections, each row with a type name, a two-column grid of meeting cards and a
 * "more" arrow with its text. Tapping a card opens its meeting link through NavigateUtils. Tapping
 * the text forwards the click to the arrow, whose handler posts a fixed label on the
 * selected_dn_article_new event bus key when the section has meetings.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.util.NavigateUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class ArticleResMeetingAdapter extends BaseQuickAdapter<ArticleIndexBean.ResMeetingBean, BaseViewHolder> {

    public ArticleResMeetingAdapter(@Nullable List<ArticleIndexBean.ResMeetingBean> data) {
        super(LayoutRes.rv_item_res_meetings, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ArticleIndexBean.ResMeetingBean item) {
        // getType() must be non-null here, since its name is read directly.
        helper.setText(IdRes.tv_data_title, item.getType().getName());
        // A new nested adapter per bind keeps a recycled row from showing another section's
        // meetings.
        ArticleMeetingDataAdapter articleMeetingDataAdapter = new ArticleMeetingDataAdapter(item.getMeeting());
        RecyclerView rv_children_meeting = helper.getView(IdRes.recyclerView_data);
        rv_children_meeting.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv_children_meeting.setAdapter(articleMeetingDataAdapter);

        articleMeetingDataAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onMeetingItemClick(articleMeetingDataAdapter, baseQuickAdapter, view, position);
        });

        View tv_all = helper.getView(IdRes.tv_experts_more);
        // The text only clicks the arrow, so both share one handler. Listener order does not
        // matter, because the arrow is looked up and clicked only when the text is tapped.
        tv_all.setOnClickListener(v -> {
            triggerExpertsMore(helper, v);
        });
        View iv_to_all = helper.getView(IdRes.iv_experts_more);
        iv_to_all.setOnClickListener(v -> {
            onMoreClick(item, v);
        });

    }

    public static void onMoreClick(ArticleIndexBean.ResMeetingBean item, View v) {
        // Nothing is posted for a null or empty meeting list.
        if (item.getMeeting() != null && item.getMeeting().size() > 0) {
            LiveEventBus.get("selected_dn_article_new").post("行业峰会");
        }
    }

    /**
     * 点击取了全部按钮
     */
    private static void triggerExpertsMore(BaseViewHolder helper, View v) {
        View moreView = helper.getView(IdRes.iv_experts_more);
        moreView.callOnClick();
    }


    /**
     * 列表详情
     */
    public final void onMeetingItemClick(ArticleMeetingDataAdapter articleMeetingDataAdapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Cards without a meeting link ignore the tap.
        if (TextUtils.isEmpty(articleMeetingDataAdapter.getData().get(position).getMeeting_link())) {
            return;
        }
        NavigateUtils.navigate(getContext(), articleMeetingDataAdapter.getData().get(position).getMeeting_link());
    }

}
