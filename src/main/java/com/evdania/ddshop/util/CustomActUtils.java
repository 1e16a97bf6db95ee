package com.evdania.ddshop.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;

/**
 * Helpers of the marketing activity page templates: the button colours that a template's style
 * sets, and the jump of a tapped block.
 */
public class CustomActUtils {
    /** Red of the default "立即领取"/"立即抢购" button. */
    public static final String DEFAULT_BTN_COLOR = "#FFD10000";
    public static final String DEFAULT_BTN_FONT_COLOR = "#FFFFFF";

    public static String getCustomBtnColor(CustomActStyleParamsBean styleParams) {
        if (styleParams == null || styleParams.getButton_style() == null
                || TextUtils.isEmpty(styleParams.getButton_style().getBg_color())) {
            return DEFAULT_BTN_COLOR;
        }
        return styleParams.getButton_style().getBg_color();
    }

    public static String getCustomBtnFontColor(CustomActStyleParamsBean styleParams) {
        if (styleParams == null || styleParams.getButton_style() == null
                || TextUtils.isEmpty(styleParams.getButton_style().getFont_color())) {
            return DEFAULT_BTN_FONT_COLOR;
        }
        return styleParams.getButton_style().getFont_color();
    }

    public static String getCustomBtnColor(CustomActInfoBean item) {
        return getCustomBtnColor(item == null ? null : item.getStyle_params());
    }

    public static String getCustomBtnFontColor(CustomActInfoBean item) {
        return getCustomBtnFontColor(item == null ? null : item.getStyle_params());
    }

    /**
     * A block with a jump value opens it as an app link or web address when tapped; without one
     * the block does nothing.
     */
    public static void setCustomActViewClick(Context context, View view, String type, String value) {
        if (TextUtils.isEmpty(value)) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(v -> NavigateUtils.navigate(context, value));
    }
}
