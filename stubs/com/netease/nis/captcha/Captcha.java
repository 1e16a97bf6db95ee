// Stand-in for the NetEase Yidun captcha SDK (com.netease.nis.captcha, not served): no challenge can be shown here, so validate() reports ready and passes with a one-time token.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Captcha {

    public enum CloseType {
        USER_CLOSE, VERIFY_SUCCESS_CLOSE
    }

    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /** Reports onReady, then onValidate with a fresh token, on the main thread; a missing captcha id is an error. */
    public void validate() {
        final CaptchaConfiguration config = configuration;
        if (config == null || config.listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.captchaId == null || config.captchaId.isEmpty()) {
                config.listener.onError(-1, "captcha id is empty");
                return;
            }
            config.listener.onReady();
            config.listener.onValidate("true", UUID.randomUUID().toString(), "");
            config.listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
        });
    }

    public void destroy() {
        configuration = null;
    }
}
