package com.evdania.ddshop.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.evdania.ddshop.R;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.ScanToLoginActivity;
import com.evdania.ddshop.view.base.BaseBindingFragment;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.Map;

import app.resources.LayoutRes;

/**
 * The home tab: holds its sub-pages by index (0 is the shop home page) and shows the current one,
 * and owns the scan launcher that the scan button's permission callback starts.
 */
public class NewHomepageFragment extends BaseBindingFragment {

    public Map<Integer, Fragment> fragmentMap = new HashMap<>();
    public int currentIndex = 0;
    public ActivityResultLauncher<Intent> scanLauncher;
    private int containerId;
    /** System back on an industry-chain page returns to the shop home page. */
    private final OnBackPressedCallback backToHome = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            showPage(0);
        }
    };

    public static ActivityResultLauncher<Intent> getScanLauncher(NewHomepageFragment fragment) {
        return fragment.scanLauncher;
    }

    public static Map<Integer, Fragment> getFragmentMap(NewHomepageFragment fragment) {
        return fragment.fragmentMap;
    }

    public static int getCurrentIndex(NewHomepageFragment fragment) {
        return fragment.currentIndex;
    }

    public static void openUrl(NewHomepageFragment fragment, String url) {
        NavigateUtils.navigate(fragment.getContext(), url);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_homepage_new;
    }

    @Override
    public void onInit() {
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backToHome);
        // A desktop login code (a link to the site's "/login?lgToken=…") asks for the login's
        // confirmation; any other web address opens as a link.
        scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                return;
            }
            String content = result.getData().getStringExtra("codedContent");
            if (TextUtils.isEmpty(content)) {
                return;
            }
            if (!content.contains("/login?lgToken=") && (content.startsWith("http://") || content.startsWith("https://"))) {
                NavigateUtils.navigate(getContext(), content);
            } else {
                Intent intent = new Intent(getContext(), ScanToLoginActivity.class);
                intent.putExtra("scanResult", content);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        contentView.findViewById(R.id.tv_scan).setOnClickListener(new ScanClickListener(this, new String[]{Manifest.permission.CAMERA}));
        FrameLayout container = new FrameLayout(requireContext());
        // The kept sub-pages carry this id, so a re-created view (the tab left and opened again) reuses it.
        if (containerId == 0) {
            containerId = android.view.View.generateViewId();
        }
        container.setId(containerId);
        ((ViewGroup) contentView).addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!fragmentMap.containsKey(0)) {
            fragmentMap.put(0, PublicHomeFragment.newInstance(0, "", null));
        }
        showPage(currentIndex);
    }

    /** The top bar's search entry; links to an industry chain switch the page (go_home_subject_index). */
    @Override
    public void initListener() {
        contentView.findViewById(R.id.ll_home_search).setOnClickListener(v -> startActivity(new Intent(getContext(), SearchActivity.class).putExtra("from", "首页")));
        LiveEventBus.get("go_home_subject_index", String.class).observe(this, this::showIndustry);
    }

    /** An industry id shows its industry-chain page, made the first time; an empty one the shop home page. */
    public void showIndustry(String industryId) {
        if (TextUtils.isEmpty(industryId)) {
            showPage(0);
            return;
        }
        for (Map.Entry<Integer, Fragment> entry : fragmentMap.entrySet()) {
            if (entry.getValue() instanceof PublicIndustryChainFragment && industryId.equals(entry.getValue().getArguments().getString("id"))) {
                showPage(entry.getKey());
                return;
            }
        }
        Bundle args = new Bundle();
        args.putString("id", industryId);
        Fragment page = new PublicIndustryChainFragment();
        page.setArguments(args);
        int index = fragmentMap.size();
        fragmentMap.put(index, page);
        showPage(index);
    }

    /** Shows the sub-page at index, keeping the others in the map. */
    public void showPage(int index) {
        Fragment page = fragmentMap.get(index);
        if (page == null) {
            return;
        }
        currentIndex = index;
        backToHome.setEnabled(index != 0);
        getChildFragmentManager().beginTransaction().replace(containerId, page).commitAllowingStateLoss();
    }
}
