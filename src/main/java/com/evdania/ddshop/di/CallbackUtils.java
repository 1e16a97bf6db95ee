package com.evdania.ddshop.di;

import com.evdania.ddshop.bean.ConfigBean;

/**
 * Result callbacks of the shared requests and helpers.
 */
public class CallbackUtils {
    public interface NormalCallback {
        void onSuccess(int code, String msg);

        void onFailed(int code, String msg);
    }

    /** Result of loading the shop config (v4/common_config). */
    public interface ShopConfigCallback {
        void onSuccess(int code, ConfigBean bean);

        void onFailed(int code, String msg);
    }
}
