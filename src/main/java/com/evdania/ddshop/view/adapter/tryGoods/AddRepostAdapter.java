/*
 * Binds a form of report fields in a RecyclerView, one row per CustomAddReportBean, choosing the
 * layout from the bean's item type and writing the user's input back into that bean. convert first
 * sets the row title, then wires one of the following, depending on the type: a text field, a
 * picture strip, an option picker, a single- or multi-choice tag flow, a date picker, or the
 * footer add button. Pictures go through a nested ReportPicAdapter, and the bean is given that
 * adapter's data list. Photo results arrive later through ReportPhotoCallback, which updates the
 * same list. The Activity passed to the constructor is used to inflate tag views and to show the
 * date and option pickers.
 */
package com.evdania.ddshop.view.adapter.tryGoods;

import app.report.ReportPicAdapter;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import text.SpanTextBuilder;

import picker.DatePickerDialog;
import picker.OptionPickerDialog;

/**
 * View types 0 to 7 must match the item type values the beans report; any other type falls to the
 * default branch of convert, which binds the footer.
 */
public class AddRepostAdapter extends BaseMultiItemQuickAdapter<CustomAddReportBean, BaseViewHolder> {
    /**
     * Host for the date and option pickers and the source of the inflater for tag views; the photo
     * dialog and the list layout use getContext() instead.
     */
    public Activity activity;

    public AddRepostAdapter(List<CustomAddReportBean> data, Activity activity) {
        super(data);
        this.activity = activity;
        // Integer.MAX_VALUE: footer row with the add button
        addItemType(Integer.MAX_VALUE, LayoutRes.item_custom_add_report0);
        // Types 0 and 1 share a layout; convert tells them apart, because type 0 hides the title
        // and uses its own hint.
        addItemType(0, LayoutRes.item_custom_add_report1);
        addItemType(1, LayoutRes.item_custom_add_report1);
        addItemType(2, LayoutRes.item_custom_add_report2);
        addItemType(3, LayoutRes.item_custom_add_report3);
        addItemType(4, LayoutRes.item_custom_add_report4);
        addItemType(5, LayoutRes.item_custom_add_report5);
        addItemType(6, LayoutRes.item_custom_add_report6);
        addItemType(7, LayoutRes.item_custom_add_report7);
    }

    /**
     * Runs for each row that is bound or rebound: title first, then the per-type wiring, which
     * reads state from the bean and installs listeners that write back to it.
     */
    @Override
    public void convert(BaseViewHolder helper, CustomAddReportBean item) {

        // Any exception from the title step is printed and swallowed, so the type-specific binding
        // below still runs.
        try {
            if (TextUtils.isEmpty(item.getName())) {
                helper.setGone(IdRes.tv_item_title, true);
            } else {
                helper.setVisible(IdRes.tv_item_title, true);
                // A field is required when is_need is the string "1" or "true"; its name is then
                // prefixed with a red "* ", so a name "Color" shows as "* Color".
                if ("1".equals(item.getIs_need())||"true".equals(item.getIs_need())) {//是否必填
                    helper.setText(IdRes.tv_item_title,
                            new SpanTextBuilder().appendColored("* ", Color.parseColor("#f71111"))
                                    .append(item.getName()).build());
                } else {
                    helper.setText(IdRes.tv_item_title, item.getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (helper.getItemViewType()) {
            case 0: {
                // Hides the title set above, whatever the bean's name.
                helper.setGone(IdRes.tv_item_title, true);
                EditText editText = helper.getView(IdRes.set_item_content);
                // Recycled rows still carry the watcher of the bean they showed before; removing
                // it first keeps edits from landing in that older bean.
                clearTextWatcher(editText);
                editText.setHint("请输入标题名称");
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit copies the whole text into this row's bean, so the bean is
                        // current without any save step.
                        item.setContent(s.toString());
                    }
                };
                editText.addTextChangedListener(textWatcher);
                // The watcher is kept in the view's tag so the next bind of this recycled view can
                // find and remove it.
                editText.setTag(textWatcher);
            }
            break;
            case 1:
            case 2: {
                EditText editText = helper.getView(IdRes.set_item_content);
                // The old watcher is removed before setText and the new one is added after it, so
                // restoring the bean's text fires no watcher and writes into no bean.
                clearTextWatcher(editText);
                editText.setText(item.getContent());
                editText.setHint("请输入");
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setContent(s.toString());
                    }
                };
                editText.addTextChangedListener(textWatcher);
                editText.setTag(textWatcher);
            }
            break;
            case 3: {
                bindImagesItem(helper, item);
            }
            break;
            case 4: {
                // Only the click is wired here; the chosen value reaches stv_item_content through
                // setSpinnerSelection once the dialog returns.
                helper.getView(IdRes.sll_item_spinner).setOnClickListener(v -> bindSpinnerItemClick(helper, item, v));
            }
            break;
            case 5: {
                bindSingleChoiceItem(helper, item);
            }
            break;
            case 6: {
                bindMultiChoiceItem(helper, item);
            }
            break;
            case 7: {
                bindDateItem(helper, item);
            }
            break;
            default: {
                helper.setGone(IdRes.tv_item_title, true);
                // Footer row: the title is hidden and the add button forwards its click to
                // clickListener.
                helper.getView(IdRes.stv_add_report).setOnClickListener(v -> onAddReportClick(helper, v));
            }
            break;
        }
    }

