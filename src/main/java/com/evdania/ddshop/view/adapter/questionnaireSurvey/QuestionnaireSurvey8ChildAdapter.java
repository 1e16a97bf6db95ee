/*
 * Binds one text field per answer and writes every edit back into that answer's value. Recycled
 * rows reuse the same EditText, so each bind does three things in order. It detaches the watcher
 * kept in the view's tag, fills the field from the bean, then attaches a fresh watcher bound to
 * the current answer and stores it in the tag.
 */
package com.evdania.ddshop.view.adapter.questionnaireSurvey;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;

import java.util.List;

/**
 * 08.输入框-子布局
 */
public class QuestionnaireSurvey8ChildAdapter extends BaseQuickAdapter<QuestionnaireSurveyBean.QuestionAnswer, BaseViewHolder> {

    public QuestionnaireSurvey8ChildAdapter(List<QuestionnaireSurveyBean.QuestionAnswer> list) {
        super(LayoutRes.item_questionnaire_survey_8_child, list);
    }


    /**
     * The tag holds the watcher added by the previous bind. Removing it before setText stops the
     * old answer from receiving this row's text.
     */
    private void removeTextWatcher(EditText editText) {
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.clearFocus();
        }
    }


    @Override
    public void convert(BaseViewHolder holder, QuestionnaireSurveyBean.QuestionAnswer answerBean) {
        holder.setText(IdRes.tv_title, answerBean.getTitle());
        EditText editText = holder.getView(IdRes.set_input_text);
        // 先移除复用时旧的监听,避免写入上一个条目
        removeTextWatcher(editText);
        // A null value becomes an empty field, so text left by a recycled row does not stay on
        // screen.
        if (answerBean.getValue() != null) {
            editText.setText(answerBean.getValue());
        } else {
            editText.setText("");
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                answerBean.setValue(s.toString());
            }
        };
        // The watcher is attached only after setText. Filling the field therefore does not fire
        // afterTextChanged or rewrite the bean.
        editText.addTextChangedListener(watcher);
        // Kept in the tag so removeTextWatcher can find it on the next bind.
        editText.setTag(watcher);
    }
}
