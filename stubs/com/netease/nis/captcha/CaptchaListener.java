// Stand-in for the NetEase Yidun captcha SDK (com.netease.nis.captcha, not served): the challenge's result listener.
package com.netease.nis.captcha;

public interface CaptchaListener {

    void onReady();

    void onValidate(String result, String validate, String message);

    void onError(int code, String message);

    void onClose(Captcha.CloseType closeType);
}