    /**
     * Set through setAddClickListener; while it is null, the footer's add button does nothing.
     */
    public View.OnClickListener clickListener;

    public void setAddClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public final void onAddReportClick(BaseViewHolder helper, View v) {
        if (clickListener != null) {
            // The listener receives the add button view looked up from the holder, not the clicked
            // view v.
            clickListener.onClick(helper.getView(IdRes.stv_add_report));
        }
    }

    /**
     * 长度不固定的图集
     */
    public final void bindImagesItem(BaseViewHolder helper, CustomAddReportBean item) {
        // A new picture list and adapter are built on every bind from the bean's images, or with
        // one empty ReportImage that serves as the add-picture cell when the bean has none; the
        // bean's images are then set to this new list.
        RecyclerView recyclerView = helper.getView(IdRes.recyclerView_pic);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<CustomAddReportBean.ReportImage> images = new ArrayList<>();
        if (item.getImages() != null) {
            images.addAll(item.getImages());
        }
        ReportPicAdapter picAdapter = new ReportPicAdapter(images);
        if (images.isEmpty()) {
            images.add(new CustomAddReportBean.ReportImage());
        }
        recyclerView.setAdapter(picAdapter);
        // All three cell views route their clicks to onImageChildClick, which tells them apart by
        // view id.
        picAdapter.addChildClickViewIds(IdRes.ll_empty_pic_layout, IdRes.iv_item_pic, IdRes.iv_delete_pic);
        picAdapter.setOnItemChildClickListener((baseAdapter, view, position) -> onImageChildClick(picAdapter, item, baseAdapter, view, position));
        item.setImages(picAdapter.getData());
    }

