/*
 * Flattens groups, each an optional header, its children and an optional footer, into one
 * RecyclerView position list, and maps positions back to group and child indexes. Subclasses
 * answer the group callbacks; rebuildGroupStructures snapshots them into groupStructures, and all
 * position math reads that snapshot. The registered data observer and notifyDataChanged set
 * dataChanged, so the next getItemCount rebuilds the snapshot. getItemViewType records
 * lastPosition, which onCreateViewHolder uses to pick the layout, and an optional empty view fills
 * a single row when there are no items.
 */
package com.evdania.ddshop.view.adapter.group;

import app.resources.ViewTypes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evdania.ddshop.bean.GroupStructure;

import java.util.ArrayList;

/**
 * 实现了分组功能的Adapter，分组分别有Header,Footer和Child共三部分组成
 * 此Adapter定义了分组和子项的概念，分别返回对应的group position和child position
 * 如：
 * Group 0 - Header
 * Group 0 - Child 0
 * Group 0 - Child 1
 * Group 0 - Footer
 * Group 1 - Child 0
 * Group 1 - Child 1
 * Group 2 - Header
 * Group 2 - Child 0
 *
 * 分组的header和footer在某些情况下可能会没有，hasHeader2和hasFooter方法分别判断是否有Header和Footer。
 * 支持给分组设置多种类型的Header，Footer和child。开启空布局后，列表没有数据时显示空布局。
 *
 *需要实现的主要抽象方法
 * 1、 getChildCount:分组的子item个数
 * 2、bindChildViewHolder:绑定子item, groupPosition为分组索引, childPosition为子项在分组中的索引
 * 3、bindHeaderViewHolder/bindFooterViewHolder:同上
 * 4、getChildLayoutId:获取当前view 绑定的xml布局
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 所有item空布局类型
     */
    public static final int TYPE_EMPTY = ViewTypes.type_empty;
    /**
     * 所有group的header类型，与getItemViewType方法返回的类型区别开
     */
    public static final int TYPE_HEADER = ViewTypes.type_header;
    /**
     * 所有group的footer类型
     */
    public static final int TYPE_FOOTER = ViewTypes.type_footer;
    /**
     * 所有group的child类型
     */
    public static final int TYPE_CHILD = ViewTypes.type_child;

    public Context context;
    public OnChildClickListener onChildClickListener;


    /**
     * Snapshot of each group's header flag, footer flag and child count, in group order; it is
     * stale between a data change and the next rebuild.
     */
    public ArrayList<GroupStructure> groupStructures = new ArrayList<>();
    /**
     * 记录最后一次getItemViewType的position，创建ViewHolder时用来获取布局
     */
    public int lastPosition;
    /**
     * 数据的变化
     */
    public boolean dataChanged;
    /**
     * 是否开启空布局
     */
    public boolean emptyViewEnabled = false;
    /**
     * When true, layouts are inflated through DataBindingUtil; the holder still wraps only the
     * root view.
     */
    public boolean useDataBinding;

    public GroupedRecyclerViewAdapter(Context context) {
        this(context,false);
    }
    public GroupedRecyclerViewAdapter(Context context,boolean useDataBinding) {
        this.context = context;
        this.useDataBinding = useDataBinding;
        // Every notify call therefore marks the snapshot stale.
        registerAdapterDataObserver(new GroupDataObserver());
    }

    public abstract int getGroupCount();

    /**
     * 获取当前分组，下面有几个子item
     *
     *
     * @param groupPosition 分组索引
     */
    public abstract int getChildCount(int groupPosition);

    /**
     * 判断分组是否有Header
     *
     * @param groupPosition 分组索引
     */
    public abstract boolean hasHeader2(int groupPosition);

    /**
     * 判断分组是否有Footer
     *
     * @param groupPosition 分组索引
     */
    public abstract boolean hasFooter(int groupPosition);

    /**
     * Receives the view type from getHeaderViewType, so overriding both lets groups use different
     * header layouts.
     */
    public abstract int getHeaderLayoutId(int viewType);

    public abstract int getFooterLayoutId(int viewType);

    public abstract int getChildLayoutId(int viewType);

    /**
     * 绑定分组Header
     *
     * @param holder        GroupViewHolder
     * @param groupPosition 分组索引
     */
    public abstract void bindHeaderViewHolder(BaseGroupViewHolder holder, int groupPosition);

    public abstract void bindFooterViewHolder(BaseGroupViewHolder holder, int groupPosition);

    /**
     * 绑定分组子项数据
     *
     * @param holder        ItemViewHolder
     * @param groupPosition 组索引
     * @param childPosition 子项索引（子项在分组中的索引）
     */
    public abstract void bindChildViewHolder(BaseGroupViewHolder holder, int groupPosition, int childPosition);

    /**
     * 设置子项的点击监听器
     */
    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    /**
     * 在列表中显示空布局时调用此方法，返回空布局
     */
    public View createEmptyView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(app.resources.LayoutRes.empty_view, parent, false);
    }

    /**
     * 获取ViewType，有Header，Child，Footer和自定义的Header，Child，Footer
     * @param position 位置
     * @return ViewType
     */
    public int getItemViewType(int position) {
        // The empty row is checked first and does not update lastPosition.
        if (isEmptyPosition(position)) {
            return TYPE_EMPTY;
        }

        // Recorded for onCreateViewHolder, which receives only the view type and needs the
        // position to tell headers, footers and children apart.
        lastPosition = position;
        int groupPosition = getGroupPosition(position);
        int itemType = getItemType(position);
        if (itemType == TYPE_HEADER) {
            return getHeaderViewType(groupPosition);
        } else if (itemType == TYPE_FOOTER) {
            return getFooterViewType(groupPosition);
        } else if (itemType == TYPE_CHILD) {
            return getChildViewType(groupPosition, getChildIndex(groupPosition, position));
        } else {
            // Reached only for positions outside every group, where the base class returns 0.
            return super.getItemViewType(position);
        }
    }

    /**
     * 获取位置处Item的类型
     * @param position 位置
     * @return 类型
     */
    public int getItemType(int position) {
        // Walks the groups, advancing start past each header, then the children, then each footer.
        // With groups [header, 2 children, footer] and [2 children], positions 0 to 5 are header,
        // child, child, footer, child, child; position 6 falls through to TYPE_EMPTY.
        int count = groupStructures.size();//获取有多少个group
        int start = 0;
        for (int i = 0; i < count; i++) {
            GroupStructure groupStructure = groupStructures.get(i);
            //有header计算下 当前的位置是否在header中
            if (groupStructure.hasHeader() && position < ++start) {
                return TYPE_HEADER;
            }
            // 判断是否处于中间部分
            start += groupStructure.getChildrenCount();
            if (position < start) {
                return TYPE_CHILD;
            }
            // 判断是否处于最尾段
            if (groupStructure.hasFooter() && position < ++start) {
                return TYPE_FOOTER;
            }
        }
        //如果以上条件都不满足，说明位置不正常，返回TYPE_EMPTY
        return TYPE_EMPTY;
    }

    /**
     * 获取ViewHolder时会调用
     * @param parent 对应的ViewGroup
     * @param viewType ViewType
     * @return ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new BaseGroupViewHolder(createEmptyView(parent));
        } else {
            // lastPosition is the position most recently passed to getItemViewType; getLayoutId
            // maps it together with viewType to a layout id.
            if (useDataBinding){
                ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(lastPosition, viewType),
                        parent, false);
                return new BaseGroupViewHolder(inflate.getRoot());
            }else{
                View view = LayoutInflater.from(context).inflate(getLayoutId(lastPosition, viewType), parent, false);
                return new BaseGroupViewHolder(view);
            }
        }
    }

    /**
     * 绑定ViewHolder
     * @param holder viewHolder
     * @param position 位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //判断是分组的哪一种ViewType，进行相应的绑定处理
        int itemType = getItemType(position);
        // Both lookups scan the snapshot from the first group, so binding costs time proportional
        // to the group count.
        int groupPosition = getGroupPosition(position);
        if (itemType == TYPE_HEADER) {
            //绑定分组Header数据
            bindHeaderViewHolder((BaseGroupViewHolder) holder, groupPosition);
        } else if (itemType == TYPE_FOOTER) {
            //绑定分组Footer数据
            bindFooterViewHolder((BaseGroupViewHolder) holder, groupPosition);
        } else if (itemType == TYPE_CHILD) {
            //绑定子项数据
            int childIndex = getChildIndex(groupPosition, position);
            // A click listener is attached only if one is registered at bind time.
            if (onChildClickListener != null) {
                //分组中各子项点击事件监听
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onChildClickListener != null) {
                            // Positions are recomputed at click time instead of reusing
                            // childIndex, because rows may have moved since this holder was bound.
                            int groupPosition = getGroupPosition(holder.getLayoutPosition());
                            int childPosition = getChildIndex(groupPosition,
                                    holder.getLayoutPosition());
                            // Drops clicks that no longer land on a child; getChildIndex returns
                            // the child count for a footer and -1 for a header.
                            if (groupPosition < 0 || groupPosition >= groupStructures.size()) {
                                return;
                            }
                            if (childPosition < 0 || childPosition >= groupStructures.get(groupPosition).getChildrenCount()) {
                                return;
                            }
                            onChildClickListener.onChildClick(
                                    GroupedRecyclerViewAdapter.this,
                                    (BaseGroupViewHolder) holder,
                                    groupPosition,
                                    childPosition
                            );
                        }
                    }
                });
            }
            bindChildViewHolder((BaseGroupViewHolder) holder, groupPosition, childIndex);
        }

    }

    /**
     * 使用StaggeredGridLayoutManager时，空布局、Header和Footer占满一行
     *
     * @param holder     GroupViewHolder
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only StaggeredGridLayoutManager params carry a full-span flag; GroupedGridLayoutManager
        // handles full rows for grids.
        if (isStaggeredLayoutParams(holder)) {
            setFullSpan2(holder, holder.getLayoutPosition());
        }
    }

    /**
     * 是否有空布局显示，如数据为空
     */
    public boolean isEmptyPosition(int position) {
        return emptyViewEnabled && position == 0 && getAllItemCount() == 0;
    }

    /**
     * 如果想支持多种类型的Header，重写此方法
     */
    public int getHeaderViewType(int groupPosition) {
        return TYPE_HEADER;
    }

    /**
     * 如果想支持多种类型的Footer，重写此方法
     */
    public int getFooterViewType(int groupPosition) {
        return TYPE_FOOTER;
    }

    /**
     * 如果想支持多种类型的Child，重写此方法
     */
    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    public int getGroupItemCount(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= groupStructures.size()) {
            return 0;
        }
        GroupStructure groupStructure = groupStructures.get(groupPosition);
        // A group with a header, 3 children and no footer occupies 4 positions; an index outside
        // the snapshot counts as 0.
        int count = groupStructure.getChildrenCount() + (groupStructure.hasHeader() ? 1 : 0);
        return groupStructure.hasFooter() ? ++count : count;
    }

    public int getItemCountInRange(int startGroup, int groupRange) {
        int allCount = 0;
        int allGroupCount = groupStructures.size();
        // Stops at the last group, so a range past the end is clipped instead of failing.
        for (int i = startGroup; i < allGroupCount && i < startGroup + groupRange; i++) {
            allCount += getGroupItemCount(i);
        }
        return allCount;
    }

    /**
     * 数据改变时重建分组结构；没有数据且开启空布局时返回1
     */
    public int getItemCount() {
        // Because the rebuild happens here, the other position methods reflect a change only once
        // RecyclerView asks for the count again.
        if (dataChanged) {
            rebuildGroupStructures();
        }
        int allItemCount = getAllItemCount();
        // With no items, 1 is returned when the empty view is enabled, so that view has a row to
        // occupy.
        return allItemCount > 0 ? allItemCount : (emptyViewEnabled ? 1 : 0);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Builds the first snapshot, since dataChanged starts false and getItemCount would not
        // rebuild it.
        rebuildGroupStructures();
    }

    /**
     * 通过分组的position获取Header的ItemPosition
     *
     * @param groupPosition 分组position
     */
    public int getHeaderPosition(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= groupStructures.size()) {
            return -1;
        }

        if (!groupStructures.get(groupPosition).hasHeader()) {
            return -1;
        }

        // The header is the first row of its group, so its position equals the item count of all
        // earlier groups.
        return getItemCountInRange(0, groupPosition);
    }
    public int getItemPosition(int groupPosition, int childIndex) {
        if (groupPosition < 0 || groupPosition >= groupStructures.size()) {
            return -1;
        }

        GroupStructure groupStructure = groupStructures.get(groupPosition);
        if (groupStructure.getChildrenCount() > childIndex) {
            int start = getItemCountInRange(0, groupPosition);
            // If earlier groups total 5 rows and this group has a header, child 2 sits at 5 + 2 +
            // 1 = 8. An index at or past the child count gives -1.
            start = start + childIndex + (groupStructure.hasHeader() ? 1 : 0);
            return start;
        } else {
            return -1;
        }
    }
    /**
     * 通过childPosition获取子项在分组中的位置（即子项索引）
     *
     * @param groupPosition    分组position
     */
    public int getChildIndex(int groupPosition, int childPosition) {
        if (groupPosition < 0 || groupPosition >= groupStructures.size()) {
            return -1;
        }
        int start = getItemCountInRange(0, groupPosition + 1);
        GroupStructure groupStructure = groupStructures.get(groupPosition);
        // start is the position just past this group, so stepping back over the footer and the
        // children yields the index. With a header, 2 children and a footer at positions 0 to 3,
        // start is 4 and position 2 gives 2 - (4 - 2) + 1 = 1; the header gives -1 and the footer
        // gives 2, the child count.
        int childIndex = groupStructure.getChildrenCount() - (start - childPosition) + (groupStructure.hasFooter() ? 1 : 0);
        return childIndex >= 0 ? childIndex : -1;
    }

    /**
     * 通过分子项的position获取分组的position
     */
    public int getGroupPosition(int childPosition) {
        int groupCount = groupStructures.size();
        // Returns the first group whose running item count passes the position, or -1 past the
        // end.
        for (int i = 0,start = 0; i < groupCount; i++) {
            start += getGroupItemCount(i);
            if (childPosition < start) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 通知分组数据改变
     *
     * @param groupPosition 分组position
     */
    public void notifyChildrenChanged(int groupPosition) {
        if (groupPosition >= 0 && groupPosition < groupStructures.size()) {
            // A group with no children gets -1 here, and nothing is notified.
            int start = getItemPosition(groupPosition, 0);
            if (start >= 0) {
                notifyItemRangeChanged(
                        start,
                        groupStructures.get(groupPosition).getChildrenCount()
                );
            }
        }
    }

    /**
     * 通知分组Header改变
     *
     * @param groupPosition 分组position
     */
    public void notifyHeaderChanged(int groupPosition) {
        int position = getHeaderPosition(groupPosition);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    /**
     * 通知整体数据改变
     */
    public void notifyDataChanged() {
        // The observer also sets the flag; either way the next getItemCount rebuilds the snapshot.
        dataChanged = true;
        notifyDataSetChanged();

    }

    /**
     * Calls hasHeader2, hasFooter and getChildCount once per group and caches the results, then
     * clears dataChanged so later counts skip the rebuild until the data changes again.
     */
    public final void rebuildGroupStructures() {
        groupStructures.clear();
        int count = getGroupCount();
        for (int i = 0; i < count; i++) {
         GroupStructure groupStructure = new GroupStructure(hasHeader2(i),hasFooter(i),getChildCount(i));
            groupStructures.add(groupStructure);
        }
        dataChanged = false;
    }

    public final int getAllItemCount() {
        return getItemCountInRange(0, groupStructures.size());
    }

    public final void setFullSpan2(RecyclerView.ViewHolder holder, int position) {
        //空布局、Header和Footer占满一行
        if (isEmptyPosition(position)
                || getItemType(position) == TYPE_HEADER
                || getItemType(position) == TYPE_FOOTER) {
            StaggeredGridLayoutManager.LayoutParams lp;
            // The cast assumes staggered layout params, which onViewAttachedToWindow checks before
            // it calls this method.
            lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            lp.setFullSpan(true);
        }
    }

    public final boolean isStaggeredLayoutParams(RecyclerView.ViewHolder holder) {
        return holder.itemView.getLayoutParams()
                instanceof StaggeredGridLayoutManager.LayoutParams;
    }

    public final int getLayoutId(int position, int viewType) {
        int itemType = getItemType(position);
        //根据不同的viewType返回对应的布局资源ID
        if (itemType == TYPE_HEADER) {
            return getHeaderLayoutId(viewType);
        } else if (itemType == TYPE_FOOTER) {
            return getFooterLayoutId(viewType);
        } else if (itemType == TYPE_CHILD) {
            return getChildLayoutId(viewType);
        } else {
            // onCreateViewHolder handles TYPE_EMPTY before calling this, so 0 is returned only for
            // a position outside every group.
            return 0;
        }
    }

    /**
     * 子项点击监听
     */
    public interface OnChildClickListener {

        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseGroupViewHolder holder, int groupPosition,
                          int childPosition);
    }

    /**
     * Registered in the constructor; any change notification, whatever its range, marks the whole
     * snapshot stale instead of patching it.
     */
    public class GroupDataObserver extends RecyclerView.AdapterDataObserver {

        //数据是否改变：true表示数据发生改变
        @Override
        public void onChanged() {
            dataChanged = true;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            dataChanged = true;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            dataChanged = true;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            dataChanged = true;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            dataChanged = true;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            // The payload is ignored and the change is handled like a plain range change.
            onItemRangeChanged(positionStart, itemCount);
        }
    }


}
