/*
 * Screen that lists coupons from the shared PushActivity.couponList, with an empty-state view and
 * a button that opens AddCouponActivity. onCreate sets up the window, inflates the layout and
 * calls initViews, which stores the layout manager, adapter and views in static fields.
 * updateEmptyView can therefore be called without an instance. Font scale is pinned to 1.0 when
 * the base context is attached and each time resources are read.
 */
package com.evdania.ddshop.viewer.view;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.vhalllib.view.MyContentLinearLayoutManager;
import com.evdania.ddshop.viewer.adapter.CouponAdapter;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import helper.WindowHelper;

public class LvCouponActivity extends Activity {

    public SuperRecyclerView recyclerView;
    /**
     * Static, so it always points to the views of the instance that ran initViews most recently.
     */
    public static LinearLayoutManager layoutManager;
    public static CouponAdapter adapter;

    public static LinearLayout emptyLayout;
    public static LinearLayout addCouponLayout;

    /**
     * Returns early until initViews has run. After that, a non-empty couponList scrolls to the
     * first item and hides the empty view, and an empty list shows it.
     */
    public static void updateEmptyView() {
        if (null == emptyLayout) {
            return;
        }
        if (PushActivity.couponList.size() > 0) {
            layoutManager.scrollToPosition(0);
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void initViews() {
        emptyLayout = this.findViewById(IdRes.empty_ll);
        addCouponLayout = this.findViewById(IdRes.add_coupon_ll);
        emptyLayout.setVisibility(View.GONE);

        addCouponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LvCouponActivity.this
                        , AddCouponActivity.class);
                startActivity(intent);
            }
        });

        recyclerView = this.findViewById(IdRes.recyclerView);
        layoutManager = new MyContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new CouponAdapter(this, PushActivity.couponList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        applyFontScale(newBase);
    }

    public final void applyFontScale(Context context) {
        if (context == null) {
            return;
        }
        // Copies the incoming context's configuration with fontScale set to 1.0 as this activity's
        // override. This must happen before resources are first read, because
        // applyOverrideConfiguration throws once they have been.
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    // Keep text size independent of the system font scale
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Rewrites the configuration only when the scale has drifted, for example a system scale
        // of 1.3 becomes 1.0; later calls skip the update.
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window setup runs before super.onCreate and setContentView.
        WindowHelper.setup(this);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.lv_coupon_activity);

        initViews();
    }
}