    /**
     * Handles clicks inside a picture cell. The empty cell opens the photo dialog, whose callback
     * later fills slot position. Tapping a picture does nothing. The delete icon rebuilds the list
     * without that entry.
     */
    public final void onImageChildClick(ReportPicAdapter picAdapter, CustomAddReportBean item, BaseQuickAdapter adapter, View view, int position) {
        if (IdRes.ll_empty_pic_layout == view.getId()) {
            // The dialog needs the support FragmentManager, so it is shown only when the context
            // is an AppCompatActivity; otherwise the tap is ignored.
            if (getContext() instanceof AppCompatActivity) {
                FragmentManager fm = ((AppCompatActivity) getContext()).getSupportFragmentManager();
                TakePhotoDialog.newInstance(getContext(), new ReportPhotoCallback(this, picAdapter, position, item))
                        .show(fm);
            }
        } else if (IdRes.iv_item_pic == view.getId()) {
        } else if (IdRes.iv_delete_pic == view.getId()) {
            // Keeps each entry that has a URL, except the one at position, then appends one empty
            // add cell on the last index. For example, [A, B, empty] with position 0 skips A,
            // keeps B, skips the empty cell and appends a new one, giving [B, empty].
            List<CustomAddReportBean.ReportImage> tempoion = new ArrayList<>();
            for (int i = 0; i < picAdapter.getData().size(); i++) {
                CustomAddReportBean.ReportImage reportImage = picAdapter.getData().get(i);
                if (i != position && !TextUtils.isEmpty(reportImage.getUrl())) {
                    tempoion.add(reportImage);
                }
                if (i == picAdapter.getData().size() - 1) {
                    //最后一个
                    tempoion.add(new CustomAddReportBean.ReportImage());
                    picAdapter.setList(tempoion);
                    // The bean is looked up again by its position in this adapter and given the
                    // same rebuilt list that the picture adapter now shows.
                    getData().get(getItemPosition(item)).setImages(tempoion);
                    picAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Opens the date picker on activity; the chosen string goes to setDateText, which ignores the
     * position argument.
     */
    public final void showDatePicker(TextView tv, CustomAddReportBean item, View v) {
        DatePickerDialog datePickerDialog = new DatePickerDialog((value, position) -> setDateText(tv, item, value, position));
        datePickerDialog.show(activity);
    }
    /**
     * Shows the picked date and also stores it as the bean's content.
     */
    public static void setDateText(TextView tv, CustomAddReportBean item, String value, int position) {
        tv.setText(value);
        item.setContent(value);
    }

    public final void bindDateItem(BaseViewHolder helper, CustomAddReportBean item) {
        TextView tv = helper.getView(IdRes.stv_item_content);
        // The TextView is captured now, so the callback updates this row's label.
        helper.getView(IdRes.sll_item_date).setOnClickListener(v -> showDatePicker(tv, item, v));
    }
    /**
     * Builds a tag per spinner option and keeps at most the tapped positions selected in the
     * bean's spinner list, redrawing tags after each selection change.
     */
    public final void bindSingleChoiceItem(BaseViewHolder helper, CustomAddReportBean item) {
        TagFlowLayout tagFlow = helper.getView(IdRes.tagflow_single_selected);
        TagAdapter<CustomAddReportBean.ReportSpinnerBean> tagAdapter;
        tagAdapter = new TagAdapter<CustomAddReportBean.ReportSpinnerBean>(item.getSpinnerList()) {
            @Override
            public View getView(FlowLayout parent, int position, CustomAddReportBean.ReportSpinnerBean reportSpinnerBean) {
                return buildView(parent, position, reportSpinnerBean);
            }

            public View buildView(FlowLayout parent, int position, CustomAddReportBean.ReportSpinnerBean reportSpinnerBean) {

                // Inflated with attachToRoot false, so tagFlow only supplies layout params and the
                // view is returned unattached.
                View viewRoot = getActivity(AddRepostAdapter.this).getLayoutInflater()
                        .inflate(LayoutRes.item_normal_single_choice_layout, tagFlow, false);
                TextView textView = viewRoot.findViewById(IdRes.tv_item_content);
                textView.setText(reportSpinnerBean.getKey());
                ShapeLinearLayout shapeLinearLayout = viewRoot.findViewById(IdRes.sll_layout);
                ImageView imageView = viewRoot.findViewById(IdRes.iv_btn_item);
                // The look is taken from the bean's isSelected flag each time a tag view is built:
                // red circle and #FF3F3F stroke when selected, gray circle and #CCCCCC stroke
                // otherwise.
                if (reportSpinnerBean.isSelected()) {
                    imageView.setBackgroundResource(DrawableRes2.iv_add_report_red_circle);
                    shapeLinearLayout.setStroke(Color.parseColor("#FF3F3F"));
                } else {
                    imageView.setBackgroundResource(DrawableRes2.iv_add_report_gray_circle);
                    shapeLinearLayout.setStroke(Color.parseColor("#CCCCCC"));
                }

                return viewRoot;
            }
        };
        tagFlow.setAdapter(tagAdapter);
        // Every tag click is allowed; the selection flags are kept in the bean by onSelected
        // below.
        tagFlow.setOnTagClickListener((view, position, parent) -> allowSingleTagClick(view, position, parent));
        tagFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                //单选
                for (int i = 0; i < item.getSpinnerList().size(); i++) {
                    item.getSpinnerList().get(i).setSelected(false);
                }
                for (int i = 0; i < item.getSpinnerList().size(); i++) {
                    //更新单选状态
                    for (Integer integer : selectPosSet) {
                        if (i == integer) {
                            item.getSpinnerList().get(i)
                                    .setSelected(true);
                            // notifyDataChanged runs once per matched position, and break ends the
                            // inner loop after the match.
                            tagAdapter.notifyDataChanged();
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Same tag flow as single choice, with square icons and toggled flags instead of a cleared
     * set.
     */
    public final void bindMultiChoiceItem(BaseViewHolder helper, CustomAddReportBean item) {
        TagFlowLayout tagFlow = helper.getView(IdRes.tagflow_mutil_selected);
        TagAdapter<CustomAddReportBean.ReportSpinnerBean> tagAdapter;
        tagAdapter = new TagAdapter<CustomAddReportBean.ReportSpinnerBean>(item.getSpinnerList()) {
            @Override
            public View getView(FlowLayout parent, int position, CustomAddReportBean.ReportSpinnerBean reportSpinnerBean) {
                return buildView(parent, position, reportSpinnerBean);
            }

            public View buildView(FlowLayout parent, int position, CustomAddReportBean.ReportSpinnerBean reportSpinnerBean) {

                View viewRoot = getActivity(AddRepostAdapter.this).getLayoutInflater()
                        .inflate(LayoutRes.item_normal_single_choice_layout, tagFlow, false);
                TextView textView = viewRoot.findViewById(IdRes.tv_item_content);
                textView.setText(reportSpinnerBean.getKey());
                ShapeLinearLayout shapeLinearLayout = viewRoot.findViewById(IdRes.sll_layout);
                ImageView imageView = viewRoot.findViewById(IdRes.iv_btn_item);
                if (reportSpinnerBean.isSelected()) {
                    imageView.setBackgroundResource(DrawableRes2.iv_add_report_red_square);
                    shapeLinearLayout.setStroke(Color.parseColor("#FF3F3F"));
                } else {
                    imageView.setBackgroundResource(DrawableRes2.iv_add_report_gray_square);
                    shapeLinearLayout.setStroke(Color.parseColor("#CCCCCC"));
                }
                return viewRoot;
            }
        };
        tagFlow.setAdapter(tagAdapter);
        tagFlow.setOnTagClickListener((view, position, parent) -> allowTagClick(view, position, parent));
        tagFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                //多选
                for (int i = 0; i < item.getSpinnerList().size(); i++) {
                    //更新多选状态
                    for (Integer integer : selectPosSet) {
                        if (i == integer) {
                            item.getSpinnerList().get(i)
                                    .setSelected(!item.getSpinnerList().get(i).isSelected());
                            tagAdapter.notifyDataChanged();
                        }
                    }
                }
            }
        });
    }

    public final void bindSpinnerItemClick(BaseViewHolder helper, CustomAddReportBean item, View v) {
        // Opens the option picker for this row.
        showSpinnerDialog(item, helper, v);
    }

    public final void bindSpinnerItem(BaseViewHolder helper, CustomAddReportBean item) {
        // Wires the same spinner click that case 4 of convert sets up.
        helper.getView(IdRes.sll_item_spinner).setOnClickListener(v -> showSpinnerDialog(item,helper,v));
    }
    public final void showSpinnerDialog(CustomAddReportBean item, BaseViewHolder helper, View v) {
        // The picker lists the bean's spinner options, and its result goes to setSpinnerSelection.
        OptionPickerDialog optionPickerDialog = new OptionPickerDialog((value, position) -> setSpinnerSelection(item, helper, value, position), item.getSpinnerList());
        optionPickerDialog.show(activity);
    }
    /**
     * Leaves exactly one option selected: all flags are cleared, then the one at position is set.
     * The chosen value becomes both the row text and the bean's content. position must be a valid
     * index into the spinner list.
     */
    public static void setSpinnerSelection(CustomAddReportBean item, BaseViewHolder helper, String value, int position) {
        for (int i = 0; i < item.getSpinnerList().size(); i++) {
            item.getSpinnerList().get(i).setSelected(false);
        }
        helper.setText(IdRes.stv_item_content, value);
        item.getSpinnerList().get(position).setSelected(true);
        item.setContent(value);
    }



    /**
     * Returns true for every tag of the multi-choice flow.
     */
    public static boolean allowTagClick(View view, int position, FlowLayout parent) {
        return true;
    }

    /**
     * Returns true for every tag of the single-choice flow.
     */
    public static boolean allowSingleTagClick(View view, int position, FlowLayout parent) {
        return true;
    }

    /**
     * Removes the watcher that an earlier bind left in the tag and drops focus; views whose tag is
     * not a TextWatcher are left unchanged.
     */
    private void clearTextWatcher(EditText et) {
        if (et.getTag() != null && et.getTag() instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) et.getTag());
            et.clearFocus();
        }
    }


    /**
     * Static accessor that the anonymous TagAdapters use to reach this adapter's activity.
     */
    public static Activity getActivity(AddRepostAdapter addRepostAdapter) {
        return addRepostAdapter.activity;
    }
}
