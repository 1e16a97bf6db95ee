/*
 * Click handler that opens the membership info screen for the store id held by the given activity.
 */
package com.evdania.ddshop.view.activity.store;

import android.content.Intent;
import android.view.View;

public class StoreInfoClickListener implements View.OnClickListener {
    private final StoreVipActivity activity;

    public StoreInfoClickListener(StoreVipActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, StoreVipInfoActivity.class)
                .putExtra("storeId", this.activity.storeId)
        );
        // Finishing removes the application screen from the back stack.
        this.activity.finish();
    }
}
