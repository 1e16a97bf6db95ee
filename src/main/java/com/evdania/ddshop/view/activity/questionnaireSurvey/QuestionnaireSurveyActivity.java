package com.evdania.ddshop.view.activity.questionnaireSurvey;

import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.view.adapter.questionnaireSurvey.QuestionnaireSurveyAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.questionnaireSurvey.QuestionnaireSurveyListFragment;
import com.evdania.ddshop.view.fragment.questionnaireSurvey.QuestionnaireSurveyNewPageFragment;

import java.io.Serializable;
import java.util.List;

/**
 * 问卷：extras 里的 "bean" 是 QuestionnaireSurveyBean 时整卷一页显示，是分页列表（List&lt;QuestionnaireSurveyPageBean&gt;，
 * 另带 "showTotalPageNumber"、"title"）时分页显示；全部必答题答完后打开提交成功页
 */
public class QuestionnaireSurveyActivity extends BaseBindingActivity implements QuestionnaireSurveyAdapter.CitySelectListener {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_questionnaire_survey;
    }

    @Override
    public void initView() {
        Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        Serializable bean = args.getSerializable("bean");
        Fragment fragment;
        if (bean instanceof QuestionnaireSurveyBean) {
            QuestionnaireSurveyListFragment listFragment = new QuestionnaireSurveyListFragment();
            listFragment.setListener(this);
            fragment = listFragment;
        } else if (bean instanceof List && !((List<?>) bean).isEmpty()) {
            QuestionnaireSurveyNewPageFragment pageFragment = new QuestionnaireSurveyNewPageFragment();
            pageFragment.setListener(this);
            fragment = pageFragment;
        } else {
            // No survey was handed over: there is nothing to answer.
            finish();
            return;
        }
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    /** Every required question is answered. */
    @Override
    public void onResult(int type) {
        startActivity(new Intent(this, QuestionnaireSurveySuccessActivity.class));
        finish();
    }
}
