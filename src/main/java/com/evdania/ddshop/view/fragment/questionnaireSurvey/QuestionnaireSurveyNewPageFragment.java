/*
 * Runs a multi-page questionnaire in one RecyclerView. A QuestionnaireSurveyPageAdapter holds
 * every page bean, while this fragment keeps the page index in currentPage and pushes it to the
 * adapter with setCurrentPage followed by notifyDataSetChanged. The next button calls goNextPage,
 * which validates the adapter's current page before advancing or, on the last page, reporting
 * onResult(1); the previous button steps back. After each move updatePageInfo redraws the page
 * counter, the button states and the page background. totalPages comes from the arguments,
 * separately from the size of the page list.
 */
package com.evdania.ddshop.view.fragment.questionnaireSurvey;

import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.bean.QuestionnaireSurveyPageBean;
import com.evdania.ddshop.databinding.FragmentQuestionnaireSurverNewPageBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.questionnaireSurvey.QuestionnaireSurveyAdapter;
import com.evdania.ddshop.view.adapter.questionnaireSurvey.QuestionnaireSurveyPageAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;

import java.util.ArrayList;
import java.util.List;

import text.SpanTextBuilder;

public class QuestionnaireSurveyNewPageFragment extends BaseBindingFragment {

    public FragmentQuestionnaireSurverNewPageBinding binding;
    public QuestionnaireSurveyPageAdapter pageAdapter;
    public List<QuestionnaireSurveyPageBean> pageBeans = new ArrayList<>();
    /**
     * Zero-based index of the shown page; the label and button logic compare currentPage + 1 with
     * totalPages.
     */
    public int currentPage = 0;
    public int totalPages = 0;

    public QuestionnaireSurveyAdapter.CitySelectListener listener;

    public void setListener(QuestionnaireSurveyAdapter.CitySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_questionnaire_surver_new_page;
    }


    @Override
    public void initView() {
        binding = (FragmentQuestionnaireSurverNewPageBinding) viewBinding;
        if (getArguments() != null){
            // Unchecked cast: the Serializable under "bean" is assumed to be a list of page beans.
            pageBeans = (List<QuestionnaireSurveyPageBean>) getArguments().getSerializable("bean");
            totalPages = getArguments().getInt("showTotalPageNumber", 0);
            binding.titleTitle.setText( getArguments().getString("title"));
        }
        binding.titleBack.setOnClickListener(this::onBackClick);
        // pageAdapter stays null when the list is missing or empty, and the RecyclerView then
        // receives a null adapter.
        if (pageBeans != null && pageBeans.size() > 0) {
            pageAdapter = new QuestionnaireSurveyPageAdapter(pageBeans);
            if (listener!=null){
                pageAdapter.setCitySelectListener(listener);
            }
            pageAdapter.setCurrentPage(currentPage);
        }
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerview.setAdapter(pageAdapter);
        binding.stvSubmit.setOnClickListener(this::onSubmitClick);

        binding.stvPreviewPage.setOnClickListener(this::onPreviewClick);
        updatePageInfo();
    }





    /**
     * 更新页码和按钮状态
     */
    public final void updatePageInfo() {
        // Counter label with the "/共M页" part in grey; for example currentPage 1 and totalPages 3
        // give "第2页/共3页".
        CharSequence builder = new SpanTextBuilder()
                .append("第")
                .append(String.valueOf(currentPage + 1))
                .append("页")
                .appendWithColor("/共", Color.parseColor("#FF999999"))
                .appendWithColor(String.valueOf(totalPages), Color.parseColor("#FF999999"))
                .appendWithColor("页", Color.parseColor("#FF999999"))
                .build();

        binding.tvTitlePage.setText(builder);

        // 更新预览按钮状态
        if (currentPage == 0) {
            binding.stvPreviewPage.setVisibility(View.GONE);
        } else {
            binding.stvPreviewPage.setVisibility(View.VISIBLE);
        }

        // 更新下一页/提交按钮状态
        if (currentPage + 1 == totalPages) {
            binding.stvSubmit.setText("提交");
        } else {
            binding.stvSubmit.setText("下一页");
        }

        QuestionnaireSurveyPageBean bean = (pageBeans == null || pageBeans.isEmpty()) ? null : pageBeans.get(0);
        // The background follows the adapter's current page: an image URL wins over bg_color, and
        // a colour string Color.parseColor rejects falls back to white.
        QuestionnaireSurveyPageBean lastBean = pageAdapter == null ? null : pageAdapter.findCurrentPageBean();
        if (lastBean != null){
            if (!TextUtils.isEmpty(lastBean.getBackgroundImage())){
                GlideEngine.loadUrlImage(getActivity(), lastBean.getBackgroundImage(), binding.ivPageBg);
            }else if (!TextUtils.isEmpty(lastBean.getBg_color())){
                try{
                    binding.ivPageBg.setBackgroundColor(Color.parseColor(lastBean.getBg_color()));
                }catch (Exception e){
                    e.printStackTrace();
                    binding.ivPageBg.setBackgroundColor(Color.WHITE);
                }

            }
        }

    }

    /**
     * 为fragment设置数据
     * @param bean 页面数据列表
     * @param showTotalPageNumber 总页数
     */
    public void setData(List<QuestionnaireSurveyPageBean> bean, int showTotalPageNumber){
        // Replaces the list with a fresh copy of the given one but leaves currentPage unchanged.
        // It needs pageAdapter, which initView creates only from a non-empty argument list.
        pageBeans = new ArrayList<>();
        totalPages = showTotalPageNumber;
        pageBeans.addAll(bean);
        pageAdapter.setPageData(pageBeans);
        pageAdapter.notifyDataSetChanged();
        updatePageInfo();
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }


    private void onSubmitClick(View view) {
        goNextPage(true);
    }

    private void onPreviewClick(View view) {
        if (currentPage != 0){
            // Does nothing on the first page, so currentPage never drops below zero.
            currentPage--;
            pageAdapter.setCurrentPage(currentPage);
            pageAdapter.notifyDataSetChanged();
            updatePageInfo();
        }
    }

    /**
     * 下一页
     *
     * @param isClickBtn 是否点击按钮触发的
     */
    public final void goNextPage(boolean isClickBtn) {
        // 检测当前页是否完成
        QuestionnaireSurveyPageBean bean = pageAdapter.findCurrentPageBean();
        // Any param of the current page flagged by isRequireData returns early, so neither the
        // page index nor the counter changes.
        for (QuestionnaireSurveyBean.QuestionnaireSurveyParamBean param : bean.getPageList()) {
            boolean isRequire = CommonUtils.isRequireData(param);
            if (isRequire) return;
        }
        // With isClickBtn false the page does not move; only the counter and background are
        // refreshed once the check passes.
        if (isClickBtn) {
            if ((currentPage+1) == totalPages) {
                if (this.listener != null) {
                    this.listener.onResult(1);
                }
            } else {
                currentPage++;
                pageAdapter.setCurrentPage(currentPage);
                pageAdapter.notifyDataSetChanged();
            }
        }
        updatePageInfo();
    }
}
