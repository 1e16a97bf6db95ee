/*
 * Handles the step where the user enters a 6-digit SMS code for a phone number and then, depending
 * on the intent's type, registers, logs in, binds a WeChat account to the phone, or moves on to a
 * password-reset screen. initData reads the type, phone and redirect from the intent and labels
 * the submit button. The verification view stores the finished code in the code field, and the
 * submit button dispatches on type after a one-second loading pause. Asking for a new code first
 * fetches a common config, runs a captcha when the config calls for one, and then posts message 1
 * to the handler, which sends the code. Network success paths save the token and account, post on
 * the LiveEventBus key "705", set a result and finish, sometimes after opening a web page. The
 * canSubmit and navigating fields coordinate these asynchronous callbacks.
 */
package com.evdania.ddshop.view.activity.login;

import kotlin.jvm.functions.Function2;

import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.GenerateBean;
import com.evdania.ddshop.bean.WXUserInfo;
import com.evdania.ddshop.bean.login.RegisterBean;
import com.evdania.ddshop.bean.login.ServiceLoginBean;
import com.evdania.ddshop.bean.login.WxBindMobile;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityLoginCodeBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.WebUrlGenerateListener;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.dialog.SendVoiceNoticeDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.SmsTimeUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.mine.setting.IndustryOfInterestActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * describe: 验证手机号
 */
