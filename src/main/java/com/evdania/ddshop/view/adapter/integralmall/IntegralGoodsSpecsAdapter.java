/*
 * Renders product spec groups, each as a name above a TagFlowLayout of its values. Each value is
 * styled by its hidden and selected flags, and value state is posted on LiveEventBus keys holding
 * the value's thumb. A tap gives single selection within its group: it records the tapped index,
 * updates the selected flags, and sends the caller the joined ids of all selected values through
 * OnSpecsChangeListener. bindActivity must be called before tags render, because getView inflates
 * through the bound activity.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class IntegralGoodsSpecsAdapter extends BaseQuickAdapter<IntegralGoodsSpecsBean, BaseViewHolder> {

    /**
     * Set through bindActivity. Its layout inflater builds every tag view.
     */
    public Activity activity;
    public String sourceTag;

    public IntegralGoodsSpecsAdapter(List<IntegralGoodsSpecsBean> data) {
        super(LayoutRes.rv_integral_good_specs, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralGoodsSpecsBean item) {
        helper.setText(IdRes.tv_specs_name, item.getName());

        TagFlowLayout tagLayout = helper.getView(IdRes.flow_specs);
        // The values list doubles as the tag data, so changes made in the click handler below
        // apply to the same beans.
        tagLayout.setAdapter(new TagAdapter<IntegralGoodsSpecsBean>(item.getValues()) {
            @Override
            public View getView(FlowLayout parent, int position, IntegralGoodsSpecsBean specsBean) {
                View itemView = activity.getLayoutInflater().inflate(LayoutRes.rv_specs_item, tagLayout, false);
                ShapeTextView tvSpec = itemView.findViewById(IdRes.stv_specs_name);
                View emptyView = itemView.findViewById(IdRes.tv_spec_empty_icon);
                tvSpec.setText(specsBean.getName());
                // The default style is set first and then overridden below, so a reused view never
                // keeps a previous state's colours.
                tvSpec.setMSolid(Color.parseColor("#F6F6F6"));
                tvSpec.setMStroke(Color.parseColor("#F6F6F6"));
                tvSpec.setTextColor(Color.parseColor("#333333"));

                // A hidden value is added to invalidPositions, marked with the empty icon and greyed,
                // and never posts a picture event.
                if (specsBean.isHidden()) {
                    // Records this index so TagFlowLayout can treat it as unavailable.
                    tagLayout.invalidPositions.add(position);
                    emptyView.setVisibility(View.VISIBLE);
                    tvSpec.setTextColor(Color.parseColor("#999999"));
                } else {
                    // Removes the index when a value that was hidden is no longer hidden.
                    if (tagLayout.invalidPositions.contains(position)) {
                        tagLayout.removeInvalidPosition(position);
                    }
                    emptyView.setVisibility(View.GONE);
                    if (specsBean.isSelected()) {
                        tvSpec.setMSolid(Color.parseColor("#FFF5F5"));
                        tvSpec.setMStroke(Color.parseColor("#F71111"));
                        tvSpec.setTextColor(Color.parseColor("#F71111"));
                        Log.d("TAG", "getView:INTEGRAL_SELECTED_PIC_URL " + specsBean.getThumb());
                        // Each render of a selected value posts its thumb, so one render pass can
                        // post several times.
                        LiveEventBus.get("integral_selected_pic_url").post(specsBean.getThumb());
                    } else {
                        tvSpec.setTextColor(Color.parseColor("#333333"));
                        // clickPosition is set to a value's own index when it is tapped. So this
                        // fires for any unselected value that was tapped before, not only the one
                        // just cleared.
                        if (position == specsBean.getClickPosition()) {
                            Log.d("TAG", "getView:INTEGRAL_UN_SELECTED_PIC_URL " + specsBean.getThumb());
                            LiveEventBus.get("integral_un_selected_pic_url").post(specsBean.getThumb());
                        }
                    }
                }
                return itemView;
            }
        });

        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Stores the tapped index on the tapped value. getView compares against it for the
                // un-selected event.
                item.getValues().get(position).setClickPosition(position);
                // For values A, B and C with B selected, tapping C selects only C. Tapping C again
                // clears all three.
                if (!item.getValues().get(position).isSelected()) {
                    for (int i = 0; i < item.getValues().size(); i++) {
                        if (i != position) {
                            item.getValues().get(i).setSelected(false);
                        } else {
                            item.getValues().get(i).setSelected(true);
                        }
                    }
                } else {
                    for (int i = 0; i < item.getValues().size(); i++) {
                        item.getValues().get(i).setSelected(false);
                    }
                }
                // The listener gets ids from every group, not only the tapped one.
                if (specsListener != null) {
                    specsListener.onSpecsChanged(getSelectedIds());
                }
                return false;
            }
        });
    }


    /**
     * Joins the selected ids from every group in getData() with "_", dropping the last one: ids 12 and
     * 34 give "12_34"; none selected gives "".
     */
    public String getSelectedIds() {
        StringBuffer idBuffer = new StringBuffer();
        StringBuffer nameBuffer = new StringBuffer();
        // Ids come out in group order and then value order, so the joined string follows the order
        // of getData().
        for (IntegralGoodsSpecsBean bean0 : getData()) {
            for (IntegralGoodsSpecsBean bean : bean0.getValues()) {
                if (bean.isSelected()) {
                    idBuffer.append(bean.getId()).append("_");
                    nameBuffer.append(bean.getName());
                }
            }
        }
        return idBuffer.length() > 0 ? idBuffer.substring(0, idBuffer.length() - 1) : "";
    }

    public void bindActivity(Activity activity, String sourceTag) {
        this.activity = activity;
        this.sourceTag = sourceTag;
    }

    /**
     * Optional. When it is null, taps still update selection but nobody is told.
     */
    public OnSpecsChangeListener specsListener;

    public void setSpecsListener(OnSpecsChangeListener specsListener) {
        this.specsListener = specsListener;
    }

    /**
     * Callback with the joined id string that getSelectedIds builds after each tap.
     */
    public interface OnSpecsChangeListener {
        void onSpecsChanged(String ids);
    }
}
