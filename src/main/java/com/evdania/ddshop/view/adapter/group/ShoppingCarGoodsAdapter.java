/*
 * Binds a grouped shopping cart: each group header shows a title with a select-all control, and
 * each child shows one goods entry with delete and select controls. Groups of type 2 are drawn as
 * invalid, with selection hidden. Selection lives on the entities: toggling a child recomputes its
 * group's flag and rebinds the header, toggling a group copies its flag to every child and rebinds
 * the children, and deleting rebuilds the whole structure.
 */
package com.evdania.ddshop.view.adapter.group;

import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.DrawableRes2;
import app.resources.IdRes;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.BaseGroupEntity;
import com.evdania.ddshop.bean.GoodsEntity;
import com.ts_xiaoa.ts_widget.RichTextView;

import java.util.ArrayList;

public class ShoppingCarGoodsAdapter extends BaseGroupedListAdapter {

    //是否是编辑模式
    public boolean editMode;
    //是否可以选择
    public boolean canSelect;

    /**
     * 绑定子布局
     */
    @Override
    public void bindChildViewHolder(BaseGroupViewHolder holder, int groupPosition, int childPosition) {
        // Raw types are used, so group and goods entities are cast out of the groups list.
        BaseGroupEntity parent = (BaseGroupEntity) groups.get(groupPosition);
        //底层数据
        GoodsEntity data = (GoodsEntity) parent.getChildren().get(childPosition);
        //数据绑定
        holder.setText2(IdRes.tv_goods_info, data.getChild());
        //删除按钮添加监听事件
        holder.getView(IdRes.tv_right_glide_2).setOnClickListener(v -> {
            removeGoods(parent, data, v);
        });

        //编辑模式下显示
        if (editMode) {
            // Both branches set visibility because holders are recycled between edit mode and
            // normal mode.
            holder.setVisible(IdRes.tv_right_glide_3, true);
        } else {
            holder.setVisible(IdRes.tv_right_glide_3, false);
        }

        //底部背景
        holder.setBackgroundRes(IdRes.child_layout, DrawableRes.bg_white);

        //最后一个条目底部添加圆角
        if (childPosition == parent.getChildren().size() - 1) {
            // bg_white is set first so that a recycled holder that was last in its group loses the
            // rounded bottom.
            holder.setBackgroundRes(IdRes.child_layout, DrawableRes.shape_corner_ffffff_bottom10);
        }

        //判断有效还是失效
        if (parent.getType() == 2) {
            //失效
            canSelect = false;
            //隐藏选则按钮
            holder.setVisible(IdRes.rtv_select_child, false);
            //隐藏有效商品信息
            holder.setVisible(IdRes.ll_goods_details_msg, false);
            //显示失效商品信息
            holder.setVisible(IdRes.ll_shixiao_goods, true);
            //显示已下架
            holder.setVisible(IdRes.iv_goods_out_of_stock, true);
            //显示失效标志
            holder.setVisible(IdRes.stv_shixiao, true);
            //字体颜色修改
            holder.setTextColor2(IdRes.tv_goods_info, ContextCompat.getColor(context, ColorRes.black99));
        } else {
            //有效
            canSelect = true;
            //显示选则按钮
            holder.setVisible(IdRes.rtv_select_child, true);
            //显示有效商品信息
            holder.setVisible(IdRes.ll_goods_details_msg, true);
            //隐藏失效商品信息
            holder.setVisible(IdRes.ll_shixiao_goods, false);
            //隐藏已下架
            holder.setVisible(IdRes.iv_goods_out_of_stock, false);
            //隐藏失效标志
            holder.setVisible(IdRes.stv_shixiao, false);
            //字体颜色修改
            holder.setTextColor2(IdRes.tv_goods_info, ContextCompat.getColor(context, ColorRes.black3));
        }

        //可以选择的时候
        if (canSelect) {

            //组已经被选中了 子项也要被选中
            if (parent.isSelected()) {
                // canSelect is a single adapter-wide field, written by the type branch above and
                // read at once here, so it carries no state between rows. A selected group forces
                // its child selected in the model as well as in the view.
                data.setSelected(true);
                holder.getView(IdRes.rtv_select_child).setSelected(true);
            } else {
                //按子项自身的选中状态显示
                holder.getView(IdRes.rtv_select_child).setSelected(data.isSelected());
            }

            //添加点击事件
            holder.getView(IdRes.rtv_select_child).setOnClickListener(v -> {
                // Clicks flip the child and recompute the group's select-all state.
                toggleChildSelected(data, holder, parent, groupPosition, v);
            });
        }
    }

    /**
     * 绑定尾布局
     */
    @Override
    public void bindFooterViewHolder(BaseGroupViewHolder holder, int groupPosition) {
    }

