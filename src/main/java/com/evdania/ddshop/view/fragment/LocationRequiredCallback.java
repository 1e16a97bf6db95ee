/*
 * Reacts to the result of turning a homepage URL into an in-app scheme. On success it routes
 * find-car links into the current tab page, sends points-exchange schemes to login when signed
 * out, and navigates to any other scheme. On failure it either retries the URL if location is
 * already granted or shows one of two location dialogs, whose buttons lead back here through the
 * listener classes.
 */
package com.evdania.ddshop.view.fragment;

import android.Manifest;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.di.UrlToSchemeCallback;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.hjq.permissions.XXPermissions;

public class LocationRequiredCallback implements UrlToSchemeCallback {
    public final NewHomepageFragment fragment;
    public final String url;

    public LocationRequiredCallback(NewHomepageFragment newHomepageFragment, String url) {
        this.fragment = newHomepageFragment;
        this.url = url;
    }

    @Override
    public void onSuccess(int code, String url, String scheme) {
        // Find-car URLs load inside the current tab instead of being navigated to: a URL with a
        // query is cut to its path, so a/findCar?x=1 becomes a/findCar, while one without a query
        // gets a default title query appended.
        if (url.contains("/findCar")) {
            try {
                if (NewHomepageFragment.getFragmentMap(this.fragment) == null || NewHomepageFragment.getFragmentMap(this.fragment).get(NewHomepageFragment.getCurrentIndex(this.fragment)) == null) {
                    return;
                }
                ((PublicHomeFragment) NewHomepageFragment.getFragmentMap(this.fragment).get(NewHomepageFragment.getCurrentIndex(this.fragment))).requestLocationPermission(url.contains("?") ? url.split("\\?")[0] : url + "?title=我要找车");
            } catch (Exception e) {
                // Reached when the current tab is not a PublicHomeFragment and the cast throws;
                // the same URL is then given to the tab as a PublicIndustryChainFragment.
                e.printStackTrace();
                if (NewHomepageFragment.getFragmentMap(this.fragment) == null || NewHomepageFragment.getFragmentMap(this.fragment).get(NewHomepageFragment.getCurrentIndex(this.fragment)) == null) {
                    return;
                }
                ((PublicIndustryChainFragment) NewHomepageFragment.getFragmentMap(this.fragment).get(NewHomepageFragment.getCurrentIndex(this.fragment))).loadFindCarUrl(url.contains("?") ? url.split("\\?")[0] : url + "?title=我要找车");
            }
        } else if (!scheme.contains("/integralExchange") || PreferencesManger.isLogin()) {
            NavigateUtils.navigate(this.fragment.getContext(), scheme);
        } else {
            GlobalRequest.tryToFastLogin(this.fragment.getContext(), this.fragment.getActivity(), true);
        }
    }

    @Override
    public void onFailed(int code, String message) {
        // A 403 failure stops here, with no retry and no dialog.
        if (code == 403) {
            return;
        }
        // With both location permissions already held, the stored flags for them are reset to
        // false and the URL is opened again.
        if (XXPermissions.isGranted(this.fragment.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Boolean bool = false;
            PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, bool);
            PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, bool);
            NewHomepageFragment.openUrl(this.fragment, this.url);
        } else if (!((Boolean) PreferencesManger.getValue(Manifest.permission.ACCESS_COARSE_LOCATION, false)).booleanValue() && !((Boolean) PreferencesManger.getValue(Manifest.permission.ACCESS_FINE_LOCATION, false)).booleanValue()) {
            // When neither stored flag is true, the confirm button requests the permissions
            // directly through LocationRequestClickListener.
            new MessageDialog(this.fragment.getContext()).build().setTitle(String.format("允许“%s”使用位置信息？", "" + PreferencesManger.getValue("shop_name", "应用"))).setMessage("用于更新库存、配送追踪、推荐等").setCancelable(false).setNegativeListener("取消", new RationaleCancelClickListener(this)).setPositiveListener("确定", new LocationRequestClickListener(this)).show();
        } else {
            // When either flag is true, the confirm button sends the user to permission settings
            // instead of asking again.
            new MessageDialog(this.fragment.getContext()).build().setTitle(String.format("允许“%s”使用位置信息？", "" + PreferencesManger.getValue("shop_name", "应用"))).setMessage("请在设置中开启位置权限，用于更新库存、配送追踪、推荐等").setCancelable(false).setNegativeListener("取消", new SettingsCancelClickListener(this)).setPositiveListener("去设置", new PermissionSettingsClickListener(this)).show();
        }
    }
}
