/*
 * Shows a full-screen popup where the user picks a province, then a city, then an area, with an
 * optional grid of hot cities. The constructors copy the given lists and call initView, which
 * either builds the pages from the supplied regions at once or requests them first. initPages
 * flattens the region tree into cityTree, restores a preselected address by name, and fills the
 * ViewPager2 with one page per level reached. Item clicks move down a level by resetting the next
 * page's data and adding it to the shared fragments list; a final pick reports all three choices
 * to the listener and dismisses.
 */
package com.evdania.ddshop.widget.address;

import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.PopSelectCityBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SelectCityBottomPopupWindow extends PopupWindow {
    public final String TAG = String.valueOf(this);
    public PopSelectCityBinding binding;
    public interface OnAddressSelectedListener {
        void onAddressSelected(CityAddress province, CityAddress city, CityAddress area);
    }
    /**
     * Pages shown by the pager, in the order province, city, area; the pager adapter reads this
     * list directly, so each change must be followed by notifyDataSetChanged.
     */
    public List fragments = new ArrayList();
    public FragmentStateAdapter pagerAdapter;
    public CityFragment provinceFragment;
    public CityFragment cityFragment;
    public CityFragment areaFragment;
    public Context context;
    public CityAddress selectedProvince;
    public CityAddress selectedCity;
    public CityAddress selectedArea;
    public OnAddressSelectedListener listener;
    public boolean showHot = true;
    /**
     * Semi-transparent black used as the popup background unless the color-taking constructor
     * overrides it.
     */
    public int backgroundColor = 0x80000000;
    /**
     * Raw region tree, either passed in or loaded by loadRegions; initPages reads it and so needs
     * it to be non-null.
     */
    public List regions;
    public List hotCities;
    /**
     * Flattened copy of regions built by initPages; it is the province page's data and the tree
     * that preselected names are matched against.
     */
    public List cityTree;
    /**
     * Created empty up front, so the hot-city callback and the page listener can use it before any
     * data arrives.
     */
    public AddressHotCityAdapter hotCityAdapter = new AddressHotCityAdapter(new ArrayList<>());

    /**
     * Collects optional settings for the popup; only the context is required, and unset addresses
     * stay null.
     */
    public static class Builder {
        public Context context;
        public CityAddress province;
        public CityAddress city;
        public CityAddress area;
        public OnAddressSelectedListener listener;
        public List hotCities;
        public boolean showHot = true;
        public List regions;
        public int backgroundColor = 80000000;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setProvince(CityAddress province) {
            this.province = province;
            return this;
        }

        public Builder setCity(CityAddress city) {
            this.city = city;
            return this;
        }

        public Builder setArea(CityAddress area) {
            this.area = area;
            return this;
        }

        public Builder setListener(OnAddressSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setHotCities(List hotCities) {
            this.hotCities = hotCities;
            return this;
        }

        public Builder setShowHot(boolean showHot) {
            this.showHot = showHot;
            return this;
        }

        public Builder setRegions(List regions) {
            this.regions = regions;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * The color-taking constructor is used only when the color was changed from the builder's
         * default; otherwise the window's own field default applies.
         */
        public SelectCityBottomPopupWindow build() {
            if (backgroundColor != 80000000) {
                return new SelectCityBottomPopupWindow(backgroundColor, context, province, city, area, listener,
                        hotCities, regions, showHot);
            }
            return new SelectCityBottomPopupWindow(context, province, city, area, listener,
                    hotCities, regions, showHot);
        }
    }

    public SelectCityBottomPopupWindow(Context context, CityAddress province, CityAddress city,
                                       CityAddress area, OnAddressSelectedListener listener, List hotCities, List regions, boolean showHot) {
        super(context);
        this.context = context;
        this.selectedProvince = province;
        this.selectedCity = city;
        this.selectedArea = area;
        this.showHot = showHot;
        this.listener = listener;
        // Shallow copy into a fresh list, so the window can later swap its own list without
        // touching the caller's.
        if (hotCities != null) {
            this.hotCities = new ArrayList();
            this.hotCities.addAll(hotCities);
        }
        if (regions != null) {
            this.regions = new ArrayList();
            this.regions.addAll(regions);
        }
        initView();
    }

    public SelectCityBottomPopupWindow(int backgroundColor, Context context, CityAddress province,
                                       CityAddress city, CityAddress area, OnAddressSelectedListener listener,
                                       List hotCities, List regions, boolean showHot) {
        super(context);
        this.context = context;
        this.backgroundColor = backgroundColor;
        this.selectedProvince = province;
        this.selectedCity = city;
        this.selectedArea = area;
        this.showHot = showHot;
        this.listener = listener;
        if (hotCities != null) {
            this.hotCities = new ArrayList();
            this.hotCities.addAll(hotCities);
        }
        if (regions != null) {
            this.regions = new ArrayList();
            this.regions.addAll(regions);
        }
        initView();
    }

    /**
     * Static accessors let HotCityCallback, a separate class, read and replace this window's
     * state.
     */
    public static PopSelectCityBinding getBinding(SelectCityBottomPopupWindow window) {
        return window.binding;
    }

    public static List getFragments(SelectCityBottomPopupWindow window) {
        return window.fragments;
    }

    public static AddressHotCityAdapter getHotCityAdapter(SelectCityBottomPopupWindow window) {
        return window.hotCityAdapter;
    }

    public static List getHotCities(SelectCityBottomPopupWindow window) {
        return window.hotCities;
    }

    public static List getRegions(SelectCityBottomPopupWindow window) {
        return window.regions;
    }

    public static void setHotCities(SelectCityBottomPopupWindow window, List hotCities) {
        window.hotCities = hotCities;
    }

    public static void setRegions(SelectCityBottomPopupWindow window, List regions) {
        window.regions = regions;
    }

    public static void selectTab(SelectCityBottomPopupWindow window, int index) {
        window.updateTabStyle(index);
    }

    /**
     * Rebuilds every page from the current regions, as initPages does.
     */
    public static void refreshPages(SelectCityBottomPopupWindow window) {
        window.initPages();
    }

    /**
     * Runs only when no regions were supplied. The response arrives after initView has returned,
     * so binding already exists; a non-empty result replaces regions and builds the pages, while
     * an empty one leaves the popup without pages.
     */
    public final void loadRegions() {
        OkUtil.getRequest("https://api.shop.example/api/app/v3/region_group", this,
                new JsonCallback<ResponseListBean<CityAddress>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<CityAddress>> response) {
                if (response.body().getData().size() > 0) {
                    regions = new ArrayList();
                    regions.addAll(response.body().getData());
                    initPages();
                }
            }
        });
    }

    public final void initView() {
        // Inflated with no parent; the root becomes the popup's content view further down.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.pop_select_city, null, false);
        // The hot-city views stay hidden until data arrives and the first page is showing.
        binding.tvTitleHot.setVisibility(View.GONE);
        binding.rvDataHot.setVisibility(View.GONE);
        binding.ivLineCountry.getBackground().setTint(CommonUtils.getMainColor());
        // With supplied regions the pages are built at once; otherwise they are built after the
        // network load.
        if (regions != null && regions.size() > 0) {
            initPages();
        } else {
            loadRegions();
        }
        setContentView(binding.getRoot());
        if (showHot) {
            // The response is applied by HotCityCallback, which fills hotCityAdapter and may
            // reveal the grid.
            OkUtil.getRequest("https://api.shop.example/api/app/v3/hotCity", this, new HotCityCallback(this));
        }


        // Together with focusable, outside-touchable and MATCH_PARENT sizing, this makes the popup
        // a full-window dimmed overlay that a touch outside its content can dismiss.
        setBackgroundDrawable(new ColorDrawable(backgroundColor)); // 半透明背景
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Sets PopupWindow's private mLayoutInScreen flag to true by reflection; if the field is
        // missing or not accessible, only a stack trace is printed and the popup keeps its default
        // layout.
        try {
            Field field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            field.setAccessible(true);
            field.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public final void initPages() {
        // Rebuilt from scratch on every call, so a repeat call does not duplicate provinces.
        cityTree = new ArrayList();
        for (int i = 0; i < regions.size(); i++) {
            CityAddress item = (CityAddress) regions.get(i);
            // An item of type 2 is a group whose key labels all its children; items of any other
            // type are skipped at this level. For example, a group with key "A" and children [X,
            // Y] yields X with showFirstPinYin true and Y with false, and both carry "A" via
            // setPinyin_first.
            if (2 == item.getItemType()) {
                if (item.getChildren() != null && item.getChildren().size() > 0) {
                    for (int j = 0; j < item.getChildren().size(); j++) {
                        CityAddress address = item.getChildren().get(j);
                        // Only the name, code and group fields are copied into new objects, so
                        // later changes to cityTree do not reach regions.
                        CityAddress cityAddress = new CityAddress();
                        cityAddress.setName(address.getName());
                        cityAddress.setCode(address.getCode());
                        if (j == 0) {
                            cityAddress.setShowFirstPinYin(true);
                        } else {
                            cityAddress.setShowFirstPinYin(false);
                        }
                        cityAddress.setPinyin_first(item.getKey());

                        // Cities of this province, grouped the same way as the provinces one level
                        // down.
                        List citList = new ArrayList();
                        // If the province has no list, setChildren is never called for it, so
                        // selecting it leaves the city page with whatever children the bean holds
                        // by default.
                        if (address.getList() != null && address.getList().size() > 0) {
                            for (int k = 0; k < address.getList().size(); k++) {
                                CityAddress item2 = address.getList().get(k);

                                if (2 == item2.getItemType()) {
                                    if (item2.getChildren() != null && item2.getChildren().size() > 0) {
                                        for (int l = 0; l < item2.getChildren().size(); l++) {
                                            CityAddress area = item2.getChildren().get(l);
                                            CityAddress city = new CityAddress();
                                            city.setName(area.getName());
                                            city.setCode(area.getCode());
                                            if (l == 0) {
                                                city.setShowFirstPinYin(true);
                                            } else {
                                                city.setShowFirstPinYin(false);
                                            }
                                            city.setPinyin_first(item2.getKey());
                                            citList.add(city);

                                            //处理乡镇数据
                                            List areaList = new ArrayList();
                                            // Areas under one city, using the same group-key
                                            // layout; a city without a list gets no children set.
                                            if (area.getList() != null && area.getList().size() > 0) {
                                                for (int m = 0; m < area.getList().size(); m++) {
                                                    CityAddress door = area.getList().get(m);

                                                    if (2 == door.getItemType()) {
                                                        for (int n = 0; n < door.getChildren().size(); n++) {
                                                            CityAddress doorItem = door.getChildren().get(n);
                                                            CityAddress doorItem2 = new CityAddress();
                                                            doorItem2.setName(doorItem.getName());
                                                            doorItem2.setCode(doorItem.getCode());
                                                            doorItem2.setPinyin_first(door.getKey());
                                                            if (n == 0) {
                                                                doorItem2.setShowFirstPinYin(true);
                                                            } else {
                                                                doorItem2.setShowFirstPinYin(false);
                                                            }
                                                            areaList.add(doorItem2);
                                                        }
                                                    }
                                                }
                                                // Each city keeps its own areaList, because the list
                                                // is created inside the per-city loop.
                                                city.setChildren(areaList);
                                            }

                                        }
                                    }
                                }
                            }
                            cityAddress.setChildren(citList);
                        }
                        cityTree.add(cityAddress);
                    }
                }
            }
        }

        // Tab headers jump straight to their page.
        binding.tvProvince.setOnClickListener(this::onProvinceTabClick);
        binding.tvCity.setOnClickListener(this::onCityTabClick);
        binding.tvArea.setOnClickListener(this::onAreaTabClick);

        // Cleared so that a repeat call starts again from the province page alone.
        fragments.clear();
        // 初始化省级fragment
        provinceFragment = CityFragment.newInstanceWithCities(cityTree);
        // Matching is by name, and the stored selection is replaced by the tree's own object, or
        // by null if no name matches, so later getChildren calls read the flattened data.
        CityAddress findProvince = findMatchingCity(selectedProvince, cityTree);
        this.selectedProvince = findProvince;
        provinceFragment.setSelectedAddress(selectedProvince);
        // 初始化市级fragment
        cityFragment = CityFragment.newInstanceWithAddress(selectedProvince);
        // The city is matched only within the matched province, and the area only within the
        // matched city.
        if (selectedProvince != null) {
            this.selectedCity = findMatchingCity(selectedCity, selectedProvince.getChildren());
        }
        cityFragment.setSelectedAddress(selectedCity);
        // 初始化区级fragment
        if (selectedCity != null) {
            this.selectedArea = findMatchingCity(selectedArea, selectedCity.getChildren());
        }
        areaFragment = CityFragment.newInstanceWithAddress(selectedCity);
        areaFragment.setSelectedAddress(selectedArea);
        // 设置当前选中项
        int currentItem = 0;
        // The province page is always present; the city page is added only when the province and
        // the city both matched, and the area page only when all three did. For example, a matched
        // province and city with an unmatched area give pages [province, city] and tab 1.
        fragments.add(provinceFragment);
        if (selectedProvince != null) {
            binding.tvProvince.setText(selectedProvince.getName());
        }
        if (selectedProvince != null && selectedCity != null) {
            fragments.add(cityFragment);
            binding.tvCity.setText(selectedCity.getName());
            binding.tvCity.setVisibility(View.VISIBLE);
            currentItem = 1;
        }
        if (selectedProvince != null && selectedCity != null && selectedArea != null) {
            fragments.add(areaFragment);
            binding.tvArea.setText(selectedArea.getName());
            binding.tvArea.setVisibility(View.VISIBLE);
            currentItem = 2;
        }
        updateTabStyle(currentItem);

        // All three listeners route back here, so item clicks on any page drive the level-by-level
        // flow below.
        provinceFragment.setListener((view, position) -> onProvinceItemClick(view, position));
        cityFragment.setListener((view, position) -> onCityItemClick(view, position));
        areaFragment.setListener((view, position) -> onAreaItemClick(view, position));

        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        pagerAdapter = new FragmentStateAdapter((FragmentActivity) context) {

            @Override
            public Fragment createFragment(int position) {
                return (Fragment) fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        binding.viewpager2.setAdapter(pagerAdapter);
        binding.tabIndicator.bindViewPager(binding.llTab, binding.viewpager2);

        // 设置ViewPager当前选中页
        binding.viewpager2.setCurrentItem(fragments.size() - 1, false);
        // The pager opens on the deepest restored level.
        pagerAdapter.notifyDataSetChanged();
        binding.ivCloseDialog.setOnClickListener(view -> onCloseClick(view));
        // The hot-city grid shows only on the first page and only once it has data; every other
        // page hides it.
        binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    if (hotCityAdapter != null && hotCityAdapter.getData().size() > 0) {
                        binding.tvTitleHot.setVisibility(View.VISIBLE);
                        binding.rvDataHot.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.tvTitleHot.setVisibility(View.GONE);
                    binding.rvDataHot.setVisibility(View.GONE);
                }
                updateTabStyle(position);
            }
        });
        // Hidden again after setup until the page listener or HotCityCallback reveals it; the grid
        // uses four columns.
        binding.tvTitleHot.setVisibility(View.GONE);
        binding.rvDataHot.setVisibility(View.GONE);
        binding.rvDataHot.setLayoutManager(new GridLayoutManager(context, 4));
        binding.rvDataHot.setAdapter(hotCityAdapter);
        binding.rvDataHot.setNestedScrollingEnabled(false);
        binding.tvTitleHot.setVisibility(View.GONE);
        binding.rvDataHot.setVisibility(View.GONE);

        hotCityAdapter.setOnItemClickListener((adapter, view, position) -> onHotCityClick(adapter, view, position));
        Log.d(TAG, "init2: " + System.currentTimeMillis());
    }

    /**
     * Tab clicks select a page by index; ViewPager2 clamps an index past the last page to the last
     * existing page.
     */
    public final void onProvinceTabClick(View view) {
        binding.viewpager2.setCurrentItem(0);
    }

    public final void onCityTabClick(View view) {
        binding.viewpager2.setCurrentItem(1);
    }

    public final void onAreaTabClick(View view) {
        binding.viewpager2.setCurrentItem(2);
    }

    /**
     * Marks the clicked hot city as the only selected one in the grid, then drives the province
     * and city pages as if the user had tapped the matching items.
     */
    public final void onHotCityClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < hotCityAdapter.getData().size(); i++) {
            HotCityBean hotCityBean = null;
            for (int j = 0; j < hotCityAdapter.getData().size(); j++) {
                hotCityAdapter.getData().get(j).setSelected(false);
            }
            if (((HotCityBean) adapter.getData().get(position)).getCode() ==
                    hotCityAdapter.getData().get(i).getCode()) {
                hotCityAdapter.getData().get(i).setSelected(true);
                hotCityBean = hotCityAdapter.getData().get(i);
            }
            hotCityAdapter.notifyDataSetChanged();
            if (hotCityBean == null) {
                continue;
            }
            // Type 1 is matched to a province by code; type 2 is matched to its parent province
            // through parent_id, then to a city by code within that province.
            if (1 == hotCityBean.getType()) {
                //省级点击
                for (int j = 0; j < provinceFragment.getCities().size(); j++) {
                    if (((CityAddress) provinceFragment.getCities().get(j)).getCode().equals(hotCityBean.getCode())) {
                        provinceFragment.onItemClick(view, j);
                        cityFragment.setCities(((CityAddress) provinceFragment.getCities().get(j)).getChildren());
                        return;
                    }
                }
            } else if (2 == hotCityBean.getType()) {
                //市级点击
                for (int j = 0; j < provinceFragment.getCities().size(); j++) {
                    if (((CityAddress) provinceFragment.getCities().get(j)).getCode().equals(hotCityBean.getParent_id())) {
                        provinceFragment.onItemClick(view, j);
                        cityFragment.setCities(((CityAddress) provinceFragment.getCities().get(j)).getChildren());

                        for (int k = 0; k < cityFragment.getCities().size(); k++) {
                            if (((CityAddress) cityFragment.getCities().get(k)).getCode().equals(hotCityBean.getCode())) {
                                cityFragment.onItemClick(view, k);
                                areaFragment.setCities(((CityAddress) cityFragment.getCities().get(k)).getChildren());
                                Log.d(TAG, "initUi: 002");
                                return;
                            }
                        }
                        // The parent province was found but no city code matched, so only the
                        // province is selected.
                        Log.d(TAG, "initUi: 001");
                        return;
                    }
                }
            } else if (3 == hotCityBean.getType()) {
                //区级点击
                for (int j = 0; j < provinceFragment.getCities().size(); j++) {
                    for (int k = 0; k < ((CityAddress) provinceFragment.getCities().get(j)).getChildren().size(); k++) {

                    }
                }
            }


        }
    }

    /**
     * The selection is read back from the fragment rather than from position; a code of "0" ends
     * the pick at once with city and area null.
     */
    public final void onProvinceItemClick(View view, int position) {
        CityAddress selectedProvince = provinceFragment.getSelectedAddress();
        this.selectedProvince = selectedProvince;
        binding.tvProvince.setText(selectedProvince.getName());

        // A new province invalidates any lower choice.
        this.selectedCity = null;
        this.selectedArea = null;
        if (selectedProvince.getCode().equals("0")) {
            if (listener != null) {
                listener.onAddressSelected(selectedProvince, selectedCity, selectedArea);
            }
            dismiss();
            return;
        }

        // A placeholder label appears on the city tab and the area tab is hidden until a city is
        // picked.
        updateTabStyle(0);
        binding.tvCity.setText("请选择");
        binding.tvCity.setVisibility(View.VISIBLE);
        binding.tvArea.setVisibility(View.INVISIBLE);
        // 滚动到顶部
        binding.nestScrollView.scrollTo(0, 0);

        // 重置市级fragment，更新数据源，并移除区级fragment
        cityFragment.resetCities(((CityAddress) provinceFragment.getCities().get(position)).getChildren());
        // The city page is kept present exactly once and the area page is dropped, so the pager
        // holds [province, city]. Jumping to the last page fires the page listener, which moves
        // the tab style to 1.
        if (!fragments.contains(cityFragment)) {
            fragments.add(cityFragment);
        }
        fragments.remove(areaFragment);
        pagerAdapter.notifyDataSetChanged();
        binding.viewpager2.setCurrentItem(fragments.size() - 1);
    }

    /**
     * A code of "0" ends the pick at once with area null, as does a city that has no areas.
     */
    public final void onCityItemClick(View view, int position) {
        CityAddress selectedCity = cityFragment.getSelectedAddress();
        this.selectedCity = selectedCity;
        binding.tvCity.setText(selectedCity.getName());

        // A new city invalidates any earlier area choice.
        this.selectedArea = null;
        if (selectedCity.getCode().equals("0")) {
            if (listener != null) {
                listener.onAddressSelected(selectedProvince, selectedCity, selectedArea);
            }
            dismiss();
            return;
        }

        updateTabStyle(1);
        // A city with null or empty children ends the selection here, reporting the area as null.
        if (((CityAddress) cityFragment.getCities().get(position)).getChildren() == null
                || ((CityAddress) cityFragment.getCities().get(position)).getChildren().size() == 0) {
            if (listener != null) {
                listener.onAddressSelected(selectedProvince, selectedCity, selectedArea);
            }
            dismiss();
            return;
        }
        binding.tvArea.setText("请选择");
        binding.tvArea.setVisibility(View.VISIBLE);

        // 滚动到顶部
        binding.nestScrollView.scrollTo(0, 0);

        // 重置区级fragment，更新数据源
        areaFragment.resetCities(((CityAddress) cityFragment.getCities().get(position)).getChildren());
        // The area page is added only once, so a repeat city pick just refreshes its data.
        if (!fragments.contains(areaFragment)) {
            fragments.add(areaFragment);
        }
        pagerAdapter.notifyDataSetChanged();
        binding.viewpager2.setCurrentItem(fragments.size() - 1);
    }

    /**
     * Any area pick ends the selection; both branches report province, city and area and then
     * dismiss.
     */
    public final void onAreaItemClick(View view, int position) {
        CityAddress selectedArea = areaFragment.getSelectedAddress();
        this.selectedArea = selectedArea;
        binding.tvArea.setText(selectedArea.getName());

        if (selectedArea.getCode().equals("0")) {
            if (listener != null) {
                listener.onAddressSelected(selectedProvince, selectedCity, selectedArea);
            }
            dismiss();
            return;
        }

        updateTabStyle(2);
        if (listener != null) {
            listener.onAddressSelected(selectedProvince, selectedCity, selectedArea);
        }
        dismiss();
    }

    /**
     * Index 0, 1 or 2 underlines that tab with the tinted indicator and colors its text in the
     * main color, clearing the other two; any other index leaves the tabs unchanged.
     */
    public final void updateTabStyle(int selectedIndex) {
        // Fetched and tinted again on each call, so the tab that gets it carries the current main
        // color.
        Drawable drawable = ContextCompat.getDrawable(context, DrawableRes.ic_tab_indicator);
        drawable.setTint(CommonUtils.getMainColor());

        if (selectedIndex == 0) {
            binding.tvProvince.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
            binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            binding.tvProvince.setTextColor(context.getColor(ColorRes.mainColor));
            binding.tvCity.setTextColor(context.getColor(ColorRes.black3));
            binding.tvArea.setTextColor(context.getColor(ColorRes.black3));
        } else if (1 == selectedIndex) {
            binding.tvProvince.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
            binding.tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            binding.tvProvince.setTextColor(context.getColor(ColorRes.black3));
            binding.tvCity.setTextColor(context.getColor(ColorRes.mainColor));
            binding.tvArea.setTextColor(context.getColor(ColorRes.black3));
        } else if (2 == selectedIndex) {
            binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.tvProvince.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);

            binding.tvProvince.setTextColor(context.getColor(ColorRes.black3));
            binding.tvCity.setTextColor(context.getColor(ColorRes.black3));
            binding.tvArea.setTextColor(context.getColor(ColorRes.mainColor));
        }
    }

    /**
     * Shows the popup at the top of the anchor's window and marks the anchor as selected until the
     * popup is dismissed.
     */
    public void showAt(@NonNull View view) {
        showAtLocation(view, Gravity.TOP, 0, 0);
        view.setSelected(true);
        // This replaces any dismiss listener set earlier on this popup.
        setOnDismissListener(() -> unselectView(view));
    }

    public static void unselectView(@NonNull View view) {
        view.setSelected(false);
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Returns the first entry whose name equals the given address's name, or null for a null
     * address, or a null or empty list. For example, matching an address named "B" against [A, B,
     * B] returns the first B, while a name not in the list returns null.
     */
    public CityAddress findMatchingCity(CityAddress matchWith, @Nullable List cities) {
        if (matchWith == null) {
            return null;
        }
        if (cities == null) {
            return null;
        }
        if (cities.size() == 0) {
            return null;
        }
        for (int i = 0; i < cities.size(); i++) {
            CityAddress tmp = (CityAddress) cities.get(i);
            if (matchWith.getName().equals(tmp.getName())) {
                return tmp;
            }
        }
        return null;
    }


}
