/*
 * Dialog that shows one gift, with its image, title, per-person limit and status, and lets the
 * viewer claim it. The claim button sends a request only once notStarted is false, which the
 * builder, setData or the count_down_time_finish event can bring about. claimGift posts each
 * successful reply to grab_gift_list and marks the button when the gift has ended. For a won gift
 * that needs shipping, it opens the address dialog through showAddressDialog. A 403 reply posts
 * outLogin and closes the dialog.
 */
package com.evdania.ddshop.viewer.dialog;

import app.resources.LayoutRes;
import app.resources.DrawableRes;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.vhalllib.bean.LvWelfareBean;
import com.evdania.ddshop.databinding.DialogOpenPacket1Binding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * @Description  打开礼包 - 领取礼包
 */
public class OpenPacket1Dialog extends BaseCenterDialogFragment {
    /**
     * While true, a tap on the claim button only shows a not-started toast. Only setData or the
     * builder can set it back to true.
     */
    public boolean notStarted = true;
    public LvWelfareBean welfare;
    public Activity activity;

    public DialogOpenPacket1Binding binding;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Narrows the parent's binding to this layout's type; the field of the same name here
        // hides the parent's field.
        binding = (DialogOpenPacket1Binding) super.binding;
        //========================================关闭对话框
        binding.ivCloseDialog.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dismiss();
            }
        });
        //========================================介绍图片
        try {
            // A failed image load is caught, so the title, limit and button setup below still run.
            Glide.with(context).load(welfare.getThumb()).into(binding.ivImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //========================================介绍标题
        binding.tvTitle.setText(welfare.getTitle());
        //========================================介绍标语
        binding.tvLimit.setText("每人限领" + welfare.getLimit() + welfare.getUnit());
        //========================================礼包状态
        if ("2".equals(welfare.getStatus())) {
            // Status "2" marks an ended gift. Only the label and background change here; the click
            // listener is still attached and the server decides the outcome.
            binding.tvLingqu.setText("已结束");
            binding.tvLingqu.setBackgroundResource(DrawableRes.lv_round_dededc_afb3b3_14);
        }
        //========================================领取礼包
        binding.tvLingqu.setOnClickListener(this::onClaimClick);
        //========================================倒计时结束
        LiveEventBus.get("count_down_time_finish", String.class).observe(this, this::onCountdownFinish);
    }

    /**
     * Runs for each count_down_time_finish event while this fragment, as lifecycle owner, observes
     * it. The string is ignored; the event only clears notStarted.
     */
    private void onCountdownFinish(String s) {
        notStarted = false;
    }

    private void onClaimClick(View v) {
        if (notStarted) {
            ToastUtils.show("活动还没开始~");
        } else {
            claimGift();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_open_packet1;
    }

    /**
     * build copies these fields onto a new dialog. activity has no setter and stays null unless
     * the public field is assigned directly, and cancelable defaults to true.
     */
    public static class Builder { //建造者模式
        public LvWelfareBean welfare;
        public Activity activity;

        public boolean cancelable = true;
        public boolean notStarted = true;

        public Builder() {
        }

        public Builder setWelfare(LvWelfareBean welfare) {
            this.welfare = welfare;
            return this;
        }

        public Builder setNotStarted(boolean notStarted) {
            this.notStarted = notStarted;
            return this;
        }

        public OpenPacket1Dialog build() {
            OpenPacket1Dialog fragment = new OpenPacket1Dialog();
            fragment.welfare = this.welfare;
            fragment.activity = this.activity;
            fragment.notStarted = this.notStarted;
            fragment.setCancelable(cancelable);
            return fragment;
        }
    }

    /**
     * 领取礼包
     */
    public final void claimGift() {
        HashMap<String, String> map = new HashMap<>();
        map.put("alias", welfare.getAlias());
        // The id is sent in its string form; for example, 15 becomes "15".
        map.put("id", welfare.getId() + "");
        Log.e("map", map.toString());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/live/getWelfares", context, map, new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                // The loading dialog is cancelled here and again in onFinish, which OkGo calls
                // after either onSuccess or onError.
                CommonUtils.cancelLoadingDialog();
                try {
                    int code = body.getIntValue("code");
                    String msg = body.getString("message");
                    if (code == 200) {
                        JSONObject data = body.getJSONObject("data");
                        //2-已结束
                        String status = String.valueOf(data.getIntValue("status"));
                        boolean claimStatus = data.getBooleanValue("claim_status");
                        //已领数量
                        int haveCount = data.getIntValue("have_count");
                        //是否已抽中
                        boolean haveGift = data.getBooleanValue("have_gift");
                        //是否可领取
                        boolean canReceive = data.getBooleanValue("can_receive");
                        //是否显示地址表单
                        boolean showAddress = data.getBooleanValue("show_address");
                        String showMsg = data.getString("msg");
                        // Posts the status and gift id joined by a comma, for example status 2 and
                        // id 15 give "2,15". It comes before every early return below, so
                        // listeners hear of each reply with code 200.
                        LiveEventBus.get("grab_gift_list").post(String.format("%s,%s", status, map.get("id")));
                        if ("2".equals(status)) {
                            binding.tvLingqu.setText("已结束");
                            binding.tvLingqu.setBackgroundResource(DrawableRes.lv_round_dededc_afb3b3_14);
                            if (!haveGift) {
                                ToastUtils.show(showMsg);
                                return;
                            }
                        }
                        // From here on, the address form opens only for a won gift that needs an
                        // address; claimStatus only adds the success toast.
                        if (!haveGift) {
                            return;
                        }
                        if (!showAddress) {
                            return;
                        }
                        if (claimStatus) {
                            ToastUtils.show("领取成功");
                        }
                        try {
                            JSONObject address = data.getJSONObject("address");
                            if (address != null) {
                                // The title passed here is replaced inside showAddressDialog by
                                // one chosen from the address fields.
                                showAddressDialog(data, "修改收货地址");
                            } else {
                                showAddressDialog(data, "填写收货地址");
                            }
                        } catch (Exception e) {
                            // If reading the address fails, a second try is made with the fill-in
                            // title and without the unreadable address, so the form opens blank.
                            try {
                                data.remove("address");
                                showAddressDialog(data, "填写收货地址");
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                    } else if (code == 403) {
                        LiveEventBus.get("outLogin").post("");
                        dismiss();
                    } else {
                        // For any other code, the server message is shown and the dialog closes.
                        // An empty message returns at once and leaves the dialog open.
                        if (TextUtils.isEmpty(msg)) {
                            return;
                        }
                        ToastUtils.show(msg);
                        dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // super.onError always runs first. The toast below then needs both a MyException
                // and a non-empty error-bean message.
                super.onError(response);
                // Exceptions other than MyException are left to super.onError.
                if (!(response.getException() instanceof MyException) || TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                    return;
                }
                ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }
        });
    }

    /**
     * 填写收货地址
     * @param data
     * @throws JSONException
     */
    public final void showAddressDialog(JSONObject data, String title) throws JSONException {
        // A missing address leaves all four values empty, which selects the fill-in title.
        JSONObject address = data.getJSONObject("address");
        String username = "";
        String phone = "";
        String addr = "";
        String extend_id = "";
        if (address != null) {
            username = address.getString("consignee");
            phone = address.getString("phone");
            addr = address.getString("address");
            extend_id = address.getString("room_welfare_id");
        }
        // The title argument is overwritten here. If name, phone and address are all blank, the
        // title is 填写收货地址; if any one is filled, it is 修改收货地址.
        if (CommonUtils.isBlank(username) && CommonUtils.isBlank(phone) && CommonUtils.isBlank(addr)) {
            title = "填写收货地址";
        } else {
            title = "修改收货地址";
        }
        AddAddressDialog dialog = new AddAddressDialog.AddAddressBuilder()
                .setUserInfo(username, phone, addr, extend_id)
                .setTitle(title)
                .setWelfare(welfare)
                .build();
        // The host context must be a FragmentActivity, or the cast throws. The new dialog goes to
        // the activity's manager, not to this fragment's child manager.
        dialog.showDialog(((FragmentActivity) context).getSupportFragmentManager());
    }

    /**
     * Only assigns the fields and refreshes no views, so it takes full effect only if called
     * before initView reads welfare.
     */
    public void setData(boolean notStarted, LvWelfareBean welfare) {
        this.notStarted = notStarted;
        this.welfare = welfare;
    }


}
