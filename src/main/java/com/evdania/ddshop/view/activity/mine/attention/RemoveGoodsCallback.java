/*
 * Handles the response to removing a single followed item at a fixed list position. On success it
 * deletes that position from the fragment's adapter data, notifies only that item's removal, and
 * either hides the action bar when the list becomes empty or redraws the select-all icon from the
 * current selection. onFinish refreshes the host activity's actions after success or failure. The
 * position is captured at construction and must still point to the same item when the response
 * arrives.
 */
package com.evdania.ddshop.view.activity.mine.attention;

import android.content.Context;
import android.view.View;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.util.CommonUtils;
import com.lzy.okgo.model.Response;

class RemoveGoodsCallback extends DialogCallback<BaseMessageBean> {

    final int position;
    final AttentionGoodsFragment fragment;

    public RemoveGoodsCallback(AttentionGoodsFragment fragment,Context ctx, int position){
        super(ctx);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.refreshParentActions();

    }

    @Override
    public void onSuccess(Response<BaseMessageBean> response) {
        // notifyItemRemoved does not reach the fragment's data observer, so the icon update below
        // is done here.
        fragment.adapter.getData2().remove(position);
        fragment.adapter.notifyItemRemoved(position);

        if (fragment.adapter.getData2().size() == 0 ){
            fragment.binding.clAction.setVisibility(View.GONE);
        } else{
            // 可删除选中了的数量
            if (fragment.adapter.getSelectedGoods().size() == fragment.adapter.getData2().size()){
                fragment.binding.ivSelectAll.setImageResource(R.drawable.icon_selected);
                fragment.binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
            }else{
                fragment.binding.ivSelectAll.setImageResource(R.drawable.ic_check_unselected);
            }
        }
    }
}
