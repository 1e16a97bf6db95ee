/*
 * Binds parent category rows, each with a name and a nested RecyclerView of its children. When a
 * parent has children, the nested list gets a new CateProductChildrenAdapter on every bind.
 * Tapping a child first calls the optional dismiss listener, then navigates to that child's url_h5
 * through NavigateUtils. Parents with a null or empty children list hide the nested list.
 */
package com.evdania.ddshop.adapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.IndexCateBean;
import com.evdania.ddshop.util.NavigateUtils;

import java.util.List;

//商品分类   父列表
public class CateProductParentAdapter extends BaseQuickAdapter<IndexCateBean, BaseViewHolder> {


    public CateProductParentAdapter(List<IndexCateBean> data) {
        super(LayoutRes.item_rv_cate_product_parent, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IndexCateBean item) {
        helper.setText(IdRes.tv_cate_children_name, item.getName());
        RecyclerView child = (RecyclerView) helper.getView(IdRes.recyclerview_child_data);
        if (null != item.getAll_children() && item.getAll_children().size() > 0) {
            child.setVisibility(View.VISIBLE);
            // Only the GridLayoutManager set on the next line stays on the view, giving three
            // columns.
            child.setLayoutManager(new LinearLayoutManager(getContext()));
            child.setLayoutManager(new GridLayoutManager(getContext(), 3));
            final CateProductChildrenAdapter childrenAdapter = new CateProductChildrenAdapter(item.getAll_children());
            child.setAdapter(childrenAdapter);
            childrenAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (null != dismissListener) {
                        dismissListener.dismissDialog();
                    }
                    // Reads the tapped child from the child adapter's own data at the clicked
                    // position.
                    NavigateUtils.navigate(getContext(), childrenAdapter.getData().get(position).getUrl_h5());
                }
            });
        } else {
            child.setVisibility(View.GONE);
        }

    }

    //为Dialog提供消失接口
    public void setDismissListener(DialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Optional; when null the dismiss step is skipped and navigation still runs.
     */
    public DialogDismissListener dismissListener;

    public interface DialogDismissListener {
        void dismissDialog();
    }
}
