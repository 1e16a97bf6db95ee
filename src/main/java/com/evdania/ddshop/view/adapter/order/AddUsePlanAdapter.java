/*
 * Renders an editable list of use plans, where each row shows a date, a quantity with its unit and
 * a delete button on every row but the first. Typing in a row writes the trimmed text straight
 * back into that row's plan object. Tapping a row's date area records the row's position and
 * holder, then opens a bottom date picker. The picker's range is bounded by the neighbouring
 * plans' dates. A picked date is stored on the plan as epoch seconds and shown in the remembered
 * holder.
 */
package com.evdania.ddshop.view.adapter.order;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Dialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CommonUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import pickerresources.PickerStyleRes;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import text.DecimalInputFilter;

public class AddUsePlanAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan, BaseViewHolder> {

    /**
     * Holder of the row whose date area was tapped last. The picker callback writes the chosen
     * date into this holder's date view.
     */
    private BaseViewHolder selectedHolder;//用于保存当前点击的item的holder
    private String unit;
    /**
     * Position of the row whose date is being picked. It is read by showTimePicker to find the
     * neighbours, and by the picker callback to know which plan to update.
     */
    private int selectedPosition;
    /**
     * List passed to the constructor. showTimePicker reads the neighbouring plans' times from it.
     */
    private List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> plans;

    /**
     * 时间选择器
     */
    private TimePickerView pickerView;

    private boolean enabled;//是否可编辑

    /**
     * Passed to DecimalInputFilter for every quantity field.
     */
    private int maxDigits = 3;    //输入过滤器的位数限制

    public AddUsePlanAdapter(List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> dataList) {
        super(LayoutRes.rv_item_add_use_play, dataList);
        enabled = false;
        selectedPosition = 0;
        this.plans = dataList;
    }

    /**
     * Text shown in every row's unit view. Set it before the list binds, because convert reads it
     * on each bind.
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan item) {
        // Turning recycling off keeps each holder tied to its row, so the holder saved on a tap
        // still shows that row when the picker returns.
        helper.setIsRecyclable(false);

        //第一个没有删除按钮，其他有
        if (getItemPosition(item) == 0) {
            helper.setGone(IdRes.tv_plan_delete, true);
        } else {
            helper.setGone(IdRes.tv_plan_delete, false);
        }

        //设置item内容
        helper.setText(IdRes.tv_use_plan_date, CommonUtils.timestampToString(item.getTime()));
        // The label is the 1-based position. Position 9 gives "使用计划10", and position 0 gives
        // "使用计划01" because a "0" is prefixed.
        helper.setText(IdRes.tv_plan_name, "使用计划" + (getItemPosition(item) + 1 == 10 ? (getItemPosition(item) + 1) : "0" + (getItemPosition(item) + 1)));
        helper.setText(IdRes.tv_unit, AddUsePlanAdapter.this.unit);
        helper.setText(IdRes.et_play_wight_number, item.getNumber());

        //绑定文本更新
        EditText editText = helper.getView(IdRes.et_play_wight_number);
        editText.setText(TextUtils.isEmpty(item.getNumber()) ? "" : item.getNumber());
        //设置是否可编辑
        editText.setEnabled(true);
        //设置文本编辑框的输入过滤
        editText.setFilters(new InputFilter[]{new DecimalInputFilter(maxDigits)});

        //绑定文本实时监听
        clearTextWatcher(editText);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The trimmed text goes straight into the bound plan, so the list always holds the
                // latest typed quantity without any save step.
                item.setNumber(editable.toString().trim());
            }
        };
        editText.addTextChangedListener(textWatcher);
        // The watcher is stored in the tag so that clearTextWatcher can find it and remove it on
        // the next bind.
        editText.setTag(textWatcher);

        //绑定点击事件
        helper.getView(IdRes.ll_use_plan_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //显示日期选择器，选择日期
                selectedPosition = getItemPosition(item);
                AddUsePlanAdapter.this.selectedHolder = helper;
                showTimePicker();

            }
        });

    }

    /**
     * Builds a year-month-day picker and shows it as a bottom-docked dialog. Its allowed range is
     * derived from the plans next to selectedPosition, so the dates stay in increasing order with
     * at least a day between them.
     */
    private void showTimePicker() {
        Calendar startDate = null;
        Calendar endDate = Calendar.getInstance();

        startDate = Calendar.getInstance();
        try {
            // The first plan may start from now. Any later plan must start one day after the
            // previous plan's time, which is stored as epoch seconds. For example, "1700000000"
            // becomes 1700000000×1000 + 86 400 000 = 1 700 086 400 000 ms.
            if (selectedPosition == 0) {
                //起始日期为设置第一个日期选择，为当前时间
                Date date = new Date(System.currentTimeMillis());
                startDate.setTime(date);
            } else {
                //起始日期为设置第N个日期选择，为第n-1个item的数据  + 1天
                long time = Long.parseLong(plans.get(selectedPosition - 1).getTime());
                Date date = new Date(time * 1000 + 24 * 60 * 60 * 1000);
                startDate.setTime(date);
            }
        } catch (Exception e) {
            startDate.setTime(new Date());
        }

        try {
            // The size check comes first and short-circuits, so the get at selectedPosition + 1
            // runs only when a next plan exists. A next plan with no date also leaves the range
            // open-ended.
            if (selectedPosition == plans.size() - 1 || TextUtils.isEmpty(plans.get(selectedPosition + 1).getTime())) {
                //最后一个日期选择或下一个未设置日期时，结束日期设置为null
                endDate = null;
            } else {
                //获取当前item的下一个item的数据  - 1天
                long time = Long.parseLong(plans.get(selectedPosition + 1).getTime());
                // The upper bound is one day before the next plan's time. It converts seconds to
                // milliseconds the same way as the lower bound.
                Date date = new Date(time * 1000 - 24 * 60 * 60 * 1000);
                endDate.setTime(date);
            }
        } catch (Exception e) {
            endDate.setTime(new Date());
        }

        pickerView = new TimePickerBuilder(AddUsePlanAdapter.this.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = formatDate(date);
                if (TextUtils.isEmpty(time)) {
                    return;
                }

                if (selectedHolder == null) {
                    return;
                }

                // The date is stored back as whole epoch seconds in string form, the same unit
                // that the range code parses. The row is updated through the saved holder, without
                // a data-change notification.
                getData().get(selectedPosition).setTime(date.getTime() / 1000 + "");
                selectedHolder.setText(IdRes.tv_use_plan_date, time);

            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setRangDate(startDate, endDate)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            // The container is stretched to full width and pinned to the bottom, so together with
            // the window gravity below, the picker shows as a bottom sheet.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(PickerStyleRes.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pickerView.show();

    }

    private String formatDate(Date date) {
        long time = date.getTime();
        // Produces the same "yyyy年MM月dd日" text that is shown in the row after a pick.
        return new SimpleDateFormat("yyyy年MM月dd日").format(date);
    }

    /**
     * Detaches the watcher left from an earlier bind, found through the tag. Clearing focus drops
     * the cursor from a field that is being rebound.
     */
    private void clearTextWatcher(EditText editText) {
        if (editText.getTag() != null) {
            if (editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener(((TextWatcher) editText.getTag()));
                editText.clearFocus();
            }
        }

    }

}
