/*
 * Hosts the shopping cart as an UpShoppingCartFragment inside fragment_container and styles the
 * system bars with ImmersionBar. Other screens open it through start, which needs only a Context.
 */
package com.evdania.ddshop.view.activity.shoppingcar;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.UpShoppingCartFragment;
import com.gyf.immersionbar.ImmersionBar;

public class ShoppingCarActivity extends BaseBindingActivity {


    /**
     * No extras are passed, so the fragment's only argument is the flag set in initData.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, ShoppingCarActivity.class));
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_shopping_car;
    }

    @Override
    public void initData() {
        super.initData();

        Bundle bundle = new Bundle();
        // The arguments are attached before the fragment is added, so the flag is already in place
        // when the fragment reads its arguments.
        bundle.putBoolean("finish", true);

        UpShoppingCartFragment upShoppingCartFragment = new UpShoppingCartFragment();
        upShoppingCartFragment.setArguments(bundle);

        // A white navigation bar with dark icons and dark status-bar text keeps the system bars
        // readable on a light screen.
        ImmersionBar.with(this)
                .navigationBarColor(ColorRes.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();

        // The fragment is added only when the container does not already hold one restored
        // after the activity was recreated.
        if (getSupportFragmentManager().findFragmentById(IdRes.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(IdRes.fragment_container, upShoppingCartFragment)
                    .commit();
        }
    }

}
