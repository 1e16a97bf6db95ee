/*
 * Shows a fixed confirmation screen after a questionnaire is submitted. The layout comes from
 * getLayoutId, and initData sets the shared header's title to "提交成功" ("submitted successfully")
 * and hides the header's guide view.
 */
package com.evdania.ddshop.view.activity.questionnaireSurvey;

import app.resources.LayoutRes;

import android.view.View;

import com.evdania.ddshop.databinding.ActivityQuestionnaireSurveySuccessBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;

public class QuestionnaireSurveySuccessActivity extends BaseBindingActivity {
    public ActivityQuestionnaireSurveySuccessBinding binding;

    public String getHeaderTitle() {
        return "提交成功";
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_questionnaire_survey_success;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The base class supplies viewBinding, so the layout must inflate to this binding type for
        // the cast to succeed.
        binding = (ActivityQuestionnaireSurveySuccessBinding) viewBinding;
        setupHeaderWithTitle(binding.headerLayout, getHeaderTitle());
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
    }
}
