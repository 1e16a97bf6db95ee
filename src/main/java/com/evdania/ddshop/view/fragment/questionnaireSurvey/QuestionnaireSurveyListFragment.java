/*
 * Shows a single-page questionnaire from a bean passed under the "bean" argument. The title comes
 * from the bean's name, its param list feeds the question adapter, and an optional background
 * colour string is applied, falling back to white. The submit button runs checkAndSubmit, which
 * walks the params and reports onResult(1) to the listener only when none is flagged by
 * isRequireData. An event on the "refresh_question_data" channel just redraws the list, and the
 * back button finishes the host activity.
 */
package com.evdania.ddshop.view.fragment.questionnaireSurvey;

import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.databinding.FragmentQuestionnaireSurverListBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.addressPraser.AddressShowUtils;
import com.evdania.ddshop.view.adapter.questionnaireSurvey.QuestionnaireSurveyAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class QuestionnaireSurveyListFragment extends BaseBindingFragment {

    public FragmentQuestionnaireSurverListBinding binding;
    public QuestionnaireSurveyAdapter adapter;
    public QuestionnaireSurveyBean bean;

    public QuestionnaireSurveyAdapter.CitySelectListener listener;

    public void setListener(QuestionnaireSurveyAdapter.CitySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_questionnaire_surver_list;
    }

    @Override
    public void initView() {
        binding = (FragmentQuestionnaireSurverListBinding) viewBinding;
        if (getArguments() != null){
            bean = (QuestionnaireSurveyBean) getArguments().getSerializable("bean");
        }
        if (bean != null){
            binding.titleTitle.setText(bean.getName());
            // 设置LayoutManager
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // 创建并设置Adapter
            adapter = new QuestionnaireSurveyAdapter(bean.getParams(), getActivity());
            binding.recyclerView.setAdapter(adapter);
            AddressShowUtils.getInstance().initAddressData(getContext());
            adapter.notifyDataSetChanged();
            // Color.parseColor throws IllegalArgumentException on a string it cannot read, such as
            // "blueish"; the catch then paints the content white instead.
            if (!TextUtils.isEmpty(bean.getBg_color())){
                try{
                    binding.llContent.setBackgroundColor(Color.parseColor(bean.getBg_color()));
                }catch (Exception e){
                    e.printStackTrace();
                    binding.llContent.setBackgroundColor(Color.parseColor("#ffffff"));
                }

            }
        }
        // The listener must be set before initView: no adapter exists when the bean is missing,
        // and a later setListener call does not reach the adapter.
        if (listener!=null && adapter != null){
            adapter.setCitySelectListener(listener);
        }

        binding.stvAddReport.setOnClickListener(this::onAddReportClick);

        // Observed with this fragment as lifecycle owner, so delivery is tied to the fragment's
        // lifecycle rather than needing manual removal.
        LiveEventBus.get("refresh_question_data", String.class).observe(this, this::onRefreshData);
        binding.titleBack.setOnClickListener(this::onBackClick);
    }

    /**
     * 提交按钮点击
     */
    private void onAddReportClick(View view) {
        checkAndSubmit();
    }

    /**
     * 刷新页面
     */
    private void onRefreshData(String it) {
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 返回按钮点击
     */
    private void onBackClick(View view) {
        getActivity().finish();
    }


    /**
     * 检测是否有项目未填写，全部完成后回调
     */
    public final void checkAndSubmit() {
        // With no bean or an empty param list nothing happens and the listener is not called.
        // Otherwise the loop stops at the first flagged param: for three params where the second
        // is flagged, the third is never checked and onResult is skipped.
        if (bean != null && bean.getParams().size() > 0) {
            for (QuestionnaireSurveyBean.QuestionnaireSurveyParamBean param : bean.getParams()) {
                boolean isRequire = CommonUtils.isRequireData(param);
                if(isRequire) return;
            }
            if (this.listener != null){
                this.listener.onResult(1);
            }

        }
    }
}
