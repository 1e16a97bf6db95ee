package com.evdania.ddshop.di;

import com.evdania.ddshop.bean.GenerateBean;

/**
 * Result of generating a signed web URL (v3/user/generate).
 */
public interface WebUrlGenerateListener {
    void onWebUrlSuccess(GenerateBean data);

    void onWebUrlFinish(int code);
}
