package com.evdania.ddshop.view.activity;

import android.view.View;

/**
 * "取消" in the location prompt of the web page: the page is left without a location.
 */
public class GeolocationCancelClickListener implements View.OnClickListener {
    public final SecondWebChromeClient chromeClient;

    public GeolocationCancelClickListener(SecondWebChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void onClick(View v) {
    }
}
