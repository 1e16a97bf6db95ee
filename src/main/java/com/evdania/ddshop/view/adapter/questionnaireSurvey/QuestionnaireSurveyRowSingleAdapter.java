/*
 * Lays out a matrix of single-choice cells using the same rules as the multi-select matrix, but
 * with round icons. Selecting a cell checks it and unchecks every other checkbox cell with an
 * equal row_title, so each row holds at most one checked cell. Cells in other rows keep their
 * state. Every change posts a clear-focus event and redraws all cells.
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
 * 并排单选
 */
public class QuestionnaireSurveyRowSingleAdapter extends BaseQuickAdapter<QuestionnaireSurveyBean.QuestionAnswer, BaseViewHolder> {


    public QuestionnaireSurveyRowSingleAdapter(List<QuestionnaireSurveyBean.QuestionAnswer> list) {
        super(LayoutRes.item_questionnaire_survey_row_single, list);
    }

    /**
     * 并排的选择,只把同行标题相同的改变一下
     */
    private void selectSingleRow(BaseViewHolder helper, int i, View v) {
        // Only checkbox cells show the icon, so taps on header cells return here.
        View icon_selected_image = helper.getView(IdRes.icon_selected_image);
        if (icon_selected_image.getVisibility() != View.VISIBLE) {
            return;
        }
        // Example: cells 3 and 4 share row_title "R", and tapping cell 4 sets it to "1" and cell 3
        // to "0". Header cells fail the non-empty checks and are skipped.
        for (int i1 = 0; i1 < getData().size(); i1++) {
            if (getData().get(i1) != null
                    && !TextUtils.isEmpty(getData().get(i1).getTitle()) && !TextUtils.isEmpty(getData().get(i1).getRow_title())
                    && getData().get(i).getRow_title().equals(getData().get(i1).getRow_title())) {
                if (i == i1) {
                    getData().get(i1).setIs_checked("1");
                } else {
                    getData().get(i1).setIs_checked("0");
                }
            }
        }
        LiveEventBus
                .get("refresh_question_clear_focus")
                .post("");
        // The full redraw updates every icon changed by the loop.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionnaireSurveyBean.QuestionAnswer answerBean) {
        // Hidden first so a recycled holder carries no views from a previous cell.
        helper.setGone(IdRes.tv_matrix_title, true);
        helper.setGone(IdRes.tv_matrix_title_row, true);
        helper.setGone(IdRes.icon_selected_image, true);
        if (!TextUtils.isEmpty(answerBean.getRow_title()) && !TextUtils.isEmpty(answerBean.getTitle())) {
            // 如果两个都存在,显示选择图标
            helper.setVisible(IdRes.icon_selected_image, true);
            if ("1".equals(answerBean.getIs_checked())) {
                helper.setImageResource(IdRes.icon_selected_image, DrawableRes.icon_circle_single_selected);
            } else {
                helper.setImageResource(IdRes.icon_selected_image, DrawableRes.icon_circle_single_unselected);
            }
        } else {
            if (!TextUtils.isEmpty(answerBean.getRow_title())) {
                helper.setText(IdRes.tv_matrix_title, answerBean.getRow_title());
                helper.setVisible(IdRes.tv_matrix_title, true);
            }
            if (!TextUtils.isEmpty(answerBean.getTitle())) {
                helper.setText(IdRes.tv_matrix_title_row, answerBean.getTitle());
                helper.setVisible(IdRes.tv_matrix_title_row, true);
            }
        }
        // 如果是头标题的话,显示头部
        final int pos = getItemPosition(answerBean);
        // The first cell always shows the row header view.
        if (pos == 0) {
            helper.setVisible(IdRes.tv_matrix_title_row, true);
        }
        // The bind-time position is what selectSingleRow treats as the chosen index.
        helper.getView(IdRes.ll_selected_item).setOnClickListener(v -> {
            selectSingleRow(helper, pos, v);
        });
    }
}
