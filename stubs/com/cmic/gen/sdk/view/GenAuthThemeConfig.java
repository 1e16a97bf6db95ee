// Stand-in for the China Mobile one-tap login SDK (com.cmic.gen.sdk, not served): the auth page's look; only the content view is kept, as no auth page is shown here.
package com.cmic.gen.sdk.view;

import android.view.View;

public class GenAuthThemeConfig {

    private final View contentView;

    GenAuthThemeConfig(View contentView) {
        this.contentView = contentView;
    }

    public View getContentView() {
        return contentView;
    }

    public static class Builder {
        private View contentView;

        public Builder setAuthContentView(View view) {
            this.contentView = view;
            return this;
        }

        /**
         * From here on each setter ignores its arguments and only returns the builder, unlike the
         * SDK, which applies them to its authorization page; listeners passed in are never called.
         */
        public Builder setWebDomStorage(boolean enable) {
            return this;
        }

        public Builder setStatusBar(int color, boolean lightText) {
            return this;
        }

        public Builder setClauseLayoutResID(int layoutId, String backId) {
            return this;
        }

        public Builder setNavTextSize(int size) {
            return this;
        }

        public Builder setNavTextColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size, boolean bold) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnImgPath(String path) {
            return this;
        }

        public Builder setLogBtnText(String text, int color, int size, boolean bold) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtn(int width, int height) {
            return this;
        }

        public Builder setLogBtnMargin(int left, int right) {
            return this;
        }

        public Builder setGenBackPressedListener(GenBackPressedListener listener) {
            return this;
        }

        public Builder setLogBtnClickListener(GenLoginClickListener listener) {
            return this;
        }

        public Builder setGenAuthLoginListener(GenAuthLoginListener listener) {
            return this;
        }

        public Builder setCheckTipText(String text) {
            return this;
        }

        public Builder setCheckedImgPath(String path) {
            return this;
        }

        public Builder setUncheckedImgPath(String path) {
            return this;
        }

        public Builder setCheckBoxImgPath(String checked, String unchecked, int width, int height) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setPrivacyAlignment(String text, String name1, String url1, String name2, String url2,
                                           String name3, String url3, String name4, String url4) {
            return this;
        }

        public Builder setPrivacyText(int size, int textColor, int clauseColor, boolean gravityCenter, boolean bookTitle) {
            return this;
        }

        public Builder setClauseColor(int textColor, int clauseColor) {
            return this;
        }

        public Builder setPrivacyMargin(int left, int right) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return this;
        }

        public Builder setAuthPageWindowMode(int width, int height) {
            return this;
        }

        public Builder setThemeId(int themeId) {
            return this;
        }

        /**
         * Carries only the content view into the config, so no other setting survives the build.
         */
        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig(contentView);
        }
    }
}
