/*
 * Renders a single-choice list with round icons, optional tip text or a tip dialog, and an extra
 * text field. Each answer's is_checked string ("1" means checked) holds the selection:
 * selectOption checks one entry, unchecks every other, and redraws. convert then reads the flags
 * for icons, tip display and extra-field visibility. The extra field swaps its tag-held watcher on
 * each bind so a recycled row writes only to its own answer.
 */
package com.evdania.ddshop.view.adapter.questionnaireSurvey;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.dialog.MessageDialog;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * 单选项
 */
public class QuestionnaireSurveySingleChooseAdapter extends BaseQuickAdapter<QuestionnaireSurveyBean.QuestionAnswer, BaseViewHolder> {
    public QuestionnaireSurveySingleChooseAdapter(List<QuestionnaireSurveyBean.QuestionAnswer> list) {
        super(LayoutRes.item_questionnaire_survey_single_choose, list);
    }

    private static void showTipDialog(QuestionnaireSurveyBean.QuestionAnswer answerBean, View view) {
        // Built on the top activity from MyApplication. If that throws, the tip text falls back to
        // a toast.
        try {
            new MessageDialog(MyApplication.getTopActivity())
                    .build()
                    .setPositiveText("我知道了")
                    .setMessage(answerBean.getTips())
                    .setCancelable(false)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(answerBean.getTips());
        }
    }

    /**
     * Assigned for plain tips so any dialog listener from an earlier bind is replaced by a no-op.
     */
    private static void ignoreClick(View view) {
    }

    private void removeTextWatcher(EditText editText) {
        // Removes the previous bind's watcher before the field is refilled.
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.clearFocus();
        }
    }


    public void selectOption(int i) {
        // Applies to the whole list, not a group. For three options, selectOption(1) gives
        // "0","1","0"; an index outside the list leaves every option unchecked.
        for (int i1 = 0; i1 < getData().size(); i1++) {
            if (i == i1) {
                getData().get(i1).setIs_checked("1");
            } else {
                getData().get(i1).setIs_checked("0");
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionnaireSurveyBean.QuestionAnswer answerBean) {
        // Hidden answers collapse their content row entirely.
        if (answerBean.isAnswerIsShow()) {
            helper.setVisible(IdRes.ll_content_item, true);
        } else {
            helper.setGone(IdRes.ll_content_item, true);
        }
        getItemPosition(answerBean);
        final ImageView iv_choose_btn = helper.getView(IdRes.iv_choose_btn);
        if ("1".equals(answerBean.getIs_checked())) {
            iv_choose_btn.setImageResource(DrawableRes.icon_circle_single_selected);
        } else {
            iv_choose_btn.setImageResource(DrawableRes.icon_circle_single_unselected);
        }
        helper.setText(IdRes.tv_question_answer, answerBean.getTitle());

        //提示文字/弹窗
        TextView tv_item_title_desc = helper.getView(IdRes.tv_item_title_desc);
        // Reset first because a recycled view may still carry an earlier tip.
        tv_item_title_desc.setVisibility(View.GONE);
        // 如果需要点击弹窗,这里显示下
        if ("2".equals(answerBean.getTip_is_show()) && !TextUtils.isEmpty(answerBean.getTip_button_text())
                && !TextUtils.isEmpty(answerBean.getTips())) {
            tv_item_title_desc.setText(answerBean.getTip_button_text());
            tv_item_title_desc.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tv_item_title_desc.setOnClickListener(view -> showTipDialog(answerBean, view));
            tv_item_title_desc.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(answerBean.getTips())) {
            tv_item_title_desc.setVisibility(View.VISIBLE);
            tv_item_title_desc.setText(answerBean.getTips());
            tv_item_title_desc.setOnClickListener(view -> ignoreClick(view));
        }

        //显示文本框
        if ("1".equals(answerBean.getIs_checked()) && "1".equals(answerBean.getTip_is_text())) {
            helper.setVisible(IdRes.set_input_text, true);
        } else {
            helper.setGone(IdRes.set_input_text, true);
            answerBean.setTip_text("");
        }

        //输入框
        final EditText editText = helper.getView(IdRes.set_input_text);
        // 先移除复用时旧的监听,避免写入上一个条目
        removeTextWatcher(editText);
        // The watcher is already detached, so this fill does not write back.
        if (answerBean.getTip_text() != null) {
            editText.setText(answerBean.getTip_text());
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
                answerBean.setTip_text(s.toString());
            }
        };
        // Attached after the text is set and tagged for removal on the next bind.
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);

    }
}
