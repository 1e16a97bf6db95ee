/*
 * Binds a report form in which each CustomAddReportBean is one row, and the row's view type
 * chooses one of nine layouts. convert sets the title first and then binds by type: a text input,
 * a picture list, a dropdown, a date field, single or multiple choice tags, or an add-report
 * button. User edits are written straight back into the bean (content, images, selected flags), so
 * the adapter's data list always holds the form's current values. The editable flag and activity
 * are read at bind time, so they must be set before rows are bound.
 */
package com.evdania.ddshop.view.adapter.tryGoods;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.MipmapRes;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import app.report.ReportPicAdapter;
import picker.DatePickerDialog;
import picker.OptionPickerDialog;
import text.SpanTextBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ShowRepostAdapter extends BaseMultiItemQuickAdapter<CustomAddReportBean, BaseViewHolder> {

    /**
     * Receives clicks on the add-report row, which is the Integer.MAX_VALUE type. While this is
     * null those clicks are ignored.
     */
    public View.OnClickListener itemClickListener;
    /**
     * Read only while binding. When false, inputs are disabled and no click or select listeners
     * are attached, so a change needs a rebind before it shows.
     */
    public boolean editable;//是否可编辑
    /**
     * Used to inflate tag views and as the host for the picker dialogs. It is also read through
     * the static getActivity.
     */
    public Activity activity;

    public ShowRepostAdapter(List<CustomAddReportBean> data, Activity activity) {
        super(data);
        this.activity = activity;
        /**
         * 0:标题输入框；1:输入框；2:输入框；3:图片；4:下拉选择；5:单选；6:多选；7:日期;
         */
        addItemType(Integer.MAX_VALUE, LayoutRes.item_custom_add_report0);
        // The Integer.MAX_VALUE type above is the add-report row, handled by convert's default
        // branch. Types 0 and 1 share one layout and differ only in what convert does with them.
        addItemType(0, LayoutRes.item_custom_add_report1);
        addItemType(1, LayoutRes.item_custom_add_report1);
        addItemType(2, LayoutRes.item_custom_add_report2);
        addItemType(3, LayoutRes.item_custom_add_report3);
        addItemType(4, LayoutRes.item_custom_add_report4);
        addItemType(5, LayoutRes.item_custom_add_report5);
        addItemType(6, LayoutRes.item_custom_add_report6);
        addItemType(7, LayoutRes.item_custom_add_report7);
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Runs on every bind, including rebinds of recycled holders, so each branch resets the views
     * it owns. The title is set inside a try, so an exception there is printed and the row body is
     * still bound.
     */
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CustomAddReportBean bean) {
        try {
            if (TextUtils.isEmpty(bean.getName())) {
                baseViewHolder.setGone(IdRes.tv_item_title, true);
            } else {
                baseViewHolder.setVisible(IdRes.tv_item_title, true);
                // A row counts as required when is_need is "1" or "true". The name then gets a "*
                // " prefix in the given colour.
                if ("1".equals(bean.getIs_need()) || "true".equals(bean.getIs_need())) {
                    baseViewHolder.setText(IdRes.tv_item_title,
                            new SpanTextBuilder()
                                    .appendColor("* ", Color.parseColor("#f71111"))
                                    .append(bean.getName())
                                    .build());
                } else {
                    baseViewHolder.setText(IdRes.tv_item_title, bean.getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Types 0 and default make the same setGone call on the title as an empty name does. So for
        // those rows the title block's result is overridden whatever the name is.
        switch (baseViewHolder.getItemViewType()) {
            case 3:
                bindImages(baseViewHolder, bean);
                break;
            case 4:
                baseViewHolder.setText(IdRes.stv_item_content, bean.getContent());
                bindSpinner(baseViewHolder, bean);
                break;
            case 7:
                baseViewHolder.setText(IdRes.stv_item_content, bean.getContent());
                bindDateField(baseViewHolder, bean);
                break;
            case 5:
                bindSingleChoice(baseViewHolder, bean);
                break;
            case 6:
                bindMultiChoice(baseViewHolder, bean);
                break;
            case 0:
                baseViewHolder.setGone(IdRes.tv_item_title, true);
                EditText editText = baseViewHolder.getView(IdRes.set_item_content);
                // A recycled EditText still carries the watcher from its previous row. Removing it
                // before setText keeps the old bean from receiving this row's text. Adding the new
                // watcher only after setText means the initial fill is not written back.
                detachTextWatcher(editText);
                editText.setText(bean.getContent());
                editText.setHint("请输入标题名称");
                editText.setEnabled(editable);
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Every change is copied into the bean, so the form data never has to be
                        // read from the views.
                        bean.setContent(editable.toString());
                    }
                };
                editText.addTextChangedListener(textWatcher);
                editText.setTag(textWatcher);
                break;
            case 2:
            // Types 1 and 2 bind the same way here and differ only in their layouts.
            case 1:
                EditText editText1 = baseViewHolder.getView(IdRes.set_item_content);
                detachTextWatcher(editText1);
                editText1.setText(bean.getContent());
                editText1.setHint("请输入");
                editText1.setEnabled(editable);
                TextWatcher textWatcher1 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        bean.setContent(editable.toString());
                    }
                };
                editText1.addTextChangedListener(textWatcher1);
                editText1.setTag(textWatcher1);
                break;
            default:
                baseViewHolder.setGone(IdRes.tv_item_title, true);
                // The click is forwarded to itemClickListener through onAddReportClick.
                baseViewHolder.getView(IdRes.stv_add_report).setOnClickListener(v -> onAddReportClick(baseViewHolder, v));
                break;
        }
    }

    /**
     * Removes the watcher that an earlier bind stored in the view's tag, and clears focus. A null
     * tag, or a tag that is not a TextWatcher, leaves the view untouched. The tag itself is left
     * in place, and convert overwrites it right after this call.
     */
    private void detachTextWatcher(EditText editText) {
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.clearFocus();
        }
    }

    /**
     * In edit mode an empty ReportImage is appended at the end of the list unless the last entry is
     * already empty. Afterwards the bean is given the picture adapter's list.
     */
    private void bindImages(@NonNull BaseViewHolder baseViewHolder, CustomAddReportBean bean) {
        // A new layout manager and a new ReportPicAdapter are created on each bind of this row.
        RecyclerView recyclerView = baseViewHolder.getView(IdRes.recyclerView_pic);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<CustomAddReportBean.ReportImage> images = bean.getImages();
        ReportPicAdapter picAdapter = new ReportPicAdapter(images, editable);
        recyclerView.setAdapter(picAdapter);
        if (editable) {
            // The add slot is appended only when the list is empty or its last entry has a url.
            // For example, [a, b] becomes [a, b, empty], while [a, empty] stays as it is, so
            // repeated rebinds do not stack add slots.
            if (images.isEmpty() || !TextUtils.isEmpty(images.get(images.size() - 1).getUrl())) {
                images.add(images.size(), new CustomAddReportBean.ReportImage());
            }
            // Clicks on the empty slot, the picture and the delete button go to onImageItemClick,
            // together with this row's bean and its picture adapter.
            picAdapter.addChildClickViewIds(IdRes.ll_empty_pic_layout, IdRes.iv_item_pic, IdRes.iv_delete_pic);
            picAdapter.setOnItemChildClickListener((adapter, view, position) ->
                    onImageItemClick(picAdapter, bean, adapter, view, position));
        }
        bean.setImages(picAdapter.getData());
    }

    /**
     * Only in edit mode does tapping the date row open the picker. applyDateText then writes the
     * chosen text to both the shown TextView and the bean.
     */
    private void bindDateField(@NonNull BaseViewHolder baseViewHolder, CustomAddReportBean bean) {
        TextView textView = baseViewHolder.getView(IdRes.stv_item_content);
        if (editable) {
            baseViewHolder.getView(IdRes.sll_item_date).setOnClickListener(v -> showDatePicker(textView, bean, v));
        }
    }

    private void bindSingleChoice(@NonNull BaseViewHolder baseViewHolder, CustomAddReportBean bean) {
        TagFlowLayout tagFlowLayout = baseViewHolder.getView(IdRes.tagflow_single_selected);
        // Builds one tag view per entry in the bean's spinner list. Each tag's icon and stroke
        // colour follow its selected flag, using the circle icons.
        TagAdapter<CustomAddReportBean.ReportSpinnerBean> tagAdapter = new TagAdapter<CustomAddReportBean.ReportSpinnerBean>(bean.getSpinnerList()) {
            @Override
            public View getView(FlowLayout parent, int position, CustomAddReportBean.ReportSpinnerBean bean) {
                // Inflated with attachToRoot false, so inflate returns the item view itself rather
                // than the parent.
                View view = ShowRepostAdapter.getActivity(ShowRepostAdapter.this)
                        .getLayoutInflater()
                        .inflate(LayoutRes.item_normal_single_choice_layout,
                                tagFlowLayout, false);
                TextView textView = view.findViewById(IdRes.tv_item_content);
                textView.setText(bean.getKey());
                ShapeLinearLayout llLayout = view.findViewById(IdRes.sll_layout);
                ImageView ivImage = view.findViewById(IdRes.iv_btn_item);
                if (bean.isSelected()) {
                    ivImage.setBackgroundResource(MipmapRes.iv_add_report_red_circle);
                    llLayout.setStroke(Color.parseColor("#FF3F3F"));
                } else {
                    ivImage.setBackgroundResource(MipmapRes.iv_add_report_gray_circle);
                    llLayout.setStroke(Color.parseColor("#CCCCCC"));
                }
                return view;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        // The tag click handler returns true for every tag.
        tagFlowLayout.setOnTagClickListener(ShowRepostAdapter::alwaysAcceptSingleTag);
        if (editable) {
            tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    for (int i = 0; i < bean.getSpinnerList().size(); i++) {
                        bean.getSpinnerList().get(i).setSelected(false);
                    }
                    for (int i = 0; i < bean.getSpinnerList().size(); i++) {
                        for (Integer selectPosition : selectPosSet) {
                            if (i == selectPosition) {
                                bean.getSpinnerList().get(i).setSelected(true);
                                tagAdapter.notifyDataChanged();
                                break;
                            }
                        }
                    }
                }
            });
        }
    }

    private void bindMultiChoice(@NonNull BaseViewHolder baseViewHolder, CustomAddReportBean bean) {
        TagFlowLayout tagFlowLayout = baseViewHolder.getView(IdRes.tagflow_mutil_selected);
        // Same tag view as single choice, but using the square icons for selected and unselected.
        TagAdapter<CustomAddReportBean.ReportSpinnerBean> tagAdapter = new TagAdapter<CustomAddReportBean.ReportSpinnerBean>(bean.getSpinnerList()) {
            @Override
            public View getView(FlowLayout parent, int position, CustomAddReportBean.ReportSpinnerBean bean) {
                View view = ShowRepostAdapter.getActivity(ShowRepostAdapter.this)
                        .getLayoutInflater()
                        .inflate(LayoutRes.item_normal_single_choice_layout,
                                tagFlowLayout, false);
                TextView textView = view.findViewById(IdRes.tv_item_content);
                textView.setText(bean.getKey());
                ShapeLinearLayout llLayout = view.findViewById(IdRes.sll_layout);
                ImageView ivImage = view.findViewById(IdRes.iv_btn_item);
                if (bean.isSelected()) {
                    ivImage.setBackgroundResource(MipmapRes.iv_add_report_red_square);
                    llLayout.setStroke(Color.parseColor("#FF3F3F"));
                } else {
                    ivImage.setBackgroundResource(MipmapRes.iv_add_report_gray_square);
                    llLayout.setStroke(Color.parseColor("#CCCCCC"));
                }
                return view;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> alwaysAcceptTag(view, position, parent));
        if (editable) {
            tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    for (int i = 0; i < bean.getSpinnerList().size(); i++) {
                        for (Integer selectPosition : selectPosSet) {
                            if (i == selectPosition) {
                                bean.getSpinnerList().get(i).setSelected(!bean.getSpinnerList().get(i).isSelected());
                                tagAdapter.notifyDataChanged();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Only in edit mode does tapping the row open the option picker. The shown text has already
     * been set by convert from the bean's content.
     */
    private void bindSpinner(@NonNull BaseViewHolder baseViewHolder, CustomAddReportBean bean) {
        if (editable) {
            baseViewHolder.getView(IdRes.sll_item_spinner).setOnClickListener(v -> showSpinnerDialog(bean, baseViewHolder, v));
        }
    }

    /**
     * Static accessor for the activity field, used from the tag adapters' anonymous classes.
     */
    public static Activity getActivity(ShowRepostAdapter showRepostAdapter) {
        return showRepostAdapter.activity;
    }

    private void onSpinnerClick(@NonNull BaseViewHolder baseViewHolder, CustomAddReportBean bean, View v) {
        bindSpinner(baseViewHolder, bean);
    }

    /**
     * Passes the bound holder's add-report view, not the clicked view v, to itemClickListener.
     * With no listener set, the click is dropped.
     */
    private void onAddReportClick(@NonNull BaseViewHolder baseViewHolder, View v) {
        if (itemClickListener != null) {
            itemClickListener.onClick(baseViewHolder.getView(IdRes.stv_add_report));
        }
    }

    /**
     * Dispatches on the clicked child's id. The empty layout opens TakePhotoDialog, but only when
     * getContext() is an AppCompatActivity, since the dialog needs a support FragmentManager. The picture
     * itself does nothing, and delete rebuilds the list.
     */
    private void onImageItemClick(ReportPicAdapter picAdapter, CustomAddReportBean bean, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (IdRes.ll_empty_pic_layout == view.getId()) {
            if (getContext() instanceof AppCompatActivity) {
                FragmentManager fragmentManager = ((AppCompatActivity)getContext()).getSupportFragmentManager();
                // position is the clicked slot's index in the picture adapter, and
                // PhotoUploadCallback later writes the uploaded address into that same slot.
                TakePhotoDialog dialog = TakePhotoDialog.newInstance(getContext(), new PhotoUploadCallback(this, picAdapter, position));
                dialog.show(fragmentManager);
            }
        } else if (IdRes.iv_item_pic == view.getId()) {

        } else if (IdRes.iv_delete_pic == view.getId()) {
            // Rebuilds the list without the clicked entry and without any entry that has no url,
            // then appends one empty add slot. The append runs once, when the loop reaches the
            // last index. For example, deleting position 0 of [a, b, empty] gives [b, empty].
            List<CustomAddReportBean.ReportImage> tempList = new ArrayList<>();
            for (int i = 0; i < picAdapter.getData().size(); i++) {
                CustomAddReportBean.ReportImage img = picAdapter.getData().get(i);
                if (i != position && !TextUtils.isEmpty(img.getUrl())) {
                    tempList.add(img);
                }
                if (i == picAdapter.getData().size() - 1) {
                    tempList.add(new CustomAddReportBean.ReportImage());
                    picAdapter.setList(tempList);
                    // The rebuilt list is also stored on the item found through getItemPosition(bean), so the
                    // form data matches the pictures shown.
                    getData().get(getItemPosition(bean)).setImages(tempList);
                    picAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Both tag click handlers return true for every tag.
     */
    private static boolean alwaysAcceptTag(View view, int position, FlowLayout parent) {
        return true;
    }

    private static boolean alwaysAcceptSingleTag(View view, int position, FlowLayout parent) {
        return true;
    }

    private void showSpinnerDialog(CustomAddReportBean bean, @NonNull BaseViewHolder baseViewHolder, View v) {
        // The picker is built on the bean's spinner list and shown on the activity. Its callback
        // passes the chosen text and index to applySpinnerSelection.
        OptionPickerDialog dialog = new OptionPickerDialog(((s, index) -> {
            applySpinnerSelection(bean, baseViewHolder, s, index);
        }), bean.getSpinnerList());
        dialog.show(activity);
    }

    /**
     * Makes the picked option the only selected one, then stores its text as the row's shown text
     * and the bean's content. index must lie within the spinner list, or get throws.
     */
    private static void applySpinnerSelection(CustomAddReportBean bean, @NonNull BaseViewHolder baseViewHolder, String s, int index) {
        for (int j = 0; j < bean.getSpinnerList().size(); j++) {
            bean.getSpinnerList().get(j).setSelected(false);
        }
        baseViewHolder.setText(IdRes.stv_item_content, s);
        bean.getSpinnerList().get(index).setSelected(true);
        bean.setContent(s);
    }

    private void showDatePicker(TextView textView, CustomAddReportBean bean, View v) {
        // The picker's callback hands over the chosen text. applyDateText ignores the index.
        DatePickerDialog dialog = new DatePickerDialog(((s, index) -> {
            applyDateText(textView, bean, s, index);
        }));
        dialog.show(activity);
    }

    private static void applyDateText(TextView textView, CustomAddReportBean bean, String s, int index) {
        textView.setText(s);
        bean.setContent(s);
    }

}
