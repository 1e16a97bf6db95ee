/*
 * Handles the reply to a set-reminder request for BiddingDetailActivity. On success, an is_remind
 * of "1" changes the label to "已设提醒" and shows a success dialog; any other value resets it to
 * "设置提醒". On error, the code and message are read from a MyException. Code 1002 shows a dialog
 * offering to bind a phone, 403 gets the default handling, and any other code with a message shows
 * a non-cancelable dialog that closes the activity. The three listener classes reach the activity
 * through this callback.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.Context;
import android.text.TextUtils;

import com.evdania.ddshop.bean.bidding.AuctionRemindBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.dialog.MessageDialog;
import com.lzy.okgo.model.Response;

class ReminderRequestCallback extends DialogCallback<ResponseBean<AuctionRemindBean>> {
    /**
     * Package-private so the listener classes in this package can reach the activity and its
     * binding.
     */
    final BiddingDetailActivity activity;

    public ReminderRequestCallback(BiddingDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Response<ResponseBean<AuctionRemindBean>> response) {
        try {
            // If the exception is not a MyException or has no error bean, the cast or call throws,
            // and the catch below falls back to the default error handling.
            int code = ((MyException) response.getException()).getErrorBean().getCode();
            String message = ((MyException) response.getException()).getErrorBean().getMessage();
            if (code == 1002) {
                MessageDialog dialog = new MessageDialog(activity);
                dialog.build()
                        .setTitle(message)
                        .setCancelable(false)
                        .setNegativeListener("确定", new ErrorDismissListener(this))
                        .setPositiveListener("去绑定", new BindPhoneListener(this))
                        .show();
            } else if (code == 403) {
                super.onError(response);
            } else {
                // Any other code with an empty message shows no dialog and does not use the
                // default handling either.
                if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {

                } else {
                    MessageDialog dialog = new MessageDialog(activity);
                    dialog.build()
                            .setPositiveListener("确定", new FinishActivityListener(this))
                            .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                            .setCancelable(false)
                            .show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.onError(response);
        }
    }

    @Override
    public void onSuccess(Response<ResponseBean<AuctionRemindBean>> response) {
        AuctionRemindBean remindBean = response.body().getData();
        // A reply without data leaves the label as it was.
        if (remindBean == null)
            return;

        // The emptiness check comes first, and only the exact value "1" counts as a reminder that
        // has been set.
        if (!TextUtils.isEmpty(remindBean.getIs_remind()) && response.body().getData().getIs_remind().equals("1")) {
            activity.binding.tvSetNotice.setText("已设提醒");
            MessageDialog dialog = new MessageDialog(activity);
            dialog.build().setCancelable(false)
                    .setTitle("设置提醒成功！")
                    .setMessage(remindBean.getSuccess_msg())
                    .setPositiveListener("确定", new ReminderSuccessListener(this))
                    .show();
        } else {
            activity.binding.tvSetNotice.setText("设置提醒");
        }
    }

}
