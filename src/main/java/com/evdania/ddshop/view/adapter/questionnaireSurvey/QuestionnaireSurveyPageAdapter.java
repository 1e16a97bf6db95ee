/*
 * Holds every page of a questionnaire as a row but shows only the row that is showable and whose
 * showIndex equals currentPage + 1; all other rows collapse to zero size. The shown row gets a
 * nested list with a new QuestionnaireSurveyAdapter over its questions, loads address data and
 * hands on the city select listener. Callers set currentPage and the listener before rows rebind.
 * findCurrentPageBean applies the same matching rule to return the visible page.
 */
package com.evdania.ddshop.view.adapter.questionnaireSurvey;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.QuestionnaireSurveyPageBean;
import com.evdania.ddshop.util.addressPraser.AddressShowUtils;

import java.util.List;

public class QuestionnaireSurveyPageAdapter extends BaseQuickAdapter<QuestionnaireSurveyPageBean, BaseViewHolder> {

    /**
     * Zero-based, while showIndex is compared as one-based: currentPage 0 matches showIndex 1.
     */
    public int currentPage;
    /**
     * Passed to each inner adapter built in convert, so it must be set before binding or the shown
     * page gets none.
     */
    public QuestionnaireSurveyAdapter.CitySelectListener citySelectListener;

    public QuestionnaireSurveyPageAdapter(List<QuestionnaireSurveyPageBean> list) {
        super(LayoutRes.item_questionnaire_survey_page, list);
    }

    @Override
    public void convert(BaseViewHolder holder, QuestionnaireSurveyPageBean pageBean) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Example: with currentPage 1, only a showable page with showIndex 2 is expanded.
        if (pageBean.isShowPage() && currentPage + 1 == pageBean.getShowIndex()) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            final RecyclerView recyclerview = holder.getView(IdRes.recyclerview_page_bean);
            // 显示page的
            if (pageBean.getPageList() != null && pageBean.getPageList().size() > 0) {
                // A new layout manager and adapter are created on every bind over the page bean's
                // own list, so the entered answers live in that list rather than in the adapter.
                recyclerview.setLayoutManager(new LinearLayoutManager(this.getContext()));
                QuestionnaireSurveyAdapter questionnaireSurveyAdapter = new QuestionnaireSurveyAdapter(pageBean.getPageList(), MyApplication.getTopActivity());
                recyclerview.setAdapter(questionnaireSurveyAdapter);

                // 初始化地址
                AddressShowUtils.getInstance();
                AddressShowUtils.initAddressData(getContext());
                if (citySelectListener != null) {
                    questionnaireSurveyAdapter.setCitySelectListener(citySelectListener);
                }
            }
        } else {
            // 隐藏
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        // Needed so the changed sizes apply to a recycled item view.
        holder.itemView.setLayoutParams(layoutParams);
    }

    /**
     * 获取当页
     */
    public QuestionnaireSurveyPageBean findCurrentPageBean() {
        QuestionnaireSurveyPageBean pageBean = null;
        for (QuestionnaireSurveyPageBean questionnaireSurveyPageBean : getData()) {
            if (questionnaireSurveyPageBean.isShowPage() && questionnaireSurveyPageBean.getShowIndex() == currentPage + 1) {
                pageBean = questionnaireSurveyPageBean;
                break;
            }
        }
        // 如果没有找到当前页,取第一个可显示的页
        if (pageBean == null) {
            for (QuestionnaireSurveyPageBean questionnaireSurveyPageBean : getData()) {
                if (questionnaireSurveyPageBean.isShowPage()) {
                    pageBean = questionnaireSurveyPageBean;
                    break;
                }
            }
        }
        return pageBean;
    }


    public void setCurrentPage(int currentPage) {
        // No refresh is triggered here; rows change only when the caller notifies the adapter.
        this.currentPage = currentPage;
    }

    public void setCitySelectListener(QuestionnaireSurveyAdapter.CitySelectListener citySelectListener) {
        this.citySelectListener = citySelectListener;
    }

    /** Shows these pages in place of the current ones. */
    public void setPageData(List<QuestionnaireSurveyPageBean> pageBeans) {
        // Visibility still follows currentPage, which this does not reset.
        setNewInstance(pageBeans);
    }
}
