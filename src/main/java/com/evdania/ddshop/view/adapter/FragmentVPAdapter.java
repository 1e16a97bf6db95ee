/*
 * Pages a caller-supplied list of fragments through FragmentStatePagerAdapter, titling each page
 * from the titles list at the same index.
 */
package com.evdania.ddshop.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class FragmentVPAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;
    public List<String> titles;

    public FragmentVPAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reports every page as changed, so notifyDataSetChanged rebuilds all pages after the
        // lists are altered.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Appending "" turns a null title into the text "null"; titles needs at least as many
        // entries as fragments.
        return titles.get(position) + "";
    }

}