    /**
     * 绑定头布局
     */
    @Override
    public void bindHeaderViewHolder(BaseGroupViewHolder holder, int groupPosition) {
        // Type 2 groups hide select-all and the title icons and use the tip for clearing invalid
        // items; other groups show a shop icon, a right arrow and a coupon tip with a tinted fill.
        // Listeners are attached only when canSelect is true.
        BaseGroupEntity data = (BaseGroupEntity) groups.get(groupPosition);
        holder.setText2(IdRes.rtv_title_msg, data.getHeader());

        //图片标题
        RichTextView rtvTitle = (RichTextView) holder.getView(IdRes.rtv_title_msg);
        //提示按钮
        ShapeTextView stvTip = (ShapeTextView) holder.getView(IdRes.stv_tip_text);

        //有效无效
        if (data.getType() == 2) {
            //失效
            canSelect = false;

            //隐藏全选按钮
            holder.setVisible(IdRes.rtv_select_all, false);
            //标题不添加默认icon
            rtvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            //修改btn文字
            stvTip.setText("清空失效宝贝");
            //修改背景颜色
            stvTip.setMSolid(ContextCompat.getColor(context, ColorRes.white));

        } else {
            //有效
            //显示全选按钮
            holder.setVisible(IdRes.rtv_select_all, true);
            //标题添加默认icon
            rtvTitle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, DrawableRes2.iv_ison_shop),
                    null, ContextCompat.getDrawable(context, DrawableRes.icon_arrows_right_black), null);
            //修改btn文字
            stvTip.setText("领券");
            //修改背景颜色
            stvTip.setMSolid(ContextCompat.getColor(context, ColorRes.color_fee7e7));

            // Set after the view changes; canSelect is read just below, for this header only.
            canSelect = true;
        }

        //可以进行选择操作
        if (canSelect) {
            //是否选中
            holder.getView(IdRes.rtv_select_all).setSelected(data.isSelected());
            //添加点击事件
            holder.getView(IdRes.rtv_select_all).setOnClickListener(v -> {
                // Toggles the group and rebinds its children so their checkboxes follow.
                toggleGroupSelected(data, holder, groupPosition, v);
            });
        }
    }

    /**
     * 删除一个条目
     */
    public final void removeGoods(BaseGroupEntity data, GoodsEntity childData, View v) {
        //如果只有一项，那么移除整个组
        if (data.getChildren() != null && data.getChildren().size() == 1) {
            // Removing the only remaining child removes the group itself, so no header is left
            // without children.
            groups.remove(data);
            notifyDataChanged();
        } else {
            // List.remove matches with equals, so the first equal entry is removed.
            data.getChildren().remove(childData);

            // notifyDataChanged marks the snapshot stale, so every position is recomputed on the
            // next getItemCount.
            notifyDataChanged();
        }
    }

    /**
     * 切换子布局选中状态
     */
    public final void toggleChildSelected(GoodsEntity data, BaseGroupViewHolder holder, BaseGroupEntity parent, int groupPosition, View v) {
        data.setSelected(!data.isSelected());
        // The view is updated directly, and only the header is rebound, through
        // updateGroupSelected.
        holder.getView(IdRes.rtv_select_child).setSelected(data.isSelected());
        updateGroupSelected(parent, groupPosition);

    }

    /**
     * 切换头布局选中状态
     */
    public final void toggleGroupSelected(BaseGroupEntity data, BaseGroupViewHolder holder, int groupPosition, View v) {
        data.setSelected(!data.isSelected());
        //组都选中那么对应孩子也选中
        for (GoodsEntity child : (ArrayList<GoodsEntity>) data.getChildren()) {
            // Every child takes the group's new state, so one tap selects or clears the whole
            // group.
            child.setSelected(data.isSelected());
        }
        //修改当前组的选择状态
        holder.getView(IdRes.rtv_select_all).setSelected(data.isSelected());
        //重新绑定孩子控件
        notifyChildrenChanged(groupPosition);
    }

    //修改组的选中状态
    public final void updateGroupSelected(BaseGroupEntity parent, int groupPosition) {
        //是否有孩子未选中
        boolean isAllChildSelected = false;
        //判断孩子是否个个选中
        for (Object child : parent.getChildren()) {
            //如果有一个没有选中，表明未全选，做个标记
            if (!((GoodsEntity) child).isSelected()) {
                // Despite its name, this flag records that an unselected child was found; the
                // first one ends the scan.
                isAllChildSelected = true;
                break;
            }
        }
        // The group is selected only when no child is unselected: children [selected, unselected]
        // give false, and an empty child list gives true.
        parent.setSelected(!isAllChildSelected);
        //重新绑定父布局
        notifyHeaderChanged(groupPosition);
    }

}
