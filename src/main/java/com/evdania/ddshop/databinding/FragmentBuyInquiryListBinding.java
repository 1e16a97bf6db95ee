/*
 * Abstract holder that gives direct access to the MagicIndicator tab strip and the ViewPager of
 * the inquiry list layout. The subclass supplies both views through the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentBuyInquiryListBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Both views arrive already cast by the subclass and are stored as given.
     */
    public FragmentBuyInquiryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MagicIndicator tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
