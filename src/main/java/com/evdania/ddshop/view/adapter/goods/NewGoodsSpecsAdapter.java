/*
 * Spec selector for a goods item. Each row is a spec group, labelled with its name and value
 * count. The first group is shown as a three-column image grid and the rest as tag flow layouts.
 * Any tap goes through toggleSpec, which keeps at most one selected value per group and then
 * reports the underscore-joined selected ids to the listener. bindHost must be called before tag
 * rows render, since tag views are inflated from the host activity. Tag binding also posts the
 * thumb of a selected tag, or of a just-deselected one, on LiveEventBus.
 */
package com.evdania.ddshop.view.adapter.goods;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class NewGoodsSpecsAdapter extends BaseQuickAdapter<IntegralGoodsSpecsBean, BaseViewHolder> {

    /**
     * Optional; when null, toggleSpec skips the change callback.
     */
    public OnSpecsSelectedListener specsListener;
    public Activity hostActivity;
    public String specImageKey;
    public String specLabel;

    /**
     * Receives the selected value ids joined by underscores, or "" when nothing is selected.
     */
    public interface OnSpecsSelectedListener {
        void onSpecsChanged(String specIds);
    }

    public NewGoodsSpecsAdapter(List<IntegralGoodsSpecsBean> data) {
        super(LayoutRes.rv_new_good_specs, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralGoodsSpecsBean item) {
        // For example, a group "Color" with 3 values shows "Color (3)"; getValues() must be
        // non-null.
        helper.setText(IdRes.tv_specs_name, (item.getName() + " (" + item.getValues().size() + ")"));
        // Position 0 gets the image grid and hides the flow layout; every other position does the
        // reverse.
        if (getItemPosition(item) == 0) {//默认0级tag是大图
            helper.setVisible(IdRes.recyclerview_child_data, true);
            helper.setGone(IdRes.flow_specs, true);
            RecyclerView recyclerView = helper.getView(IdRes.recyclerview_child_data);
            GoodsSpecsImageAdapter adapter = new GoodsSpecsImageAdapter(item.getValues());
            // The default thumb key comes from bindHost.
            adapter.setDefaultThumb(specImageKey);
            int spanCount = 3;
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            recyclerView.setAdapter(adapter);
            int spacing = ScreenUtil.dip2px(10);
            // 间距装饰只创建，未添加到列表
            new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // The span index gives the column, here 0 to 2 for three spans. The first
                    // column pads only its right side, the middle column pads both sides and the
                    // last column pads only its left, each by half the spacing; 10dp spacing gives
                    // 5dp.
                    int position = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                    parent.getChildAdapterPosition(view);
                    int column = position % spanCount; // item column
                    outRect.bottom = 0;
                    outRect.top = 0;
                    if (column == 0) {
                        outRect.left = 0;
                        outRect.right = spacing / 2;
                    } else if (column == 1) {
                        outRect.left = spacing / 2;
                        outRect.right = spacing / 2;
                    } else {
                        outRect.left = spacing / 2;
                        outRect.right = 0;
                    }
                }
            };
            recyclerView.getItemDecorationCount();
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // After toggling, the image adapter is redrawn so the new selection shows.
                    toggleSpec(item, position);
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            helper.setGone(IdRes.recyclerview_child_data, true);
            helper.setVisible(IdRes.flow_specs, true);
            TagFlowLayout tagLayout = helper.getView(IdRes.flow_specs);
            // Builds one tag view per value, and does so again on each notifyDataChanged.
            TagAdapter tagAdapter = new TagAdapter<IntegralGoodsSpecsBean>(item.getValues()) {
                @Override
                public View getView(FlowLayout parent, int position, IntegralGoodsSpecsBean specBean) {
                    return createTagView(parent, position, specBean);
                }

                public View createTagView(FlowLayout parent, int position, IntegralGoodsSpecsBean specBean) {
                    // Uses hostActivity, which is set only by bindHost; the layout is inflated
                    // with tagLayout as parent but not attached.
                    View view = NewGoodsSpecsAdapter.this.hostActivity.getLayoutInflater().inflate(LayoutRes.item_new_normal_tag_view_layout, tagLayout, false);
                    ShapeTextView tv = view.findViewById(IdRes.stv_content);
                    View vSellOut = view.findViewById(IdRes.tv_sell_out);
                    tv.setText(specBean.getName());
                    // Starts each tag as unselected; the branches below switch it to selected
                    // where needed.
                    CommonUtils.setTagViewBgSelected(false, tv);
                    // A hidden value is added to disabledPositions, gets the sold-out label and
                    // grey text.
                    if (specBean.isHidden()) {//如果被禁用 显示售罄并设置为灰色
                        tagLayout.disabledPositions.add(position);
                        vSellOut.setVisibility(View.VISIBLE);
                        tv.setTextColor(Color.parseColor("#999999"));
                    } else {
                        // disabledPositions persists across rebuilds, so a position disabled
                        // earlier is re-enabled once its value is no longer hidden.
                        if (tagLayout.disabledPositions.contains(position)) {
                            tagLayout.enablePosition(position);
                        }
                        vSellOut.setVisibility(View.GONE);
                        if (specBean.isSelected()) {
                            //显示对应的图片
                            CommonUtils.setTagViewBgSelected(true, tv);
                            Log.d("TAG", "getView:INTEGRAL_SELECTED_PIC_URL " + specBean.getThumb());
                            // Each render of a selected tag posts its thumb, so observers can show
                            // the matching image.
                            LiveEventBus.get("integral_selected_pic_url").post(specBean.getThumb());
                        } else {
                            CommonUtils.setTagViewBgSelected(false, tv);
                            // An unselected tag posts its thumb on the un-selected channel only
                            // when it was the one last clicked, which covers a deselect tap.
                            if (position == specBean.getClickPosition()) {
                                Log.d("TAG", "getView:INTEGRAL_UN_SELECTED_PIC_URL " + specBean.getThumb());
                                LiveEventBus.get("integral_un_selected_pic_url").post(specBean.getThumb());
                            }
                        }
                    }
                    return view;
                }
            };
            tagLayout.setAdapter(tagAdapter);
            tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    toggleSpec(item, position);
                    tagAdapter.notifyDataChanged();

                    return false;
                }
            });
        }
    }

    /**
     * Walks every group and value in list order, appending the id plus "_" for each selected
     * value, then drops the trailing underscore. For example, selected ids 12 and 40 give "12_40",
     * and no selection gives "".
     */
    public String getSelectedSpecIds() {
        StringBuffer ids = new StringBuffer();
        StringBuffer names = new StringBuffer();
        List<IntegralGoodsSpecsBean> specsBeans = this.getData();
        for (IntegralGoodsSpecsBean parentSpecBean : specsBeans) {
            List<IntegralGoodsSpecsBean> specBeans = parentSpecBean.getValues();
            for (IntegralGoodsSpecsBean specBean : specBeans) {
                if (specBean.isSelected()) {
                    ids.append(specBean.getId());
                    ids.append("_");
                    names.append(specBean.getName());
                }
            }
        }
        if (ids.length() > 0) {
            return ids.substring(0, ids.length() - 1);
        }
        return "";
    }

    /**
     * Must run before tag rows bind; it supplies the inflating activity and the default thumb key
     * used by the image grid.
     */
    public void bindHost(Activity activity, String specLabel, String specImageKey) {
        this.hostActivity = activity;
        this.specLabel = specLabel;
        this.specImageKey = specImageKey;
    }

    /**
     * Tapping an unselected value selects it and clears the rest of its group; tapping the
     * selected value clears the whole group. For example, with B selected among [A,B,C], tapping C
     * leaves only C, and tapping C again leaves none. The listener is called after either case.
     */
    public final void toggleSpec(IntegralGoodsSpecsBean item, int position) {
        // Stores the tapped index on that value, so the tag renderer can tell which unselected tag
        // was just clicked.
        item.getValues().get(position).setClickPosition(position);
        if (!item.getValues().get(position).isSelected()) {//选中了哪一个，则哪一个为true，其余的为false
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
        if (this.specsListener != null) {
            this.specsListener.onSpecsChanged(getSelectedSpecIds());
        }
    }

    public void setSpecsListener(OnSpecsSelectedListener specsListener) {
        this.specsListener = specsListener;
    }
}
