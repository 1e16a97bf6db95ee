/*
 * Lists industry categories, each row a title and a TagFlowLayout of its child entries. Tag
 * selection lives in selectedIds, not in the views. Every bind rebuilds the row's tags from the
 * children and marks those whose id is in the list. Each tag click flips the tag and updates the
 * list through updateSelectedId, and joinSelectedIds turns the list into a comma-separated string
 * for the caller.
 */
package com.evdania.ddshop.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.bean.mine.TagBean;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

import tags.TagAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IndustryOfInterestAdapter extends RecyclerView.Adapter<IndustryOfInterestAdapter.TopicViewHolder> {


    public List<IndustryChainBean> data;
    public Context context;
    /**
     * Holds the adapter of the row bound most recently; each bind replaces it.
     */
    public TagAdapter tagAdapter;
    /**
     * Survives view recycling, so a row scrolled away and back shows the same tags selected.
     */
    public List<String> selectedIds = new ArrayList<>();

    public IndustryOfInterestAdapter(Context context, List<IndustryChainBean> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        TopicViewHolder viewHolder = new TopicViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.item_industry_of_interest, viewGroup, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final TopicViewHolder viewHolder, int i) {
        final IndustryChainBean industryChainBean = data.get(i);
        // A null category or one with no children shows no title and no tags. getChildren() must
        // not return null.
        if (industryChainBean == null || industryChainBean.getChildren().size() == 0){
            viewHolder.titleView.setText("");
            viewHolder.tagLayout.setAdapter(new TagAdapter(context, new ArrayList<TagBean>()));
            return;
        }
        viewHolder.titleView.setText(industryChainBean.getName());
        final List<TagBean> tags = new ArrayList<>();
        // Collects the positions of the preselected tags within this row, which are handed to
        // setSelectedList. With child ids a, b and c and selectedIds holding c, checked is {2}.
        final Set<Integer> checked = new HashSet<>();
        for (int t = 0; t < industryChainBean.getChildren().size(); t++) {
            TagBean tag = new TagBean(industryChainBean.getChildren().get(t).getName(),
                    industryChainBean.getChildren().get(t).getId());
            tag.setSelected(selectedIds.contains(tag.getId()));
            if (tag.isSelected()) checked.add(t);
            tags.add(tag);
        }
        tagAdapter = new TagAdapter(context, tags);
        tagAdapter.setSelectedList(checked);
        viewHolder.tagLayout.setAdapter(tagAdapter);
        viewHolder.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //tagClick相应事件
                //view->点击的view，position->点击的位置，parent流式布局
                tags.get(position).setSelected(!tags.get(position).isSelected());
                // The tag's flag is flipped first, so the new state is what gets passed on.
                updateSelectedId(tags.get(position).getId(),tags.get(position).isSelected());
                return false;
            }
        });
    }

    /**
     * Walks the list looking for tagId. When found, it is removed if selected is false and left in
     * place if true, and the loop stops, so an id is never added twice.
     */
    public final void updateSelectedId(String tagId, boolean selected) {
        boolean isExist = false;

        for (int i = 0; i < selectedIds.size(); i++) {
            if (selectedIds.get(i).equals(tagId)) {
                if (!selected) {
                    selectedIds.remove(i);
                }
                isExist = true;
                break;
            }
        }

        if (!isExist) {
            selectedIds.add(tagId);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Each id is followed by a comma, and the trailing comma is then cut off. For example, ["3",
     * "7"] gives "3,7", and an empty list gives an empty string.
     */
    public String joinSelectedIds() {
        String ids = "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < selectedIds.size(); i++) {
            sb.append(selectedIds.get(i));
            sb.append(",");
        }

        if (sb.length() > 0) {
            ids = sb.substring(0, sb.length() - 1);
        }

        return ids;
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {

        public TagFlowLayout tagLayout;
        public TextView titleView;

        public TopicViewHolder(View itemView) {
            super(itemView);
            tagLayout = (TagFlowLayout) itemView.findViewById(IdRes.flowlayout);
            titleView = (TextView) itemView.findViewById(IdRes.tv_title);
        }
    }

}
