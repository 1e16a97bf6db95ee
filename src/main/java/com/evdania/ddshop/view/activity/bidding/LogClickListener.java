/*
 * Click handler for the dialog's "确定" button that only writes a debug log line; onClick does not
 * use the stored listener.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.util.Log;
import android.view.View;

public class LogClickListener implements View.OnClickListener {
    public final CerConfigListener listener;

    public LogClickListener(CerConfigListener cerConfigListener) {
        this.listener = cerConfigListener;
    }

    @Override
    public void onClick(View v) {
        Log.d("UserOperationUtils", "onClick: test1");
    }
}
