package com.evdania.ddshop.view.fragment;

import com.evdania.ddshop.di.OkUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * An industry-chain sub-page of the home tab: a server-built public page whose "/findCar" entries
 * go through the location-permission prompt. It shows the page of its own "id" argument: inside
 * MainActivity a public page otherwise takes the page id of the "public" tab. Its back arrow returns
 * to the shop home page.
 */
public class PublicIndustryChainFragment extends PublicCommonFragment {

    @Override
    public void initView() {
        super.initView();
        binding.ivBack.setOnClickListener(v -> LiveEventBus.get("go_home_subject_index").post(""));
        String industryId = getArguments() == null ? null : getArguments().getString("id");
        if (industryId != null && !industryId.equals(pageId)) {
            OkUtil.cancelTag(this);
            pageId = industryId;
            reload();
        }
    }

    public void loadFindCarUrl(String url) {
        requestLocationPermission(url);
    }
}
