/*
 * Hosts one level of a city picker: a list of CityAddress entries shown by a PopCityAdapter, with
 * one entry optionally preselected by name. The factories fill the city list before the view
 * exists. initView then copies that list into the adapter, applies the pending selection, wires
 * the click listener and scrolls to the selection. setCities and resetCities later swap the data
 * in place, and resetCities also clears the selection.
 */
package com.evdania.ddshop.widget.address;

import app.resources.LayoutRes;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.databinding.FragmentPopCityBinding;
import com.evdania.ddshop.view.base.BaseRxFragment;

import java.util.List;

public class CityFragment extends BaseRxFragment {

    /**
     * Created eagerly, so setCities and resetCities can fill it even before initView runs.
     */
    public PopCityAdapter adapter = new PopCityAdapter();
    public List cities;
    public BaseRvAdapter.OnItemClickListener listener;
    /**
     * Pending selection stored by setSelectedAddress and applied in initView; the live selection
     * lives in the adapter.
     */
    public CityAddress selectedAddress;
    public FragmentPopCityBinding binding;

    public CityFragment() {
    }

    public static CityFragment newInstanceWithAddress(CityAddress item) {
        CityFragment fragment = new CityFragment();
        if (item != null) {
            // Uses the address's children as this level's list; a null item leaves cities null and
            // the list empty.
            fragment.cities = item.getChildren();
        }
        return fragment;
    }

    public static CityFragment newInstanceWithCities(List item) {
        CityFragment fragment = new CityFragment();
        fragment.cities = item;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_pop_city;
    }

    @Override
    public void initView() {
        binding = (FragmentPopCityBinding) super.viewBinding;

        adapter.getData2().clear();
        if (cities != null) {
            adapter.getData2().addAll(cities);
        }
        adapter.setItemClickListener(listener);
        // The selection is set before the adapter is attached, so the first bind draws it without
        // any notify.
        selectAddress(selectedAddress);
        binding.rvData.setItemAnimator(null);
        binding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvData.setAdapter(adapter);
        binding.rvData.scrollToPosition(adapter.getSelectedPosition());
        // With no match the selected position stays -1, so a non-empty list is scrolled to its
        // first row instead.
        if (-1 == adapter.getSelectedPosition() && adapter.getData2() != null && adapter.getData2().size() > 0) {
            binding.rvData.smoothScrollToPosition(0);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public Boolean isLazyLoad() {
        return true;
    }

    public List getCities() {
        return cities;
    }

    public BaseRvAdapter.OnItemClickListener getListener() {
        return listener;
    }

    public CityAddress getSelectedAddress() {
        return adapter.getSelectedAddress();
    }

    /**
     * Moves the adapter's selection to the clicked row and rebinds the old and new rows, then
     * forwards the click.
     */
    public void onItemClick(View view, int position) {
        if (getCities() == null) return;
        if (adapter == null) return;
        int selectedPos = adapter.getSelectedPosition();
        adapter.setSelectedPosition(position);
        if (selectedPos != -1) {
            adapter.notifyItemChanged(selectedPos);
        }
        adapter.notifyItemChanged(position);
        if (getListener() != null) {
            getListener().onItemClick(view, position);
        }
    }

    public void setCities(List cities) {
        this.cities = cities;
        if (adapter != null) {
            adapter.getData2().clear();
            adapter.getData2().addAll(cities);
            adapter.notifyDataSetChanged();
        }
    }

    public void setSelectedAddress(CityAddress selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    public void setListener(BaseRvAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void selectAddress(CityAddress selectedAddress) {
        if (selectedAddress == null) return;
        if (getCities() == null) return;
        if (adapter == null) return;
        for (int i = 0; i < getCities().size(); i++) {
            // Matches on name only and stops at the first equal entry; with no match the adapter's
            // selection is left unchanged.
            if (((CityAddress) getCities().get(i)).getName().equals(selectedAddress.getName())) {
                adapter.setSelectedPosition(i);
                break;
            }
        }
    }

    public void resetCities(List cities) {
        this.cities = cities;
        if (adapter != null) {
            adapter.getData2().clear();
            adapter.getData2().addAll(this.cities);
            // Unlike setCities, this drops the old selection so no row of the new list is marked.
            adapter.setSelectedPosition(-1);
            adapter.notifyDataSetChanged();
        }
    }
}
