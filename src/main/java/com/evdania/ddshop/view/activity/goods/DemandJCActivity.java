/*
 * Collects a pre-purchase demand for one goods item and posts it to the server. start() puts the
 * goods id, name, unit and price into the intent. initData wires the form and calls loadDemand,
 * which fetches defaults from demand/create: title, description, phone, consignee, allowed date
 * range and button label. Edits to price or quantity recompute the total in updateTotalPrice, and
 * the delivery row opens a year-month picker bounded by startTime and endTime. Submit runs
 * checkInput, then posts the form to demand/store and closes the screen once the success dialog is
 * confirmed.
 */
package com.evdania.ddshop.view.activity.goods;

import app.resources.DrawableRes2;
import app.resources.LayoutRes;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import pickerresources.PickerStyleRes;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.evdania.ddshop.bean.goods.DemandCreateBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityDemandJcactivityBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import com.bigkoo.pickerview.view.TimePickerView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import text.DecimalInputFilter;
import text.SpanTextBuilder;

public class DemandJCActivity extends BaseBindingActivity {
    public ActivityDemandJcactivityBinding binding;

    /**
     * These hold the picker range as strings from the server, converted by
     * CommonUtils.timestamp2Calendar. They stay "" until loadDemand gets a non-null time block. An
     * empty startTime makes the picker start at the current time.
     */
    public String startTime = "";
    public String endTime = "";
    /**
     * This is rebuilt on each showTimePicker call, so it only refers to the most recently opened
     * picker.
     */
    public TimePickerView pickerView;
    /**
     * Server defaults from loadDemand; null until that request succeeds.
     */
    public DemandCreateBean demand;
    /**
     * This is the last date confirmed in the picker, so the next picker opens on it instead of on
     * today.
     */
    public Date selectedDate;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_demand_jcactivity;
    }

    @Override
    public void initData() {
        binding = (ActivityDemandJcactivityBinding) dataBinding;
        binding.llTimeOfDelivery.setOnClickListener(this::onTimeClicked);

        // Both watchers send every edit to updateTotalPrice, so the total follows the fields as
        // they are typed.
        binding.etGoodNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTotalPrice();
            }
        });

        binding.etGoodPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTotalPrice();
            }
        });

        binding.tvSubmit.setOnClickListener(this::onSubmitClicked);
        // The price watcher is already attached, so this preset text fires updateTotalPrice. The
        // filters set below are not yet in place, so the preset price is not passed through them.
        binding.etGoodPrice.setText(getIntent().getStringExtra("shopPrice"));
        binding.etGoodPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // 设置输入过滤器限制输入格式
        InputFilter[] filters = new InputFilter[]{new DecimalInputFilter(2), new InputFilter.LengthFilter(10)};
        binding.etGoodPrice.setFilters(filters);

        // The quantity field also accepts a decimal point, so amounts such as 2.5 can be entered;
        // it is capped at 8 characters.
        binding.etGoodNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        InputFilter[] filters2 = new InputFilter[]{new DecimalInputFilter(2), new InputFilter.LengthFilter(8)};
        binding.etGoodNum.setFilters(filters2);


        // The request is asynchronous. When it returns, it replaces the phone field
        // unconditionally and the contact only when the server sends one, even if the user has
        // already typed there.
        loadDemand();


        binding.tvGoodsName.setText(getIntent().getStringExtra("goodsName"));
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.tvUnit.setText(getIntent().getStringExtra("unit"));
    }

    private void onTimeClicked(View view) {
        showTimePicker();
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * This is the way into this screen that sets the four extras read by initData, loadDemand and
     * submitDemand; goodsID is sent as goods_id in both requests.
     */
    public static void start(Context context, String goodsID, String goodsName, String unit, String shopPrice) {
        Intent intent = new Intent(context, DemandJCActivity.class);
        intent.putExtra("goodsName", goodsName);
        intent.putExtra("shopPrice", shopPrice);
        intent.putExtra("goodsID", goodsID);
        intent.putExtra("unit", unit);
        context.startActivity(intent);

    }

    private void onSubmitClicked(View view) {
        if (checkInput()) {
            submitDemand();
        }
    }

    /**
     * Each field is sent trimmed. expected_time is the yyyy-MM text shown in tvTimeOfDelivery, and
     * the price and quantity are sent as typed rather than the computed total. Only onSuccess is
     * overridden, so failures are handled by JsonCallback. On success, a non-cancelable dialog
     * shows the server message and its button finishes the activity.
     */
    private void submitDemand() {
        HashMap<String, String> params = new HashMap<>();
        params.put("expected_time", binding.tvTimeOfDelivery.getText().toString().trim());
        params.put("goods_id", getIntent().getStringExtra("goodsID"));
        params.put("expected_num", binding.etGoodNum.getText().toString().trim());
        params.put("phone", binding.etContactPhone.getText().toString().trim());
        params.put("consignee", binding.etContact.getText().toString().trim());
        params.put("price", binding.etGoodPrice.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/demand/store",
                this,
                params,
                new JsonCallback<BaseMessageBean>() {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        new MessageDialog(DemandJCActivity.this).build()
                                .setCancelable(false)
                                .setTitle("提交成功！")
                                .setMessage(response.body().getMessage())
                                .setPositiveListener("确定", view -> finish())
                                .show();
                    }
                });

    }

    /**
     * A blank field counts as 0. Text that fails to parse, such as a lone ".", throws inside its
     * try and leaves that value at 0. Either way, the displayed total becomes 0.00.
     */
    public final void updateTotalPrice() {
        double num = 0, price = 0;
        try {
            num = Double.parseDouble(TextUtils.isEmpty(binding.etGoodNum.getText().toString().trim()) ? "0" : binding.etGoodNum.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            price = Double.parseDouble(TextUtils.isEmpty(binding.etGoodPrice.getText().toString().trim()) ? "0" : binding.etGoodPrice.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Pattern 0.00 always shows two decimals, so 37.5 becomes "37.50". DecimalFormat's default
        // HALF_EVEN rounding turns 0.125 into "0.12". The number is followed by "元" in #333333.
        DecimalFormat df = new DecimalFormat("0.00");
        binding.tvTotalPrice.setText(new SpanTextBuilder().append(df.format(CommonUtils.doubleMulNumber(num, price))).
                appendColored("元", Color.parseColor("#333333")).build());

    }


    /**
     * Fields are checked in screen order, and checking stops at the first blank one, so each tap
     * shows at most one toast. Presence is the only test, so a quantity of "0" passes.
     */
    public final boolean checkInput() {
        if (TextUtils.isEmpty(binding.tvTimeOfDelivery.getText().toString().trim())) {
            ToastUtils.show("请选择预采购日期");
            return false;
        }
        if (TextUtils.isEmpty(binding.etGoodPrice.getText().toString().trim())) {
            ToastUtils.show("请输入单价");
            return false;
        }
        if (TextUtils.isEmpty(binding.etGoodNum.getText().toString().trim())) {
            ToastUtils.show("请输入数量");
            return false;
        }
        if (TextUtils.isEmpty(binding.etContact.getText().toString().trim())) {
            ToastUtils.show("请输入联系人姓名");
            return false;
        }
        if (TextUtils.isEmpty(binding.etContactPhone.getText().toString().trim())) {
            ToastUtils.show("请输入联系电话");
            return false;
        }

        return true;
    }

    /**
     * If the body is null, the form keeps its layout defaults. Otherwise the title falls back to a
     * fixed heading and the description row is hidden when empty. The button label falls back to
     * "提交集采预订单" when the server sends none.
     */
    public final void loadDemand() {

        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", getIntent().getStringExtra("goodsID"));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/demand/create",
                this, params, new JsonCallback<ResponseBean<DemandCreateBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<DemandCreateBean>> response) {
                        if (response.body() != null) {
                            demand = response.body().getData();
                            binding.tvTitle.setText(TextUtils.isEmpty(demand.getTitle()) ? "集采预购需求填报" : demand.getTitle());
                            if (TextUtils.isEmpty(demand.getDesc())) {
                                binding.tvDesc.setVisibility(View.GONE);
                            } else {
                                binding.tvDesc.setVisibility(View.VISIBLE);
                                try {
                                    Drawable drawable = getResources().getDrawable(DrawableRes2.iv_demand_icon);
                                    // ImageSpan draws using the drawable's bounds, which start at
                                    // zero size, so the bounds are set explicitly here.
                                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                                            drawable.getMinimumHeight());
                                    ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                                    // Four leading spaces are prepended, and the span covers index
                                    // 0 only. The icon therefore replaces the first space, and the
                                    // other three spaces sit between the icon and the text.
                                    SpannableString spannableString = new SpannableString(String.format("%s%s", "    ", demand.getDesc()));
                                    spannableString.setSpan(imageSpan, 0, 1,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    // append adds to any text tvDesc already holds, while the
                                    // catch path uses setText with the plain description and
                                    // replaces that text.
                                    binding.tvDesc.append(spannableString);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    binding.tvDesc.setText(demand.getDesc());
                                }

                            }
                            binding.etContactPhone.setText(demand.getPhone());
                            // The range is taken only when the time block is present; otherwise
                            // startTime and endTime keep their previous values.
                            if (demand.getTime() != null) {
                                startTime = demand.getTime().getStart();
                                endTime = demand.getTime().getEnd();
                            }
                            if (!TextUtils.isEmpty(demand.getConsignee()))
                                binding.etContact.setText(demand.getConsignee());
                            if (!TextUtils.isEmpty(demand.getSubmit_name()))
                                binding.tvSubmit.setText(demand.getSubmit_name());
                            else binding.tvSubmit.setText("提交集采预订单");

                        }
                    }
                });
    }


    /**
     * Only year and month are kept, so every day within the same month yields the same string.
     */
    public final String formatDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        return dateFormat.format(date);
    }

    /**
     * The lower bound is the current time unless startTime is set. endCal stays null when endTime
     * is empty and is passed to setRangDate as null.
     */
    public final void showTimePicker() {
        Calendar startCal = Calendar.getInstance();
        if (!TextUtils.isEmpty(startTime))
            startCal = CommonUtils.timestamp2Calendar(startTime);

        Calendar endCal = null;
        if (!TextUtils.isEmpty(endTime))
            endCal = CommonUtils.timestamp2Calendar(endTime);

        //时间选择器

        Calendar selectedDate = Calendar.getInstance();
        // The local Calendar shadows the field, so this.selectedDate is needed to read the stored
        // Date.
        if (this.selectedDate != null)
            selectedDate.setTime(this.selectedDate);
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String selectDate = formatDate(date);
                if (TextUtils.isEmpty(selectDate))
                    return;
                DemandJCActivity.this.selectedDate = date;
                binding.tvTimeOfDelivery.setText(selectDate);
            }

        })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })

                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)

                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })

                .setDate(selectedDate)
                .setRangDate(startCal, endCal)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2)

                .isAlphaGradient(true)

                .build();

        Dialog mDialog = pickerView.getDialog();
        // Only when a Dialog comes back: the view from getDialogContainerLayout() is laid out full width at the bottom,
        // and the window slides in at the bottom with 30% dimming.
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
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

        // The dialog is shown last, so the layout and window settings above are already in place
        // when it appears.
        pickerView.show();
    }


}
