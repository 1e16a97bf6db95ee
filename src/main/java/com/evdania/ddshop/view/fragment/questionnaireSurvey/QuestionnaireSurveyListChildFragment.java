/*
 * Shows one questionnaire page as a vertical list. newInstance packs the page bean into the
 * arguments Bundle and keeps the listener in a field. initView reads the bean back and, when it
 * holds at least one question, builds the question adapter and initialises AddressShowUtils
 * address data. The listener reaches the adapter only when both exist at initView time, so it must
 * be set before the view is built. Parent pagers read the bean back through getPageBean to
 * validate the page.
 */
package com.evdania.ddshop.view.fragment.questionnaireSurvey;

import app.resources.LayoutRes;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.QuestionnaireSurveyPageBean;
import com.evdania.ddshop.databinding.FragmentQuestionnaireSurverChildListBinding;
import com.evdania.ddshop.util.addressPraser.AddressShowUtils;
import com.evdania.ddshop.view.adapter.questionnaireSurvey.QuestionnaireSurveyAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;

public class QuestionnaireSurveyListChildFragment extends BaseBindingFragment {

    public FragmentQuestionnaireSurverChildListBinding binding;
    public QuestionnaireSurveyAdapter adapter;
    /**
     * Stays null until initView has read it from the arguments, so getPageBean returns null before
     * this fragment's view is created.
     */
    public QuestionnaireSurveyPageBean pageBean;

    public QuestionnaireSurveyAdapter.CitySelectListener listener;

    /**
     * 初始化Fragment实例（带参数传递）
     * @param listener 回调监听器
     * @param pageBean 页面数据bean（包含题目列表）
     * @return 预配置好的Fragment实例
     */
    public static QuestionnaireSurveyListChildFragment newInstance(QuestionnaireSurveyAdapter.CitySelectListener listener, QuestionnaireSurveyPageBean pageBean){
        QuestionnaireSurveyListChildFragment fragment = new QuestionnaireSurveyListChildFragment();
        // 封装参数到Bundle
        Bundle bundle = new Bundle();
        bundle.putSerializable("pageBean" ,pageBean);
        fragment.setArguments(bundle);
        // 绑定监听器
        if (listener!=null){
            // Kept only in a field, not in the Bundle; initView later hands it to the adapter.
            fragment.setListener(listener);
        }
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_questionnaire_surver_child_list;
    }

    @Override
    public void initView() {
        // 绑定ViewBinding
        binding = (FragmentQuestionnaireSurverChildListBinding) viewBinding;
        // 解析Arguments传递的参数（页面数据bean）
        if (getArguments() != null){
            pageBean = (QuestionnaireSurveyPageBean) getArguments().getSerializable("pageBean");
        }

        // 只有页面数据不为空时，才初始化列表
        if (pageBean != null && pageBean.getPageList() != null && pageBean.getPageList().size() > 0){
            // 配置RecyclerView：LinearLayoutManager（垂直列表）
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // 创建适配器（传入题目列表和上下文）
            adapter = new QuestionnaireSurveyAdapter(pageBean.getPageList(), getActivity());
            binding.recyclerView.setAdapter(adapter);
            // 初始化地址数据
            AddressShowUtils.getInstance().initAddressData(getContext());
        }
        // adapter stays null when the page list is null or empty, so in that case the listener is
        // never attached.
        if (listener!=null && adapter != null){
            adapter.setCitySelectListener(listener);
        }
    }

    public QuestionnaireSurveyPageBean getPageBean() {
        return pageBean;
    }

    public void setListener(QuestionnaireSurveyAdapter.CitySelectListener listener) {
        this.listener = listener;
    }
}
