/*
 * Renders each survey question as one row built in code, holding a title, an address text, a text
 * input and a nested list. convert hides all three answer views and then shows only the one the
 * question's type needs. Choice, matrix, multi-text and upload questions get a child adapter over
 * the question's own answer or file list. Text and address questions write into the first answer,
 * which is created when missing. Rows are recycled, so the text watcher from the previous binding
 * is kept in the input's tag and removed before the row is bound again. The activity given at
 * construction is used for the photo picker and the region popup.
 */
package com.evdania.ddshop.view.adapter.questionnaireSurvey;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.util.addressPraser.AddressShowUtils;
import com.evdania.ddshop.widget.address.SelectCityBottomPopupWindow;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 问卷题目列表：每题显示标题（必答题带 *），再按 type 显示选项、填空、地址或上传的文件；答案直接写回题目 bean
 */
public class QuestionnaireSurveyAdapter extends BaseQuickAdapter<QuestionnaireSurveyBean.QuestionnaireSurveyParamBean, BaseViewHolder> {

    /** The survey pages call onResult(1) once every required question is answered. */
    public interface CitySelectListener {
        void onResult(int type);
    }

    /**
     * Type codes are compared as strings against bean.getType() in convert.
     */
    public static final String TYPE_SINGLE_CHOOSE = "1";
    public static final String TYPE_MULTI_CHOOSE = "2";
    public static final String TYPE_TEXT = "3";
    public static final String TYPE_ADDRESS = "4";
    public static final String TYPE_MATRIX_SINGLE = "5";
    public static final String TYPE_MATRIX_MULTI = "6";
    public static final String TYPE_UPLOAD_FILE = "7";
    public static final String TYPE_MULTI_TEXT = "8";

    /**
     * TakePhotoDialog opens only when this is an AppCompatActivity. It is also preferred over the
     * adapter's context for the region popup.
     */
    public Activity activity;
    public CitySelectListener citySelectListener;

    public QuestionnaireSurveyAdapter(List<QuestionnaireSurveyBean.QuestionnaireSurveyParamBean> list, Activity activity) {
        // Layout id 0, because onCreateDefViewHolder builds every row in code instead of inflating
        // a layout.
        super(0, list);
        this.activity = activity;
    }

    public void setCitySelectListener(CitySelectListener citySelectListener) {
        this.citySelectListener = citySelectListener;
    }