public class VerificationCodeActivity extends BaseBindingActivity {
	/**
	 * Only read for type "3"; sent as parent_id on registration.
	 */
	public String parentId;
	public String type;
	/**
	 * Read for types "3" and "9"; for "9" it picks the combined login-or-register request and
	 * relabels the button.
	 */
	public boolean registerAndLogin;
	/**
	 * Set when a web page is opened after login or registration, so the success callback leaves
	 * finishing to that page's listener.
	 */
	public boolean navigating = false;
	public ActivityLoginCodeBinding loginBinding;
	public String mobile;
	/**
	 * Both defaults are overwritten in initData by the area_code and area extras.
	 */
	public String areaCode = "86";
	public String area = "中国";
	/**
	 * Starts from the intent extra and is replaced by a passed captcha result; it goes with each
	 * code request and into the voice-code dialog.
	 */
	public String validate;
	/**
	 * Only set for type "11", where it mirrors mobile and goes into the binding requests.
	 */
	public String phone;
	/**
	 * Holds the last completed input from the verification view; a later partial input does not
	 * clear it.
	 */
	public String code;
	/**
	 * Entry time from the intent, or the current time when the extra is absent; registration
	 * events report the milliseconds elapsed since it.
	 */
	public long comeInTime;
	public String redirect = "";
	public WXUserInfo wxUserInfo;
	public boolean canSubmit = true;
	/**
	 * Built with the no-argument constructor, so messages and the delayed submit runnables run on
	 * the thread that created the activity.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// 1: captcha passed (or not required), request the SMS code
			if (msg.what == 1) {
				sendVerificationCode();
			}
		}
	};

	@Override
	public int getLayoutId() {
		return LayoutRes.activity_login_code;
	}

	@Override
	public void showMessage(int messageType, String message) {
		switch (messageType) {
			case 10001:
				try {
					VolcanoUtils.appLogRegistSubmitEvent("手机号", "否", message, System.currentTimeMillis() - comeInTime);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 10005:
				VolcanoUtils.appLogLoginEvent("短信验证", "否", message);
				break;
		}
	}

	@Override
	public void showMessageRes(int messageType) {
		switch (messageType) {
			case 10000:
				try {
					MainIconUtils.getConfigAndLabel(true, new CallbackUtils.NormalCallback() {
						@Override
						public void onSuccess(int resultCode, String message) {
							VolcanoUtils.appLogRegistSubmitEvent("手机号", "是", "", System.currentTimeMillis() - comeInTime);
							showMessageRes(10021);
							VolcanoUtils.appLogLoginEvent("短信验证", "是", "");
						}

						@Override
						public void onFailed(int resultCode, String message) {
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 10021:
				VolcanoUtils.appLogScoreAcquisitionEvent("", "注册");
				break;
			case 10003:
				VolcanoUtils.appLogLoginEvent("短信验证", "是", "");
				break;
		}
	}

	@Override
	public void initView() {
		loginBinding.verificationView.setListener(new Function2() {
			public Unit handleInput(String text, Boolean isCompleted) {
				if (isCompleted) {
					code = text;
				}
				return null;
			}

			@Override
			public Object invoke(Object o, Object o2) {
				// The raw Function2 requires invoke, which casts the text and the completion flag
				// and delegates to handleInput; only a completed entry updates code.
				return handleInput((String) o, (Boolean) o2);
			}
		});
		loginBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
		loginBinding.tvGetCode.setOnClickListener(this::onGetCodeClick);
	}

	@Override
	public void initData() {
		// The cast comes first because every later line and the click listeners reach the views
		// through loginBinding.
		loginBinding = (ActivityLoginCodeBinding) binding;
		loginBinding.titleBack.setOnClickListener(this::onBackClick);
		redirect = getIntent().getStringExtra("redirect");
		comeInTime = getIntent().getLongExtra("comeInTime", System.currentTimeMillis());
		type = getIntent().getStringExtra("type");
		validate = getIntent().getStringExtra("validate");
		areaCode = getIntent().getStringExtra("area_code");
		area = getIntent().getStringExtra("area");
		loginBinding.tvGetVoiceCode.setTextColor(CommonUtils.getMainColor());
		loginBinding.tvSubmit.setMSolid(CommonUtils.getMainColor());
		// Each type decides which extras are read and how the submit button is labelled: "3"
		// registers, "9" logs in (or registers when registerAndLogin is set), "11" binds WeChat,
		// "4"/"17" reset the password; any other type leaves mobile and the label unset.
		if ("3".equals(type)) {
			loginBinding.tvSubmit.setText("立即注册");
			parentId = getIntent().getStringExtra("parent_id");
			mobile = getIntent().getStringExtra("mobile");
			registerAndLogin = getIntent().getBooleanExtra("registerAndLogin", false);
		} else if ("9".equals(type)) {
			loginBinding.tvSubmit.setText("立即登录");
			mobile = getIntent().getStringExtra("mobile");
			registerAndLogin = getIntent().getBooleanExtra("registerAndLogin", false);
			VolcanoUtils.browsePageRecordsEvent(getLocalClassName(), "手机号快捷登录");
			if (registerAndLogin) {
				loginBinding.tvSubmit.setText("立即注册");
			}
		} else if ("11".equals(type)) {
			wxUserInfo = (WXUserInfo) getIntent().getSerializableExtra("wxUserInfo");
			// The same number fills phone, which goes into the binding request, and mobile, which
			// is used for display and for sending the code.
			phone = mobile = getIntent().getStringExtra("phone");
			loginBinding.tvSubmit.setText("确认绑定");
		} else if ("4".equals(type) || "17".equals(type)) {
			mobile = getIntent().getStringExtra("mobile");
			loginBinding.tvSubmit.setText("提交并设置密码");
		}
		// Example: areaCode "86" and mobile "123456" show "+86 123456".
		if (!TextUtils.isEmpty(mobile)) loginBinding.tvPhoneNumber.setText("+" + areaCode + " " + mobile);
		// Either way a countdown starts on the get-code button; when check(1, true) returns false,
		// check(1, false) is called before it starts.
		if (SmsTimeUtils.check(1, true)) {
			SmsTimeUtils.startCountdown(loginBinding.tvGetCode);
		} else {
			SmsTimeUtils.check(1, false);
			SmsTimeUtils.startCountdown(loginBinding.tvGetCode);
		}
		initVoiceCodeButton();
		// Unselected cells use the light grey for both colours; the selected cell takes the
		// theme's main colour with the same size arguments.
		loginBinding.verificationView.setNormalStyle(Color.parseColor("#F2F3F5"), 2, 12, Color.parseColor("#F2F3F5"));
		loginBinding.verificationView.setSelectedStyle(CommonUtils.getMainColor(), 2, 12, Color.parseColor("#F2F3F5"));
	}

	private void onSubmitClick(View v) {
		// Both checks return before canSubmit is touched, so a bad entry never blocks a later
		// submit.
		if (TextUtils.isEmpty(code)) {
			ToastUtils.show("请输入验证码");
			return;
		} else if (code.length() != 6) {
			ToastUtils.show("请输入6位验证码");
			return;
		}
		// canSubmit blocks a second submit while a request is pending. It is set back to true by
		// the register, phone-login and WeChat-binding error paths, and when the voice-code dialog
		// finishes.
		if (!canSubmit) return;
		canSubmit = false;
		CommonUtils.showLoadingDialog(this);
		// The loading dialog stays for one second, then the request is chosen by type. For a type
		// outside these branches nothing is sent and canSubmit stays false.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				CommonUtils.cancelLoadingDialog();
				if ("3".equals(type)) {
					registerByPhone(code);
				} else if ("9".equals(type)) {
					if (registerAndLogin) {
						loginOrRegisterByPhone(code);
					} else {
						loginByPhone(code);
					}
				} else if ("11".equals(type)) {
					bindWechatPhone(code);
				} else if ("4".equals(type) || "17".equals(type)) {
					jumpToForgetPwd();
				}
			}
		}, 1000);
	}

	/**
	 * Binds the WeChat unionid to phone with the entered code; related_phone and type are always
	 * "1", and wxUserInfo is only read from the intent for type "11".
	 */
	public final void bindWechatPhone(String thisCode) {
		HashMap<String, String> map = new HashMap<>();
		map.put("unionid", wxUserInfo.getUnionid());
		map.put("related_phone", "1");
		map.put("type", "1");
		map.put("phone", phone);
		map.put("client_type", "android");
		map.put("code", thisCode);
		OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/wechatBindPhone", this, map, new DialogCallback<ResponseBean<WxBindMobile>>(this) {
			@Override
			public void onSuccess(Response<ResponseBean<WxBindMobile>> response) {
				// The token, the local account and the "705" broadcast all come before result 1
				// closes the screen.
				PreferencesManger.saveToken(response.body().getData().getToken());
				CommonUtils.saveAccountToDB(wxUserInfo.getNickname(), response.body().getData().getId());
				LiveEventBus.get("705").post("");
				try {
					VolcanoUtils.updateUserProperties("company", response.body().getData().getName());
					VolcanoUtils.updateUserProperties("user_name", response.body().getData().getId());
				} catch (Exception e) {
					e.printStackTrace();
				}
				setResult(1);
				finish();
			}

			@Override
			public void onError(Response<ResponseBean<WxBindMobile>> response) {
				canSubmit = true;
				try {
					// If the error bean can't be read from the exception, the catch below falls
					// back to the default error handling.
					int code = ((MyException) response.getException()).getErrorBean().getCode();
					String message = ((MyException) response.getException()).getErrorBean().getMessage();
					// Code 1004 asks the user to confirm in a dialog that can't be cancelled; "关联"
					// resends the same fields through bindWechat after a one-second loading pause.
					if (code == 1004) {
						new MessageDialog(VerificationCodeActivity.this).build()
								.setMessage(message)
								.setNegativeText("不关联").setCancelable(false)
								.setPositiveListener("关联", view -> {
									HashMap<String, String> map1 = new HashMap<>();
									map1.put("unionid", wxUserInfo.getUnionid());
									map1.put("related_phone", "1");
									map1.put("type", "1");
									map1.put("phone", phone);
									map1.put("client_type", "android");
									map1.put("code", thisCode);
									CommonUtils.showLoadingDialog(VerificationCodeActivity.this);
									handler.postDelayed(new Runnable() {
										@Override
										public void run() {
											CommonUtils.cancelLoadingDialog();
											bindWechat(map1);
										}
									}, 1000);
								}).show();
					} else {
						super.onError(response);
					}
				} catch (Exception e) {
					e.printStackTrace();
					super.onError(response);
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}
		});
	}

	/**
	 * Posts a prepared field map to the same binding endpoint with the same success and error
	 * handling as bindWechatPhone, so a second 1004 shows the confirm dialog again and builds a
	 * new retry from the current fields, taking the code from the code field.
	 */
	public final void bindWechat(HashMap<String, String> map) {
		OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/wechatBindPhone", this, map, new DialogCallback<ResponseBean<WxBindMobile>>(this) {
			@Override
			public void onSuccess(Response<ResponseBean<WxBindMobile>> response) {
				PreferencesManger.saveToken(response.body().getData().getToken());
				CommonUtils.saveAccountToDB(wxUserInfo.getNickname(), response.body().getData().getId());
				LiveEventBus.get("705").post("");
				try {
					VolcanoUtils.updateUserProperties("company", response.body().getData().getName());
					VolcanoUtils.updateUserProperties("user_name", response.body().getData().getId());
				} catch (Exception e) {
					e.printStackTrace();
				}
				setResult(1);
				finish();
			}

			@Override
			public void onError(Response<ResponseBean<WxBindMobile>> response) {
				canSubmit = true;
				try {
					int code = ((MyException) response.getException()).getErrorBean().getCode();
					String message = ((MyException) response.getException()).getErrorBean().getMessage();
					if (code == 1004) {
						new MessageDialog(VerificationCodeActivity.this).build()
								.setMessage(message)
								.setNegativeText("不关联").setCancelable(false)
								.setPositiveListener("关联", view -> {
									HashMap<String, String> map1 = new HashMap<>();
									map1.put("unionid", wxUserInfo.getUnionid());
									map1.put("related_phone", "1");
									map1.put("type", "1");
									map1.put("phone", phone);
									map1.put("client_type", "android");
									map1.put("code", VerificationCodeActivity.this.code);
									CommonUtils.showLoadingDialog(VerificationCodeActivity.this);
									handler.postDelayed(new Runnable() {
										@Override
										public void run() {
											CommonUtils.cancelLoadingDialog();
											bindWechat(map1);
										}
									}, 1000);
								}).show();
					} else {
						super.onError(response);
					}
				} catch (Exception e) {
					e.printStackTrace();
					super.onError(response);
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}
		});
	}

	/**
	 * Registers with the entered code and parent_id; agreement is always sent as "1".
	 */
	public final void registerByPhone(String thisCode) {
		HashMap<String, String> map = new HashMap<>();
		map.put("mobile_phone", mobile);
		map.put("code", thisCode);
		map.put("parent_id", parentId);
		map.put("agreement", "1");
		OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/register", this, map, new DialogCallback<ResponseBean<RegisterBean>>(this) {
			@Override
			public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
				PreferencesManger.saveToken(response.body().getData().getToken());
				PreferencesManger.saveValue("mobile", mobile);
				CommonUtils.saveAccountToDB(mobile, response.body().getData().getId());
				LiveEventBus.get("705").post("register");
				// The industry flag only counts when no redirect URL came back; with a URL,
				// navigateAfterRegister tries to open it instead.
				navigateAfterRegister(response.body().getData().getRedirect_url(), TextUtils.isEmpty(response.body().getData().getRedirect_url()) ? response.body().getData().isIs_show_industry_chain() : false);
				VolcanoUtils.updateLoginUserIdAndName(true,response.body().getData());
				showMessageRes(10000);
				// navigating is set in navigateAfterRegister only when a web URL is opened. In
				// that case the listener finishes with result 2; otherwise the account step
				// RegisterTwoActivity opens here with the redirect, and result 2 closes the
				// register screen.
				if (!navigating) {
					startActivity(new Intent(VerificationCodeActivity.this, RegisterTwoActivity.class).putExtra("redirect", redirect));
					setResult(2);
					finish();
				}
			}

			@Override
			public void onError(Response<ResponseBean<RegisterBean>> response) {
				canSubmit = true;
				// 1005 shows a dialog that can't be cancelled and whose button closes this screen;
				// any other error gets the default handling and is logged through showMessage,
				// with "网络原因" when the body can't be read.
				if (response.getException() instanceof MyException && 1005 == ((MyException) response.getException()).getErrorBean().getCode()) {
					new MessageDialog(VerificationCodeActivity.this).build().setCancelable(false)
							.setMessage(((MyException) response.getException()).getErrorBean().getMessage())
							.setPositiveListener("确定", view -> finish()).show();
				} else {
					super.onError(response);
					try {
						showMessage(10001, response.body().getMessage());
					} catch (Exception e) {
						e.printStackTrace();
						showMessage(10001, "网络原因");
					}
				}
			}
		});
	}

	/**
	 * Worked cases: industry flag true gives result 2 and finish. Empty redirect and url "/page"
	 * set navigating and open "/page?source=invite". A redirect containing "/login?lgToken=" does
	 * nothing here, navigating stays false, and the caller opens the account step.
	 */
	public final void navigateAfterRegister(String url, boolean isShowIndustryChain) {
		if (isShowIndustryChain) {
			// The account step opened next asks for the industries once it is done.
			setResult(2);
			finish();
			return;
		}
		if (!TextUtils.isEmpty(redirect)) {
			if (!redirect.contains("/login?lgToken=")) {
				if (!TextUtils.isEmpty(url)) {
					navigating = true;
					// The separator keeps an existing query: "/page?a=1" becomes
					// "/page?a=1&source=invite".
					NavigateUtils.navigate(1, this, url + (url.contains("?") ? "&" : "?") + "source=invite", redirect, new WebUrlGenerateListener() {
						@Override
						public void onWebUrlFinish(int code) {
							setResult(2);
							finish();
						}

						@Override
						public void onWebUrlSuccess(GenerateBean data) {
							setResult(2);
							finish();
						}
					});
				}
			}
		} else {
			if (!TextUtils.isEmpty(url)) {
				navigating = true;
				NavigateUtils.navigate(1, this, url + (url.contains("?") ? "&" : "?") + "source=invite", redirect, new WebUrlGenerateListener() {
					@Override
					public void onWebUrlFinish(int code) {
						setResult(2);
						finish();
					}

					@Override
					public void onWebUrlSuccess(GenerateBean data) {
						setResult(2);
						finish();
					}
				});
			}
		}
	}

	/**
	 * Unlike registration, this request also carries national_code.
	 */
	public final void loginByPhone(String thisCode) {
		HashMap<String, String> map = new HashMap<>();
		map.put("mobile_phone", mobile);
		map.put("code", thisCode);
		map.put("national_code", areaCode);
		OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/phoneLogin", this, map, new DialogCallback<ResponseBean<RegisterBean>>(this) {
			@Override
			public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
				PreferencesManger.saveToken(response.body().getData().getToken());
				PreferencesManger.saveValue("mobile", mobile);
				CommonUtils.saveAccountToDB(mobile, response.body().getData().getId());
				// navigateAfterLogin runs before the finish check so navigating is already known;
				// result 1 is set either way, and a web page opened there finishes this screen
				// through its listener.
				navigateAfterLogin(response.body().getData().getRedirect_url());
				LiveEventBus.get("705").post("");
				setResult(1);
				LiveEventBus.get(String.valueOf(10003)).post("短信验证");
				if (!navigating) finish();
			}

			@Override
			public void onError(Response<ResponseBean<RegisterBean>> response) {
				canSubmit = true;
				super.onError(response);
				try {
					showMessage(10005, response.body().getMessage());
				} catch (Exception e) {
					e.printStackTrace();
					showMessage(10005, "网络原因");
				}
			}
		});
	}

	public final void loginOrRegisterByPhone(String thisCode) {
		// Sent with postRequest rather than postHeaderRequest; its ServiceLoginBean reply is
		// handled the same way as loginByPhone's.
		Map<String, String> map = new HashMap<>();
		map.put("mobile_phone", mobile);
		map.put("national_code", areaCode);
		map.put("code", thisCode);
		OkUtil.postRequest("https://api.shop.example/api/app/v3/user/phoneLoginOrRegister", this, map, new DialogCallback<ResponseBean<ServiceLoginBean>>(this) {
			@Override
			public void onSuccess(Response<ResponseBean<ServiceLoginBean>> response) {
				PreferencesManger.saveToken(response.body().getData().getToken());
				PreferencesManger.saveValue("mobile", mobile);
				CommonUtils.saveAccountToDB(mobile, response.body().getData().getId());
				navigateAfterLogin(response.body().getData().getRedirect_url());
				LiveEventBus.get("705").post("");
				setResult(1);
				LiveEventBus.get(String.valueOf(10003)).post("短信验证");
				if (!navigating) finish();
			}

			@Override
			public void onError(Response<ResponseBean<ServiceLoginBean>> response) {
				canSubmit = true;
				// Unlike loginByPhone, no failure event is logged here.
				super.onError(response);
			}
		});
	}

	/**
	 * Outcomes: a redirect containing "/login?lgToken=" sends scanToLogin with "SCANED" and leaves
	 * navigating false, so the caller finishes at once. Another redirect with a url opens the web
	 * page and sets navigating. Another redirect without a url goes to
	 * NavigateUtils.navigate(this, redirect) and the caller finishes. No redirect and no url does
	 * nothing, so the caller finishes.
	 */
	public final void navigateAfterLogin(String url) {
		if (!TextUtils.isEmpty(redirect)) {
			if (redirect.contains("/login?lgToken=")) {
				// Both callbacks are empty, so the scan result does not change this screen.
				GlobalRequest.scanToLogin(this, redirect, "SCANED", new CallbackUtils.NormalCallback() {
					@Override
					public void onFailed(int resultCode, String message) {
					}

					@Override
					public void onSuccess(int resultCode, String message) {
					}
				});
			} else {
				if (!TextUtils.isEmpty(url)) {
					NavigateUtils.navigate(1, this, url + (url.contains("?") ? "&" : "?") + "source=invite", redirect, new WebUrlGenerateListener() {
						@Override
						public void onWebUrlFinish(int code) {
							finish();
						}

						@Override
						public void onWebUrlSuccess(GenerateBean data) {
							finish();
						}
					});
					navigating = true;
				} else {
					NavigateUtils.navigate(this, redirect);
				}
			}
		} else {
			if (!TextUtils.isEmpty(url)) {
				NavigateUtils.navigate(1, this, url + (url.contains("?") ? "&" : "?") + "source=invite", redirect, new WebUrlGenerateListener() {
					@Override
					public void onWebUrlFinish(int code) {
						finish();
					}

					@Override
					public void onWebUrlSuccess(GenerateBean data) {
						finish();
					}
				});
				navigating = true;
			}
		}
	}

	/**
	 * No request is made here: the entered code, mobile and type go as extras to
	 * ForgetPwdStep2Activity, and this screen finishes without setting a result.
	 */
	public final void jumpToForgetPwd() {
		Intent intent = new Intent(this, ForgetPwdStep2Activity.class);
		intent.putExtra("mobile", mobile);
		intent.putExtra("code", code);
		intent.putExtra("set_type", type);
		startActivity(intent);
		finish();
	}

	private void onGetCodeClick(View v) {
		requestCaptchaId();
	}

	/**
	 * When common_config returns Net_east_is_check "0", the captcha is skipped and the code is
	 * sent at once. Otherwise a captcha_id is required; without one a toast shows and nothing is
	 * sent. A null data object does nothing.
	 */
	private void requestCaptchaId() {
		OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
			@Override
			public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
				ConfigBean configBean = response.body().getData();
				if (configBean != null) {
					if (!TextUtils.isEmpty(configBean.getNet_east_is_check()) && "0".equals(configBean.getNet_east_is_check())) {
						handler.sendEmptyMessage(1);
					} else {
						if (!TextUtils.isEmpty(configBean.getCaptcha_id())) {
							showCaptcha(configBean.getCaptcha_id());
						} else {
							ToastUtils.show("未获取到验证信息");
						}
					}
				}
			}
		});
	}

	/**
	 * On a successful validation the token replaces validate and message 1 sends the code through
	 * the handler; an empty token or an error only shows a toast. The close and ready callbacks do
	 * nothing.
	 */
	private void showCaptcha(String captchaId) {
		CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
				.captchaId(captchaId)
				.listener(new CaptchaListener() {
					@Override
					public void onValidate(String result, String validate, String message) {
						if (!TextUtils.isEmpty(validate)) {
							VerificationCodeActivity.this.validate = validate;
							handler.sendEmptyMessage(1);
						} else {
							ToastUtils.show("验证失败");
						}
					}

					@Override
					public void onError(int code, String msg) {
						ToastUtils.show("验证出错");
					}

					@Override
					public void onClose(Captcha.CloseType closeType) {

					}

					@Override
					public void onReady() {

					}
				})
				.build(this);
		Captcha captcha = Captcha.getInstance().init(configuration);
		captcha.validate();
	}

	private void sendVerificationCode() {
		sendCode("");
	}

	/**
	 * The button shows only when the stored voice_notification value is "1"; any exception while
	 * reading that value hides it.
	 */
	public final void initVoiceCodeButton() {
		try {
			if ("1".equals(PreferencesManger.getValue("voice_notification", "").toString())) {
				loginBinding.tvGetVoiceCode.setVisibility(View.VISIBLE);
				loginBinding.tvGetVoiceCode.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The dialog gets the current mobile, type, validate and areaCode, so a
						// captcha passed earlier carries over; its finish callback re-enables
						// submit.
						SendVoiceNoticeDialog.newInstance(mobile, type, validate, areaCode, new SendVoiceNoticeDialog.SendResultCallback() {
							@Override
							public void onSuccess2(String message) {
								ToastUtils.show("语音验证码已发送，请注意接听来电~");
							}

							@Override
							public void onFinish2() {
								canSubmit = true;
							}
						}).showDialog(getSupportFragmentManager());
					}
				});
			} else {
				loginBinding.tvGetVoiceCode.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			loginBinding.tvGetVoiceCode.setVisibility(View.GONE);
		}
	}

	/**
	 * Example: with validate empty and channel "", the map holds mobile_phone, a fixed placeholder
	 * string for validate, national_code and type, and no channel key.
	 */
	public final void sendCode(String channel) {
		HashMap<String, String> map = new HashMap<>();
		map.put("mobile_phone", mobile);
		map.put("validate", TextUtils.isEmpty(validate) ? "noyidun" : validate);
		map.put("national_code", areaCode);
		map.put("type", type);
		if (!TextUtils.isEmpty(channel)) {
			map.put("channel", channel);
		}
		OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, map, new DialogCallback<BaseMessageBean>(this) {
			@Override
			public void onSuccess(Response<BaseMessageBean> response) {
				// Only the SMS path (empty channel) restarts the get-code countdown; a non-empty
				// channel only shows the phone-call toast.
				if (TextUtils.isEmpty(channel)) {
					ToastUtils.show("验证码发送成功，请去短信收件箱收取");
					SmsTimeUtils.check(1, false);
					SmsTimeUtils.startCountdown(loginBinding.tvGetCode);
				} else {
					ToastUtils.show("验证码发送成功，请注意接收电话");
				}
			}

			@Override
			public void onError(Response<BaseMessageBean> response) {
				super.onError(response);
			}
		});
	}

	/**
	 * Closes the screen without setting a result.
	 */
	private void onBackClick(View v) {
		finish();
	}
}
