package com.evdania.ddshop.view.fragment.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.MyOemOneListBean;
import com.evdania.ddshop.view.adapter.mine.MyOemTwoAdapter;

import java.util.ArrayList;

/**
 * The user's own OEM listings of type 2 (the demand side), shown with MyOemTwoAdapter.
 */
public class MyOemTwoFragment extends MyOemOneFragment {

    @Override
    public String type() {
        return "2";
    }

    @Override
    public BaseQuickAdapter<MyOemOneListBean, BaseViewHolder> createAdapter() {
        return new MyOemTwoAdapter(new ArrayList<>());
    }
}
