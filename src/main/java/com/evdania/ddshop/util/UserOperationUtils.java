/*
 * Routes the user to a certification screen using data fetched from the server, and can show a
 * dialog that starts that routing. The verify overloads take a code. 1001 goes straight to the
 * enterprise check in zizhiJudgeEnterprise. 1012 and every other value first fetch the user's
 * certification record and branch on its jump type. zizhiJudgeEnterprise makes a second request
 * and picks one of three enterprise screens from the returned statuses. Requests go through OkUtil
 * with a JsonCallback, and results come back through small listener interfaces. Screens are
 * started only inside success callbacks, so a failed or empty response leaves the user where they
 * are.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.bean.mine.UserDataBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalEditActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationSelectTypeActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationPaymentActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseIdShowActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

public class UserOperationUtils {
    /**
     * Passing 0 matches neither 1001 nor 1012, so the general jump-type branch runs, through the
     * overload that never finishes the current activity.
     */
    public static void verifyToPersonalOrCompanyAct(Activity mActivity) {
        verifyToPersonalOrCompanyAct(0, mActivity);
    }

    /**
     * 验证jump_type
     * 1：个人实名认证页面
     * 2：企业实名认证页面
     * 3：认证切换页面
     *
     * @param code
     * @param mActivity
     * @param isFinishCurrentAc
     */
    public static void verifyToPersonalOrCompanyAct(int code, Activity mActivity, boolean isFinishCurrentAc) {
        // Code 1001 skips the certification-record request entirely and makes only the
        // enterprise-check request.
        if (code == 1001) {
            zizhiJudgeEnterprise(mActivity, isFinishCurrentAc);
        } else if (code == 1012) {
            // For 1012, jump types 1 and 3 both open the personal edit screen, so this path never
            // reaches the selection screen.
            getUserCertificationBean(mActivity, new GetCertificationUserDataListener() {
                @Override
                public void onSuccessData(UserCertificationBean userCertificationBean) {
                    // 跳转状态 1 和 3 都进入个人实名认证, 2 进入企业认证
                    if ("1".equals(userCertificationBean.getJump_type()) || "3".equals(userCertificationBean.getJump_type())) {// 个人
                        // The fetched record travels as an Intent extra under the key
                        // "UserCertificationBean", so the receiving screen can read it back under
                        // that same key.
                        mActivity.startActivity(new Intent(mActivity, AuthenticationPersonalEditActivity.class)
                            .putExtra("UserCertificationBean", userCertificationBean));
                        // Finishing comes after startActivity, so the new screen is launched
                        // before the current one closes.
                        if (isFinishCurrentAc)mActivity.finish();
                    } else if ("2".equals(userCertificationBean.getJump_type())) {// 企业
                        // A non-null personal info blocks enterprise certification. The user gets
                        // a toast and the optional finish, and no screen is opened.
                        if (userCertificationBean.getPersonal_info() != null) {
                            ToastUtils.show("抱歉，您已实名认证，不支持进行企业认证。");
                            if (isFinishCurrentAc)mActivity.finish();
                        } else {
                            // The finish flag is passed on, so the current activity closes only
                            // after the second request succeeds and an enterprise screen has been
                            // started.
                            zizhiJudgeEnterprise(mActivity, isFinishCurrentAc);
                        }
                    }
                }

                // Errors and the finish hook do nothing here, so a failed request causes no
                // navigation and no finish.
                @Override
                public void onErrorData(Object errorData) {

                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            // This default branch handles 0 and any code other than 1001 and 1012. A jump type
            // outside 1, 2 and 3, including null, matches no branch, because "x".equals(null) is
            // false, and nothing happens.
            getUserCertificationBean(mActivity, new GetCertificationUserDataListener() {
                @Override
                public void onSuccessData(UserCertificationBean userCertificationBean) {
                    // 跳转状态: 1：跳转到个人实名认证 2：跳转到企业认证 3：跳转到认证切换页面
                    if ("1".equals(userCertificationBean.getJump_type())) {// 个人
                        mActivity.startActivity(new Intent(mActivity, AuthenticationPersonalEditActivity.class)
                            .putExtra("UserCertificationBean", userCertificationBean));
                        if (isFinishCurrentAc)mActivity.finish();
                    } else if ("2".equals(userCertificationBean.getJump_type())) {// 企业
                        if (userCertificationBean.getPersonal_info() != null) {
                            ToastUtils.show("抱歉，您已实名认证，不支持进行企业认证。");
                            if (isFinishCurrentAc)mActivity.finish();
                        } else {
                            zizhiJudgeEnterprise(mActivity, isFinishCurrentAc);
                        }
                    } else if ("3".equals(userCertificationBean.getJump_type())) {// 切换
                        // Unlike the personal screen, the selection screen gets no extra.
                        mActivity.startActivity(new Intent(mActivity, AuthenticationSelectTypeActivity.class));
                        if (isFinishCurrentAc)mActivity.finish();
                    }
                }

                @Override
                public void onErrorData(Object errorData) {

                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * Uses code 0, so only the jump-type branch of the three-argument overload can run, while the
     * finish flag is still honoured.
     */
    public static void verifyToPersonalOrCompanyAct(Activity mActivity, boolean isFinishCurrentAc) {
        verifyToPersonalOrCompanyAct(0, mActivity, isFinishCurrentAc);
    }

    /**
     * Routes like the three-argument overload, but it never finishes the current activity. For
     * jump type 2 it also skips the personal-info check and calls zizhiJudgeEnterprise directly.
     */
    public static void verifyToPersonalOrCompanyAct(int code, Activity mActivity) {
        if (code == 1001) {
            zizhiJudgeEnterprise(mActivity);
        } else if (code == 1012) {
            getUserCertificationBean(mActivity, new GetCertificationUserDataListener() {
                @Override
                public void onSuccessData(UserCertificationBean userCertificationBean) {
                    // 跳转状态 1 和 3 都进入个人实名认证, 2 进入企业认证
                    if ("1".equals(userCertificationBean.getJump_type()) || "3".equals(userCertificationBean.getJump_type())) {// 个人
                        mActivity.startActivity(new Intent(mActivity, AuthenticationPersonalEditActivity.class)
                            .putExtra("UserCertificationBean", userCertificationBean));
                    } else if ("2".equals(userCertificationBean.getJump_type())) {// 企业
                        zizhiJudgeEnterprise(mActivity);
                    }
                }

                @Override
                public void onErrorData(Object errorData) {

                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            getUserCertificationBean(mActivity, new GetCertificationUserDataListener() {
                @Override
                public void onSuccessData(UserCertificationBean userCertificationBean) {
                    // 跳转状态: 1：跳转到个人实名认证 2：跳转到企业认证 3：跳转到认证切换页面
                    if ("1".equals(userCertificationBean.getJump_type())) {// 个人
                        mActivity.startActivity(new Intent(mActivity, AuthenticationPersonalEditActivity.class)
                            .putExtra("UserCertificationBean", userCertificationBean));
                    } else if ("2".equals(userCertificationBean.getJump_type())) {// 企业
                        zizhiJudgeEnterprise(mActivity);
                    } else if ("3".equals(userCertificationBean.getJump_type())) {// 切换
                        mActivity.startActivity(new Intent(mActivity, AuthenticationSelectTypeActivity.class));
                    }
                }

                @Override
                public void onErrorData(Object errorData) {

                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /***
     * 资质认证判断
     *
     * @param mActivity
     */
    public static void zizhiJudgeEnterprise(Activity mActivity) {
        // Passes false, so the calling activity stays open under whatever screen is started.
        zizhiJudgeEnterprise(mActivity, false);
    }

    /***
     * 资质认证判断
     *
     * @param mActivity
     * @param finishAc
     */
    public static void zizhiJudgeEnterprise(Activity mActivity, boolean finishAc) {
        // Data status is tested first: 3 opens the ID show screen and 2 opens payment. Only
        // otherwise does cert status decide: 0 opens the certification form, and anything else,
        // including null, opens ID show. For example, data status "2" with cert status "0" opens
        // payment.
        getCerConfigBean(mActivity, new GetCerConfigBeanListener() {
            @Override
            public void onSuccessData(CerConfigBean requestData) {
                // Only the cert status is cached here; the data status is read again for each
                // comparison.
                String status = requestData.getCert_status();
                if ("3".equals(requestData.getData_status())) {
                    mActivity.startActivity(new Intent(mActivity, EnterpriseIdShowActivity.class));
                } else if ("2".equals(requestData.getData_status())) {
                    mActivity.startActivity(new Intent(mActivity, EnterpriseCertificationPaymentActivity.class));
                } else if ("0".equals(status)) {
                    mActivity.startActivity(new Intent(mActivity, EnterpriseCertificationActivity.class));
                } else {
                    mActivity.startActivity(new Intent(mActivity, EnterpriseIdShowActivity.class));
                }
                // Finishing runs only after one of the four screens has been started. On error or
                // empty data, onSuccessData is not called, so the activity stays open.
                if (finishAc) mActivity.finish();
            }

            @Override
            public void onErrorData(Object errorData) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Contract shared by the three listeners. onErrorData receives null when the request succeeded
     * but had no body or data, and the raw Response when JsonCallback reported an error, which is
     * why its parameter is Object. onFinish is forwarded from JsonCallback's onFinish.
     */
    public interface GetCerConfigBeanListener {
        void onSuccessData(CerConfigBean requestData);

        void onErrorData(Object errorData);

        void onFinish();
    }

    /**
     * Delivers the certification record that the verify overloads branch on.
     */
    public interface GetCertificationUserDataListener {
        void onSuccessData(UserCertificationBean userData);

        void onErrorData(Object errorData);

        void onFinish();
    }

    /**
     * Used by getUserInfo, which hands response.body().getData() to onSuccessData without the null
     * filtering the other two requests apply.
     */
    public interface GetUserDataListener {
        void onSuccessData(UserDataBean userData);

        void onErrorData(Object errorData);

        void onFinish();
    }

    public static void getUserCertificationBean(Context mContext, GetCertificationUserDataListener getUserDataListener) {
        // POST request made through OkUtil with a header. A null listener is accepted, because
        // every callback checks for it before forwarding.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/personal/index", mContext, new JsonCallback<ResponseBean<UserCertificationBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<UserCertificationBean>> response) {
                // An empty body or missing data is reported as onErrorData(null).
                if (getUserDataListener != null) {
                    if (response.body() != null && response.body().getData() != null) {
                        getUserDataListener.onSuccessData(response.body().getData());
                    } else {
                        getUserDataListener.onErrorData(null);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<UserCertificationBean>> response) {
                // The whole Response is forwarded, so a caller can tell a failed request apart
                // from the null sent for a successful but empty one.
                if (getUserDataListener != null) getUserDataListener.onErrorData(response);
            }

            @Override
            public void onFinish() {
                // super.onFinish runs first, so JsonCallback's own finish handling completes
                // before the listener's onFinish.
                super.onFinish();
                if (getUserDataListener != null) getUserDataListener.onFinish();
            }
        });

    }

    /***
     * 获取用户信息
     */
    public static void getUserInfo(Activity mActivity, GetUserDataListener getUserDataListener) {
        // GET request with a header. It takes an Activity rather than a plain Context, unlike the
        // other two requests.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/user", mActivity, new JsonCallback<ResponseBean<UserDataBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<UserDataBean>> response) {
                if (getUserDataListener != null)
                    getUserDataListener.onSuccessData(response.body().getData());
            }

            @Override
            public void onError(Response<ResponseBean<UserDataBean>> response) {
                if (getUserDataListener != null) getUserDataListener.onErrorData(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getUserDataListener != null) getUserDataListener.onFinish();
            }
        });
    }

    /***
     * 获取资质认证配置信息
     */
    public static void getCerConfigBean(Context mContext, GetCerConfigBeanListener getCerConfigBeanListener) {
        // GET request that feeds zizhiJudgeEnterprise. It uses the same body-and-data null
        // filtering as getUserCertificationBean.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/zizhi/judge", mContext, new JsonCallback<ResponseBean<CerConfigBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<CerConfigBean>> response) {
                if (getCerConfigBeanListener != null) {
                    if (response.body() != null && response.body().getData() != null) {
                        getCerConfigBeanListener.onSuccessData(response.body().getData());
                    } else {
                        // Null here, against a Response in onError, lets a listener tell missing
                        // data from a failed request.
                        getCerConfigBeanListener.onErrorData(null);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<CerConfigBean>> response) {
                if (getCerConfigBeanListener != null) getCerConfigBeanListener.onErrorData(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getCerConfigBeanListener != null) getCerConfigBeanListener.onFinish();
            }
        });

    }

    /***
     * 显示认证对话框
     *
     * @param mActivity
     * @param message
     */
    public static void showCertificationDialog(int type, Activity mActivity, String message, boolean AnegativeCancel, boolean finishAc, boolean cancelable) {
        // Fixes the two button labels and passes no user data. The type becomes the verify code,
        // so 1001 or 1012 change which route the positive button takes.
        showBaseCertificationDialog(type, mActivity, "确定", "去认证", message, AnegativeCancel, finishAc, cancelable, null);
    }

    public static void showCertificationDialogWithUserData(int type, Activity mActivity, String message, boolean AnegativeCancel, boolean finishAc, boolean cancelable, UserDataBean userDataBean) {
        // Same labels as showCertificationDialog, but userDataBean is passed through to
        // showBaseCertificationDialog.
        showBaseCertificationDialog(type, mActivity, "确定", "去认证", message, AnegativeCancel, finishAc, cancelable, userDataBean);
    }

    /***
     * 显示认证对话框
     *
     * @param mActivity
     * @param message
     * @param AnegativeCancel 是否直接关闭 true 是
     * @param cancelable      是否可以取消
     */
    public static void showBaseCertificationDialog(int type, Activity mActivity, String ANegative, String aPositive, String message, boolean AnegativeCancel, boolean finishAc, boolean cancelable, UserDataBean userDataBean) {

        // The negative button finishes the current activity only when AnegativeCancel is true.
        new MessageDialog(mActivity).build().setNegativeListener(ANegative, v -> {
            Log.d("UserOperationUtils", "onClick: test1");
            if (AnegativeCancel) mActivity.finish();
        }).setPositiveListener(aPositive, v -> {
            // Type is used as the verify code and finishAc as its finish flag, so the current
            // activity closes only after the asynchronous routing succeeds.
            verifyToPersonalOrCompanyAct(type, mActivity, finishAc);
        }).setTitle(message).setCancelable(cancelable).show();
    }
}
