/*
 * Chooses how to show a survey from the "bean" extra. A single QuestionnaireSurveyBean goes to the
 * list fragment, and a non-empty list of pages goes to the paged fragment. With neither but an
 * "id" extra, the survey is fetched, stored back into the intent, and initView runs again. Both
 * fragments get a copy of the extras as arguments and report back through onResult. onResult posts
 * the object held in survey as JSON and then opens the success page.
 */
package com.evdania.ddshop.view.activity.questionnaireSurvey;

import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.questionnaireSurvey.QuestionnaireSurveyAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.questionnaireSurvey.QuestionnaireSurveyListFragment;
import com.evdania.ddshop.view.fragment.questionnaireSurvey.QuestionnaireSurveyNewPageFragment;

import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 问卷：extras 里的 "bean" 是 QuestionnaireSurveyBean 时整卷一页显示，是分页列表（List&lt;QuestionnaireSurveyPageBean&gt;，
 * 另带 "showTotalPageNumber"、"title"）时分页显示；链接 questionnaire_survey?id=N 只带问卷 id，问卷从服务端取来，带 pages 的分页显示，否则整卷一页显示；
 * 全部必答题答完后把答卷交给服务端，交上后打开提交成功页
 */
public class QuestionnaireSurveyActivity extends BaseBindingActivity implements QuestionnaireSurveyAdapter.CitySelectListener {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_questionnaire_survey;
    }

    /** The survey shown, whose questions hold the answers. */
    public Serializable survey;

    @Override
    public void initView() {
        // A copy of the extras, so the fragment gets its own Bundle. With no extras the copy is
        // empty, and the choice falls to the id or finish branch.
        Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        Serializable bean = args.getSerializable("bean");
        // Kept for onResult, which sends this same object as JSON.
        survey = bean;
        Fragment fragment;
        if (bean instanceof QuestionnaireSurveyBean) {
            QuestionnaireSurveyListFragment listFragment = new QuestionnaireSurveyListFragment();
            listFragment.setListener(this);
            fragment = listFragment;
        } else if (bean instanceof List && !((List<?>) bean).isEmpty()) {
            QuestionnaireSurveyNewPageFragment pageFragment = new QuestionnaireSurveyNewPageFragment();
            pageFragment.setListener(this);
            fragment = pageFragment;
        } else if (!TextUtils.isEmpty(getIntentStringExtra("id"))) {
            // Returns without a fragment; loadSurvey calls initView again once the survey arrives.
            loadSurvey();
            return;
        } else {
            // No survey was handed over and the link names none: there is nothing to answer.
            finish();
            return;
        }
        // The fragment gets the copied extras: bean, and for pages also showTotalPageNumber and
        // title.
        fragment.setArguments(args);
        // Placed in android.R.id.content, the activity's content root, replacing any fragment
        // already in that container.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    /** The survey that the link names, shown as one page once it comes. */
    private void loadSurvey() {
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntentStringExtra("id"));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/questionnaire/detail", this, map, new JsonCallback<ResponseBean<QuestionnaireSurveyBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<QuestionnaireSurveyBean>> response) {
                // A null survey leaves the page as it is, with no fragment shown.
                QuestionnaireSurveyBean data = response.body().getData();
                if (data == null) return;
                // With pages, the extras are set for the paged branch: a list copy of the pages,
                // their count (for example, 3 pages give showTotalPageNumber 3) and the survey's
                // name as title.
                if (data.getPages() != null && !data.getPages().isEmpty()) {
                    getIntent().putExtra("bean", new ArrayList<>(data.getPages()))
                            .putExtra("showTotalPageNumber", data.getPages().size()).putExtra("title", data.getName());
                } else {
                    getIntent().putExtra("bean", data);
                }
                // Makes the branch choice again with the updated intent. The id extra remains, but
                // bean is checked first.
                initView();
            }
        });
    }

    /** Every required question is answered: the answers go to the server, then the success page opens. */
    @Override
    public void onResult(int type) {
        Map<String, String> map = new HashMap<>();
        // A survey opened without an id sends an empty id.
        map.put("id", TextUtils.isEmpty(getIntentStringExtra("id")) ? "" : getIntentStringExtra("id"));
        // fastjson serialises survey as it is held: a single bean or the list of pages.
        map.put("data", JSON.toJSONString(survey));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/questionnaire/submit", this, map, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                startActivity(new Intent(QuestionnaireSurveyActivity.this, QuestionnaireSurveySuccessActivity.class));
                finish();
            }
        });
    }
}
