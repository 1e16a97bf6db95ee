/*
 * Lays out a matrix of multiple-choice cells. A cell with both row_title and title is a tappable
 * square checkbox; a cell with only one of them is a header label. Tapping a checkbox cell posts a
 * clear-focus event on LiveEventBus, flips that cell's is_checked, and redraws every cell.
 */
package com.evdania.ddshop.view.adapter.questionnaireSurvey;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * 并排多选
 */
public class QuestionnaireSurveyRowMutiAdapter extends BaseQuickAdapter<QuestionnaireSurveyBean.QuestionAnswer, BaseViewHolder> {
    public QuestionnaireSurveyRowMutiAdapter(List<QuestionnaireSurveyBean.QuestionAnswer> list) {
        super(LayoutRes.item_questionnaire_survey_row_single, list);
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionnaireSurveyBean.QuestionAnswer answerBean) {
        // All three views are hidden first so a recycled holder shows only what this cell needs.
        helper.setGone(IdRes.tv_matrix_title, true);
        helper.setGone(IdRes.tv_matrix_title_row, true);
        helper.setGone(IdRes.icon_selected_image, true);
        if (!TextUtils.isEmpty(answerBean.getRow_title()) && !TextUtils.isEmpty(answerBean.getTitle())) {
            // 如果两个都存在,显示选择图标
            helper.setVisible(IdRes.icon_selected_image, true);
            if ("1".equals(answerBean.getIs_checked())) {
                helper.setImageResource(IdRes.icon_selected_image, DrawableRes.icon_square_question_selected);
            } else {
                helper.setImageResource(IdRes.icon_selected_image, DrawableRes.icon_square_question_unselected);
            }
        } else {
            // Header case: title goes to tv_matrix_title_row and row_title goes to
            // tv_matrix_title.
            if (!TextUtils.isEmpty(answerBean.getTitle())) {
                helper.setText(IdRes.tv_matrix_title_row, answerBean.getTitle());
                helper.setVisible(IdRes.tv_matrix_title_row, true);
            }
            if (!TextUtils.isEmpty(answerBean.getRow_title())) {
                helper.setText(IdRes.tv_matrix_title, answerBean.getRow_title());
                helper.setVisible(IdRes.tv_matrix_title, true);
            }
        }

        // 如果是头标题的话,显示头部
        final int pos = getItemPosition(answerBean);
        // The first cell always shows the row header view, even when its title is empty.
        if (pos == 0) {
            helper.setVisible(IdRes.tv_matrix_title_row, true);
        }
        // The click uses the position captured at bind time as the index into the data.
        helper.getView(IdRes.ll_selected_item).setOnClickListener(v -> {
            toggleAnswer(helper, pos, v);
        });
    }

    public final void toggleAnswer(BaseViewHolder helper, int i, View v) {
        View icon_selected_image = helper.getView(IdRes.icon_selected_image);
        // Header cells have a hidden icon, so taps on them change nothing.
        if (icon_selected_image.getVisibility() != View.VISIBLE) {
            return;
        }
        LiveEventBus
                .get("refresh_question_clear_focus")
                .post("");
        // Only "0" becomes "1"; any other value, null included, becomes "0". Other cells in the
        // same row are not touched.
        this.getData().get(i).setIs_checked("0".equals(this.getData().get(i).getIs_checked()) ? "1" : "0");
        notifyDataSetChanged();
    }
}
