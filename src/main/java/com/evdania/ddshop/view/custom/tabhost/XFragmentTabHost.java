/*
 * Each addTabItem builds an indicator column and keeps it in tabViews, so a tab's index there
 * matches the host's tab index; its icon, badge and title are found again by tag rather than held
 * in fields. Every tab change runs updateTabViews, which compares getCurrentTab with lastSelected
 * to animate only the tab being left and the tab being entered, then records the new one.
 * setTabTextColors and each new tab repaint without animation.
 */
package com.evdania.ddshop.view.custom.tabhost;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航 TabHost：每个 tab 是图标 + 文字（+ 角标），切换时图标缩放、文字变色
 */
public class XFragmentTabHost extends FragmentTabHost {

    /**
     * Tags let setTabIcon, setTabBadge and updateTabViews find a tab's child views with
     * findViewWithTag.
     */
    private static final String TAG_ICON = "tab_icon";
    private static final String TAG_TITLE = "tab_title";
    private static final String TAG_BADGE = "tab_badge";

    private int textColorNormal = Color.parseColor("#333333");
    private int textColorSelected = Color.parseColor("#E60012");
    /**
     * -1 until the first update, so no tab is faded back the first time.
     */
    private int lastSelected = -1;
    /** The indicator of each tab, in the order they were added. */
    private final List<View> tabViews = new ArrayList<>();

    public XFragmentTabHost(Context context) {
        super(context);
    }

    public XFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabTextColors(int normal, int selected) {
        textColorNormal = normal;
        textColorSelected = selected;
        // Repaints at once without animation; tabs added later start in the new normal colour.
        updateTabViews(false);
    }

    /** Adds a tab whose indicator is an icon over its title; fragmentClass fills the content when it is chosen. */
    public View addTabItem(String tag, String title, Drawable icon, Class<?> fragmentClass, Bundle args) {
        Context context = getContext();
        // Sizes are in dp scaled by density: on a density 3 screen the 24dp icon is 72px and the
        // 4dp padding 12px.
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        column.setPadding(0, (int) (4 * density), 0, (int) (4 * density));

        FrameLayout iconFrame = new FrameLayout(context);
        ImageView iconView = new ImageView(context);
        iconView.setTag(TAG_ICON);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iconView.setImageDrawable(icon);
        // A null icon hides the image view instead of leaving a blank square; setTabIcon keeps the
        // same rule.
        iconView.setVisibility(icon == null ? GONE : VISIBLE);
        int iconSize = (int) (24 * density);
        iconFrame.addView(iconView, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));

        TextView badge = new TextView(context);
        badge.setTag(TAG_BADGE);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth((int) (14 * density));
        badge.setPadding((int) (3 * density), 0, (int) (3 * density), 0);
        GradientDrawable badgeBg = new GradientDrawable();
        badgeBg.setColor(Color.parseColor("#F71111"));
        // A 7dp radius is half the badge's 14dp height, so one digit shows as a circle and longer
        // text as a pill.
        badgeBg.setCornerRadius(7 * density);
        badge.setBackground(badgeBg);
        badge.setVisibility(GONE);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, (int) (14 * density), Gravity.END | Gravity.TOP);
        iconFrame.addView(badge, badgeParams);
        iconFrame.setPadding((int) (10 * density), 0, (int) (10 * density), 0);
        column.addView(iconFrame);

        TextView titleView = new TextView(context);
        titleView.setTag(TAG_TITLE);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        titleView.setTextColor(textColorNormal);
        titleView.setGravity(Gravity.CENTER);
        column.addView(titleView);

        // Added before addTab, so an updateTabViews run during addTab already finds this column at
        // its tab index.
        tabViews.add(column);
        addTab(newTabSpec(tag).setIndicator(column), fragmentClass, args);
        if (column.getParent() != getTabWidget()) {
            // A host whose TabHost puts the indicator elsewhere (Robolectric's adds it to the host itself):
            // it goes into the bar, one equal share of its width, as TabHost.addTab does on a device.
            ((ViewGroup) column.getParent()).removeView(column);
            getTabWidget().addView(column, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Gives the new title its colour at once, the selected one if it is the current tab.
        updateTabViews(false);
        return column;
    }

    public void setTabIcon(int index, Drawable icon) {
        // An index outside the added tabs is ignored.
        if (index < 0 || index >= tabViews.size()) return;
        ImageView iconView = tabViews.get(index).findViewWithTag(TAG_ICON);
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon == null ? GONE : VISIBLE);
    }

    /** Shows count on the tab's badge, "99+" above 99; hides it at 0. */
    public void setTabBadge(int index, int count) {
        if (index < 0 || index >= tabViews.size()) return;
        TextView badge = tabViews.get(index).findViewWithTag(TAG_BADGE);
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        // Negative counts are hidden too, since only counts above 0 show the badge.
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    @Override
    public void onTabChanged(String tabId) {
        super.onTabChanged(tabId);
        // Runs after super has switched the content, animating from the old tab to the new one.
        updateTabViews(true);
    }

    /** Marks the current tab selected (its icon's selected state), and colours the titles. */
    public void updateTabViews(boolean animate) {
        int current = getCurrentTab();
        for (int i = 0; i < tabViews.size(); i++) {
            View tab = tabViews.get(i);
            boolean selected = i == current;
            tab.setSelected(selected);
            TextView title = tab.findViewWithTag(TAG_TITLE);
            ImageView icon = tab.findViewWithTag(TAG_ICON);
            // Switching from tab 0 to 2: tab 2's title fades to the selected colour and its icon
            // grows from 0.8 to 1, tab 0 fades back, and tab 1 is simply set to the normal colour.
            if (animate && selected && i != lastSelected) {
                TabAnimations.animateTextColor(title, textColorNormal, textColorSelected);
                TabAnimations.scaleView(icon, 0.8f, 1f);
            } else if (animate && !selected && i == lastSelected) {
                TabAnimations.animateTextColor(title, textColorSelected, textColorNormal);
            } else {
                title.setTextColor(selected ? textColorSelected : textColorNormal);
            }
        }
        // Kept so the next change knows which title to fade back.
        lastSelected = current;
    }
}
