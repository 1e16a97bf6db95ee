package com.evdania.ddshop.view.fragment;

/**
 * An industry-chain sub-page of the home tab: a server-built public page whose "/findCar" entries
 * go through the location-permission prompt.
 */
public class PublicIndustryChainFragment extends PublicCommonFragment {

    public void loadFindCarUrl(String url) {
        requestLocationPermission(url);
    }
}