    /** Each question row: title, then the one answer view that its type uses. */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12dp in pixels; for example, 36 px at density 3.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, 0);

        TextView title = new TextView(parent.getContext());
        // These ids let BaseViewHolder find the views with getView, setText and setGone in
        // convert.
        title.setId(IdRes.tv_title);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(15);
        row.addView(title);

        TextView address = new TextView(parent.getContext());
        address.setId(IdRes.stv_item_content);
        address.setTextColor(Color.parseColor("#333333"));
        address.setHintTextColor(Color.parseColor("#999999"));
        address.setHint("请选择省市区");
        address.setPadding(0, padding, 0, padding);
        row.addView(address);

        EditText input = new EditText(parent.getContext());
        input.setId(IdRes.set_input_text);
        input.setHint("请输入");
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        row.addView(input);

        RecyclerView answers = new RecyclerView(parent.getContext());
        answers.setId(IdRes.recyclerView);
        // The nested list does not scroll on its own, so the outer list scrolls the whole
        // question.
        answers.setNestedScrollingEnabled(false);
        row.addView(answers, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(row);
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionnaireSurveyBean.QuestionnaireSurveyParamBean bean) {
        String title = TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle();
        helper.setText(IdRes.tv_title, "1".equals(bean.getIs_require()) ? "* " + title : title);
        // A null answer list becomes a new empty list stored on the bean, so child adapters and
        // firstAnswer write into the bean itself.
        if (bean.getAnswer() == null) {
            bean.setAnswer(new ArrayList<>());
        }
        List<QuestionnaireSurveyBean.QuestionAnswer> answer = bean.getAnswer();

        EditText input = helper.getView(IdRes.set_input_text);
        // A recycled row still holds the watcher of the question bound before. Removing it stops
        // this question's text from being written into that old answer.
        if (input.getTag() instanceof TextWatcher) {
            input.removeTextChangedListener((TextWatcher) input.getTag());
            input.setTag(null);
        }
        // All answer views are hidden first, so a recycled row shows only what its new type sets
        // visible.
        helper.setGone(IdRes.set_input_text, true);
        helper.setGone(IdRes.stv_item_content, true);
        helper.setGone(IdRes.recyclerView, true);
        RecyclerView answers = helper.getView(IdRes.recyclerView);
        // A fresh linear manager on every bind; the matrix types replace it with a grid.
        answers.setLayoutManager(new LinearLayoutManager(getContext()));

        String type = bean.getType() == null ? "" : bean.getType();
        switch (type) {
            case TYPE_SINGLE_CHOOSE: {
                QuestionnaireSurveySingleChooseAdapter adapter = new QuestionnaireSurveySingleChooseAdapter(answer);
                // A tapped option's position goes to the child adapter's selectOption.
                adapter.setOnItemClickListener((a, v, position) -> adapter.selectOption(position));
                showAnswers(helper, answers, adapter);
                break;
            }
            case TYPE_MULTI_CHOOSE: {
                QuestionnaireSurveyMutilChooseAdapter adapter = new QuestionnaireSurveyMutilChooseAdapter(answer);
                adapter.setOnItemClickListener((a, v, position) -> adapter.toggleChecked(position));
                showAnswers(helper, answers, adapter);
                break;
            }
            case TYPE_MATRIX_SINGLE:
                // The grid has as many columns as the matrix has header cells. For example, a
                // corner plus 3 column titles give 4 columns, so each later row lines up under
                // them.
                answers.setLayoutManager(new GridLayoutManager(getContext(), matrixColumns(answer)));
                showAnswers(helper, answers, new QuestionnaireSurveyRowSingleAdapter(answer));
                break;
            case TYPE_MATRIX_MULTI:
                answers.setLayoutManager(new GridLayoutManager(getContext(), matrixColumns(answer)));
                showAnswers(helper, answers, new QuestionnaireSurveyRowMutiAdapter(answer));
                break;
            case TYPE_MULTI_TEXT:
                showAnswers(helper, answers, new QuestionnaireSurvey8ChildAdapter(answer));
                break;
            case TYPE_UPLOAD_FILE:
                // A null or empty file list gets one empty slot, so a question without files still
                // shows a place to pick one.
                if (bean.getFiles() == null) {
                    bean.setFiles(new ArrayList<>());
                }
                if (bean.getFiles().isEmpty()) {
                    // The empty slot that UploadFileAdapter shows as 选择文件.
                    bean.getFiles().add(new QuestionnaireSurveyBean.UploadFileBean());
                }
                UploadFileAdapter files = new UploadFileAdapter(bean.getMax_size(), bean.getFile_type(), bean.getFiles());
                files.addChildClickViewIds(IdRes.ll_empty_pic_layout, IdRes.iv_delete_pic);
                // The handler gets the bean's own file list, so removals and uploads change the
                // question directly.
                files.setOnItemChildClickListener((a, v, position) -> onFileClick(files, bean.getFiles(), v, position));
                showAnswers(helper, answers, files);
                break;
            case TYPE_ADDRESS:
                firstAnswer(answer);
                helper.setVisible(IdRes.stv_item_content, true);
                // The first answer's value is shown as readable text; an empty value shows the
                // hint.
                helper.setText(IdRes.stv_item_content, addressText(answer.get(0).getValue()));
                helper.getView(IdRes.stv_item_content).setOnClickListener(v -> selectAddress(helper, bean, v));
                break;
            default:
                // TYPE_TEXT and any type this version does not know: a free text answer.
                QuestionnaireSurveyBean.QuestionAnswer textAnswer = firstAnswer(answer);
                helper.setVisible(IdRes.set_input_text, true);
                // setText runs before the watcher is attached, so filling in the field does not
                // write back into the answer.
                input.setText(textAnswer.getValue() == null ? "" : textAnswer.getValue());
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every change stores the field's full text as the answer's value.
                        textAnswer.setValue(s.toString());
                    }
                };
                // The tag keeps the watcher, so the next bind of this row can remove it.
                input.setTag(watcher);
                input.addTextChangedListener(watcher);
                break;
        }
    }

    private void showAnswers(BaseViewHolder helper, RecyclerView answers, BaseQuickAdapter<?, ?> adapter) {
        helper.setVisible(IdRes.recyclerView, true);
        answers.setAdapter(adapter);
    }

    /** A matrix's cells run row by row; its first row (the corner, then the column titles) has no row title. */
    private static int matrixColumns(List<QuestionnaireSurveyBean.QuestionAnswer> answer) {
        // Cells without a row title form the header row, so their count is the number of columns.
        int columns = 0;
        for (QuestionnaireSurveyBean.QuestionAnswer cell : answer) {
            if (TextUtils.isEmpty(cell.getRow_title())) columns++;
        }
        // At least 1, because GridLayoutManager rejects span counts below 1. A matrix with no
        // header cells gets one column.
        return Math.max(columns, 1);
    }

    /** The empty slot picks a picture, which is uploaded into it, and a new empty slot follows; the delete icon removes a file. */
    private void onFileClick(UploadFileAdapter files, List<QuestionnaireSurveyBean.UploadFileBean> list, View v, int position) {
        if (v.getId() == IdRes.iv_delete_pic) {
            // Removes the clicked slot. Deleting the only slot leaves the list empty until the
            // next bind adds a new empty one.
            list.remove(position);
            files.notifyDataSetChanged();
        } else if (activity instanceof AppCompatActivity) {
            TakePhotoDialog.newInstance(activity, new TakePhotoDialog.PickCallback() {
                @Override
                public void onPicked(List<LocalMedia> picked) {
                }

                @Override
                public void onSuccess(String url) {
                    // The uploaded url fills the clicked slot, and a new empty slot is appended.
                    // For example, one empty slot becomes one file plus one empty slot.
                    list.get(position).setUrl(url);
                    list.add(new QuestionnaireSurveyBean.UploadFileBean());
                    files.notifyDataSetChanged();
                }
            }).show(((AppCompatActivity) activity).getSupportFragmentManager());
        }
    }

    /** The answer that text and address questions write their value into, added when the question has none. */
    private static QuestionnaireSurveyBean.QuestionAnswer firstAnswer(List<QuestionnaireSurveyBean.QuestionAnswer> answer) {
        if (answer.isEmpty()) {
            answer.add(new QuestionnaireSurveyBean.QuestionAnswer());
        }
        return answer.get(0);
    }

    /** The stored address is a JSON array with one space-joined string (see CityAddressListener). */
    private static String addressText(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            // For example, ["省 市 区"] yields 省 市 区, and an empty array yields "".
            List<String> parts = JSON.parseArray(value, String.class);
            return parts == null || parts.isEmpty() ? "" : parts.get(0);
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * Builds the popup with the regions held in AddressShowUtils and with hot cities off.
     * CityAddressListener receives this adapter, the row and the question.
     */
    private void selectAddress(BaseViewHolder helper, QuestionnaireSurveyBean.QuestionnaireSurveyParamBean bean, View view) {
        // The regions come from AddressShowUtils, which the survey pages load when they open.
        new SelectCityBottomPopupWindow.Builder(activity != null ? activity : getContext())
                .setRegions(AddressShowUtils.regions)
                .setShowHot(false)
                .setListener(new CityAddressListener(this, helper, bean))
                .build()
                .showAt(view);
    }
}
